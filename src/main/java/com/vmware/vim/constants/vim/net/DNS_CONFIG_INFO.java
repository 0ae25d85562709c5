package com.vmware.vim.constants.vim.net;

/**
* <pre>
DNS configuration information.
</pre>
*/
public final class DNS_CONFIG_INFO {
   public final static String TYPE_ = "NetDnsConfigInfo";
   public final static String NS_TYPE_ = "vim25:" + TYPE_;
   public final String DYNAMIC_TYPE;
   /**
* <pre>
Global flag to enable/disable dhcp.
</pre>
*/
public final String DHCP;
   /**
* <pre>
Hostname excluding domain
</pre>
*/
public final String HOST_NAME;
   /**
* <pre>
Domain portion of hostname of host.
</pre>
*/
public final String DOMAIN_NAME;
   /**
* <pre>
Addresses of the name servers.
</pre>
*/
public final String IP_ADDRESS;
/**
 * Name-server addresses and search domains are plain-value arrays, so each has only the two length
 * paths and no nested path object.
 */
public final String IP_ADDRESS_LENGTH_;
public final String IP_ADDRESS_LENGTH_PC;
   /**
* <pre>
Search domains for lookup requests.
</pre>
*/
public final String SEARCH_DOMAIN;
public final String SEARCH_DOMAIN_LENGTH_;
public final String SEARCH_DOMAIN_LENGTH_PC;

// Constructor which creates object with the specified prefix
public DNS_CONFIG_INFO(final String varName){
   // Prefix "dns" gives HOST_NAME "dns.hostName" and SEARCH_DOMAIN_LENGTH_
   // "dns.searchDomain._length".
   DYNAMIC_TYPE = varName + ".dynamicType";
   DHCP = varName + ".dhcp";
   HOST_NAME = varName + ".hostName";
   DOMAIN_NAME = varName + ".domainName";
   IP_ADDRESS = varName + ".ipAddress";
   IP_ADDRESS_LENGTH_ = varName + ".ipAddress._length";
   IP_ADDRESS_LENGTH_PC = varName + ".ipAddress.length";
   SEARCH_DOMAIN = varName + ".searchDomain";
   SEARCH_DOMAIN_LENGTH_ = varName + ".searchDomain._length";
   SEARCH_DOMAIN_LENGTH_PC = varName + ".searchDomain.length";
}
}
