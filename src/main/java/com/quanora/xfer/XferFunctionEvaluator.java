package com.quanora.xfer;

import com.quanora.xfer.xferFunction.interfaces.XferDataInterface;
import com.quanora.xfer.xferFunction.smartSensor.XferDataSmartSensor;

import org.apache.log4j.Logger;

/**
 * Abstract class defining methods for transfer function evaluation.
 *
 *
 */
public abstract class XferFunctionEvaluator {

    Logger logWriter = null;

	/** 
	 * Abstract method xfer to be implemented by classes extending
	 * this class. 
	 * 
	 * <p>Args:</p>
	 * <ul>
	 * <li>nativeValues is an integer array containing each parameter value 
	 * in native form.</li>
	 * </ul>
	 * 
	 * <p>Return:</p>
	 * <ul>
	 * <li>this routine should return the scaled data value as a double.</li>
	 * </ul>
	 */
	public abstract double xfer(int[] nativeValues) throws Exception;

	/** 
	 * Abstract method xfer to be implemented by classes extending
	 * this class. 
	 * 
	 * <p>Args:</p>
	 * <ul>
	 * <li>nativeValues is a double array containing each parameter value 
	 * in native form.</li>
	 * </ul>
	 * 
	 * <p>Return:</p>
	 * <ul>
	 * <li>this routine should return the scaled data value as a double.</li>
	 * </ul>
	 */
	public abstract double xfer(double[] nativeValues) throws Exception;

	/**
	 * Abstract method setParameters to be implemented by classes extending
	 * this class.
	 * 
	 * Args:</p>
	 * <ul>
	 * <li>xferDataInterface is the XferDataInterface object to use for initialization.</li>
	 * </ul> 
	 */
	public abstract void setParameters(XferDataInterface xferDataInterface);
	
	
	/**
	 * Abstract method getParameters to be implemented by classes extending
	 * this class.  This returns the appropriate data structure
	 * for the class undergoing translation.  
	 * 
	 */
	public abstract XferDataInterface getParameters();


    /**
     * Gets the LogWriter currently attached to this transfer function evaluator. Null if no logWriter attached.
     *
     * @return
     */
    public Logger getLogWriter ( ) {

        return logWriter;
    }


    /**
     * Sets the LogWriter to be attached to this transfer function evaluator.
     * Setting this to null # complete shutoff of debug logging.
     *
     * @param logWriter to set
     */
    public void setLogWriter ( Logger logWriter ) {

        this.logWriter = logWriter;
    }


