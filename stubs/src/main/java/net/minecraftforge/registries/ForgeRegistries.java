// Stand-in for Forge's ForgeRegistries, holding the game's own entries that the project's jobs
// name (air, and the vanilla effects).
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ForgeRegistries {
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(new ResourceKey<>(new ResourceLocation("item")));
    public static final ForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>(new ResourceKey<>(new ResourceLocation("mob_effect")));

    static {
        // Unlike the game, the item registry holds only air, and the effect registry only the ids
        // listed here.
        ITEMS.register(new ResourceLocation("air"), Items.f_41852_);
        for (String effect : new String[]{"speed", "slowness", "haste", "mining_fatigue", "strength", "instant_health",
                "instant_damage", "jump_boost", "nausea", "regeneration", "resistance", "fire_resistance",
                "water_breathing", "invisibility", "blindness", "night_vision", "hunger", "weakness", "poison",
                "wither", "health_boost", "absorption", "saturation", "glowing", "levitation", "luck", "unluck",
                "slow_falling", "conduit_power", "dolphins_grace", "bad_omen", "hero_of_the_village", "darkness"}) {
            MOB_EFFECTS.register(new ResourceLocation(effect), new MobEffect());
        }
    }
}
