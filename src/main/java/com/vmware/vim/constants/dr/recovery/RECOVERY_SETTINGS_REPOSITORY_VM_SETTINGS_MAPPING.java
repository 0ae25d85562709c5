package com.vmware.vim.constants.dr.recovery;

/**
 * Path holder for one DrRecoveryRecoverySettingsRepositoryVmSettingsMapping entry; base
 * "recoverySettings" gives KEY "recoverySettings.key".
 */
public final class RECOVERY_SETTINGS_REPOSITORY_VM_SETTINGS_MAPPING {
  /** @param basePath Base path */
  public RECOVERY_SETTINGS_REPOSITORY_VM_SETTINGS_MAPPING(String basePath) {
    DYNAMIC_TYPE = basePath + "." + "dynamicType";
    KEY = basePath + "." + "key";
    SETTINGS = basePath + "." + "settings";
    // SETTINGS_ shares the SETTINGS path, so VM settings constants extend "basePath.settings".
    SETTINGS_ = new VM_RECOVERY_SETTINGS(basePath + "." + "settings");
  }
  
  /** Provide a constant for: DrRecoveryRecoverySettingsRepositoryVmSettingsMapping */
  public static final String TYPE_ = "DrRecoveryRecoverySettingsRepositoryVmSettingsMapping";
  
  /** Provide a constant for: dr0:DrRecoveryRecoverySettingsRepositoryVmSettingsMapping ({@value}) */
  public static final String NS_TYPE_ = "dr0:" + TYPE_;
  
  /** Provide a constant for: dynamicType */
  public final String DYNAMIC_TYPE;
  /** Provide a constant for: key */
  public final String KEY;
  /** Provide a constant for: settings */
  public final String SETTINGS;
  public final VM_RECOVERY_SETTINGS SETTINGS_;
  
}
