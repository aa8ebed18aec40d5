/*
 * Reads compound data from item stacks for scripts. Each query checks the stack for null, tests
 * the value from m_41720_() against chemlib's CompoundItem, and forwards to the matching getter.
 * Nothing is stored between calls, so the methods are independent. A stack that is null or not a
 * compound yields null, 0 or false rather than an error.
 */
package xyz.garnono.kubejsalchem.utils;

import com.smashingmods.chemlib.common.items.CompoundItem;

import dev.latvian.mods.kubejs.typings.Info;
import dev.latvian.mods.kubejs.typings.Param;

import java.util.List;
import java.util.Map;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

@Info("Utility class for querying properties of chemical compounds from ItemStacks.")
public class CompoundHelper {

    @Info(
            value = "Checks if the given ItemStack is a CompoundItem.",
            params = @Param(name = "itemStack", value = "ItemStack to check")
    )
    public boolean isCompound(ItemStack itemStack) {
        // The null check comes first so that && short-circuits and m_41720_() is never called on a
        // null stack.
        return itemStack != null && itemStack.m_41720_() instanceof CompoundItem;
    }

    @Info(
            value = "Returns the description of the compound.",
            params = @Param(name = "itemStack", value = "ItemStack containing a CompoundItem")
    )
    public String getDescription(ItemStack itemStack) {
        // Returning early here keeps the following m_41720_() call off a null reference; the same
        // guard opens each getter below.
        if (itemStack == null) return null;
        if (itemStack.m_41720_() instanceof CompoundItem compound) {
            return compound.getChemicalDescription();
        }
        return null;
    }

    @Info(
            value = "Returns the matter state of the compound.",
            params = @Param(name = "itemStack", value = "ItemStack containing a CompoundItem")
    )
    public com.smashingmods.chemlib.api.MatterState getMatterState(ItemStack itemStack) {
        if (itemStack == null) return null;
        if (itemStack.m_41720_() instanceof CompoundItem compound) {
            return compound.getMatterState();
        }
        return null;
    }

    @Info(
            value = "Returns the color of the compound.",
            params = @Param(name = "itemStack", value = "ItemStack containing a CompoundItem")
    )
    public int getColor(ItemStack itemStack) {
        if (itemStack == null) return 0;
        if (itemStack.m_41720_() instanceof CompoundItem compound) {
            return compound.getColor();
        }
        // As in ChemicalBlock.getChemicalColor, 0 also stands for "not a compound", so callers
        // that must tell the cases apart should call isCompound first.
        return 0;
    }

    @Info(
            value = "Returns a map of components and their counts in the compound.",
            params = @Param(name = "itemStack", value = "ItemStack containing a CompoundItem")
    )
    public Map<String, Integer> getComponents(ItemStack itemStack) {
        if (itemStack == null) return null;
        if (itemStack.m_41720_() instanceof CompoundItem compound) {
            // This method neither copies nor alters the map from CompoundItem.getComponents; it is
            // handed to the caller as received.
            return compound.getComponents();
        }
        return null;
    }

    @Info(
            value = "Returns a list of MobEffectInstances applied to the compound.",
            params = @Param(name = "itemStack", value = "ItemStack containing a CompoundItem")
    )
    public List<MobEffectInstance> getEffects(ItemStack itemStack) {
        if (itemStack == null) return null;
        if (itemStack.m_41720_() instanceof CompoundItem compound) {
            return compound.getEffects();
        }
        return null;
    }
}
