package standin;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for a Spigot server: loads the plug-in jar named by the first argument through its plugin.yml,
 * gives it plugins/&lt;name&gt;/ as data folder, registers plugin.yml's commands, enables it, then reads
 * console lines (see {@link Console}). The further arguments are the online player's permissions.
 */
public class SpigotServer implements Server, PluginManager
{
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Plugin> plugins = new HashMap<>();
	private final List<Object[]> handlers = new ArrayList<>();

	public static void main(String[] args) throws Exception
	{
		Console<CommandSender> console = new Console<>(Arrays.asList(args).subList(1, args.length));
		SpigotServer server = new SpigotServer();
		Bukkit.setServer(server);
		server.load(new File(args[0]));
		console.run(server::ping, server::dispatch, console.sender(Player.class, true), console.sender(CommandSender.class, false));
	}

	private void load(File jar) throws Exception
	{
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
		// Only each command's own name is registered, without the plugin.yml aliases that Bukkit
		// would add.
		for (String name : description.getCommands().keySet())
		{
			commands.put(name, new PluginCommand(name));
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File("plugins", description.getName()));
		plugins.put(plugin.getName(), plugin);
		enablePlugin(plugin);
	}

	private String ping()
	{
		ServerListPingEvent event = new ServerListPingEvent("A Minecraft Server");
		// Handlers run in registration order, ignoring EventPriority, which Bukkit sorts by.
		for (Object[] handler : handlers)
		{
			Method method = (Method) handler[2];
			if (method.getParameterTypes()[0].isInstance(event))
			{
				try
				{
					method.invoke(handler[1], event);
				}
				catch (ReflectiveOperationException e)
				{
					// A handler's exception ends the ping here, where Bukkit logs it and goes on
					// to the next handler.
					throw new IllegalStateException(e);
				}
			}
		}
		return event.getMotd();
	}

	private void dispatch(CommandSender sender, String commandLine)
	{
		String[] words = commandLine.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase(Locale.ROOT));
		if (command == null)
		{
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	@Override
	public PluginCommand getPluginCommand(String name)
	{
		return commands.get(name);
	}

	@Override
	public PluginManager getPluginManager()
	{
		return this;
	}

	@Override
	public Plugin getPlugin(String name)
	{
		return plugins.get(name);
	}

	@Override
	public void disablePlugin(Plugin plugin)
	{
		plugin.onDisable();
		handlers.removeIf(handler -> handler[0] == plugin);
	}

	@Override
	public void enablePlugin(Plugin plugin)
	{
		plugin.onEnable();
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin)
	{
		// Only public methods count here; Bukkit also scans the class's declared ones.
		for (Method method : listener.getClass().getMethods())
		{
			if (method.isAnnotationPresent(EventHandler.class))
			{
				handlers.add(new Object[] {plugin, listener, method});
			}
		}
	}
}
