package com.vmware.h4.cloud.api.exceptions;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;

@Fault(httpStatus = 404, errorCode = "RECOVERY_PLAN_NOT_FOUND", defaultMessage = "Recovery plan '%s' not found.")
public class RecoveryPlanNotFoundException extends GenericServerException {

    public RecoveryPlanNotFoundException(String recoveryPlanId) {
        super(new String[] { recoveryPlanId });
    }
}
