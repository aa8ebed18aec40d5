// The start: a short example that plays the hosts' part around the mod and no more. As Forge it
// constructs the mod and fires the registry events on the mod event bus; as KubeJS it loads the
// plugins named in kubejs.plugins.txt, runs a sample startup script (written in Java), makes models
// and lang, creates the builders' objects in the item registry event, and runs a sample server
// script that writes recipes. It prints what came out.
package example;

import com.google.gson.JsonParser;
import com.smashingmods.chemlib.api.ChemicalBlockType;
import com.smashingmods.chemlib.common.items.ElementItem;
import com.smashingmods.chemlib.registry.ItemRegistry;

import dev.latvian.mods.kubejs.KubeJSPlugin;
import dev.latvian.mods.kubejs.client.LangEventJS;
import dev.latvian.mods.kubejs.fluid.FluidStackJS;
import dev.latvian.mods.kubejs.generator.AssetJsonGenerator;
import dev.latvian.mods.kubejs.item.OutputItem;
import dev.latvian.mods.kubejs.recipe.RecipeJS;
import dev.latvian.mods.kubejs.recipe.schema.RegisterRecipeSchemasEvent;
import dev.latvian.mods.kubejs.registry.RegistryInfo;
import dev.latvian.mods.kubejs.script.BindingsEvent;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import xyz.garnono.kubejsalchem.KubeJSAlchem;
import xyz.garnono.kubejsalchem.custom.CompoundItemBuilder;
import xyz.garnono.kubejsalchem.custom.ElementItemBuilder;
import xyz.garnono.kubejsalchem.recipes.DissolverRecipeJS;
import xyz.garnono.kubejsalchem.utils.ChemicalBlock;
import xyz.garnono.kubejsalchem.utils.CompoundHelper;
import xyz.garnono.kubejsalchem.utils.ElementHelper;
import xyz.garnono.kubejsalchem.utils.MatterState;
import xyz.garnono.kubejsalchem.utils.MetalType;
import xyz.garnono.kubejsalchem.utils.PeriodicTableHelper;

public class Start {
    public static final List<KubeJSPlugin> PLUGINS = new ArrayList<>();
    public static final BindingsEvent BINDINGS = new BindingsEvent();
    public static final RegisterRecipeSchemasEvent SCHEMAS = new RegisterRecipeSchemasEvent();
    public static final AssetJsonGenerator MODELS = new AssetJsonGenerator();
    public static final LangEventJS LANG = new LangEventJS();
    public static final ForgeRegistry<CreativeModeTab> TABS = new ForgeRegistry<>(Registries.f_279569_);

    public static void launch(Consumer<RegistryInfo> startupScript) throws Exception {
        // Forge constructs the mod; its registers join the mod event bus.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Forge constructs a mod class it finds through its @Mod annotation; here the constructor
        // is called directly, after the mod event bus is fetched.
        new KubeJSAlchem();

        // KubeJS loads its plugins and runs the startup script.
        try (InputStream in = ClassLoader.getSystemResourceAsStream("kubejs.plugins.txt")) {
            // Only the first kubejs.plugins.txt on the system class path is read, though KubeJS
            // collects one from each mod; each non-blank line, trimmed, is loaded whole as a class
            // name and built through its public no-argument constructor.
            for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                if (!line.isBlank()) PLUGINS.add((KubeJSPlugin) Class.forName(line.trim()).getConstructor().newInstance());
            }
        }
        PLUGINS.forEach(KubeJSPlugin::init);
        PLUGINS.forEach(plugin -> plugin.registerBindings(BINDINGS));
        PLUGINS.forEach(plugin -> plugin.registerRecipeSchemas(SCHEMAS));
        startupScript.accept(RegistryInfo.ITEM);
        RegistryInfo.ITEM.generateAssets(MODELS, LANG);

