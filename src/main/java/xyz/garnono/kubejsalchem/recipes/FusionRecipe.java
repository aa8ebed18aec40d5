/*
 * Declares the fusion recipe schema: two input items under "input1" and "input2" and one item
 * output under "output". FusionRecipeJS adds the "fusion" group when serialized.
 */
package xyz.garnono.kubejsalchem.recipes;

import dev.latvian.mods.kubejs.item.InputItem;
import dev.latvian.mods.kubejs.item.OutputItem;
import dev.latvian.mods.kubejs.recipe.RecipeKey;
import dev.latvian.mods.kubejs.recipe.component.ItemComponents;
import dev.latvian.mods.kubejs.recipe.schema.RecipeSchema;

public interface FusionRecipe {

    RecipeKey<InputItem> INPUT_1 = ItemComponents.INPUT.key("input1");
    RecipeKey<InputItem> INPUT_2 = ItemComponents.INPUT.key("input2");
    RecipeKey<OutputItem> OUTPUT = ItemComponents.OUTPUT.key("output");

    RecipeSchema SCHEMA = new RecipeSchema(
            FusionRecipeJS.class, FusionRecipeJS::new,
            INPUT_1, INPUT_2, OUTPUT
    );
}
