package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Bukkit API's FileConfiguration: values under dotted paths such as plugin.motd.1,
 * read from its own values first and from its defaults second, and saved to a file.
 */
public abstract class FileConfiguration
{
	protected Map<String, Object> values = new LinkedHashMap<>();
	private Map<String, Object> defaults = new LinkedHashMap<>();
	private final Options options = new Options();

	public static class Options
	{
		private boolean copyDefaults;

		public Options copyDefaults(boolean copyDefaults)
		{
			this.copyDefaults = copyDefaults;
			return this;
		}
	}

	/**
	 * A nested section is returned as a plain Map, where Bukkit returns a ConfigurationSection.
	 */
	public Object get(String path)
	{
		Object value = get(values, path);
		return value != null ? value : get(defaults, path);
	}

	public String getString(String path)
	{
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(get(path));
	}

	/**
	 * A null value is stored under the key, where Bukkit removes the key; get then falls back to
	 * the default.
	 */
	public void set(String path, Object value)
	{
		set(values, path, value);
	}

	public void addDefault(String path, Object value)
	{
		set(defaults, path, value);
	}

	public void setDefaults(FileConfiguration defaults)
	{
		this.defaults = defaults.values;
	}

	public Options options()
	{
		return options;
	}

	public void save(File file) throws IOException
	{
		if (options.copyDefaults)
		{
			copy(defaults, values);
		}
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
	}

	protected abstract String saveToString();

	@SuppressWarnings("unchecked")
	private static Object get(Map<String, Object> map, String path)
	{
		Object value = map;
		for (String key : path.split("\\."))
		{
			if (!(value instanceof Map))
			{
				return null;
			}
			value = ((Map<String, Object>) value).get(key);
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	private static void set(Map<String, Object> map, String path, Object value)
	{
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++)
		{
			if (!(map.get(keys[i]) instanceof Map))
			{
				map.put(keys[i], new LinkedHashMap<String, Object>());
			}
			map = (Map<String, Object>) map.get(keys[i]);
		}
		map.put(keys[keys.length - 1], value);
	}

	@SuppressWarnings("unchecked")
	private static void copy(Map<String, Object> from, Map<String, Object> to)
	{
		for (Map.Entry<String, Object> entry : from.entrySet())
		{
			Object value = to.get(entry.getKey());
			if (entry.getValue() instanceof Map && value instanceof Map)
			{
				copy((Map<String, Object>) entry.getValue(), (Map<String, Object>) value);
			}
			else if (value == null)
			{
				to.put(entry.getKey(), entry.getValue());
			}
		}
	}
}
