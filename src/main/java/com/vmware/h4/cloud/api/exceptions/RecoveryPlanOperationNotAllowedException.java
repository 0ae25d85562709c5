package com.vmware.h4.cloud.api.exceptions;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;

@Fault(httpStatus = 409, errorCode = "RECOVERY_PLAN_OPERATION_NOT_ALLOWED", defaultMessage = "The operation is not allowed on recovery plan '%s' in state '%s' after operation '%s'.")
public class RecoveryPlanOperationNotAllowedException extends GenericServerException {

    public RecoveryPlanOperationNotAllowedException(String planId, String state, String lastOperation) {
        super(new String[] { planId, state, lastOperation });
    }
}
