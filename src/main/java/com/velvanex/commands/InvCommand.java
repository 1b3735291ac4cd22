/*
 * Lets a player set their inventory aside and get it back later. The save argument stores the
 * current contents under the player's unique id and empties the inventory. The load argument puts
 * the stored contents back and drops the snapshot. Both need messentials.inv and exactly one
 * argument, and any other count shows usage.
 */
package com.velvanex.commands;

import com.velvanex.main.Main;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class InvCommand implements CommandExecutor {


    /**
     * Snapshots exist only in memory, one per player's unique id, so they outlast a rejoin. A second
     * save replaces the first.
     */
    private HashMap<UUID, ItemStack[]> inventorySave = new HashMap<>();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player)sender;

            if(p.hasPermission("messentials.inv")) {
                if(args.length == 1) {
                    // A single argument other than save or load (in any letter case) matches
                    // neither branch and gets no reply.
                    if(args[0].equalsIgnoreCase("save")) {
                        // Contents are read before clear(); reversing the order would store an
                        // empty inventory.
                        inventorySave.put(p.getUniqueId(), p.getInventory().getContents());
                        p.getInventory().clear();

                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("invSave")));
                    } else if(args[0].equalsIgnoreCase("load")) {
                        // With no stored snapshot, the inventory is left untouched and noInv is
                        // sent.
                        if(inventorySave.containsKey(p.getUniqueId())) {
                            p.getInventory().setContents(inventorySave.get(p.getUniqueId()));
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("invGet")));

                            // The entry is removed after restoring, so a second load reports noInv
                            // and does not hand out the items twice.
                            inventorySave.remove(p.getUniqueId());
                        } else {

                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("noInv")));
                        }
                    }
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
