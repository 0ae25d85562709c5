/*
 * Gives the DrReplicationVmReplicationProvider type name with and without the dr0: prefix, and
 * declares no property paths.
 */
package com.vmware.vim.constants.dr.replication;

public final class VM_REPLICATION_PROVIDER {
    public static final String NS_TYPE_ = "dr0:DrReplicationVmReplicationProvider";
    public static final String TYPE_ = "DrReplicationVmReplicationProvider";

}
