package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;

/**
 * Stand-in for the Bukkit API's Server: the members the plug-in calls.
 */
public interface Server
{
	PluginCommand getPluginCommand(String name);

	PluginManager getPluginManager();
}
