/*
 * Holds the dynamicType path for HostTcpTargetTransport, made from the constructor prefix, plus
 * its fixed plain and vim25 type names.
 */
package com.vmware.vim.constants.vim.host;

public final class TCP_TARGET_TRANSPORT {
  public final String DYNAMIC_TYPE;

  public static final String TYPE_ = "HostTcpTargetTransport";

  public static final String NS_TYPE_ = "vim25:HostTcpTargetTransport";

  public TCP_TARGET_TRANSPORT(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
  }
}
