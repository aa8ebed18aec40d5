/*
 * Builds a chemlib compound item from a script's chained setter calls. When KubeJS asks for the
 * object, createObject constructs the CompoundItem and appends it to KubeJSAlchem.COMPOUNDS. If
 * the compound is solid and the dust flag is set, it also creates a dust item and registers it in
 * KubeJSAlchem.ITEMS. generateAssetJsons and generateLang emit a dust model and name whenever
 * hasDust is set, but the dust item itself exists only for SOLID.
 */
package xyz.garnono.kubejsalchem.custom;

import com.smashingmods.chemlib.api.ChemicalItemType;
import com.smashingmods.chemlib.api.MatterState;
import com.smashingmods.chemlib.common.items.ChemicalItem;
import com.smashingmods.chemlib.common.items.CompoundItem;

import dev.latvian.mods.kubejs.client.LangEventJS;
import dev.latvian.mods.kubejs.generator.AssetJsonGenerator;
import dev.latvian.mods.kubejs.item.ItemBuilder;
import dev.latvian.mods.kubejs.typings.Info;
import dev.latvian.mods.kubejs.typings.Param;
import dev.latvian.mods.kubejs.util.UtilsJS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

import xyz.garnono.kubejsalchem.KjsAlchemUtils;
import xyz.garnono.kubejsalchem.KubeJSAlchem;

@Info("Builder class for creating custom compounds in KubeJSAlchem. Allows setting matter state, description, color, components, and effects. Automatically generates assets and registers the compound.")
public class CompoundItemBuilder extends ItemBuilder {

    /**
     * SOLID by default, which is the only state for which registerChemicalItems creates a dust
     * item.
     */
    private MatterState matter_state = MatterState.SOLID;
    private String description;
    /**
     * Holds the parseColor result, six uppercase hex digits; null if compoundColor is never
     * called.
     */
    private String color;
    private boolean hasDust;

    /**
     * A LinkedHashMap, so components keep the order they were added in. Adding the same id again
     * replaces its count rather than adding to it: withComponent("x", 2) then withComponent("x",
     * 3) leaves 3.
     */
    private final HashMap<String, Integer> components;
    private final List<MobEffectInstance> effects;

    public CompoundItemBuilder(ResourceLocation location) {
        super(location);
        components = new LinkedHashMap<>();
        effects = new ArrayList<>();

    }

    @Info(
            value = "Sets the matter state of the compound (SOLID, LIQUID, GAS). This uses the MatterState wrapper from xyz.garnono.kubejsalchem.utils.",
            params = {@Param(name = "matter_state", value = "The matter state enum (SOLID, LIQUID, GAS) from MatterState")}
    )
    public CompoundItemBuilder matterState(MatterState matter_state) {
        this.matter_state = matter_state;
        return this;
    }

    @Info(value = "Sets a description for the compound.", params = {@Param(name = "description", value = "Compound Description")})
    public CompoundItemBuilder description(String description) {
        this.description = description;
        return this;
    }

    @Info(value = "Sets the display color of the compound in hexadecimal format.", params = {@Param(name = "color", value = "Hex color string")})
    public CompoundItemBuilder compoundColor(String color) {
        // Normalised at call time: "#ff8800" is stored as "FF8800", "255" as "0000FF", and
        // unparseable input as "FFFFFF" with a logged warning.
        this.color = KjsAlchemUtils.parseColor(color);
        return this;
    }

    @Info(value = "Sets whether the compound has a Dust item", params = {@Param(name = "hasDust", value = "Boolean flag")})
    public CompoundItemBuilder hasDust(boolean hasDust) {
        this.hasDust = hasDust;
        return this;
    }

    @Info("Marks whether the element has a Dust item (shorthand method).")
    public CompoundItemBuilder hasDust() {
        return this.hasDust(true);
    }

    @Info(value = "Adds a component with a specified count to the compound.", params = {
            @Param(name = "item", value = "The item ID to add"),
            @Param(name = "count", value = "Quantity of the item")
    })
    public CompoundItemBuilder withComponent(String item, Integer count) {
        // The key is the item id string as passed, with no check that the item exists.
        this.components.put(item, count);
        return this;
    }

