// Stand-in for KubeJS's KubeJSPlugin: the hooks KubeJS calls on each plugin it loads.
package dev.latvian.mods.kubejs;

import dev.latvian.mods.kubejs.recipe.schema.RegisterRecipeSchemasEvent;
import dev.latvian.mods.kubejs.script.BindingsEvent;

public class KubeJSPlugin {
    public void init() {
    }

    public void registerBindings(BindingsEvent event) {
    }

    public void registerRecipeSchemas(RegisterRecipeSchemasEvent event) {
    }
}
