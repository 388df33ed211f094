package com.quanora.xfer.unitconversion.converter;

public class UnitConverterAirVelocity extends UnitConverter {
	public UnitConverterAirVelocity() {
		measurementTypes = new String[] { "air velocity", "av" };
	}

	@Override
	public double convert(double value, int convertFrom, int convertTo) {
		// Any convertFrom other than 0 is treated as US-to-SI.
		if (convertFrom == 0)
			return siToUS(value);
		else
			// convert to index==0, then from index==1
			return usToSI(value);
	}

	/**
	 * Convert from SI to US units
	 * 
	 * @param mps
	 *            to be converted to ft per minute
	 * @return value converted to US
	 */
	public double siToUS(double dblValue) {
		// m/s to ft/min: 1 m/s = 196.85 ft/min.
		return dblValue * 196.850393701;
	}

	/**
	 * Convert from US to SI units
	 * 
	 * @param ft
	 *            per minute to be converted to m/s
	 * @return value converted to SI
	 */
	public double usToSI(double dblValue) {
		// ft/min to m/s, about the reciprocal of 196.850393701: 100 ft/min gives 0.508 m/s.
		return dblValue * .005079999999994513;
	}
}
