package com.vmware.h4.cloud.api.exceptions;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;

@Fault(httpStatus = 409, errorCode = "INELIGIBLE_RECOVERY_STEP_STATE", defaultMessage = "Step '%s' of recovery plan '%s' cannot be changed in state '%s'.")
public class IneligibleRecoveryStepStateException extends GenericServerException {

    public IneligibleRecoveryStepStateException(String stepId, String planId, String state) {
        super(new String[] { stepId, planId, state });
    }
}
