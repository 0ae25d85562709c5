/*
 * Holds four dotted paths, the prefix followed by dynamicType, deviceGroup, deviceGroupName or
 * fault; none has length variants or nested objects.
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class FAILED_DEVICE_GROUP {
   public static final String NS_TYPE_ = "dr0:DrStorageProviderFailedDeviceGroup";
   public static final String TYPE_ = "DrStorageProviderFailedDeviceGroup";
   public final String DYNAMIC_TYPE;
   public final String DEVICE_GROUP;
   public final String DEVICE_GROUP_NAME;
   public final String FAULT;

   public FAILED_DEVICE_GROUP(String prefix) {
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.DEVICE_GROUP = prefix + "." + "deviceGroup";
      this.DEVICE_GROUP_NAME = prefix + "." + "deviceGroupName";
      this.FAULT = prefix + "." + "fault";
   }
}
