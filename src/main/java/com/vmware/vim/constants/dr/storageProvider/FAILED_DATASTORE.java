/*
 * Builds dotted paths under a prefix for name, device, deviceName, deviceGroup, deviceGroupName
 * and fault. Both device and deviceName are treated as lists here, each with "._length" and
 * ".length" forms, while deviceGroup and deviceGroupName stay single paths.
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class FAILED_DATASTORE {
   public static final String NS_TYPE_ = "dr0:DrStorageProviderFailedDatastore";
   public static final String TYPE_ = "DrStorageProviderFailedDatastore";
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String DEVICE;
   public final String DEVICE_LENGTH_;
   public final String DEVICE_LENGTH_PC;
   public final String DEVICE_NAME;
   public final String DEVICE_NAME_LENGTH_;
   public final String DEVICE_NAME_LENGTH_PC;
   public final String DEVICE_GROUP;
   public final String DEVICE_GROUP_NAME;
   public final String FAULT;

   public FAILED_DATASTORE(String prefix) {
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.NAME = prefix + "." + "name";
      this.DEVICE = prefix + "." + "device";
      this.DEVICE_LENGTH_ = this.DEVICE + "." + "_length";
      this.DEVICE_LENGTH_PC = this.DEVICE + "." + "length";
      this.DEVICE_NAME = prefix + "." + "deviceName";
      // Appends to DEVICE_NAME, not DEVICE, so prefix "f" gives "f.deviceName._length".
      this.DEVICE_NAME_LENGTH_ = this.DEVICE_NAME + "." + "_length";
      this.DEVICE_NAME_LENGTH_PC = this.DEVICE_NAME + "." + "length";
      this.DEVICE_GROUP = prefix + "." + "deviceGroup";
      this.DEVICE_GROUP_NAME = prefix + "." + "deviceGroupName";
      this.FAULT = prefix + "." + "fault";
   }
}
