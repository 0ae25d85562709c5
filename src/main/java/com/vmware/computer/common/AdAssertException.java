/*
 * Defines an AdRuntimeException subtype whose constructors take nothing, a message, or a message
 * and a cause, and pass them unchanged to the superclass.
 */
package com.vmware.computer.common;

public class AdAssertException extends AdRuntimeException {
    private static final long serialVersionUID = 2669957874380638481L;

    public AdAssertException() {
        super();
    }
    
    public AdAssertException(String message) {
        super(message);
    }
    
    public AdAssertException(String message, Throwable cause) {
        super(message, cause);
    }
}
