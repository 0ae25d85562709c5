/*
 * Holds only the PbmReplicationManager type name, with and without its pbm: prefix.
 */
package com.vmware.vim.constants.pbm.replication;

public final class REPLICATION_MANAGER {
    public static final String NS_TYPE_ = "pbm:PbmReplicationManager";
    public static final String TYPE_ = "PbmReplicationManager";
}
