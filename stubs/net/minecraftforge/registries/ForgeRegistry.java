// Stand-in for Forge 47: a registry of entries by id, in registration order.
package net.minecraftforge.registries;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public <V extends T> V register(ResourceLocation id, V value) {
        // A duplicate id replaces the old entry, whereas Forge rejects an id registered twice.
        entries.put(id, value);
        return value;
    }

    public T getValue(ResourceLocation id) {
        return entries.get(id);
    }

    public ResourceLocation getKey(T value) {
        return entries.entrySet().stream()
                .filter(entry -> entry.getValue() == value)
                .map(Map.Entry::getKey)
                .findFirst()
                .orElse(null);
    }

    public Set<Map.Entry<ResourceLocation, T>> getEntries() {
        return Collections.unmodifiableMap(entries).entrySet();
    }
}
