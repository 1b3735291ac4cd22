// Stand-in for the Minecraft server (a host program, not rebuilt here): it loads the plug-in that plugin.yml
// names, enables it and lets players join and type its commands from a console, one line at a time.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	/** The server's folder; a plug-in's data folder is plugins/NAME in it. */
	public static final File FOLDER = new File("target/server");

	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	private final List<Recipe> recipes = new ArrayList<>();
	private final String pluginName;

	/** Reads plugin.yml from the class path, creates its main class and enables it. */
	public Server() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		pluginName = (String) description.get("name");
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) name, new PluginCommand());
		}
		Bukkit.setServer(this);
		Class<?> main = Class.forName((String) description.get("main"));
		((JavaPlugin) main.getDeclaredConstructor().newInstance()).onEnable();
	}

	public File getDataFolder() {
		return new File(FOLDER, "plugins/" + pluginName);
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public List<Recipe> getRecipes() {
		return recipes;
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	/** The online player of that name, in any case, else null. */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	/**
	 * Runs one console line: join NAME [PERMISSION ...], give NAME MATERIAL AMOUNT, hurt NAME HEALTH FOOD, or
	 * NAME /COMMAND [ARG ...]; then prints the state of that player.
	 */
	public void handle(String line) {
		String[] words = line.trim().split(" +");
		boolean typed = words.length > 1 && words[1].startsWith("/");
		String name = typed ? words[0] : words[words.length > 1 ? 1 : 0];
		try {
			if (!typed && words[0].equals("join")) {
				players.put(name.toLowerCase(), new Player(name, new HashSet<>(Arrays.asList(words).subList(2, words.length))));
			}
			Player player = getPlayer(name);
			if (player == null) {
				System.out.println("No player " + name + " is online.");
				return;
			}
			if (typed) {
				PluginCommand command = commands.get(words[1].substring(1));
				if (command == null) {
					System.out.println("Unknown command: " + words[1]);
					return;
				}
				command.execute(player, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			} else if (words[0].equals("give")) {
				Inventory inventory = player.getInventory();
				inventory.setItem(inventory.firstEmpty(), new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3]), (short) 0));
			} else if (words[0].equals("hurt")) {
				player.setHealth(Double.parseDouble(words[2]));
				player.setFoodLevel(Integer.parseInt(words[3]));
			} else if (!words[0].equals("join")) {
				System.out.println("Unknown console line: " + line);
				return;
			}
			System.out.println(player.getName() + ": health " + player.getHealth() + ", food " + player.getFoodLevel()
					+ ", allowFlight " + player.getAllowFlight() + ", flying " + player.isFlying() + ", fly speed "
					+ player.getFlySpeed() + ", inventory " + player.getInventory());
		} catch (RuntimeException e) {
			System.out.println("Cannot run " + line + ": " + e);
		}
	}

	public static void main(String[] args) throws ReflectiveOperationException, IOException {
		Server server = new Server();
		server.commands.forEach((name, command) -> System.out.println("Command /" + name + ": "
				+ (command.getExecutor() == null ? "no executor" : command.getExecutor().getClass().getName())));
		server.recipes.forEach(recipe -> System.out.println("Recipe: " + recipe));
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = console.readLine(); line != null; line = console.readLine()) {
			server.handle(line);
		}
	}
}
