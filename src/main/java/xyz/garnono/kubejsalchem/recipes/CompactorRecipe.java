package xyz.garnono.kubejsalchem.recipes;

import dev.latvian.mods.kubejs.item.InputItem;
import dev.latvian.mods.kubejs.item.OutputItem;
import dev.latvian.mods.kubejs.recipe.RecipeKey;
import dev.latvian.mods.kubejs.recipe.component.ItemComponents;
import dev.latvian.mods.kubejs.recipe.schema.RecipeSchema;

/**
 * Uses AlchemistryRecipeJS, so the item input accepts the {count, ingredient} form. The item goes
 * under "result".
 */
public interface CompactorRecipe {

    RecipeKey<InputItem> INPUT = ItemComponents.INPUT.key("input");
    RecipeKey<OutputItem> OUTPUT = ItemComponents.OUTPUT.key("result");

    RecipeSchema SCHEMA = new RecipeSchema(
            AlchemistryRecipeJS.class, AlchemistryRecipeJS::new,
            INPUT, OUTPUT
    );
}
