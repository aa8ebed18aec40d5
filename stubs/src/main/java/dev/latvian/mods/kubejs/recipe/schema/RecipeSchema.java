// Stand-in for KubeJS's RecipeSchema: makes a recipe from a script's arguments, taken by the keys
// in order through their components; a missing optional key takes its default.
package dev.latvian.mods.kubejs.recipe.schema;

import java.util.function.Supplier;

import dev.latvian.mods.kubejs.recipe.RecipeJS;
import dev.latvian.mods.kubejs.recipe.RecipeKey;

public class RecipeSchema {
    private final Supplier<? extends RecipeJS> factory;
    private final RecipeKey<?>[] keys;

    public RecipeSchema(RecipeKey<?>... keys) {
        this(RecipeJS.class, RecipeJS::new, keys);
    }

    public <T extends RecipeJS> RecipeSchema(Class<T> recipeType, Supplier<T> factory, RecipeKey<?>... keys) {
        this.factory = factory;
        this.keys = keys;
    }

    public RecipeJS create(String type, Object... args) {
        RecipeJS recipe = factory.get();
        recipe.type = type;
        for (int i = 0; i < keys.length; i++) {
            if (i < args.length) {
                recipe.setValue(keys[i], args[i]);
            } else if (keys[i].defaultValue != null) {
                recipe.setValue(keys[i], keys[i].defaultValue);
            } else {
                throw new IllegalArgumentException("Missing argument '" + keys[i].name + "' of " + type);
            }
        }
        return recipe;
    }
}
