// Stand-in for ChemLib's ChemicalBlockType.
package com.smashingmods.chemlib.api;

public enum ChemicalBlockType {
    METAL, LAMP
}
