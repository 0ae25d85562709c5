/*
 * Holds path strings built once in the constructor from PREFIX; the fields are final, so an
 * instance never changes after construction.
 */
package com.vmware.vim.constants.vim.host;

public final class LOW_LEVEL_PROVISIONING_MANAGER_FILE_DELETE_SPEC {

  public static final String NS_TYPE_ =
      "vim25:HostLowLevelProvisioningManagerFileDeleteSpec";
  public static final String TYPE_ =
      "HostLowLevelProvisioningManagerFileDeleteSpec";

  public final String DYNAMIC_TYPE;
  public final String FILE_NAME;
  public final String FILE_TYPE;

  /**
   * Java concatenation turns a null PREFIX into the text null, giving "null.fileType" rather than
   * an exception.
   */
  public LOW_LEVEL_PROVISIONING_MANAGER_FILE_DELETE_SPEC(String PREFIX) {
    DYNAMIC_TYPE = PREFIX + ".dynamicType";
    FILE_NAME = PREFIX + ".fileName";
    FILE_TYPE = PREFIX + ".fileType";
  }

}
