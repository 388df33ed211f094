/*
 * Inherits pass-through conversion unchanged; the constructor only overrides the measurement-type
 * labels array.
 */
package com.quanora.xfer.unitconversion.converter;

public class UnitConverterCO2 extends DefaultUnitConverter {
	public UnitConverterCO2() {
		measurementTypes = new String[] { "co2", "co2" };
	}
}
