package com.quanora.xfer.unitconversion.converter;

import com.quanora.xfer.unitconversion.interfaces.UnitConverterInterface;

/**
 * Index 0 is the SI unit and index 1 the US unit. Subclasses decide direction from convertFrom
 * alone and ignore convertTo.
 */
public abstract class UnitConverter implements UnitConverterInterface {
	
	public int defaultSIIndex;
	public int defaultUSIndex;
	public int currentUnitIndex;
	/**
	 * Subclass constructors fill this. Going by the entries, the first is the name the factory
	 * matches and the second a short label.
	 */
	protected String[] measurementTypes;	

	/**
	 * Convert units to default US value
	 * @param value to be converted
	 * @return converted value
	 */
	@Override
	public double convertToDefaultUS(double value){
		// From 0 (SI) to 1 (US).
		return convert(value, 0, 1);
	}
	
	/**
	 * Convert units to default SI value
	 * @param value to be converted
	 */
	@Override
	public double convertToDefaultSI(double value){
		// From 1 (US) to 0 (SI).
		return convert(value, 1, 0);		
	}
	
	/**
	 * @return the defaultSIIndex
	 */
	@Override
	public int getDefaultSIIndex() {
		return defaultSIIndex;
	}


	@Override
	public void setDefaultSIIndex(int defaultSIIndex) {
		this.defaultSIIndex = defaultSIIndex;
	}


	@Override
	public int getDefaultUSIndex() {
		return defaultUSIndex;
	}


	@Override
	public void setDefaultUSIndex(int defaultUSIndex) {
		this.defaultUSIndex = defaultUSIndex;
	}


	@Override
	public int getCurrentUnitIndex() {
		return currentUnitIndex;
	}

	
	@Override
	public void setCurrentUnitIndex(int currentUnitIndex) {
		this.currentUnitIndex = currentUnitIndex;
	}

	/**
	 * @return the measurementTypes
	 */
	@Override
	public String[] getMeasurementTypes() {
		return measurementTypes;
	}

	/**
	 * @param measurementTypes
	 *            the measurementTypes to set
	 */
	public void setMeasurementTypes(String[] measurementTypes) {
		// Stores the caller's array reference as is.
		this.measurementTypes = measurementTypes;
	}
}
