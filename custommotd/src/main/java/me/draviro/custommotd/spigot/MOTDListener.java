/*
 * Rewrites the server-list MOTD on each ping from config keys plugin.motd.1 and plugin.motd.2,
 * centering each line to width 58 when plugin.motd.center is true.
 */
package me.draviro.custommotd.spigot;

import me.draviro.custommotd.CustomMOTDFormatter;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class MOTDListener implements Listener
{

	private JavaPlugin plugin;

	public MOTDListener(JavaPlugin plugin)
	{
		this.plugin = plugin;
	}

	@EventHandler
	public void onServerPing(ServerListPingEvent e)
	{
		if(plugin.getConfig().getBoolean("plugin.motd.center"))
		{
			e.setMotd(CustomMOTDFormatter.format(CustomMOTDFormatter.format(CustomMOTDFormatter.centerText(plugin.getConfig().getString("plugin.motd.1"), 58) + "\n§r" + CustomMOTDFormatter.centerText(plugin.getConfig().getString("plugin.motd.2"), 58))));
			} else {
				e.setMotd(CustomMOTDFormatter.format(plugin.getConfig().getString("plugin.motd.1") + "\n§r" + plugin.getConfig().getString("plugin.motd.2")));
		}
	}

}
