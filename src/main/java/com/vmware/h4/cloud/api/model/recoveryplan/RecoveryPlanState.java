package com.vmware.h4.cloud.api.model.recoveryplan;

/**
 * Where a recovery plan (or one of its steps) stands in its execution. Stored by constant name.
 */
public enum RecoveryPlanState {
    NOT_STARTED,
    RUNNING,
    SUSPENDED,
    COMPLETE
}
