package com.vmware.h4.cloud.api.exceptions;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;

@Fault(httpStatus = 400, errorCode = "TOO_MANY_REPLICATIONS", defaultMessage = "A recovery step can hold at most %s VM replications.")
public class TooManyReplicationsException extends GenericServerException {

    public TooManyReplicationsException(int limit) {
        super(new String[] { String.valueOf(limit) });
    }
}
