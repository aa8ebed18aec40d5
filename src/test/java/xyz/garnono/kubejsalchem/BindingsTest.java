/*
 * Checks the script bindings ElementHelper, CompoundHelper, PeriodicTableHelper, ChemicalBlock,
 * MatterState and MetalType against the chemicals the sample startup script defines. A single
 * launch in start() runs before all tests and fills the two shared stacks, kubium and its oxide,
 * which the tests then read, so every expected value here is tied to that script's ids and
 * properties. Each binding is fetched by its script name through Start.binding and cast by the
 * type it is assigned to. The last test feeds non-matching and null inputs and pins the fallback
 * each getter gives.
 */
package xyz.garnono.kubejsalchem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.smashingmods.chemlib.api.ChemicalBlockType;
import com.smashingmods.chemlib.common.items.ElementItem;

import example.Start;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import xyz.garnono.kubejsalchem.utils.ChemicalBlock;
import xyz.garnono.kubejsalchem.utils.CompoundHelper;
import xyz.garnono.kubejsalchem.utils.ElementHelper;
import xyz.garnono.kubejsalchem.utils.MatterState;
import xyz.garnono.kubejsalchem.utils.MetalType;
import xyz.garnono.kubejsalchem.utils.PeriodicTableHelper;

class BindingsTest {
    /**
     * The element and compound the sample script registers, looked up once after the launch and
     * read by every test.
     */
    private static ItemStack kubium;
    private static ItemStack oxide;

    @BeforeAll
    static void start() throws Exception {
        Start.launch(Start::sampleStartupScript);
        kubium = Start.stack("kubejs:kubium");
        oxide = Start.stack("kubejs:kubium_oxide");
    }

    /**
     * Turns elements into their registry ids and sorts them, so the assertions below do not depend
     * on the order the table binding returns its lists in.
     */
    private static List<String> ids(List<ElementItem> elements) {
        return elements.stream().map(Start::id).sorted().toList();
    }

    @Test
    void elementHelperReadsTheScriptsElement() {
        ElementHelper helper = Start.binding("ElementHelper");
        assertTrue(helper.isElement(kubium));
        // The script's kubium has atomic number 119, group 1, period 8 and colour 0x808080; the
        // colour comes back as an int, not a hex string.
        assertEquals(List.of(119, 1, 8, 0x808080), List.of(helper.getAtomicNumber(kubium), helper.getGroup(kubium),
                helper.getPeriod(kubium), helper.getColor(kubium)));
        // Mixed values are turned into strings so that one list can compare them; matter state and
        // metal type are compared by constant name, and the effects by their string form.
        assertEquals(List.of("Kb", "Script Metals", "SOLID", "METAL", "true", "[minecraft:poison x 2, Duration: 100]"),
                Arrays.asList(helper.getAbbreviation(kubium), helper.getGroupName(kubium), helper.getMatterState(kubium).name(),
                        helper.getMetalType(kubium).name(), String.valueOf(helper.isArtificial(kubium)), helper.getEffects(kubium).toString()));
    }

    @Test
    void compoundHelperReadsTheScriptsCompound() {
        CompoundHelper helper = Start.binding("CompoundHelper");
        assertTrue(helper.isCompound(oxide));
        // Unlike ElementHelper, this matter state is compared as ChemLib's own enum constant;
        // components map an item id to its count, here two kubium to one oxygen.
        assertEquals(List.of("A grey powder.", com.smashingmods.chemlib.api.MatterState.SOLID, 0xD0D0D0,
                        Map.of("kubejs:kubium", 2, "chemlib:oxygen", 1), "[minecraft:nausea x 1, Duration: 200]"),
                List.of(helper.getDescription(oxide), helper.getMatterState(oxide), helper.getColor(oxide),
                        helper.getComponents(oxide), helper.getEffects(oxide).toString()));
    }

    @Test
    void periodicTableHelperFindsAndSplitsTheScriptsElements() {
        PeriodicTableHelper table = Start.binding("PeriodicTableHelper");
        assertEquals(kubium.m_41720_(), table.getElementByAtomicNumber(119));
        // Look-ups by abbreviation and by lower-case name both resolve to script elements in the
        // kubejs namespace.
        assertEquals("kubejs:aluminum", Start.id(table.getElementByAbbreviation("Al")));
        assertEquals("kubejs:kryptonite", Start.id(table.getElementByName("kryptonite")));
        assertEquals(List.of("kubejs:aluminum", "kubejs:kryptonite", "kubejs:kubium"), ids(table.getAllElements()));
        // kubium is the only artificial element, so the natural and artificial lists split the
        // three elements with no overlap.
        assertEquals(List.of("kubejs:aluminum", "kubejs:kryptonite"), ids(table.getNaturalElements()));
        assertEquals(List.of("kubejs:kubium"), ids(table.getArtificialElements()));
        // Among the script elements only aluminum sits in group 13 and only kryptonite in period
        // 4.
        assertEquals(List.of("kubejs:aluminum"), ids(table.getGroupElements(13)));
        assertEquals(List.of("kubejs:kryptonite"), ids(table.getPeriodElements(4)));
    }

