/*
 * Identity conversion is inherited unchanged; only the measurement-type labels array is replaced
 * here.
 */
package com.quanora.xfer.unitconversion.converter;

public class UnitConverterRH extends DefaultUnitConverter {
	public UnitConverterRH() {
		measurementTypes = new String[] { "rh", "rh" };
	}
}
