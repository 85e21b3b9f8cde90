package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Bukkit server stand-in with a Vault economy, and the start. */
public class Server {
    private final String version;
    private final ServicesManager services = new ServicesManager();
    private final Map<String, Command> commands = new HashMap<>();

    public Server(String version) {
        this.version = version;
        services.providers.put(Economy.class, new Economy());
        // Each new Server replaces the static one, whereas Bukkit's setServer refuses a second.
        Bukkit.server = this;
    }

    public String getVersion() {
        return version;
    }

    public ServicesManager getServicesManager() {
        return services;
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    /** Enables plugin.yml's main. */
    public JavaPlugin load() throws Exception {
        Map<?, ?> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet())
            commands.put((String) name, new Command());
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        plugin.onEnable();
        return plugin;
    }

    /** Runs the README's run arguments; returns what main prints. */
    public static String run(String... args) throws Exception {
        Server server = new Server(args[0]);
        server.load();
        ItemStack[] items = new ItemStack[args.length - 4];
        for (int i = 0; i < items.length; i++) {
            String[] item = args[i + 4].split(":");
            items[i] = new ItemStack(Material.valueOf(item[0]), Short.parseShort(item[1]));
        }
        Player player = new Player(Arrays.asList(args[2].split(",")), items);
        Economy economy = server.services.load(Economy.class);
        economy.depositPlayer(player.getName(), Double.parseDouble(args[1]));
        String[] command = args[3].split(" ");
        server.commands.get(command[0]).execute(player, command[0], Arrays.copyOfRange(command, 1, command.length));
        return player.messages + " " + Arrays.toString(items) + " " + economy.getBalance(player);
    }

    public static void main(String[] args) throws Exception {
        System.out.println(run(args));
    }
}
