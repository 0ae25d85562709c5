/*
 * Builds dotted property-path strings for a DNS configuration specification by appending fixed
 * names to the constructor prefix, so prefix "d" gives HOST_NAME as "d.hostName". It stores only
 * plain strings and builds no nested path objects.
 */
package com.vmware.vim.constants.vim.net;

/**
* <pre>
DNS configuration specification.
</pre>
*/
public final class DNS_CONFIG_SPEC {
   public final static String TYPE_ = "NetDnsConfigSpec";
   public final static String NS_TYPE_ = "vim25:" + TYPE_;
   public final String DYNAMIC_TYPE;
   public final String DHCP;
   public final String HOST_NAME;
   public final String DOMAIN_NAME;
   public final String IP_ADDRESS;
   public final String IP_ADDRESS_LENGTH_;
   public final String IP_ADDRESS_LENGTH_PC;
   public final String SEARCH_DOMAIN;
   public final String SEARCH_DOMAIN_LENGTH_;
   public final String SEARCH_DOMAIN_LENGTH_PC;

// Constructor which creates object with the specified prefix
public DNS_CONFIG_SPEC(final String varName){
   DYNAMIC_TYPE = varName + ".dynamicType";
   DHCP = varName + ".dhcp";
   HOST_NAME = varName + ".hostName";
   DOMAIN_NAME = varName + ".domainName";
   IP_ADDRESS = varName + ".ipAddress";
   // Each array property gets two length paths on the same base, so prefix "d" yields
   // "d.ipAddress._length" and "d.ipAddress.length", and searchDomain gets the same pair.
   IP_ADDRESS_LENGTH_ = varName + ".ipAddress._length";
   IP_ADDRESS_LENGTH_PC = varName + ".ipAddress.length";
   SEARCH_DOMAIN = varName + ".searchDomain";
   SEARCH_DOMAIN_LENGTH_ = varName + ".searchDomain._length";
   SEARCH_DOMAIN_LENGTH_PC = varName + ".searchDomain.length";
}
}
