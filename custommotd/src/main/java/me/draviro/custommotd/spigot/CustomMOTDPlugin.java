/*
 * Stores the plugin's chat text in English, Dutch and German as &-coded string fields, and wires
 * the plugin together at server start. onEnable makes sure the messages config object exists and
 * creates its file, writes the default config.yml, reads the chat prefix, then hands this plugin
 * and the messages config to the /cm command executor and registers the ping listener. The
 * language shown to a sender is not chosen in this class; here each text is stored once per
 * language, told apart by an EN, NL or DE suffix. onDisable only logs.
 */
package me.draviro.custommotd.spigot;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit creates one instance of this main class and calls onEnable and onDisable on it; the
 * message fields are package-private, so classes in this package can read them directly.
 */
public class CustomMOTDPlugin extends JavaPlugin
{
	
	/*
	 * Language
	 */
	
	//Config Error messages
	String configline3EN = "&4Error: &cYou can only use en (English), nl (Dutch, Nederlands) or de (German, Deutsch) as language (line 4)!";
	/**
	 * There is one message per boolean config entry, and each names the line number of that entry
	 * in its text.
	 */
	String configline6EN = "&4Error: &cYou can only use true or false (line 8)!";
	String configline7EN = "&4Error: &cYou can only use true or false (line 10)!";
	String configline8EN = "&4Error: &cYou can only use true or false (line 11)!";
	String configline9EN = "&4Error: &cYou can only use true or false (line 12)!";
	String configline10EN = "&4Error: &cYou can only use true or false (line 13)!";
	String configline11EN = "&4Error: &cYou can only use true or false (line 14)!";
	String configline12EN = "&4Error: &cYou can only use true or false (line 15)!";
	
	//Plugin Menu
	String pluginMenu1EN = "&3----------&a CustomMOTD &3----------";
	/**
	 * Ends right after the V, still in &a (light green), so any text concatenated to it continues
	 * in that color.
	 */
	String pluginMenu2EN = "&2Version &aV";
	String pluginMenu3EN = "&aDo /cm help for a list of commands!";
	String pluginMenu4EN = "&2Plugin made by";
	String pluginMenu5EN = "&3------------------------------";
	
	//Help Menu
	String helpMenu1EN = "&3----------&a CustomMOTD &3----------";
	String helpMenu2EN = "&2/cm &aHead command";
	String helpMenu3EN = "&2/cm help &aHelp menu";
	String helpMenu4EN = "&2/cm motd &aSee the current MOTD";
	String helpMenu5EN = "&2/cm center &aCenter your MOTD";
	String helpMenu6EN = "&2/cm set <1-2> <motd> &aSet the server MOTD";
	String helpMenu7EN = "&2/cm check &aCheck which permission you have";
	String helpMenu8EN = "&2/cm language &aChange the language of the plugin";
	String helpMenu9EN = "&2/cm color &aCheck the color codes";
	String helpMenu10EN = "&2/cm reload &aReload the plugin";
	String helpMenu11EN = "&3------------------------------";
	
	//Error messages
	String noPlayerEN = "&4Error: &cYou aren't a player";
	String commandNotEnabeledEN = "&4Error: &cCommand not enabeled in config!";
	//command not found message
	String commandNotFoundEN = "&4Error: &cCommand not found, do &e/cm help &c"
			+ "for a list of commands!";
	
	//No permission message
	String commandNoPermissionEN = "&4Error: &cYou don't have permission to use this command!";
	
	//Reload commands
	String commandReloadDefaultEN = "&7[&aCustomMOTD&7] &aPlugin reloaded and set to default settings!";
	String commandReloadNormalEN = "&aPlugin reloaded!";
	
	//Language commands
	String commandLanguageWrong1EN = "&4Error: &cYou can only use en (English) or nl (Dutch, Nederlands) as language!";
	String commandLanguageWrong2EN = "&4Error: &cUsage: /cm language <language>";
	
	//MOTD commands
	String commandMotd1EN = "&bCurrent MOTD (line 1): ";
	String commandMotd2EN = "&bCurrent MOTD (line 2): ";
	
	//Set commands
	String commandSet1EN = "&bSet MOTD (line 1): ";
	String commandSet2EN = "&bSet MOTD (line 2): ";
	String commandSetWrongEN = "&4Error: &cUsage: /cm set <1-2> <motd>";
	
	//Check commands
	String commandCheckTrueEN = "&aYou have the permission &e ";
	String commandCheckFalseEN = "&cYou don't have the permission &e ";
	
	//Center commands
	String commandCenterTrue1EN = "&aYour MOTD will be centered now!";
	String commandCenterFalse1EN = "&cYour MOTD won't be centered anymore!";

