// Stand-in for KubeJS's AssetJsonGenerator: item models by id.
package dev.latvian.mods.kubejs.generator;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;

/**
 * Keyed by the bare item id; KubeJS keys the model by its file path.
 */
public class AssetJsonGenerator {
    public final Map<ResourceLocation, JsonObject> itemModels = new LinkedHashMap<>();

    public void itemModel(ResourceLocation id, Consumer<ModelGenerator> consumer) {
        ModelGenerator model = new ModelGenerator();
        consumer.accept(model);
        itemModels.put(id, model.json);
    }

    public static class ModelGenerator {
        private final JsonObject json = new JsonObject();

        public ModelGenerator parent(String parent) {
            json.addProperty("parent", parent);
            return this;
        }
    }
}
