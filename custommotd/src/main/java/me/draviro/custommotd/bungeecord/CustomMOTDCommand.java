/*
 * Handles the proxy chat command "cm" for players. The first argument picks what happens: plugin
 * info, a help menu, reloading and repairing settings, showing or setting the two MOTD lines,
 * listing permissions, toggling centering, switching the message language, or showing colour
 * samples. Most replies are built the same way: the plugin's igprefix plus a text from
 * messagesConfig, passed through CustomMOTDFormatter.format and wrapped in a TextComponent.
 * Changes are written into the in-memory settings tree (config.config) or message tree
 * (config.messagesConfig) first, then saved with saveConfig and a file name. Several branches read
 * the language strings held in fields of the plugin.
 */
package me.draviro.custommotd.bungeecord;

import me.draviro.custommotd.CustomMOTDFormatter;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

/**
 * Registered under the name "cm". One instance serves every call, so the plugin and config held in
 * its fields are shared by all players who run the command.
 */
public class CustomMOTDCommand extends Command {
	
	/**
	 * Filled from the static getInstance() when the object is built, before the constructor body
	 * runs. It therefore holds whatever instance existed at that moment. setPlugin can replace it
	 * later. Every reply reads igprefix from it, and the language branches read their message
	 * texts from it.
	 */
	private CustomMOTDPlugin plugin = CustomMOTDPlugin.getInstance();
	/**
	 * Holder of the two YAML trees this class reads and writes. config holds the settings and
	 * feeds config.yml, and messagesConfig holds the message texts and feeds messages.yml. It is
	 * set by the constructor and can be swapped through setConfig.
	 */
	private CustomMOTDConfig config;
	
