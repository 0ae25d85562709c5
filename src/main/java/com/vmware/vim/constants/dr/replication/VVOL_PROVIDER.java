/*
 * Gives the DrReplicationVvolProvider type name, both namespaced with dr0: and bare.
 */
package com.vmware.vim.constants.dr.replication;

public final class VVOL_PROVIDER {
    public static final String NS_TYPE_ = "dr0:DrReplicationVvolProvider";
    public static final String TYPE_ = "DrReplicationVvolProvider";

}
