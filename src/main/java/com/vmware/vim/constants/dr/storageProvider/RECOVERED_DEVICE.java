/*
 * Builds root-prefixed paths for a recovered device result: device, deviceName, promotedDevice,
 * dataTimestamp, quiescedVms, and a warning array with two length paths. It creates no nested path
 * objects.
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class RECOVERED_DEVICE {
   public final static String TYPE_ = "DrStorageProviderRecoveredDevice";
   public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
   public final String DYNAMIC_TYPE;
   public final String DEVICE;
   public final String DEVICE_NAME;
   public final String PROMOTED_DEVICE;
   public final String DATA_TIMESTAMP;
   public final String QUIESCED_VMS;
   public final String WARNING;
   public final String WARNING_LENGTH_;
   public final String WARNING_LENGTH_PC;

   public RECOVERED_DEVICE(final String root) {
      DYNAMIC_TYPE = root + "." + "dynamicType";
      DEVICE = root + "." + "device";
      DEVICE_NAME = root + "." + "deviceName";
      PROMOTED_DEVICE = root + "." + "promotedDevice";
      DATA_TIMESTAMP = root + "." + "dataTimestamp";
      // quiescedVms gets one path with no length variants, unlike warning.
      QUIESCED_VMS = root + "." + "quiescedVms";
      WARNING = root + "." + "warning";
      // Root "v" gives "v.warning._length" here and "v.warning.length" below.
      WARNING_LENGTH_ = root + "." + "warning._length";
      WARNING_LENGTH_PC = root + "." + "warning.length";
   }
}
