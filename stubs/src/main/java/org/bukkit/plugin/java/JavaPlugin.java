// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Unlike Bukkit, getConfig here adds no defaults from the plugin jar's own config.yml.
 */
public abstract class JavaPlugin {
	// Set before a subclass's own fields, which may already read the description.
	private final Server server = Server.loading;
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public PluginDescriptionFile getDescription() {
		return server.description;
	}

	public Server getServer() {
		return server;
	}

	public FileConfiguration getConfig() {
		if (config == null)
			config = new FileConfiguration(new File(server.folder, "plugins/" + getDescription().getName() + "/config.yml"));
		return config;
	}

	public void saveConfig() {
		getConfig().save();
	}
}
