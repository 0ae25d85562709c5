/*
 * Builds property-path strings for a device custom property by appending key and title to the
 * constructor's prefix. title also gets a LOCALIZABLE_STRING builder rooted at "<path>.title", so
 * that builder's members nest beneath that path.
 */
package com.vmware.vim.constants.dr.storage;

public final class STORAGE_ADAPTER_DEVICE_CUSTOM_PROPERTY
{
    public static final String TYPE_ = "DrStorageStorageAdapterDeviceCustomProperty";
    public static final String NS_TYPE_ = "dr0:DrStorageStorageAdapterDeviceCustomProperty";
    

    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String TITLE;
    public final LOCALIZABLE_STRING TITLE_;

    public STORAGE_ADAPTER_DEVICE_CUSTOM_PROPERTY(String path) {
           this.DYNAMIC_TYPE = path + ".dynamicType";
           this.KEY = path + ".key";
           this.TITLE = path + ".title";
           this.TITLE_ = new LOCALIZABLE_STRING(path + ".title");
    }
}
