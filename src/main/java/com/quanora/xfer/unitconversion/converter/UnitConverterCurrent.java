/*
 * Values pass through convert unchanged; the subclass only sets its own two labels.
 */
package com.quanora.xfer.unitconversion.converter;

public class UnitConverterCurrent extends DefaultUnitConverter {
	public UnitConverterCurrent() {
		measurementTypes = new String[] { "current", "current" };
	}
}
