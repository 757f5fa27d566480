package org.bukkit.command;

/**
 * Stand-in for the Bukkit API's CommandSender: the members the plug-in calls.
 */
public interface CommandSender
{
	void sendMessage(String message);

	boolean hasPermission(String permission);
}
