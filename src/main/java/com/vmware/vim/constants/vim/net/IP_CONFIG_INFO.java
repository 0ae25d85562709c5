package com.vmware.vim.constants.vim.net;

/**
* <pre>
IPConfiguration contains the IP address information of a particular virtual
network device.
</pre>
*/
public final class IP_CONFIG_INFO {
   public final static String TYPE_ = "NetIpConfigInfo";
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
 * Address entry paths extend IP_ADDRESS with no element index, for example
 * "n.ipAddress.prefixLength" for prefix "n".
 */
public final IP_CONFIG_INFO_IP_ADDRESS IP_ADDRESS_;
   /**
* <pre>
Define the configuration for dhcp.
</pre>
*/
public final String DHCP;
/**
 * Nests two levels deep: prefix "n" gives DHCP_.IPV4_.ENABLE "n.dhcp.ipv4.enable".
 */
public final DHCP_CONFIG_INFO DHCP_;
   /**
* <pre>
Flag to specify whether or not auto configuration is enabled.
</pre>
*/
public final String AUTO_CONFIGURATION_ENABLED;

// Constructor which creates object with the specified prefix
public IP_CONFIG_INFO(final String varName){
   DYNAMIC_TYPE = varName + ".dynamicType";
   IP_ADDRESS = varName + ".ipAddress";
   IP_ADDRESS_LENGTH_ = varName + ".ipAddress._length";
   IP_ADDRESS_LENGTH_PC = varName + ".ipAddress.length";
   IP_ADDRESS_ = new IP_CONFIG_INFO_IP_ADDRESS(varName + ".ipAddress");
   DHCP = varName + ".dhcp";
   DHCP_ = new DHCP_CONFIG_INFO(varName + ".dhcp");
   AUTO_CONFIGURATION_ENABLED = varName + ".autoConfigurationEnabled";
}
}
