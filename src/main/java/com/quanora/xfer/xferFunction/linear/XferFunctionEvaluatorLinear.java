package com.quanora.xfer.xferFunction.linear;

import com.quanora.xfer.XferFunctionEvaluator;
import com.quanora.xfer.xferFunction.interfaces.XferDataInterface;

/**
 * This class is used for linear conversions.
 */
public class XferFunctionEvaluatorLinear extends XferFunctionEvaluator
{

    private XferDataLinear xferDataLinear;

    @Override
    public double xfer(double[] raw) throws Exception
    {
        // The double[] form always returns 0 for linear data.
        return 0;
    }

    /*
     * Converts raw[0] linearly, using the native high value as the raw full scale.
     */
    @Override
    public double xfer(int[] rawValue) throws Exception
    {
        // Example: raw 2048, nativeHigh 4096, zeroReal 0, fullReal 1024 gives 512. A nativeHigh of
        // 0 divides by zero and yields infinity or NaN, not an exception. Throws
        // NullPointerException if setParameters was never called.
        return linear(rawValue[0], xferDataLinear.getNativeHigh(), xferDataLinear.getZeroReal(),
                                        xferDataLinear.getFullReal());
    }


    @Override
    public void setParameters(XferDataInterface xferDataInterface)
    {
        // Throws ClassCastException unless the data is an XferDataLinear.
        this.xferDataLinear = (XferDataLinear) xferDataInterface;
    }


    /**
     * Returns the xfer data currently set in this xfer evaluator
     */
    @Override
    public XferDataInterface getParameters()
    {
        return xferDataLinear;
    }


    /**
     *
     * @param rawData real raw value in an aux data like light sensor
     * @param fullScaleRaw full scale of raw, ( ex. 4096 12 bit value )
     * @param zeroScale the engineering value of input rawData of 0.0 (ex for lux, 0lux - 1024 lux in a Light sensor , so zeroscale = 0.00 )
     * @param engFullScale the engineering value of the full raw data in whatever engineering units ( ex, 1024.0 lux ) for light sensor.
     * @return value converted to engineering units
     */
    public double linearWithCentering(double rawData, double fullScaleRaw, double zeroScale, double engFullScale)
    {
        // Adds half a count to rawData before scaling, mapping to the middle of the raw step: raw
        // 0 with fullScaleRaw 4096, 0 to 1024 gives 0.125 instead of 0.
        double engUnitsVal = (((rawData + 0.5) * (engFullScale - zeroScale)) / fullScaleRaw) + zeroScale;

        return engUnitsVal;
    }


    /**
     * Given the raw data, and linear scale values, create a linear conversion of the raw data to engineering units.
     *
     * @param rawData real raw data, in the linear scale of 0 * f to (2 ^ bits - 1)
     * @param fullScaleRaw full scale of raw
     * @param zeroScale the engineering value of input rawData of 0.0
     * @param engFullScale the engineering value of the full raw data
     * @return the linear conversion from zroScale to engFullscale using a rawData at fullScaleRaw = engFullScale
     */
    public double linear(double rawData, double fullScaleRaw, double zeroScale, double engFullScale)
    {

        // Example: raw 1024, full scale 4096, zeroScale -40, engFullScale 80 gives 1024*120/4096 -
        // 40 = -10.
        double engUnitsVal = ((rawData * (engFullScale - zeroScale)) / fullScaleRaw) + zeroScale;

        return engUnitsVal;
    }


}
