package com.vmware.h4.cloud.api.model.recoveryplan;

/**
 * The operations a recovery plan runs. Stored by constant name.
 */
public enum RecoveryPlanOperation {
    TEST,
    CLEANUP,
    FAILOVER,
    MIGRATE
}
