// Stand-in for Forge's ForgeRegistry: ids and values in the order registered.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> implements IForgeRegistry<T> {
    private final ResourceKey<T> registryKey;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public ForgeRegistry(ResourceKey<T> registryKey) {
        this.registryKey = registryKey;
    }

    public void register(ResourceLocation key, T value) {
        if (entries.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate registration " + key);
    }

    public Set<ResourceLocation> getKeys() {
        return entries.keySet();
    }

    @Override
    public ResourceKey<T> getRegistryKey() {
        return registryKey;
    }

    @Override
    public ResourceLocation getKey(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    @Override
    public T getValue(ResourceLocation key) {
        // Unknown ids give null here, whereas Forge's defaulted registries, such as items, give
        // their default, air.
        return entries.get(key);
    }
}
