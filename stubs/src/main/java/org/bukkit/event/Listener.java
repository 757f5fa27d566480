package org.bukkit.event;

/**
 * Stand-in for the Bukkit API's Listener.
 */
public interface Listener
{
}
