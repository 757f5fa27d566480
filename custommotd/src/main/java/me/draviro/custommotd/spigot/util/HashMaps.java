/*
 * Static maps shared across the plugin, each filled by MOTDUtil under one fixed key, with null
 * meaning disabled.
 */
package me.draviro.custommotd.spigot.util;

import java.util.HashMap;
import java.util.List;

import org.bukkit.util.CachedServerIcon;

public class HashMaps {

    public static HashMap<String, String> motds = new HashMap<>();
    public static HashMap<String, CachedServerIcon> favicons = new HashMap<>();
    public static HashMap<String, List<String>> hovers = new HashMap<>();

}
