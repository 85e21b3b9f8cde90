package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

/** Vault API stand-in: balances kept in memory. */
public class Economy {
    private final Map<String, Double> balances = new HashMap<>();

    public double getBalance(Player player) {
        return balances.getOrDefault(player.getName(), 0.0);
    }

    public void depositPlayer(String name, double amount) {
        balances.merge(name, amount, Double::sum);
    }

    /**
     * Returns nothing here, where Vault's withdrawPlayer returns an EconomyResponse.
     */
    public void withdrawPlayer(String name, double amount) {
        depositPlayer(name, -amount);
    }
}
