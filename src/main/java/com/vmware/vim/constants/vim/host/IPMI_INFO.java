/*
 * Builds property paths for IPMI settings by appending field names to the constructor prefix; for
 * prefix "i", PASSWORD holds "i.password" as a path string, not a value.
 */
package com.vmware.vim.constants.vim.host;

public final class IPMI_INFO {
  public static final String TYPE_ = "HostIpmiInfo";
  public static final String NS_TYPE_ = "vim25:HostIpmiInfo";
  
  // Data Objects
  public final String DYNAMIC_TYPE;
  public final String BMC_IP_ADDRESS;
  public final String BMC_MAC_ADDRESS;
  public final String LOGIN;
  public final String PASSWORD;
  
  public IPMI_INFO (String xpath) {
    DYNAMIC_TYPE = xpath + ".dynamicType";
    BMC_IP_ADDRESS = xpath + ".bmcIpAddress";
    BMC_MAC_ADDRESS = xpath + ".bmcMacAddress";
    LOGIN = xpath + ".login";
    PASSWORD = xpath + ".password";
  }
}
