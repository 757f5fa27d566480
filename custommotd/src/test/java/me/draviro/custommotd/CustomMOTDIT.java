/*
 * Integration tests that run the built plugin jar under both the SPIGOT and the BUNGEE host
 * through run, each test in a fresh temporary folder. The tests type console lines and compare
 * what was printed, mostly after plain has removed colour codes. run takes the online player's
 * permissions as one space-separated string, where the empty string grants none. Config changes
 * are made between runs with edit, so most tests first run once with no lines to let the plugin
 * write its default files.
 */
package me.draviro.custommotd;

import static me.draviro.custommotd.StandIn.BUNGEE;
import static me.draviro.custommotd.StandIn.SPIGOT;
import static me.draviro.custommotd.StandIn.edit;
import static me.draviro.custommotd.StandIn.plain;
import static me.draviro.custommotd.StandIn.read;
import static me.draviro.custommotd.StandIn.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Scanner;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * The jobs of the Spigot and the BungeeCord plug-in, each started by its stand-in host from the built jar.
 */
class CustomMOTDIT
{
	/**
	 * Every plugin message checked here begins with this prefix once colour codes are removed;
	 * MOTD lines from a ping do not.
	 */
	private static final String PREFIX = "[CustomMOTD] ";

	/**
	 * JUnit gives each test a new empty folder as the server's working directory, so the plugin's
	 * data files start absent and every test begins from the defaults.
	 */
	@TempDir
	Path folder;

