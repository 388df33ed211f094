package com.quanora.xfer.precision;

/**
 * Algorithmic utilities for determining precision related aspects
 *
 */
public class PrecisionUtilities {


    /**
     * Automatically determine the precision for the specified range.
     *
     * @param bitSize - number of bits used for the raw to data conversion
     * @param designLimitLow - user low range value
     * @param designLimitHigh - user high range value
     * @return the number of decimal places used for precision
     */
    public static int calculateBasePrecision(int bitSize, double designLimitLow, double designLimitHigh) {

        // A bit size of 0 would make the count size infinite, so 12 bits are used instead.
        if (bitSize == 0) {
            System.out.println("Error, bit size of 0 in calculateBasePrecision, setting to 12 bits");
            bitSize = 12;
        }

        double flLSB = (Math.pow(2, bitSize) - 1);
        double flLSBValue = Math.abs((designLimitHigh - designLimitLow) / flLSB);
        double flLimit = 0.0;
        int nPrecision     = 0;

        if (flLSBValue != 0.0) {
            if (flLSBValue < 1) {
                int nPowerMultiplier = -1;
                // The search stops within 1000 powers of ten; a count smaller than all of them
                // leaves precision at 0.
                for (int jj = 0; jj < 1000; jj++) {
                    flLimit = Math.pow(10, nPowerMultiplier);
                    if (flLSBValue >= flLimit) {

                        nPrecision = -(nPowerMultiplier);
                        break;
                    }
                    nPowerMultiplier--;
                }
            } else {
                // A count of 10^1000 or more, which is infinity in a double, matches no bracket
                // and leaves precision at 0.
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

    /**
     * Based on the base precision value and the absolute value of the slope, calculate the new precision to allow
     * for the additional user observable precision corresponding to the shift of the decimal point.
     * Example: A base precision of 2, i,e x.xx, with a slope of 1000, would require a precision of x.xxx, or simply 3.
     *
     * @param basePrec
     * @param slope
     * @return
     */
    public static int calculateScaledTotalizablePrecision(int basePrec, double slope) {

        int scaledPrecision = basePrec;

        // Decimal places are counted from the text form of the slope; 1000.0 gives "1000.0", which
        // adds 1, and 0.125 adds 3.
        String sSlope = Double.toString(Math.abs(slope));
        int deciPlace = sSlope.indexOf('.');

        // When the text uses exponent form, such as "1.0E-5", the count includes the exponent
        // characters.
        scaledPrecision += (sSlope.length() - deciPlace)-1;

        return scaledPrecision;
    }

    /**
     *
     * @param iSIPrec
     * @param iUSPrec
     *          the computed precision of the underlying analog series
     * @return
     */
    public static DataFormatter createValuePattAndRoundingVal(int iSIPrec, int iUSPrec) {

        String strSIValPatt = "";
        String strUSValPatt = "";
        String strBasePrec = "#,##0";

        // Form the pattern
        boolean bSIPeriodAdded = false;
        boolean bUSPeriodAdded = false;
        strSIValPatt = strBasePrec;
        strUSValPatt = strBasePrec;

        // SI
        for (int iPlace = 0; iPlace < iSIPrec; iPlace++) {
            if (!bSIPeriodAdded) {
                strSIValPatt += ".";
                bSIPeriodAdded = true;
            }
            strSIValPatt += "0";
        }

        // US
        for (int iPlace = 0; iPlace < iUSPrec; iPlace++) {
            if (!bUSPeriodAdded) {
                strUSValPatt += ".";
                bUSPeriodAdded = true;
            }
            strUSValPatt += "0";
        }

        // Set the value pattern and precision values
        String[] valuePatterns = new String[2];
        valuePatterns[0] = strSIValPatt + ";-" + strSIValPatt;
        valuePatterns[1] = strUSValPatt + ";-" + strUSValPatt;

        double[] roundingValues = new double[2];
        // A negative precision gives a rounding step above 1; -1 gives 10.
        roundingValues[0] = 1/ Math.pow(10, iSIPrec);
        roundingValues[1] = 1/ Math.pow(10, iUSPrec);

        DataFormatter formatter = new DataFormatter(valuePatterns, roundingValues);

        return formatter;
    }
}
