package com.quanora.xfer.unitconversion.converter;

/**
 * Converts barometric pressure between hPa and inHg.
 */
public class UnitConverterPressure extends UnitConverter {
	public UnitConverterPressure() {
		measurementTypes = new String[] { "pressure", "pressure" };
	}

	@Override
	public double convert(double value, int convertFrom, int convertTo) {
		if (convertFrom == 0)
			return siToUS(value);
		else
			// convert to index==0, then from index==1
			return usToSI(value);
	}

	/**
	 * Convert from SI to US units
	 * 
	 * @param hPa
	 *            to be converted to inhg
	 * @return value converted to US
	 */
	public double siToUS(double dblValue) {
		// hPa to inHg: 1013.25 hPa gives about 29.92 inHg.
		return dblValue / 33.8638815789;
	}

	/**
	 * Convert from US to SI units
	 * 
	 * @param inhg
	 *            to be converted to hPa
	 * @return value converted to SI
	 */
	public double usToSI(double dblValue) {
		return dblValue * 33.8638815789;
	}
}
