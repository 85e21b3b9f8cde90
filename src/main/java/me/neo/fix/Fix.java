package me.neo.fix;

import net.milkbowl.vault.economy.Economy;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/** Reads config.yml, takes the Vault economy and registers /fix. */
public class Fix extends JavaPlugin {
    static Economy econ;
    int price;
    int fixallprice;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        price = getConfig().getInt("price");
        fixallprice = getConfig().getInt("fixallprice");
        econ = getServer().getServicesManager().load(Economy.class);
        getCommand("fix").setExecutor(new FixCommand(this));
    }

    /** Sends messages.key from the config, its %price% replaced by the price given or by Free. */
    void sendConfigMessage(Player p, String key, String... price) {
        p.sendMessage(getConfig().getString("messages." + key).replace("%price%", price.length > 0 ? price[0] : "Free"));
    }
}
