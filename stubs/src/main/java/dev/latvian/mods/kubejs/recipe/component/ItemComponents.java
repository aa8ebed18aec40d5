// Stand-in for KubeJS's ItemComponents: inputs go through the recipe's readInputItem and
// writeInputItem, outputs are written as {"item", "count"}.
package dev.latvian.mods.kubejs.recipe.component;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import dev.latvian.mods.kubejs.item.InputItem;
import dev.latvian.mods.kubejs.item.OutputItem;
import dev.latvian.mods.kubejs.recipe.RecipeJS;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.registries.ForgeRegistries;

public interface ItemComponents {
    RecipeComponent<InputItem> INPUT = new RecipeComponent<>(RecipeJS::readInputItem, RecipeJS::writeInputItem);

    RecipeComponent<InputItem[]> INPUT_ARRAY = new RecipeComponent<>((recipe, from) -> {
        List<InputItem> items = new ArrayList<>();
        (from instanceof Iterable<?> list ? list : List.of(from)).forEach(item -> items.add(recipe.readInputItem(item)));
        return items.toArray(new InputItem[0]);
    }, (recipe, items) -> {
        JsonArray array = new JsonArray();
        for (InputItem item : items) array.add(recipe.writeInputItem(item));
        return array;
    });

    /**
     * Reads with OutputItem.of directly; KubeJS goes through the recipe's readOutputItem and
     * writeOutputItem, which a recipe class can override.
     */
    RecipeComponent<OutputItem> OUTPUT = new RecipeComponent<>((recipe, from) -> OutputItem.of(from), (recipe, output) -> {
        JsonObject json = new JsonObject();
        json.addProperty("item", ForgeRegistries.ITEMS.getKey(output.item.m_41720_()).toString());
        json.addProperty("count", output.getCount());
        return json;
    });
}
