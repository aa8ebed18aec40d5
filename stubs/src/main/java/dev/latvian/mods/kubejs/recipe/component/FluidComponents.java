// Stand-in for KubeJS's FluidComponents: fluids are written as {"fluid", "amount"}.
package dev.latvian.mods.kubejs.recipe.component;

import dev.latvian.mods.kubejs.fluid.FluidStackJS;
import dev.latvian.mods.kubejs.fluid.InputFluid;
import dev.latvian.mods.kubejs.fluid.OutputFluid;

public interface FluidComponents {
    /**
     * Reads and writes fluids directly, not through the recipe's readInputFluid and
     * writeInputFluid as KubeJS does.
     */
    RecipeComponent<InputFluid> INPUT = new RecipeComponent<>((recipe, from) -> FluidStackJS.of(from), (recipe, fluid) -> ((FluidStackJS) fluid).toJson());
    RecipeComponent<OutputFluid> OUTPUT = new RecipeComponent<>((recipe, from) -> FluidStackJS.of(from), (recipe, fluid) -> ((FluidStackJS) fluid).toJson());
}
