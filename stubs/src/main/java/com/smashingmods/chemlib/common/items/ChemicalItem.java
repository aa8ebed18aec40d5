// Stand-in for ChemLib's ChemicalItem: a plate, dust, ingot or nugget of an element, or a
// compound's dust. Nothing reads its chemical or form back, so it keeps neither.
package com.smashingmods.chemlib.common.items;

import com.smashingmods.chemlib.api.Chemical;
import com.smashingmods.chemlib.api.ChemicalItemType;

import net.minecraft.world.item.Item;

public class ChemicalItem extends Item {
    public ChemicalItem(Chemical chemical, ChemicalItemType itemType, Item.Properties properties) {
        super(properties);
    }
}
