/*
 * Passes values through unchanged: convert ignores both indices, so convertToDefaultUS and
 * convertToDefaultSI return their input.
 */
package com.quanora.xfer.unitconversion.converter;

public class DefaultUnitConverter extends UnitConverter {
	public DefaultUnitConverter() {
		measurementTypes = new String[] { "do not use", "do not use" };
	}

	@Override
	public double convert(double value, int convertFrom, int convertTo) {
		return value;
	}
}
