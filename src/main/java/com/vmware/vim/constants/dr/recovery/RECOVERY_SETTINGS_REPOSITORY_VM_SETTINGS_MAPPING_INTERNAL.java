package com.vmware.vim.constants.dr.recovery;

/**
 * Same members as the plain mapping plus GROUP; base "ownedRecoverySettings" gives GROUP
 * "ownedRecoverySettings.group".
 */
public final class RECOVERY_SETTINGS_REPOSITORY_VM_SETTINGS_MAPPING_INTERNAL {
  /** @param basePath Base path */
  public RECOVERY_SETTINGS_REPOSITORY_VM_SETTINGS_MAPPING_INTERNAL(String basePath) {
    DYNAMIC_TYPE = basePath + "." + "dynamicType";
    KEY = basePath + "." + "key";
    SETTINGS = basePath + "." + "settings";
    // The nested settings holder is rooted at the same path as SETTINGS; the wire name is written
    // twice and both copies must match.
    SETTINGS_ = new VM_RECOVERY_SETTINGS(basePath + "." + "settings");
    GROUP = basePath + "." + "group";
  }
  
  /** Provide a constant for: DrRecoveryRecoverySettingsRepositoryVmSettingsMappingInternal */
  public static final String TYPE_ = "DrRecoveryRecoverySettingsRepositoryVmSettingsMappingInternal";
  
  /** Provide a constant for: dr0:DrRecoveryRecoverySettingsRepositoryVmSettingsMappingInternal ({@value}) */
  public static final String NS_TYPE_ = "dr0:" + TYPE_;
  
  /** Provide a constant for: dynamicType */
  public final String DYNAMIC_TYPE;
  /** Provide a constant for: key */
  public final String KEY;
  /** Provide a constant for: settings */
  public final String SETTINGS;
  public final VM_RECOVERY_SETTINGS SETTINGS_;
  /** Provide a constant for: group */
  public final String GROUP;
  
}
