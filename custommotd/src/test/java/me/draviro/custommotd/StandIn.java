package me.draviro.custommotd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Test helper: starts a stand-in server of stubs/ on the built plug-in jar in a folder of its own, types console
 * lines into it, and answers what it printed.
 */
final class StandIn
{
	static final String SPIGOT = "standin.SpigotServer";
	static final String BUNGEE = "standin.BungeeProxy";

	/**
	 * plugin.jar must be set, or new File(null) throws when this class loads.
	 */
	private static final File JAR = new File(System.getProperty("plugin.jar")).getAbsoluteFile();

	private StandIn()
	{
	}

	/**
	 * Runs the server until the lines are typed; the online player holds the space-separated permissions.
	 */
	static String run(String server, Path folder, String permissions, String... lines) throws Exception
	{
		// the plug-in is loaded from its jar only, as a server does
		String classpath = Arrays.stream(System.getProperty("java.class.path").split(File.pathSeparator))
				.filter(entry -> !new File(entry).getAbsolutePath().startsWith(JAR.getParent()))
				.collect(Collectors.joining(File.pathSeparator));
		// The host runs on the same Java as the test and gets the jar path, then the permissions,
		// as arguments.
		List<String> command = new ArrayList<>(Arrays.asList(
				new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", classpath, server, JAR.getPath()));
		// An empty permissions string still passes one empty argument, since "".split(" ") gives
		// [""].
		command.addAll(Arrays.asList(permissions.split(" ")));
		// Errors go to server.log, so an unread error pipe cannot stall the host.
		Process process = new ProcessBuilder(command).directory(folder.toFile())
				.redirectError(folder.resolve("server.log").toFile()).start();
		// Closing the input after the last line ends what the host reads.
		try (OutputStream in = process.getOutputStream())
		{
			for (String line : lines)
			{
				in.write((line + "\n").getBytes(StandardCharsets.UTF_8));
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Output is read to its end before waitFor, so a full output pipe cannot block the host.
		try (InputStream printed = process.getInputStream())
		{
			byte[] buffer = new byte[8192];
			for (int n; (n = printed.read(buffer)) > 0;)
			{
				out.write(buffer, 0, n);
			}
		}
		process.waitFor();
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	/**
	 * The text without its colour codes.
	 */
	static String plain(String text)
	{
		// Drops each § together with the character after it, e.g. "§aHi" gives "Hi", and all seven
		// pairs of a hex colour go.
		return text.replaceAll("\u00A7.", "");
	}

	static Path dataFile(Path folder, String name)
	{
		return folder.resolve("plugins/CustomMOTD/" + name);
	}

	static String read(Path folder, String name) throws Exception
	{
		return new String(Files.readAllBytes(dataFile(folder, name)), StandardCharsets.UTF_8);
	}

	/**
	 * Replaces text in the data folder's config.yml, as a server owner would.
	 */
	static void edit(Path folder, String from, String to) throws Exception
	{
		String config = read(folder, "config.yml");
		// Throwing keeps a test from passing after editing nothing. Every occurrence is replaced,
		// not only the first.
		if (!config.contains(from))
		{
			throw new IllegalStateException(from + " is not in config.yml");
		}
		Files.write(dataFile(folder, "config.yml"), config.replace(from, to).getBytes(StandardCharsets.UTF_8));
	}
}
