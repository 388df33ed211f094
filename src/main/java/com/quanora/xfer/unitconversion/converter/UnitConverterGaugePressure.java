package com.quanora.xfer.unitconversion.converter;

public class UnitConverterGaugePressure extends UnitConverter {
	public UnitConverterGaugePressure() {
		measurementTypes = new String[] { "gauge pressure", "gauge pressure" };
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
	 * @param kPa
	 *            to be converted to psi
	 * @return value converted to US
	 */
	public double siToUS(double dblValue) {
		// kPa to psi: 100 kPa gives about 14.50 psi.
		return dblValue * .145037738;
	}

	/**
	 * Convert from US to SI units
	 * 
	 * @param psi
	 *            to be converted to kPa
	 * @return value converted to SI
	 */
	public double usToSI(double dblValue) {
		// psi to kPa, about the reciprocal of the siToUS factor: 1 psi gives about 6.895 kPa.
		return dblValue * 6.89475729;
	}
}
