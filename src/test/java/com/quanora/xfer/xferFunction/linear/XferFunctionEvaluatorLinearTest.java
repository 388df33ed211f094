/*
 * Tests the linear evaluator's raw-to-value scaling and its half-count centering helper.
 */
package com.quanora.xfer.xferFunction.linear;

import static org.junit.Assert.assertEquals;

import com.quanora.xfer.XferFunctionEvaluator;
import com.quanora.xfer.xferFunction.XferFunctionFactory;

import org.junit.Test;

public class XferFunctionEvaluatorLinearTest {

    @Test
    public void scalesRawCountsLinearly() throws Exception {
        // Type ID 4 selects the linear evaluator.
        XferFunctionEvaluator evaluator = XferFunctionFactory.getXferFunctionFactory(4).getXferFunctionEvaluator();
        evaluator.setParameters(new XferDataLinear(4096, 0, 80, -40, (byte) 12));
        // 1024 * 120 / 4096 - 40
        assertEquals(-10.0, evaluator.xfer(new int[] { 1024 }), 1e-9);
        // half a count: 0.5 * 1024 / 4096
        assertEquals(0.125, ((XferFunctionEvaluatorLinear) evaluator).linearWithCentering(0, 4096, 0, 1024), 1e-9);
    }
}
