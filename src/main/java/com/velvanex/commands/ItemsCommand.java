/*
 * Opens a new 27-slot menu titled from config, holding one stack of 16 bread in the middle slot.
 * This happens for players with messentials.items who give no arguments. Its usage and denial
 * messages reuse the useInv and noPermissionInv keys that the inventory-save command also sends.
 */
package com.velvanex.commands;

import com.velvanex.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemsCommand implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player)sender;

            if(p.hasPermission("messentials.items")) {
                if(args.length == 0) {
                    // A null holder ties the inventory to no block or entity. A new one is built
                    // on every call, so nothing carries over between openings.
                    Inventory inv = Bukkit.createInventory(null, 27, ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("inventoryName")));
                    ItemStack item = new ItemStack(Material.BREAD);
                    ItemMeta imeta = item.getItemMeta();

                    // The item's meta is changed and written back with setItemMeta, because
                    // editing imeta alone doesn't change the stack.
                    imeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("itemName")));
                    item.setItemMeta(imeta);
                    item.setAmount(16);

                    // Slot 13 is the centre of three rows of nine: the middle row holds slots 9 to
                    // 17, and 9 + 4 is its fifth column.
                    inv.setItem(13, item);
                    p.openInventory(inv);

                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("helpInv")));

                } else {

                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("useInv")));
                }
            } else {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("noPermissionInv")));
            }
        }
        return true;
    }
}
