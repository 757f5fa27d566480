/*
 * Holds the messages.yml of the plugin named CustomMOTD in static fields. setup must run first,
 * because it fixes the file and loads it; get and Save then share that one configuration. A failed
 * save is only printed to standard output.
 */
package me.draviro.custommotd;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class CustomMOTDMessagesConfig {

	private static File file;

	private static FileConfiguration config;

	public static void setup() {
		file = new File(Bukkit.getServer().getPluginManager().getPlugin("CustomMOTD").getDataFolder(), "messages.yml");
		config = YamlConfiguration.loadConfiguration(file);
	}

	public static FileConfiguration get() {
		return config;
	}

	public static void Save() {
		try {
			config.save(file);
		} catch (IOException e) {
			System.out.println("Could not save messages.yml: " + e.getMessage());
		}
	}

}
