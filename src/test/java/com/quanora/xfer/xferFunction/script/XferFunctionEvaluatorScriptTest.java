/*
 * Tests the script evaluator: running a script's xfer function on raw inputs, and calling either a
 * named script function or a method on a script object.
 */
package com.quanora.xfer.xferFunction.script;

import static org.junit.Assert.assertEquals;

import com.quanora.xfer.XferFunctionEvaluator;
import com.quanora.xfer.xferFunction.XferFunctionFactory;

import org.junit.Test;

public class XferFunctionEvaluatorScriptTest {

    /**
     * Type ID 3 gives the script evaluator; the cast exposes the invokeMethod helpers.
     */
    private static XferFunctionEvaluatorScript evaluator(String script) {
        XferFunctionEvaluator evaluator = XferFunctionFactory.getXferFunctionFactory(3).getXferFunctionEvaluator();
        evaluator.setParameters(new XferDataScript(script));
        return (XferFunctionEvaluatorScript) evaluator;
    }

    @Test
    public void runsTheScriptsXferFunction() throws Exception {
        // The xfer inputs become the arguments of the script function named xfer: one int becomes
        // raw, and two doubles become a and b.
        assertEquals(2.5, evaluator("function xfer(raw) { return raw / 4; }").xfer(new int[] { 10 }), 1e-9);
        assertEquals(4.5, evaluator("function xfer(a, b) { return a * b; }").xfer(new double[] { 1.5, 3.0 }), 1e-9);
    }

    @Test
    public void invokesFunctionsAndObjectMethods() throws Exception {
        // An empty script is enough here because each invoke call supplies its own script text.
        XferFunctionEvaluatorScript evaluator = evaluator("");
        Object half = evaluator.invokeMethod("function half(x) { return x / 2; }", "half", new Object[] { 5 });
        assertEquals(2.5, ((Number) half).doubleValue(), 1e-9);
        // Evaluates the script that defines conv, then calls its scale method with 3, which gives
        // 4.5.
        Object scaled = evaluator.invokeMethodFromScriptObject("var conv = { scale: function(x) { return x * 1.5; } };",
                "conv", "scale", new Object[] { 3 });
        assertEquals(4.5, ((Number) scaled).doubleValue(), 1e-9);
    }
}
