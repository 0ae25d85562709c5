package com.vmware.h4.cloud.api.exceptions;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanOperation;

import java.util.UUID;

@Fault(httpStatus = 409, errorCode = "SUSPENDED_BY_PROMPT", defaultMessage = "%3$s of recovery plan '%1$s' waits at the prompt of step '%2$s'.")
public class SuspendedByPromptException extends GenericServerException {

    public SuspendedByPromptException(UUID recoveryPlanId, UUID recoveryStepId, RecoveryPlanOperation operation) {
        super(new String[] { recoveryPlanId.toString(), recoveryStepId.toString(), String.valueOf(operation) });
    }
}
