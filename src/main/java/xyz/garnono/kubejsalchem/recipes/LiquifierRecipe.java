/*
 * Declares the liquifier recipe schema: one input item under "input" and a fluid output under
 * "result". AlchemistryRecipeJS handles it, so the input is read and written with an explicit
 * count.
 */
package xyz.garnono.kubejsalchem.recipes;

import dev.latvian.mods.kubejs.fluid.OutputFluid;
import dev.latvian.mods.kubejs.item.InputItem;
import dev.latvian.mods.kubejs.recipe.RecipeKey;
import dev.latvian.mods.kubejs.recipe.component.FluidComponents;
import dev.latvian.mods.kubejs.recipe.component.ItemComponents;
import dev.latvian.mods.kubejs.recipe.schema.RecipeSchema;

public interface LiquifierRecipe {

    RecipeKey<InputItem> INPUT = ItemComponents.INPUT.key("input");
    RecipeKey<OutputFluid> OUTPUT_FLUID = FluidComponents.OUTPUT.key("result");

    RecipeSchema SCHEMA = new RecipeSchema(
            AlchemistryRecipeJS.class, AlchemistryRecipeJS::new,
            INPUT, OUTPUT_FLUID
    );
}
