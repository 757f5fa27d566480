package org.bukkit.plugin;

import java.io.File;

/**
 * Stand-in for the Bukkit API's Plugin: the members the plug-in and the stand-in server call.
 */
public interface Plugin
{
	String getName();

	File getDataFolder();

	void onEnable();

	void onDisable();
}
