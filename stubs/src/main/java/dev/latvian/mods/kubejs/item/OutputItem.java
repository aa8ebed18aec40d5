// Stand-in for KubeJS's OutputItem: a stack made from an item id, "2x " before it for a count.
// An id the item registry lacks gives air, as in the game.
package dev.latvian.mods.kubejs.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public class OutputItem {
    public final ItemStack item;

    private OutputItem(ItemStack item) {
        this.item = item;
    }

    public static OutputItem of(Object from) {
        if (from instanceof OutputItem output) return output;
        String id = from.toString();
        int count = 1;
        if (id.matches("\\d+x .+")) {
            count = Integer.parseInt(id.substring(0, id.indexOf('x')));
            id = id.substring(id.indexOf(' ') + 1);
        }
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        return new OutputItem(new ItemStack(item == null ? Items.f_41852_ : item, count));
    }

    public int getCount() {
        return item.getCount();
    }
}
