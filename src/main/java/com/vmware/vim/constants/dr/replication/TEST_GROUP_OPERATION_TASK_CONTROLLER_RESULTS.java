/*
 * Produces the property paths of a DrReplicationTestGroupOperationTaskControllerResults value
 * under a given prefix; info and warning are arrays, and each has two length paths.
 */
package com.vmware.vim.constants.dr.replication;

public final class TEST_GROUP_OPERATION_TASK_CONTROLLER_RESULTS {
    public final String DYNAMIC_TYPE;
    public final String INFO;
    public final String INFO_LENGTH_;
    public final String INFO_LENGTH_PC;
    public final RECOVERY_OPERATION_INFO INFO_;
    public final String WARNING;
    public final String WARNING_LENGTH_;
    public final String WARNING_LENGTH_PC;
    public static final String NS_TYPE_ = "dr0:DrReplicationTestGroupOperationTaskControllerResults";
    public static final String TYPE_ = "DrReplicationTestGroupOperationTaskControllerResults";
    public TEST_GROUP_OPERATION_TASK_CONTROLLER_RESULTS(String basePath) {
        this.DYNAMIC_TYPE = basePath + ".dynamicType";
        this.INFO = basePath + ".info";
        this.INFO_LENGTH_ = basePath + ".info._length";
        this.INFO_LENGTH_PC = basePath + ".info.length";
        // Only info gets an element builder, a RECOVERY_OPERATION_INFO rooted at basePath.info;
        // warning has no per-element paths, so its elements are reachable only through WARNING.
        this.INFO_ = new RECOVERY_OPERATION_INFO(basePath + ".info");
        this.WARNING = basePath + ".warning";
        this.WARNING_LENGTH_ = basePath + ".warning._length";
        this.WARNING_LENGTH_PC = basePath + ".warning.length";
    }
}   // class
