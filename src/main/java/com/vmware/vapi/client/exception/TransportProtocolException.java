package com.vmware.vapi.client.exception;

import com.vmware.vapi.CoreException;

/**
 * The server's answer broke the transport protocol.
 */
public class TransportProtocolException extends CoreException {

    private static final long serialVersionUID = 1L;

    public TransportProtocolException(String message) {
        super(message);
    }

    public TransportProtocolException(String message, Throwable cause) {
        super(message, cause);
    }
}
