/*
 * Extends ItemRegistry's static lookups so that items registered through KubeJSAlchem appear
 * alongside the built-in ones. Each injection runs when its target returns, takes the value the
 * original method produced and adds the matching shared collection. Elements get the ELEMENTS key
 * set, both compound getters get the COMPOUNDS list, and chemical items get the CHEMICAL_ITEMS key
 * set.
 */
package xyz.garnono.kubejsalchem.mixin;

import com.smashingmods.chemlib.common.items.ChemicalItem;
import com.smashingmods.chemlib.common.items.CompoundItem;
import com.smashingmods.chemlib.common.items.ElementItem;
import com.smashingmods.chemlib.registry.ItemRegistry;

import java.util.List;
import java.util.stream.Stream;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.garnono.kubejsalchem.KubeJSAlchem;

@Mixin(value = ItemRegistry.class, remap = false)
public class ItemRegistryMixin {

    @Inject(method = "getElements",
            at = @At("RETURN"),
            cancellable = true)
    private static void kjsalchem$getElements(CallbackInfoReturnable<List<ElementItem>> cir) {
        var original = cir.getReturnValue();
        // addAll changes the returned list in place, so this relies on getElements returning a
        // modifiable list.
        original.addAll(KubeJSAlchem.ELEMENTS.keySet());
        cir.setReturnValue(original);
    }

    @Inject(
            method = "getAllCompounds",
            at = @At("RETURN"),
            cancellable = true)
    private static void kjsalchem$getAllCompounds(CallbackInfoReturnable<List<CompoundItem>> cir) {
        var original = cir.getReturnValue();
        original.addAll(KubeJSAlchem.COMPOUNDS);
        cir.setReturnValue(original);
    }

    @Inject(
            method = "getCompounds",
            at = @At("RETURN"),
            cancellable = true)
    private static void kjsalchem$getCompounds(CallbackInfoReturnable<List<CompoundItem>> cir) {
        var original = cir.getReturnValue();
        original.addAll(KubeJSAlchem.COMPOUNDS);
        cir.setReturnValue(original);
    }

    @Inject(
            method = "getChemicalItems",
            at = @At("RETURN"),
            cancellable = true)
    private static void kjsalchem$getChemicalItems(CallbackInfoReturnable<Stream<ChemicalItem>> cir) {
        // Stream.concat yields the original items first and the script-registered ones after; the
        // original stream is consumed by the combined one and must not be reused.
        var combined = Stream.concat(cir.getReturnValue(), KubeJSAlchem.CHEMICAL_ITEMS.keySet().stream());
        cir.setReturnValue(combined);
    }
}
