/*
 * Converts temperature between Celsius and Fahrenheit using linear formulas chosen by convertFrom.
 */
package com.quanora.xfer.unitconversion.converter;

public class UnitConverterTemperature extends UnitConverter {
	public UnitConverterTemperature() {
		measurementTypes = new String[] { "temperature", "temp" };
	}

	@Override
	public double convert(double value, int convertFrom, int convertTo) {
		// Only convertFrom is checked: 0 means Celsius to Fahrenheit, and any other value means
		// the reverse.
		if (convertFrom == 0)
			return cToF(value);
		else
			return fToC(value);
	}

	private static double fToC(double degF) {
		return (5.0 / 9.0) * (degF - 32);
	}

	private static double cToF(double degC) {
		return ((9.0 / 5.0) * degC + 32);
	}
}
