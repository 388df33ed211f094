/*
 * Factory for type ID 3; each call creates a new XferFunctionEvaluatorScript, which builds its own
 * script engine.
 */
package com.quanora.xfer.xferFunction.script;

import com.quanora.xfer.XferFunctionEvaluator;
import com.quanora.xfer.xferFunction.XferFunctionFactory;

public class FactoryScript extends XferFunctionFactory {
    @Override public XferFunctionEvaluator getXferFunctionEvaluator() {
        return new XferFunctionEvaluatorScript();
    }
}
