package com.quanora.xfer.unitconversion;

import com.quanora.xfer.unitconversion.converter.DefaultUnitConverter;
import com.quanora.xfer.unitconversion.converter.UnitConverter;

import java.util.Set;

import org.reflections.Reflections;

/**
 * Factory class for creating an instance of UnitConverter.
 */
public class UnitConverterFactory {

    /**
     * Creates an instance of the UnitConverter class which will perform all
     * unit conversions for a particular measurement type.
     *
     * @param measurementType The type of measurement that unit conversion will be performed on.
     * @return An instance of UnitConverter to perform unit conversion.
     */
    public static UnitConverter createUnitConverter(String measurementType) {

        // Scans the converter package on every call and returns the first subtype whose first or
        // second measurement type matches, ignoring case; set order is not fixed, so two matching
        // converters give no defined winner.
        try {
            Reflections reflections = new Reflections("com.quanora.xfer.unitconversion.converter");
            Set<Class<? extends UnitConverter>> classes = reflections.getSubTypesOf(UnitConverter.class);

            for (Class c : classes) {
                // Needs a public no-argument constructor; one failing class aborts the whole scan.
                Object o = c.newInstance();
                if (o instanceof UnitConverter) {
                    UnitConverter converter = (UnitConverter) o;
                    String[] measTypes =  converter.getMeasurementTypes();
                    // Each converter must return at least two measurement types, or this throws
                    // ArrayIndexOutOfBoundsException, which is not caught here.
                    if (measTypes[0].equalsIgnoreCase(measurementType) ||
                            measTypes[1].equalsIgnoreCase(measurementType)) {
                        return converter;
                    }
                }
            }
        } catch (InstantiationException e) {

            e.printStackTrace();
        } catch (IllegalAccessException e) {

            e.printStackTrace();
        }

        // Unmatched, unknown or failed lookups all fall back to the default converter, never null.
        return new DefaultUnitConverter();
    }
}
