/*
 * Handles the plugin's chat command for players. With no arguments it shows an info menu;
 * otherwise the first argument picks one of help, reload, motd, set, check, center, language or
 * color, any other word gets a not-found reply, and senders that are not players get only a
 * no-player reply. Two stores are shared. The plugin's main config holds the commands.* toggles,
 * the two MOTD lines, the center flag and the chosen language. The messages config holds the reply
 * texts under messages.*. The reload and language paths overwrite those texts from per-language
 * string fields on the plugin, so most replies change language only after one of them runs.
 */
package me.draviro.custommotd.spigot;

import me.draviro.custommotd.CustomMOTDFormatter;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

/**
 * Command executor whose only state is the two references below. Every decision reads the current
 * config values at call time, so edits made by one subcommand are seen by the next call without
 * any caching here.
 */
public class CustomMOTDCommand implements CommandExecutor {
	/**
	 * Owning plugin. It supplies the main config (toggles, MOTD lines, center flag, language), the
	 * in-game prefix igprefix that starts most replies, the version shown in the menu, and the
	 * per-language default texts copied into the messages config.
	 */
	private CustomMOTDPlugin plugin;
	/**
	 * Messages store. getConfig() gives the section every reply key is read from and the language
	 * switches write to, and saveConfig() persists those writes.
	 */
	private CustomMOTDMessagesConfig config;

    /**
     * Only stores both references. The same two objects serve every later command, so both must be
     * ready before the command is first run.
     */
    public CustomMOTDCommand(CustomMOTDPlugin plugin, CustomMOTDMessagesConfig config) {
        this.plugin = plugin;
        this.config = config;
    }

