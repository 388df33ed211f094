package com.quanora.xfer.xferFunction.smartSensor;

import com.quanora.xfer.XferFunctionEvaluator;
import com.quanora.xfer.xferFunction.interfaces.XferDataInterface;

/**
 * Two-stage conversion. A preconverter maps the raw count to a double, normally a 0..1 fraction. A
 * postconverter then writes the physical value into finalResults and returns 0 on success.
 */
public class XferFunctionEvaluatorSmartSensor extends XferFunctionEvaluator {
    protected XferDataSmartSensor xferDataSmartSensor;
    private static final int LX01_LINEAR = 1;
    private static final int LX02_TEMPC = 2;
    
    private static final int PC01_CENTER_POINT = 1;
    private static final int PC02_DIRECT_MAP = 2;
    private static final int PC03_STARTING_EDGE = 3;
    private static final int PC04_FLEXANALOG = 4;
    
    public static final double POSITIVE_INFINITY=Double.POSITIVE_INFINITY;
    
    private double finalResults = 0.0;
    
    @Override
    public double xfer(int[] raw) throws Exception
    {
        // xferUnrounded overwrites finalResults itself, so the returned value is the one this
        // assignment stores.
        finalResults = xferUnrounded(raw);
        return finalResults;
    }
    @Override
    public double xfer(double[] values) throws Exception
    {
        return 0.0;
    }
    
    public double xferUnrounded(int[] raw) throws Exception {
        double dblResult;
        // setParameters must be called first, otherwise xferDataSmartSensor is null here. Only
        // raw[0] is ever read.
        switch (xferDataSmartSensor.getPreConverter()) {
        case PC01_CENTER_POINT:
            dblResult = PC01_CenterPoint(raw[0],
                    xferDataSmartSensor.getSampleBits());
            break;
        case PC02_DIRECT_MAP:
            dblResult = PC02_DirectMap(raw[0],
                    xferDataSmartSensor.getSampleBits());
            break;
        case PC03_STARTING_EDGE:
            dblResult = PC03_StartingEdge(raw[0],
                    xferDataSmartSensor.getSampleBits());
            break;
        case PC04_FLEXANALOG:
            dblResult = PC04_FlexAnalog(raw[0]);
            break;
        default:
            // An unknown preconverter code returns -1 directly, without running any postconverter.
            return -1;
        }
        int iResult = -1;
        switch (xferDataSmartSensor.getPostConvert()) {
        case LX01_LINEAR:
            iResult = LX01_Linear(dblResult);
            break;
        case LX02_TEMPC:
            iResult = LX02_TempC(dblResult);
            break;         
        default:
            iResult = -1;
        }
        // The postconverters return 0 only after storing finalResults. Any other code yields 0.0,
        // which cannot be told apart from a real reading of 0.0.
        if (iResult == 0)
        {
            // we have sucessfully calculated a value
            return finalResults;
        }
        else
        {
            // if the result of iResult wasn't 0 there was an error code returned
            return 0.0;   
        }
    }
    
    private double PC01_CenterPoint(int iInRaw, byte byInBits)
    {
        // This preconverter is used for sensors in which:
	    // + the inpur stream is left justified
        // + the input signal limits are positive
        // The result is offset by half a step to land on the center of the sample's range
        long lInRaw = iInRaw & 0x0FFFF;
        // Only the low 16 bits of the raw value are kept. Example with 12 bits and raw 0x800:
        // shifted left by 20 gives 0x80000000, and dividing by 2^32 gives 0.5.
        double dblOutValue =  (double)(lInRaw << (32 - byInBits)) / 0x100000000L;
        // Adds half a step of 2^(32-bits)/2^32. With 12 bits that is 2^19/2^32 = 1/8192, so 0x800
        // becomes about 0.500122.
        dblOutValue += ( (double)(1L << (32 - byInBits)) / 2.0 ) / 0x100000000L;
        return dblOutValue;
    }
    /**
     * Divides by the largest code for the bit count. Example: 8 bits and raw 255 gives 255/255 =
     * 1.0, and raw 0 gives 0.0.
     */
    private double PC02_DirectMap(int iInRaw, int iInBits)
    {
        //This preconverter is used for sensors in which:
        //     + the input stream is right justified
        //     + the input signal limits are positive
        return (double) (iInRaw & 0xFFFFFFFFL) / ((1L << iInBits) - 1);
    }
    
    /**
     * Same left-justified scaling as CenterPoint but with no half-step offset. Example: 12 bits
     * and raw 0x800 gives exactly 0.5.
     */
    private double PC03_StartingEdge(int iInRaw, int iInBits)
    {
        //This preconverter is used for sensors in which:
        //     + the input stream is left justified
        //     + the input signal limits are positive
        return (double) ((iInRaw & 0xFFFFFFFFL) << (32 - iInBits)) / 0x100000000L;
    }
    
