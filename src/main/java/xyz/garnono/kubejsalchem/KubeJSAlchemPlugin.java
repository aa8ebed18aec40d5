/*
 * Connects the mod to KubeJS scripting. init adds two item types that scripts can choose when they
 * register items. registerBindings exposes six helper objects as script globals.
 * registerRecipeSchemas maps seven recipe names in the "alchemistry" namespace to their schemas.
 */
package xyz.garnono.kubejsalchem;

import dev.latvian.mods.kubejs.KubeJSPlugin;
import dev.latvian.mods.kubejs.recipe.schema.RegisterRecipeSchemasEvent;
import dev.latvian.mods.kubejs.registry.RegistryInfo;
import dev.latvian.mods.kubejs.script.BindingsEvent;

import xyz.garnono.kubejsalchem.custom.CompoundItemBuilder;
import xyz.garnono.kubejsalchem.custom.ElementItemBuilder;
import xyz.garnono.kubejsalchem.recipes.AtomizerRecipe;
import xyz.garnono.kubejsalchem.recipes.CombinerRecipe;
import xyz.garnono.kubejsalchem.recipes.CompactorRecipe;
import xyz.garnono.kubejsalchem.recipes.DissolverRecipe;
import xyz.garnono.kubejsalchem.recipes.FissionRecipe;
import xyz.garnono.kubejsalchem.recipes.FusionRecipe;
import xyz.garnono.kubejsalchem.recipes.LiquifierRecipe;
import xyz.garnono.kubejsalchem.utils.ChemicalBlock;
import xyz.garnono.kubejsalchem.utils.CompoundHelper;
import xyz.garnono.kubejsalchem.utils.ElementHelper;
import xyz.garnono.kubejsalchem.utils.MatterState;
import xyz.garnono.kubejsalchem.utils.MetalType;
import xyz.garnono.kubejsalchem.utils.PeriodicTableHelper;

public class KubeJSAlchemPlugin extends KubeJSPlugin {

    @Override
    public void init() {
        // An item registered with type "chemlib:element" gets an ElementItemBuilder; its
        // createObject fills ELEMENTS and CHEMICAL_ITEMS in KubeJSAlchem.
        RegistryInfo.ITEM.addType("chemlib:element", ElementItemBuilder.class, ElementItemBuilder::new);
        // An item registered with type "chemlib:compound" gets a CompoundItemBuilder, which fills
        // COMPOUNDS and, for dust, CHEMICAL_ITEMS.
        RegistryInfo.ITEM.addType("chemlib:compound", CompoundItemBuilder.class, CompoundItemBuilder::new);
    }

    @Override
    public void registerBindings(BindingsEvent event) {
        // Each name becomes a script global bound to one new instance created in this call.
        event.add("ElementHelper",new ElementHelper());
        event.add("CompoundHelper",new CompoundHelper());
        event.add("PeriodicTableHelper",new PeriodicTableHelper());

        event.add("ChemicalBlock",new ChemicalBlock());

        // These bind the utils MatterState and MetalType classes under the same names as the
        // chemlib enums the builders store.
        event.add("MatterState",new MatterState());
        event.add("MetalType",new MetalType());

    }

    @Override
    public void registerRecipeSchemas(RegisterRecipeSchemasEvent event) {

        // A script recipe of type alchemistry:atomizer, alchemistry:combiner and so on is read
        // with the schema listed beside its name.
        event.namespace("alchemistry")
            .register("atomizer", AtomizerRecipe.SCHEMA)
            .register("combiner", CombinerRecipe.SCHEMA)
            .register("compactor", CompactorRecipe.SCHEMA)
            .register("dissolver", DissolverRecipe.SCHEMA)
            .register("fission", FissionRecipe.SCHEMA)
            .register("fusion", FusionRecipe.SCHEMA)
            .register("liquifier", LiquifierRecipe.SCHEMA);

    }
}
