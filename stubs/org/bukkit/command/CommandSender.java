// Stand-in for the Bukkit API (no registry serves it): whoever runs a command, a player or the console.
package org.bukkit.command;

public interface CommandSender {
}
