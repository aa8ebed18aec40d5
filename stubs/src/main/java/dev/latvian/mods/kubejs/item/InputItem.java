// Stand-in for KubeJS's InputItem: an ingredient and a count. A script gives an item id, a "#tag",
// or the ingredient's json.
package dev.latvian.mods.kubejs.item;

import com.google.gson.JsonObject;

import net.minecraft.world.item.crafting.Ingredient;

public class InputItem {
    public final Ingredient ingredient;
    public final int count;

    private InputItem(Ingredient ingredient, int count) {
        this.ingredient = ingredient;
        this.count = count;
    }

    public static InputItem of(Object from) {
        if (from instanceof InputItem item) return item;
        if (from instanceof JsonObject json) return new InputItem(new Ingredient(json), 1);
        String id = from.toString();
        JsonObject json = new JsonObject();
        if (id.startsWith("#")) json.addProperty("tag", id.substring(1));
        else json.addProperty("item", id);
        return new InputItem(new Ingredient(json), 1);
    }

    public InputItem withCount(int count) {
        return new InputItem(ingredient, count);
    }
}