        // The item registry event: KubeJS creates its objects before the mod's DeferredRegister takes
        // its entries. Then the creative tabs.
        RegisterEvent items = new RegisterEvent(ForgeRegistries.ITEMS);
        RegistryInfo.ITEM.registerObjects(items);
        // Only the two registries shown get a RegisterEvent, where Forge fires one for each
        // registry.
        modBus.post(items);
        modBus.post(new RegisterEvent(TABS));
    }

    /** A server script's event.recipes.<namespace>.<name>(args...). */
    public static RecipeJS recipe(String type, Object... args) {
        return SCHEMAS.schemas.get(type).create(type, args);
    }

    @SuppressWarnings("unchecked")
    public static <T> T binding(String name) {
        return (T) BINDINGS.bindings.get(name);
    }

    public static ItemStack stack(String id) {
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)));
    }

    public static String id(Item item) {
        return String.valueOf(ForgeRegistries.ITEMS.getKey(item));
    }

    /** StartupEvents.registry('item', e => { ... }) */
    public static void sampleStartupScript(RegistryInfo e) {
        MatterState matterState = binding("MatterState");
        MetalType metalType = binding("MetalType");
        ((ElementItemBuilder) e.create("kubium", "chemlib:element")).atomicNumber(119).abbreviation("Kb").chemicalGroup(1)
                .period(8).groupName("Script Metals").matterState(matterState.SOLID).metalType(metalType.METAL).artificial()
                .elementColor("#808080").withEffect("minecraft:poison", 100, 1).hasItems();
        ((ElementItemBuilder) e.create("aluminum", "chemlib:element")).atomicNumber(13).abbreviation("Al").chemicalGroup(13)
                .period(3).matterState(matterState.SOLID).metalType(metalType.METAL).elementColor("0xA0A0A0").hasIngot();
        ((ElementItemBuilder) e.create("kryptonite", "chemlib:element")).atomicNumber(36).abbreviation("Kr").chemicalGroup(18)
                .period(4).matterState(matterState.GAS).metalType(metalType.NONMETAL).elementColor("12648430").hasItems();
        ((CompoundItemBuilder) e.create("kubium_oxide", "chemlib:compound")).matterState(matterState.SOLID)
                .withComponent("kubejs:kubium", 2).withComponent("chemlib:oxygen").description("A grey powder.")
                .compoundColor("#D0D0D0").withEffect("nausea", 200, 0).hasDust();
    }

    /** ServerEvents.recipes(event => { ... }) */
    public static List<RecipeJS> sampleServerScript() {
        return List.of(
                recipe("alchemistry:atomizer", new FluidStackJS("minecraft:water", 500), "kubejs:kubium"),
                recipe("alchemistry:combiner", List.of(JsonParser.parseString("{count: 2, ingredient: {item: 'chemlib:kubium_dust'}}"),
                        "chemlib:oxygen"), "kubejs:kubium_oxide"),
                recipe("alchemistry:compactor", JsonParser.parseString("{count: 9, ingredient: {item: 'chemlib:kubium_nugget'}}"),
                        "chemlib:kubium_ingot"),
                ((DissolverRecipeJS) recipe("alchemistry:dissolver", "kubejs:kubium_oxide"))
                        .withGroup(100, new OutputItem[]{OutputItem.of("2x kubejs:kubium")})
                        .withGroup(50, new OutputItem[]{OutputItem.of("chemlib:kubium_oxide_dust")}),
                recipe("alchemistry:fission", "kubejs:kubium", "kubejs:aluminum", "2x chemlib:aluminum_nugget"),
                recipe("alchemistry:fusion", "kubejs:aluminum", "kubejs:aluminum", "kubejs:kubium"),
                recipe("alchemistry:liquifier", JsonParser.parseString("{ingredient: {item: 'chemlib:kubium_dust'}}"),
                        new FluidStackJS("minecraft:lava", 250)));
    }

    public static void main(String[] args) throws Exception {
        launch(Start::sampleStartupScript);
        System.out.println("== Plugins: " + PLUGINS.stream().map(p -> p.getClass().getName()).toList());
        System.out.println("== Bindings: " + BINDINGS.bindings.keySet());
        System.out.println("== Recipe schemas: " + SCHEMAS.schemas.keySet());
        System.out.println("== Items registered: " + ForgeRegistries.ITEMS.getKeys());
        System.out.println("== Item models");
        MODELS.itemModels.forEach((id, model) -> System.out.println(id + " " + model));
        System.out.println("== Lang");
        LANG.entries.forEach((key, value) -> System.out.println(key + " = " + value));
        CreativeModeTab tab = KubeJSAlchem.MAIN_TAB.get();
        System.out.println("== Creative tab " + TABS.getKeys() + ": title \"" + tab.getDisplayName().getString() + "\", icon "
                + id(tab.getIconItem().m_41720_()) + ", contents " + tab.buildContents().stream().map(Start::id).toList());
        System.out.println("== CHEMICAL_ITEMS (group name)");
        KubeJSAlchem.CHEMICAL_ITEMS.forEach((item, group) -> System.out.println(id(item) + " \"" + group + "\""));
        System.out.println("== ChemLib's lists: elements " + ItemRegistry.getElements().stream().map(Start::id).toList()
                + ", all compounds " + ItemRegistry.getAllCompounds().stream().map(Start::id).toList()
                + ", compounds " + ItemRegistry.getCompounds().stream().map(Start::id).toList()
                + ", chemical items " + ItemRegistry.getChemicalItems().map(Start::id).toList());

        ItemStack kubium = stack("kubejs:kubium");
        ItemStack oxide = stack("kubejs:kubium_oxide");
        ElementHelper elements = binding("ElementHelper");
        System.out.println("== ElementHelper on kubejs:kubium: isElement " + elements.isElement(kubium)
                + ", atomic number " + elements.getAtomicNumber(kubium) + ", abbreviation " + elements.getAbbreviation(kubium)
                + ", group " + elements.getGroup(kubium) + ", period " + elements.getPeriod(kubium)
                + ", group name " + elements.getGroupName(kubium) + ", matter state " + elements.getMatterState(kubium)
                + ", metal type " + elements.getMetalType(kubium) + ", artificial " + elements.isArtificial(kubium)
                + ", color " + Integer.toHexString(elements.getColor(kubium)) + ", effects " + elements.getEffects(kubium)
                + "; on kubejs:kubium_oxide: isElement " + elements.isElement(oxide) + ", atomic number " + elements.getAtomicNumber(oxide));
        CompoundHelper compounds = binding("CompoundHelper");
        System.out.println("== CompoundHelper on kubejs:kubium_oxide: isCompound " + compounds.isCompound(oxide)
                + ", description " + compounds.getDescription(oxide) + ", matter state " + compounds.getMatterState(oxide)
                + ", color " + Integer.toHexString(compounds.getColor(oxide)) + ", components " + compounds.getComponents(oxide)
                + ", effects " + compounds.getEffects(oxide) + "; on kubejs:kubium: isCompound " + compounds.isCompound(kubium)
                + ", components " + compounds.getComponents(kubium));
        PeriodicTableHelper table = binding("PeriodicTableHelper");
        System.out.println("== PeriodicTableHelper: by atomic number 119 " + id(table.getElementByAtomicNumber(119))
                + ", 200 " + table.getElementByAtomicNumber(200) + ", by symbol Al " + id(table.getElementByAbbreviation("Al"))
                + ", by name kryptonite " + id(table.getElementByName("kryptonite"))
                + ", all " + table.getAllElements().stream().map(Start::id).toList()
                + ", natural " + table.getNaturalElements().stream().map(Start::id).toList()
                + ", artificial " + table.getArtificialElements().stream().map(Start::id).toList()
                + ", group 13 " + table.getGroupElements(13).stream().map(Start::id).toList()
                + ", period 4 " + table.getPeriodElements(4).stream().map(Start::id).toList());
        ChemicalBlock blocks = binding("ChemicalBlock");
        Block kubiumBlock = new com.smashingmods.chemlib.common.blocks.ChemicalBlock((ElementItem) kubium.m_41720_(), ChemicalBlockType.METAL);
        Block plain = new Block();
        System.out.println("== ChemicalBlock on a kubium metal block: isChemicalBlock " + blocks.isChemicalBlock(kubiumBlock)
                + ", chemical " + id((Item) blocks.getBlockChemical(kubiumBlock)) + ", type " + blocks.getBlockType(kubiumBlock)
                + ", color " + Integer.toHexString(blocks.getChemicalColor(kubiumBlock)) + "; on a plain block: isChemicalBlock "
                + blocks.isChemicalBlock(plain) + ", chemical " + blocks.getBlockChemical(plain) + ", type "
                + blocks.getBlockType(plain) + ", color " + blocks.getChemicalColor(plain));
        MatterState matterState = binding("MatterState");
        MetalType metalType = binding("MetalType");
        System.out.println("== MatterState.of(\"GAS\") " + matterState.of("GAS") + ", of(null) " + matterState.of(null)
                + ", constants " + List.of(matterState.SOLID, matterState.LIQUID, matterState.GAS)
                + "; MetalType.of(\"METALLOID\") " + metalType.of("METALLOID")
                + ", constants " + List.of(metalType.METAL, metalType.METALLOID, metalType.NONMETAL));

        System.out.println("== Recipes");
        for (RecipeJS recipe : sampleServerScript()) {
            recipe.serialize();
            System.out.println(recipe.json);
        }
    }
}