    private double PC04_FlexAnalog(int iInRaw)
    {
        //There are various analog sensor front-ends, and they have various 
        //choices as far as data transmission goes.  In general, the front-end
        //code always wants to keep the maximum amount of fractional information
        //in its transmissions, because this extends the range of the device.
        //Thus, a transmission system is needed that can handle either a real
        //number or an integer.  Front-end devices typically are either unipolar
        //or bipolar.  However, if the preconverter is set to FlexAnalog, the
        //front-end is transmitting values in the same range irrespective of
        //whether unipolar or bipolar.
        //
        //GainCh = full scale - low scale in Volts
        //Empty channel has:
        //     sensor voltage low raw = 0, gain = 1, so putput of PC04 = 0.0.
        //Channel with voltage range from -2.5 to 2.5 volts has:
        //      voltage low raw = -2.5V, gain = 5V, so output of PC04 range from 0.0 to 1.0.
        double full_scale;
        double low_scale;
        // Native units take the current raw range, otherwise the voltage raw range is used.
        if (xferDataSmartSensor.isNativeUnits())
        {
            full_scale = xferDataSmartSensor.getCurRawHigh();
            low_scale = xferDataSmartSensor.getCurRawLow();
        }
        else
        {
            full_scale = xferDataSmartSensor.getVoltRawHigh();
            low_scale = xferDataSmartSensor.getVoltRawLow();     
        }
        // Example: low -2.5 and high 2.5 with raw 0 gives 2.5/5 = 0.5. If high equals low, the
        // double division gives infinity or NaN.
        return ((double) iInRaw - low_scale) / ( full_scale - low_scale);   
    }
    
    private int LX01_Linear(double inValue)
    {
        //The back end might be a voltage-to-current converter, or a voltage-to-resistance
        //converter, or a linear transformation of a temperature sensor's output.  Any of
        //these applications would use the Linear postconverter.
        if (xferDataSmartSensor.getParamBytes() != 8)
            return -1;
        //inValue represents a voltage that is defined with respect to a certain full scale
        //range and a certain reference voltage.  The natural variable on the back end of this
        //xfer function would be voltage.  Two parameters are required to define a linear transformation
        //from voltage to something else: the backend value (floating point) when the voltage is 0.0V,
        //and the backend value (floating point) when the voltage is 1.0V.
        double minValue = Float.intBitsToFloat(xferDataSmartSensor.getParam0Map());
        double maxValue = Float.intBitsToFloat(xferDataSmartSensor.getParam1Map());
        // Example: min -40, max 120 and input 0.5 gives 0.5*160 - 40 = 40.
        finalResults = inValue * (maxValue - minValue) + minValue;
        return 0;
    }
    
    private int LX02_TempC(double inValue)
    {
        //Converts a thermistor divider reading to degrees C
        if (xferDataSmartSensor.getParamBytes() != 8)
            return -1;

        double dblRB = Float.intBitsToFloat(xferDataSmartSensor.getParam0Map());
        double dblRM = Float.intBitsToFloat(xferDataSmartSensor.getParam1Map());
        // An input of 0.0 is rejected with -1 rather than passed on to the log.
        if (inValue == 0.0) return -1;		    //can't divide by zero either
        
        double dblFN;
        // An infinite RM means there is no extra resistor, so the fraction is used directly as the
        // divider ratio against RB.
        if (dblRM == POSITIVE_INFINITY) {
            dblFN = (dblRB * inValue) / (1.0 - inValue);
        }
        else {
            // With RM present, the 0..1 input is first rescaled onto the VL..VU window set by a
            // fixed 10 kΩ RU and RM.
            double dblRU = 10.0e3;
            double dblVU = (dblRU + dblRM)/(2.0 * dblRU + dblRM);
            double dblVL = dblRU/(2.0 * dblRU + dblRM);
            double dblV = dblVL + (dblVU - dblVL) * inValue;
            dblFN = (dblRB * dblV)/(1.0 - dblV);
        }
    
        // The temperature is a fourth-order polynomial in log10 of the computed resistance.
        dblFN = Math.log10(dblFN);
        dblFN = 5.60112e2 - 2.67344e2 * dblFN + 5.1576e1 * dblFN * dblFN - 5.539 * dblFN * dblFN * dblFN +
            0.24814 * dblFN * dblFN * dblFN *dblFN; 

        finalResults = dblFN;
        return 0;
    }
    /** roundTo
     * Rounds a double to the nearest specified value
     * @param value -- value to be rounded
     * @param nearest -- value to round too
     * @return the rounded value
     */
    public double roundTo(double value, double nearest)
    {
        // Example: roundTo(3.14159, 0.01) scales by 100, rounds to 314 and divides back to give
        // 3.14.
        return Math.round(value*(1.0/nearest))/(1.0/nearest);
    }

    @Override
    public void setParameters(XferDataInterface xferDataInterface) {
        // Any other XferDataInterface type throws ClassCastException.
        xferDataSmartSensor = (XferDataSmartSensor) xferDataInterface;
    }
    @Override
    public XferDataSmartSensor getParameters() {
        return xferDataSmartSensor;
    }
}
