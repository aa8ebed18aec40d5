// Stand-in for Minecraft's Ingredient: it keeps the JSON it stands for.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;

public class Ingredient {
    private final JsonElement json;

    public Ingredient(JsonElement json) {
        this.json = json;
    }

    public JsonElement m_43942_() {
        return json;
    }
}
