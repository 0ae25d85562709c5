/*
 * Builds property-path strings for a replicated RDM by appending each of the ten member names to
 * the given prefix; for example, the prefix "r" gives "r.lunUuid". No member is an array or a
 * nested builder. Every field is therefore a plain string, and none carries a length path.
 */
package com.vmware.vim.constants.dr.storage;

public final class REPLICATED_RDM
{
    public static final String TYPE_ = "DrStorageReplicatedRdm";
    public static final String NS_TYPE_ = "dr0:DrStorageReplicatedRdm";
    

    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String DEVICE;
    public final String DEVICE_GROUP;
    public final String STRETCHED_STORAGE;
    public final String SITE_PREFERENCE;
    public final String VM;
    public final String DEVICE_KEY;
    public final String LUN_UUID;
    public final String ARRAY;

    public REPLICATED_RDM(String path) {
           this.DYNAMIC_TYPE = path + ".dynamicType";
           this.KEY = path + ".key";
           this.DEVICE = path + ".device";
           this.DEVICE_GROUP = path + ".deviceGroup";
           this.STRETCHED_STORAGE = path + ".stretchedStorage";
           this.SITE_PREFERENCE = path + ".sitePreference";
           this.VM = path + ".vm";
           this.DEVICE_KEY = path + ".deviceKey";
           this.LUN_UUID = path + ".lunUuid";
           this.ARRAY = path + ".array";
    }
}
