package org.bukkit.inventory;

import org.bukkit.Bukkit;

/** Bukkit API stand-in: a player's slots, the first in the hand (no main hand on 1.8). */
public class PlayerInventory {
    private final ItemStack[] items;

    public PlayerInventory(ItemStack[] items) {
        this.items = items;
    }

    public ItemStack getItemInMainHand() {
        if (Bukkit.getServer().getVersion().contains("1.8"))
            throw new NoSuchMethodError();
        return getItem(0);
    }

    public ItemStack getItemInHand() {
        return getItem(0);
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int index) {
        return index < items.length ? items[index] : null;
    }
}
