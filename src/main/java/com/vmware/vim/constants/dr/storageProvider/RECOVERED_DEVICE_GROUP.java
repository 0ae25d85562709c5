/*
 * Builds root-prefixed paths for a recovered device group result, covering the group's names, the
 * promoted group, dataTimestamp, quiescedVms and warnings. The device array is expanded through
 * RECOVERED_DEVICE_GROUP_DEVICE_RECOVERY_INFO, built with root plus ".device", so per-device paths
 * chain under it.
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class RECOVERED_DEVICE_GROUP {
   public final static String TYPE_ = "DrStorageProviderRecoveredDeviceGroup";
   public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
   public final String DYNAMIC_TYPE;
   public final String DEVICE_GROUP;
   public final String DEVICE_GROUP_NAME;
   public final String PROMOTED_DEVICE_GROUP;
   public final String DEVICE;
   public final String DEVICE_LENGTH_;
   public final String DEVICE_LENGTH_PC;
   public final RECOVERED_DEVICE_GROUP_DEVICE_RECOVERY_INFO DEVICE_;
   public final String DATA_TIMESTAMP;
   public final String QUIESCED_VMS;
   public final String WARNING;
   public final String WARNING_LENGTH_;
   public final String WARNING_LENGTH_PC;

   public RECOVERED_DEVICE_GROUP(final String root) {
      DYNAMIC_TYPE = root + "." + "dynamicType";
      DEVICE_GROUP = root + "." + "deviceGroup";
      DEVICE_GROUP_NAME = root + "." + "deviceGroupName";
      PROMOTED_DEVICE_GROUP = root + "." + "promotedDeviceGroup";
      DEVICE = root + "." + "device";
      DEVICE_LENGTH_ = root + "." + "device._length";
      DEVICE_LENGTH_PC = root + "." + "device.length";
      // Root "g" gives DEVICE_.PROMOTED_DEVICE "g.device.promotedDevice", while DEVICE_LENGTH_ is
      // "g.device._length".
      DEVICE_ = new RECOVERED_DEVICE_GROUP_DEVICE_RECOVERY_INFO(root + "."
         + "device");
      DATA_TIMESTAMP = root + "." + "dataTimestamp";
      QUIESCED_VMS = root + "." + "quiescedVms";
      WARNING = root + "." + "warning";
      // warning has length paths but, unlike device, no nested path object.
      WARNING_LENGTH_ = root + "." + "warning._length";
      WARNING_LENGTH_PC = root + "." + "warning.length";
   }
}
