package com.vmware.vim.constants.vim.net;

import com.vmware.vim.constants.vim.KEY_VALUE;

/**
* <pre>
DHCP options specification for one IP version.
</pre>
*/
public final class DHCP_CONFIG_SPEC_DHCP_OPTIONS_SPEC {
   public final static String TYPE_ = "NetDhcpConfigSpecDhcpOptionsSpec";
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
public final KEY_VALUE CONFIG_;
   /**
* <pre>
Change operation type.
</pre>
*/
public final String OPERATION;

// Constructor which creates object with the specified prefix
public DHCP_CONFIG_SPEC_DHCP_OPTIONS_SPEC(final String varName){
   // Prefix "s.ipv6" gives OPERATION "s.ipv6.operation" and CONFIG_LENGTH_PC
   // "s.ipv6.config.length".
   DYNAMIC_TYPE = varName + ".dynamicType";
   ENABLE = varName + ".enable";
   CONFIG = varName + ".config";
   CONFIG_LENGTH_ = varName + ".config._length";
   CONFIG_LENGTH_PC = varName + ".config.length";
   CONFIG_ = new KEY_VALUE(varName + ".config");
   // This is the only path the spec adds over DHCP_CONFIG_INFO_DHCP_OPTIONS; the others match it
   // segment for segment.
   OPERATION = varName + ".operation";
}
}
