/*
 * Turns a prefix into dotted paths for dynamicType, device, deviceName and warning. The warning
 * path also gets "._length" and ".length" forms, built from the stored WARNING value. For prefix
 * "r", WARNING_LENGTH_ is "r.warning._length".
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class DEVICE_STORAGE_OP_RESULT {
   public static final String NS_TYPE_ = "dr0:DrStorageProviderDeviceStorageOpResult";
   public static final String TYPE_ = "DrStorageProviderDeviceStorageOpResult";
   public final String DYNAMIC_TYPE;
   public final String DEVICE;
   public final String DEVICE_NAME;
   public final String WARNING;
   public final String WARNING_LENGTH_;
   public final String WARNING_LENGTH_PC;

   public DEVICE_STORAGE_OP_RESULT(String prefix) {
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.DEVICE = prefix + "." + "device";
      this.DEVICE_NAME = prefix + "." + "deviceName";
      this.WARNING = prefix + "." + "warning";
      this.WARNING_LENGTH_ = this.WARNING + "." + "_length";
      this.WARNING_LENGTH_PC = this.WARNING + "." + "length";
   }
}
