// Stand-in for KubeJS's RecipeComponent: how a recipe reads a script's value and writes it to json.
package dev.latvian.mods.kubejs.recipe.component;

import com.google.gson.JsonElement;

import dev.latvian.mods.kubejs.recipe.RecipeJS;
import dev.latvian.mods.kubejs.recipe.RecipeKey;

import java.util.function.BiFunction;

public record RecipeComponent<T>(BiFunction<RecipeJS, Object, T> reader, BiFunction<RecipeJS, T, JsonElement> writer) {
    public RecipeKey<T> key(String name) {
        return new RecipeKey<>(this, name);
    }
}
