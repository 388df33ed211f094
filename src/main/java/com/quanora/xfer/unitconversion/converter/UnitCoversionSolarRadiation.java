/*
 * Inherits identity conversion, so convert returns values unchanged; only labels are set here.
 */
package com.quanora.xfer.unitconversion.converter;

public class UnitCoversionSolarRadiation extends DefaultUnitConverter {

	public UnitCoversionSolarRadiation() {
		measurementTypes = new String[] { "solar radiation", "solar rad" };
	}
}
