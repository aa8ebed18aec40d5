/*
 * Writes the base recipe JSON, then adds a "group" property set to "fission".
 */
package xyz.garnono.kubejsalchem.recipes;

import dev.latvian.mods.kubejs.recipe.RecipeJS;

public class FissionRecipeJS extends RecipeJS {

    @Override
    public void serialize() {
        super.serialize();
        json.addProperty("group", "fission");
    }
}
