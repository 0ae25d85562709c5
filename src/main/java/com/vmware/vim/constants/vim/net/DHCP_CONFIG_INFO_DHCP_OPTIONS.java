package com.vmware.vim.constants.vim.net;

import com.vmware.vim.constants.vim.KEY_VALUE;

/**
* <pre>
DHCP options for one IP version.
</pre>
*/
public final class DHCP_CONFIG_INFO_DHCP_OPTIONS {
   public final static String TYPE_ = "NetDhcpConfigInfoDhcpOptions";
   public final static String NS_TYPE_ = "vim25:" + TYPE_;
   public final String DYNAMIC_TYPE;
   /**
* <pre>
Global flag to enable/disable dhcp.
</pre>
*/
public final String ENABLE;
   /**
* <pre>
Extra configuration options
</pre>
*/
public final String CONFIG;
public final String CONFIG_LENGTH_;
public final String CONFIG_LENGTH_PC;
/**
 * Entry paths extend CONFIG with no element index. Prefix "d.ipv4" puts them under
 * "d.ipv4.config".
 */
public final KEY_VALUE CONFIG_;

// Constructor which creates object with the specified prefix
public DHCP_CONFIG_INFO_DHCP_OPTIONS(final String varName){
   // Prefix "d.ipv4" gives ENABLE "d.ipv4.enable" and CONFIG_LENGTH_ "d.ipv4.config._length".
   DYNAMIC_TYPE = varName + ".dynamicType";
   ENABLE = varName + ".enable";
   CONFIG = varName + ".config";
   CONFIG_LENGTH_ = varName + ".config._length";
   CONFIG_LENGTH_PC = varName + ".config.length";
   CONFIG_ = new KEY_VALUE(varName + ".config");
}
}
