/*
 * Lets scripts obtain chemlib MatterState values, either by name through of or from public fields
 * holding the SOLID, LIQUID and GAS constants.
 */
package xyz.garnono.kubejsalchem.utils;

// Wrapper for com.smashingmods.chemlib.api.MatterState
public class MatterState {
    public com.smashingmods.chemlib.api.MatterState of(String matterState) {
        // A null name returns null before valueOf runs.
        if (matterState == null) {
            return null;
        }
        return com.smashingmods.chemlib.api.MatterState.valueOf(matterState);
    }

    public com.smashingmods.chemlib.api.MatterState SOLID = com.smashingmods.chemlib.api.MatterState.SOLID;
    public com.smashingmods.chemlib.api.MatterState LIQUID = com.smashingmods.chemlib.api.MatterState.LIQUID;
    public com.smashingmods.chemlib.api.MatterState GAS = com.smashingmods.chemlib.api.MatterState.GAS;
}
