/*
 * Tests the equation-string evaluator on raw and two-variable inputs, and checks that an unbound
 * name makes parsing fail.
 */
package com.quanora.xfer.xferFunction.string;

import static org.junit.Assert.assertEquals;

import com.quanora.xfer.XferFunctionEvaluator;
import com.quanora.xfer.xferFunction.XferFunctionFactory;

import de.congrace.exp4j.UnparsableExpressionException;

import org.junit.Test;

public class XferFunctionEvaluatorStringTest {

    private static XferFunctionEvaluator evaluator(String expression) {
        // Type ID 2 selects the string evaluator.
        XferFunctionEvaluator evaluator = XferFunctionFactory.getXferFunctionFactory(2).getXferFunctionEvaluator();
        evaluator.setParameters(new XferDataString(expression));
        return evaluator;
    }

    @Test
    public void evaluatesRawAndTwoVariableForms() throws Exception {
        // An int input binds to raw, and double inputs bind to var1 and var2 in order.
        assertEquals(11.0, evaluator("raw * 2 + 1").xfer(new int[] { 5 }), 1e-9);
        assertEquals(3.0, evaluator("var1 / var2").xfer(new double[] { 9.0, 3.0 }), 1e-9);
    }

    @Test(expected = UnparsableExpressionException.class)
    public void unknownVariableThrows() throws Exception {
        // Nothing binds offset, so exp4j throws UnparsableExpressionException.
        evaluator("raw + offset").xfer(new int[] { 5 });
    }
}
