/*
 * Static names for the DrReplicationTestGroupOperationTaskController type: its cancelled property
 * path, and its type name with and without the dr0: prefix.
 */
package com.vmware.vim.constants.dr.replication;

public final class TEST_GROUP_OPERATION_TASK_CONTROLLER {
    public static final String CANCELLED = "cancelled";
    public static final String NS_TYPE_ = "dr0:DrReplicationTestGroupOperationTaskController";
    public static final String TYPE_ = "DrReplicationTestGroupOperationTaskController";

    public TEST_GROUP_OPERATION_TASK_CONTROLLER() {
    }
}   // class
