/*
 * Runs the plugin's start-up and shutdown. On enable it writes default settings into the main
 * config, fills a separate messages file with the English message texts as defaults, and turns the
 * configured prefix into a form the game can show. It then hands itself to a CustomMOTDCommand for
 * the "cm" command and to a MOTDListener for events. Defaults must be saved before the prefix is
 * read, and the prefix is set before either handler is registered. On disable it only writes two
 * log lines.
 */
package me.draviro.custommotd;

import me.draviro.custommotd.spigot.MOTDListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Holds the built-in message texts as instance fields. Texts are written with '&' colour codes,
 * which only the prefix is shown converted here.
 */
public class CustomMOTDPlugin extends JavaPlugin {

	/**
	 * English texts, one field per message. onEnable passes most of them to the messages file as
	 * defaults under a "messages." key. A user's saved text in that file is kept over these
	 * values, so editing a field here only changes new or missing entries.
	 */
	String configline3EN = "&4Error: &cYou can only use en (English) or nl (Dutch, Nederlands) as language (line 3)!";

	String configline6EN = "&4Error: &cYou can only use true or false (line 6)!";

	String configline7EN = "&4Error: &cYou can only use true or false (line 7)!";

	String configline8EN = "&4Error: &cYou can only use true or false (line 8)!";

	String configline9EN = "&4Error: &cYou can only use true or false (line 9)!";

	String configline10EN = "&4Error: &cYou can only use true or false (line 10)!";

	String configline11EN = "&4Error: &cYou can only use true or false (line 11)!";

	String pluginMenu1EN = "#00AAAA----------&a CustomMOTD &3----------";

	String pluginMenu2EN = "&2Version &aV";

	String pluginMenu3EN = "&aDo /cm help for a list of commands!";

	String pluginMenu4EN = "&2Plugin made by";

	String pluginMenu5EN = "&3------------------------------";

	String helpMenu1EN = "&3----------&a CustomMOTD &3----------";

	String helpMenu2EN = "&2/cm &aHead command";

	String helpMenu3EN = "&2/cm help &aHelp menu";

	String helpMenu4EN = "&2/cm motd &aSee the current MOTD";

	String helpMenu5EN = "&2/cm center &aCenter your MOTD";

	String helpMenu6EN = "&2/cm set <1-2> <motd> &aSet the server MOTD";

	String helpMenu7EN = "&2/cm check &aCheck which permission you have";

	String helpMenu8EN = "&2/cm language &aChange the language of the plugin";

	String helpMenu9EN = "&2/cm reload &aReload the plugin";

	String helpMenu10EN = "&3------------------------------";

	String noPlayerEN = "&4Error: &cYou aren't a player";

	String commandNotEnabeledEN = "&4Error: &cCommand not enabeled in config!";

	String commandNotFoundEN = "&4Error: &cCommand not found, do &e/cm help &cfor a list of commands!";

	String commandNoPermissionEN = "&4Error: &cYou don't have permission to use this command!";

	String commandReloadDefaultEN = "&7[&aCustomMOTD&7] &aPlugin reloaded and set to default settings!";

	String commandReloadNormalEN = "&aPlugin reloaded!";

	String commandLanguageWrong1EN = "&4Error: &cYou can only use en (English) or nl (Dutch, Nederlands) as language!";

	String commandLanguageWrong2EN = "&4Error: &cUsage: /cm language <language>";

	String commandMotd1EN = "&bCurrent MOTD (line 1): ";

	String commandMotd2EN = "&bCurrent MOTD (line 2): ";

	String commandSet1EN = "&bSet MOTD (line 1): ";

	String commandSet2EN = "&bSet MOTD (line 2): ";

	String commandSetWrongEN = "&4Error: &cUsage: /cm set <1-2> <motd>";

	String commandCheckTrueEN = "&aYou have the permission &e ";

	String commandCheckFalseEN = "&cYou don't have the permission &e ";

	String commandCenterTrue1EN = "&aCentered MOTD has set to true!";

	String commandCenterTrue2EN = "&aIf you do /cm set the MOTD will be automatically centered!";

	String commandCenterFalse1EN = "&aCentered MOTD has set to false!";

	String commandCenterFalse2EN = "&cIf you do /cm set the MOTD will be not longer automatically centered!";

	// DUTCH, NEDERLANDS

	String configline3NL = "&4Error: Je kan alleen en (English) of nl (Dutch, Nederlands) als taal gebruiken (regel 3)!";

	/**
	 * Dutch texts that mirror the English set field for field and keep the same names with an NL
	 * suffix. onEnable does not write any of them into the messages file.
	 */
	String configline6NL = "&4Error: Je kan alleen true (waar) of false (niet waar) gebruiken (regel 6)!";

	String configline7NL = "&4Error: Je kan alleen true (waar) of false (niet waar) gebruiken (regel 7)!";