	/**
	 * Non-abstract method revXfer which may be overridden by classes extending
	 * this class.  This routine takes a scaled data value and 
	 * inverse transforms it to a native value.
	 * 
	 * By default, this non-abstract method iterates through the
	 * possible xfer outputs over the nativelow-nativehigh interval.
	 * 
	 * Args:</p>
	 * <ul>
	 * <li>scaledValue is a single data value.</li>
	 * <li>xferData supplies the native range and sample bits.</li>
	 * </ul>
	 * 
	 * Returns:</p>
	 * <ul>
	 * <li>the native value which would produce scaledValue,
	 * or Integer.MIN_VALUE if none is found.</li>
	 * </ul>
	 *    
	 * @param scaledValue
	 * @return
	 */
	public int revXfer(double scaledValue, XferDataInterface xferData) throws Exception  {

		// first scale the value so it is in [0,1.0]
		// will need to leverage the nativeLow and nativeHigh
		// values in the parameters from the XferDataInterface
		double nativeLow = xferData.getNativeLow();
		double nativeHigh = xferData.getNativeHigh();
		double scaleFactor = 0;
		
		// When nativeHigh equals nativeLow the scale factor stays 0, so the search starts at the
		// bottom of the raw range instead of dividing by zero.
		if (nativeHigh - nativeLow != 0) {
			scaleFactor = (scaledValue - nativeLow)/(nativeHigh - nativeLow); 
		}

		// limit the range to 0 to 1.0 for percentage
		if (scaleFactor < 0) {
		    scaleFactor = 0;
        }

		if (scaleFactor > 1.0) {
		    scaleFactor = 1.0;
        }

		// determine the highest possible native value
		int numBits = xferData.getSampleBits();
		// For 12 sample bits this gives 4095, the largest raw value; raw values are searched over
		// 0 to this bound inclusive.
		int maxNativeValue = (int)Math.pow(2, numBits)-1;
		
		// initialize to an out-of-bounds number which indicates
		// native form not found
		int notFoundConstant = Integer.MIN_VALUE;
		int offset = 0;
		int testValue = 0;
        // The search window is 10 percent of the raw range either side of the estimate; with 4095
        // that is 409, so up to 818 raw values are tried before the full scan.
        int pad = (int)(0.10 * maxNativeValue);
		int[] nativeValues = new int[1];
		
		// must determine if translation increases or decreases
		// with concomitant increases in nativeValue
		boolean positive = isXferPositive(xferData);

        // Debug output is written only when a logger is attached; a null logger switches it off
        // entirely.
        if (logWriter != null) {
            getLogWriter().debug("revXer: native low = " + nativeLow);
            getLogWriter().debug("revXer: native high = " + nativeHigh);
            getLogWriter().debug("revXer: bit size = " + numBits);
            getLogWriter().debug("revXer: real = " + scaledValue);
            getLogWriter().debug("revXer: percentIn = " + scaleFactor);
            getLogWriter().debug("revXer: xferPositive = " + positive);
            getLogWriter().debug("revXer: fullRaw = " + maxNativeValue);
            getLogWriter().debug("revXer: pad = " + pad);
        }
		
		// The estimate assumes the transfer function is roughly linear between nativeLow and
		// nativeHigh; if it is not, the window can miss and the full scan below still finds the
		// value.
		if (positive) {
            // estimate the raw value based on scale
            offset = (int) (scaleFactor * maxNativeValue);

            // search window starts pad below the estimate and spans 2 * pad
            testValue = offset - pad;
            if (testValue < 0) {
                testValue = 0;
            }
            int lower = testValue;

            testValue = lower + (2 * pad);
            if (testValue > maxNativeValue) {
                testValue = maxNativeValue;
            }
            int upper = testValue;

            // Each step evaluates xfer twice, at nv and nv + 1, and returns whichever of the two
            // lies closer to scaledValue; on a tie nv + 1 wins.
            for (int nv = lower; nv < upper; nv++) {
                nativeValues[0] = nv;
                double d1 = xfer(nativeValues);

                nativeValues[0] = nv + 1;
                double d2 = xfer(nativeValues);

                // The bracket is half-open, so a value exactly equal to d1 matches here, while one
                // equal to d2 is caught by the next step.
                if ((scaledValue >= d1) && (scaledValue < d2)) {

                    if (Math.abs(scaledValue - d1) < Math.abs(scaledValue - d2)) {
                        // return nv
                        return nv;
                    } else {
                        // return nv + 1
                        return nv + 1;
                    }
                }
            }
        } else {
		    // negative values
            offset = maxNativeValue - (int)(scaleFactor * maxNativeValue) + pad;

            testValue = offset;
            if (testValue > maxNativeValue) {
                testValue = maxNativeValue;
            }
            int upper = testValue;

            // search window starts at the upper bound and spans 2 * pad downwards
            testValue = upper - (2 * pad);
            if (testValue < 0) {
                testValue = 0;
            }
            int lower = testValue;

            // Walking downward, d2 at nv - 1 is the larger output, so the same half-open test
            // brackets scaledValue between them.
            for (int nv = upper; nv > lower; nv--) {
                nativeValues[0] = nv;
                double d1 = xfer(nativeValues);

                nativeValues[0] = nv - 1;
                double d2 = xfer(nativeValues);

                if ((scaledValue >= d1) && (scaledValue < d2)) {

                    if (Math.abs(scaledValue - d1) < Math.abs(scaledValue - d2)) {
                        // return nv
                        return nv;
                    } else {
                        // return nv - 1
                        return nv - 1;
                    }
                }
            }
        }

		// fall back position, try the full range
        
        for (int nv=0; nv < maxNativeValue; nv++) {
			nativeValues[0] = nv;
			double d1 = xfer(nativeValues);
			
			nativeValues[0] = nv + 1;
	      	double d2 = xfer(nativeValues);

	      	if (positive) {
                if ((scaledValue >= d1) && (scaledValue < d2)) {

                    if (Math.abs(scaledValue - d1) < Math.abs(scaledValue - d2)) {
                        // return nv
                        return nv;
                    } else {
                        // return nv + 1
                        return nv + 1;
                    }
                }
            } else {
                // For a decreasing function d2 is below d1, so the bracket bounds are swapped
                // relative to the increasing case.
                if ((scaledValue >= d2) && (scaledValue < d1)) {

                    if (Math.abs(scaledValue - d1) < Math.abs(scaledValue - d2)) {
                        // return nv
                        return nv;
                    } else {
                        // return nv + 1
                        return nv + 1;
                    }
                }
            }
        }

		// if still not found, check limits - min or max raw values
		if (positive) {
            nativeValues[0] = 0;
            double dMin = xfer(nativeValues);
            nativeValues[0] = maxNativeValue;
            double dMax = xfer(nativeValues);
            if (scaledValue <= dMin) {
                return 0;
            } else if (scaledValue >= dMax) {
                return maxNativeValue;
            }
        } else {
		    // negative, the maximum output is at raw value 0
            nativeValues[0] = 0;
            double dMax = xfer(nativeValues);
            nativeValues[0] = maxNativeValue;
            double dMin = xfer(nativeValues);

            if (scaledValue >= dMax) {
                return 0;
            } else if (scaledValue <= dMin){
                return maxNativeValue;
            }
        }
		
		return notFoundConstant;
	}


