// Stand-in for ChemLib's ChemicalItemType: the forms a chemical's item takes.
package com.smashingmods.chemlib.api;

public enum ChemicalItemType {
    COMPOUND, DUST, NUGGET, INGOT, PLATE
}
