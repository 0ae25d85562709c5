package com.vmware.h4.cloud.api.exceptions;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;

@Fault(httpStatus = 409, errorCode = "RECOVERY_PLAN_REPLICATION_DUPLICATION", defaultMessage = "Replication '%s' is already part of recovery plan '%s'.")
public class RecoveryPlanReplicationDuplicationException extends GenericServerException {

    public RecoveryPlanReplicationDuplicationException(String replicationId, String recoveryPlanId) {
        super(new String[] { replicationId, recoveryPlanId });
    }
}
