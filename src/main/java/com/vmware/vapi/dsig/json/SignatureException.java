package com.vmware.vapi.dsig.json;

import com.vmware.vapi.CoreException;
import com.vmware.vapi.Message;

/**
 * A request's security context could not be serialized or signed.
 */
public class SignatureException extends CoreException {

    private static final long serialVersionUID = 1L;

    public SignatureException(Message message) {
        super(message);
    }

    public SignatureException(Message message, Throwable cause) {
        super(message, cause);
    }
}
