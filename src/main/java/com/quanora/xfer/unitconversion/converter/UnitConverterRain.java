package com.quanora.xfer.unitconversion.converter;

public class UnitConverterRain extends UnitConverter {
	public UnitConverterRain() {
		measurementTypes = new String[] { "rain", "rain" };
	}

	@Override
	public double convert(double value, int convertFrom, int convertTo) {
		// Index 0 is mm and index 1 inches; any non-zero convertFrom converts to mm.
		if (convertFrom == 0)
			return convertToUS(value);
		else
			// convert to index==0, then from index==1
			return convertToMetric(value);
	}

	/**
	 * Convert to metric values
	 * 
	 * @param inches
	 *            value to be converted
	 * @return value converted to mm
	 */
	public double convertToMetric(double inches) {
		// The inch is exactly 25.4 mm, so this pair inverts exactly apart from rounding.
		return inches * 25.4;
	}

	/**
	 * Convert to US units
	 * 
	 * @param mm
	 *            value to be converted
	 * @return value converted to US
	 */
	public double convertToUS(double mm) {
		return mm / 25.4;
	}
}
