package org.bukkit.event.server;

/**
 * Stand-in for the Bukkit API's ServerListPingEvent: a server-list ping and the MOTD it answers.
 */
public class ServerListPingEvent
{
	private String motd;

	/**
	 * Bukkit's constructor also takes the client address and player counts; this stub keeps only
	 * the MOTD.
	 */
	public ServerListPingEvent(String motd)
	{
		this.motd = motd;
	}

	public String getMotd()
	{
		return motd;
	}

	public void setMotd(String motd)
	{
		this.motd = motd;
	}
}
