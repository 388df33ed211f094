/*
 * Checked exception whose only content is the reason text, kept as its message.
 */
package com.quanora.xfer.exceptions;

public class XferLibException extends Exception {

    public XferLibException(String reason) {
        super(reason);
    }
}
