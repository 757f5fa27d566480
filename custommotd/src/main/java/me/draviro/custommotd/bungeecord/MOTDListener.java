/*
 * Rewrites the proxy's ping response so its description shows the two MOTD lines from config.yml,
 * optionally centered. Settings are read from the shared CustomMOTDConfig on every ping, so a
 * reloadConfigs on that object takes effect without re-registering.
 */
package me.draviro.custommotd.bungeecord;

import me.draviro.custommotd.CustomMOTDFormatter;

import net.md_5.bungee.api.ServerPing;
import net.md_5.bungee.api.event.ProxyPingEvent;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.event.EventHandler;

public class MOTDListener implements Listener {
	String igprefix="";
		
    private CustomMOTDConfig config;
	private CustomMOTDPlugin plugin;
	
	/**
	 * Replaces the config holder that later pings read from.
	 */
	public void setConfig(CustomMOTDConfig config) {
		this.config = config;
		config = new CustomMOTDConfig(this.plugin);
	}

	public MOTDListener(CustomMOTDPlugin plugin, CustomMOTDConfig config) {
        // Only the config holder is stored. The plugin argument is not kept, so the plugin field
        // stays null.
        this.config = config;
    }
	
    @EventHandler
    public void onServerPing(ProxyPingEvent e) {
        ServerPing serverPing = e.getResponse();
        
        // Reads plugin.motd.center fresh on each ping to choose the centered or plain layout.
        if (this.config.config.getBoolean("plugin.motd.center")) {
    		
			// Puts back the same ServerPing object, so the description set on it below still ends
			// up in the reply.
			e.setResponse(serverPing);

			serverPing.setDescription(
				CustomMOTDFormatter.format(
					CustomMOTDFormatter.format(
						CustomMOTDFormatter.centerText(
							this.config.config.getString("plugin.motd.1"), 58
						) + "\n§r" + CustomMOTDFormatter.centerText(
							this.config.config.getString("plugin.motd.2"), 58
						)
					)
				)
			);
        } else {
        
			e.setResponse(serverPing);

			// The plain layout joins the two raw config lines with the same separator and formats
			// them without centering.
			serverPing.setDescription(
				CustomMOTDFormatter.format(
					this.config.config.getString("plugin.motd.1") + "\n§r" + this.config.config.getString("plugin.motd.2")));
        }
	}
}
