/*
 * Builds dotted paths for a protected VM's recovery location settings from a caller-given prefix.
 * The excluded device keys and the protected devices each get a base path plus "._length" and
 * ".length" variants. The protected devices also get a DEVICE_INFO path object on their own
 * sub-prefix.
 */
package com.vmware.vim.constants.dr.replication;

import com.vmware.vim.constants.dr.vimext.DEVICE_INFO;

public final class PROTECTED_VM_RECOVERY_LOCATION_SETTINGS {
   public static final String NS_TYPE_ = "dr0:DrReplicationProtectedVmRecoveryLocationSettings";
   public static final String TYPE_ = "DrReplicationProtectedVmRecoveryLocationSettings";
   public final String DYNAMIC_TYPE;
   public final String EXCLUDED_DEVICE_KEY;
   public final String EXCLUDED_DEVICE_KEY_LENGTH_;
   public final String EXCLUDED_DEVICE_KEY_LENGTH_PC;
   public final String PROTECTED_DEVICE;
   public final String PROTECTED_DEVICE_LENGTH_;
   public final String PROTECTED_DEVICE_LENGTH_PC;
   public final DEVICE_INFO PROTECTED_DEVICE_;
   public final String CHANGE_VERSION;

   public PROTECTED_VM_RECOVERY_LOCATION_SETTINGS(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.EXCLUDED_DEVICE_KEY = path + ".excludedDeviceKey";
      this.EXCLUDED_DEVICE_KEY_LENGTH_ = path + ".excludedDeviceKey._length";
      this.EXCLUDED_DEVICE_KEY_LENGTH_PC = path + ".excludedDeviceKey.length";
      this.PROTECTED_DEVICE = path + ".protectedDevice";
      this.PROTECTED_DEVICE_LENGTH_ = path + ".protectedDevice._length";
      this.PROTECTED_DEVICE_LENGTH_PC = path + ".protectedDevice.length";
      // With prefix "r", PROTECTED_DEVICE_ is built on "r.protectedDevice", the same string held
      // in PROTECTED_DEVICE.
      this.PROTECTED_DEVICE_ = new DEVICE_INFO(path + ".protectedDevice");
      this.CHANGE_VERSION = path + ".changeVersion";
   }
}
