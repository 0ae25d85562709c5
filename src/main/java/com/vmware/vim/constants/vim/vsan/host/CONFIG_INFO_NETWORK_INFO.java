/*
 * Builds paths for the network part of a config info, including the port list, its two length
 * paths, and a helper for the fields of a port entry.
 */
package com.vmware.vim.constants.vim.vsan.host;

public final class CONFIG_INFO_NETWORK_INFO {

  public CONFIG_INFO_NETWORK_INFO(String currentToken) {
    this.DYNAMIC_TYPE = currentToken + ".dynamicType";
    this.PORT = currentToken + ".port";
    this.PORT_LENGTH_ = currentToken + ".port._length";
    this.PORT_LENGTH_PC = currentToken + ".port.length";
    // The port helper gets the list path itself with no element index, so for prefix "n",
    // PORT_.DEVICE is "n.port.device".
    this.PORT_ = new CONFIG_INFO_NETWORK_INFO_PORT_CONFIG(currentToken + ".port");
  }

  public final String DYNAMIC_TYPE;
  public final String PORT;
  public final String PORT_LENGTH_;
  public final String PORT_LENGTH_PC;
  public final CONFIG_INFO_NETWORK_INFO_PORT_CONFIG PORT_;

  public static final String TYPE_ = "VsanHostConfigInfoNetworkInfo";
  public static final String NS_TYPE_ = "vim25:VsanHostConfigInfoNetworkInfo";
}
