/*
 * Dissolver recipe object whose output is a list of probability groups collected through withGroup
 * before serialization. serialize writes the base recipe, tags the group and turns each Group into
 * JSON. It then moves rolls and weighted from the top level into a single output object next to
 * the groups. Input items use the same count-and-ingredient form as the other recipe classes.
 */
package xyz.garnono.kubejsalchem.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dev.latvian.mods.kubejs.item.InputItem;
import dev.latvian.mods.kubejs.item.OutputItem;
import dev.latvian.mods.kubejs.recipe.RecipeJS;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraftforge.registries.ForgeRegistries;

public class DissolverRecipeJS extends RecipeJS {

    /**
     * One outcome entry: a probability and the items listed under it.
     */
    public static class Group {
        public double probability;
        public OutputItem[] results;

        public Group(double probability, OutputItem[] results) {
            this.probability = probability;
            this.results = results;
        }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("probability", probability);

            JsonArray arr = new JsonArray();
            for (OutputItem outputItem : results) {
                JsonObject r = new JsonObject();
                // requireNonNull throws if an output item has no registry key, which stops
                // serialization instead of writing a null id.
                String outputItemName = Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(outputItem.item.m_41720_())).toString();
                r.addProperty("item", outputItemName);

                // A count of 1 or less is left out, so a single item writes as just {"item": id},
                // while three items write {"item": id, "count": 3}.
                if (outputItem.getCount() > 1) {
                    r.addProperty("count", outputItem.getCount());
                }
                arr.add(r);
            }

            json.add("results", arr);

            return json;
        }
    }

    private final List<Group> groups = new ArrayList<>();

    /**
     * Returns this so calls can be chained. Groups keep the order in which they were added, and
     * duplicates are kept.
     */
    public DissolverRecipeJS withGroup(double probability, OutputItem[] items) {
        groups.add(new Group(probability, items));
        return this;
    }

    @Override
    public void serialize() {
        super.serialize();
        json.addProperty("group", "alchemistry:dissolver");

        JsonArray groupsArr = new JsonArray();
        for (Group group : groups) {
            groupsArr.add(group.toJson());
        }

        // rolls and weighted belong inside the output object, not at the top level
        JsonObject output = new JsonObject();
        output.add("groups", groupsArr);
        output.addProperty("rolls", getValue(DissolverRecipe.ROLLS));
        output.addProperty("weighted", getValue(DissolverRecipe.WEIGHTED));

        // The base serializer wrote these keys at the top level; removing them leaves only the
        // copies inside output.
        json.remove("rolls");
        json.remove("weighted");

        json.add("output", output);
    }


    @Override
    public InputItem readInputItem(Object from) {
        if (from instanceof JsonObject jsonObj) {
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
