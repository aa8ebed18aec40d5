// Stand-in for ChemLib's CompoundItem. Its colour is the hex "RRGGBB" it is given, 0 when none.
package com.smashingmods.chemlib.common.items;

import com.smashingmods.chemlib.api.Chemical;
import com.smashingmods.chemlib.api.MatterState;

import java.util.List;
import java.util.Map;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;

public class CompoundItem extends Item implements Chemical {
    private final String compoundName;
    private final MatterState matterState;
    private final Map<String, Integer> components;
    private final String description;
    private final int color;
    private final List<MobEffectInstance> effects;

    public CompoundItem(String compoundName, MatterState matterState, Map<String, Integer> components, String description,
                        String color, List<MobEffectInstance> effects) {
        super(new Item.Properties());
        this.compoundName = compoundName;
        this.matterState = matterState;
        this.components = components;
        this.description = description;
        this.color = color == null ? 0 : Integer.parseInt(color, 16);
        this.effects = effects;
    }

    @Override
    public String getChemicalName() {
        return compoundName;
    }

    public String getChemicalDescription() {
        return description;
    }

    public MatterState getMatterState() {
        return matterState;
    }

    public Map<String, Integer> getComponents() {
        return components;
    }

    @Override
    public int getColor() {
        return color;
    }

    public List<MobEffectInstance> getEffects() {
        return effects;
    }
}
