/*
 * Pins each colour form parseColor accepts, every one normalised to six upper-case hex digits.
 */
package xyz.garnono.kubejsalchem;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class KjsAlchemUtilsTest {

    @Test
    void parseColorReadsEachForm() {
        assertEquals("808080", KjsAlchemUtils.parseColor("#808080"));
        assertEquals("80A0FF", KjsAlchemUtils.parseColor("80a0ff"));
        assertEquals("00FF00", KjsAlchemUtils.parseColor("0x00FF00"));
        // A plain decimal is read as a number: 16711680 is 0xFF0000.
        assertEquals("FF0000", KjsAlchemUtils.parseColor("16711680"));
        // A decimal with a fraction is truncated, so "255.9" reads as 255, giving 0000FF; text
        // that fits no form gives FFFFFF.
        assertEquals("0000FF", KjsAlchemUtils.parseColor("255.9"));
        assertEquals("FFFFFF", KjsAlchemUtils.parseColor("not a colour"));
        assertEquals("FFFFFF", KjsAlchemUtils.parseColor("0xZZ"));
    }
}
