// Stand-in for the Bukkit API (no registry serves it): the materials that the plug-in names.
package org.bukkit;

public enum Material {
	APPLE, BEDROCK, BONE, BREAD, GOLD_BLOCK, GOLDEN_APPLE, IRON_BLOCK, OBSIDIAN, SLIME_BALL, SNOW_BALL, WATER_BUCKET
}
