package com.vmware.h4.replicator.api.exceptions;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;

@Fault(httpStatus = 400, errorCode = "INVALID_DATASTORE", defaultMessage = "The datastore is invalid or not accessible.")
public class DatastoreFault extends GenericServerException {

    public DatastoreFault() {
        super(new String[0]);
    }
}