	//Config Error messages
	String configline3NL = "&4Error: Je kan alleen en (English), nl "
			+ "(Dutch, Nederlands) of de (German, Deutsch) als taal gebruiken (regel 4)!";
	String configline6NL = "&4Error: Je kan alleen true (waar) of false (niet waar) gebruiken"
			+ " (regel 8)!";
	String configline7NL = "&4Error: Je kan alleen true (waar) of false (niet waar) gebruiken"
			+ " (regel 10)!";
	String configline8NL = "&4Error: Je kan alleen true (waar) of false (niet waar) gebruiken"
			+ " (regel 11)!";
	String configline9NL = "&4Error: Je kan alleen true (waar) of false (niet waar) gebruiken"
			+ " (regel 12)!";
	String configline10NL = "&4Error: Je kan alleen true (waar) of false (niet waar) gebruiken"
			+ " (regel 13)!";
	String configline11NL = "&4Error: Je kan alleen true (waar) of false (niet waar) gebruiken"
			+ " (regel 14)!";
	String configline12NL = "&4Error: Je kan alleen true (waar) of false (niet waar) gebruiken"
			+ " (regel 15)!";
	
	//Plugin Menu
	String pluginMenu1NL = "&3---------- &aCustomMOTD &3----------";
	String pluginMenu2NL = "&2Versie &aV";
	String pluginMenu3NL = "&aDoe /cm help voor een lijst met commando's!";
	String pluginMenu4NL = "&2Plugin gemaakt door";
	String pluginMenu5NL = "&3------------------------------";
	
	//Help Menu
	String helpMenu1NL = "&3---------- &aCustomMOTD &3----------";
	String helpMenu2NL = "&2/cm &aHoofdcommando";
	String helpMenu3NL = "&2/cm help &aHelp menu";
	String helpMenu4NL = "&2/cm motd &aZie de gezette MOTD";
	String helpMenu5NL = "&2/cm center &aCentreer de MOTD";
	String helpMenu6NL = "&2/cm set <1-2> <motd> &aZet de server MOTD";
	String helpMenu7NL = "&2/cm check &aCheck welke permissie's je hebt";
	String helpMenu8NL = "&2/cm language &aVerander de taal van de plugin";
	String helpMenu9NL = "&2/cm color &aBekijk de kleurcodes";
	String helpMenu10NL = "&2/cm reload &aHerlaad de plugin";
	String helpMenu11NL = "&3------------------------------";
	
	//Error messages
	String noPlayerNL = "&4Error: &cJe bent geen speler!";
	String commandNotEnabeledNL = "&4Error: &cCommand niet aangezet in de config!";
	//command not found message
	String commandNotFoundNL = "&4Error: &cCommando niet gevonden, doe &e/cm help"
			+ " &cvoor een lijst van commando's!";
	
	//No permission message
	String commandNoPermissionNL = "&4Error: &cJe hebt geen permissie om dit commando te gebruiken!";
	
	//Reload commands
	String commandReloadDefaultNL = "&7[&aCustomMOTD&7] &aPlugin herladen en teruggezet naar standaard instellingen!";
	String commandReloadNormalNL = "&aPlugin herladen!";
	
	//Language commands
	String commandLanguageWrong1NL = "&4Error: &cJe kan alleen en (English) of nl (Dutch, Nederlands) als taal gebruiken!";
	String commandLanguageWrong2NL = "&4Error: &cGebruik: /cm language <taal>";
	
	//MOTD commands
	String commandMotd1NL = "&bGezette MOTD (regel 1): ";
	String commandMotd2NL = "&bGezette MOTD (regel 2): ";
	
	//Set commands
	String commandSet1NL = "&bGezette MOTD (line 1): ";
	String commandSet2NL = "&bGezette MOTD (line 2): ";
	String commandSetWrongNL = "&4Error: &cGebruik: /cm set <1-2> <motd>";
	
	//Check commands
	String commandCheckTrueNL = "&aJe hebt de permissie &e ";
	String commandCheckFalseNL = "&cJe hebt niet de permissie &e ";
	
	//Center commands
	String commandCenterTrue1NL = "&aJe MOTD zal nu gecentreerd worden!";
	String commandCenterFalse1NL = "&cJe MOTD wordt niet langer gecentreerd!";

	//Config Error messages
	String configline3DE = "&4Fehler: &cDu kannst nur en (English), nl (Dutch, Nederlands) oder de (German, Deutsch)"
			+ " als Sprache verwänden (Zeile 5)!";
	String configline6DE = "&4Fehler: &cDu kannst nur true oder false nutzen (Zeile 8)!";
	String configline7DE = "&4Fehler: &cDu kannst nur true oder false nutzen (Zeile 9)!";
	String configline8DE = "&4Fehler: &cDu kannst nur true oder false nutzen (Zeile 10)!";
	String configline9DE = "&4Fehler: &cDu kannst nur true oder false nutzen (Zeile 11)!";
	String configline10DE = "&4Fehler: &cDu kannst nur true oder false nutzen (Zeile 12)!";
	String configline11DE = "&4Fehler: &cDu kannst nur true oder false nutzen (Zeile 13)!";
	String configline12DE = "&4Fehler: &cDu kannst nur true oder false nutzen (Zeile 14)!";
	String configline13DE = "&4Fehler: &cDu kannst nur true oder false nutzen (Zeile 15)!";
	
