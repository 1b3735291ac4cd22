// Stand-in for the Bukkit API (no registry serves it): the base of a plug-in's main class, with its
// config.yml in the data folder that the stand-in Server gives it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final File configFile = new File(Bukkit.getServer().getDataFolder(), "config.yml");

	public void onEnable() {
	}

	/** Writes the plug-in's own config.yml into the data folder, unless one is there already. */
	public void saveDefaultConfig() {
		if (configFile.exists()) {
			return;
		}
		configFile.getParentFile().mkdirs();
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			Files.copy(in, configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The data folder's config.yml. */
	public FileConfiguration getConfig() {
		try (Reader reader = Files.newBufferedReader(configFile.toPath())) {
			return new FileConfiguration(new Yaml().load(reader));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The command of that name that plugin.yml declares, else null. */
	public PluginCommand getCommand(String name) {
		return Bukkit.getServer().getPluginCommand(name);
	}
}
