/*
 * Restores health and food to 20 for the sender or for a named online player, with spell sounds as
 * feedback. Either heal.self or heal.* covers the sender, and heal.others or heal.* covers a
 * target. No arguments heals the sender, one argument names the target and more show usage.
 * Messages come from Main.cfg keys with & colour codes translated.
 */
package com.velvanex.commands;

import com.velvanex.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (args.length == 0) {

				if (p.hasPermission("messentials.heal.self") || p.hasPermission("messentials.heal.*")) {
					// Health and food level both get the fixed value 20 and are not read from the
					// player's attributes.
					p.setHealth(20);
					p.setFoodLevel(20);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("healSelf")));
					p.playSound(p.getLocation(), Sound.ENTITY_EVOCATION_ILLAGER_CAST_SPELL, 1, 1);
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("noPermissionHeal")));

				}
			} else if (args.length == 1) {
				Player target = Bukkit.getPlayer(args[0]);

				if (target != null) {
					if (p.hasPermission("messentials.heal.others") || p.hasPermission("messentials.heal.*")) {
						// The target hears the cast-spell sound, while the sender hears the wololo
						// sound below, so each side gets its own feedback.
						target.setHealth(20);
						target.setFoodLevel(20);
						target.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("healedByOther")));
						target.playSound(target.getLocation(), Sound.ENTITY_EVOCATION_ILLAGER_CAST_SPELL, 1, 1);

						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("healOther")));
						p.playSound(p.getLocation(), Sound.ENTITY_EVOCATION_ILLAGER_PREPARE_WOLOLO, 1, 1);
					} else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("noPermissionHeal")));

					}
				} else {
					// The permission is checked again for a name with no online player. Senders
					// without heal.others or heal.* get noPermissionHeal either way and can't
					// learn whether the name is online.
					if (p.hasPermission("messentials.heal.others") || p.hasPermission("messentials.heal.*")) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("healPlayerNotOnline")));
					} else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("noPermissionHeal")));
					}
				}
			} else {
				// For more than one argument, only senders allowed to heal others are shown the
				// usage text.
				if (p.hasPermission("messentials.heal.others") || p.hasPermission("messentials.heal.*")) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("useHeal")));
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("noPermissionHeal")));
				}
			}
		}

		return true;
	}

}
