package com.vmware.h4.replicator.api.exceptions;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;

@Fault(httpStatus = 500, errorCode = "FAILED_TO_POWER_ON_VM", defaultMessage = "Failed to power on VM '%s'.")
public class FailedToPowerOnVmException extends GenericServerException {

    public FailedToPowerOnVmException(String vmId) {
        super(new String[] { vmId });
    }
}
