/*
 * Builds property-path strings for a settings result that holds two arrays, deviceSettings and
 * deviceGroupSettings. Each array gets a plain path, two length paths, and a nested single-result
 * builder rooted at the array's own path. No element index is inserted, so the prefix "r" yields
 * "r.deviceSettings.key" for an element key.
 */
package com.vmware.vim.constants.dr.storage;

public final class REPLICATED_ARRAY_PAIR_REPLICATION_SETTINGS_RESULT
{
    public static final String TYPE_ = "DrStorageReplicatedArrayPairReplicationSettingsResult";
    public static final String NS_TYPE_ = "dr0:DrStorageReplicatedArrayPairReplicationSettingsResult";
    

    public final String DYNAMIC_TYPE;
    public final String DEVICE_SETTINGS;
    public final String DEVICE_SETTINGS_LENGTH_;
    public final String DEVICE_SETTINGS_LENGTH_PC;
    public final REPLICATED_ARRAY_PAIR_REPLICATION_SETTINGS_SINGLE_RESULT DEVICE_SETTINGS_;
    public final String DEVICE_GROUP_SETTINGS;
    public final String DEVICE_GROUP_SETTINGS_LENGTH_;
    public final String DEVICE_GROUP_SETTINGS_LENGTH_PC;
    public final REPLICATED_ARRAY_PAIR_REPLICATION_SETTINGS_SINGLE_RESULT DEVICE_GROUP_SETTINGS_;

    public REPLICATED_ARRAY_PAIR_REPLICATION_SETTINGS_RESULT(String path) {
           this.DYNAMIC_TYPE = path + ".dynamicType";
           this.DEVICE_SETTINGS = path + ".deviceSettings";
           // The two length paths differ only in the underscore, for example
           // "r.deviceSettings._length" versus "r.deviceSettings.length"; renaming the member
           // means changing both.
           this.DEVICE_SETTINGS_LENGTH_ = path + ".deviceSettings._length";
           this.DEVICE_SETTINGS_LENGTH_PC = path + ".deviceSettings.length";
           // The nested builder receives the unindexed array path, so its FAULT comes out as
           // "<path>.deviceSettings.fault"; no element index is added here.
           this.DEVICE_SETTINGS_ = new REPLICATED_ARRAY_PAIR_REPLICATION_SETTINGS_SINGLE_RESULT(path + ".deviceSettings");
           this.DEVICE_GROUP_SETTINGS = path + ".deviceGroupSettings";
           this.DEVICE_GROUP_SETTINGS_LENGTH_ = path + ".deviceGroupSettings._length";
           this.DEVICE_GROUP_SETTINGS_LENGTH_PC = path + ".deviceGroupSettings.length";
           this.DEVICE_GROUP_SETTINGS_ = new REPLICATED_ARRAY_PAIR_REPLICATION_SETTINGS_SINGLE_RESULT(path + ".deviceGroupSettings");
    }
}
