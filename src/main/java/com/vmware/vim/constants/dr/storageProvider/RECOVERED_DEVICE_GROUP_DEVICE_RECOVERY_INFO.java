/*
 * Builds root-prefixed paths for one device entry in a recovered device group: device, deviceName
 * and promotedDevice, with no arrays or nested objects.
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class RECOVERED_DEVICE_GROUP_DEVICE_RECOVERY_INFO {
   public final static String TYPE_ = "DrStorageProviderRecoveredDeviceGroupDeviceRecoveryInfo";
   public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
   public final String DYNAMIC_TYPE;
   public final String DEVICE;
   public final String DEVICE_NAME;
   public final String PROMOTED_DEVICE;

   /**
    * RECOVERED_DEVICE_GROUP passes root plus ".device", so root "g" there gives paths like
    * "g.device.deviceName".
    */
   public RECOVERED_DEVICE_GROUP_DEVICE_RECOVERY_INFO(final String root) {
      DYNAMIC_TYPE = root + "." + "dynamicType";
      DEVICE = root + "." + "device";
      DEVICE_NAME = root + "." + "deviceName";
      PROMOTED_DEVICE = root + "." + "promotedDevice";
   }
}
