/*
 * Holds only the DrReplicationReplicationProvider type name, both plain and with its dr0:
 * namespace prefix; it has no property paths.
 */
package com.vmware.vim.constants.dr.replication;

public final class REPLICATION_PROVIDER {
    public static final String NS_TYPE_ = "dr0:DrReplicationReplicationProvider";
    public static final String TYPE_ = "DrReplicationReplicationProvider";
    
    public REPLICATION_PROVIDER() {
    }
}   // class