	String configline8NL = "&4Error: Je kan alleen true (waar) of false (niet waar) gebruiken (regel 8)!";

	String configline9NL = "&4Error: Je kan alleen true (waar) of false (niet waar) gebruiken (regel 9)!";

	String configline10NL = "&4Error: Je kan alleen true (waar) of false (niet waar) gebruiken (regel 10)!";

	String configline11NL = "&4Error: Je kan alleen true (waar) of false (niet waar) gebruiken (regel 11)!";

	String pluginMenu1NL = "#00AAAA---------- &aCustomMOTD &3----------";

	String pluginMenu2NL = "&2Versie &aV";

	String pluginMenu3NL = "&aDoe /cm help voor een lijst met commando's!";

	String pluginMenu4NL = "&2Plugin gemaakt door";

	String pluginMenu5NL = "&3------------------------------";

	String helpMenu1NL = "&3---------- &aCustomMOTD &3----------";

	String helpMenu2NL = "&2/cm &aHoofdcommando";

	String helpMenu3NL = "&2/cm help &aHelp menu";

	String helpMenu4NL = "&2/cm motd &aZie de gezette MOTD";

	String helpMenu5NL = "&2/cm center &aCentreer de MOTD";

	String helpMenu6NL = "&2/cm set <1-2> <motd> &aZet de server MOTD";

	String helpMenu7NL = "&2/cm check &aCheck welke permissie's je hebt";

	String helpMenu8NL = "&2/cm language &aVerander de taal van de plugin";

	String helpMenu9NL = "&2/cm reload &aHerlaad de plugin";

	String helpMenu10NL = "&3------------------------------";

	String noPlayerNL = "&4Error: &cJe bent geen speler!";

	String commandNotEnabeledNL = "&4Error: &cCommand niet aangezet in de config!";

	String commandNotFoundNL = "&4Error: &cCommando niet gevonden, doe &e/cm help &cvoor een lijst van commando's!";

	String commandNoPermissionNL = "&4Error: &cJe hebt geen permissie om dit commando te gebruiken!";

	String commandReloadDefaultNL = "&7[&aCustomMOTD&7] &aPlugin herladen en teruggezet naar standaard instellingen!";

	String commandReloadNormalNL = "&aPlugin herladen!";

	String commandLanguageWrong1NL = "&4Error: &cJe kan alleen en (English) of nl (Dutch, Nederlands) als taal gebruiken!";

	String commandLanguageWrong2NL = "&4Error: &cGebruik: /cm language <taal>";

	String commandMotd1NL = "&bGezette MOTD (regel 1): ";

	String commandMotd2NL = "&bGezette MOTD (regel 2): ";

	String commandSet1NL = "&bGezette MOTD (line 1): ";

	String commandSet2NL = "&bGezette MOTD (line 2): ";

	String commandSetWrongNL = "&4Error: &cGebruik: /cm set <1-2> <motd>";

	String commandCheckTrueNL = "&aJe hebt de permissie &e ";

	String commandCheckFalseNL = "&cJe hebt niet de permissie &e ";

	String commandCenterTrue1NL = "&aCentered MOTD is gezet naar true!";

	String commandCenterTrue2NL = "&aAls je /cm set doet zal de MOTD automatisch gecentreerd worden!";

	String commandCenterFalse1NL = "&aCentered MOTD is gezet naar false!";

	String commandCenterFalse2NL = "&cAls je /cm set doet wordt de MOTD niet langer automatisch gecentreerd!";

	/**
	 * Prefix with '&' already replaced by '§', ready for chat. It is empty until onEnable has run.
	 * Package-private, so other classes in this package can read it.
	 */
	String igprefix = "";

	/**
	 * Prefix exactly as stored in config.yml, '&' codes intact. It is empty until onEnable has
	 * run.
	 */
	String prefix = "";

