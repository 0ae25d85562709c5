/*
 * Maps four property names onto one root chosen by the caller: with "f", BASE_NAME is
 * "f.baseName", PARENT_DIR is "f.parentDir" and RESERVED_NAME is "f.reservedName".
 */
package com.vmware.vim.constants.vim.host;

public final class LOW_LEVEL_PROVISIONING_MANAGER_FILE_RESERVE_RESULT {

  public static final String NS_TYPE_ =
      "vim25:HostLowLevelProvisioningManagerFileReserveResult";
  public static final String TYPE_ =
      "HostLowLevelProvisioningManagerFileReserveResult";

  public final String DYNAMIC_TYPE;
  public final String BASE_NAME;
  public final String PARENT_DIR;
  public final String RESERVED_NAME;

  /**
   * Each call builds fresh strings, so instances with different prefixes share no state.
   */
  public LOW_LEVEL_PROVISIONING_MANAGER_FILE_RESERVE_RESULT(String PREFIX) {
    DYNAMIC_TYPE = PREFIX + ".dynamicType";
    BASE_NAME = PREFIX + ".baseName";
    PARENT_DIR = PREFIX + ".parentDir";
    RESERVED_NAME = PREFIX + ".reservedName";
  }

}
