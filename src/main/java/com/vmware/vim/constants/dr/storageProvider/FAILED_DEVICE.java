/*
 * Holds four dotted paths, the prefix followed by dynamicType, device, deviceName or fault,
 * alongside constant type names that ignore the prefix.
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class FAILED_DEVICE {
   public static final String NS_TYPE_ = "dr0:DrStorageProviderFailedDevice";
   public static final String TYPE_ = "DrStorageProviderFailedDevice";
   public final String DYNAMIC_TYPE;
   public final String DEVICE;
   public final String DEVICE_NAME;
   public final String FAULT;

   public FAILED_DEVICE(String prefix) {
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.DEVICE = prefix + "." + "device";
      this.DEVICE_NAME = prefix + "." + "deviceName";
      this.FAULT = prefix + "." + "fault";
   }
}
