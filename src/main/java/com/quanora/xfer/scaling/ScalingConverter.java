package com.quanora.xfer.scaling;

/**
 * Maps a raw reading to a scaled one on the line scaled = slope * raw + intercept. Readings equal
 * to MISSING_DATA_POINT pass through unchanged in both directions.
 */
public class ScalingConverter {

    public static final double MISSING_DATA_POINT = -888.88;

	double slope;
	double intercept;

	/**
	 * Constructor to create Converter from slope and intercept.
	 * 
	 * @param slope
	 * @param intercept
	 */
	public ScalingConverter(double slope, double intercept) {
		this.slope = slope;
		this.intercept = intercept;
	}

	/**
	 * Constructor to create converter from low and high raw values, scaled
	 * values
	 * 
	 * @param rawLow
	 * @param rawHigh
	 * @param scaledLow
	 * @param scaledHigh
	 */
	public ScalingConverter(double rawLow, double rawHigh, double scaledLow, double scaledHigh) {

		// rather see if high and low are the same
		if (rawLow != rawHigh && scaledLow != scaledHigh) {
			// slope = rise/run
			slope = (scaledHigh - scaledLow) / (rawHigh - rawLow);

			// intercept = y-mx;
			intercept = scaledHigh - (slope * rawHigh);
		} else {
			// make this a straight line, no scaling should happen
			slope = 1.0;
			// Equal raw ends would divide by zero, and equal scaled ends would give slope 0. Then
			// unscale would divide by zero, so both cases fall back to identity.
			intercept = 0.0;
		}
	}

	/**
	 * Constructor to do a deep copy from converter
	 * 
	 * @param converter
	 */
	public ScalingConverter(ScalingConverter converter) {
		// Both fields are primitives, so copying them fully detaches the new converter from the
		// source.
		this.slope = converter.slope;
		this.intercept = converter.intercept;
	}
	
	/**
	 * Scale data
	 * 
	 * @param value
	 * @return
	 */
	public double scale(double value) {
		// The exact sentinel is returned as is, so a gap stays a gap after scaling. Example: slope
		// 2, intercept 1 maps 3 to 7, but -888.88 stays -888.88.
		if (value != MISSING_DATA_POINT) {
			return (slope * value) + intercept;
		} else {
			return value;
		}
	}

	/**
	 * Return data to unscaled value
	 * 
	 * @param value
	 * @return
	 */
	public double unscale(double value) {
		if (value != MISSING_DATA_POINT) {
			// Inverse of scale. A slope of 0, reachable through the first constructor or setSlope,
			// gives infinity or NaN here.
			return (value - intercept) / slope;
		} else {
			return value;
		}
	}

	/**
	 * @return the slope
	 */
	public double getSlope() {
		return slope;
	}

	/**
	 * @param slope
	 *            the slope to set
	 */
	public void setSlope(double slope) {
		this.slope = slope;
	}

	/**
	 * @return the offset
	 */
	public double getOffset() {
		// The offset accessors read and write the same field as intercept.
		return intercept;
	}

	/**
	 * @param offset
	 *            the offset to set
	 */
	public void setOffset(double offset) {
		this.intercept = offset;
	}
}
