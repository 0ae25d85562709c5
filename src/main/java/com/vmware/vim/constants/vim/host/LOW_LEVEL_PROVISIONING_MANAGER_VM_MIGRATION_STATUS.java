/*
 * Builds migration-status property paths from the constructor's PREFIX.
 */
package com.vmware.vim.constants.vim.host;

public final class LOW_LEVEL_PROVISIONING_MANAGER_VM_MIGRATION_STATUS {

  public static final String NS_TYPE_ =
      "vim25:HostLowLevelProvisioningManagerVmMigrationStatus";
  /**
   * Has two underscores because the instance field TYPE already uses that name, and Java forbids
   * two fields with one name in a class; with PREFIX "m", TYPE is "m.type".
   */
  public static final String TYPE__ =
      "HostLowLevelProvisioningManagerVmMigrationStatus";

  public final String DYNAMIC_TYPE;
  public final String MIGRATION_ID;
  public final String TYPE;
  public final String SOURCE;
  public final String CONSIDERED_SUCCESSFUL;

  public LOW_LEVEL_PROVISIONING_MANAGER_VM_MIGRATION_STATUS(String PREFIX) {
    DYNAMIC_TYPE = PREFIX + ".dynamicType";
    MIGRATION_ID = PREFIX + ".migrationId";
    TYPE = PREFIX + ".type";
    SOURCE = PREFIX + ".source";
    CONSIDERED_SUCCESSFUL = PREFIX + ".consideredSuccessful";
  }

}
