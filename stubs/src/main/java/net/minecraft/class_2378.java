// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final String name;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    public class_2378(String name) { this.name = name; }
    public T get(class_2960 id) { return entries.get(id); }
    public class_2960 getId(T value) { return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null); }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.entries.put(id, value);
        return value;
    }

    public class_6880.class_6883<T> method_40290(class_5321<T> key) {
        class_2960 id = key.value();
        // Checks for a data file instead of registered entries; every minecraft id passes, unlike
        // Minecraft, which throws for any unregistered key.
        if (!id.namespace().equals("minecraft") && getClass().getResource("/data/" + id.namespace() + "/" + name + "/" + id.path() + ".json") == null) {
            throw new IllegalStateException("Missing key in " + name + ": " + id);
        }
        return new class_6880.class_6883<>(key);
    }
}
