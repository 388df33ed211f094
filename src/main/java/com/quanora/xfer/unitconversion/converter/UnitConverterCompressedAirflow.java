package com.quanora.xfer.unitconversion.converter;

public class UnitConverterCompressedAirflow extends UnitConverter {
	public UnitConverterCompressedAirflow() {
		measurementTypes = new String[] { "compressed air flow", "compressed air flow" };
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
	 * @param m3/h
	 *            to be converted to cubic feet per minute
	 * @return value converted to US
	 */
	public double siToUS(double dblValue) {
		// m3/h to cfm, dividing by 1.699: 16.99 m3/h gives 10 cfm.
		return dblValue / 1.699;
	}

	/**
	 * Convert from US to SI units
	 * 
	 * @param Cubic
	 *            feet per minute to be converted to m<sup>3</sup>/h
	 * @return value converted to SI
	 */
	public double usToSI(double dblValue) {
		// cfm to m3/h: 10 cfm gives 16.99 m3/h, the exact inverse of siToUS.
		return dblValue * 1.699;
	}
}
