package com.vmware.vim.constants.vim.host;

/**
 * This data object encapsulates type specific information required to create a TCP
 * HBA.
 */
public final class TCP_HBA_CREATE_SPEC {
  public final String DYNAMIC_TYPE;

  public final String PNIC;

  public static final String TYPE_ = "HostTcpHbaCreateSpec";

  public static final String NS_TYPE_ = "vim25:HostTcpHbaCreateSpec";

  /**
   * PNIC is a plain path string; no nested object is built for it.
   */
  public TCP_HBA_CREATE_SPEC(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    PNIC = prefix + ".pnic";
  }
}
