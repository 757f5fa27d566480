package org.bukkit;

/**
 * Stand-in for the Bukkit API's ChatColor: the colours the plug-in uses.
 */
public enum ChatColor
{
	/**
	 * Only GREEN here; Bukkit's ChatColor has all colour codes.
	 */
	GREEN('a');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00A7" + code;
	}
}
