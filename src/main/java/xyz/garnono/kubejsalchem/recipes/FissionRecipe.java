/*
 * Declares the fission recipe schema: one input item under "input" and two item outputs under
 * "output1" and "output2". FissionRecipeJS adds the "fission" group when serialized.
 */
package xyz.garnono.kubejsalchem.recipes;

import dev.latvian.mods.kubejs.item.InputItem;
import dev.latvian.mods.kubejs.item.OutputItem;
import dev.latvian.mods.kubejs.recipe.RecipeKey;
import dev.latvian.mods.kubejs.recipe.component.ItemComponents;
import dev.latvian.mods.kubejs.recipe.schema.RecipeSchema;

public interface FissionRecipe {

    RecipeKey<InputItem> INPUT = ItemComponents.INPUT.key("input");
    RecipeKey<OutputItem> OUTPUT_1 = ItemComponents.OUTPUT.key("output1");
    RecipeKey<OutputItem> OUTPUT_2 = ItemComponents.OUTPUT.key("output2");

    RecipeSchema SCHEMA = new RecipeSchema(
            FissionRecipeJS.class, FissionRecipeJS::new,
            INPUT, OUTPUT_1, OUTPUT_2
    );
}
