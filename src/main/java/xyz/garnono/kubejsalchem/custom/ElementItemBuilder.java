/*
 * Builds a chemlib element item from a script's chained setter calls. When KubeJS calls
 * createObject, it constructs the ElementItem and records it with its groupName in
 * KubeJSAlchem.ELEMENTS. For a SOLID element it also creates plate, dust, ingot and nugget items
 * according to three flags, and registers each one in KubeJSAlchem.ITEMS and CHEMICAL_ITEMS.
 * generateAssetJsons and generateLang use the same flags and the same chemlib:<name>_<suffix> ids,
 * but they do not check matter state. Number fields never set stay 0; abbreviation, groupName,
 * color and metal_type stay null.
 */
package xyz.garnono.kubejsalchem.custom;

import com.smashingmods.chemlib.api.ChemicalItemType;
import com.smashingmods.chemlib.api.MatterState;
import com.smashingmods.chemlib.api.MetalType;
import com.smashingmods.chemlib.common.items.ChemicalItem;
import com.smashingmods.chemlib.common.items.ElementItem;

import dev.latvian.mods.kubejs.client.LangEventJS;
import dev.latvian.mods.kubejs.generator.AssetJsonGenerator;
import dev.latvian.mods.kubejs.item.ItemBuilder;
import dev.latvian.mods.kubejs.typings.Info;
import dev.latvian.mods.kubejs.typings.Param;
import dev.latvian.mods.kubejs.util.UtilsJS;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

import xyz.garnono.kubejsalchem.KjsAlchemUtils;
import xyz.garnono.kubejsalchem.KubeJSAlchem;

@Info("Builder class for creating custom chemical elements in KubeJSAlchem. Allows setting atomic number, abbreviation, group, period, matter state, metal type, artificial flag, color, and effects.")
public class ElementItemBuilder extends ItemBuilder {

    /**
     * These default to 0 and are passed to ElementItem without any range check.
     */
    private int atomicNumber, group, period;
    private String abbreviation, groupName, color;
    /**
     * SOLID by default; only solid elements get plate, dust, ingot or nugget items.
     */
    private MatterState matter_state = MatterState.SOLID;
    /**
     * Has no default, so it stays null unless metalType is called.
     */
    private MetalType metal_type;
    /**
     * All flags default to false. hasIngot controls both the ingot and the nugget item.
     */
    private boolean artificial, hasPlate, hasDust, hasIngot;

    private final List<MobEffectInstance> effects;

    public ElementItemBuilder(ResourceLocation location) {
        super(location);
        effects = new ArrayList<>();
    }

    @Info(value = "Sets the atomic number of the element.", params = {@Param(name = "atomicNumber", value = "Integer value of the element's atomic number")})
    public ElementItemBuilder atomicNumber(int atomicNumber) {
        this.atomicNumber = atomicNumber;
        return this;
    }

    @Info(value = "Sets the abbreviation (symbol) of the element.", params = {@Param(name = "symbol", value = "Element symbol: H, He...")})
    public ElementItemBuilder abbreviation(String symbol) {
        this.abbreviation = symbol;
        return this;
    }

    @Info(value = "Sets the chemical group of the element.", params = {@Param(name = "group", value = "Integer group number")})
    public ElementItemBuilder chemicalGroup(int group) {
        this.group = group;
        return this;
    }

    @Info(value = "Sets the name of the group the element belongs to.", params = {@Param(name = "groupName", value = "String group name")})
    public ElementItemBuilder groupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    @Info(value = "Sets the period of the element in the periodic table.", params = {@Param(name = "period", value = "Integer period number")})
    public ElementItemBuilder period(int period) {
        this.period = period;
        return this;
    }

    @Info(
            value = "Sets the matter state of the element (SOLID, LIQUID, GAS). Uses MatterState wrapper from xyz.garnono.kubejsalchem.utils.",
            params = {@Param(name = "matter_state", value = "MatterState enum (SOLID, LIQUID, GAS)")}
    )
    public ElementItemBuilder matterState(MatterState matter_state) {
        this.matter_state = matter_state;
        return this;
    }

    @Info(
            value = "Sets the metal type of the element (METAL, METALLOID, NONMETAL). Uses MetalType wrapper from xyz.garnono.kubejsalchem.utils.",
            params = {@Param(name = "metal_type", value = "MetalType enum")}
    )
    public ElementItemBuilder metalType(MetalType metal_type) {
        this.metal_type = metal_type;
        return this;
    }

