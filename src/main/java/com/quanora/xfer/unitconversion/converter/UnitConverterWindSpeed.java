package com.quanora.xfer.unitconversion.converter;

public class UnitConverterWindSpeed extends UnitConverter {
	public UnitConverterWindSpeed() {
		measurementTypes = new String[] { "wind speed", "wind speed" };
	}

	@Override
	public double convert(double value, int convertFrom, int convertTo) {
		// Index 0 is m/s and index 1 mph; any non-zero convertFrom converts to m/s.
		if (convertFrom == 0)
			return convertToUS(value);
		else
			// convert to index==0, then from index==1
			return convertToMetric(value);
	}

	/**
	 * Convert to metric values
	 * 
	 * @param mph
	 *            value in mph
	 * @return converted value in mps
	 */
	public double convertToMetric(double mph) {
		// 1 mph is exactly 0.44704 m/s.
		return mph * 0.44704;
	}

	/**
	 * Convert to US units
	 * 
	 * @param mps
	 *            value to be converted
	 * @return value converted to US
	 */
	public double convertToUS(double mps) {
		// Example: 4.4704 m/s gives 10 mph.
		return mps / 0.44704;
	}
}
