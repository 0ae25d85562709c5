/*
 * Holds the property paths of a VM setting mapping under a caller prefix. It builds a nested
 * VM_RECOVERY_SETTINGS from the same .settings path, so deeper member paths continue that string.
 */
package com.vmware.vim.constants.dr.recovery;

public final class RECOVERY_MANAGER_VM_SETTING_MAPPING
{

   public RECOVERY_MANAGER_VM_SETTING_MAPPING(String path)
   {
      DYNAMIC_TYPE = path + ".dynamicType";
      KEY = path + ".key";
      SETTINGS = path + ".settings";
      SETTINGS_ = new VM_RECOVERY_SETTINGS(path + ".settings");
   }

   public static final String NS_TYPE_ = "dr0:DrRecoveryRecoveryManagerVmSettingMapping";
   public static final String TYPE_ = "DrRecoveryRecoveryManagerVmSettingMapping";

   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String SETTINGS;
   public final VM_RECOVERY_SETTINGS SETTINGS_;
}
