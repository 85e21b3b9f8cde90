/*
 * Repairs item durability when a player runs the command: with no arguments it repairs the held
 * item, and with any argument it repairs every damaged item in the inventory. Each path checks
 * permissions and skips undamaged items. It then repairs for free if the player holds the free
 * permission, or else checks the balance and withdraws the configured price through the plugin's
 * economy handle. Replies go through the plugin's config message sender, and non-player senders
 * get no reply.
 */
package me.neo.fix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class FixCommand implements CommandExecutor {
    /**
     * Supplies the prices and the message sender used by every branch.
     */
    Fix plugin;

    public FixCommand(Fix fix) {
        this.plugin = fix;
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player))
            return true;
        Player p = (Player) sender;
        String version = Bukkit.getServer().getVersion();
        // 1.8 servers only have the single-hand item API
        boolean over18 = !version.contains("1.8");
        // Only the argument count is checked, so any argument at all, whatever its text, selects
        // the inventory-wide path below.
        if (args.length == 0) {
                if (p.hasPermission("fix.items")) {
                    if (over18) {
                        if (p.getInventory().getItemInMainHand() == null || p.getInventory().getItemInMainHand().getType() == Material.AIR) {
                            plugin.sendConfigMessage(p, "handfix", "Free");
                            return true;
                        }

                        // A damage value of 0 means the item is undamaged, so nothing is charged.
                        if (p.getInventory().getItemInMainHand().getDurability() == 0) {
                            plugin.sendConfigMessage(p, "noneed");
                            return true;
                        }

                        if (p.hasPermission("fix.items.free")) {
                            fix(p.getInventory().getItemInMainHand());
                            plugin.sendConfigMessage(p, "fixed", "Free");
                            return true;
                        }
                        // The check is strict, so a balance exactly equal to the price still pays.
                        if (Fix.econ.getBalance(p) < plugin.price) {
                            plugin.sendConfigMessage(p, "nomoney");
                            return true;
                        }
                        // On this path the money is taken before the repair; the all-items path
                        // repairs first.
                        Fix.econ.withdrawPlayer(p.getName(), plugin.price);
                        fix(p.getInventory().getItemInMainHand());
                        plugin.sendConfigMessage(p, "fixed", String.valueOf(plugin.price));
                        return true;
                    }

                    // Pre-1.9 branch, which reads the single hand slot through the older inventory
                    // call.
                    if (p.getInventory().getItemInHand() == null || p.getInventory().getItemInHand().getType() == Material.AIR) {
                        plugin.sendConfigMessage(p, "handfix", "Free");
                        return true;
                    }

                    if (p.getInventory().getItemInHand().getDurability() == 0) {
                        plugin.sendConfigMessage(p, "noneed");
                        return true;
                    }
                    if (p.hasPermission("fix.items.free")) {
                        earlyfix(p.getItemInHand());
                        plugin.sendConfigMessage(p, "fixed", "Free");
                        return true;
                    }
                    if (Fix.econ.getBalance(p) < plugin.price) {
                        plugin.sendConfigMessage(p, "nomoney");
                        return true;
                    }
                    Fix.econ.withdrawPlayer(p.getName(), plugin.price);
                    earlyfix(p.getItemInHand());
                    plugin.sendConfigMessage(p, "fixed", String.valueOf(plugin.price));
                    return true;
                }
                plugin.sendConfigMessage(p, "noperm");
                return true;
        }
            // The all-items path needs its own permission, separate from the one for the held
            // item.
            if (!p.hasPermission("fix.items.all")) {
                plugin.sendConfigMessage(p, "noperm");
                return true;
            }
            List<ItemStack> itemsToAdd = new ArrayList<>();
            Map<UUID, List<ItemStack>> items = new HashMap<>();
            // The balance is read once, before the cost is known, and reused by checkBank.
            double amount = Fix.econ.getBalance(p);

            for (int i = 0; i < p.getInventory().getSize(); i++) {
                ItemStack item = p.getInventory().getItem(i);
                // The max-durability test excludes items with no durability whose damage field is
                // nonzero and would otherwise be counted and charged.
                if (item != null && !item.getType().equals(Material.AIR) && item.getDurability() != 0 && item.getType().getMaxDurability() > 0)
                    itemsToAdd.add(item);
            }
            items.put(p.getUniqueId(), itemsToAdd);
            if (items.get(p.getUniqueId()).isEmpty()) {
                plugin.sendConfigMessage(p, "noneed");
                items.remove(p.getUniqueId());
                return true;
            }
            // Cost is linear in the number of damaged stacks, so 3 stacks at a fixallprice of 50
            // cost 150.
            int cost = items.get(p.getUniqueId()).size() * plugin.fixallprice;
            if (!p.hasPermission("fix.items.all.free")) {
                if (!checkBank(cost, amount)) {
                    plugin.sendConfigMessage(p, "nomoney");
                    items.remove(p.getUniqueId());
                    return true;
                }
                // Every listed stack is repaired before the withdrawal.
                itemfix(items.get(p.getUniqueId()));
                Fix.econ.withdrawPlayer(p.getName(), cost);
                plugin.sendConfigMessage(p, "fixed", String.valueOf(cost));
                return true;
            }
            itemfix(items.get(p.getUniqueId()));
            // The free path sends "fixed" without a price argument.
            plugin.sendConfigMessage(p, "fixed");
            return true;
    }

    private void fix(ItemStack itemInMainHand) {
        // Damage 0 is the fully repaired state used throughout.
        itemInMainHand.setDurability((short) 0);
    }

    private void earlyfix(ItemStack itemInHand) {
        itemInHand.setDurability((short) 0);
    }

    private void itemfix(List<ItemStack> itemStacks) {
        for (ItemStack item : itemStacks)
            item.setDurability((short) 0);
    }

    /**
     * Passes when cost is at most the balance: a cost of 150 against 149.5 fails, and against
     * 150.0 passes.
     */
    private boolean checkBank(int cost, double amount) {
        return !(cost > amount);
    }
}
