package com.vmware.h4.cloud.api.exceptions;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;

@Fault(httpStatus = 409, errorCode = "SUSPENDED_BY_USER", defaultMessage = "The recovery plan execution was suspended by the user.")
public class SuspendedByUserException extends GenericServerException {

    public SuspendedByUserException() {
        super(new String[] {  });
    }
}
