package com.vmware.vapi.internal.core.abort;

/**
 * The request was aborted through its {@link AbortHandle}.
 */
public class RequestAbortedException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public RequestAbortedException(String message, Throwable cause) {
        super(message, cause);
    }
}
