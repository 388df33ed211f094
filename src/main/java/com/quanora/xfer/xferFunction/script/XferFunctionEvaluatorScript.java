/*
 * Runs a transfer function written in JavaScript through the javax.script API. Each instance
 * creates its own engine at construction and keeps it, so scripts evaluated by any of its methods
 * share one global scope. setParameters must supply an XferDataScript before either xfer call;
 * each xfer re-evaluates that script and then calls its global function named xfer.
 */
package com.quanora.xfer.xferFunction.script;

import com.quanora.xfer.XferFunctionEvaluator;
import com.quanora.xfer.xferFunction.interfaces.XferDataInterface;

import javax.script.Invocable;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

public class XferFunctionEvaluatorScript extends XferFunctionEvaluator
{

    private ScriptEngineManager manager = new ScriptEngineManager();
    /**
     * If no engine is registered under this name, engine and inv are null and every method throws
     * a NullPointerException on first use.
     */
    private ScriptEngine engine = manager.getEngineByName("JavaScript");
    private Invocable inv = (Invocable) engine;


    private XferDataScript xferDataScript;

    @Override public double xfer(int[] raw) throws Exception
    {
        engine.eval(xferDataScript.getXferScript());
        // Passes raw[0] only; the script must return a java.lang.Double or the cast throws
        // ClassCastException.
        final double engValue = (Double) inv.invokeFunction("xfer", raw[0]);
        return engValue;
    }


    @Override
    public double xfer(double[] values) throws Exception
    {
        engine.eval(xferDataScript.getXferScript());
        final double engValue = (Double) inv.invokeFunction("xfer", values[0], values[1]);
        return engValue;
    }


    @Override
    public void setParameters(XferDataInterface dataInterface)
    {
        xferDataScript = (XferDataScript) dataInterface;
    }


    @Override
    public XferDataInterface getParameters()
    {
        return xferDataScript;
    }


    public Object invokeMethod(String scriptCode, String function, Object[] parameters) throws Exception
    {
        engine.eval(scriptCode);
        Object res = inv.invokeFunction(function, parameters);
        return res;
    }


    public Object invokeMethodFromScriptObject(String scriptCode, String object, String function,
                                                      Object[] parameters) throws Exception
    {
        engine.eval(scriptCode);
        Object xferObj = engine.get(object);
        Object result = inv.invokeMethod(xferObj, function, parameters);
        return result;
    }
}