    /**
     * Runs once per use of the command. Control is a long chain of nested else blocks testing
     * args[0] with equalsIgnoreCase, so HELP and help take the same path. Most branches first test
     * a commands.* toggle and then a permission node, and reply with not-enabeled or no-permission
     * when either fails. Returning true tells Bukkit not to print the usage text from the plugin
     * description, and every return in this method returns true.
     */
    @SuppressWarnings("deprecation")
    public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
        // Only players reach any subcommand. The console and other non-player senders go to the
        // final else and get the no-player message, even for reload.
        if(sender instanceof Player){
            // Bare command: a five-line info menu that needs no toggle and no permission.
            if(args.length == 0) {

                // Each line is the prefix joined directly to a text read from the messages config,
                // then passed through the formatter as one string, so codes in the prefix and in
                // the text are handled together.
                sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.plugin.menu.plugin.1")));
                // The version from the plugin description is appended straight after menu text 2
                // with nothing between them, so any spacing has to be part of the configured text.
                sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.plugin.menu.plugin.2") + plugin.getDescription().getVersion()));
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.plugin.menu.plugin.3")));
                    // A fixed credit word is appended after menu text 4 and stays the same
                    // whatever language is loaded.
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.plugin.menu.plugin.4") + " motdmaker"));
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.plugin.menu.plugin.5")));
                return true;
            } else {
            if (args[0].equalsIgnoreCase("help")) {
                // Toggles are read with getString and compared with "true". Bukkit's getString
                // returns the text form of a stored value, so a YAML boolean true and the quoted
                // string "true" both pass, and any other value counts as off.
                if (plugin.getConfig().getString("commands.cm-help").equals("true")) {
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.plugin.menu.help.1")));
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.plugin.menu.help.2")));
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.plugin.menu.help.3")));
                    if (plugin.getConfig().getString("commands.cm-motd").equals("true")) {
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.plugin.menu.help.4")));
                    }
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.plugin.menu.help.5")));
                    if (plugin.getConfig().getString("commands.cm-set").equals("true")) {
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.plugin.menu.help.6")));
                    }
                    if (plugin.getConfig().getString("commands.cm-check").equals("true")) {
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.plugin.menu.help.7")));
                    }
                    if (plugin.getConfig().getString("commands.cm-language").equals("true")) {
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.plugin.menu.help.8")));
                    }
                    if (plugin.getConfig().getString("commands.cm-color").equals("true")) {
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.plugin.menu.help.9")));
                    }
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.plugin.menu.help.10")));
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.plugin.menu.help.11")));
                    return true;
                } else {
                    // With help switched off, the not-enabeled message replaces the whole menu.
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.commands.not-enabeled")));
                    return true;
                }
            } else {
            // Reload is guarded only by its permission; it has no commands.* toggle.
            if (args[0].equalsIgnoreCase("reload")) {
                if (sender.hasPermission("custommotd.reload")) {
                    // Rereads the main config from disk first, so the reset flag and every check
                    // below see what an administrator edited by hand.
                    plugin.reloadConfig();
                    PluginManager pluginManager = Bukkit.getPluginManager();
                    // Looks the plugin up by its own name to get the Plugin handle that
                    // disablePlugin and enablePlugin need.
                    Plugin thisPlugin = pluginManager.getPlugin(plugin.getName());
                    // When reset is true in the file, the built-in defaults below replace the
                    // file's values. reset itself is written back as false first, so the next
                    // reload keeps the administrator's settings instead of resetting again.
                    // Everything is saved before the disable and enable pair, so the defaults are
                    // already on disk when the plugin restarts.
                    if (plugin.getConfig().getString("reset").equals("true")) {
                        plugin.getConfig().set("reset", false);
                        plugin.getConfig().set("plugin.prefix", "&7[&aCustomMOTD&7] ");
                        plugin.getConfig().set("plugin.language", "en");
                        plugin.getConfig().set("plugin.motd.1", "&aThe coolest server in the universe!");
                        plugin.getConfig().set("plugin.motd.2", "&aPlugin made by motdmaker!");
                        plugin.getConfig().set("plugin.motd.center", false);
                        // Toggles are stored as real booleans. The later getString checks still
                        // accept them because a boolean reads back as the text true or false.
                        plugin.getConfig().set("commands.cm-help", true);
                        plugin.getConfig().set("commands.cm-motd", true);
                        plugin.getConfig().set("commands.cm-set", true);
                        plugin.getConfig().set("commands.cm-check", true);
                        plugin.getConfig().set("commands.cm-language", true);
                        plugin.getConfig().set("commands.cm-color", true);
                        plugin.saveConfig();
                        // Disabling and then enabling runs the plugin's shutdown and startup code.
                        // This method keeps running afterwards and uses the plugin and config
                        // references held in its fields.
                        pluginManager.disablePlugin(thisPlugin);
                        pluginManager.enablePlugin(thisPlugin);
                        // The reset reply is sent without the in-game prefix, unlike the
                        // normal-reload reply below.
                        sender.sendMessage(CustomMOTDFormatter.format(config.getConfig().getString("messages.command.reload.default")));
                    } else {
                        // Without a reset, the file's values are kept as they are and only the
                        // restart and the checks below run.
                        pluginManager.disablePlugin(thisPlugin);
                        pluginManager.enablePlugin(thisPlugin);
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.command.reload.normal")));
                    }
                    if (!plugin.getConfig().getString("plugin.language").equals("en") && !plugin.getConfig().getString("plugin.language").equals("nl") && !plugin.getConfig().getString("plugin.language").equals("de")) {
                        plugin.getConfig().set("plugin.language", "en");
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.config.line.3")));
                        plugin.saveConfig();
                    }
                    if (!plugin.getConfig().getString("plugin.motd.center").equals("true") && !plugin.getConfig().getString("plugin.motd.center").equals("false")) {
                        plugin.getConfig().set("plugin.motd.center", false);
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.config.line.6")));
                        plugin.saveConfig();
                    }
                    // The replacement is sent in whatever language the messages config held before
                    // this reload, because the texts are rewritten only in the block that follows.
                    if (!plugin.getConfig().getString("commands.cm-help").equals("true") && !plugin.getConfig().getString("commands.cm-help").equals("false")) {
                        plugin.getConfig().set("commands.cm-help", true);
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.config.line.7")));
                        plugin.saveConfig();
                    }
                    if (!plugin.getConfig().getString("commands.cm-motd").equals("true") && !plugin.getConfig().getString("commands.cm-motd").equals("false")) {
                        plugin.getConfig().set("commands.cm-motd", true);
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.config.line.8")));
                        plugin.saveConfig();
                    }
                    if (!plugin.getConfig().getString("commands.cm-set").equals("true") && !plugin.getConfig().getString("commands.cm-set").equals("false")) {
                        plugin.getConfig().set("commands.cm-set", true);
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.config.line.9")));
                        plugin.saveConfig();
                    }
                    if (!plugin.getConfig().getString("commands.cm-check").equals("true") && !plugin.getConfig().getString("commands.cm-check").equals("false")) {
                        plugin.getConfig().set("commands.cm-check", true);
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.config.line.10")));
                        plugin.saveConfig();
                    }
                    if (!plugin.getConfig().getString("commands.cm-language").equals("true") && !plugin.getConfig().getString("commands.cm-language").equals("false")) {
                        plugin.getConfig().set("commands.cm-language", true);
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.config.line.11")));
                        plugin.saveConfig();
                    }
                    if (!plugin.getConfig().getString("commands.cm-color").equals("true") && !plugin.getConfig().getString("commands.cm-color").equals("false")) {
                        plugin.getConfig().set("commands.cm-color", true);
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.config.line.12")));
                        plugin.saveConfig();
                    }
                    // Past the language check above, plugin.language is en, nl or de, so one of
                    // these three blocks runs and returns. Each block copies that language's
                    // plugin fields over the same 41 message keys, which undoes any hand edits to
                    // those keys on every reload. It then saves the messages config and replies.
                    if (plugin.getConfig().getString("plugin.language").equals("en")) {
                        config.getConfig().set("messages.plugin.menu.plugin.1", plugin.pluginMenu1EN);
                        config.getConfig().set("messages.plugin.menu.plugin.2", plugin.pluginMenu2EN);
                        config.getConfig().set("messages.plugin.menu.plugin.3", plugin.pluginMenu3EN);
                        config.getConfig().set("messages.plugin.menu.plugin.4", plugin.pluginMenu4EN);
                        config.getConfig().set("messages.plugin.menu.plugin.5", plugin.pluginMenu5EN);
                        config.getConfig().set("messages.plugin.menu.help.1", plugin.helpMenu1EN);
                        config.getConfig().set("messages.plugin.menu.help.2", plugin.helpMenu2EN);
                        config.getConfig().set("messages.plugin.menu.help.3", plugin.helpMenu3EN);
                        config.getConfig().set("messages.plugin.menu.help.4", plugin.helpMenu4EN);
                        config.getConfig().set("messages.plugin.menu.help.5", plugin.helpMenu5EN);
                        config.getConfig().set("messages.plugin.menu.help.6", plugin.helpMenu6EN);
                        config.getConfig().set("messages.plugin.menu.help.7", plugin.helpMenu7EN);
                        config.getConfig().set("messages.plugin.menu.help.8", plugin.helpMenu8EN);
                        config.getConfig().set("messages.plugin.menu.help.9", plugin.helpMenu9EN);
                        config.getConfig().set("messages.plugin.menu.help.10", plugin.helpMenu10EN);
                        config.getConfig().set("messages.plugin.menu.help.11", plugin.helpMenu11EN);
                        config.getConfig().set("messages.config.line.3", plugin.configline3EN);
                        config.getConfig().set("messages.config.line.6", plugin.configline6EN);
                        config.getConfig().set("messages.config.line.7", plugin.configline7EN);
                        config.getConfig().set("messages.config.line.8", plugin.configline8EN);
                        config.getConfig().set("messages.config.line.9", plugin.configline9EN);
                        config.getConfig().set("messages.config.line.10", plugin.configline10EN);
                        config.getConfig().set("messages.config.line.11", plugin.configline11EN);
                        config.getConfig().set("messages.config.line.12", plugin.configline12EN);
                        config.getConfig().set("messages.commands.no-player", plugin.noPlayerEN);
                        config.getConfig().set("messages.commands.not-enabeled", plugin.commandNotEnabeledEN);
                        config.getConfig().set("messages.commands.no-permission", plugin.commandNoPermissionEN);
                        config.getConfig().set("messages.commands.not-found", plugin.commandNotFoundEN);
                        config.getConfig().set("messages.command.reload.default", plugin.commandReloadDefaultEN);
                        config.getConfig().set("messages.command.reload.normal", plugin.commandReloadNormalEN);
                        config.getConfig().set("messages.command.language.wrong", plugin.commandLanguageWrong1EN);
                        config.getConfig().set("messages.command.language.wrong2", plugin.commandLanguageWrong2EN);
                        config.getConfig().set("messages.command.motd.1", plugin.commandMotd1EN);
                        config.getConfig().set("messages.command.motd.2", plugin.commandMotd2EN);
                        config.getConfig().set("messages.command.set.1", plugin.commandSet1EN);
                        config.getConfig().set("messages.command.set.2", plugin.commandSet2EN);
                        config.getConfig().set("messages.command.set.wrong", plugin.commandSetWrongEN);
                        config.getConfig().set("messages.command.check.true", plugin.commandCheckTrueEN);
                        config.getConfig().set("messages.command.check.false", plugin.commandCheckFalseEN);
                        config.getConfig().set("messages.command.center.true.1", plugin.commandCenterTrue1EN);
                        config.getConfig().set("messages.command.center.false.1", plugin.commandCenterFalse1EN);
                        // Persists the copied texts through the messages config's own save. The
                        // main config was already saved wherever the checks above changed it.
                        config.saveConfig();
                        // The confirmation is fixed text in code rather than a message key, so it
                        // reads the same whatever language was just loaded.
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ ChatColor.GREEN + "English language (re)loaded sucesfully!"));
                        return true;
                    }
                    // Same 41 keys filled from the Dutch fields. The key list has to stay in step
                    // with the English and German blocks and with the language subcommand below,
                    // or switching language leaves some texts from the old one.
                    if (plugin.getConfig().getString("plugin.language").equals("nl")) {
                        config.getConfig().set("messages.plugin.menu.plugin.1", plugin.pluginMenu1NL);
                        config.getConfig().set("messages.plugin.menu.plugin.2", plugin.pluginMenu2NL);
                        config.getConfig().set("messages.plugin.menu.plugin.3", plugin.pluginMenu3NL);
                        config.getConfig().set("messages.plugin.menu.plugin.4", plugin.pluginMenu4NL);
                        config.getConfig().set("messages.plugin.menu.plugin.5", plugin.pluginMenu5NL);
                        config.getConfig().set("messages.plugin.menu.help.1", plugin.helpMenu1NL);
                        config.getConfig().set("messages.plugin.menu.help.2", plugin.helpMenu2NL);
                        config.getConfig().set("messages.plugin.menu.help.3", plugin.helpMenu3NL);
                        config.getConfig().set("messages.plugin.menu.help.4", plugin.helpMenu4NL);
                        config.getConfig().set("messages.plugin.menu.help.5", plugin.helpMenu5NL);
                        config.getConfig().set("messages.plugin.menu.help.6", plugin.helpMenu6NL);
                        config.getConfig().set("messages.plugin.menu.help.7", plugin.helpMenu7NL);
                        config.getConfig().set("messages.plugin.menu.help.8", plugin.helpMenu8NL);
                        config.getConfig().set("messages.plugin.menu.help.9", plugin.helpMenu9NL);
                        config.getConfig().set("messages.plugin.menu.help.10", plugin.helpMenu10NL);
                        config.getConfig().set("messages.plugin.menu.help.11", plugin.helpMenu11NL);
                        config.getConfig().set("messages.config.line.3", plugin.configline3NL);
                        config.getConfig().set("messages.config.line.6", plugin.configline6NL);
                        config.getConfig().set("messages.config.line.7", plugin.configline7NL);
                        config.getConfig().set("messages.config.line.8", plugin.configline8NL);
                        config.getConfig().set("messages.config.line.9", plugin.configline9NL);
                        config.getConfig().set("messages.config.line.10", plugin.configline10NL);
                        config.getConfig().set("messages.config.line.11", plugin.configline11NL);
                        config.getConfig().set("messages.config.line.12", plugin.configline12NL);
                        config.getConfig().set("messages.commands.no-player", plugin.noPlayerNL);
                        config.getConfig().set("messages.commands.not-enabeled", plugin.commandNotEnabeledNL);
                        config.getConfig().set("messages.commands.no-permission", plugin.commandNoPermissionNL);
                        config.getConfig().set("messages.commands.not-found", plugin.commandNotFoundNL);
                        config.getConfig().set("messages.command.reload.default", plugin.commandReloadDefaultNL);
                        config.getConfig().set("messages.command.reload.normal", plugin.commandReloadNormalNL);
                        config.getConfig().set("messages.command.language.wrong", plugin.commandLanguageWrong1NL);
                        config.getConfig().set("messages.command.language.wrong2", plugin.commandLanguageWrong2NL);
                        config.getConfig().set("messages.command.motd.1", plugin.commandMotd1NL);
                        config.getConfig().set("messages.command.motd.2", plugin.commandMotd2NL);
                        config.getConfig().set("messages.command.set.1", plugin.commandSet1NL);
                        config.getConfig().set("messages.command.set.2", plugin.commandSet2NL);
                        config.getConfig().set("messages.command.set.wrong", plugin.commandSetWrongNL);
                        config.getConfig().set("messages.command.check.true", plugin.commandCheckTrueNL);
                        config.getConfig().set("messages.command.check.false", plugin.commandCheckFalseNL);
                        config.getConfig().set("messages.command.center.true.1", plugin.commandCenterTrue1NL);
                        config.getConfig().set("messages.command.center.false.1", plugin.commandCenterFalse1NL);
                        config.saveConfig();
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ ChatColor.GREEN + "Dutch (Nederlands) language (re)loaded sucesfully!"));
                        return true;
                    }
                        // Same 41 keys filled from the German fields, followed by the same save,
                        // fixed confirmation and return as the other two languages.
                        if (plugin.getConfig().getString("plugin.language").equals("de")) {
                            config.getConfig().set("messages.plugin.menu.plugin.1", plugin.pluginMenu1DE);
                            config.getConfig().set("messages.plugin.menu.plugin.2", plugin.pluginMenu2DE);
                            config.getConfig().set("messages.plugin.menu.plugin.3", plugin.pluginMenu3DE);
                            config.getConfig().set("messages.plugin.menu.plugin.4", plugin.pluginMenu4DE);
                            config.getConfig().set("messages.plugin.menu.plugin.5", plugin.pluginMenu5DE);
                            config.getConfig().set("messages.plugin.menu.help.1", plugin.helpMenu1DE);
                            config.getConfig().set("messages.plugin.menu.help.2", plugin.helpMenu2DE);
                            config.getConfig().set("messages.plugin.menu.help.3", plugin.helpMenu3DE);
                            config.getConfig().set("messages.plugin.menu.help.4", plugin.helpMenu4DE);
                            config.getConfig().set("messages.plugin.menu.help.5", plugin.helpMenu5DE);
                            config.getConfig().set("messages.plugin.menu.help.6", plugin.helpMenu6DE);
                            config.getConfig().set("messages.plugin.menu.help.7", plugin.helpMenu7DE);
                            config.getConfig().set("messages.plugin.menu.help.8", plugin.helpMenu8DE);
                            config.getConfig().set("messages.plugin.menu.help.9", plugin.helpMenu9DE);
                            config.getConfig().set("messages.plugin.menu.help.10", plugin.helpMenu10DE);
                            config.getConfig().set("messages.plugin.menu.help.11", plugin.helpMenu11DE);
                            config.getConfig().set("messages.config.line.3", plugin.configline3DE);
                            config.getConfig().set("messages.config.line.6", plugin.configline6DE);
                            config.getConfig().set("messages.config.line.7", plugin.configline7DE);
                            config.getConfig().set("messages.config.line.8", plugin.configline8DE);
                            config.getConfig().set("messages.config.line.9", plugin.configline9DE);
                            config.getConfig().set("messages.config.line.10", plugin.configline10DE);
                            config.getConfig().set("messages.config.line.11", plugin.configline11DE);
                            config.getConfig().set("messages.config.line.12", plugin.configline12DE);
                            config.getConfig().set("messages.commands.no-player", plugin.noPlayerDE);
                            config.getConfig().set("messages.commands.not-enabeled", plugin.commandNotEnabeledDE);
                            config.getConfig().set("messages.commands.no-permission", plugin.commandNoPermissionDE);
                            config.getConfig().set("messages.commands.not-found", plugin.commandNotFoundDE);
                            config.getConfig().set("messages.command.reload.default", plugin.commandReloadDefaultDE);
                            config.getConfig().set("messages.command.reload.normal", plugin.commandReloadNormalDE);
                            config.getConfig().set("messages.command.language.wrong", plugin.commandLanguageWrong1DE);
                            config.getConfig().set("messages.command.language.wrong2", plugin.commandLanguageWrong2DE);
                            config.getConfig().set("messages.command.motd.1", plugin.commandMotd1DE);
                            config.getConfig().set("messages.command.motd.2", plugin.commandMotd2DE);
                            config.getConfig().set("messages.command.set.1", plugin.commandSet1DE);
                            config.getConfig().set("messages.command.set.2", plugin.commandSet2DE);
                            config.getConfig().set("messages.command.set.wrong", plugin.commandSetWrongDE);
                            config.getConfig().set("messages.command.check.true", plugin.commandCheckTrueDE);
                            config.getConfig().set("messages.command.check.false", plugin.commandCheckFalseDE);
                            config.getConfig().set("messages.command.center.true.1", plugin.commandCenterTrue1DE);
                            config.getConfig().set("messages.command.center.false.1", plugin.commandCenterFalse1DE);
                            config.saveConfig();
                            sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + ChatColor.GREEN + "German (Deutsch) language (re)loaded sucesfully!"));
                            return true;
                        }
                    plugin.getConfig().getString("plugin.language").equals("other");

                } else {
                    // The player lacks custommotd.reload, so nothing is reread, restarted or
                    // rewritten.
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.commands.no-permission")));
                    return true;
                }
            } else {
            // Shows both stored MOTD lines. It needs the cm-motd toggle and the custommotd.motd
            // permission, checked in that order.
            if (args[0].equalsIgnoreCase("motd")) {
                if (plugin.getConfig().getString("commands.cm-motd").equals("true")) {
                    if (sender.hasPermission("custommotd.motd")) {
                        // §r resets colour and style after the configured label, so the label's
                        // formatting does not carry into the MOTD line appended after it. The MOTD
                        // text itself is read raw from the main config and formatted together with
                        // the label.
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.command.motd.1") + "§r" + plugin.getConfig().getString("plugin.motd.1")));
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.command.motd.2") + "§r" + plugin.getConfig().getString("plugin.motd.2")));
                        return true;
                    } else {
                        // The toggle was on but the player lacks custommotd.motd.
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.commands.no-permission")));
                        return true;
                    }
                } else {
                    // cm-motd is off, so no permission check is made at all.
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.commands.not-enabeled")));
                    return true;
                }
            } else {
            // Stores a new MOTD line. It needs the cm-set toggle, the custommotd.set permission, a
            // line number and at least one word of text.
            if (args[0].equalsIgnoreCase("set")) {
                if (plugin.getConfig().getString("commands.cm-set").equals("true")) {
                    if (sender.hasPermission("custommotd.set")) {
                        if (args.length >= 2) {
                            // args[1] picks the line: 1 is handled here and 2 in the nested else.
                            // On digits, equalsIgnoreCase behaves like equals.
                            if (args[1].equalsIgnoreCase("1")) {
                                if (args.length >= 3) {
                                    // Joins every word from args[2] onward, each followed by one
                                    // space, then trims the trailing space. Example: args {set, 1,
                                    // &aHello, world} gives "&aHello world ", trimmed to "&aHello
                                    // world" and stored as plugin.motd.1.
                                    StringBuilder motdBuilder = new StringBuilder();
                                    for (int i = 2; i < args.length; i++) {
                                        motdBuilder.append(args[i]).append(" ");
                                    }
                                    String MOTD = motdBuilder.toString().trim();
                                    plugin.getConfig().set("plugin.motd.1", MOTD);
                                    plugin.saveConfig();
                                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.command.set.1") + "§r" + plugin.getConfig().getString("plugin.motd.1")));
                                    plugin.reloadConfig();
                                    return true;
                                } else {
                                    // set 1 with no text after it stores nothing.
                                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.command.set.wrong")));
                                    return true;
                                }
                            } else {
                            if (args.length >= 2) {
                                if (args[1].equalsIgnoreCase("2")) {
                                    if (args.length >= 3) {
                                        StringBuilder motdBuilder = new StringBuilder();
                                        for (int i = 2; i < args.length; i++) {
                                            motdBuilder.append(args[i]).append(" ");
                                        }
                                        String MOTD = motdBuilder.toString().trim();
                                        plugin.getConfig().set("plugin.motd.2", MOTD);
                                        plugin.saveConfig();
                                        plugin.reloadConfig();
                                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + config.getConfig().getString("messages.command.set.2") + "§r" + plugin.getConfig().getString("plugin.motd.2")));
                                        return true;
                                    } else {
                                        // set 2 with no text after it stores nothing.
                                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + config.getConfig().getString("messages.command.set.wrong")));
                                        return true;
                                    }
                                } else {
                                    // A line number other than 1 or 2, such as set 3, gets
                                    // set.wrong and changes nothing.
                                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + config.getConfig().getString("messages.command.set.wrong")));
                                    return true;
                                }
                            } else {
                                sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + config.getConfig().getString("messages.command.set.wrong")));
                                return true;
                            }
                        }
                        } else {
                            // set with no line number at all.
                            sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.command.set.wrong")));
                            return true;
                        }
                    } else {
                        // The cm-set toggle was on but the player lacks custommotd.set.
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+config.getConfig().getString("messages.commands.no-permission")));
                        return true;
                    }
                } else {
                    // cm-set is off, so neither permission nor arguments are examined.
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.commands.not-enabeled")));
                    return true;
                }
            } else {
            // Reports six permission nodes, one line each: the check.true or check.false text with
            // the node name appended. It needs only the cm-check toggle and no permission of its
            // own, so any player can see which nodes they hold.
            if (args[0].equalsIgnoreCase("check")) {
                if (plugin.getConfig().getString("commands.cm-check").equals("true")) {
                    // The report order is set, motd, reload, center, language, color. Adding a
                    // node here takes one more if/else pair in the same pattern.
                    if (sender.hasPermission("custommotd.set")) {
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.command.check.true")+"custommotd.set"));
                    } else {
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.command.check.false")+"custommotd.set"));
                    }
                    if (sender.hasPermission("custommotd.motd")) {
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.command.check.true")+"custommotd.motd"));
                    } else {
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.command.check.false")+"custommotd.motd"));
                    }
                    if (sender.hasPermission("custommotd.reload")) {
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.command.check.true")+"custommotd.reload"));
                    } else {
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.command.check.false")+"custommotd.reload"));
                    }
                    if (sender.hasPermission("custommotd.center")) {
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.command.check.true")+"custommotd.center"));
                    } else {
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.command.check.false")+"custommotd.center"));
                    }
                    if (sender.hasPermission("custommotd.language")) {
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.command.check.true")+"custommotd.language"));
                    } else {
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.command.check.false")+"custommotd.language"));
                    }
                    if (sender.hasPermission("custommotd.color")) {
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.command.check.true")+"custommotd.color"));
                    } else {
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.command.check.false")+"custommotd.color"));
                    }
                    // Always returns after all six lines, whichever nodes the player holds.
                    return true;
                } else {
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.commands.not-enabeled")));
                    return true;
                }
            } else {
            // Flips plugin.motd.center. It is guarded by the custommotd.center permission only;
            // there is no commands.* toggle to test.
            if (args[0].equalsIgnoreCase("center")) {
                if (sender.hasPermission("custommotd.center")) {
                    // getBoolean returns false for a missing or non-boolean value, so such a value
                    // counts as off and the first use stores true. Example: center: "maybe" in the
                    // file reads as false, true is stored and center.true.1 is sent.
                    if(!plugin.getConfig().getBoolean("plugin.motd.center")) {
                        plugin.getConfig().set("plugin.motd.center", true);
                        // This branch replies before saving and the other saves before replying;
                        // the stored result is the same either way.
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.command.center.true.1")));
                        plugin.saveConfig();
                        return true;
                    } else {
                        if(plugin.getConfig().getBoolean("plugin.motd.center")) {
                            plugin.getConfig().set("plugin.motd.center", false);
                            plugin.saveConfig();
                            sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.command.center.false.1")));
                            return true;
                        }
                    }
                } else {
                    // The player lacks custommotd.center and the flag is left unchanged.
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.commands.no-permission")));
                    return true;
                }
            } else {
            // Switches the reply language. It needs the cm-language toggle, the
            // custommotd.language permission and exactly one code after the word language.
            if (args[0].equalsIgnoreCase("language")) {
                if (plugin.getConfig().getString("commands.cm-language").equals("true")) {
                    if (sender.hasPermission("custommotd.language")) {
                        // Exactly one argument must follow; a bare language or two extra words
                        // both get language.wrong2.
                        if (args.length == 2) {
                            if (args[1].equalsIgnoreCase("en")) {
                                // The same 41-key copy as the English reload block, chosen by the
                                // typed argument instead of by plugin.language.
                                config.getConfig().set("messages.plugin.menu.plugin.1", plugin.pluginMenu1EN);
                                config.getConfig().set("messages.plugin.menu.plugin.2", plugin.pluginMenu2EN);
                                config.getConfig().set("messages.plugin.menu.plugin.3", plugin.pluginMenu3EN);
                                config.getConfig().set("messages.plugin.menu.plugin.4", plugin.pluginMenu4EN);
                                config.getConfig().set("messages.plugin.menu.plugin.5", plugin.pluginMenu5EN);
                                config.getConfig().set("messages.plugin.menu.help.1", plugin.helpMenu1EN);
                                config.getConfig().set("messages.plugin.menu.help.2", plugin.helpMenu2EN);
                                config.getConfig().set("messages.plugin.menu.help.3", plugin.helpMenu3EN);
                                config.getConfig().set("messages.plugin.menu.help.4", plugin.helpMenu4EN);
                                config.getConfig().set("messages.plugin.menu.help.5", plugin.helpMenu5EN);
                                config.getConfig().set("messages.plugin.menu.help.6", plugin.helpMenu6EN);
                                config.getConfig().set("messages.plugin.menu.help.7", plugin.helpMenu7EN);
                                config.getConfig().set("messages.plugin.menu.help.8", plugin.helpMenu8EN);
                                config.getConfig().set("messages.plugin.menu.help.9", plugin.helpMenu9EN);
                                config.getConfig().set("messages.plugin.menu.help.10", plugin.helpMenu10EN);
                                config.getConfig().set("messages.plugin.menu.help.11", plugin.helpMenu11EN);
                                config.getConfig().set("messages.config.line.3", plugin.configline3EN);
                                config.getConfig().set("messages.config.line.6", plugin.configline6EN);
                                config.getConfig().set("messages.config.line.7", plugin.configline7EN);
                                config.getConfig().set("messages.config.line.8", plugin.configline8EN);
                                config.getConfig().set("messages.config.line.9", plugin.configline9EN);
                                config.getConfig().set("messages.config.line.10", plugin.configline10EN);
                                config.getConfig().set("messages.config.line.11", plugin.configline11EN);
                                config.getConfig().set("messages.config.line.12", plugin.configline12EN);
                                config.getConfig().set("messages.commands.no-player", plugin.noPlayerEN);
                                config.getConfig().set("messages.commands.not-enabeled", plugin.commandNotEnabeledEN);
                                config.getConfig().set("messages.commands.no-permission", plugin.commandNoPermissionEN);
                                config.getConfig().set("messages.commands.not-found", plugin.commandNotFoundEN);
                                config.getConfig().set("messages.command.reload.default", plugin.commandReloadDefaultEN);
                                config.getConfig().set("messages.command.reload.normal", plugin.commandReloadNormalEN);
                                config.getConfig().set("messages.command.language.wrong", plugin.commandLanguageWrong1EN);
                                config.getConfig().set("messages.command.language.wrong2", plugin.commandLanguageWrong2EN);
                                config.getConfig().set("messages.command.motd.1", plugin.commandMotd1EN);
                                config.getConfig().set("messages.command.motd.2", plugin.commandMotd2EN);
                                config.getConfig().set("messages.command.set.1", plugin.commandSet1EN);
                                config.getConfig().set("messages.command.set.2", plugin.commandSet2EN);
                                config.getConfig().set("messages.command.set.wrong", plugin.commandSetWrongEN);
                                config.getConfig().set("messages.command.check.true", plugin.commandCheckTrueEN);
                                config.getConfig().set("messages.command.check.false", plugin.commandCheckFalseEN);
                                config.getConfig().set("messages.command.center.true.1", plugin.commandCenterTrue1EN);
                                config.getConfig().set("messages.command.center.false.1", plugin.commandCenterFalse1EN);
                                config.saveConfig();
                                // plugin.language is set and saved after the messages, so the next
                                // reload, which reapplies plugin.language, keeps this choice
                                // instead of switching back.
                                plugin.getConfig().set("plugin.language", "en");
                                plugin.saveConfig();
                                sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ ChatColor.GREEN + "English language (re)loaded sucesfully!"));
                                return true;
                            } else {
                                // Dutch: same copy from the NL fields, then plugin.language
                                // becomes nl.
                                if (args[1].equalsIgnoreCase("nl")) {
                                    config.getConfig().set("messages.plugin.menu.plugin.1", plugin.pluginMenu1NL);
                                    config.getConfig().set("messages.plugin.menu.plugin.2", plugin.pluginMenu2NL);
                                    config.getConfig().set("messages.plugin.menu.plugin.3", plugin.pluginMenu3NL);
                                    config.getConfig().set("messages.plugin.menu.plugin.4", plugin.pluginMenu4NL);
                                    config.getConfig().set("messages.plugin.menu.plugin.5", plugin.pluginMenu5NL);
                                    config.getConfig().set("messages.plugin.menu.help.1", plugin.helpMenu1NL);
                                    config.getConfig().set("messages.plugin.menu.help.2", plugin.helpMenu2NL);
                                    config.getConfig().set("messages.plugin.menu.help.3", plugin.helpMenu3NL);
                                    config.getConfig().set("messages.plugin.menu.help.4", plugin.helpMenu4NL);
                                    config.getConfig().set("messages.plugin.menu.help.5", plugin.helpMenu5NL);
                                    config.getConfig().set("messages.plugin.menu.help.6", plugin.helpMenu6NL);
                                    config.getConfig().set("messages.plugin.menu.help.7", plugin.helpMenu7NL);
                                    config.getConfig().set("messages.plugin.menu.help.8", plugin.helpMenu8NL);
                                    config.getConfig().set("messages.plugin.menu.help.9", plugin.helpMenu9NL);
                                    config.getConfig().set("messages.plugin.menu.help.10", plugin.helpMenu10NL);
                                    config.getConfig().set("messages.plugin.menu.help.11", plugin.helpMenu11NL);
                                    config.getConfig().set("messages.config.line.3", plugin.configline3NL);
                                    config.getConfig().set("messages.config.line.6", plugin.configline6NL);
                                    config.getConfig().set("messages.config.line.7", plugin.configline7NL);
                                    config.getConfig().set("messages.config.line.8", plugin.configline8NL);
                                    config.getConfig().set("messages.config.line.9", plugin.configline9NL);
                                    config.getConfig().set("messages.config.line.10", plugin.configline10NL);
                                    config.getConfig().set("messages.config.line.11", plugin.configline11NL);
                                    config.getConfig().set("messages.config.line.12", plugin.configline12NL);
                                    config.getConfig().set("messages.commands.no-player", plugin.noPlayerNL);
                                    config.getConfig().set("messages.commands.not-enabeled", plugin.commandNotEnabeledNL);
                                    config.getConfig().set("messages.commands.no-permission", plugin.commandNoPermissionNL);
                                    config.getConfig().set("messages.commands.not-found", plugin.commandNotFoundNL);
                                    config.getConfig().set("messages.command.reload.default", plugin.commandReloadDefaultNL);
                                    config.getConfig().set("messages.command.reload.normal", plugin.commandReloadNormalNL);
                                    config.getConfig().set("messages.command.language.wrong", plugin.commandLanguageWrong1NL);
                                    config.getConfig().set("messages.command.language.wrong2", plugin.commandLanguageWrong2NL);
                                    config.getConfig().set("messages.command.motd.1", plugin.commandMotd1NL);
                                    config.getConfig().set("messages.command.motd.2", plugin.commandMotd2NL);
                                    config.getConfig().set("messages.command.set.1", plugin.commandSet1NL);
                                    config.getConfig().set("messages.command.set.2", plugin.commandSet2NL);
                                    config.getConfig().set("messages.command.set.wrong", plugin.commandSetWrongNL);
                                    config.getConfig().set("messages.command.check.true", plugin.commandCheckTrueNL);
                                    config.getConfig().set("messages.command.check.false", plugin.commandCheckFalseNL);
                                    config.getConfig().set("messages.command.center.true.1", plugin.commandCenterTrue1NL);
                                    config.getConfig().set("messages.command.center.false.1", plugin.commandCenterFalse1NL);
                                    config.saveConfig();
                                    plugin.getConfig().set("plugin.language", "nl");
                                    plugin.saveConfig();
                                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + ChatColor.GREEN + "Dutch (Nederlands) language (re)loaded sucesfully!"));
                                    return true;
                                } else {
                                        // German: same copy from the DE fields, then
                                        // plugin.language becomes de.
                                        if (args[1].equalsIgnoreCase("de")) {
                                            config.getConfig().set("messages.plugin.menu.plugin.1", plugin.pluginMenu1DE);
                                            config.getConfig().set("messages.plugin.menu.plugin.2", plugin.pluginMenu2DE);
                                            config.getConfig().set("messages.plugin.menu.plugin.3", plugin.pluginMenu3DE);
                                            config.getConfig().set("messages.plugin.menu.plugin.4", plugin.pluginMenu4DE);
                                            config.getConfig().set("messages.plugin.menu.plugin.5", plugin.pluginMenu5DE);
                                            config.getConfig().set("messages.plugin.menu.help.1", plugin.helpMenu1DE);
                                            config.getConfig().set("messages.plugin.menu.help.2", plugin.helpMenu2DE);
                                            config.getConfig().set("messages.plugin.menu.help.3", plugin.helpMenu3DE);
                                            config.getConfig().set("messages.plugin.menu.help.4", plugin.helpMenu4DE);
                                            config.getConfig().set("messages.plugin.menu.help.5", plugin.helpMenu5DE);
                                            config.getConfig().set("messages.plugin.menu.help.6", plugin.helpMenu6DE);
                                            config.getConfig().set("messages.plugin.menu.help.7", plugin.helpMenu7DE);
                                            config.getConfig().set("messages.plugin.menu.help.8", plugin.helpMenu8DE);
                                            config.getConfig().set("messages.plugin.menu.help.9", plugin.helpMenu9DE);
                                            config.getConfig().set("messages.plugin.menu.help.10", plugin.helpMenu10DE);
                                            config.getConfig().set("messages.plugin.menu.help.11", plugin.helpMenu11DE);
                                            config.getConfig().set("messages.config.line.3", plugin.configline3DE);
                                            config.getConfig().set("messages.config.line.6", plugin.configline6DE);
                                            config.getConfig().set("messages.config.line.7", plugin.configline7DE);
                                            config.getConfig().set("messages.config.line.8", plugin.configline8DE);
                                            config.getConfig().set("messages.config.line.9", plugin.configline9DE);
                                            config.getConfig().set("messages.config.line.10", plugin.configline10DE);
                                            config.getConfig().set("messages.config.line.11", plugin.configline11DE);
                                            config.getConfig().set("messages.config.line.12", plugin.configline12DE);
                                            config.getConfig().set("messages.commands.no-player", plugin.noPlayerDE);
                                            config.getConfig().set("messages.commands.not-enabeled", plugin.commandNotEnabeledDE);
                                            config.getConfig().set("messages.commands.no-permission", plugin.commandNoPermissionDE);
                                            config.getConfig().set("messages.commands.not-found", plugin.commandNotFoundDE);
                                            config.getConfig().set("messages.command.reload.default", plugin.commandReloadDefaultDE);
                                            config.getConfig().set("messages.command.reload.normal", plugin.commandReloadNormalDE);
                                            config.getConfig().set("messages.command.language.wrong", plugin.commandLanguageWrong1DE);
                                            config.getConfig().set("messages.command.language.wrong2", plugin.commandLanguageWrong2DE);
                                            config.getConfig().set("messages.command.motd.1", plugin.commandMotd1DE);
                                            config.getConfig().set("messages.command.motd.2", plugin.commandMotd2DE);
                                            config.getConfig().set("messages.command.set.1", plugin.commandSet1DE);
                                            config.getConfig().set("messages.command.set.2", plugin.commandSet2DE);
                                            config.getConfig().set("messages.command.set.wrong", plugin.commandSetWrongDE);
                                            config.getConfig().set("messages.command.check.true", plugin.commandCheckTrueDE);
                                            config.getConfig().set("messages.command.check.false", plugin.commandCheckFalseDE);
                                            config.getConfig().set("messages.command.center.true.1", plugin.commandCenterTrue1DE);
                                            config.getConfig().set("messages.command.center.false.1", plugin.commandCenterFalse1DE);
                                            config.saveConfig();
                                            plugin.getConfig().set("plugin.language", "de");
                                            plugin.saveConfig();
                                            sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + ChatColor.GREEN + "German (Deutsch) language (re)loaded sucesfully!"));
                                            return true;
                                        } else {
                                        // other is accepted silently. It returns without copying
                                        // texts, changing plugin.language or sending a reply, so
                                        // the current messages stay as they are.
                                        if (args[1].equalsIgnoreCase("other")) {
                                            return true;
                                        } else {
                                            if (!args[1].equalsIgnoreCase("nl") && !args[1].equalsIgnoreCase("en") && !args[1].equalsIgnoreCase("de") && !args[1].equalsIgnoreCase("other")) {
                                                // Any other code, for example fr, gets
                                                // language.wrong and changes nothing in either
                                                // config.
                                                sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.command.language.wrong")));
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Wrong number of arguments after language; neither config is touched.
                            sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.command.language.wrong2")));
                            return true;
                        }
                    } else {
                        // The toggle was on but the player lacks custommotd.language.
                        sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.commands.no-permission")));
                        return true;
                    }
                } else {
                    // cm-language is off, so arguments and permission are not examined.
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.commands.not-enabeled")));
                    return true;
                }
            } else {
            // Shows a reference table of the sixteen colour codes. It needs only the cm-color
            // toggle; no permission is checked.
            if(args[0].equalsIgnoreCase("color")) {
                if (plugin.getConfig().getString("commands.cm-color").equals("true")) {
                    // Only the prefix goes through the formatter. The rest is appended after
                    // formatting, so each row's & and # notations reach the player as typed in
                    // grey (§7), followed by a green arrow and the word Text in the § colour with
                    // the same code character. Example: the first row shows &0Text and #000000Text
                    // literally, then Text in §0.
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix)+"§7&0Text, #000000Text"+" §a-> §0Text");
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix)+"§7&1Text, #0000AAText"+" §a-> §1Text");
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix)+"§7&2Text, #00AA00Text"+" §a-> §2Text");
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix)+"§7&3Text, #00AAAAText"+" §a-> §3Text");
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix)+"§7&4Text, #AA0000Text"+" §a-> §4Text");
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix)+"§7&5Text, #AA00AAText"+" §a-> §5Text");
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix)+"§7&6Text, #FFAA00Text"+" §a-> §6Text");
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix)+"§7&7Text, #AAAAAAText"+" §a-> §7Text");
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix)+"§7&8Text, #555555Text"+" §a-> §8Text");
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix)+"§7&9Text, #5555FFText"+" §a-> §9Text");
                    // This row has no § code before its sample. The §a set just before the arrow
                    // is still in effect, so Text shows in that same colour.
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix)+"§7&aText, #55FF55Text"+" §a-> Text");
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix)+"§7&bText, #55FFFFText"+" §a-> §bText");
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix)+"§7&cText, #FF5555Text"+" §a-> §cText");
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix)+"§7&dText, #FF55FFText"+" §a-> §dText");
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix)+"§7&eText, #FFFF55Text"+" §a-> §eText");
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix)+"§7&fText, #FFFFFFText"+" §a-> §fText");
                    return true;
                } else {
                    // cm-color is off, so the table is not sent.
                    sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.commands.not-enabeled")));
                    return true;
                }
            } else {
                // A first argument matching no subcommand gets the not-found message.
                sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.commands.not-found")));
                return true;
            }
        } } } } } } } }
            // reload, center and language paths that did not return above end here
            sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.commands.not-found")));
            return true;
        } else {
            // The sender is not a Player, for example the server console, and no subcommand runs,
            // whatever the arguments.
            sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix+ config.getConfig().getString("messages.commands.no-player")));
            return true;
        }
    }
}
