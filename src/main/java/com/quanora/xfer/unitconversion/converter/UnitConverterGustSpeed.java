/*
 * Reuses the parent's wind-speed conversion factor, overriding only the measurement-type labels.
 */
package com.quanora.xfer.unitconversion.converter;

public class UnitConverterGustSpeed extends UnitConverterWindSpeed {
	public UnitConverterGustSpeed() {
		measurementTypes = new String[] { "gust speed", "gust speed" };
	}
}
