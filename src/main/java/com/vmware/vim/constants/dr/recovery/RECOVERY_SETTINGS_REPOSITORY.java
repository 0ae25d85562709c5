/*
 * Holds property-path strings for a recovery settings repository type: its type name, its
 * "dr0:"-prefixed name, and two list properties. Each list has a bare path, two length paths and a
 * nested constants object built with the list name as its base path.
 */
package com.vmware.vim.constants.dr.recovery;

public final class RECOVERY_SETTINGS_REPOSITORY {
  
  /** Default RECOVERY_SETTINGS_REPOSITORY constructor. */
  public RECOVERY_SETTINGS_REPOSITORY() {}
  
  /** Provide a constant for: DrRecoveryRecoverySettingsRepository */
  public static final String TYPE_ = "DrRecoveryRecoverySettingsRepository";
  
  /** Provide a constant for: dr0:DrRecoveryRecoverySettingsRepository ({@value}) */
  public static final String NS_TYPE_ = "dr0:" + TYPE_;
  
  /** Provide a constant for: recoverySettings */
  public static final String RECOVERY_SETTINGS = "recoverySettings";
  public static final String RECOVERY_SETTINGS_LENGTH_ = "recoverySettings._length";
  public static final String RECOVERY_SETTINGS_LENGTH_PC = "recoverySettings.length";
  /**
   * Nested paths join the list name and member with a dot, so RECOVERY_SETTINGS_.KEY is
   * "recoverySettings.key".
   */
  public static final RECOVERY_SETTINGS_REPOSITORY_VM_SETTINGS_MAPPING RECOVERY_SETTINGS_ = new RECOVERY_SETTINGS_REPOSITORY_VM_SETTINGS_MAPPING(
    "recoverySettings");
  
  /** Provide a constant for: ownedRecoverySettings */
  public static final String OWNED_RECOVERY_SETTINGS = "ownedRecoverySettings";
  public static final String OWNED_RECOVERY_SETTINGS_LENGTH_ = "ownedRecoverySettings._length";
  public static final String OWNED_RECOVERY_SETTINGS_LENGTH_PC = "ownedRecoverySettings.length";
  /**
   * This nested type also carries GROUP, giving "ownedRecoverySettings.group".
   */
  public static final RECOVERY_SETTINGS_REPOSITORY_VM_SETTINGS_MAPPING_INTERNAL OWNED_RECOVERY_SETTINGS_ = new RECOVERY_SETTINGS_REPOSITORY_VM_SETTINGS_MAPPING_INTERNAL(
    "ownedRecoverySettings");
  
}
