/*
 * Groups the enums for agent auto-upgrade results, states, tracker attributes, operations, machine
 * types and certificate types in a class that cannot be instantiated.
 */
package com.vmware.vdi.agentautoupgrade;

public final class AgentAutoUpgradeEnums {

    private AgentAutoUpgradeEnums() {
        // Throwing here makes even reflective construction fail, so the class serves only as a
        // namespace for its nested enums.
        throw new IllegalStateException("Constants class");
    }

    public enum AgentUpgradeResult {OK, ERROR, FAILURE}

    public enum AgentUpgradeState {READY, DOWNLOAD, WAIT, DONE, UPDATING}

    public enum AAUTaskTrackerAttr {START_TIME, END_TIME, AGENT_INSTALLER_PACKAGE_ID, AAU_TASK_STATE, AAU_OPERATION, AAU_MACHINE_TYPE, BATCH_SIZE, FAILURE_THRESHOLD, AGENT_BUILD, COMPLETION_TIME, BATCH_START_TIME}

    public enum AAUOperation {SCHEDULED, CANCELLED}

    public enum AAUTaskState {NOT_STARTED, IN_PROGRESS, COMPLETED}

    public enum AAUMachineState {NOT_STARTED, IN_PROGRESS, FAILED, SUCCEEDED, SKIPPED, CANCELLED}

    public enum AAUMachineType {MACHINE, RDS_SERVER}

    public enum CertType { THUMBPRINT, CERT_SYSTEM_CA }
}
