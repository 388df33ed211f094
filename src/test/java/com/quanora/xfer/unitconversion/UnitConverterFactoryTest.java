/*
 * Tests that the factory picks a converter class from a measurement type name. Matching ignores
 * case and accepts short forms, and an unknown name falls back to the identity converter. It also
 * checks real conversion factors in both directions.
 */
package com.quanora.xfer.unitconversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.quanora.xfer.unitconversion.converter.DefaultUnitConverter;
import com.quanora.xfer.unitconversion.converter.UnitConverter;
import com.quanora.xfer.unitconversion.converter.UnitConverterDewPoint;
import com.quanora.xfer.unitconversion.converter.UnitConverterGustSpeed;
import com.quanora.xfer.unitconversion.converter.UnitConverterPressure;
import com.quanora.xfer.unitconversion.converter.UnitConverterTemperature;

import org.junit.Test;

public class UnitConverterFactoryTest {

    @Test
    public void findsConvertersByEitherNameInAnyCase() {
        assertSame(UnitConverterTemperature.class, UnitConverterFactory.createUnitConverter("Temperature").getClass());
        // The short form "TEMP" finds the same class as "Temperature".
        assertSame(UnitConverterTemperature.class, UnitConverterFactory.createUnitConverter("TEMP").getClass());

        UnitConverter dewPoint = UnitConverterFactory.createUnitConverter("DewPt");
        assertSame(UnitConverterDewPoint.class, dewPoint.getClass());
        // Dew point converts like a temperature: 100 °C is 212 °F.
        assertEquals(212.0, dewPoint.convertToDefaultUS(100.0), 1e-9);

        UnitConverter gust = UnitConverterFactory.createUnitConverter("gust speed");
        assertSame(UnitConverterGustSpeed.class, gust.getClass());
        // 4.4704 m/s is 10 mph.
        assertEquals(10.0, gust.convertToDefaultUS(4.4704), 1e-9);
    }

    @Test
    public void unknownTypeGivesTheIdentityConverter() {
        // "flux" matches no type, so the default converter returns its input unchanged.
        UnitConverter converter = UnitConverterFactory.createUnitConverter("flux");
        assertSame(DefaultUnitConverter.class, converter.getClass());
        assertEquals(5.0, converter.convertToDefaultUS(5.0), 0);
    }

    @Test
    public void convertsBothWaysWithRealFactors() {
        UnitConverter pressure = UnitConverterFactory.createUnitConverter("pressure");
        assertSame(UnitConverterPressure.class, pressure.getClass());
        // 1013.25 hPa is about 29.92 inHg, so this check allows a tolerance of 0.005.
        assertEquals(29.92, pressure.convertToDefaultUS(1013.25), 0.005);
        // One inHg is 33.8638815789 hPa.
        assertEquals(33.8638815789, pressure.convertToDefaultSI(1.0), 1e-9);
        assertEquals(100.0, UnitConverterFactory.createUnitConverter("temperature").convertToDefaultSI(212.0), 1e-9);
    }
}
