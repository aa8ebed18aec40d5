// Stand-in for KubeJS's NumberComponent.
package dev.latvian.mods.kubejs.recipe.component;

import com.google.gson.JsonPrimitive;

public interface NumberComponent {
    /**
     * Takes only a Number, cut to an int; KubeJS's component also parses numeric strings.
     */
    RecipeComponent<Integer> INT = new RecipeComponent<>((recipe, from) -> ((Number) from).intValue(), (recipe, value) -> new JsonPrimitive(value));
}
