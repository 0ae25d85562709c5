package com.vmware.vim.constants.vim.net;

/**
* <pre>
DHCP configuration specification for IPv6 and IPv4.
</pre>
*/
public final class DHCP_CONFIG_SPEC {
   public final static String TYPE_ = "NetDhcpConfigSpec";
   public final static String NS_TYPE_ = "vim25:" + TYPE_;
   public final String DYNAMIC_TYPE;
   /**
* <pre>
Define the configuration for dhcp ipv6.
</pre>
*/
public final String IPV6;
/**
 * Spec counterpart of DHCP_CONFIG_INFO with the same "ipv6" and "ipv4" segments. It nests the
 * options-spec type, which adds an OPERATION path.
 */
public final DHCP_CONFIG_SPEC_DHCP_OPTIONS_SPEC IPV6_;
   /**
* <pre>
Define the configuration for dhcp ipv4.
</pre>
*/
public final String IPV4;
public final DHCP_CONFIG_SPEC_DHCP_OPTIONS_SPEC IPV4_;

// Constructor which creates object with the specified prefix
public DHCP_CONFIG_SPEC(final String varName){
   // Prefix "s" gives IPV4_.OPERATION "s.ipv4.operation".
   DYNAMIC_TYPE = varName + ".dynamicType";
   IPV6 = varName + ".ipv6";
   IPV6_ = new DHCP_CONFIG_SPEC_DHCP_OPTIONS_SPEC(varName + ".ipv6");
   IPV4 = varName + ".ipv4";
   IPV4_ = new DHCP_CONFIG_SPEC_DHCP_OPTIONS_SPEC(varName + ".ipv4");
}
}
