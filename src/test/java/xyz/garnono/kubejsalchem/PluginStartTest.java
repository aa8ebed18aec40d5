/*
 * Launches with an empty startup script to check what the plugin registers on its own: the builder
 * types, the binding names and the recipe schema types.
 */
package xyz.garnono.kubejsalchem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import dev.latvian.mods.kubejs.registry.RegistryInfo;

import example.Start;

import java.util.List;

import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import xyz.garnono.kubejsalchem.custom.CompoundItemBuilder;
import xyz.garnono.kubejsalchem.custom.ElementItemBuilder;
import xyz.garnono.kubejsalchem.utils.ElementHelper;

class PluginStartTest {

    @BeforeAll
    static void start() throws Exception {
        Start.launch(e -> {});
    }

    @Test
    void pluginRegistersBuilderTypesBindingsAndSchemas() {
        // The plugin must be the first one Start loaded.
        assertInstanceOf(KubeJSAlchemPlugin.class, Start.PLUGINS.get(0));
        assertInstanceOf(ElementItemBuilder.class, RegistryInfo.ITEM.create("test_element", "chemlib:element"));
        assertInstanceOf(CompoundItemBuilder.class, RegistryInfo.ITEM.create("test_compound", "chemlib:compound"));
        // Binding names are compared as a list, so their registration order is pinned too.
        assertEquals(List.of("ElementHelper", "CompoundHelper", "PeriodicTableHelper", "ChemicalBlock", "MatterState", "MetalType"),
                List.copyOf(Start.BINDINGS.bindings.keySet()));
        assertInstanceOf(ElementHelper.class, Start.binding("ElementHelper"));
        // The schema types, stripped of their alchemistry: prefix, must come in this order.
        assertEquals(List.of("atomizer", "combiner", "compactor", "dissolver", "fission", "fusion", "liquifier"),
                Start.SCHEMAS.schemas.keySet().stream().map(type -> type.replace("alchemistry:", "")).toList());
    }

    @Test
    void tabIconIsAirWithoutAluminum() {
        // With no aluminum element defined, the tab icon falls back to Items.f_41852_ and the tab
        // lists nothing.
        assertSame(Items.f_41852_, KubeJSAlchem.MAIN_TAB.get().getIconItem().m_41720_());
        assertEquals(List.of(), KubeJSAlchem.MAIN_TAB.get().buildContents());
    }
}
