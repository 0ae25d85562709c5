package com.vmware.vapi.client.exception;

import com.vmware.vapi.CoreException;

/**
 * A binding could not map a value, or create a stub.
 */
public class BindingsException extends CoreException {

    private static final long serialVersionUID = 1L;

    public BindingsException(String message) {
        super(message);
    }

    public BindingsException(String message, Throwable cause) {
        super(message, cause);
    }
}