	@Override
	public void onEnable() {

		// Bukkit's plugin logger already tags each line with the plugin name, so only the rest of
		// the sentence is given.
		getLogger().info("has been enabeled!");
		getLogger().info("made by jdoe");

		// Each addDefault only records a fallback. A key the user has already set in config.yml
		// keeps its value.
		getConfig().addDefault("reset", false);

		// Language defaults to "en", and both lines shown to players come from plugin.motd.1 and
		// plugin.motd.2. plugin.motd.center starts off, with no automatic centring.
		getConfig().addDefault("plugin.prefix", "&7[&aCustomMOTD&7] ");
		getConfig().addDefault("plugin.language", "en");
		getConfig().addDefault("plugin.motd.1", "&aThe coolest server in the universe!");
		getConfig().addDefault("plugin.motd.2", "&aPlugin made by jdoe!");
		getConfig().addDefault("plugin.motd.center", false);

		// One switch per subcommand, all on by default. Reload has no switch here.
		getConfig().addDefault("commands.cm-help", true);
		getConfig().addDefault("commands.cm-motd", true);
		getConfig().addDefault("commands.cm-set", true);
		getConfig().addDefault("commands.cm-check", true);
		getConfig().addDefault("commands.cm-language", true);

		// copyDefaults(true) copies every default missing from the loaded config into it.
		// saveConfig then writes config.yml, so a first run creates a complete file and an old
		// file gains any newly added keys.
		getConfig().options().copyDefaults(true);
		saveConfig();

		// setup is called before the first get(), so the messages file is prepared before any
		// default is added to it.
		CustomMOTDMessagesConfig.setup();

		// Keys group texts by use: menu lines under messages.plugin.menu, config errors under
		// messages.config.line, and command replies under messages.commands or messages.command.
		// Whatever reads them must use these exact key strings, including the singular and plural
		// forms.
		CustomMOTDMessagesConfig.get().addDefault("messages.plugin.menu.plugin.1", pluginMenu1EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.plugin.menu.plugin.2", pluginMenu2EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.plugin.menu.plugin.3", pluginMenu3EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.plugin.menu.plugin.4", pluginMenu4EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.plugin.menu.plugin.5", pluginMenu5EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.plugin.menu.help.1", helpMenu1EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.plugin.menu.help.2", helpMenu2EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.plugin.menu.help.3", helpMenu3EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.plugin.menu.help.4", helpMenu4EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.plugin.menu.help.5", helpMenu5EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.plugin.menu.help.6", helpMenu6EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.plugin.menu.help.7", helpMenu7EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.plugin.menu.help.8", helpMenu8EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.plugin.menu.help.9", helpMenu9EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.plugin.menu.help.10", helpMenu10EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.config.line.3", configline3EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.config.line.6", configline6EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.config.line.7", configline7EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.config.line.8", configline8EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.config.line.9", configline9EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.config.line.10", configline10EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.config.line.11", configline11EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.commands.no-player", noPlayerEN);
		CustomMOTDMessagesConfig.get().addDefault("messages.commands.not-enabeled", commandNotEnabeledEN);
		CustomMOTDMessagesConfig.get().addDefault("messages.commands.no-permission", commandNoPermissionEN);
		CustomMOTDMessagesConfig.get().addDefault("messages.commands.not-found", commandNotFoundEN);
		CustomMOTDMessagesConfig.get().addDefault("messages.command.reload.default", commandReloadDefaultEN);
		CustomMOTDMessagesConfig.get().addDefault("messages.command.reload.normal", commandReloadNormalEN);
		CustomMOTDMessagesConfig.get().addDefault("messages.command.language.wrong", commandLanguageWrong1EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.command.language.wrong2", commandLanguageWrong2EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.command.motd.1", commandMotd1EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.command.motd.2", commandMotd2EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.command.set.1", commandSet1EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.command.set.2", commandSet2EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.command.set.wrong", commandSetWrongEN);
		CustomMOTDMessagesConfig.get().addDefault("messages.command.check.true", commandCheckTrueEN);
		CustomMOTDMessagesConfig.get().addDefault("messages.command.check.false", commandCheckFalseEN);
		CustomMOTDMessagesConfig.get().addDefault("messages.command.center.true.1", commandCenterTrue1EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.command.center.true.2", commandCenterTrue2EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.command.center.false.1", commandCenterFalse1EN);
		CustomMOTDMessagesConfig.get().addDefault("messages.command.center.false.2", commandCenterFalse2EN);

		// Mirrors the main config. Missing message keys are filled with the English defaults, and
		// Save writes them out. Texts the user has already customised stay unchanged.
		CustomMOTDMessagesConfig.get().options().copyDefaults(true);
		CustomMOTDMessagesConfig.Save();

		// Read only after the defaults are saved, so getString falls back to the default prefix
		// when the key is absent instead of giving null. A config that sets the key to an empty
		// string yields an empty prefix.
		prefix = getConfig().getString("plugin.prefix");

		// Minecraft colour codes use the section sign, so the default "&7[&aCustomMOTD&7] "
		// becomes "§7[§aCustomMOTD§7] ". Each '&' is replaced, including one meant as plain text.
		igprefix = prefix.replace("&", "§");

		// Registration runs last, so the executor and listener receive this instance after both
		// prefix fields are set. Any command or event they handle can therefore read those fields.
		Bukkit.getServer().getPluginCommand("cm").setExecutor(new CustomMOTDCommand(this));
		Bukkit.getServer().getPluginManager().registerEvents(new MOTDListener(this), this);

	}

	/**
	 * Saves nothing on shutdown. Settings reach disk only through the saves done in onEnable or
	 * elsewhere.
	 */
	@Override
	public void onDisable() {

		this.getLogger().info("made by jdoe");
		this.getLogger().info("has been disabeled!");

	}

}
