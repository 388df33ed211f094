package com.quanora.xfer.unitconversion.converter;

public class UnitConverterLightIntensity extends UnitConverter {
	public UnitConverterLightIntensity() {
		measurementTypes = new String[] { "light intensity", "li" };
	}

	@Override
	public double convert(double value, int convertFrom, int convertTo) {
		// Index 0 is lux and index 1 lumens per square foot; any non-zero convertFrom converts to
		// lux.
		if (convertFrom == 0)
			return convertToUS(value);
		else
			// convert to index==0, then from index==1
			return convertToMetric(value);
	}

	/**
	 * Convert to metric values
	 * 
	 * @param inLumSqFt
	 *            value in lum/sqft
	 * @return converted value in lux
	 */
	public double convertToMetric(double inLumSqFt) {
		// 1 lm/ft2 equals 10.76396 lux, the square feet in a square meter.
		return inLumSqFt * 10.76396;
	}

	/**
	 * Convert to US units
	 * 
	 * @param inLux
	 *            value to be converted
	 * @return value converted to US
	 */
	public double convertToUS(double inLux) {
		return inLux / 10.76396;
	}
}
