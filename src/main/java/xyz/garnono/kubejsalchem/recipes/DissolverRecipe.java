/*
 * Declares the dissolver recipe schema: one input item plus optional rolls and weighted values.
 * The output groups are not schema keys; they are added through DissolverRecipeJS.withGroup.
 */
package xyz.garnono.kubejsalchem.recipes;

import dev.latvian.mods.kubejs.item.InputItem;
import dev.latvian.mods.kubejs.recipe.RecipeKey;
import dev.latvian.mods.kubejs.recipe.component.BooleanComponent;
import dev.latvian.mods.kubejs.recipe.component.ItemComponents;
import dev.latvian.mods.kubejs.recipe.component.NumberComponent;
import dev.latvian.mods.kubejs.recipe.schema.RecipeSchema;

public interface DissolverRecipe {

    RecipeKey<InputItem> INPUT = ItemComponents.INPUT.key("input");
    /**
     * When a script omits them, rolls default to 1 and weighted defaults to false.
     */
    RecipeKey<Integer> ROLLS = NumberComponent.INT.key("rolls").optional(1);
    RecipeKey<Boolean> WEIGHTED = BooleanComponent.BOOLEAN.key("weighted").optional(false);

    RecipeSchema SCHEMA = new RecipeSchema(
            DissolverRecipeJS.class,
            DissolverRecipeJS::new,
            INPUT,
            ROLLS,
            WEIGHTED
    );
}
