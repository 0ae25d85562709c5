/*
 * Builds fixed property-path strings for a DrStorageStorageDeviceDeviceProperty value from the
 * constructor's prefix. The name path is paired with a LOCALIZABLE_STRING helper rooted at that
 * same path, so prefix "d.details" gives NAME "d.details.name".
 */
package com.vmware.vim.constants.dr.storage;

public final class STORAGE_DEVICE_DEVICE_PROPERTY {
   public static final String NS_TYPE_ = "dr0:DrStorageStorageDeviceDeviceProperty";
   public static final String TYPE_ = "DrStorageStorageDeviceDeviceProperty";
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String VALUE;
   public final String NAME;
   public final LOCALIZABLE_STRING NAME_;

   public STORAGE_DEVICE_DEVICE_PROPERTY(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.KEY = prefix + ".key";
      this.VALUE = prefix + ".value";
      this.NAME = prefix + ".name";
      this.NAME_ = new LOCALIZABLE_STRING(prefix + ".name");
   }
}
