// Stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<T> {
    ResourceKey<T> getRegistryKey();

    ResourceLocation getKey(T value);

    T getValue(ResourceLocation key);
}
