package com.vmware.h4.replicator.api.exceptions;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;

@Fault(httpStatus = 401, errorCode = "INVALID_VC_AUTHENTICATION", defaultMessage = "The vCenter Server refused the credentials.")
public class InvalidVcAuthenticationException extends GenericServerException {

    public InvalidVcAuthenticationException() {
        super(new String[0]);
    }
}
