// Stand-in for KubeJS's RecipeJS: holds a recipe's values by key and writes them to json.
package dev.latvian.mods.kubejs.recipe;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dev.latvian.mods.kubejs.item.InputItem;

import java.util.LinkedHashMap;
import java.util.Map;

public class RecipeJS {
    public String type;
    public JsonObject json = new JsonObject();
    private final Map<RecipeKey<?>, Object> values = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T getValue(RecipeKey<T> key) {
        return (T) values.get(key);
    }

    /**
     * Runs the script's value through the key's component reader before storing it, whereas
     * KubeJS's own setValue takes an already typed value.
     */
    public void setValue(RecipeKey<?> key, Object from) {
        values.put(key, key.component.reader().apply(this, from));
    }

    public InputItem readInputItem(Object from) {
        return InputItem.of(from);
    }

    public JsonElement writeInputItem(InputItem value) {
        return value.ingredient.m_43942_();
    }

    public void serialize() {
        json.addProperty("type", type);
        values.keySet().forEach(key -> json.add(key.name, write(key)));
    }

    private <T> JsonElement write(RecipeKey<T> key) {
        return key.component.writer().apply(this, getValue(key));
    }
}
