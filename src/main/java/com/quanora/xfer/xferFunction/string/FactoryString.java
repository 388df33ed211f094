/*
 * Returns a new string-expression evaluator on each call, so callers never share an evaluator
 * instance.
 */
package com.quanora.xfer.xferFunction.string;

import com.quanora.xfer.XferFunctionEvaluator;
import com.quanora.xfer.xferFunction.XferFunctionFactory;

public class FactoryString extends XferFunctionFactory {
    @Override
    public XferFunctionEvaluator getXferFunctionEvaluator() {
        return new XferFunctionEvaluatorString();
    }
}
