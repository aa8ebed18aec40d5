/*
 * Holds the state the item builders share. Static maps and a list collect elements, compounds and
 * their derived items as KubeJS creates them. Two deferred registers under the "chemlib" namespace
 * take the derived items. The constructor attaches both registers to the mod event bus. The "main"
 * creative tab lists every key in CHEMICAL_ITEMS at the time its contents are built.
 */
package xyz.garnono.kubejsalchem;

import com.smashingmods.chemlib.common.items.ChemicalItem;
import com.smashingmods.chemlib.common.items.CompoundItem;
import com.smashingmods.chemlib.common.items.ElementItem;
import com.smashingmods.chemlib.registry.ItemRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(KubeJSAlchem.MODID)
public class KubeJSAlchem {
    public static final String MODID = "kubejsalchem";
    public static final Logger LOGGER = LogManager.getLogger(KubeJSAlchem.class);
    /**
     * Each element item maps to the groupName its builder was given; this is null when the script
     * never called groupName.
     */
    public static final Map<ElementItem, String> ELEMENTS = new HashMap<>();
    public static final List<CompoundItem> COMPOUNDS = new ArrayList<>();
    /**
     * Holds the derived plate, dust, ingot and nugget items, each with a group name; compound dust
     * maps to "". The tab reads only the keys, and because this is a HashMap their order is not
     * the order they were added.
     */
    public static final Map<ChemicalItem, String> CHEMICAL_ITEMS = new HashMap<>();

    /**
     * Uses the "chemlib" namespace rather than MODID, so derived item ids match the
     * chemlib:<name>_<suffix> model and lang keys the builders generate.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "chemlib");
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, "chemlib");

    /**
     * The builder lambda runs only when the register creates the tab, so the map it reads is the
     * one filled by the item builders.
     */
    public static final RegistryObject<CreativeModeTab> MAIN_TAB = TABS.register("main", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237113_("KubeJS Chemlib"))
            .m_257737_(() -> {
                // Falls back to an Items.f_41852_ stack when no element named "aluminum" exists.
                Optional<ElementItem> item = ItemRegistry.getElementByName("aluminum");
                return item.map(ItemStack::new)
                                .orElseGet(() -> new ItemStack(Items.f_41852_));
            })
            .m_257501_((parameters, output) -> {
                // Adds each derived item once per map key; the group-name values are ignored here.
                CHEMICAL_ITEMS.forEach((item, groupName) -> output.m_246326_(item));
            })
            .m_257652_());


    public KubeJSAlchem() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();


        // Registers

        ITEMS.register(modEventBus);
        // Both registers must be attached here, before the registry events fire, or their entries
        // are never added.
        TABS.register(modEventBus);

    }
}
