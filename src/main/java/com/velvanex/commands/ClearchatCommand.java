/*
 * Handles the chat-clear command for players. With the messentials.chatclear permission and no
 * arguments, every online player gets a run of blank lines and then a notice naming the sender,
 * and the sender gets a confirmation text from Main.cfg. Arguments bring a usage message and a
 * missing permission brings a denial; other senders get no reply.
 */
package com.velvanex.commands;

import com.velvanex.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearchatCommand implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player)sender;

            if (p.hasPermission("messentials.chatclear")) {

                if (args.length == 0) {
                    // The blank broadcasts push earlier messages up and out of view for every
                    // recipient before the notice appears.
                    for(int i = 0; i < 98; i++) {

                        Bukkit.broadcastMessage(" ");
                    }

                    Bukkit.broadcastMessage("§6[§cClearchatCMD§6]§4 Der Chat wurde von §c§l" + p.getName() + " §4Geelert!");
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("clearchat")));
                } else {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("useClearchat")));
                }
            } else {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("noPermissionClearchat")));
            }
        }
        // Returning true in every branch keeps Bukkit from printing the command's usage text,
        // since the config messages take its place.
        return true;
    }
}