	//Plugin Menu
	String pluginMenu1DE = "#00AAAA----------&a CustomMOTD &3----------";
	String pluginMenu2DE = "&2Version &aV";
	String pluginMenu3DE = "&aBenutze /cm help um alle Befehle anzuzeigen";
	String pluginMenu4DE = "&2Entwickler: ";
	String pluginMenu5DE = "&3------------------------------";
	
	//Help Menu
	String helpMenu1DE = "&3----------&a CustomMOTD &3----------";
	String helpMenu2DE = "&2/cm &aHauptbefehl";
	String helpMenu3DE = "&2/cm help &aZeigt das das hier an";
	String helpMenu4DE = "&2/cm motd &aZeigt den aktuellen MOTD";
	String helpMenu5DE = "&2/cm center &aZentrieren den MOTD";
	String helpMenu6DE = "&2/cm set <1-2> <motd> &asetzt den MOTD";
	String helpMenu7DE = "&2/cm check &aüberprüft welche Berechtigungen du hast";
	String helpMenu8DE = "&2/cm language &aÄndert die Sprache vom Plugin";
	String helpMenu9DE = "&2/cm color &aÜberprüfen die Farbcodes";
	String helpMenu10DE = "&2/cm reload &aLäd das Plugin neu";
	String helpMenu11DE = "&3------------------------------";
	
	//Error messages
	String noPlayerDE = "&4Fehler: &cDu bist kein Spieler";
	String commandNotEnabeledDE = "&4Fehler: &cder Befehl wurde in der Config nicht Aktiviert!";
	//command not found message
	String commandNotFoundDE = "&4Fehler: &cBefehl nicht gefunden, benutze &e/cm help"
			+ " &cum alle Befehle auzulisten!";
	
	//No permission message
	String commandNoPermissionDE = "&4Fehler: &cDu hast nicht die nötigen Berechtigungen für den Befehl";
	
	//Reload commands
	String commandReloadDefaultDE = "&7[&aCustomMOTD&7] &aPlugin wurde neu geladen und zurückgesetzt!";
	String commandReloadNormalDE = "&aPlugin neu geladen!";
	
	//Language commands
	String commandLanguageWrong1DE = "&4Fehler: &cDu kannst nur en (English),"
			+ " nl (Dutch, Nederlands) oder de (German, Deutsch) als Sprache verwänden";
	String commandLanguageWrong2DE = "&4Fehler: &cBenutze: /cm language <language>";
	
	//MOTD commands
	String commandMotd1DE = "&bAktueller MOTD (Zeile 1): ";
	String commandMotd2DE = "&bAktueller MOTD (Zeile 2): ";
	
	//Set commands
	String commandSet1DE = "&bsetzte MOTD (Zeile 1): ";
	String commandSet2DE = "&bsetzte MOTD (Zeile 2): ";
	String commandSetWrongDE = "&4Fehler: &cBenutze: /cm set <1-2> <motd>";
	
	//Check commands
	String commandCheckTrueDE = "&aDu hast die Berechtigung &e ";
	String commandCheckFalseDE = "&cDu hast nicht die Berechtigung &e ";
	
	//Center commands
	String commandCenterTrue1DE = "&aCentered MOTD has set to true!";
	String commandCenterTrue2DE = "&aWenn du /cm set benutzst wird das MOTD"
			+ " automatisch zentriert!";
	String commandCenterFalse1DE = "&aCentered MOTD has set to false!";
	String commandCenterFalse2DE = "&cWenn du /cm set benutzst wird das MOTD"
			+ " nicht mehr automatisch zentriert!";
	
	//Prefix
	String igprefix = "";
	String prefix = "";
	/**
	 * Messages config shared with the command executor; it is created in onEnable.
	 */
	private CustomMOTDMessagesConfig config;

	/**
	 * The order matters: the messages file is created and config.yml saved before anything reads
	 * from them, and the executor and listener are registered last, after the config they read is
	 * in place.
	 */
	@Override
	public void onEnable()
	{
		//Logger
		getLogger().info("has been enabeled!");
		getLogger().info("made by exampledev");

		// A new messages config is created only when none exists, so a second enable on the same
		// instance reuses the earlier object.
		if (this.config == null) this.config = new CustomMOTDMessagesConfig(this);
		this.config.createMessagesConfig();
		
		//Save config
		saveDefaultConfig();
		
		// This is read after saveDefaultConfig, so on a first start the plugin.prefix key comes
		// from the freshly written default file.
		prefix = getConfig().getString("plugin.prefix");
		// Every & is swapped for §, so for example "&7[&aCM&7]" becomes "§7[§aCM§7]"; the & form
		// stays in prefix.
		igprefix = prefix.replace("&", "§");
		
		//Register CustomMOTDCommand
		Bukkit.getServer().getPluginCommand("cm").setExecutor(new CustomMOTDCommand(this, this.config));
		
		//Register MOTDListener
		Bukkit.getServer().getPluginManager().registerEvents(new MOTDListener(this), this);
	}

	/**
	 * Only logs two lines; nothing is saved or unregistered here.
	 */
	@Override
	public void onDisable()
	{
		//Logger
		getLogger().info("made by exampledev");
		getLogger().info("has been disabeled!");
	}

}
