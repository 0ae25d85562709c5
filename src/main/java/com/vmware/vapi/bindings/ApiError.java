package com.vmware.vapi.bindings;

/**
 * Base of the errors an API operation reports; the standard errors extend it.
 */
public abstract class ApiError extends RuntimeException {

    private static final long serialVersionUID = 1L;

    protected ApiError() {
    }
}
