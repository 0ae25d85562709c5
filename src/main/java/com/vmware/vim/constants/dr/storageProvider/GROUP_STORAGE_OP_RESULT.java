/*
 * Holds dotted path strings under a root for four array members: device, failedDevice, deviceGroup
 * and failedDeviceGroup. Each array gets a plain path, two length paths (one ending in "_length",
 * one in "length") and a nested path object built from the same member path, so member paths chain
 * down from the root. All instance strings are fixed at construction, and the static type names
 * don't depend on the root.
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class GROUP_STORAGE_OP_RESULT {
   public final static String TYPE_ = "DrStorageProviderGroupStorageOpResult";
   public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
   public final String DYNAMIC_TYPE;
   public final String DEVICE;
   public final String DEVICE_LENGTH_;
   public final String DEVICE_LENGTH_PC;
   public final DEVICE_STORAGE_OP_RESULT DEVICE_;
   public final String FAILED_DEVICE;
   public final String FAILED_DEVICE_LENGTH_;
   public final String FAILED_DEVICE_LENGTH_PC;
   public final FAILED_DEVICE FAILED_DEVICE_;
   public final String DEVICE_GROUP;
   public final String DEVICE_GROUP_LENGTH_;
   public final String DEVICE_GROUP_LENGTH_PC;
   public final DEVICE_GROUP_STORAGE_OP_RESULT DEVICE_GROUP_;
   public final String FAILED_DEVICE_GROUP;
   public final String FAILED_DEVICE_GROUP_LENGTH_;
   public final String FAILED_DEVICE_GROUP_LENGTH_PC;
   public final FAILED_DEVICE_GROUP FAILED_DEVICE_GROUP_;

   /**
    * A null root is concatenated as the text "null", giving paths such as "null.device"; the
    * constructor does no checks.
    */
   public GROUP_STORAGE_OP_RESULT(final String root) {
      DYNAMIC_TYPE = root + "." + "dynamicType";
      DEVICE = root + "." + "device";
      DEVICE_LENGTH_ = root + "." + "device._length";
      DEVICE_LENGTH_PC = root + "." + "device.length";
      // The nested object receives the same string as DEVICE, so its own paths start with root
      // plus ".device".
      DEVICE_ = new DEVICE_STORAGE_OP_RESULT(root + "." + "device");
      FAILED_DEVICE = root + "." + "failedDevice";
      FAILED_DEVICE_LENGTH_ = root + "." + "failedDevice._length";
      FAILED_DEVICE_LENGTH_PC = root + "." + "failedDevice.length";
      FAILED_DEVICE_ = new FAILED_DEVICE(root + "." + "failedDevice");
      DEVICE_GROUP = root + "." + "deviceGroup";
      DEVICE_GROUP_LENGTH_ = root + "." + "deviceGroup._length";
      DEVICE_GROUP_LENGTH_PC = root + "." + "deviceGroup.length";
      DEVICE_GROUP_ = new DEVICE_GROUP_STORAGE_OP_RESULT(root + "." + "deviceGroup");
      FAILED_DEVICE_GROUP = root + "." + "failedDeviceGroup";
      FAILED_DEVICE_GROUP_LENGTH_ = root + "." + "failedDeviceGroup._length";
      FAILED_DEVICE_GROUP_LENGTH_PC = root + "." + "failedDeviceGroup.length";
      FAILED_DEVICE_GROUP_ = new FAILED_DEVICE_GROUP(root + "." + "failedDeviceGroup");
   }
}
