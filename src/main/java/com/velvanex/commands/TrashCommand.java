/*
 * Opens an empty 27-slot disposal menu for players with messentials.trash who give no arguments,
 * sending an openTrash message and playing an anvil sound. Arguments show usage and a missing
 * permission brings a denial.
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
import org.bukkit.inventory.Inventory;

public class TrashCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player) sender;

            if(p.hasPermission("messentials.trash")) {
                if(args.length == 0) {
                    // The title is fixed here and not read from config. The inventory has no
                    // holder and this class keeps no reference to it, so this code doesn't store
                    // items left inside.
                    Inventory inv = Bukkit.createInventory(null, 27, "§6§lMülleimer");
                    p.openInventory(inv);

                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("openTrash")));
                    p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_PLACE, 1, 1);
                } else {

                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("useTrash")));
                }
            } else {

                p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("noPermissionTrash")));
            }
        }
        return true;
    }
}
