/*
 * Recipe object that reads and writes input items as {"count": n, "ingredient": {...}};
 * LiquifierRecipe uses it as its recipe class.
 */
package xyz.garnono.kubejsalchem.recipes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dev.latvian.mods.kubejs.item.InputItem;
import dev.latvian.mods.kubejs.recipe.RecipeJS;

public class AlchemistryRecipeJS extends RecipeJS {

    @Override
    public InputItem readInputItem(Object from) {
        if (from instanceof JsonObject jsonObj) {
            // An object without "count", e.g. {"ingredient": {...}}, reads as a count of 1; input
            // that is not a JSON object goes to the base reader.
            int count = jsonObj.has("count") ? jsonObj.get("count").getAsInt() : 1;

            return InputItem.of(jsonObj.getAsJsonObject("ingredient")).withCount(count);
        }

        return super.readInputItem(from);
    }

    public JsonElement writeInputItem(InputItem value) {
        JsonObject o = new JsonObject();
        o.addProperty("count", value.count);
        o.add("ingredient", value.ingredient.m_43942_());

        return o;
    }
}
