/*
 * Builds dotted property-path strings for a maintenance-entry result object, each one the caller's
 * PARENT prefix plus a fixed field name. Each array field gets a bare path, two length paths and a
 * nested helper built on the same path, so paths chain downward: new
 * ENTER_MAINTENANCE_RESULT("r").VM_FAULTS_ is handed "r.vmFaults" as its prefix.
 */
package com.vmware.vim.constants.vim.host;

public final class ENTER_MAINTENANCE_RESULT 
{
    // primitive field constants for the object
    public final String DYNAMIC_TYPE;
    public final String VM_FAULTS;
    public final String VM_FAULTS_LENGTH_;
    public final String VM_FAULTS_LENGTH_PC;
    public final com.vmware.vim.constants.vim.FAULTS_BY_VM VM_FAULTS_;
    public final String HOST_FAULTS;
    public final String HOST_FAULTS_LENGTH_;
    public final String HOST_FAULTS_LENGTH_PC;
    public final com.vmware.vim.constants.vim.FAULTS_BY_HOST HOST_FAULTS_;

    public ENTER_MAINTENANCE_RESULT(String PARENT) {
        DYNAMIC_TYPE = PARENT + ".dynamicType";
        VM_FAULTS = PARENT + ".vmFaults";
        // The two length paths differ only in their last segment, "._length" here and ".length" on
        // the next line.
        VM_FAULTS_LENGTH_ = PARENT + ".vmFaults._length";
        VM_FAULTS_LENGTH_PC = PARENT + ".vmFaults.length";
        VM_FAULTS_ = new com.vmware.vim.constants.vim.FAULTS_BY_VM(PARENT + ".vmFaults");
        HOST_FAULTS = PARENT + ".hostFaults";
        HOST_FAULTS_LENGTH_ = PARENT + ".hostFaults._length";
        HOST_FAULTS_LENGTH_PC = PARENT + ".hostFaults.length";
        HOST_FAULTS_ = new com.vmware.vim.constants.vim.FAULTS_BY_HOST(PARENT + ".hostFaults");
    }

    public static final String NS_TYPE_ = "vim25:HostEnterMaintenanceResult";
    public static final String TYPE_ = "HostEnterMaintenanceResult";
}
