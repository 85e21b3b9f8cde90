package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Bukkit API stand-in: YAML read by dotted paths. */
public class FileConfiguration {
    private final Map<?, ?> root;

    public FileConfiguration(InputStream in) {
        root = new Yaml().load(in);
    }

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\."))
            value = ((Map<?, ?>) value).get(key);
        return value;
    }

    public int getInt(String path) {
        // Throws on a missing or non-integer value, where Bukkit's getInt gives 0.
        return (Integer) get(path);
    }

    public String getString(String path) {
        return (String) get(path);
    }
}
