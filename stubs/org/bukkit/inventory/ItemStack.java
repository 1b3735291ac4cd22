// Stand-in for the Bukkit API (no registry serves it): a stack of one material with a data value and a display name.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private int amount;
	private final short damage;
	private String displayName;

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	/** A copy: changing it changes the stack only once it is set back. */
	public ItemMeta getItemMeta() {
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName(displayName);
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta) {
		displayName = meta.getDisplayName();
		return true;
	}

	@Override
	public String toString() {
		return amount + " " + type + (damage == 0 ? "" : ":" + damage) + (displayName == null ? "" : " \"" + displayName + "\"");
	}
}
