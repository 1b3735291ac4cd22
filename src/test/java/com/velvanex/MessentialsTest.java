/*
 * Drives the plug-in end to end through Server console lines. Each test builds a fresh Server,
 * which enables Main, then joins players with listed permissions and types commands as they would.
 * Results are checked against each Player's recorded messages, sounds and open inventory, and
 * against a one-line state string. Most expected texts come from the loaded config through msgs,
 * so those checks follow changes to config.yml; literals are used only where a text is written out
 * in full.
 */
package com.velvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velvanex.main.Main;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

/** Runs the plug-in as the stand-in server loads it, through the console lines that a person types. */
public class MessentialsTest {
	/**
	 * The state of a player who has just joined: health 20.0, food 20, flight not allowed, not
	 * flying, fly speed 0.1, empty inventory; healed players must come back to exactly this.
	 */
	private static final String UNCHANGED = "20.0 20 false false 0.1 []";

	private Server server;

	@Before
	public void start() throws Exception {
		// Constructing the server reads plugin.yml and runs onEnable again, so Main.cfg and the
		// recipe list are rebuilt for each test, while files under the data folder stay between
		// tests.
		server = new Server();
	}

	/** Joins a player, then runs the console lines. */
	private Player join(String nameAndPermissions, String... lines) {
		// Joining a name that is already online replaces that Player object, because players are
		// keyed by the lower-cased name.
		server.handle("join " + nameAndPermissions);
		for (String line : lines) {
			server.handle(line);
		}
		return server.getPlayer(nameAndPermissions.split(" ")[0]);
	}

