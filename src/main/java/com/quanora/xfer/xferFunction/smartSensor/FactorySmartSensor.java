/*
 * Factory for type ID 1 and for any unrecognized ID; each call returns a new
 * XferFunctionEvaluatorSmartSensor.
 */
package com.quanora.xfer.xferFunction.smartSensor;

import com.quanora.xfer.XferFunctionEvaluator;
import com.quanora.xfer.xferFunction.XferFunctionFactory;

public class FactorySmartSensor extends XferFunctionFactory {

    @Override public XferFunctionEvaluator getXferFunctionEvaluator() {
        return new XferFunctionEvaluatorSmartSensor();
    }
}