    @Test
    void chemicalBlockReadsAChemLibBlock() {
        ChemicalBlock blocks = Start.binding("ChemicalBlock");
        // A ChemLib block is built directly around the kubium element rather than taken from a
        // registry, so the binding is checked on a bare block instance.
        Block block = new com.smashingmods.chemlib.common.blocks.ChemicalBlock((ElementItem) kubium.m_41720_(), ChemicalBlockType.METAL);
        assertTrue(blocks.isChemicalBlock(block));
        assertEquals(kubium.m_41720_(), blocks.getBlockChemical(block));
        assertEquals(ChemicalBlockType.METAL, blocks.getBlockType(block));
        // The block's colour comes from its chemical, so it equals kubium's 0x808080.
        assertEquals(0x808080, blocks.getChemicalColor(block));
    }

    @Test
    void matterStateAndMetalTypeGiveChemLibsConstants() {
        MatterState matterState = Start.binding("MatterState");
        MetalType metalType = Start.binding("MetalType");
        // of maps a constant's name to ChemLib's enum value; a null name gives null, as the last
        // test shows.
        assertEquals(com.smashingmods.chemlib.api.MatterState.GAS, matterState.of("GAS"));
        assertEquals(com.smashingmods.chemlib.api.MetalType.METALLOID, metalType.of("METALLOID"));
        // The binding's fields hold every ChemLib constant, compared in declaration order.
        assertEquals(List.of(com.smashingmods.chemlib.api.MatterState.values()), List.of(matterState.SOLID, matterState.LIQUID, matterState.GAS));
        assertEquals(List.of(com.smashingmods.chemlib.api.MetalType.values()), List.of(metalType.METAL, metalType.METALLOID, metalType.NONMETAL));
    }

    @Test
    void whatIsNotAChemicalGetsTheFallbacks() {
        ElementHelper elements = Start.binding("ElementHelper");
        CompoundHelper compounds = Start.binding("CompoundHelper");
        // The oxide is not an element and null is no stack at all; both give 0 for every number
        // and false or null for the rest, with no exception.
        for (ItemStack stack : Arrays.asList(oxide, null)) {
            assertEquals(List.of(0, 0, 0, 0), List.of(elements.getAtomicNumber(stack), elements.getGroup(stack),
                    elements.getPeriod(stack), elements.getColor(stack)));
            assertEquals(Arrays.asList(false, false, null, null, null, null, null), Arrays.asList(elements.isElement(stack),
                    elements.isArtificial(stack), elements.getAbbreviation(stack), elements.getGroupName(stack),
                    elements.getMatterState(stack), elements.getMetalType(stack), elements.getEffects(stack)));
        }
        // Likewise kubium, an element, gets the compound fallbacks: false, colour 0 and null.
        for (ItemStack stack : Arrays.asList(kubium, null)) {
            assertEquals(Arrays.asList(false, 0, null, null, null, null), Arrays.asList(compounds.isCompound(stack), compounds.getColor(stack),
                    compounds.getDescription(stack), compounds.getMatterState(stack), compounds.getComponents(stack), compounds.getEffects(stack)));
        }
        // No element has atomic number 200, so the look-up gives null.
        assertNull(((PeriodicTableHelper) Start.binding("PeriodicTableHelper")).getElementByAtomicNumber(200));
        ChemicalBlock blocks = Start.binding("ChemicalBlock");
        // A plain Block that is not a ChemLib ChemicalBlock gets false, null, null and colour 0.
        Block plain = new Block();
        assertEquals(Arrays.asList(false, null, null, 0), Arrays.asList(blocks.isChemicalBlock(plain), blocks.getBlockChemical(plain),
                blocks.getBlockType(plain), blocks.getChemicalColor(plain)));
        assertNull(((MatterState) Start.binding("MatterState")).of(null));
        assertNull(((MetalType) Start.binding("MetalType")).of(null));
    }
}
