package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;

/**
 * Stand-in for the Bukkit API's Player: a command sender that is an online player.
 */
public interface Player extends CommandSender
{
	UUID getUniqueId();
}
