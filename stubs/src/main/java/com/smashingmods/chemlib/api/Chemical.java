// Stand-in for ChemLib's Chemical: an element or a compound.
package com.smashingmods.chemlib.api;

public interface Chemical {
    String getChemicalName();

    int getColor();
}
