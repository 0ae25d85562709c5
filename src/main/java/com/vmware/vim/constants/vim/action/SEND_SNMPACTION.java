/*
 * Holds the vim25-qualified and bare type names plus one per-instance path, which is the prefix
 * followed by ".dynamicType".
 */
package com.vmware.vim.constants.vim.action;

public final class SEND_SNMPACTION {
  public static final String NS_TYPE_ = "vim25:SendSNMPAction";
  public static final String TYPE_ = "SendSNMPAction";

  public final String DYNAMIC_TYPE;

  public SEND_SNMPACTION(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
  }

}
