// Stand-in for the Bukkit API (no registry serves it): a command that executors are handed.
package org.bukkit.command;

public abstract class Command {
}