	private static List<String> msgs(String... keys) {
		List<String> messages = new ArrayList<>();
		for (String key : keys) {
			// A key missing from config.yml gives null, and the translation then throws, so a
			// wrong key fails the test instead of comparing null.
			messages.add(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString(key)));
		}
		return messages;
	}

	/**
	 * Fields in order: health, food, allowFlight, flying, flySpeed, then the filled slots of the
	 * inventory.
	 */
	private static String state(Player player) {
		return player.getHealth() + " " + player.getFoodLevel() + " " + player.getAllowFlight() + " " + player.isFlying()
				+ " " + player.getFlySpeed() + " " + player.getInventory();
	}

	@Test
	public void startReadsConfigAndWritesItUnlessThere() throws Exception {
		File config = new File(server.getDataFolder(), "config.yml");
		// The first server has already copied the default config here, so this overwrites it; the
		// next server's saveDefaultConfig sees the file and keeps it.
		Files.write(config.toPath(), Collections.singletonList("FlySelf: '&aAbheben!'"));
		server = new Server();
		assertEquals(Arrays.asList("§aAbheben!"), join("Alex messentials.fly", "Alex /fly").getMessages());
		// Deleting the file lets the next server write the bundled default again, which later
		// tests rely on.
		assertTrue(config.delete());
		server = new Server();
		assertEquals("§6[§cFly§6] §aDu kannst jetzt fliegen!", msgs("FlySelf").get(0));
	}

	@Test
	public void flyForSelfAndOther() {
		Player bo = join("Bo");
		// The lower-case bo still reaches Bo, since player lookup ignores case.
		Player alex = join("Alex messentials.fly messentials.fly.others", "Alex /fly", "Alex /fly bo");
		assertEquals("20.0 20 true true 1.0 []", state(alex));
		assertEquals(state(alex), state(bo));
		assertEquals(msgs("FlySelf", "flyOther"), alex.getMessages());
		assertEquals(msgs("flyByOther"), bo.getMessages());
	}

	@Test
	public void noFlyForSelfAndOther() {
		Player bo = join("Bo");
		Player alex = join("Alex messentials.fly messentials.fly.others", "Alex /fly", "Alex /fly Bo", "Alex /nofly",
				"Alex /nofly Bo");
		// /nofly clears allowFlight and flying but leaves the fly speed at the 1.0 that /fly set.
		assertEquals("20.0 20 false false 1.0 []", state(alex));
		assertEquals(state(alex), state(bo));
		assertEquals(msgs("FlySelf", "flyOther", "disableFlySelf", "disableFlyOther"), alex.getMessages());
		assertEquals(msgs("flyByOther", "disableFlyByOther"), bo.getMessages());
	}

	@Test
	public void healSelfAndOther() {
		Player bo = join("Bo", "hurt Bo 1 0");
		// hurt sets health and food: Alex goes to 5 and 3, Bo to 1 and 0, and /heal brings both
		// back to 20 and 20.
		Player alex = join("Alex messentials.heal.self messentials.heal.others", "hurt Alex 5 3", "Alex /heal", "Alex /heal Bo");
		assertEquals(UNCHANGED, state(alex));
		assertEquals(UNCHANGED, state(bo));
		assertEquals(msgs("healSelf", "healOther"), alex.getMessages());
		assertEquals(msgs("healedByOther"), bo.getMessages());
		// The healer hears the cast spell for healing himself, then the wololo for healing Bo, who
		// hears only the cast spell.
		assertEquals(Arrays.asList(Sound.ENTITY_EVOCATION_ILLAGER_CAST_SPELL, Sound.ENTITY_EVOCATION_ILLAGER_PREPARE_WOLOLO),
				alex.getSounds());
		assertEquals(Arrays.asList(Sound.ENTITY_EVOCATION_ILLAGER_CAST_SPELL), bo.getSounds());
	}

	@Test
	public void clearchatFloodsEveryoneThenAnnounces() {
		Player bo = join("Bo");
		Player alex = join("Alex messentials.chatclear", "Alex /clearchat");
		// Every online player, the sender included, gets 98 blank lines and then the announcement;
		// only the sender also gets the clearchat message after it.
		List<String> expected = new ArrayList<>(Collections.nCopies(98, " "));
		expected.add("§6[§cClearchatCMD§6]§4 Der Chat wurde von §c§lAlex §4Geelert!");
		assertEquals(expected, bo.getMessages());
		expected.addAll(msgs("clearchat"));
		assertEquals(expected, alex.getMessages());
	}

	@Test
	public void invSaveClearsAndLoadGivesBackOnce() {
		Player alex = join("Alex messentials.inv", "Alex /inv load", "give Alex BREAD 5", "Alex /inv save");
		assertEquals("[]", alex.getInventory().toString());
		// The upper-case LOAD still hands back the save, and the following load gets noInv, so a
		// save is handed back only once.
		server.handle("Alex /inv LOAD");
		server.handle("Alex /inv load");
		assertEquals("[0: 5 BREAD]", alex.getInventory().toString());
		assertEquals(msgs("noInv", "invSave", "invGet", "noInv"), alex.getMessages());
		server.handle("Alex /inv save");
		// The rejoined Alex is a new Player with the same name and id, and still gets back what
		// the old one saved.
		assertEquals("[0: 5 BREAD]", join("Alex messentials.inv", "Alex /inv load").getInventory().toString());
	}

	@Test
	public void itemsOpensBreadMenu() {
		Player alex = join("Alex messentials.items", "Alex /items");
		assertEquals(msgs("inventoryName").get(0), alex.getOpenInventory().getTitle());
		assertEquals(27, alex.getOpenInventory().getSize());
		// Slot 13 is the middle of three rows of nine.
		assertEquals("[13: 16 BREAD \"" + msgs("itemName").get(0) + "\"]", alex.getOpenInventory().toString());
		assertEquals(msgs("helpInv"), alex.getMessages());
	}

	@Test
	public void trashOpensEmptyBin() {
		Player alex = join("Alex messentials.trash", "Alex /trash");
		assertEquals("§6§lMülleimer", alex.getOpenInventory().getTitle());
		assertEquals(27, alex.getOpenInventory().getSize());
		assertEquals("[]", alex.getOpenInventory().toString());
		assertEquals(msgs("openTrash"), alex.getMessages());
		assertEquals(Arrays.asList(Sound.BLOCK_ANVIL_PLACE), alex.getSounds());
	}

	@Test
	public void recipesAreRegistered() {
		// Ingredient maps keep the order of setIngredient calls, so reordering those calls changes
		// this string; GOLDEN_APPLE:1 is a stack with data value 1.
		assertEquals("[shapeless 1 SLIME_BALL \"§6§lMakeshift Slime\" from [WATER_BUCKET, SNOW_BALL, BONE], "
				+ "shaped 1 BEDROCK \"§6§lMakeshift Bedrock\" from OIO/IOI/OIO {O=OBSIDIAN, I=IRON_BLOCK}, "
				+ "shaped 1 GOLDEN_APPLE:1 \"§6§lKrasser Apfel\" from GGG/GAG/GGG {A=APPLE, G=GOLD_BLOCK}]",
				server.getRecipes().toString());
	}

	@Test
	public void withoutPermissionNothingHappens() {
		Player bo = join("Bo", "Bo /fly", "Bo /nofly", "Bo /heal", "Bo /clearchat", "Bo /inv save", "Bo /items", "Bo /trash");
		// /nofly answers with the fly message, and /items answers with the inv message.
		assertEquals(msgs("noPermissionFly", "noPermissionFly", "noPermissionHeal", "noPermissionClearchat",
				"noPermissionInv", "noPermissionInv", "noPermissionTrash"), bo.getMessages());
		assertNull(bo.getOpenInventory());
	}

	@Test
	public void targetsNeedOthersPermissionAndToBeOnline() {
		Player cy = join("Cy", "hurt Cy 4 4");
		Player alex = join("Alex messentials.fly.others messentials.heal.others", "Alex /fly x", "Alex /nofly x", "Alex /heal x");
		// Bo holds only the self permissions, so every target fails on permission before the
		// online check; Cy keeps the 4 and 4 from hurt.
		Player bo = join("Bo messentials.fly messentials.heal.self", "Bo /fly x", "Bo /nofly x", "Bo /heal x", "Bo /fly Cy",
				"Bo /nofly Cy", "Bo /heal Cy");
		assertEquals(msgs("flyPlayerNotOnline", "flyPlayerNotOnline", "healPlayerNotOnline"), alex.getMessages());
		assertEquals(msgs("noPermissionFly", "noPermissionFly", "noPermissionHeal", "noPermissionFly", "noPermissionFly",
				"noPermissionHeal"), bo.getMessages());
		assertEquals("4.0 4 false false 0.1 []", state(cy));
	}

	@Test
	public void wrongArgumentCountsGetUsage() {
		Player alex = join("Alex messentials.fly.others messentials.heal.others messentials.chatclear messentials.inv "
				+ "messentials.items messentials.trash", "Alex /fly a b", "Alex /nofly a b", "Alex /heal a b",
				"Alex /clearchat x", "Alex /inv", "Alex /items x", "Alex /trash x");
		Player bo = join("Bo messentials.fly messentials.heal.self", "Bo /fly a b", "Bo /nofly a b", "Bo /heal a b");
		// /inv with no argument and /items with one both get useInv.
		assertEquals(msgs("useFly", "useFlyOff", "useHeal", "useClearchat", "useInv", "useInv", "useTrash"), alex.getMessages());
		assertEquals(msgs("noPermissionFly", "noPermissionFly", "noPermissionHeal"), bo.getMessages());
		assertNull(alex.getOpenInventory());
	}

	@Test
	public void healStarStandsForSelfAndOthers() {
		Player bo = join("Bo", "hurt Bo 1 0");
		// Permissions match names exactly, so this passes only if the heal command itself accepts
		// messentials.heal.*.
		Player alex = join("Alex messentials.heal.*", "hurt Alex 5 3", "Alex /heal", "Alex /heal Bo", "Alex /heal x",
				"Alex /heal a b");
		assertEquals(UNCHANGED, state(alex));
		assertEquals(UNCHANGED, state(bo));
		assertEquals(msgs("healSelf", "healOther", "healPlayerNotOnline", "useHeal"), alex.getMessages());
	}

	@Test
	public void consoleSenderIsIgnored() {
		Player bo = join("Bo");
		for (String command : "fly nofly heal clearchat inv items trash".split(" ")) {
			// A sender that is not a Player, run directly without handle; any exception fails the
			// test, and nothing may reach Bo.
			server.getPluginCommand(command).execute(new CommandSender() {
			}, command, new String[0]);
		}
		assertEquals(Collections.emptyList(), bo.getMessages());
	}
}
