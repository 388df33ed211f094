package com.quanora.xfer.unitconversion.converter;

public class UnitConverterDiffPressure extends UnitConverter {
	public UnitConverterDiffPressure() {
		measurementTypes = new String[] { "differential pressure", "differential pressure" };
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
	 * @param hPa
	 *            to be converted to "H<sub>2</sub>0
	 * @return value converted to US
	 */
	public double siToUS(double dblValue) {
		// hPa to inches of water: 10 hPa gives about 4.015 inH2O.
		return dblValue * .401463078662;
	}

	/**
	 * Convert from US to SI units
	 * 
	 * @param "H<sub>2</sub>0 to be converted to hPa
	 * @return value converted to SI
	 */
	public double usToSI(double dblValue) {
		// Inches of water to hPa, about the reciprocal of the siToUS factor: 1 inH2O gives about
		// 2.491 hPa.
		return dblValue * 2.490889083331921d;
	}
}
