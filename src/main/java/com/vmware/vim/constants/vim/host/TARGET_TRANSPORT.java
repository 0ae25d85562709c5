/*
 * Holds only the dynamicType path for HostTargetTransport, built from the constructor prefix,
 * alongside static type names.
 */
package com.vmware.vim.constants.vim.host;

public final class TARGET_TRANSPORT {
  public final String DYNAMIC_TYPE;

  public static final String TYPE_ = "HostTargetTransport";

  public static final String NS_TYPE_ = "vim25:HostTargetTransport";

  public TARGET_TRANSPORT(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
  }
}
