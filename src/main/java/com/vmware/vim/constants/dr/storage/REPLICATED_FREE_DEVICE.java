/*
 * Builds property-path strings for a replicated free device by appending each member name to the
 * constructor's prefix. TYPE_ gives the bare type name and NS_TYPE_ the dr0-qualified one.
 */
package com.vmware.vim.constants.dr.storage;

public final class REPLICATED_FREE_DEVICE
{
    public static final String TYPE_ = "DrStorageReplicatedFreeDevice";
    public static final String NS_TYPE_ = "dr0:DrStorageReplicatedFreeDevice";
    

    public final String DYNAMIC_TYPE;
    public final String DEVICE;
    public final String DEVICE_GROUP;
    public final String DEVICE_UUID;
    public final String STRETCHED_STORAGE;
    public final String SITE_PREFERENCE;
    public final String HOST;
    public final String HOST_LENGTH_;
    public final String HOST_LENGTH_PC;
    public final String ARRAY;

    public REPLICATED_FREE_DEVICE(String path) {
           this.DYNAMIC_TYPE = path + ".dynamicType";
           this.DEVICE = path + ".device";
           this.DEVICE_GROUP = path + ".deviceGroup";
           this.DEVICE_UUID = path + ".deviceUuid";
           this.STRETCHED_STORAGE = path + ".stretchedStorage";
           this.SITE_PREFERENCE = path + ".sitePreference";
           this.HOST = path + ".host";
           // host is the only array here. It gets two length paths, so the prefix "f" gives
           // "f.host._length" and "f.host.length", but it has no element builder.
           this.HOST_LENGTH_ = path + ".host._length";
           this.HOST_LENGTH_PC = path + ".host.length";
           this.ARRAY = path + ".array";
    }
}
