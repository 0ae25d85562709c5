package com.vmware.h4.cloud.api.exceptions;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;

@Fault(httpStatus = 409, errorCode = "FAILED_TO_ACQUIRE_RECOVERY_PLAN_LOCK", defaultMessage = "Recovery plan '%s' is busy with another operation; try again later.")
public class FailedToAcquireRecoveryPlanLockException extends GenericServerException {

    public FailedToAcquireRecoveryPlanLockException(String planId) {
        super(new String[] { planId });
    }
}
