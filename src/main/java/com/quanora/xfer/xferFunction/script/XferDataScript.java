/*
 * Carries only a script's source text for XferFunctionEvaluatorScript, which evaluates it on every
 * xfer call; the range and sample-bit getters always return 0.
 */
package com.quanora.xfer.xferFunction.script;

import com.quanora.xfer.xferFunction.interfaces.XferDataInterface;

public class XferDataScript implements XferDataInterface {
    private String xferScript;

    public XferDataScript(String xferScript) {
        this.xferScript = xferScript;
    }

    public String getXferScript() {
        return xferScript;
    }

    @Override public double getNativeHigh() {
        return 0;
    }

    @Override public double getNativeLow() {
        return 0;
    }

    @Override public byte getSampleBits() {
        return 0;
    }
}
