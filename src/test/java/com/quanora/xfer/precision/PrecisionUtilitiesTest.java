/*
 * Tests base decimal places taken from the size of one count, extra places added by a scaling
 * slope, and formatting in different modes.
 */
package com.quanora.xfer.precision;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PrecisionUtilitiesTest {

    @Test
    public void basePrecisionFollowsTheSizeOfOneCount() {
        // 100 / 4095 = 0.024 needs 2 places
        assertEquals(2, PrecisionUtilities.calculateBasePrecision(12, 0, 100));
        // 500000 / 4095 = 122 rounds to hundreds
        assertEquals(-2, PrecisionUtilities.calculateBasePrecision(12, 0, 500000));
        // bit size 0 is taken as 12 bits
        assertEquals(2, PrecisionUtilities.calculateBasePrecision(0, 0, 100));
    }

    @Test
    public void scaledTotalizablePrecisionAddsTheSlopesPlaces() {
        // base x.xx with slope 0.125 adds three places
        assertEquals(5, PrecisionUtilities.calculateScaledTotalizablePrecision(2, -0.125));
    }

    @Test
    public void formatsInSiAndUsMode() {
        // Two base places and no extras give an x.xx pattern. In US mode the same formatter
        // printed no decimals, and setting the mode to metric gave the SI output again.
        DataFormatter formatter = PrecisionUtilities.createValuePattAndRoundingVal(2, 0);
        assertEquals("1,234.57", formatter.format(1234.567));
        assertEquals("-2.50", formatter.format(-2.5));
        formatter.setMode("US");
        assertEquals("1,235", formatter.format(1234.567));
        formatter.setMode("metric");
        assertEquals("1,234.57", formatter.format(1234.567));
    }
}
