// Stand-in for the Bukkit API (no registry serves it): numbered slots of item stacks under a title.
package org.bukkit.inventory;

import java.util.StringJoiner;

public class Inventory {
	private final String title;
	private ItemStack[] contents;

	public Inventory(int size, String title) {
		this.title = title;
		contents = new ItemStack[size];
	}

	public String getTitle() {
		return title;
	}

	public int getSize() {
		return contents.length;
	}

	public void setItem(int slot, ItemStack item) {
		contents[slot] = item;
	}

	public int firstEmpty() {
		for (int slot = 0; slot < contents.length; slot++) {
			if (contents[slot] == null) {
				return slot;
			}
		}
		return -1;
	}

	public ItemStack[] getContents() {
		return contents.clone();
	}

	public void setContents(ItemStack[] items) {
		contents = items.clone();
	}

	public void clear() {
		contents = new ItemStack[contents.length];
	}

	/** The filled slots, each as slot: amount, type and name. */
	@Override
	public String toString() {
		StringJoiner items = new StringJoiner(", ", "[", "]");
		for (int slot = 0; slot < contents.length; slot++) {
			if (contents[slot] != null) {
				items.add(slot + ": " + contents[slot]);
			}
		}
		return items.toString();
	}
}
