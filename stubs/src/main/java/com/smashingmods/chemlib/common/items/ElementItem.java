// Stand-in for ChemLib's ElementItem. Its colour is the hex "RRGGBB" it is given, 0 when none.
package com.smashingmods.chemlib.common.items;

import com.smashingmods.chemlib.api.Chemical;
import com.smashingmods.chemlib.api.MatterState;
import com.smashingmods.chemlib.api.MetalType;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;

public class ElementItem extends Item implements Chemical {
    private final String elementName;
    private final int atomicNumber;
    private final String abbreviation;
    private final int group;
    private final int period;
    private final MatterState matterState;
    private final MetalType metalType;
    private final boolean artificial;
    private final int color;
    private final List<MobEffectInstance> effects;

    public ElementItem(String elementName, int atomicNumber, String abbreviation, int group, int period, MatterState matterState,
                       MetalType metalType, boolean artificial, String color, List<MobEffectInstance> effects) {
        super(new Item.Properties());
        this.elementName = elementName;
        this.atomicNumber = atomicNumber;
        this.abbreviation = abbreviation;
        this.group = group;
        this.period = period;
        this.matterState = matterState;
        this.metalType = metalType;
        this.artificial = artificial;
        this.color = color == null ? 0 : Integer.parseInt(color, 16);
        this.effects = effects;
    }

    @Override
    public String getChemicalName() {
        return elementName;
    }

    public int getAtomicNumber() {
        return atomicNumber;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public int getGroup() {
        return group;
    }

    public int getPeriod() {
        return period;
    }

    /** ChemLib's own group names come from its data, which these stand-ins do not hold. */
    public String getGroupName() {
        return "";
    }

    public MatterState getMatterState() {
        return matterState;
    }

    public MetalType getMetalType() {
        return metalType;
    }

    public boolean isArtificial() {
        return artificial;
    }

    @Override
    public int getColor() {
        return color;
    }

    public List<MobEffectInstance> getEffects() {
        return effects;
    }
}
