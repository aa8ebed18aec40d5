/*
 * Exposes read-only queries on Minecraft blocks to scripts by testing each block against chemlib's
 * ChemicalBlock and, on a match, forwarding to that block's getter. The methods share no state and
 * can be called in any order; any other block gets 0, null or false instead of an exception.
 */
package xyz.garnono.kubejsalchem.utils;

import com.smashingmods.chemlib.api.Chemical;
import com.smashingmods.chemlib.api.ChemicalBlockType;

import dev.latvian.mods.kubejs.typings.Info;
import dev.latvian.mods.kubejs.typings.Param;

import net.minecraft.world.level.block.Block;

@Info("Utility class for querying properties of chemical-related blocks")
public class ChemicalBlock {

    @Info(
            value = "Returns the display color of the block, derived from its element or compound",
            params = @Param(name = "block", value = "Block to query")
    )
    public int getChemicalColor(Block block) {
        // The fully qualified name is needed because this class is itself named ChemicalBlock; the
        // pattern variable is bound only when the test passes, and a null block fails it.
        if (block instanceof com.smashingmods.chemlib.common.blocks.ChemicalBlock chemBlock) {
            return chemBlock.getColor();
        }
        // 0 is returned for any other block, so a chemical block whose color is 0 gives the same
        // result; isChemicalBlock tells the two apart.
        return 0;
    }

    @Info(
            value = "Returns the chemical associated with the block, or null if none.",
            params = @Param(name = "block", value = "Block to query")
    )
    public Chemical getBlockChemical(Block block) {
        if (block instanceof com.smashingmods.chemlib.common.blocks.ChemicalBlock chemBlock) {
            return chemBlock.getChemical();
        }
        return null;
    }

    @Info(
            value = "Gets the chemical block type for the given block, or null if the block is not a ChemicalBlock.",
            params = @Param(name = "block", value = "The block to check.")
    )
    public ChemicalBlockType getBlockType(Block block) {
        if (block instanceof com.smashingmods.chemlib.common.blocks.ChemicalBlock chemBlock) {
            return chemBlock.getBlockType();
        }
        return null;
    }

    @Info(
            value = "Returns true if the given block represents a chemical element.",
            params = @Param(name = "block", value = "Block to check")
    )
    public boolean isChemicalBlock(Block block) {
        return block instanceof com.smashingmods.chemlib.common.blocks.ChemicalBlock;
    }
}
