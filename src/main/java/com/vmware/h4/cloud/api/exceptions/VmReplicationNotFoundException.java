package com.vmware.h4.cloud.api.exceptions;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;

@Fault(httpStatus = 404, errorCode = "VM_REPLICATION_NOT_FOUND", defaultMessage = "VM replication '%s' not found.")
public class VmReplicationNotFoundException extends GenericServerException {

    public VmReplicationNotFoundException(String replicationId) {
        super(new String[] { replicationId });
    }
}
