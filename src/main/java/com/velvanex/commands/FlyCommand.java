/*
 * Turns flight on for the sender or for a named online player. With no arguments it acts on the
 * sender under messentials.fly, and with one argument it acts on the target under
 * messentials.fly.others. More arguments show usage. Every reply is a Main.cfg text looked up by
 * key with & colour codes translated, and the method returns true in all cases.
 */
package com.velvanex.commands;

import com.velvanex.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(args.length == 0) {

				if(p.hasPermission("messentials.fly")) {
					// Flight has to be allowed before setFlying(true), because Bukkit rejects that
					// call otherwise. Speed 1.0 is the top of Bukkit's -1 to 1 fly-speed range.
					p.setAllowFlight(true);
					p.setFlying(true);
					p.setFlySpeed(1.0f);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("FlySelf")));
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("noPermissionFly")));
				}
			} else if(args.length == 1) {
				Player target = Bukkit.getPlayer(args[0]);

				// The target is null when no online player matches the name.
				if(target != null) {
					if(p.hasPermission("messentials.fly.others")) {
						target.setAllowFlight(true);
						target.setFlying(true);
						target.setFlySpeed(1.0f);
						target.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("flyByOther")));
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("flyOther")));
					} else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("noPermissionFly")));

					}
				} else {
					// The permission is checked again for an unmatched name, so a sender without
					// fly.others gets the same denial whether or not the name is online.
					if(p.hasPermission("messentials.fly.others")) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("flyPlayerNotOnline")));
					} else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("noPermissionFly")));
					}
				}
			} else {
				if(p.hasPermission("messentials.fly.others")) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("useFly")));
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("noPermissionFly")));
				}
			}
		}

		return true;
	}

}
