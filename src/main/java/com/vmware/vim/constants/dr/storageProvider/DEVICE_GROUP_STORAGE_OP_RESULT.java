/*
 * Turns a prefix into dotted paths for dynamicType, deviceGroup, deviceGroupName and warning. The
 * warning path also gets "._length" and ".length" forms, built from the stored WARNING value. For
 * prefix "r", WARNING_LENGTH_PC is "r.warning.length".
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class DEVICE_GROUP_STORAGE_OP_RESULT {
   public static final String NS_TYPE_ = "dr0:DrStorageProviderDeviceGroupStorageOpResult";
   public static final String TYPE_ = "DrStorageProviderDeviceGroupStorageOpResult";
   public final String DYNAMIC_TYPE;
   public final String DEVICE_GROUP;
   public final String DEVICE_GROUP_NAME;
   public final String WARNING;
   public final String WARNING_LENGTH_;
   public final String WARNING_LENGTH_PC;

   public DEVICE_GROUP_STORAGE_OP_RESULT(String prefix) {
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.DEVICE_GROUP = prefix + "." + "deviceGroup";
      this.DEVICE_GROUP_NAME = prefix + "." + "deviceGroupName";
      this.WARNING = prefix + "." + "warning";
      this.WARNING_LENGTH_ = this.WARNING + "." + "_length";
      this.WARNING_LENGTH_PC = this.WARNING + "." + "length";
   }
}
