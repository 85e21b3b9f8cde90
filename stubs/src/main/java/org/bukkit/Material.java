package org.bukkit;

/** Bukkit API stand-in: some item materials. */
public enum Material {
    AIR, WOOL, BOW;

    public short getMaxDurability() {
        return (short) (this == BOW ? 384 : 0);
    }
}
