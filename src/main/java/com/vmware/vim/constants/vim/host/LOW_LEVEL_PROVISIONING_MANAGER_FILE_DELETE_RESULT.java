/*
 * Turns a caller's PREFIX into dotted property paths: for PREFIX "r", FILE_NAME is "r.fileName"
 * and FAULT is "r.fault".
 */
package com.vmware.vim.constants.vim.host;

public final class LOW_LEVEL_PROVISIONING_MANAGER_FILE_DELETE_RESULT {

  /**
   * Namespace-qualified type name; TYPE_ holds the same name without the vim25 prefix.
   */
  public static final String NS_TYPE_ =
      "vim25:HostLowLevelProvisioningManagerFileDeleteResult";
  public static final String TYPE_ =
      "HostLowLevelProvisioningManagerFileDeleteResult";

  public final String DYNAMIC_TYPE;
  public final String FILE_NAME;
  public final String FAULT;

  public LOW_LEVEL_PROVISIONING_MANAGER_FILE_DELETE_RESULT(String PREFIX) {
    DYNAMIC_TYPE = PREFIX + ".dynamicType";
    FILE_NAME = PREFIX + ".fileName";
    FAULT = PREFIX + ".fault";
  }

}
