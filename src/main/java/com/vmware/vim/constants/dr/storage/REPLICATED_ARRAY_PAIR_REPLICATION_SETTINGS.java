/*
 * Builds dotted property-path strings for a replication-settings object. The constructor appends
 * each member name to the prefix it is given. TYPE_ holds the bare type name and NS_TYPE_ holds
 * the dr0-qualified one.
 */
package com.vmware.vim.constants.dr.storage;

public final class REPLICATED_ARRAY_PAIR_REPLICATION_SETTINGS
{
    public static final String TYPE_ = "DrStorageReplicatedArrayPairReplicationSettings";
    public static final String NS_TYPE_ = "dr0:DrStorageReplicatedArrayPairReplicationSettings";
    

    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String SETTINGS;

    public REPLICATED_ARRAY_PAIR_REPLICATION_SETTINGS(String path) {
           this.DYNAMIC_TYPE = path + ".dynamicType";
           this.KEY = path + ".key";
           this.SETTINGS = path + ".settings";
    }
}
