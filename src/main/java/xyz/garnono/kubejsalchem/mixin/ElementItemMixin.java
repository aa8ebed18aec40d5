/*
 * Replaces the group name an ElementItem reports through getGroupName. The injection runs at the
 * head of that method and first looks the item up in the shared KubeJSAlchem.ELEMENTS map for a
 * script-set group. Failing that, it derives a periodic-table category from the atomic number.
 * Either way it sets the return value, so the original method body never runs.
 */
package xyz.garnono.kubejsalchem.mixin;

import com.smashingmods.chemlib.common.items.ElementItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.garnono.kubejsalchem.KubeJSAlchem;

@Mixin(value = ElementItem.class, remap = false)
public abstract class ElementItemMixin {

    @Inject(method = "getGroupName",
            at = @At("HEAD"),
            cancellable = true)
    private void kubejs$customGroupName(CallbackInfoReturnable<String> cir) {
        // The cast goes through Object because this mixin class is not declared as an ElementItem;
        // at runtime "this" is the ElementItem being asked.
        ElementItem self = (ElementItem) (Object) this;

        if (KubeJSAlchem.ELEMENTS.containsKey(self)) {
            String customGroup = KubeJSAlchem.ELEMENTS.get(self);
            // A key mapped to null or to an empty string falls through to the atomic-number table
            // below.
            if (customGroup != null && !customGroup.isEmpty()) {
                cir.setReturnValue(customGroup);
                return;
            }
        }

        int atomic = self.getAtomicNumber();

        // For example, atomic number 26 matches the transition-metal case and yields "Transition
        // Metals"; any unlisted number, such as 0 or 119, yields an empty string.
        String groupName = switch (atomic) {
            case 1, 6, 7, 8, 15, 16, 34 -> "Reactive Non-Metals";
            case 2, 10, 18, 36, 54, 86 -> "Noble Gasses";
            case 3, 11, 19, 37, 55, 87 -> "Alkali Metals";
            case 4, 12, 20, 38, 56, 88 -> "Alkaline Earth Metals";
            case 5, 14, 32, 33, 51, 52 -> "Metalloids";
            case 9, 17, 35, 53, 85 -> "Halogens";
            case 13, 31, 49, 50, 81, 82, 83, 84 -> "Post-Transition Metals";
            case 21, 22, 23, 24, 25, 26, 27, 28, 29, 30,
                    39, 40, 41, 42, 43, 44, 45, 46, 47, 48,
                    72, 73, 74, 75, 76, 77, 78, 79, 80,
                    104, 105, 106, 107, 108 -> "Transition Metals";
            case 57, 58, 59, 60, 61, 62, 63, 64, 65, 66,
                    67, 68, 69, 70, 71 -> "Lanthanides";
            case 89, 90, 91, 92, 93, 94, 95, 96, 97, 98,
                    99, 100, 101, 102, 103 -> "Actinides";
            case 109, 110, 111, 112, 113, 114,
                    115, 116, 117, 118 -> "Unknown Properties";
            default -> "";
        };

        cir.setReturnValue(groupName);
    }
}