    @Info(value = "Sets whether the element is artificial.", params = {@Param(name = "artificial", value = "Boolean flag")})
    public ElementItemBuilder artificial(boolean artificial) {
        this.artificial = artificial;
        return this;
    }

    @Info("Marks the element as artificial (shorthand method).")
    public ElementItemBuilder artificial() {
        return this.artificial(true);
    }

    @Info(value = "Sets whether the element has a Plate item", params = {@Param(name = "hasPlate", value = "Boolean flag")})
    public ElementItemBuilder hasPlate(boolean hasPlate) {
        this.hasPlate = hasPlate;
        return this;
    }

    @Info("Marks whether the element has a Plate item (shorthand method).")
    public ElementItemBuilder hasPlate() {
        return this.hasPlate(true);
    }

    @Info(value = "Sets whether the element has a Dust item", params = {@Param(name = "hasDust", value = "Boolean flag")})
    public ElementItemBuilder hasDust(boolean hasDust) {
        this.hasDust = hasDust;
        return this;
    }

    @Info("Marks whether the element has a Dust item (shorthand method).")
    public ElementItemBuilder hasDust() {
        return this.hasDust(true);
    }


    @Info(value = "Sets whether the element has an Ingot item", params = {@Param(name = "hasIngot", value = "Boolean flag")})
    public ElementItemBuilder hasIngot(boolean hasIngot) {
        this.hasIngot = hasIngot;
        return this;
    }

    @Info("Marks whether the element has an Ingot item (shorthand method).")
    public ElementItemBuilder hasIngot() {
        return this.hasIngot(true);
    }

    @Info(value = "Sets whether the element has all the Chemical items e.g plate, dust, etc...", params = {@Param(name = "hasItems", value = "Boolean flag")})
    public ElementItemBuilder hasItems(boolean hasItems){
        // Passing false leaves all three flags as they were instead of clearing them:
        // hasDust().hasItems(false) still has dust.
        return hasItems ? this.hasIngot(true).hasDust(true).hasPlate(true) : this;
    }

    @Info("Marks whether the element has all Chemical items (shorthand method).")
    public ElementItemBuilder hasItems(){
        return this.hasItems(true);
    }

    @Info(value = "Sets the display color of the element in hexadecimal format.", params = {@Param(name = "color", value = "Hex color string")})
    public ElementItemBuilder elementColor(String color) {
        // Normalised at call time: "0xFF" gives parseInt("FF", 16) = 255, stored as "0000FF";
        // "#abcdef" becomes "ABCDEF"; bad input becomes "FFFFFF".
        this.color = KjsAlchemUtils.parseColor(color);
        return this;
    }

