/*
 * Builds property-path strings for an adapter's array model. vendor has both a plain path and a
 * LOCALIZABLE_STRING builder on the same string, so the prefix "a" gives "a.vendor" plus nested
 * paths under "a.vendor.".
 */
package com.vmware.vim.constants.dr.storage;

public final class STORAGE_ADAPTER_ARRAY_MODEL
{
    public static final String TYPE_ = "DrStorageStorageAdapterArrayModel";
    public static final String NS_TYPE_ = "dr0:DrStorageStorageAdapterArrayModel";
    

    public final String DYNAMIC_TYPE;
    public final String NAME;
    public final String VENDOR;
    public final LOCALIZABLE_STRING VENDOR_;

    public STORAGE_ADAPTER_ARRAY_MODEL(String path) {
           this.DYNAMIC_TYPE = path + ".dynamicType";
           this.NAME = path + ".name";
           this.VENDOR = path + ".vendor";
           this.VENDOR_ = new LOCALIZABLE_STRING(path + ".vendor");
    }
}
