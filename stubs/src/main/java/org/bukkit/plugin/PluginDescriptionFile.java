package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Bukkit API's PluginDescriptionFile: what plugin.yml says.
 */
public class PluginDescriptionFile
{
	private final Map<String, Object> yaml;

	/**
	 * Unlike Bukkit, nothing here rejects a plugin.yml lacking name, version or main.
	 */
	public PluginDescriptionFile(InputStream stream)
	{
		this.yaml = new Yaml().load(stream);
	}

	public String getName()
	{
		return String.valueOf(yaml.get("name"));
	}

	public String getVersion()
	{
		return String.valueOf(yaml.get("version"));
	}

	public String getMain()
	{
		return String.valueOf(yaml.get("main"));
	}

	@SuppressWarnings("unchecked")
	public Map<String, Object> getCommands()
	{
		Object commands = yaml.get("commands");
		return commands == null ? Collections.<String, Object>emptyMap() : (Map<String, Object>) commands;
	}
}
