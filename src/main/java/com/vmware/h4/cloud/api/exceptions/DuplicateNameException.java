package com.vmware.h4.cloud.api.exceptions;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;

@Fault(httpStatus = 409, errorCode = "DUPLICATE_NAME", defaultMessage = "The name '%s' is already in use.")
public class DuplicateNameException extends GenericServerException {

    public DuplicateNameException(String name) {
        super(new String[] { name });
    }
}
