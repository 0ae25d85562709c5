package com.vmware.h4.cloud.api.model.event;

/**
 * The kinds of events the cloud service records: connectivity and health checks of its parts,
 * pairing and policy changes, and replication operations and problems.
 */
public enum EventType {
    lsConnectivity,
    dbConnectivity,
    ntpConnectivity,
    managerConnectivity,
    vcdConnectivity,
    tunnelConnectivity,
    offlineRemoteSites,
    offlineLocalReplicators,
    certExpiration,
    adminRemoteAccess,
    sshEnabled,
    licenseExpired,
    policyProtectionViolation,
    policyMigrationViolation,
    replicationErrors,
    rpoViolations,
    start,
    stop,
    sync,
    failover,
    migrate,
    failoverTest,
    failoverTestCleanup,
    pause,
    resume,
    reverse,
    reconfigure,
    reconfigureDisks,
    pair,
    repair,
    unpair,
    policyChange
}
