// Minecraft server stand-in: loads and enables a plug-in from its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;

import org.bukkit.Server;
import org.yaml.snakeyaml.Yaml;

public class JavaPluginLoader {

	public static JavaPlugin load(Server server, File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, JavaPluginLoader.class.getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.name = (String) description.get("name");
		// Fixed to plugins in the working directory, while Bukkit uses the folder that holds the
		// jar.
		plugin.dataFolder = new File("plugins", plugin.name);
		plugin.onEnable();
		return plugin;
	}
}
