package com.velvanex.main;

import com.velvanex.commands.ClearchatCommand;
import com.velvanex.commands.FlyCommand;
import com.velvanex.commands.HealCommand;
import com.velvanex.commands.InvCommand;
import com.velvanex.commands.ItemsCommand;
import com.velvanex.commands.NoFlyCommand;
import com.velvanex.commands.TrashCommand;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The class that the server loads: it writes and reads config.yml, registers the commands and adds
 * the recipes.
 */
public class Main extends JavaPlugin {

	/** The messages of config.yml, read by every command. */
	public static FileConfiguration cfg;

	@Override
	public void onEnable() {
		saveDefaultConfig();
		cfg = getConfig();

		getCommand("fly").setExecutor(new FlyCommand());
		getCommand("nofly").setExecutor(new NoFlyCommand());
		getCommand("heal").setExecutor(new HealCommand());
		getCommand("clearchat").setExecutor(new ClearchatCommand());
		getCommand("inv").setExecutor(new InvCommand());
		getCommand("items").setExecutor(new ItemsCommand());
		getCommand("trash").setExecutor(new TrashCommand());

		new RecipeLoader().registerRecipes();
	}
}