	private static String resource(String name)
	{
		InputStream in = CustomMOTDIT.class.getResourceAsStream("/" + name);
		try (Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name()))
		{
			// \A matches only the start of input, so the single token is the whole resource.
			return scanner.useDelimiter("\\A").next();
		}
	}

	@ParameterizedTest
	@ValueSource(strings = {SPIGOT, BUNGEE})
	void enableWritesConfigAndMessagesWithTheDefaults(String server) throws Exception
	{
		// With no lines the host enables the plugin and stops when input ends; the written files
		// must equal the copies on the test classpath byte for byte.
		run(server, folder, "");
		assertEquals(resource("config.yml"), read(folder, "config.yml"));
		assertEquals(resource("messages.yml"), read(folder, "messages.yml"));
	}

	@ParameterizedTest
	@ValueSource(strings = {SPIGOT, BUNGEE})
	void pingShowsBothMotdLinesInColour(String server) throws Exception
	{
		String motd = run(server, folder, "", "ping");
		// The default first line is stored as &a…, so after translation it begins with the section
		// sign and a.
		assertTrue(motd.contains("\u00A7aThe coolest server in the universe!\n"), motd);
		assertEquals("The coolest server in the universe!\nPlugin made by motdmaker!\n", plain(motd));
	}

	@ParameterizedTest
	@ValueSource(strings = {SPIGOT, BUNGEE})
	void menuShowsTheVersion(String server) throws Exception
	{
		String menu = plain(run(server, folder, "", "cm"));
		assertTrue(menu.contains(PREFIX + "Version V1.0\n"), menu);
		assertTrue(menu.contains(PREFIX + "Do /cm help for a list of commands!\n"), menu);
	}

	@ParameterizedTest
	@ValueSource(strings = {SPIGOT, BUNGEE})
	void helpLeavesOutTheLinesOfDisabledCommands(String server) throws Exception
	{
		run(server, folder, "");
		// Turning off set and color before asking for help; the next run reads the edited config.
		edit(folder, "cm-set: true", "cm-set: false");
		edit(folder, "cm-color: true", "cm-color: false");
		String help = plain(run(server, folder, "", "cm help"));
		assertTrue(help.contains(PREFIX + "/cm motd See the current MOTD\n"), help);
		assertTrue(help.contains(PREFIX + "/cm reload Reload the plugin\n"), help);
		assertFalse(help.contains("/cm set"), help);
		assertFalse(help.contains("/cm color"), help);
		// The count catches both a disabled line that is still printed and any other line that
		// goes missing.
		assertEquals(9, help.split("\n").length, help);
		// Switching to Dutch rewrites the messages, and the disabled color line must stay out in
		// that language too.
		String dutch = plain(run(server, folder, "custommotd.language", "cm language nl", "cm help"));
		assertTrue(dutch.contains(PREFIX + "/cm language Verander de taal van de plugin\n"), dutch);
		assertFalse(dutch.contains("/cm color"), dutch);
	}

	@ParameterizedTest
	@ValueSource(strings = {SPIGOT, BUNGEE})
	void helpTurnedOffInTheConfigIsNotEnabled(String server) throws Exception
	{
		run(server, folder, "");
		edit(folder, "cm-help: true", "cm-help: false");
		assertEquals(PREFIX + "Error: Command not enabeled in config!\n", plain(run(server, folder, "", "cm help")));
	}

	@ParameterizedTest
	@ValueSource(strings = {SPIGOT, BUNGEE})
	void reloadWithResetRestoresTheDefaults(String server) throws Exception
	{
		run(server, folder, "custommotd.set", "cm set 1 Changed", "console cm center");
		edit(folder, "reset: false", "reset: true");
		String reload = plain(run(server, folder, "custommotd.reload", "cm reload"));
		assertTrue(reload.startsWith("[CustomMOTD] Plugin reloaded and set to default settings!\n"), reload);
		String config = read(folder, "config.yml");
		// reset itself goes back to false, so the restore happens on one reload only.
		assertTrue(config.contains("reset: false"), config);
		assertTrue(config.contains("'1': '&aThe coolest server in the universe!'"), config);
		assertTrue(config.contains("center: false"), config);
	}

	@ParameterizedTest
	@ValueSource(strings = {SPIGOT, BUNGEE})
	void reloadCorrectsAWrongLanguage(String server) throws Exception
	{
		run(server, folder, "");
		edit(folder, "language: en", "language: fr");
		String reload = plain(run(server, folder, "custommotd.reload", "cm reload"));
		assertTrue(reload.contains(PREFIX + "Error: You can only use en (English), nl (Dutch, Nederlands) or de (German, Deutsch) as language (line 4)!\n"), reload);
		// The bad value is not only reported but also replaced by en in config.yml.
		assertTrue(read(folder, "config.yml").contains("language: en"));
	}

	/**
	 * Runs on the Spigot host only; three keys are broken at once, and each must give its own
	 * error and go back to its default.
	 */
	@Test
	void spigotReloadCorrectsWrongTrueOrFalseValues() throws Exception
	{
		run(SPIGOT, folder, "");
		edit(folder, "center: false", "center: maybe");
		edit(folder, "cm-help: true", "cm-help: maybe");
		edit(folder, "cm-color: true", "cm-color: maybe");
		String reload = plain(run(SPIGOT, folder, "custommotd.reload", "cm reload"));
		assertTrue(reload.contains(PREFIX + "Error: You can only use true or false (line 8)!\n"), reload);
		assertTrue(reload.contains(PREFIX + "Error: You can only use true or false (line 10)!\n"), reload);
		assertTrue(reload.contains(PREFIX + "Error: You can only use true or false (line 15)!\n"), reload);
		String config = read(folder, "config.yml");
		assertTrue(config.contains("center: false") && config.contains("cm-help: true") && config.contains("cm-color: true"), config);
	}

	@ParameterizedTest
	@ValueSource(strings = {SPIGOT, BUNGEE})
	void reloadRewritesTheMessagesInTheConfiguredLanguage(String server) throws Exception
	{
		run(server, folder, "");
		edit(folder, "language: en", "language: de");
		// Typing cm after the reload shows that the menu now comes from the German messages.
		String reload = plain(run(server, folder, "custommotd.reload", "cm reload", "cm"));
		assertTrue(reload.contains(PREFIX + "German (Deutsch) language (re)loaded sucesfully!\n"), reload);
		assertTrue(reload.contains(PREFIX + "Benutze /cm help um alle Befehle anzuzeigen\n"), reload);
		assertTrue(read(folder, "messages.yml").contains("'2': '&2/cm &aHauptbefehl'"));
	}

	@ParameterizedTest
	@ValueSource(strings = {SPIGOT, BUNGEE})
	void motdShowsBothLines(String server) throws Exception
	{
		assertEquals(PREFIX + "Current MOTD (line 1): The coolest server in the universe!\n"
				+ PREFIX + "Current MOTD (line 2): Plugin made by motdmaker!\n",
				plain(run(server, folder, "custommotd.motd", "cm motd")));
	}

	@ParameterizedTest
	@ValueSource(strings = {SPIGOT, BUNGEE})
	void setStoresALineThatTheNextPingShows(String server) throws Exception
	{
		String out = run(server, folder, "custommotd.set", "cm set 1 &bHello #FF5555World", "cm set 2 Second line", "ping", "cm set 1", "cm set 3 Third");
		assertTrue(out.contains("\u00A7bHello \u00A7x\u00A7F\u00A7F\u00A75\u00A75\u00A75\u00A75World\n"), out);
		String usage = PREFIX + "Error: Usage: /cm set <1-2> <motd>\n";
		assertEquals(PREFIX + "Set MOTD (line 1): Hello World\n" + PREFIX + "Set MOTD (line 2): Second line\n"
				+ "Hello World\nSecond line\n" + usage + usage, plain(out));
		// The config keeps the text as typed, untranslated.
		assertTrue(read(folder, "config.yml").contains("'1': '&bHello #FF5555World'"));
	}

	@ParameterizedTest
	@ValueSource(strings = {SPIGOT, BUNGEE})
	void checkTellsWhichPermissionsTheSenderHolds(String server) throws Exception
	{
		// The player holds only motd and color, and the six permissions are listed in this fixed
		// order.
		String check = plain(run(server, folder, "custommotd.motd custommotd.color", "cm check"));
		assertEquals(PREFIX + "You don't have the permission  custommotd.set\n"
				+ PREFIX + "You have the permission  custommotd.motd\n"
				+ PREFIX + "You don't have the permission  custommotd.reload\n"
				+ PREFIX + "You don't have the permission  custommotd.center\n"
				+ PREFIX + "You don't have the permission  custommotd.language\n"
				+ PREFIX + "You have the permission  custommotd.color\n", check);
	}

	@ParameterizedTest
	@ValueSource(strings = {SPIGOT, BUNGEE})
	void centerTogglesAndSavesTheCentringOfEachLine(String server) throws Exception
	{
		// Centring starts off in the defaults, so one call turns it on and saves it.
		assertEquals(PREFIX + "Your MOTD will be centered now!\n", plain(run(server, folder, "custommotd.center", "cm center")));
		assertTrue(read(folder, "config.yml").contains("center: true"));
		String out = plain(run(server, folder, "custommotd.center", "ping", "cm center", "ping"));
		// The lines have 35 and 25 visible characters; padding both to the same width gives the
		// shorter one five more spaces on each side, 17 against 12.
		String twelve = "            ";
		String seventeen = twelve + "     ";
		assertEquals(twelve + "The coolest server in the universe!" + twelve + "\n"
				+ seventeen + "Plugin made by motdmaker!" + seventeen + "\n"
				+ PREFIX + "Your MOTD won't be centered anymore!\n"
				+ "The coolest server in the universe!\nPlugin made by motdmaker!\n", out);
	}

	@ParameterizedTest
	@ValueSource(strings = {SPIGOT, BUNGEE})
	void languageRewritesTheMessages(String server) throws Exception
	{
		// After nl the menu is Dutch. After de, both the missing argument and the unsupported fr
		// are already answered in German.
		String out = plain(run(server, folder, "custommotd.language", "cm language nl", "cm", "cm language de", "cm language", "cm language fr"));
		assertTrue(out.startsWith(PREFIX + "Dutch (Nederlands) language (re)loaded sucesfully!\n"), out);
		assertTrue(out.contains(PREFIX + "Doe /cm help voor een lijst met commando's!\n"), out);
		assertTrue(out.endsWith(PREFIX + "German (Deutsch) language (re)loaded sucesfully!\n"
				+ PREFIX + "Fehler: Benutze: /cm language <language>\n"
				+ PREFIX + "Fehler: Du kannst nur en (English), nl (Dutch, Nederlands) oder de (German, Deutsch) als Sprache verwänden\n"), out);
		assertTrue(read(folder, "messages.yml").contains("'3': '&aBenutze /cm help um alle Befehle anzuzeigen'"));
		// fr was refused, so the last accepted language stays saved.
		assertTrue(read(folder, "config.yml").contains("language: de"));
	}

	@ParameterizedTest
	@ValueSource(strings = {SPIGOT, BUNGEE})
	void colorShowsTheColourCodes(String server) throws Exception
	{
		// One line per code from &0 to &f. The & and # forms are printed literally, since plain
		// removes only §-codes.
		String[] table = plain(run(server, folder, "", "cm color")).split("\n");
		assertEquals(16, table.length);
		assertEquals(PREFIX + "&0Text, #000000Text -> Text", table[0]);
		assertEquals(PREFIX + "&fText, #FFFFFFText -> Text", table[15]);
	}

	@ParameterizedTest
	@ValueSource(strings = {SPIGOT, BUNGEE})
	void errorsForAnUnknownCommandTheConsoleAndAMissingPermission(String server) throws Exception
	{
		// In order: an unknown subcommand, the console refused for cm because it is not a player,
		// and a player holding no permissions trying motd and reload.
		assertEquals(PREFIX + "Error: Command not found, do /cm help for a list of commands!\n"
				+ PREFIX + "Error: You aren't a player\n"
				+ PREFIX + "Error: You don't have permission to use this command!\n"
				+ PREFIX + "Error: You don't have permission to use this command!\n",
				plain(run(server, folder, "", "cm foo", "console cm", "cm motd", "cm reload")));
	}
}
