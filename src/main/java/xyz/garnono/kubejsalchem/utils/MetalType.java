/*
 * Lets scripts obtain chemlib MetalType values by name through of, or read the METAL, METALLOID
 * and NONMETAL constants from public fields.
 */
package xyz.garnono.kubejsalchem.utils;

// Wrapper for com.smashingmods.chemlib.api.MetalType
public class MetalType {
    public com.smashingmods.chemlib.api.MetalType of(String metalType) {
        // Null short-circuits to null, so valueOf never receives it.
        if (metalType == null) {
            return null;
        }
        return com.smashingmods.chemlib.api.MetalType.valueOf(metalType);
    }

    public com.smashingmods.chemlib.api.MetalType METAL = com.smashingmods.chemlib.api.MetalType.METAL;
    public com.smashingmods.chemlib.api.MetalType METALLOID = com.smashingmods.chemlib.api.MetalType.METALLOID;
    public com.smashingmods.chemlib.api.MetalType NONMETAL = com.smashingmods.chemlib.api.MetalType.NONMETAL;
}
