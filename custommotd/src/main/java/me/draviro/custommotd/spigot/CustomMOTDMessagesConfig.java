/*
 * Loads and saves the plugin's messages.yml, one copy per instance. createMessagesConfig must run
 * before getConfig or saveConfig, because only it sets the file and config fields. A failed save
 * is logged as severe and not thrown, so callers carry on with the in-memory values.
 */
package me.draviro.custommotd.spigot;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class CustomMOTDMessagesConfig
{

	private CustomMOTDPlugin plugin;
	private File file;
	private FileConfiguration config;

	public CustomMOTDMessagesConfig(CustomMOTDPlugin plugin)
	{
		this.plugin = plugin;
	}

	public void createMessagesConfig()
	{
		file = new File(plugin.getDataFolder(), "messages.yml");
		//Copy the messages.yml of the jar when there is none yet
		plugin.saveResource("messages.yml", false);
		config = YamlConfiguration.loadConfiguration(file);
	}

	public FileConfiguration getConfig()
	{
		return config;
	}

	public void saveConfig()
	{
		try
		{
			config.save(file);
		} catch (IOException e) {
			plugin.getLogger().severe("Could not save messages.yml: " + e.getMessage());
		}
	}

}
