package standin;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyConfig;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.ReconnectHandler;
import net.md_5.bungee.api.ServerPing;
import net.md_5.bungee.api.Title;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.config.ConfigurationAdapter;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.ProxyPingEvent;
import net.md_5.bungee.api.plugin.PluginManager;
import net.md_5.bungee.api.scheduler.TaskScheduler;

/**
 * Stand-in for a BungeeCord proxy. The real bungeecord-api does the host's work: its PluginManager loads the
 * plug-in jar named by the first argument (copied into plugins/) through its bungee.yml, dispatches the commands
 * and calls the events. This ProxyServer answers what those calls use; the rest throw UnsupportedOperationException.
 * Then it reads console lines (see {@link Console}). The further arguments are the online player's permissions.
 */
public class BungeeProxy extends ProxyServer
{
	private final Logger logger = Logger.getLogger("BungeeCord");
	private final PluginManager pluginManager = new PluginManager(this);
	private final CommandSender console;

	private BungeeProxy(CommandSender console)
	{
		this.console = console;
	}

	public static void main(String[] args) throws Exception
	{
		Console<CommandSender> console = new Console<>(Arrays.asList(args).subList(1, args.length));
		BungeeProxy proxy = new BungeeProxy(console.sender(CommandSender.class, false));
		ProxyServer.setInstance(proxy);
		File jar = new File(args[0]);
		proxy.getPluginsFolder().mkdirs();
		Files.copy(jar.toPath(), new File(proxy.getPluginsFolder(), jar.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		proxy.pluginManager.detectPlugins(proxy.getPluginsFolder());
		proxy.pluginManager.loadPlugins();
		proxy.pluginManager.enablePlugins();
		console.run(proxy::ping, proxy.pluginManager::dispatchCommand, console.sender(ProxiedPlayer.class, true), proxy.console);
	}

	private String ping()
	{
		ServerPing response = new ServerPing();
		response.setDescription("Another Bungee server");
		// The event carries no connection and a callback that does nothing, where a real ping
		// passes the client's connection.
		return pluginManager.callEvent(new ProxyPingEvent(null, response, (result, error) -> { })).getResponse().getDescription();
	}

	@Override
	public String getName()
	{
		// A fixed name, as getVersion gives a fixed version, rather than those of a real proxy
		// build.
		return "BungeeCord stand-in";
	}

	@Override
	public String getVersion()
	{
		return "stand-in";
	}

	@Override
	public Logger getLogger()
	{
		return logger;
	}

	@Override
	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	@Override
	public CommandSender getConsole()
	{
		return console;
	}

	@Override
	public File getPluginsFolder()
	{
		return new File("plugins");
	}

	@Override
	public Collection<String> getDisabledCommands()
	{
		// Always empty, where a real proxy takes the disabled commands from its configuration.
		return Collections.emptyList();
	}

	@Override
	public ProxyConfig getConfig()
	{
		// A new ProxyConfig on each call answers isLogCommands with false and throws for every
		// other method, where a real proxy reads these from its configuration.
		return (ProxyConfig) java.lang.reflect.Proxy.newProxyInstance(ProxyConfig.class.getClassLoader(), new Class<?>[] {ProxyConfig.class}, (proxy, method, args) ->
		{
			if (method.getName().equals("isLogCommands"))
			{
				return false;
			}
			throw new UnsupportedOperationException(method.getName());
		});
	}

	@Override
	public String getTranslation(String name, Object... args)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public Collection<ProxiedPlayer> getPlayers()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public ProxiedPlayer getPlayer(String name)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public ProxiedPlayer getPlayer(UUID uuid)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public Map<String, ServerInfo> getServers()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public ServerInfo getServerInfo(String name)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public ConfigurationAdapter getConfigurationAdapter()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void setConfigurationAdapter(ConfigurationAdapter adapter)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public ReconnectHandler getReconnectHandler()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void setReconnectHandler(ReconnectHandler handler)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void stop()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void stop(String reason)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void registerChannel(String channel)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void unregisterChannel(String channel)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public Collection<String> getChannels()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public String getGameVersion()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public int getProtocolVersion()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public ServerInfo constructServerInfo(String name, InetSocketAddress address, String motd, boolean restricted)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public ServerInfo constructServerInfo(String name, SocketAddress address, String motd, boolean restricted)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public TaskScheduler getScheduler()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public int getOnlineCount()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void broadcast(String message)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void broadcast(BaseComponent... message)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void broadcast(BaseComponent message)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public Collection<ProxiedPlayer> matchPlayer(String match)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public Title createTitle()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public Unsafe unsafe()
	{
		throw new UnsupportedOperationException();
	}
}
