/*
 * Registers elements and compounds through the chemlib:element and chemlib:compound builder types,
 * then checks the items, derived items, models, lang entries and ChemLib lists they produce. The
 * launch callback casts each builder that create returns so it can chain the chemical setters, and
 * values left unset exercise the defaults. All tests read the same item registry, CHEMICAL_ITEMS
 * map, model store and lang store that this one launch fills, so counts such as the six derived
 * items depend on exactly the script written here.
 */
package xyz.garnono.kubejsalchem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.smashingmods.chemlib.api.MatterState;
import com.smashingmods.chemlib.api.MetalType;
import com.smashingmods.chemlib.common.items.CompoundItem;
import com.smashingmods.chemlib.common.items.ElementItem;
import com.smashingmods.chemlib.registry.ItemRegistry;

import example.Start;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import xyz.garnono.kubejsalchem.custom.CompoundItemBuilder;
import xyz.garnono.kubejsalchem.custom.ElementItemBuilder;

class ChemicalBuildersTest {

    @BeforeAll
    static void start() throws Exception {
        // ferrum sets every property and hasItems; kubium sets only a group name and hasDust;
        // nebulium is a gas; rust gives components, a colour without '#' and an effect named
        // without a namespace; smog is a gas compound; plumbum and brine leave the matter state
        // unset.
        Start.launch(e -> {
            ((ElementItemBuilder) e.create("ferrum", "chemlib:element")).atomicNumber(26).abbreviation("Fe").chemicalGroup(8)
                    .period(4).matterState(MatterState.SOLID).metalType(MetalType.METAL).elementColor("#808080")
                    .withEffect("minecraft:poison", 100, 1).hasItems();
            ((ElementItemBuilder) e.create("kubium", "chemlib:element")).atomicNumber(26).groupName("Script Metals")
                    .matterState(MatterState.SOLID).artificial().hasDust();
            ((ElementItemBuilder) e.create("nebulium", "chemlib:element")).matterState(MatterState.GAS).hasItems();
            ((CompoundItemBuilder) e.create("rust", "chemlib:compound")).matterState(MatterState.SOLID)
                    .withComponent("kubejs:ferrum", 2).withComponent("chemlib:oxygen", 3).withComponent("chemlib:hydrogen")
                    .description("Red.").compoundColor("B7410E").withEffect("nausea", 20, 0).hasDust();
            ((CompoundItemBuilder) e.create("smog", "chemlib:compound")).matterState(MatterState.GAS).hasDust();
            ((ElementItemBuilder) e.create("plumbum", "chemlib:element")).atomicNumber(82);
            ((CompoundItemBuilder) e.create("brine", "chemlib:compound")).withComponent("chemlib:sodium");
        });
    }

