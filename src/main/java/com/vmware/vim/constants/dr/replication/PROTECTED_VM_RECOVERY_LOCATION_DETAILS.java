/*
 * Builds dotted paths for a protected VM's recovery location details from one prefix. Each
 * array-like property gets three strings: its own path plus "._length" and ".length" variants. The
 * device arrays also get a DEVICE_INFO path object on the same sub-prefix, so element paths
 * continue from it. The file info property likewise pairs a plain path with a FILE_INFO object.
 */
package com.vmware.vim.constants.dr.replication;

import com.vmware.vim.constants.dr.vimext.DEVICE_INFO;
import com.vmware.vim.constants.dr.vimext.FILE_INFO;

public final class PROTECTED_VM_RECOVERY_LOCATION_DETAILS {
   public static final String NS_TYPE_ = "dr0:DrReplicationProtectedVmRecoveryLocationDetails";
   public static final String TYPE_ = "DrReplicationProtectedVmRecoveryLocationDetails";
   public final String DYNAMIC_TYPE;
   public final String UNRESOLVED_DEVICE_KEY;
   /**
    * With prefix "d", the two length fields hold "d.unresolvedDeviceKey._length" and
    * "d.unresolvedDeviceKey.length". Unlike the device arrays, this property has no nested path
    * object.
    */
   public final String UNRESOLVED_DEVICE_KEY_LENGTH_;
   public final String UNRESOLVED_DEVICE_KEY_LENGTH_PC;
   public final String PROTECTED_DEVICE;
   public final String PROTECTED_DEVICE_LENGTH_;
   public final String PROTECTED_DEVICE_LENGTH_PC;
   public final DEVICE_INFO PROTECTED_DEVICE_;
   public final String AUTO_CONFIGURED_DEVICES;
   public final String AUTO_CONFIGURED_DEVICES_LENGTH_;
   public final String AUTO_CONFIGURED_DEVICES_LENGTH_PC;
   public final DEVICE_INFO AUTO_CONFIGURED_DEVICES_;
   public final String PROTECTED_SITE_RESOLVED_DEVICE_INFO;
   public final String PROTECTED_SITE_RESOLVED_DEVICE_INFO_LENGTH_;
   public final String PROTECTED_SITE_RESOLVED_DEVICE_INFO_LENGTH_PC;
   public final DEVICE_INFO PROTECTED_SITE_RESOLVED_DEVICE_INFO_;
   /**
    * The String field FILE_INFO and the imported type FILE_INFO share a name without a clash,
    * because Java keeps field names and type names apart. The constructor's new FILE_INFO(...)
    * resolves to the type.
    */
   public final String FILE_INFO;
   public final FILE_INFO FILE_INFO_;

   public PROTECTED_VM_RECOVERY_LOCATION_DETAILS(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.UNRESOLVED_DEVICE_KEY = path + ".unresolvedDeviceKey";
      this.UNRESOLVED_DEVICE_KEY_LENGTH_ = path + ".unresolvedDeviceKey._length";
      this.UNRESOLVED_DEVICE_KEY_LENGTH_PC = path + ".unresolvedDeviceKey.length";
      this.PROTECTED_DEVICE = path + ".protectedDevice";
      this.PROTECTED_DEVICE_LENGTH_ = path + ".protectedDevice._length";
      this.PROTECTED_DEVICE_LENGTH_PC = path + ".protectedDevice.length";
      // Three separate DEVICE_INFO objects are built, one per device array, and each gets its own
      // sub-prefix.
      this.PROTECTED_DEVICE_ = new DEVICE_INFO(path + ".protectedDevice");
      this.AUTO_CONFIGURED_DEVICES = path + ".autoConfiguredDevices";
      this.AUTO_CONFIGURED_DEVICES_LENGTH_ = path + ".autoConfiguredDevices._length";
      this.AUTO_CONFIGURED_DEVICES_LENGTH_PC = path + ".autoConfiguredDevices.length";
      this.AUTO_CONFIGURED_DEVICES_ = new DEVICE_INFO(path + ".autoConfiguredDevices");
      this.PROTECTED_SITE_RESOLVED_DEVICE_INFO = path + ".protectedSiteResolvedDeviceInfo";
      this.PROTECTED_SITE_RESOLVED_DEVICE_INFO_LENGTH_ = path + ".protectedSiteResolvedDeviceInfo._length";
      this.PROTECTED_SITE_RESOLVED_DEVICE_INFO_LENGTH_PC = path + ".protectedSiteResolvedDeviceInfo.length";
      this.PROTECTED_SITE_RESOLVED_DEVICE_INFO_ = new DEVICE_INFO(path + ".protectedSiteResolvedDeviceInfo");
      this.FILE_INFO = path + ".fileInfo";
      this.FILE_INFO_ = new FILE_INFO(path + ".fileInfo");
   }
}