	/**
	 * 
	 * @param xferData
	 * @return true if larger raw values produce larger scaled values
	 */
	public boolean isXferPositive(XferDataInterface xferData) {
        // test values in (what would be) the scaling region
        // if larger raw values produce larger scaled values
        // then it is positive

        int[] nativeValues = new int[1];
        // This uses 2^(bits-1), half the full range; for 12 bits the two probes are raw 1024 and
        // 1029, five counts apart.
        int maxNativeValue = (int)Math.pow(2, xferData.getSampleBits()-1);
        nativeValues[0] = maxNativeValue/2;
        int testHalf = (maxNativeValue+10)/2;

        double dFull = 0;
        double dHalfFull = 0;
        // If xfer throws, both outputs stay 0 and the function is reported as not positive.
        try {
            dHalfFull = xfer(nativeValues);
            nativeValues[0] = testHalf;
            dFull = xfer(nativeValues);
        } catch (Exception e) {
            // logWriter may be null.
            if (logWriter != null) {
                getLogWriter().error("Exception calling xfer in isXferPositive.", e);
            }
        }

        // Equal outputs at the two probes, such as a flat region, also count as not positive.
        return (dFull > dHalfFull);
    }


	
	/**
	 * Automatically determine the precision for the specified range.
	 * 
	 * @param flUserLow
	 * @param flUserHigh
	 * @param sampleBits
	 * @return
	 */
	private int calculateDataPrecision(float flUserLow, float flUserHigh, byte sampleBits) {

		// Precision is based on the size of one raw count in user units: the range divided by
		// 2^bits - 1.
		double flLSB = (Math.pow(2, sampleBits) - 1);
		double flLSBValue = Math.abs((flUserHigh - flUserLow) / flLSB);
		double flLimit = 0.0;
		int nPrecision     = 0;

		if (flLSBValue != 0.0) {
			// A count smaller than 1 gives positive decimal places; 0.05 is at least 10^-2, so the
			// result is 2.
			if (flLSBValue < 1) {
				int nPowerMultiplier = -1;
				for (int jj = 0; jj < 1000; jj++) {
					flLimit = Math.pow(10, nPowerMultiplier);
					if (flLSBValue >= flLimit) {
						nPrecision = -(nPowerMultiplier);
						break;
					}
					nPowerMultiplier--;
				}
			} else {
				// A count of 1 or more gives zero or negative precision; 250 lies in [10^2, 10^3),
				// so the result is -2.
				for (int j = 0; j < 1000; j++) {
					double flLimit1 = Math.pow(10, j);
					double flLimit2 = Math.pow(10, j+1);
					if (flLSBValue >= flLimit1 && flLSBValue < flLimit2) {
						nPrecision = -(j);
						break;
					}
				}
			}
		} else {
			nPrecision = 0;
		}

		
		return nPrecision;
	}
	
	
	/** Generate data format, and rounding value. */
	public void setupValuePattAndRoundingVal(int[] arrPositions , XferDataSmartSensor xferDataSmartSensor) {

		String[] strAllValuePatterns;
		int iPlace = 0;
		int iBasePrecision = calculateDataPrecision((float)xferDataSmartSensor.getDesignLimitLow(), (float)xferDataSmartSensor.getDesignLimitHigh(), xferDataSmartSensor.getSampleBits());
		int iSIPrecision = 0;
		int iUSPrecision = 0;
		String strSIValPatt = "";
		String strUSValPatt = "";
		String strBasePrec = "#,##0";

		// arrPositions holds extra decimal places for SI at index 0 and US at index 1; when it is
		// null or shorter than two entries, both use the base precision.
		if (arrPositions != null && arrPositions.length >= 2) {
			iSIPrecision = iBasePrecision + arrPositions[0];
			iUSPrecision = iBasePrecision + arrPositions[1];
		} else {
			iSIPrecision = iBasePrecision;
			iUSPrecision = iBasePrecision;
		}
		
		// Form the pattern
		boolean bSIPeriodAdded = false;
		boolean bUSPeriodAdded = false;
		strSIValPatt = strBasePrec;
		strUSValPatt = strBasePrec;

		// SI
		for (iPlace = 0; iPlace < iSIPrecision; iPlace++) {
			if (!bSIPeriodAdded) {
				strSIValPatt += ".";
				bSIPeriodAdded = true;
			}
			strSIValPatt += "0";
		}

		// US
		for (iPlace = 0; iPlace < iUSPrecision; iPlace++) {
			if (!bUSPeriodAdded) {
				strUSValPatt += ".";
				bUSPeriodAdded = true;
			}
			strUSValPatt += "0";
		}

		strAllValuePatterns = new String[2];
		// The explicit negative subpattern shows negatives with a leading minus and the same
		// number of digits.
		strAllValuePatterns[0] = strSIValPatt + ";-" + strSIValPatt;
		strAllValuePatterns[1] = strUSValPatt + ";-" + strUSValPatt;
		xferDataSmartSensor.setValuePattern(strAllValuePatterns);

		double[] dblRoundingValues = new double[2];
		// The rounding step is 10^-precision, so precision 2 gives 0.01 and precision -2 gives
		// 100.
		dblRoundingValues[0] = 1 / Math.pow(10, iSIPrecision);
		dblRoundingValues[1] = 1 / Math.pow(10, iUSPrecision);
		xferDataSmartSensor.setDataPrecision(dblRoundingValues);
	}
}
