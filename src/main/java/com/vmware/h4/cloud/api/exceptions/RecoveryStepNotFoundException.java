package com.vmware.h4.cloud.api.exceptions;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;

@Fault(httpStatus = 404, errorCode = "RECOVERY_STEP_NOT_FOUND", defaultMessage = "Recovery step '%s' of recovery plan '%s' not found.")
public class RecoveryStepNotFoundException extends GenericServerException {

    public RecoveryStepNotFoundException(String recoveryStepId, String recoveryPlanId) {
        super(new String[] { recoveryStepId, recoveryPlanId });
    }
}
