package com.quanora.xfer.precision;

import java.text.DecimalFormat;

public class DataFormatter {

    /**
     * Index 0 holds the SI entry and index 1 the US entry; arrays shorter than two make the
     * constructor throw.
     */
    String[] valuePatterns;
    double[] roundingValues;
    DecimalFormat currentFormatter;
    DecimalFormat siFormatter;
    DecimalFormat usFormatter;
    boolean siMode = true;

    public DataFormatter(String[] valuePatterns, double[] roundingValues) {
        this.valuePatterns = valuePatterns;
        this.roundingValues = roundingValues;
        // Both formatters are built once here, so later changes through setValuePatterns do not
        // affect formatting.
        siFormatter = new DecimalFormat(valuePatterns[0]);
        usFormatter = new DecimalFormat(valuePatterns[1]);

        // SI is the default mode until setMode is called.
        currentFormatter = siFormatter;
    }


    /**
     * siMode is boolean which can be true or false, true means siMode, otherwise, us
     * this means siMode = true is equiv to setMode("SI")
     * and siMode = false means "US" is set.
     * @param siMode
     */
    public void setMode(boolean siMode) {
        this.siMode = siMode;
        if (siMode) {
            currentFormatter = siFormatter;
        } else {
            currentFormatter = usFormatter;
        }
    }

    /**
     * Set mode which allows for units as a string parameter, strings which do not match US will be SI.
     * returns void, no errors
     * @param units - units string representation
     */
    public void setMode(String units) {
        boolean siMode = true;
        // Only "us", in any letter case, selects US; null and every other string fall back to SI.
        if ("us".equalsIgnoreCase(units)) {
            siMode = false;
        }
        setMode(siMode);
    }

    public String format(double d) {
        // Formatting uses the pattern of whichever mode is current; the rounding values are stored
        // but not applied here.
        return currentFormatter.format(d);
    }

    /*-----------------------------------------------------------------------------*
	* Accessors
	*-----------------------------------------------------------------------------*/

    /**
     * Return that array of both SI and US valuePatterns.
     * (0) - SI value pattern
     * (1) - US value pattern
     * @return array length 2, 0 is SI value patter, 1 is US pattern.
     */
    public String[] getValuePatterns() {
        return valuePatterns;
    }


    /**
     * Set the value pattern for this formatter
     *
     * @param valuePatterns format
     */
    public void setValuePatterns ( String [ ] valuePatterns ) {

        this.valuePatterns = valuePatterns;
    }


    /**
     * Return the rounding values array, length of 2
     * SI (0), and US (1) rounding values
     * @return - array of length 2, SI, US rounding values
     */
    public double[] getRoundingValues() {
        return roundingValues;
    }

    /**
     * Set rounding values. The array of length 2, representing SI, and US rounding values
     *
     * @param roundingValues - new values to set
     */
    public void setRoundingValues ( double [ ] roundingValues ) {

        this.roundingValues = roundingValues;
    }

    /**
     * Get the formatter currently set
     *
     * @return currently set formatter, si or us
     */
    public DecimalFormat getCurrentFormatter ( ) {

        return currentFormatter;
    }

    /**
     * Set the current formatter
     *
     * @param currentFormatter - set a new current formatter
     */
    public void setCurrentFormatter ( DecimalFormat currentFormatter ) {

        // This replaces the active formatter directly, and the next setMode call replaces it
        // again.
        this.currentFormatter = currentFormatter;
    }

    /**
     * Get the currently set SI formatter
     *
     * @return currently set formatter, or null
     */
    public DecimalFormat getSiFormatter ( ) {

        return siFormatter;
    }

    /**
     * Set the si Formatter
     *
     * @param siFormatter - new formatter to be set
     */
    public void setSiFormatter ( DecimalFormat siFormatter ) {

        this.siFormatter = siFormatter;
    }

    /**
     * Get the currently set US formatter
     *
     * @return current US formatter or null
     */
    public DecimalFormat getUsFormatter ( ) {

        return usFormatter;
    }

    /**
     * Set the new US formatter
     *
     * @param usFormatter - new US formatter to be set my set
     */
    public void setUsFormatter ( DecimalFormat usFormatter ) {

        this.usFormatter = usFormatter;
    }
}
