/*
 * Builds seven dotted paths under a prefix: dynamicType, protectedLunUuid, device, deviceName,
 * deviceGroup, deviceGroupName and fault. Unlike in FAILED_DATASTORE, device and deviceName get no
 * length forms, so each is a single prefix-plus-name string.
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class FAILED_RDM {
   public static final String NS_TYPE_ = "dr0:DrStorageProviderFailedRdm";
   public static final String TYPE_ = "DrStorageProviderFailedRdm";
   public final String DYNAMIC_TYPE;
   public final String PROTECTED_LUN_UUID;
   public final String DEVICE;
   public final String DEVICE_NAME;
   public final String DEVICE_GROUP;
   public final String DEVICE_GROUP_NAME;
   public final String FAULT;

   public FAILED_RDM(String prefix) {
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.PROTECTED_LUN_UUID = prefix + "." + "protectedLunUuid";
      this.DEVICE = prefix + "." + "device";
      this.DEVICE_NAME = prefix + "." + "deviceName";
      this.DEVICE_GROUP = prefix + "." + "deviceGroup";
      this.DEVICE_GROUP_NAME = prefix + "." + "deviceGroupName";
      this.FAULT = prefix + "." + "fault";
   }
}
