package org.bukkit.command;

/** Bukkit API stand-in: what runs a command. */
public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
