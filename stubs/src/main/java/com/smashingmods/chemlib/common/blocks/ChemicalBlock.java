// Stand-in for ChemLib's ChemicalBlock: a block of a chemical, coloured as it is.
package com.smashingmods.chemlib.common.blocks;

import com.smashingmods.chemlib.api.Chemical;
import com.smashingmods.chemlib.api.ChemicalBlockType;

import net.minecraft.world.level.block.Block;

public class ChemicalBlock extends Block {
    private final Chemical chemical;
    private final ChemicalBlockType blockType;

    public ChemicalBlock(Chemical chemical, ChemicalBlockType blockType) {
        this.chemical = chemical;
        this.blockType = blockType;
    }

    public Chemical getChemical() {
        return chemical;
    }

    public ChemicalBlockType getBlockType() {
        return blockType;
    }

    public int getColor() {
        return chemical.getColor();
    }
}
