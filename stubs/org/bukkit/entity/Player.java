// Stand-in for the Bukkit API (no registry serves it): an online player of the stand-in Server. What the
// player is told, hears and opens is printed as [NAME] ... and kept for the tests.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	private final String name;
	private final Collection<String> permissions;
	private final Location location = new Location();
	private final Inventory inventory = new Inventory(36, "Inventory");
	private final List<String> messages = new ArrayList<>();
	private final List<Sound> sounds = new ArrayList<>();
	private Inventory openInventory;
	private double health = 20;
	private int foodLevel = 20;
	private boolean allowFlight;
	private boolean flying;
	private float flySpeed = 0.1f;

	public Player(String name, Collection<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	/** An offline-mode id: the same at each join under this name. */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Only the exact names given at join count here, unlike Bukkit, which also applies permission
	 * defaults and child permissions from plugin.yml.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public Location getLocation() {
		return location;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public double getHealth() {
		return health;
	}

	/**
	 * Any value is taken here, unlike Bukkit, which throws below zero or above the maximum health.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	public boolean isFlying() {
		return flying;
	}

	/** Refused while flight is not allowed, as on a real server. */
	public void setFlying(boolean value) {
		if (value && !allowFlight) {
			throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
		}
		flying = value;
	}

	public float getFlySpeed() {
		return flySpeed;
	}

	public void setFlySpeed(float value) {
		flySpeed = value;
	}

	public List<String> getMessages() {
		return messages;
	}

	public void sendMessage(String message) {
		messages.add(message);
		print(message);
	}

	public List<Sound> getSounds() {
		return sounds;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sounds.add(sound);
		print("hears " + sound + " (volume " + volume + ", pitch " + pitch + ")");
	}

	/**
	 * Null until an inventory is opened here, unlike Bukkit, which returns a view and never null.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		print("opens \"" + inventory.getTitle() + "\", " + inventory.getSize() + " slots: " + inventory);
	}

	private void print(String line) {
		System.out.println("[" + name + "] " + line);
	}
}
