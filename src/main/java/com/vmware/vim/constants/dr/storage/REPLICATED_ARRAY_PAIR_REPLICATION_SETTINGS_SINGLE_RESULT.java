/*
 * Builds property-path strings for one settings outcome by appending dynamicType, key, settings
 * and fault to the given prefix, so the prefix "p" yields "p.fault". The settings result
 * constructs it as the element builder for both of its arrays, passing each array's path.
 */
package com.vmware.vim.constants.dr.storage;

public final class REPLICATED_ARRAY_PAIR_REPLICATION_SETTINGS_SINGLE_RESULT
{
    public static final String TYPE_ = "DrStorageReplicatedArrayPairReplicationSettingsSingleResult";
    public static final String NS_TYPE_ = "dr0:DrStorageReplicatedArrayPairReplicationSettingsSingleResult";
    

    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String SETTINGS;
    public final String FAULT;

    public REPLICATED_ARRAY_PAIR_REPLICATION_SETTINGS_SINGLE_RESULT(String path) {
           this.DYNAMIC_TYPE = path + ".dynamicType";
           this.KEY = path + ".key";
           this.SETTINGS = path + ".settings";
           this.FAULT = path + ".fault";
    }
}
