/*
 * Loads the plugin's two YAML files, config.yml and messages.yml, from the plugin data folder and
 * keeps them in package-visible fields. A missing file is first created by copying the bundled
 * resource of the same name. Other classes read these fields directly, reloadConfigs swaps them
 * for freshly loaded copies, and saveConfig writes a Configuration back to a named file.
 */
package me.draviro.custommotd.bungeecord;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

public class CustomMOTDConfig {
	private CustomMOTDPlugin plugin;

	/**
	 * Package-private so MOTDListener can read keys such as plugin.motd.1 on every ping without a
	 * getter.
	 */
	Configuration config;
	Configuration messagesConfig;

	public CustomMOTDConfig(CustomMOTDPlugin plugin) {
		this.plugin = plugin;
		
		this.config = getConfig(plugin, new File(this.plugin.getDataFolder(), "config.yml"));
		this.messagesConfig = getConfig(plugin, new File(this.plugin.getDataFolder(), "messages.yml"));
	}
	
	public Configuration getConfig(CustomMOTDPlugin plugin, File file) {
		try {
			if (!file.exists()) {
				// Creates the data folder on first run, since Files.copy cannot write into a
				// directory that does not exist.
				file.getParentFile().mkdirs();
				
				// Copy the bundled resource with the same name
				try (InputStream is = plugin.getResourceAsStream(file.getName())) {
					Files.copy(is, file.toPath());
				}
			}
			
			// An existing file is loaded as-is, so user edits survive and the bundled copy is used
			// only once.
			return ConfigurationProvider.getProvider(YamlConfiguration.class).load(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached only after an IOException, so callers get an empty Configuration rather than
		// null.
		return new Configuration();
	}

	public void saveConfig(Configuration config, String file) {
		try {
			ConfigurationProvider.getProvider(YamlConfiguration.class).save(
				config, new File(this.plugin.getDataFolder(), file)
			);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unlike getConfig, this does not recreate deleted files. If loading config.yml fails, neither
	 * field changes. If only messages.yml fails, config is updated while messagesConfig keeps its
	 * previous contents.
	 */
	public void reloadConfigs() {
		try {
			this.config = ConfigurationProvider.getProvider(YamlConfiguration.class).load(
				new File(this.plugin.getDataFolder(), "config.yml")
			);
			this.messagesConfig = ConfigurationProvider.getProvider(YamlConfiguration.class).load(
				new File(this.plugin.getDataFolder(), "messages.yml")
			);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