    @Info(value = "Adds a MobEffectInstance to the element.", params = {
            @Param(name = "effect", value = "Minecraft effect ID"),
            @Param(name = "duration", value = "Duration in ticks"),
            @Param(name = "amplifier", value = "Effect strength")
    })
    public ElementItemBuilder withEffect(String effect, int duration, int amplifier) {
        // An unknown effect id makes requireNonNull throw NullPointerException immediately, during
        // the script call.
        this.effects.add(
                new MobEffectInstance(
                        Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(
                                new ResourceLocation(effect)
                        )),
                        duration,amplifier
                )
        );
        return this;
    }

    @Override
    public void generateAssetJsons(AssetJsonGenerator generator) {
        // Every model written here, main and derived, has the parent chemlib:item/builtin_entity;
        // none of them names a texture.
        generator.itemModel(id, m -> m.parent(String.format("%s:item/builtin_entity", "chemlib")));
        if (hasPlate) {
            // Derived model ids use the chemlib namespace plus id.m_135815_() and a suffix, the
            // same names registerChemicalItems registers.
            generator.itemModel(new ResourceLocation("chemlib", id.m_135815_() + "_plate"), m -> m.parent(String.format("%s:item/builtin_entity", "chemlib")));
        }
        if (hasDust) {
            generator.itemModel(new ResourceLocation("chemlib", id.m_135815_() + "_dust"), m -> m.parent(String.format("%s:item/builtin_entity", "chemlib")));
        }
        if (hasIngot) {
            // One flag gives two models, because ingot and nugget are always created together.
            generator.itemModel(new ResourceLocation("chemlib", id.m_135815_() + "_ingot"), m -> m.parent(String.format("%s:item/builtin_entity", "chemlib")));
            generator.itemModel(new ResourceLocation("chemlib", id.m_135815_() + "_nugget"), m -> m.parent(String.format("%s:item/builtin_entity", "chemlib")));
        }
    }

    @Override
    public void generateLang(LangEventJS lang) {
        // Display names come from the id: "unobtainium_plate" becomes "Unobtainium Plate".
        if (hasPlate) {lang.add(String.format("item.%s.%s_plate", "chemlib", id.m_135815_()), UtilsJS.snakeCaseToTitleCase(id.m_135815_() + "_plate")); }
        if (hasDust) { lang.add(String.format("item.%s.%s_dust", "chemlib", id.m_135815_()), UtilsJS.snakeCaseToTitleCase(id.m_135815_() + "_dust")); }
        // As with the models, hasIngot yields lang entries for both ingot and nugget.
        if (hasIngot) {
            lang.add(String.format("item.%s.%s_ingot", "chemlib", id.m_135815_()), UtilsJS.snakeCaseToTitleCase(id.m_135815_() + "_ingot"));
            lang.add(String.format("item.%s.%s_nugget", "chemlib", id.m_135815_()), UtilsJS.snakeCaseToTitleCase(id.m_135815_() + "_nugget"));
        }
        // The base builder's own lang entries are added after the derived ones.
        super.generateLang(lang);
    }


    @Override
    public ElementItem createObject() {
        // The arguments go in this order: name, atomic number, symbol, group, period, state, metal
        // type, artificial flag, color, effects. Unset ones are passed as 0, null or false.
        ElementItem elementItem = new ElementItem(id.m_135815_(), atomicNumber,abbreviation,group,period,matter_state,metal_type,artificial, color, effects);
        // groupName may be null here; HashMap accepts null values.
        KubeJSAlchem.ELEMENTS.put(elementItem, groupName);
        KubeJSAlchem.LOGGER.info("Successfully registered Element {}", id.m_135815_());
        // The derived items enter ITEMS as a side effect of this call, while the main element is
        // being created.
        registerChemicalItems(elementItem, matter_state);
        return elementItem;
    }

    private void registerChemicalItems(ElementItem elementItem, MatterState matterState) {
        // Only SOLID gets derived items; the three flags are checked independently, so any mix of
        // them can apply.
        switch (matterState) {
            case SOLID:
                if (hasPlate) {
                    ChemicalItem plateItem = new ChemicalItem(elementItem, ChemicalItemType.PLATE, new Item.Properties());
                    // The map value comes from elementItem.getGroupName(), not from this builder's
                    // groupName field.
                    KubeJSAlchem.CHEMICAL_ITEMS.put(plateItem, elementItem.getGroupName());
                    // The supplier returns the instance already put in CHEMICAL_ITEMS, so the
                    // registry and the creative tab share one object.
                    KubeJSAlchem.ITEMS.register(id.m_135815_() + "_plate", () -> plateItem);
                    KubeJSAlchem.LOGGER.info("Successfully registered Plate Item for Element {}", id.m_135815_());
                }
                if (hasDust) {
                    ChemicalItem dustItem = new ChemicalItem(elementItem, ChemicalItemType.DUST, new Item.Properties());
                    KubeJSAlchem.CHEMICAL_ITEMS.put(dustItem, elementItem.getGroupName());
                    KubeJSAlchem.ITEMS.register(id.m_135815_() + "_dust", () -> dustItem);
                    KubeJSAlchem.LOGGER.info("Successfully registered Dust Item for Element {}", id.m_135815_());
                }
                if (hasIngot) {
                    ChemicalItem ingotItem = new ChemicalItem(elementItem, ChemicalItemType.INGOT, new Item.Properties());
                    // The nugget has no flag of its own; it is always built alongside the ingot.
                    ChemicalItem nuggetItem = new ChemicalItem(elementItem, ChemicalItemType.NUGGET, new Item.Properties());
                    KubeJSAlchem.CHEMICAL_ITEMS.put(ingotItem, elementItem.getGroupName());
                    KubeJSAlchem.CHEMICAL_ITEMS.put(nuggetItem, elementItem.getGroupName());
                    KubeJSAlchem.ITEMS.register(id.m_135815_() + "_ingot", () -> ingotItem);
                    KubeJSAlchem.ITEMS.register(id.m_135815_() + "_nugget", () -> nuggetItem);
                    KubeJSAlchem.LOGGER.info("Successfully registered [Ingot, Nugget] Items for Element {}", id.m_135815_());
                }
                break;
            // LIQUID and GAS elements get no derived items even with the flags set, although
            // models and lang entries are still written for those flags.
            default:
                break;
        }
    }
}
