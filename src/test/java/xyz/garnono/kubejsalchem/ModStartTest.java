/*
 * After launching with the sample startup script, checks the mod-side registrations: derived items
 * reach the item registry, chemlib:main is the only creative tab registered, and that tab shows
 * the keys of CHEMICAL_ITEMS.
 */
package xyz.garnono.kubejsalchem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.Start;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModStartTest {

    @BeforeAll
    static void start() throws Exception {
        Start.launch(Start::sampleStartupScript);
    }

    @Test
    void registersJoinTheModBusAndTheTabListsTheChemicalItems() {
        assertTrue(ForgeRegistries.ITEMS.getKeys().contains(new ResourceLocation("chemlib:kubium_plate")));
        assertEquals(Set.of(new ResourceLocation("chemlib:main")), Start.TABS.getKeys());
        CreativeModeTab tab = KubeJSAlchem.MAIN_TAB.get();
        assertEquals("KubeJS Chemlib", tab.getDisplayName().getString());
        // The tab's icon is the script's aluminum element.
        assertEquals("kubejs:aluminum", Start.id(tab.getIconItem().m_41720_()));
        // With the sample script CHEMICAL_ITEMS holds 7 items; the comparison uses sets, so the
        // tab's order is not checked.
        assertEquals(7, KubeJSAlchem.CHEMICAL_ITEMS.size());
        assertEquals(new HashSet<>(KubeJSAlchem.CHEMICAL_ITEMS.keySet()), new HashSet<>(tab.buildContents()));
    }
}
