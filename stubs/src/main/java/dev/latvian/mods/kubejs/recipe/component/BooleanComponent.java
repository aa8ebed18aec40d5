// Stand-in for KubeJS's BooleanComponent.
package dev.latvian.mods.kubejs.recipe.component;

import com.google.gson.JsonPrimitive;

public interface BooleanComponent {
    /**
     * Takes only a Boolean and throws on anything else, while KubeJS's boolean component also
     * reads strings and json.
     */
    RecipeComponent<Boolean> BOOLEAN = new RecipeComponent<>((recipe, from) -> (Boolean) from, (recipe, value) -> new JsonPrimitive(value));
}
