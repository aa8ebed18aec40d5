/*
 * Declares the atomizer recipe schema: a fluid input under the "input" key and an item output
 * under "result". No recipe class is given, so it is built on the default one.
 */
package xyz.garnono.kubejsalchem.recipes;

import dev.latvian.mods.kubejs.fluid.InputFluid;
import dev.latvian.mods.kubejs.item.OutputItem;
import dev.latvian.mods.kubejs.recipe.RecipeKey;
import dev.latvian.mods.kubejs.recipe.component.FluidComponents;
import dev.latvian.mods.kubejs.recipe.component.ItemComponents;
import dev.latvian.mods.kubejs.recipe.schema.RecipeSchema;

public interface AtomizerRecipe {

    RecipeKey<InputFluid> INPUT_FLUID = FluidComponents.INPUT.key("input");
    RecipeKey<OutputItem> OUTPUT = ItemComponents.OUTPUT.key("result");

    RecipeSchema SCHEMA = new RecipeSchema(INPUT_FLUID, OUTPUT);
}