    /**
     * The test of gas chemicals expects null here for ids that were never registered.
     */
    private static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }

    /**
     * Reads the "parent" field of the item model JSON that the builders generated for the id.
     */
    private static String parent(String id) {
        return Start.MODELS.itemModels.get(new ResourceLocation(id)).get("parent").getAsString();
    }

    @Test
    void elementGetsItsPropertiesDerivedItemsModelsAndLang() {
        ElementItem ferrum = (ElementItem) item("kubejs:ferrum");
        assertEquals(List.of(26, 8, 4, 0x808080), List.of(ferrum.getAtomicNumber(), ferrum.getGroup(), ferrum.getPeriod(), ferrum.getColor()));
        assertEquals(List.of("Fe", MatterState.SOLID, MetalType.METAL, false),
                List.of(ferrum.getAbbreviation(), ferrum.getMatterState(), ferrum.getMetalType(), ferrum.isArtificial()));
        // withEffect takes effect, duration, amplifier, so (poison, 100, 1) prints as "x 2,
        // Duration: 100".
        assertEquals("[minecraft:poison x 2, Duration: 100]", ferrum.getEffects().toString());
        // hasItems derives a plate, dust, ingot and nugget under the chemlib namespace; each is
        // grouped as "Transition Metals" because ferrum sets no group name and its atomic number
        // 26 maps to that name.
        for (String kind : List.of("plate", "dust", "ingot", "nugget")) {
            Item derived = item("chemlib:ferrum_" + kind);
            assertEquals("Transition Metals", KubeJSAlchem.CHEMICAL_ITEMS.get(derived));
            assertEquals("chemlib:item/builtin_entity", parent("chemlib:ferrum_" + kind));
        }
        // A derived item's name is the chemical name capitalised plus its form, so ferrum_plate
        // gives "Ferrum Plate".
        assertEquals("Ferrum Plate", Start.LANG.entries.get("item.chemlib.ferrum_plate"));
        assertEquals("Ferrum", Start.LANG.entries.get("item.kubejs.ferrum"));
    }

    @Test
    void compoundGetsItsPropertiesDustModelsAndLang() {
        CompoundItem rust = (CompoundItem) item("kubejs:rust");
        // Components keep the order they were added in; withComponent without a count adds 1,
        // which is why hydrogen reads 1.
        assertEquals(List.of(Map.entry("kubejs:ferrum", 2), Map.entry("chemlib:oxygen", 3), Map.entry("chemlib:hydrogen", 1)),
                List.copyOf(rust.getComponents().entrySet()));
        // "B7410E" given without '#' reads as 0xB7410E; "nausea" gains the minecraft namespace,
        // and amplifier 0 prints as "x 1".
        assertEquals(List.of("Red.", 0xB7410E, "[minecraft:nausea x 1, Duration: 20]"),
                List.of(rust.getChemicalDescription(), rust.getColor(), rust.getEffects().toString()));
        // A compound's dust is stored with an empty group name.
        assertEquals("", KubeJSAlchem.CHEMICAL_ITEMS.get(item("chemlib:rust_dust")));
        // The compound's own model follows its matter state, while its dust gets the separate dust
        // model.
        assertEquals("chemlib:item/compound_solid_model", parent("kubejs:rust"));
        assertEquals("chemlib:item/compound_dust_model", parent("chemlib:rust_dust"));
        assertEquals("Rust Dust", Start.LANG.entries.get("item.chemlib.rust_dust"));
        // The description is also written to a lang key built from the compound's name.
        assertEquals("Red.", Start.LANG.entries.get("chemlib.jei.compound.rust.description"));
    }

    @Test
    void onlySolidChemicalsRegisterDerivedItems() {
        // nebulium and smog are gases, so hasItems and hasDust register none of their forms.
        for (String id : List.of("chemlib:nebulium_plate", "chemlib:nebulium_dust", "chemlib:nebulium_ingot", "chemlib:smog_dust")) {
            assertNull(item(id), id);
        }
        assertEquals("chemlib:item/compound_gas_model", parent("kubejs:smog"));
        // Six derived items: ferrum's four forms, kubium's dust and rust's dust.
        assertEquals(6, KubeJSAlchem.CHEMICAL_ITEMS.size());
    }

    @Test
    void chemicalsWithoutAMatterStateAreSolid() {
        assertEquals(MatterState.SOLID, ((ElementItem) item("kubejs:plumbum")).getMatterState());
        assertEquals(MatterState.SOLID, ((CompoundItem) item("kubejs:brine")).getMatterState());
        assertEquals("chemlib:item/compound_solid_model", parent("kubejs:brine"));
    }

    @Test
    void groupNameIsTheScriptsElseTheAtomicNumberTable() {
        // A script group name wins and also carries over to the element's derived dust; ferrum
        // falls back to the name for atomic number 26, and nebulium, which sets no atomic number,
        // gets "".
        assertEquals("Script Metals", ((ElementItem) item("kubejs:kubium")).getGroupName());
        assertEquals("Script Metals", KubeJSAlchem.CHEMICAL_ITEMS.get(item("chemlib:kubium_dust")));
        assertEquals("Transition Metals", ((ElementItem) item("kubejs:ferrum")).getGroupName());
        assertEquals("", ((ElementItem) item("kubejs:nebulium")).getGroupName());
    }

    @Test
    void chemLibListsHoldTheScriptItemsOncePerCall() {
        // Asking twice shows the script chemicals are added once per call, not piled up: four
        // elements, the three compounds in script order and six derived items each time.
        for (int call = 0; call < 2; call++) {
            assertEquals(4, ItemRegistry.getElements().size());
            assertEquals(List.of(item("kubejs:rust"), item("kubejs:smog"), item("kubejs:brine")), ItemRegistry.getAllCompounds());
            assertEquals(List.of(item("kubejs:rust"), item("kubejs:smog"), item("kubejs:brine")), ItemRegistry.getCompounds());
            assertEquals(6, ItemRegistry.getChemicalItems().count());
        }
        // The name look-up finds a script element by its bare name, without namespace.
        assertEquals(item("kubejs:ferrum"), ItemRegistry.getElementByName("ferrum").orElseThrow());
    }
}
