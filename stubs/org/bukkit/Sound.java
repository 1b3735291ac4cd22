// Stand-in for the Bukkit API (no registry serves it): the sounds that the plug-in plays.
package org.bukkit;

public enum Sound {
	BLOCK_ANVIL_PLACE, ENTITY_EVOCATION_ILLAGER_CAST_SPELL, ENTITY_EVOCATION_ILLAGER_PREPARE_WOLOLO
}
