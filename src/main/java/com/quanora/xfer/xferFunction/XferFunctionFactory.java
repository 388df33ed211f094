/*
 * Turns an integer type ID into one of four concrete factories, each of which returns a new
 * transfer-function evaluator. FACTORY_TYPES records the IDs 1 to 4, but the switch matches
 * literal ints rather than the enum, so the two must be changed together.
 */
package com.quanora.xfer.xferFunction;

import com.quanora.xfer.XferFunctionEvaluator;
import com.quanora.xfer.xferFunction.linear.FactoryLinear;
import com.quanora.xfer.xferFunction.script.FactoryScript;
import com.quanora.xfer.xferFunction.smartSensor.FactorySmartSensor;
import com.quanora.xfer.xferFunction.string.FactoryString;

public abstract class XferFunctionFactory
{

    public static enum FACTORY_TYPES
    {
        SMART_SENSOR(1),
        EQUATION_STRING(2),
        SCRIPT(3),
        LINEAR(4);


        private int typeID;


        FACTORY_TYPES(int id)
        {
            this.typeID = id;
        }


        public int getTypeID()
        {
            return typeID;
        }
    }


    public abstract XferFunctionEvaluator getXferFunctionEvaluator();


    public static XferFunctionFactory getXferFunctionFactory(int factoryType)
    {

        switch (factoryType)
        {

        case 1:
            return new FactorySmartSensor();
        case 2:
            return new FactoryString();
        case 3:
            return new FactoryScript();
        case 4:
            return new FactoryLinear();
        // Any other ID, including 0 or a negative one, falls back to the smart sensor factory, so
        // an unknown ID raises no error.
        default:
            return new FactorySmartSensor();
        }
    }
}
