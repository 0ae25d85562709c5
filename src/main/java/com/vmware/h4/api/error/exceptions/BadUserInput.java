package com.vmware.h4.api.error.exceptions;

import com.vmware.h4.api.error.Fault;

@Fault(httpStatus = 400, errorCode = "BAD_USER_INPUT", defaultMessage = "Invalid value '%2$s' for '%1$s'.")
public class BadUserInput extends GenericServerException {

    public BadUserInput(String field, String value) {
        super(new String[] { field, value });
    }
}
