package org.bukkit.inventory;

import org.bukkit.Material;

/** Bukkit API stand-in: an item and its damage. */
public class ItemStack {
    private final Material type;
    private short durability;

    /**
     * Bukkit's two-argument constructor takes an amount, not damage.
     */
    public ItemStack(Material type, short damage) {
        this.type = type;
        durability = damage;
    }

    public Material getType() {
        return type;
    }

    public short getDurability() {
        return durability;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    @Override
    public String toString() {
        return type + ":" + durability;
    }
}
