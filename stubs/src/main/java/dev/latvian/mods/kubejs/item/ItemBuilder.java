// Stand-in for KubeJS's ItemBuilder: one item a startup script asks for.
package dev.latvian.mods.kubejs.item;

import dev.latvian.mods.kubejs.client.LangEventJS;
import dev.latvian.mods.kubejs.generator.AssetJsonGenerator;
import dev.latvian.mods.kubejs.util.UtilsJS;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemBuilder {
    public final ResourceLocation id;

    public ItemBuilder(ResourceLocation id) {
        this.id = id;
    }

    public void generateAssetJsons(AssetJsonGenerator generator) {
        // KubeJS also gives the model a layer0 texture; only the parent is set here.
        generator.itemModel(id, m -> m.parent("minecraft:item/generated"));
    }

    public void generateLang(LangEventJS lang) {
        lang.add("item." + id.m_135827_() + "." + id.m_135815_(), UtilsJS.snakeCaseToTitleCase(id.m_135815_()));
    }

    public Item createObject() {
        return new Item(new Item.Properties());
    }
}
