/*
 * Combiner recipe object that adds the "alchemistry:combiner" group to the serialized JSON and
 * reads and writes each input as {"count": n, "ingredient": {...}}.
 */
package xyz.garnono.kubejsalchem.recipes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dev.latvian.mods.kubejs.item.InputItem;
import dev.latvian.mods.kubejs.recipe.RecipeJS;

public class CombinerRecipeJS extends RecipeJS {

    @Override
    public void serialize() {
        super.serialize();
        // Added after super.serialize so the property lands on the JSON the base class has just
        // written.
        json.addProperty("group", "alchemistry:combiner");
    }

    @Override
    public InputItem readInputItem(Object from) {
        if (from instanceof JsonObject jsonObj) {
            // A missing "count" defaults to 1; input that is not a JSON object goes to the base
            // reader.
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
