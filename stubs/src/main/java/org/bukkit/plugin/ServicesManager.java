package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

/** Bukkit API stand-in: the services on the server, by type. */
public class ServicesManager {
    public final Map<Class<?>, Object> providers = new HashMap<>();

    public <T> T load(Class<T> service) {
        return service.cast(providers.get(service));
    }
}
