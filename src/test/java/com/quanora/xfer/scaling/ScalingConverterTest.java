/*
 * Tests a two-point linear scaler in both directions, including the missing-data marker and ends
 * that are equal.
 */
package com.quanora.xfer.scaling;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScalingConverterTest {

    @Test
    public void scalesAndUnscalesThroughTwoPoints() {
        // raw 0..100 to 32..212: slope 1.8, intercept 32
        ScalingConverter converter = new ScalingConverter(0, 100, 32, 212);
        assertEquals(122.0, converter.scale(50), 1e-9);
        assertEquals(100.0, converter.unscale(212), 1e-9);
        // The missing-data marker passes through both directions unchanged instead of being
        // scaled.
        assertEquals(ScalingConverter.MISSING_DATA_POINT, converter.scale(ScalingConverter.MISSING_DATA_POINT), 0);
        assertEquals(ScalingConverter.MISSING_DATA_POINT, converter.unscale(ScalingConverter.MISSING_DATA_POINT), 0);
    }

    @Test
    public void equalEndsGiveTheIdentityLine() {
        // Equal raw ends (5, 5) or equal scaled ends (3, 3) return the input unchanged in the
        // direction tested.
        assertEquals(7.0, new ScalingConverter(5, 5, 0, 10).scale(7), 0);
        assertEquals(7.0, new ScalingConverter(0, 10, 3, 3).unscale(7), 0);
    }
}