	/**
	 * Replaces the plugin used for the prefix, the version and the language texts on every later
	 * call to execute.
	 */
	public void setPlugin(CustomMOTDPlugin plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Points later calls to execute at a different config holder. Only the field assignment
	 * affects what execute uses.
	 */
	public void setConfig(CustomMOTDConfig config) {
		this.config = config;
		config = new CustomMOTDConfig(plugin);
	}

    /**
     * Passes the fixed name "cm" to the Command superclass and keeps the given holder. Nothing is
     * loaded here; every read happens when execute runs.
     */
    public CustomMOTDCommand(CustomMOTDConfig config) {
        super("cm");
        this.config = config;
    }

    /**
     * Dispatches on args[0], compared with equalsIgnoreCase, through a chain of nested else
     * branches. An unknown word falls through to the not-found message. Sub-commands that change
     * state check a permission node, and most are also gated by a commands.cm-* switch in
     * config.yml.
     */
    @Override
    public void execute(CommandSender sender, String[] args)
    {
        // Only players get any of the sub-commands. Any other sender, such as the proxy console,
        // skips the whole chain and receives the no-player message at the end.
        if (sender instanceof ProxiedPlayer)
        {
            // A bare "/cm" with no arguments needs no permission and no switch. It prints the five
            // plugin menu lines.
            if (args.length == 0) {
				sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.plugin.menu.plugin.1"))));
				// The second menu line gets the version from the plugin description appended after
				// the configured text. With a message "Version: " and version 2.1, the player sees
				// "Version: 2.1" after the prefix.
				sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.plugin.menu.plugin.2") + plugin.getDescription().getVersion())));
				sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.plugin.menu.plugin.3"))));
				sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.plugin.menu.plugin.4") + " exampledev")));
				sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.plugin.menu.plugin.5"))));
            } else {
            // "help" is gated only by commands.cm-help, not by a permission. When the switch is
            // off, the not-enabeled message is sent instead.
            if (args[0].equalsIgnoreCase("help")) {
				if (config.config.getBoolean("commands.cm-help") == true) {
					sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.plugin.menu.help.1"))));
					sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.plugin.menu.help.2"))));
					sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.plugin.menu.help.3"))));
					// The help line for the motd sub-command is only listed while that sub-command
					// is enabled, so the menu matches what the player can actually run.
					if (config.config.getBoolean("commands.cm-motd") == true) {
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.plugin.menu.help.4"))));
					}
					sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.plugin.menu.help.5"))));
					if (config.config.getBoolean("commands.cm-set") == true) {
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.plugin.menu.help.6"))));
					}
					if (config.config.getBoolean("commands.cm-check") == true) {
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.plugin.menu.help.7"))));
					}
					if (config.config.getBoolean("commands.cm-language") == true) {
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.plugin.menu.help.8"))));
					}
					if (config.config.getBoolean("commands.cm-color") == true) {
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.plugin.menu.help.9"))));
					}
					// The two closing lines are sent whatever the optional switches say.
					sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.plugin.menu.help.10"))));
					sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.plugin.menu.help.11"))));
				} else {
					sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.commands.not-enabeled"))));
				}
		    } else { if (args[0].equalsIgnoreCase("reload")) {
				// Reload requires custommotd.reload. Without it, only the no-permission message is
				// sent at the end of this branch, and nothing is read or written.
				if (sender.hasPermission("custommotd.reload")) {
				// Rereads both files first. All checks below then work on what is on disk now, not
				// on earlier in-memory edits.
				config.reloadConfigs();
				// A reset key set to true restores the built-in defaults: it clears itself, resets
				// the prefix, language, both MOTD lines and centering, and turns every command
				// switch back on. Because reset is written back as false, the next reload keeps
				// the values as they are.
				if (config.config.getBoolean("reset") == true) {
					config.config.set("reset", false);
					config.config.set("plugin.prefix", "&7[&aCustomMOTD&7] ");
					config.config.set("plugin.language", "en");
					config.config.set("plugin.motd.1", "&aThe coolest server in the universe!");
					config.config.set("plugin.motd.2", "&aPlugin made by exampledev!");
					config.config.set("plugin.motd.center", false);
					config.config.set("commands.cm-help", true);
					config.config.set("commands.cm-motd", true);
					config.config.set("commands.cm-set", true);
					config.config.set("commands.cm-check", true);
					config.config.set("commands.cm-language", true);
					config.config.set("commands.cm-color", true);
					// Writes the restored defaults to config.yml before the language and type
					// checks below run, so those checks see the defaults.
					config.saveConfig(config.config, "config.yml");
					// Unlike the other replies, this one has no igprefix in front. Its text comes
					// from the messages loaded by reloadConfigs, so it is in whichever language
					// messages.yml held before this reload.
					sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(config.messagesConfig.getString("messages.command.reload.default"))));
				} else {
					// Sent when reset was false, meaning the settings were only reread and not
					// restored.
					sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.command.reload.normal"))));
				}
				if ((config.config.getString("plugin.language").equals("en")) || (config.config.getString("plugin.language").equals("nl")) || (config.config.getString("plugin.language").equals("de"))) {
					
				} else {
					config.config.set("plugin.language", "en");
					sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.config.line.3"))));
					config.saveConfig(config.config, "config.yml");
				}
				if (!(config.config.get("plugin.motd.center") instanceof Boolean)) {
					if (config.config.getBoolean("plugin.motd.center") == false) {
						config.config.set("plugin.motd.center", false);
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.config.line.6"))));
						config.saveConfig(config.config, "config.yml");
					}
				}
				// Same repair pattern for each command switch from cm-help to cm-color: a value
				// not stored as a Boolean that getBoolean reads as false is rewritten to true. The
				// change is reported with its own config line and saved on its own. With several
				// bad keys, the player gets one message per key.
				if (!(config.config.get("commands.cm-help") instanceof Boolean)) {
					if (config.config.getBoolean("commands.cm-help") == false) {
						config.config.set("commands.cm-help", true);
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.config.line.7"))));
						config.saveConfig(config.config, "config.yml");
					}
				}
				if (!(config.config.get("commands.cm-motd") instanceof Boolean)) {
					if (config.config.getBoolean("commands.cm-motd") == false) {
						config.config.set("commands.cm-motd", true);
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.config.line.8"))));
						config.saveConfig(config.config, "config.yml");
					}
				}
				if (!(config.config.get("commands.cm-set") instanceof Boolean)) {
					if (config.config.getBoolean("commands.cm-set") == false) {
						config.config.set("commands.cm-set", true);
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.config.line.9"))));
						config.saveConfig(config.config, "config.yml");
					}
				}
				if (!(config.config.get("commands.cm-check") instanceof Boolean)) {
					if (config.config.getBoolean("commands.cm-check") == false) {
						config.config.set("commands.cm-check", true);
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.config.line.10"))));
						config.saveConfig(config.config, "config.yml");
					}
				}
				if (!(config.config.get("commands.cm-language") instanceof Boolean)) {
					if (config.config.getBoolean("commands.cm-language") == false) {
						config.config.set("commands.cm-language", true);
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.config.line.11"))));
						config.saveConfig(config.config, "config.yml");
					}
				}
				if (!(config.config.get("commands.cm-color") instanceof Boolean)) {
					if (config.config.getBoolean("commands.cm-color") == false) {
						config.config.set("commands.cm-color", true);
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.config.line.12"))));
						config.saveConfig(config.config, "config.yml");
					}
				}
				// Rewrites every message key in messagesConfig from the plugin's fields for the
				// configured language. Any hand edits to messages.yml are overwritten on each
				// reload. The key list here must stay the same as in the language sub-command
				// below, or the two paths would leave different keys behind.
				if (config.config.getString("plugin.language").equals("en")) {
					config.messagesConfig.set("messages.plugin.menu.plugin.1", plugin.pluginMenu1EN);
					config.messagesConfig.set("messages.plugin.menu.plugin.2", plugin.pluginMenu2EN);
					config.messagesConfig.set("messages.plugin.menu.plugin.3", plugin.pluginMenu3EN);
					config.messagesConfig.set("messages.plugin.menu.plugin.4", plugin.pluginMenu4EN);
					config.messagesConfig.set("messages.plugin.menu.plugin.5", plugin.pluginMenu5EN);
					config.messagesConfig.set("messages.plugin.menu.help.1", plugin.helpMenu1EN);
					config.messagesConfig.set("messages.plugin.menu.help.2", plugin.helpMenu2EN);
					config.messagesConfig.set("messages.plugin.menu.help.3", plugin.helpMenu3EN);
					config.messagesConfig.set("messages.plugin.menu.help.4", plugin.helpMenu4EN);
					config.messagesConfig.set("messages.plugin.menu.help.5", plugin.helpMenu5EN);
					config.messagesConfig.set("messages.plugin.menu.help.6", plugin.helpMenu6EN);
					config.messagesConfig.set("messages.plugin.menu.help.7", plugin.helpMenu7EN);
					config.messagesConfig.set("messages.plugin.menu.help.8", plugin.helpMenu8EN);
					config.messagesConfig.set("messages.plugin.menu.help.9", plugin.helpMenu9EN);
					config.messagesConfig.set("messages.plugin.menu.help.10", plugin.helpMenu10EN);
					config.messagesConfig.set("messages.plugin.menu.help.11", plugin.helpMenu11EN);
					config.messagesConfig.set("messages.config.line.3", plugin.configline3EN);
					config.messagesConfig.set("messages.config.line.6", plugin.configline6EN);
					config.messagesConfig.set("messages.config.line.7", plugin.configline7EN);
					config.messagesConfig.set("messages.config.line.8", plugin.configline8EN);
					config.messagesConfig.set("messages.config.line.9", plugin.configline9EN);
					config.messagesConfig.set("messages.config.line.10", plugin.configline10EN);
					config.messagesConfig.set("messages.config.line.11", plugin.configline11EN);
					config.messagesConfig.set("messages.config.line.12", plugin.configline12EN);
					config.messagesConfig.set("messages.commands.no-player", plugin.noPlayerEN);
					config.messagesConfig.set("messages.commands.not-enabeled", plugin.commandNotEnabeledEN);
					config.messagesConfig.set("messages.commands.no-permission", plugin.commandNoPermissionEN);
					config.messagesConfig.set("messages.commands.not-found", plugin.commandNotFoundEN);
					config.messagesConfig.set("messages.command.reload.default", plugin.commandReloadDefaultEN);
					config.messagesConfig.set("messages.command.reload.normal", plugin.commandReloadNormalEN);
					config.messagesConfig.set("messages.command.language.wrong", plugin.commandLanguageWrong1EN);
					config.messagesConfig.set("messages.command.language.wrong2", plugin.commandLanguageWrong2EN);
					config.messagesConfig.set("messages.command.motd.1", plugin.commandMotd1EN);
					config.messagesConfig.set("messages.command.motd.2", plugin.commandMotd2EN);
					config.messagesConfig.set("messages.command.set.1", plugin.commandSet1EN);
					config.messagesConfig.set("messages.command.set.2", plugin.commandSet2EN);
					config.messagesConfig.set("messages.command.set.wrong", plugin.commandSetWrongEN);
					config.messagesConfig.set("messages.command.check.true", plugin.commandCheckTrueEN);
					config.messagesConfig.set("messages.command.check.false", plugin.commandCheckFalseEN);
					config.messagesConfig.set("messages.command.center.true.1", plugin.commandCenterTrue1EN);
					config.messagesConfig.set("messages.command.center.false.1", plugin.commandCenterFalse1EN);
					// Saves the rebuilt messages before the confirmation. The confirmation itself
					// is a fixed English string with a green colour, not a configured message.
					config.saveConfig(config.messagesConfig, "messages.yml");
					sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + ChatColor.GREEN + "English language (re)loaded sucesfully!")));
				} else if (config.config.getString("plugin.language").equals("nl")) {
					config.messagesConfig.set("messages.plugin.menu.plugin.1", plugin.pluginMenu1NL);
					config.messagesConfig.set("messages.plugin.menu.plugin.2", plugin.pluginMenu2NL);
					config.messagesConfig.set("messages.plugin.menu.plugin.3", plugin.pluginMenu3NL);
					config.messagesConfig.set("messages.plugin.menu.plugin.4", plugin.pluginMenu4NL);
					config.messagesConfig.set("messages.plugin.menu.plugin.5", plugin.pluginMenu5NL);
					config.messagesConfig.set("messages.plugin.menu.help.1", plugin.helpMenu1NL);
					config.messagesConfig.set("messages.plugin.menu.help.2", plugin.helpMenu2NL);
					config.messagesConfig.set("messages.plugin.menu.help.3", plugin.helpMenu3NL);
					config.messagesConfig.set("messages.plugin.menu.help.4", plugin.helpMenu4NL);
					config.messagesConfig.set("messages.plugin.menu.help.5", plugin.helpMenu5NL);
					config.messagesConfig.set("messages.plugin.menu.help.6", plugin.helpMenu6NL);
					config.messagesConfig.set("messages.plugin.menu.help.7", plugin.helpMenu7NL);
					config.messagesConfig.set("messages.plugin.menu.help.8", plugin.helpMenu8NL);
					config.messagesConfig.set("messages.plugin.menu.help.9", plugin.helpMenu9NL);
					config.messagesConfig.set("messages.plugin.menu.help.10", plugin.helpMenu10NL);
					config.messagesConfig.set("messages.plugin.menu.help.11", plugin.helpMenu11NL);
					config.messagesConfig.set("messages.config.line.3", plugin.configline3NL);
					config.messagesConfig.set("messages.config.line.6", plugin.configline6NL);
					config.messagesConfig.set("messages.config.line.7", plugin.configline7NL);
					config.messagesConfig.set("messages.config.line.8", plugin.configline8NL);
					config.messagesConfig.set("messages.config.line.9", plugin.configline9NL);
					config.messagesConfig.set("messages.config.line.10", plugin.configline10NL);
					config.messagesConfig.set("messages.config.line.11", plugin.configline11NL);
					config.messagesConfig.set("messages.config.line.12", plugin.configline12NL);
					config.messagesConfig.set("messages.commands.no-player", plugin.noPlayerNL);
					config.messagesConfig.set("messages.commands.not-enabeled", plugin.commandNotEnabeledNL);
					config.messagesConfig.set("messages.commands.no-permission", plugin.commandNoPermissionNL);
					config.messagesConfig.set("messages.commands.not-found", plugin.commandNotFoundNL);
					config.messagesConfig.set("messages.command.reload.default", plugin.commandReloadDefaultNL);
					config.messagesConfig.set("messages.command.reload.normal", plugin.commandReloadNormalNL);
					config.messagesConfig.set("messages.command.language.wrong", plugin.commandLanguageWrong1NL);
					config.messagesConfig.set("messages.command.language.wrong2", plugin.commandLanguageWrong2NL);
					config.messagesConfig.set("messages.command.motd.1", plugin.commandMotd1NL);
					config.messagesConfig.set("messages.command.motd.2", plugin.commandMotd2NL);
					config.messagesConfig.set("messages.command.set.1", plugin.commandSet1NL);
					config.messagesConfig.set("messages.command.set.2", plugin.commandSet2NL);
					config.messagesConfig.set("messages.command.set.wrong", plugin.commandSetWrongNL);
					config.messagesConfig.set("messages.command.check.true", plugin.commandCheckTrueNL);
					config.messagesConfig.set("messages.command.check.false", plugin.commandCheckFalseNL);
					config.messagesConfig.set("messages.command.center.true.1", plugin.commandCenterTrue1NL);
					config.messagesConfig.set("messages.command.center.false.1", plugin.commandCenterFalse1NL);
					config.saveConfig(config.messagesConfig, "messages.yml");
					sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + ChatColor.GREEN + "Dutch (Nederlands) language (re)loaded sucesfully!")));
				} else if (config.config.getString("plugin.language").equals("de")) {
				    config.messagesConfig.set("messages.plugin.menu.plugin.1", plugin.pluginMenu1DE);
				    config.messagesConfig.set("messages.plugin.menu.plugin.2", plugin.pluginMenu2DE);
				    config.messagesConfig.set("messages.plugin.menu.plugin.3", plugin.pluginMenu3DE);
				    config.messagesConfig.set("messages.plugin.menu.plugin.4", plugin.pluginMenu4DE);
				    config.messagesConfig.set("messages.plugin.menu.plugin.5", plugin.pluginMenu5DE);
				    config.messagesConfig.set("messages.plugin.menu.help.1", plugin.helpMenu1DE);
				    config.messagesConfig.set("messages.plugin.menu.help.2", plugin.helpMenu2DE);
				    config.messagesConfig.set("messages.plugin.menu.help.3", plugin.helpMenu3DE);
				    config.messagesConfig.set("messages.plugin.menu.help.4", plugin.helpMenu4DE);
				    config.messagesConfig.set("messages.plugin.menu.help.5", plugin.helpMenu5DE);
				    config.messagesConfig.set("messages.plugin.menu.help.6", plugin.helpMenu6DE);
				    config.messagesConfig.set("messages.plugin.menu.help.7", plugin.helpMenu7DE);
				    config.messagesConfig.set("messages.plugin.menu.help.8", plugin.helpMenu8DE);
				    config.messagesConfig.set("messages.plugin.menu.help.9", plugin.helpMenu9DE);
				    config.messagesConfig.set("messages.plugin.menu.help.10", plugin.helpMenu10DE);
				    config.messagesConfig.set("messages.plugin.menu.help.11", plugin.helpMenu11DE);
				    config.messagesConfig.set("messages.config.line.3", plugin.configline3DE);
				    config.messagesConfig.set("messages.config.line.6", plugin.configline6DE);
				    config.messagesConfig.set("messages.config.line.7", plugin.configline7DE);
				    config.messagesConfig.set("messages.config.line.8", plugin.configline8DE);
				    config.messagesConfig.set("messages.config.line.9", plugin.configline9DE);
				    config.messagesConfig.set("messages.config.line.10", plugin.configline10DE);
				    config.messagesConfig.set("messages.config.line.11", plugin.configline11DE);
				    config.messagesConfig.set("messages.config.line.12", plugin.configline12DE);
				    config.messagesConfig.set("messages.commands.no-player", plugin.noPlayerDE);
				    config.messagesConfig.set("messages.commands.not-enabeled", plugin.commandNotEnabeledDE);
				    config.messagesConfig.set("messages.commands.no-permission", plugin.commandNoPermissionDE);
				    config.messagesConfig.set("messages.commands.not-found", plugin.commandNotFoundDE);
				    config.messagesConfig.set("messages.command.reload.default", plugin.commandReloadDefaultDE);
				    config.messagesConfig.set("messages.command.reload.normal", plugin.commandReloadNormalDE);
				    config.messagesConfig.set("messages.command.language.wrong", plugin.commandLanguageWrong1DE);
				    config.messagesConfig.set("messages.command.language.wrong2", plugin.commandLanguageWrong2DE);
				    config.messagesConfig.set("messages.command.motd.1", plugin.commandMotd1DE);
				    config.messagesConfig.set("messages.command.motd.2", plugin.commandMotd2DE);
				    config.messagesConfig.set("messages.command.set.1", plugin.commandSet1DE);
				    config.messagesConfig.set("messages.command.set.2", plugin.commandSet2DE);
				    config.messagesConfig.set("messages.command.set.wrong", plugin.commandSetWrongDE);
				    config.messagesConfig.set("messages.command.check.true", plugin.commandCheckTrueDE);
				    config.messagesConfig.set("messages.command.check.false", plugin.commandCheckFalseDE);
				    config.messagesConfig.set("messages.command.center.true.1", plugin.commandCenterTrue1DE);
				    config.messagesConfig.set("messages.command.center.false.1", plugin.commandCenterFalse1DE);
				    config.saveConfig(config.messagesConfig, "messages.yml");
				    sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + ChatColor.GREEN + "German (Deutsch) language (re)loaded sucesfully!")));
				} else if (config.config.getString("plugin.language").equals("other")) {
				}
				} else {
					// Reply for players without custommotd.reload. No file is read or written on
					// this path.
					sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.commands.no-permission"))));
				}
			} else { if (args[0].equalsIgnoreCase("motd")) {
				// "motd" needs both the cm-motd switch and custommotd.motd. A disabled switch is
				// reported before the permission is even checked.
				if (config.config.getBoolean("commands.cm-motd") == true) {
					if (sender.hasPermission("custommotd.motd")) {
						// "§r" is placed between the label and the stored MOTD line, so the line
						// is shown with its own formatting and not the label's colours. The stored
						// text still goes through format together with the prefix.
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.command.motd.1") + "§r" + config.config.getString("plugin.motd.1"))));
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.command.motd.2") + "§r" + config.config.getString("plugin.motd.2"))));
					} else {
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.commands.no-permission"))));
					}
				} else {
					sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.commands.not-enabeled"))));
				}
			} else { if (args[0].equalsIgnoreCase("set")) {
				// "set" needs the cm-set switch and custommotd.set. Its arguments are a line
				// number, 1 or 2, and at least one word of text.
				if (config.config.getBoolean("commands.cm-set") == true) {
					if (sender.hasPermission("custommotd.set")) {
						// With only "/cm set", args has length 1 and the set.wrong message is
						// sent.
						if (args.length >= 2) {
						// The line number is compared as text, so only "1" or "2" match. "01" or
						// "3" end in set.wrong.
						if (args[1].equalsIgnoreCase("1")) {
						if (args.length >= 3) {
							// Words after the line number are joined with single spaces. For "/cm
							// set 1 Hello  world", args is [set, 1, Hello, world]. The builder
							// holds "Hello world " and trim gives "Hello world". Runs of spaces
							// typed by the player are not kept, since the proxy has already split
							// on them.
							StringBuilder motdBuilder = new StringBuilder();
							for (int i = 2; i < args.length; i++) {
								motdBuilder.append(args[i]).append(" ");
							}
							String MOTD = motdBuilder.toString().trim();
							// Stored as typed, with any colour codes left raw. Formatting only
							// happens when the line is shown.
							config.config.set("plugin.motd.1", MOTD);
							config.saveConfig(config.config, "config.yml");
							sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.command.set.1") + "§r" + config.config.getString("plugin.motd.1"))));
							// Rereads both files, so the in-memory trees match what was just
							// saved.
							config.reloadConfigs();
						} else {
							sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.command.set.wrong"))));
						}
						} else { if (args.length >= 2) {
						if (args[1].equalsIgnoreCase("2")) {
						if (args.length >= 3) {
							StringBuilder motdBuilder = new StringBuilder();
							for (int i = 2; i < args.length; i++) {
								motdBuilder.append(args[i]).append(" ");
							}
							String MOTD = motdBuilder.toString().trim();
							config.config.set("plugin.motd.2", MOTD);
							config.saveConfig(config.config, "config.yml");
							config.reloadConfigs();
							sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.command.set.2") + "§r" + config.config.getString("plugin.motd.2"))));
						} else {
							// "/cm set 2" with no text ends here, and the setting is left
							// unchanged.
							sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.command.set.wrong"))));
						}
						} else {
							// The line number was neither "1" nor "2".
							sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.command.set.wrong"))));
						} } else {
							sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.command.set.wrong"))));
						} } } else {
							// Reached when fewer than two arguments were given.
							sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.command.set.wrong"))));
						}
					} else {
						// Reply for players without custommotd.set, sent before any argument is
						// looked at.
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.commands.no-permission"))));
					}
				} else {
					sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.commands.not-enabeled"))));
				}
    	    } else { if (args[0].equalsIgnoreCase("check")) {
				// "check" is gated only by the cm-check switch. It lists six permission nodes,
				// each with the check.true or check.false text followed by the node name. A player
				// holding only custommotd.motd sees one true line and five false lines.
				if (config.config.getBoolean("commands.cm-check") == true) {
					// The set node is checked first. The order of these six checks is the order of
					// the lines the player sees.
					if (sender.hasPermission("custommotd.set")) {
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.command.check.true") + "custommotd.set")));
					} else {
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.command.check.false") + "custommotd.set")));
					}
					if (sender.hasPermission("custommotd.motd")) {
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.command.check.true") + "custommotd.motd")));
					} else {
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.command.check.false") + "custommotd.motd")));
					}
					if (sender.hasPermission("custommotd.reload")) {
    	    			sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.command.check.true") + "custommotd.reload")));
					} else {
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.command.check.false") + "custommotd.reload")));
					}
					if (sender.hasPermission("custommotd.center")) {
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.command.check.true") + "custommotd.center")));
					} else {
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.command.check.false") + "custommotd.center")));
					}
    	    		if (sender.hasPermission("custommotd.language")) {
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.command.check.true") + "custommotd.language")));
					} else {
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.command.check.false") + "custommotd.language")));
					}
					if (sender.hasPermission("custommotd.color")) {
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.command.check.true") + "custommotd.color")));
					} else {
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.command.check.false") + "custommotd.color")));
					}
				} else {
					sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.commands.not-enabeled"))));
				}
			} else { if (args[0].equalsIgnoreCase("center")) {
				// "center" checks only custommotd.center. It has no commands.* switch, so it
				// cannot be turned off through config.yml.
				if (sender.hasPermission("custommotd.center")) {
					// Toggles the setting. A value read as false becomes true, and a value read as
					// true becomes false. The result is saved either way and confirmed with the
					// matching center message.
					if (config.config.getBoolean("plugin.motd.center") == false) {
						config.config.set("plugin.motd.center", true);
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.command.center.true.1"))));
						config.saveConfig(config.config, "config.yml");
					} else {
						// In this branch getBoolean was already not false, so this test passes
						// whenever the outer one failed.
						if (config.config.getBoolean("plugin.motd.center") == true) {
							config.config.set("plugin.motd.center", false);
							config.saveConfig(config.config, "config.yml");
							sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.command.center.false.1"))));
						}
					}
				} else {
					sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.commands.no-permission"))));
				}
			} else { if (args[0].equalsIgnoreCase("language")) {
				// "language" needs the cm-language switch, custommotd.language, and exactly one
				// code after it. "/cm language" or "/cm language en x" gets the language.wrong2
				// message.
				if (config.config.getBoolean("commands.cm-language") == true) {
					if (sender.hasPermission("custommotd.language")) {
						if (args.length == 2) {
							// The code is matched without regard to case, so "EN" works, but the
							// saved plugin.language is always the lower-case form. The messages
							// are rebuilt and saved first, then the setting, so messages.yml and
							// config.yml agree once both writes finish.
							if (args[1].equalsIgnoreCase("en")) {
								config.messagesConfig.set("messages.plugin.menu.plugin.1", plugin.pluginMenu1EN);
								config.messagesConfig.set("messages.plugin.menu.plugin.2", plugin.pluginMenu2EN);
								config.messagesConfig.set("messages.plugin.menu.plugin.3", plugin.pluginMenu3EN);
								config.messagesConfig.set("messages.plugin.menu.plugin.4", plugin.pluginMenu4EN);
								config.messagesConfig.set("messages.plugin.menu.plugin.5", plugin.pluginMenu5EN);
								config.messagesConfig.set("messages.plugin.menu.help.1", plugin.helpMenu1EN);
								config.messagesConfig.set("messages.plugin.menu.help.2", plugin.helpMenu2EN);
								config.messagesConfig.set("messages.plugin.menu.help.3", plugin.helpMenu3EN);
								config.messagesConfig.set("messages.plugin.menu.help.4", plugin.helpMenu4EN);
								config.messagesConfig.set("messages.plugin.menu.help.5", plugin.helpMenu5EN);
								config.messagesConfig.set("messages.plugin.menu.help.6", plugin.helpMenu6EN);
								config.messagesConfig.set("messages.plugin.menu.help.7", plugin.helpMenu7EN);
								config.messagesConfig.set("messages.plugin.menu.help.8", plugin.helpMenu8EN);
								config.messagesConfig.set("messages.plugin.menu.help.9", plugin.helpMenu9EN);
								config.messagesConfig.set("messages.plugin.menu.help.10", plugin.helpMenu10EN);
								config.messagesConfig.set("messages.plugin.menu.help.11", plugin.helpMenu11EN);
								config.messagesConfig.set("messages.config.line.3", plugin.configline3EN);
								config.messagesConfig.set("messages.config.line.6", plugin.configline6EN);
								config.messagesConfig.set("messages.config.line.7", plugin.configline7EN);
								config.messagesConfig.set("messages.config.line.8", plugin.configline8EN);
								config.messagesConfig.set("messages.config.line.9", plugin.configline9EN);
								config.messagesConfig.set("messages.config.line.10", plugin.configline10EN);
								config.messagesConfig.set("messages.config.line.11", plugin.configline11EN);
								config.messagesConfig.set("messages.config.line.12", plugin.configline12EN);
								config.messagesConfig.set("messages.commands.no-player", plugin.noPlayerEN);
								config.messagesConfig.set("messages.commands.not-enabeled", plugin.commandNotEnabeledEN);
								config.messagesConfig.set("messages.commands.no-permission", plugin.commandNoPermissionEN);
								config.messagesConfig.set("messages.commands.not-found", plugin.commandNotFoundEN);
								config.messagesConfig.set("messages.command.reload.default", plugin.commandReloadDefaultEN);
								config.messagesConfig.set("messages.command.reload.normal", plugin.commandReloadNormalEN);
								config.messagesConfig.set("messages.command.language.wrong", plugin.commandLanguageWrong1EN);
								config.messagesConfig.set("messages.command.language.wrong2", plugin.commandLanguageWrong2EN);
								config.messagesConfig.set("messages.command.motd.1", plugin.commandMotd1EN);
								config.messagesConfig.set("messages.command.motd.2", plugin.commandMotd2EN);
								config.messagesConfig.set("messages.command.set.1", plugin.commandSet1EN);
								config.messagesConfig.set("messages.command.set.2", plugin.commandSet2EN);
								config.messagesConfig.set("messages.command.set.wrong", plugin.commandSetWrongEN);
								config.messagesConfig.set("messages.command.check.true", plugin.commandCheckTrueEN);
								config.messagesConfig.set("messages.command.check.false", plugin.commandCheckFalseEN);
								config.messagesConfig.set("messages.command.center.true.1", plugin.commandCenterTrue1EN);
								config.messagesConfig.set("messages.command.center.false.1", plugin.commandCenterFalse1EN);
								// Saves the English texts before the language setting changes, in
								// the same order the other two languages use.
								config.saveConfig(config.messagesConfig, "messages.yml");
								// Records the choice in config.yml, so a later reload rebuilds the
								// same language.
								config.config.set("plugin.language", "en");
								config.saveConfig(config.config, "config.yml");
								sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + ChatColor.GREEN + "English language (re)loaded sucesfully!")));
							} else {
							// Dutch: the NL fields fill the same keys as the English branch, then
							// plugin.language becomes "nl".
							if (args[1].equalsIgnoreCase("nl")) {
								config.messagesConfig.set("messages.plugin.menu.plugin.1", plugin.pluginMenu1NL);
								config.messagesConfig.set("messages.plugin.menu.plugin.2", plugin.pluginMenu2NL);
								config.messagesConfig.set("messages.plugin.menu.plugin.3", plugin.pluginMenu3NL);
								config.messagesConfig.set("messages.plugin.menu.plugin.4", plugin.pluginMenu4NL);
								config.messagesConfig.set("messages.plugin.menu.plugin.5", plugin.pluginMenu5NL);
								config.messagesConfig.set("messages.plugin.menu.help.1", plugin.helpMenu1NL);
								config.messagesConfig.set("messages.plugin.menu.help.2", plugin.helpMenu2NL);
								config.messagesConfig.set("messages.plugin.menu.help.3", plugin.helpMenu3NL);
								config.messagesConfig.set("messages.plugin.menu.help.4", plugin.helpMenu4NL);
								config.messagesConfig.set("messages.plugin.menu.help.5", plugin.helpMenu5NL);
								config.messagesConfig.set("messages.plugin.menu.help.6", plugin.helpMenu6NL);
								config.messagesConfig.set("messages.plugin.menu.help.7", plugin.helpMenu7NL);
								config.messagesConfig.set("messages.plugin.menu.help.8", plugin.helpMenu8NL);
								config.messagesConfig.set("messages.plugin.menu.help.9", plugin.helpMenu9NL);
								config.messagesConfig.set("messages.plugin.menu.help.10", plugin.helpMenu10NL);
								config.messagesConfig.set("messages.plugin.menu.help.11", plugin.helpMenu11NL);
								config.messagesConfig.set("messages.config.line.3", plugin.configline3NL);
								config.messagesConfig.set("messages.config.line.6", plugin.configline6NL);
								config.messagesConfig.set("messages.config.line.7", plugin.configline7NL);
								config.messagesConfig.set("messages.config.line.8", plugin.configline8NL);
								config.messagesConfig.set("messages.config.line.9", plugin.configline9NL);
								config.messagesConfig.set("messages.config.line.10", plugin.configline10NL);
								config.messagesConfig.set("messages.config.line.11", plugin.configline11NL);
								config.messagesConfig.set("messages.config.line.12", plugin.configline12NL);
								config.messagesConfig.set("messages.commands.no-player", plugin.noPlayerNL);
								config.messagesConfig.set("messages.commands.not-enabeled", plugin.commandNotEnabeledNL);
								config.messagesConfig.set("messages.commands.no-permission", plugin.commandNoPermissionNL);
								config.messagesConfig.set("messages.commands.not-found", plugin.commandNotFoundNL);
								config.messagesConfig.set("messages.command.reload.default", plugin.commandReloadDefaultNL);
								config.messagesConfig.set("messages.command.reload.normal", plugin.commandReloadNormalNL);
								config.messagesConfig.set("messages.command.language.wrong", plugin.commandLanguageWrong1NL);
								config.messagesConfig.set("messages.command.language.wrong2", plugin.commandLanguageWrong2NL);
								config.messagesConfig.set("messages.command.motd.1", plugin.commandMotd1NL);
								config.messagesConfig.set("messages.command.motd.2", plugin.commandMotd2NL);
								config.messagesConfig.set("messages.command.set.1", plugin.commandSet1NL);
								config.messagesConfig.set("messages.command.set.2", plugin.commandSet2NL);
								config.messagesConfig.set("messages.command.set.wrong", plugin.commandSetWrongNL);
								config.messagesConfig.set("messages.command.check.true", plugin.commandCheckTrueNL);
								config.messagesConfig.set("messages.command.check.false", plugin.commandCheckFalseNL);
								config.messagesConfig.set("messages.command.center.true.1", plugin.commandCenterTrue1NL);
								config.messagesConfig.set("messages.command.center.false.1", plugin.commandCenterFalse1NL);
								config.saveConfig(config.messagesConfig, "messages.yml");
								config.config.set("plugin.language", "nl");
								config.saveConfig(config.config, "config.yml");
								sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + ChatColor.GREEN + "Dutch (Nederlands) language (re)loaded sucesfully!")));
							} else {
							// German: the DE fields fill the same keys, then plugin.language
							// becomes "de".
							if (args[1].equalsIgnoreCase("de")) {
								config.messagesConfig.set("messages.plugin.menu.plugin.1", plugin.pluginMenu1DE);
								config.messagesConfig.set("messages.plugin.menu.plugin.2", plugin.pluginMenu2DE);
								config.messagesConfig.set("messages.plugin.menu.plugin.3", plugin.pluginMenu3DE);
								config.messagesConfig.set("messages.plugin.menu.plugin.4", plugin.pluginMenu4DE);
								config.messagesConfig.set("messages.plugin.menu.plugin.5", plugin.pluginMenu5DE);
								config.messagesConfig.set("messages.plugin.menu.help.1", plugin.helpMenu1DE);
								config.messagesConfig.set("messages.plugin.menu.help.2", plugin.helpMenu2DE);
								config.messagesConfig.set("messages.plugin.menu.help.3", plugin.helpMenu3DE);
								config.messagesConfig.set("messages.plugin.menu.help.4", plugin.helpMenu4DE);
								config.messagesConfig.set("messages.plugin.menu.help.5", plugin.helpMenu5DE);
								config.messagesConfig.set("messages.plugin.menu.help.6", plugin.helpMenu6DE);
								config.messagesConfig.set("messages.plugin.menu.help.7", plugin.helpMenu7DE);
								config.messagesConfig.set("messages.plugin.menu.help.8", plugin.helpMenu8DE);
								config.messagesConfig.set("messages.plugin.menu.help.9", plugin.helpMenu9DE);
								config.messagesConfig.set("messages.plugin.menu.help.10", plugin.helpMenu10DE);
								config.messagesConfig.set("messages.plugin.menu.help.11", plugin.helpMenu11DE);
								config.messagesConfig.set("messages.config.line.3", plugin.configline3DE);
								config.messagesConfig.set("messages.config.line.6", plugin.configline6DE);
								config.messagesConfig.set("messages.config.line.7", plugin.configline7DE);
								config.messagesConfig.set("messages.config.line.8", plugin.configline8DE);
								config.messagesConfig.set("messages.config.line.9", plugin.configline9DE);
								config.messagesConfig.set("messages.config.line.10", plugin.configline10DE);
								config.messagesConfig.set("messages.config.line.11", plugin.configline11DE);
								config.messagesConfig.set("messages.config.line.12", plugin.configline12DE);
								config.messagesConfig.set("messages.commands.no-player", plugin.noPlayerDE);
								config.messagesConfig.set("messages.commands.not-enabeled", plugin.commandNotEnabeledDE);
								config.messagesConfig.set("messages.commands.no-permission", plugin.commandNoPermissionDE);
								config.messagesConfig.set("messages.commands.not-found", plugin.commandNotFoundDE);
								config.messagesConfig.set("messages.command.reload.default", plugin.commandReloadDefaultDE);
								config.messagesConfig.set("messages.command.reload.normal", plugin.commandReloadNormalDE);
								config.messagesConfig.set("messages.command.language.wrong", plugin.commandLanguageWrong1DE);
								config.messagesConfig.set("messages.command.language.wrong2", plugin.commandLanguageWrong2DE);
								config.messagesConfig.set("messages.command.motd.1", plugin.commandMotd1DE);
								config.messagesConfig.set("messages.command.motd.2", plugin.commandMotd2DE);
								config.messagesConfig.set("messages.command.set.1", plugin.commandSet1DE);
								config.messagesConfig.set("messages.command.set.2", plugin.commandSet2DE);
								config.messagesConfig.set("messages.command.set.wrong", plugin.commandSetWrongDE);
								config.messagesConfig.set("messages.command.check.true", plugin.commandCheckTrueDE);
								config.messagesConfig.set("messages.command.check.false", plugin.commandCheckFalseDE);
								config.messagesConfig.set("messages.command.center.true.1", plugin.commandCenterTrue1DE);
								config.messagesConfig.set("messages.command.center.false.1", plugin.commandCenterFalse1DE);
								config.saveConfig(config.messagesConfig, "messages.yml");
								config.config.set("plugin.language", "de");
								config.saveConfig(config.config, "config.yml");
								sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + ChatColor.GREEN + "German (Deutsch) language (re)loaded sucesfully!")));
							} else {
							// "other" changes neither file and sends no reply. A later reload
							// would still rewrite the messages, from whatever plugin.language
							// holds at that point.
							if (args[1].equalsIgnoreCase("other")) {
								// "other" leaves the current messages untouched
							} else {
							// Reached only after en, nl, de and other have all failed to match, so
							// this branch always sends the wrong-language message.
							if ((args[1].equalsIgnoreCase("nl")) || (args[1].equalsIgnoreCase("en")) || (args[1].equalsIgnoreCase("de")) || (args[1].equalsIgnoreCase("other"))) {
    	    
							} else {
								// Any unknown code, such as "fr", gets the language.wrong message.
								// Nothing is saved.
								sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.command.language.wrong"))));
							} } } } }
						} else {
							// Reply when the argument count is not exactly two.
							sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.command.language.wrong2"))));
						}
					} else {
						sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.commands.no-permission"))));
					}
				} else {
					sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.commands.not-enabeled"))));
				}
			} else { if (args[0].equalsIgnoreCase("color")) {
				// "color" is gated only by the cm-color switch and needs no permission. Each of
				// its sixteen lines formats only the prefix. The sample text is added after
				// format, so its "&" codes and hex codes are shown as typed, and only its "§"
				// codes change the colour.
				if (config.config.getBoolean("commands.cm-color")) {
				    // Each line pairs the "&" code and the hex form a player could type with a
				    // live "§" sample of the same code, following "->".
				    sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix) + ("§7&0Text, #000000Text" + " §a-> §0Text")));
				    sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix) + ("§7&1Text, #0000AAText" + " §a-> §1Text")));
				    sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix) + ("§7&2Text, #00AA00Text" + " §a-> §2Text")));
				    sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix) + ("§7&3Text, #00AAAAText" + " §a-> §3Text")));
				    sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix) + ("§7&4Text, #AA0000Text" + " §a-> §4Text")));
				    sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix) + ("§7&5Text, #AA00AAText" + " §a-> §5Text")));
				    sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix) + ("§7&6Text, #FFAA00Text" + " §a-> §6Text")));
				    sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix) + ("§7&7Text, #AAAAAAText" + " §a-> §7Text")));
				    sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix) + ("§7&8Text, #555555Text" + " §a-> §8Text")));
				    sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix) + ("§7&9Text, #5555FFText" + " §a-> §9Text")));
				    // Unlike the other fifteen lines, this one has no "§" code after the arrow, so
				    // its sample keeps the green set by "§a".
				    sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix) + ("§7&aText, #55FF55Text" + " §a-> Text")));
				    sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix) + ("§7&bText, #55FFFFText" + " §a-> §bText")));
				    sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix) + ("§7&cText, #FF5555Text" + " §a-> §cText")));
				    sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix) + ("§7&dText, #FF55FFText" + " §a-> §dText")));
				    sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix) + ("§7&eText, #FFFF55Text" + " §a-> §eText")));
				    sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix) + ("§7&fText, #FFFFFFText" + " §a-> §fText")));
				} else {
				    // Reply when cm-color is switched off.
				    sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.commands.not-enabeled"))));
				}
			} else {
			// The first argument matched none of the known words, for example "/cm foo".
			sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.commands.not-found"))));
		}}}}}}}}}} else {
			// Reply for any sender that is not a player. Its text comes from messagesConfig like
			// the player replies.
			sender.sendMessage(new TextComponent(CustomMOTDFormatter.format(plugin.igprefix + config.messagesConfig.getString("messages.commands.no-player"))));
		}
    }
}
