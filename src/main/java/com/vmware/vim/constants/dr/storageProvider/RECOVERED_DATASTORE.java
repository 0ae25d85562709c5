/*
 * Builds dotted path strings under a root for a recovered-datastore result. The datastore, device,
 * deviceName and warning arrays each get two length paths, and only datastore also gets a nested
 * RECOVERED_DATASTORE_RECOVERED_DATASTORE_INFO object rooted at its path. Scalars such as
 * dataTimestamp, deviceGroup, deviceGroupName and quiescedVmSnapshotPattern get one path each.
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class RECOVERED_DATASTORE {
   public final static String TYPE_ = "DrStorageProviderRecoveredDatastore";
   public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
   public final String DYNAMIC_TYPE;
   public final String DATASTORE;
   public final String DATASTORE_LENGTH_;
   public final String DATASTORE_LENGTH_PC;
   public final RECOVERED_DATASTORE_RECOVERED_DATASTORE_INFO DATASTORE_;
   public final String DATA_TIMESTAMP;
   public final String DEVICE;
   public final String DEVICE_LENGTH_;
   public final String DEVICE_LENGTH_PC;
   public final String DEVICE_NAME;
   public final String DEVICE_NAME_LENGTH_;
   public final String DEVICE_NAME_LENGTH_PC;
   public final String DEVICE_GROUP;
   public final String DEVICE_GROUP_NAME;
   public final String QUIESCED_VM_SNAPSHOT_PATTERN;
   public final String WARNING;
   public final String WARNING_LENGTH_;
   public final String WARNING_LENGTH_PC;

   public RECOVERED_DATASTORE(final String root) {
      DYNAMIC_TYPE = root + "." + "dynamicType";
      DATASTORE = root + "." + "datastore";
      DATASTORE_LENGTH_ = root + "." + "datastore._length";
      DATASTORE_LENGTH_PC = root + "." + "datastore.length";
      // Chains into the info class, so root "d" gives DATASTORE_.HOST_NAME_LENGTH_PC
      // "d.datastore.hostName.length".
      DATASTORE_ = new RECOVERED_DATASTORE_RECOVERED_DATASTORE_INFO(root
         + "." + "datastore");
      DATA_TIMESTAMP = root + "." + "dataTimestamp";
      DEVICE = root + "." + "device";
      // The "_length" and "length" variants differ only in the last segment: root "d" gives
      // "d.device._length" and "d.device.length".
      DEVICE_LENGTH_ = root + "." + "device._length";
      DEVICE_LENGTH_PC = root + "." + "device.length";
      DEVICE_NAME = root + "." + "deviceName";
      DEVICE_NAME_LENGTH_ = root + "." + "deviceName._length";
      DEVICE_NAME_LENGTH_PC = root + "." + "deviceName.length";
      DEVICE_GROUP = root + "." + "deviceGroup";
      DEVICE_GROUP_NAME = root + "." + "deviceGroupName";
      // The split line is one concatenation and yields root plus ".quiescedVmSnapshotPattern".
      QUIESCED_VM_SNAPSHOT_PATTERN = root + "."
         + "quiescedVmSnapshotPattern";
      WARNING = root + "." + "warning";
      WARNING_LENGTH_ = root + "." + "warning._length";
      WARNING_LENGTH_PC = root + "." + "warning.length";
   }
}
