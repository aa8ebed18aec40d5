// Stand-in for KubeJS's RegistryInfo for items: builder types by name, the builders a startup
// script creates, their models and lang, and their objects in the item registry event.
package dev.latvian.mods.kubejs.registry;

import dev.latvian.mods.kubejs.client.LangEventJS;
import dev.latvian.mods.kubejs.generator.AssetJsonGenerator;
import dev.latvian.mods.kubejs.item.ItemBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.world.item.Item;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class RegistryInfo {
    public static final RegistryInfo ITEM = new RegistryInfo();

    private final Map<String, Function<ResourceLocation, ? extends ItemBuilder>> types = new HashMap<>();
    private final List<ItemBuilder> builders = new ArrayList<>();

    public <T extends ItemBuilder> void addType(String type, Class<T> builderType, Function<ResourceLocation, T> factory) {
        types.put(type, factory);
    }

    /** A startup script's e.create(id, type); an id without a namespace is under kubejs. */
    public ItemBuilder create(String id, String type) {
        ItemBuilder builder = types.get(type).apply(new ResourceLocation(id.contains(":") ? id : "kubejs:" + id));
        builders.add(builder);
        return builder;
    }

    public void generateAssets(AssetJsonGenerator generator, LangEventJS lang) {
        builders.forEach(builder -> {
            builder.generateAssetJsons(generator);
            builder.generateLang(lang);
        });
    }

    public void registerObjects(RegisterEvent event) {
        builders.forEach(builder -> {
            Item item = builder.createObject();
            event.register(ForgeRegistries.ITEMS.getRegistryKey(), builder.id, () -> item);
        });
    }
}
