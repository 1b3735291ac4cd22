package com.velvanex.commands;

import com.velvanex.main.Main;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class InvCommand implements CommandExecutor {


    /**
     * Snapshots exist only in memory, one per Player object. A second save replaces the first.
     */
    private HashMap<Player, ItemStack[]> inventorySave = new HashMap<>();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player)sender;

            if(p.hasPermission("messentials.inv")) {
                if(args.length == 1) {
                    // With exactly one argument, any word other than save or load produces no
                    // reply.
                    if(args[0].equalsIgnoreCase("save")) {
                        // Contents are stored before clearing. Clearing first would save an empty
                        // inventory.
                        inventorySave.put(p, p.getInventory().getContents());
                        p.getInventory().clear();

                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("invSave")));
                    } else if(args[0].equalsIgnoreCase("load")) {
                        if(inventorySave.containsKey(p)) {
                            p.getInventory().setContents(inventorySave.get(p));
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("invGet")));

                            // The entry is removed after loading, so each save can be restored
                            // only once.
                            inventorySave.remove(p);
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
        return false;
    }
}
