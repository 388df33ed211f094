/*
 * Holds the parameters for a linear transfer: a native range, the engineering values at zero and
 * at full scale, and a sample bit count, all fixed at construction since no setters exist.
 * XferFunctionEvaluatorLinear casts its parameters to this type and scales raw[0] by
 * getNativeHigh, using getZeroReal and getFullReal as the output endpoints.
 */
package com.quanora.xfer.xferFunction.linear;

import com.quanora.xfer.xferFunction.interfaces.XferDataInterface;

public class XferDataLinear implements XferDataInterface
{
    private double nativeHigh;
    private double nativeLow;
    private double fullReal;
    private double zeroReal;
    private byte sampleBits;
    /**
     * Equals 32767, the largest signed 16-bit value.
     */
    public static final int MAX_POSSIBLE = Short.MAX_VALUE;

    /**
     * Leaves every field at 0; with nativeHigh and both real values at 0 the linear evaluator
     * computes 0*0/0.0 and returns NaN.
     */
    public XferDataLinear()
    {

    }


    public XferDataLinear(double nativeHigh, double nativeLow, double fullReal, double zeroReal, byte sampleBits)
    {
        this.nativeHigh = nativeHigh;
        this.nativeLow = nativeLow;
        this.fullReal = fullReal;
        this.zeroReal = zeroReal;
        this.sampleBits = sampleBits;
    }


    @Override public double getNativeHigh()
    {
        return nativeHigh;
    }


    @Override public double getNativeLow()
    {
        return nativeLow;
    }


    public double getFullReal()
    {
        return fullReal;
    }


    public double getZeroReal()
    {
        return zeroReal;
    }


    @Override
    public byte getSampleBits()
    {
        return sampleBits;
    }


    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        XferDataLinear that = (XferDataLinear) o;

        if (sampleBits != that.sampleBits) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based hashCode.
        if (Double.compare(that.nativeHigh, nativeHigh) != 0) return false;
        if (Double.compare(that.fullReal, fullReal) != 0) return false;
        if (Double.compare(that.nativeLow, nativeLow) != 0) return false;
        if (Double.compare(that.zeroReal, zeroReal) != 0) return false;

        return true;
    }


    @Override
    public int hashCode()
    {
        int result;
        long temp;
        temp = Double.doubleToLongBits(nativeHigh);
        // Folds each double's 64 bits into an int by XOR of the high and low halves, e.g. 1.0
        // gives 0x3FF00000; fields combine with multiplier 31 in declaration order.
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(nativeLow);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(fullReal);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(zeroReal);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (int) sampleBits;
        return result;
    }
}
