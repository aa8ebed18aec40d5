// Stand-in for KubeJS's RecipeKey: a named, typed part of a recipe.
package dev.latvian.mods.kubejs.recipe;

import dev.latvian.mods.kubejs.recipe.component.RecipeComponent;

public class RecipeKey<T> {
    public final RecipeComponent<T> component;
    public final String name;
    public T defaultValue;

    public RecipeKey(RecipeComponent<T> component, String name) {
        this.component = component;
        this.name = name;
    }

    public RecipeKey<T> optional(T value) {
        defaultValue = value;
        return this;
    }
}
