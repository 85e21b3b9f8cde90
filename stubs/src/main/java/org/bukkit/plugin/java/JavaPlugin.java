package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

/** Bukkit API stand-in: a plugin; its config is the config.yml in its jar. */
public class JavaPlugin {
    private FileConfiguration config;

    public void onEnable() {
    }

    public void saveDefaultConfig() {
        config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"));
    }

    /**
     * Null until saveDefaultConfig runs; Bukkit's getConfig loads the file itself.
     */
    public FileConfiguration getConfig() {
        return config;
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public Command getCommand(String name) {
        return getServer().getPluginCommand(name);
    }
}
