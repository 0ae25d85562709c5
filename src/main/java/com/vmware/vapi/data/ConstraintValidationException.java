package com.vmware.vapi.data;

import com.vmware.vapi.CoreException;
import com.vmware.vapi.Message;

/**
 * A value breaks a constraint of its type.
 */
public class ConstraintValidationException extends CoreException {

    private static final long serialVersionUID = 1L;

    public ConstraintValidationException(Message message) {
        super(message);
    }
}
