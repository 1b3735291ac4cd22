// Stand-in for the Bukkit API (no registry serves it): the copy of an item's meta that ItemStack hands out.
package org.bukkit.inventory.meta;

public class ItemMeta {
	private String displayName;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}
}
