package com.vmware.h4.exceptions.common;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;

@Fault(httpStatus = 404, errorCode = "NOT_FOUND", defaultMessage = "The object was not found.")
public class NotFoundException extends GenericServerException {

    public NotFoundException() {
        super(new String[0]);
    }
}
