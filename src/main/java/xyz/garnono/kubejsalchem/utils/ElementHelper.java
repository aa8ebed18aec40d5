/*
 * Reads element properties from item stacks for scripts, and each query follows the same path:
 * reject a null stack, test the value from m_41720_() against chemlib's ElementItem, then forward
 * to that item's getter. No state is kept, so calls may be made in any order. Every failed check
 * maps to a fixed fallback: 0 for int getters, null for object getters and false for booleans.
 */
package xyz.garnono.kubejsalchem.utils;

import com.smashingmods.chemlib.common.items.ElementItem;

import dev.latvian.mods.kubejs.typings.Info;
import dev.latvian.mods.kubejs.typings.Param;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

@Info("Utility class for querying properties of chemical elements from ItemStacks.")
public class ElementHelper {

    @Info(
            value = "Returns the atomic number of the element in the given ItemStack.",
            params = @Param(name = "itemStack", value = "ItemStack containing an ElementItem")
    )
    public int getAtomicNumber(ItemStack itemStack) {
        // 0 stands both for a null stack and for a non-element item, so check isElement when that
        // must be told apart from a value read from an element.
        if (itemStack == null) return 0;
        if (itemStack.m_41720_() instanceof ElementItem element) {
            return element.getAtomicNumber();
        }
        return 0;
    }

    @Info(
            value = "Returns the abbreviation (symbol) of the element.",
            params = @Param(name = "itemStack", value = "ItemStack containing an ElementItem")
    )
    public String getAbbreviation(ItemStack itemStack) {
        if (itemStack == null) return null;
        if (itemStack.m_41720_() instanceof ElementItem element) {
            // The symbol comes straight from ElementItem.
            // PeriodicTableHelper.getElementByAbbreviation matches with case-sensitive equals, so
            // this string can be passed there unchanged.
            return element.getAbbreviation();
        }
        return null;
    }

    @Info(
            value = "Returns the chemical group number of the element.",
            params = @Param(name = "itemStack", value = "ItemStack containing an ElementItem")
    )
    public int getGroup(ItemStack itemStack) {
        // 0 is the fallback for getGroup and getPeriod alike, so these results cannot on their own
        // separate a missing element from one that reports group or period 0.
        if (itemStack == null) return 0;
        if (itemStack.m_41720_() instanceof ElementItem element) {
            return element.getGroup();
        }
        return 0;
    }

    @Info(
            value = "Returns the period number of the element.",
            params = @Param(name = "itemStack", value = "ItemStack containing an ElementItem")
    )
    public int getPeriod(ItemStack itemStack) {
        if (itemStack == null) return 0;
        if (itemStack.m_41720_() instanceof ElementItem element) {
            return element.getPeriod();
        }
        return 0;
    }

    @Info(
            value = "Returns the matter state of the element.",
            params = @Param(name = "itemStack", value = "ItemStack containing an ElementItem")
    )
    public com.smashingmods.chemlib.api.MatterState getMatterState(ItemStack itemStack) {
        if (itemStack == null) return null;
        if (itemStack.m_41720_() instanceof ElementItem element) {
            return element.getMatterState();
        }
        return null;
    }

    @Info(
            value = "Returns the metal type of the element.",
            params = @Param(name = "itemStack", value = "ItemStack containing an ElementItem")
    )
    public com.smashingmods.chemlib.api.MetalType getMetalType(ItemStack itemStack) {
        if (itemStack == null) return null;
        if (itemStack.m_41720_() instanceof ElementItem element) {
            return element.getMetalType();
        }
        return null;
    }

    @Info(
            value = "Checks if the element is artificial.",
            params = @Param(name = "itemStack", value = "ItemStack containing an ElementItem")
    )
    public boolean isArtificial(ItemStack itemStack) {
        if (itemStack == null) return false;
        if (itemStack.m_41720_() instanceof ElementItem element) {
            // A non-element stack gives false, the same answer as an element that is not
            // artificial, so a false result does not prove the stack holds an element.
            return element.isArtificial();
        }
        return false;
    }

    @Info(
            value = "Returns the color of the element.",
            params = @Param(name = "itemStack", value = "ItemStack containing an ElementItem")
    )
    public int getColor(ItemStack itemStack) {
        if (itemStack == null) return 0;
        if (itemStack.m_41720_() instanceof ElementItem element) {
            return element.getColor();
        }
        return 0;
    }

    @Info(
            value = "Returns a list of MobEffectInstances applied to the element.",
            params = @Param(name = "itemStack", value = "ItemStack containing an ElementItem")
    )
    public List<MobEffectInstance> getEffects(ItemStack itemStack) {
        if (itemStack == null) return null;
        if (itemStack.m_41720_() instanceof ElementItem element) {
            return element.getEffects();
        }
        return null;
    }

    @Info(
            value = "Returns the group name of the element.",
            params = @Param(name = "itemStack", value = "ItemStack containing an ElementItem")
    )
    public String getGroupName(ItemStack itemStack) {
        if (itemStack == null) return null;
        if (itemStack.m_41720_() instanceof ElementItem element) {
            // Unlike getGroup, which gives a number, this returns ElementItem's own group name
            // text, or null when no element is found.
            return element.getGroupName();
        }
        return null;
    }

    @Info(
            value = "Checks if the given ItemStack is a chemical element.",
            params = @Param(name = "itemStack", value = "ItemStack to check")
    )
    public boolean isElement(ItemStack itemStack) {
        // Same short-circuit rule as CompoundHelper.isCompound: the null test guards the
        // m_41720_() call. This is the check that separates real values from the fallbacks the
        // other getters return.
        return itemStack != null && itemStack.m_41720_() instanceof ElementItem;
    }
}
