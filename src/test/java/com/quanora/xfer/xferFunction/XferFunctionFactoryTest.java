/*
 * Tests that each type ID in the factory enum yields its matching evaluator class, and that an
 * unknown ID falls back to the smart-sensor evaluator.
 */
package com.quanora.xfer.xferFunction;

import static org.junit.Assert.assertTrue;

import com.quanora.xfer.xferFunction.linear.XferFunctionEvaluatorLinear;
import com.quanora.xfer.xferFunction.script.XferFunctionEvaluatorScript;
import com.quanora.xfer.xferFunction.smartSensor.XferFunctionEvaluatorSmartSensor;
import com.quanora.xfer.xferFunction.string.XferFunctionEvaluatorString;

import org.junit.Test;

public class XferFunctionFactoryTest {

    /**
     * Builds a factory for the ID and asks it for an evaluator; Object is enough because only
     * instanceof is checked.
     */
    private static Object evaluatorFor(int typeID) {
        return XferFunctionFactory.getXferFunctionFactory(typeID).getXferFunctionEvaluator();
    }

    @Test
    public void eachTypeIdGivesItsEvaluatorAndUnknownFallsBackToSmartSensor() {
        assertTrue(evaluatorFor(XferFunctionFactory.FACTORY_TYPES.SMART_SENSOR.getTypeID()) instanceof XferFunctionEvaluatorSmartSensor);
        assertTrue(evaluatorFor(XferFunctionFactory.FACTORY_TYPES.EQUATION_STRING.getTypeID()) instanceof XferFunctionEvaluatorString);
        assertTrue(evaluatorFor(XferFunctionFactory.FACTORY_TYPES.SCRIPT.getTypeID()) instanceof XferFunctionEvaluatorScript);
        assertTrue(evaluatorFor(XferFunctionFactory.FACTORY_TYPES.LINEAR.getTypeID()) instanceof XferFunctionEvaluatorLinear);
        // 99 matches no enum ID, so the smart-sensor evaluator is returned.
        assertTrue(evaluatorFor(99) instanceof XferFunctionEvaluatorSmartSensor);
    }
}
