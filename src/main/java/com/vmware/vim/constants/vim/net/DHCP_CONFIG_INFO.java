package com.vmware.vim.constants.vim.net;

/**
* <pre>
DHCP configuration for IPv6 and IPv4.
</pre>
*/
public final class DHCP_CONFIG_INFO {
   public final static String TYPE_ = "NetDhcpConfigInfo";
   public final static String NS_TYPE_ = "vim25:" + TYPE_;
   public final String DYNAMIC_TYPE;
   /**
* <pre>
Define the configuration for dhcp ipv6.
</pre>
*/
public final String IPV6;
/**
 * IPV6 holds the path of the options object itself, and IPV6_ yields its member paths. With prefix
 * "d", IPV6_.ENABLE is "d.ipv6.enable".
 */
public final DHCP_CONFIG_INFO_DHCP_OPTIONS IPV6_;
   /**
* <pre>
Define the configuration for dhcp ipv4.
</pre>
*/
public final String IPV4;
public final DHCP_CONFIG_INFO_DHCP_OPTIONS IPV4_;

// Constructor which creates object with the specified prefix
public DHCP_CONFIG_INFO(final String varName){
   // Both IP versions use the same options type, so they differ only in the "ipv6" or "ipv4"
   // segment.
   DYNAMIC_TYPE = varName + ".dynamicType";
   IPV6 = varName + ".ipv6";
   IPV6_ = new DHCP_CONFIG_INFO_DHCP_OPTIONS(varName + ".ipv6");
   IPV4 = varName + ".ipv4";
   IPV4_ = new DHCP_CONFIG_INFO_DHCP_OPTIONS(varName + ".ipv4");
}
}