    @Info(value = "Adds a component with a default count of 1.", params = {@Param(name = "item", value = "The item ID to add")})
    public CompoundItemBuilder withComponent(String item) {
        // The single-argument form uses a count of 1, and it also overwrites any earlier count for
        // the same id.
        return this.withComponent(item, 1);
    }

    @Info(value = "Adds a MobEffectInstance effect to the compound.", params = {
            @Param(name = "effect", value = "Effect ID (Minecraft registry name)"),
            @Param(name = "duration", value = "Duration in ticks"),
            @Param(name = "amplifier", value = "Effect strength")
    })
    public CompoundItemBuilder withEffect(String effect, int duration, int amplifier) {
        // The effect id is resolved in the registry now; an unknown id makes requireNonNull throw
        // NullPointerException during the script call.
        effects.add(
                new MobEffectInstance(
                        Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(
                                new ResourceLocation(effect)
                        )),
                        duration, amplifier
                )
        );
        return this;
    }

    @Override
    public void generateAssetJsons(AssetJsonGenerator generator) {
        // The parent model depends on matter_state.m_7912_(), so each state points at its own
        // chemlib compound_..._model parent.
        generator.itemModel(id, m -> m.parent(String.format("%s:item/compound_%s_model", "chemlib",matter_state.m_7912_())));
        if (hasDust) {
            // The dust model id is always in the chemlib namespace, whatever the builder id's
            // namespace is, so it matches the id used in registerChemicalItems.
            generator.itemModel(new ResourceLocation("chemlib", id.m_135815_() + "_dust"), m -> m.parent(String.format("%s:item/compound_dust_model", "chemlib")));
        }
    }

    @Override
    public void generateLang(LangEventJS lang) {
        if (hasDust) {
            // The display name comes from the id: a value "table_salt" gives "Table Salt Dust".
            lang.add(String.format("item.%s.%s_dust", "chemlib", id.m_135815_()), UtilsJS.snakeCaseToTitleCase(id.m_135815_() + "_dust"));
        }
        // The description entry is written only when description was set; its key has the form
        // chemlib.jei.compound.<name>.description.
        if (description != null) {
            lang.add(String.format("%s.jei.compound.%s.description", "chemlib", id.m_135815_()), description);
        }
        // The base builder's own lang entries are still added after the dust and description
        // entries.
        super.generateLang(lang);
    }

    @Override
    public CompoundItem createObject() {
        // color is null here if compoundColor was never called; components and effects are passed
        // as collected.
        CompoundItem item = new CompoundItem(id.m_135815_(), matter_state, components, description, color, effects);
        // The item is appended on every createObject call; COMPOUNDS is a plain list with no
        // duplicate check.
        KubeJSAlchem.COMPOUNDS.add(item);
        KubeJSAlchem.LOGGER.info("Successfully registered Compound {}", id.m_135815_());
        // The dust item enters ITEMS as a side effect of creating the main compound.
        registerChemicalItems(item, matter_state);
        return item;
    }

    private void registerChemicalItems(CompoundItem compoundItem, MatterState matterState) {
        // Only SOLID produces a derived item; other states fall through to default.
        switch (matterState) {
            case SOLID:
                if (hasDust) {
                    // Compound dust uses ChemicalItemType.COMPOUND, unlike element dust, which
                    // uses DUST.
                    ChemicalItem dustItem = new ChemicalItem(compoundItem, ChemicalItemType.COMPOUND, new Item.Properties());
                    // The group name is "" for compound dust; the creative tab reads only the key.
                    KubeJSAlchem.CHEMICAL_ITEMS.put(dustItem, "");
                    // The supplier returns the same instance stored in CHEMICAL_ITEMS, so the
                    // registry and the tab hold one object.
                    KubeJSAlchem.ITEMS.register(id.m_135815_() + "_dust", () -> dustItem);
                    KubeJSAlchem.LOGGER.info("Successfully registered Dust Item for Compound {}", id.m_135815_());
                }
                break;
            // LIQUID and GAS compounds get no dust item even when hasDust is set.
            default:
                break;
        }
    }
}
