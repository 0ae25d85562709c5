package com.vmware.h4.cloud.api.exceptions;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;

@Fault(httpStatus = 400, errorCode = "ILLEGAL_REPLICATION_TYPE", defaultMessage = "Replication '%s' is of a type that is not allowed here.")
public class IllegalReplicationTypeException extends GenericServerException {

    public IllegalReplicationTypeException(String replicationId) {
        super(new String[] { replicationId });
    }
}
