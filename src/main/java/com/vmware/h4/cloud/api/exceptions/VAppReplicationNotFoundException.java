package com.vmware.h4.cloud.api.exceptions;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;

@Fault(httpStatus = 404, errorCode = "VAPP_REPLICATION_NOT_FOUND", defaultMessage = "vApp replication '%s' not found.")
public class VAppReplicationNotFoundException extends GenericServerException {

    public VAppReplicationNotFoundException(String replicationId) {
        super(new String[] { replicationId });
    }
}
