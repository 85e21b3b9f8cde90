package org.bukkit.entity;

import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** Bukkit API stand-in: the one player. */
public class Player extends CommandSender {
    private final List<String> permissions;
    private final PlayerInventory inventory;

    public Player(List<String> permissions, ItemStack... items) {
        this.permissions = permissions;
        inventory = new PlayerInventory(items);
    }

    /**
     * Only listed nodes count here; Bukkit also grants operator and default permissions.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    public String getName() {
        return "Steve";
    }

    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(getName().getBytes());
    }
}
