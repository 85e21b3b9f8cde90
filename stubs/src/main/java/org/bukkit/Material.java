package org.bukkit;

/** Bukkit API stand-in: some item materials. */
public enum Material {
    AIR, BOW, DIAMOND_SWORD
}
