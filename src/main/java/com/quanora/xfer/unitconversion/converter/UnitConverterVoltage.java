/*
 * Voltage values pass through unconverted; only the measurement-type labels differ from the
 * parent.
 */
package com.quanora.xfer.unitconversion.converter;

public class UnitConverterVoltage extends DefaultUnitConverter {
	public UnitConverterVoltage() {
		measurementTypes = new String[] { "voltage", "voltage" };
	}
}
