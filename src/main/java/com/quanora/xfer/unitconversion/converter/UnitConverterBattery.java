/*
 * Keeps the inherited identity conversion, replacing only the two measurement-type labels.
 */
package com.quanora.xfer.unitconversion.converter;

public class UnitConverterBattery extends DefaultUnitConverter {
	public UnitConverterBattery() {
		measurementTypes = new String[] { "battery", "batt" };
	}
}
