// Stand-in for KubeJS's RegisterRecipeSchemasEvent: schemas by recipe type, "namespace:name".
package dev.latvian.mods.kubejs.recipe.schema;

import java.util.LinkedHashMap;
import java.util.Map;

public class RegisterRecipeSchemasEvent {
    public final Map<String, RecipeSchema> schemas = new LinkedHashMap<>();

    public RecipeNamespace namespace(String namespace) {
        return new RecipeNamespace(namespace);
    }

    public class RecipeNamespace {
        private final String name;

        private RecipeNamespace(String name) {
            this.name = name;
        }

        public RecipeNamespace register(String id, RecipeSchema schema) {
            schemas.put(name + ":" + id, schema);
            return this;
        }
    }
}
