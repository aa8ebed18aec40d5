// Stand-in for ChemLib's MetalType.
package com.smashingmods.chemlib.api;

public enum MetalType {
    METAL, METALLOID, NONMETAL
}
