/*
 * Evaluates a user-supplied math expression with exp4j, binding input numbers to named variables.
 * setParameters must be given an XferDataString before either xfer call, because both read its
 * expression text.
 */
package com.quanora.xfer.xferFunction.string;

import com.quanora.xfer.XferFunctionEvaluator;
import com.quanora.xfer.xferFunction.interfaces.XferDataInterface;

import de.congrace.exp4j.Calculable;
import de.congrace.exp4j.ExpressionBuilder;

public class XferFunctionEvaluatorString extends XferFunctionEvaluator {
    private XferDataString xferDataString;
    
    @Override
    public double xfer(int[] raw) throws Exception {
        // Only raw[0] is bound, under the name raw; the expression is parsed again on every call.
        Calculable calc = new ExpressionBuilder(xferDataString.getXferString()).withVariable("raw", raw[0]).build();
        return calc.calculate();
    }

    @Override
    public double xfer(double[] values) throws Exception {
        // Needs at least two values, bound as var1 and var2.
        Calculable calc = new ExpressionBuilder(xferDataString.getXferString()).withVariable("var1", values[0]).withVariable("var2", values[1]).build();
        return calc.calculate();
    }
    
    @Override
    public void setParameters(XferDataInterface xferDataInterface) {
        xferDataString = (XferDataString) xferDataInterface;
    }
    @Override
    public XferDataInterface getParameters() {
        return xferDataString;
    }
}
