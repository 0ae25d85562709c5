package com.vmware.vr.client.sites.inventory.exception;

/**
 * Custom exception to be thrown when an HMS server instance cannot be found.
 */
public class HmsNotFoundException extends RuntimeException {

    /**
     * Unchecked, so callers and lambdas need not declare or catch it.
     */
    public HmsNotFoundException(String message) {
        super(message);
    }

    public HmsNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
