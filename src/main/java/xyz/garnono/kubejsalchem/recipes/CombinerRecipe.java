/*
 * Declares the combiner recipe schema: an array of input items under "input" and one item output
 * under "result". CombinerRecipeJS handles the group tag and the count-aware item JSON.
 */
package xyz.garnono.kubejsalchem.recipes;

import dev.latvian.mods.kubejs.item.InputItem;
import dev.latvian.mods.kubejs.item.OutputItem;
import dev.latvian.mods.kubejs.recipe.RecipeKey;
import dev.latvian.mods.kubejs.recipe.component.ItemComponents;
import dev.latvian.mods.kubejs.recipe.schema.RecipeSchema;

public interface CombinerRecipe {

    RecipeKey<InputItem[]> INPUTS = ItemComponents.INPUT_ARRAY.key("input");
    RecipeKey<OutputItem> OUTPUT = ItemComponents.OUTPUT.key("result");

    RecipeSchema SCHEMA = new RecipeSchema(
            CombinerRecipeJS.class, CombinerRecipeJS::new,
            INPUTS, OUTPUT
    );
}
