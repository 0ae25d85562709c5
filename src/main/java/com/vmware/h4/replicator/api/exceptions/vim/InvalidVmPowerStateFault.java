package com.vmware.h4.replicator.api.exceptions.vim;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;

@Fault(httpStatus = 409, errorCode = "INVALID_VM_POWER_STATE", defaultMessage = "The VM is %s; the operation needs it %s.")
public class InvalidVmPowerStateFault extends GenericServerException {

    public InvalidVmPowerStateFault(String existingState, String requestedState) {
        super(new String[] { existingState, requestedState });
    }
}
