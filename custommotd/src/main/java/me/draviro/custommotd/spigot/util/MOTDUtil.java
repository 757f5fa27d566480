/*
 * Reads the plugin config and rebuilds the shared MOTD, favicon and hover maps in HashMaps under
 * the keys "MOTD", "Favicon" and "Hover". getMotdsAndFaviconsAndHover clears all three maps and
 * then refills each one. A disabled feature stores null under its key. The MOTD joins two config
 * lines, optionally centred, and the icon is loaded from the favicons folder inside the plugin's
 * data folder.
 */
package me.draviro.custommotd.spigot.util;

import java.io.File;

import me.draviro.api.bukkit.chat.ChatUtils;
import me.draviro.custommotd.spigot.CustomMOTDPlugin;

import org.bukkit.Bukkit;
import org.bukkit.util.CachedServerIcon;

public class MOTDUtil {

    /**
     * Set once when the class loads, so CustomMOTDPlugin.getInstance() must already return the
     * instance before MOTDUtil is first used.
     */
    private static CustomMOTDPlugin plugin = CustomMOTDPlugin.getInstance();

    public static void getMotdsAndFaviconsAndHover() {
        // Clearing first means a failed icon load leaves no "Favicon" key at all, not a stale
        // icon.
        HashMaps.motds.clear();
        HashMaps.favicons.clear();
        HashMaps.hovers.clear();

        getMotd();
        getFavicon();
        getHover();
    }

    private static void getHover() {
        if(!plugin.getConfig().getBoolean("plugin.hover.enabled")) {
            HashMaps.hovers.put("Hover", null);
            return;
        }

        HashMaps.hovers.put("Hover", plugin.getConfig().getStringList("plugin.hover.text"));
    }

    private static void getMotd() {
        if(!plugin.getConfig().getBoolean("plugin.motd.enabled")) {
            HashMaps.motds.put("MOTD", null);
            return;
        }

        if(plugin.getConfig().getBoolean("plugin.motd.center")) {
            // The §r reset stops colours or formats from line1 carrying over into line2.
            String motdCentered = ChatUtils.centerText(plugin.getConfig().getString("plugin.motd.line1"), 125) + "§r\n" + ChatUtils.centerText(plugin.getConfig().getString("plugin.motd.line2"), 125);
            HashMaps.motds.put("MOTD", motdCentered);
        } else {
            String motdDefault = plugin.getConfig().getString("plugin.motd.line1") + "§r\n" + plugin.getConfig().getString("plugin.motd.line2");
            HashMaps.motds.put("MOTD", motdDefault);
        }
    }

    private static void getFavicon() {
        if(!plugin.getConfig().getBoolean("plugin.favicon.enabled")) {
            HashMaps.favicons.put("Favicon", null);
            return;
        }

        String name = plugin.getConfig().getString("plugin.favicon.file");
        File file = new File(plugin.getDataFolder(), "/favicons/" + name);
        try {
            CachedServerIcon favicon = Bukkit.loadServerIcon(file);
            HashMaps.favicons.put("Favicon", favicon);
        } catch (IllegalArgumentException e) {
            plugin.getLogger().info("Error: Can't find image! On image: " + name);
        } catch (Exception e) {
            plugin.getLogger().info("Error: Your icon must be exactly 64 x 64 pixels! On image: " + name);
        }
    }

}
