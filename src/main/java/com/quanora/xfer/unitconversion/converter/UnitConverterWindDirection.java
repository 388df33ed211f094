/*
 * Direction values are returned unconverted; the constructor only supplies the two labels.
 */
package com.quanora.xfer.unitconversion.converter;

public class UnitConverterWindDirection extends DefaultUnitConverter {
	public UnitConverterWindDirection() {
		measurementTypes = new String[] { "wind direction", "wind dir" };
	}
}
