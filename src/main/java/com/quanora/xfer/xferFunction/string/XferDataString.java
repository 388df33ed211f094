/*
 * Holds the expression text read by the string evaluator; the native range and sample-bit queries
 * of the shared data interface all answer zero here.
 */
package com.quanora.xfer.xferFunction.string;

import com.quanora.xfer.xferFunction.interfaces.XferDataInterface;

public class XferDataString implements XferDataInterface {
    /**
     * Set only by the constructor and never changed afterward.
     */
    private String xferString;
    
    public XferDataString(String xferString)
    {
        this.xferString = xferString;
    }
    
    public String getXferString()
    {
        return xferString;
    }
    
    @Override
    public double getNativeHigh() {
        return 0.0;
    }
    
    @Override
    public double getNativeLow() {
        return 0.0;
    }
    
    @Override
    public byte getSampleBits() {
        return 0;
    }    
}
