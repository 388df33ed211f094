/*
 * Factory for type ID 4; each call returns a new XferFunctionEvaluatorLinear with no parameters
 * set.
 */
package com.quanora.xfer.xferFunction.linear;

import com.quanora.xfer.XferFunctionEvaluator;
import com.quanora.xfer.xferFunction.XferFunctionFactory;

public class FactoryLinear extends XferFunctionFactory
{

    @Override
    public XferFunctionEvaluator getXferFunctionEvaluator()
    {
        return new XferFunctionEvaluatorLinear();
    }
}
