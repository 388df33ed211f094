/*
 * Reuses the Celsius-Fahrenheit conversion of its parent, changing only the measurement-type
 * labels.
 */
package com.quanora.xfer.unitconversion.converter;

public class UnitConverterDewPoint extends UnitConverterTemperature {
	public UnitConverterDewPoint() {
		measurementTypes = new String[] { "dew point", "dewpt" };
	}
}
