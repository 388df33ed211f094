/*
 * Exposes a native low/high range and a sample bit count.
 */
package com.quanora.xfer.xferFunction.interfaces;

public interface XferDataInterface {
    double getNativeHigh();
    double getNativeLow();
    byte getSampleBits();
}
