package com.vmware.vim.constants.vim.net;

/**
* <pre>
IP configuration specification.
</pre>
*/
public final class IP_CONFIG_SPEC {
   public final static String TYPE_ = "NetIpConfigSpec";
   public final static String NS_TYPE_ = "vim25:" + TYPE_;
   public final String DYNAMIC_TYPE;
   /**
* <pre>
Array of IPV4 and IPV6 IP addresses.
</pre>
*/
public final String IP_ADDRESS;
public final String IP_ADDRESS_LENGTH_;
public final String IP_ADDRESS_LENGTH_PC;
/**
 * Nests the spec variants, whose paths add "operation" segments. Prefix "n" gives
 * "n.ipAddress.operation" and "n.dhcp.ipv4.operation".
 */
public final IP_CONFIG_SPEC_IP_ADDRESS_SPEC IP_ADDRESS_;
   /**
* <pre>
Define the configuration for dhcp.
</pre>
*/
public final String DHCP;
public final DHCP_CONFIG_SPEC DHCP_;
   /**
* <pre>
Flag to specify whether or not auto configuration is enabled.
</pre>
*/
public final String AUTO_CONFIGURATION_ENABLED;

// Constructor which creates object with the specified prefix
public IP_CONFIG_SPEC(final String varName){
   // Uses the same segments as IP_CONFIG_INFO; only the nested types differ.
   DYNAMIC_TYPE = varName + ".dynamicType";
   IP_ADDRESS = varName + ".ipAddress";
   IP_ADDRESS_LENGTH_ = varName + ".ipAddress._length";
   IP_ADDRESS_LENGTH_PC = varName + ".ipAddress.length";
   IP_ADDRESS_ = new IP_CONFIG_SPEC_IP_ADDRESS_SPEC(varName + ".ipAddress");
   DHCP = varName + ".dhcp";
   DHCP_ = new DHCP_CONFIG_SPEC(varName + ".dhcp");
   AUTO_CONFIGURATION_ENABLED = varName + ".autoConfigurationEnabled";
}
}
