/*
 * Supplies path strings for five properties under one root, plus the type's qualified and bare
 * names as static constants that need no instance.
 */
package com.vmware.vim.constants.vim.host;

public final class LOW_LEVEL_PROVISIONING_MANAGER_FILE_RESERVE_SPEC {

  public static final String NS_TYPE_ =
      "vim25:HostLowLevelProvisioningManagerFileReserveSpec";
  public static final String TYPE_ =
      "HostLowLevelProvisioningManagerFileReserveSpec";

  public final String DYNAMIC_TYPE;
  public final String BASE_NAME;
  public final String PARENT_DIR;
  public final String FILE_TYPE;
  public final String STORAGE_PROFILE;

  public LOW_LEVEL_PROVISIONING_MANAGER_FILE_RESERVE_SPEC(String PREFIX) {
    DYNAMIC_TYPE = PREFIX + ".dynamicType";
    BASE_NAME = PREFIX + ".baseName";
    PARENT_DIR = PREFIX + ".parentDir";
    FILE_TYPE = PREFIX + ".fileType";
    // PREFIX "spec.reserve" gives "spec.reserve.storageProfile"; the dot is always added, so a
    // PREFIX that already ends in a dot produces a doubled dot.
    STORAGE_PROFILE = PREFIX + ".storageProfile";
  }

}
