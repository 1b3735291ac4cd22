/*
 * Turns flight off, mirroring the fly command. With no arguments it acts on the sender under
 * messentials.fly, and with one argument it acts on a named online player under
 * messentials.fly.others. More arguments show the useFlyOff usage. It shares the noPermissionFly
 * and flyPlayerNotOnline keys with FlyCommand and returns true in every branch.
 */
package com.velvanex.commands;

import com.velvanex.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NoFlyCommand implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(args.length == 0) {

				if(p.hasPermission("messentials.fly")) {
					// setAllowFlight(false) alone already brings the player out of flight. The fly
					// speed is set to the same 1.0 that FlyCommand uses.
					p.setAllowFlight(false);
					p.setFlying(false);
					p.setFlySpeed(1.0f);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("disableFlySelf")));
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("noPermissionFly")));
				}
			} else if(args.length == 1) {
				Player target = Bukkit.getPlayer(args[0]);

				if(target != null) {
					if(p.hasPermission("messentials.fly.others")) {
						target.setAllowFlight(false);
						target.setFlying(false);
						target.setFlySpeed(1.0f);
						target.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("disableFlyByOther")));
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("disableFlyOther")));
					} else {

						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("noPermissionFly")));

					}
				} else {

					// A name with no online player gets flyPlayerNotOnline only for senders with
					// fly.others. Others get the plain denial, so the reply doesn't show them
					// whether the name is online.
					if(p.hasPermission("messentials.fly.others")) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("flyPlayerNotOnline")));
					} else {

						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("noPermissionFly")));
					}
				}
			} else {
				if(p.hasPermission("messentials.fly.others")) {

					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("useFlyOff")));
				} else {

					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("noPermissionFly")));
				}
			}
		}

		return true;
	}
}
