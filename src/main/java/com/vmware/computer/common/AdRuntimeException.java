/*
 * Defines an unchecked base exception extending RuntimeException, whose four constructors pass no
 * arguments, a message, a cause, or both directly to RuntimeException.
 */
package com.vmware.computer.common;

/**
 * Base class for unchecked exceptions.
 */
public class AdRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 1796750411293021386L;

    public AdRuntimeException() {
        super();
    }
    
    public AdRuntimeException(String message) {
        super(message);
    }

    public AdRuntimeException(Throwable cause) {
        super(cause);
    }
    
    public AdRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
