package org.bukkit.plugin;

import org.bukkit.event.Listener;

/**
 * Stand-in for the Bukkit API's PluginManager: the members the plug-in calls.
 */
public interface PluginManager
{
	Plugin getPlugin(String name);

	void disablePlugin(Plugin plugin);

	void enablePlugin(Plugin plugin);

	void registerEvents(Listener listener, Plugin plugin);
}
