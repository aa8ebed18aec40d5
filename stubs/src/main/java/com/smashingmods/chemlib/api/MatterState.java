// Stand-in for ChemLib's MatterState.
package com.smashingmods.chemlib.api;

import java.util.Locale;

public enum MatterState {
    SOLID, LIQUID, GAS;

    public String m_7912_() {
        return name().toLowerCase(Locale.ROOT);
    }
}
