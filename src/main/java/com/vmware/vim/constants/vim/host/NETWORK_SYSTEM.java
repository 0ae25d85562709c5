package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_FIELD_DEF;
import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE;

/**
 * Methods to configure the host's network facilities. 
 * A network is primarily a set of managed objects, and a set of properties for the networks configured on a host.
 */
public final class NETWORK_SYSTEM {
   /**
    * The qualified and bare type names are static and independent of any path.
    */
   public static final String NS_TYPE_ = "vim25:HostNetworkSystem";
   public static final String TYPE_ = "HostNetworkSystem";

   /**
    * Property: consoleIpRouteConfig (HostIpRouteConfig)
    * The IP route configuration of this host's service console.
    */
   public static final String CONSOLE_IP_ROUTE_CONFIG = "consoleIpRouteConfig";
   /**
    * Paths in this class are roots with no prefix, so members of this object start at
    * "consoleIpRouteConfig.". The string field must stay declared above, because this initializer
    * refers to it by simple name.
    */
   public static final IP_ROUTE_CONFIG CONSOLE_IP_ROUTE_CONFIG_ = new IP_ROUTE_CONFIG(CONSOLE_IP_ROUTE_CONFIG);

   /**
    * Property: capabilities (HostNetCapabilities)
    * The capabilities of this host's network subsystem.
    */
   public static final String CAPABILITIES = "capabilities";
   /**
    * Static nested objects are built during class initialization, so the first use of
    * NETWORK_SYSTEM builds every subtree below.
    */
   public static final NET_CAPABILITIES CAPABILITIES_ = new NET_CAPABILITIES(CAPABILITIES);

   /**
    * Property: networkInfo (HostNetworkInfo)
    * The networking configuration data and network runtime information for this host.
    */
   public static final String NETWORK_INFO = "networkInfo";
   /**
    * NETWORK_INFO names both a class and the string field above. As a declared type and after new
    * it means the class. In an expression inside this class it resolves to the string, so the
    * class's static constants have to be reached by their qualified name. The same applies to
    * DNS_CONFIG, NETWORK_CONFIG and IP_ROUTE_CONFIG.
    */
   public static final NETWORK_INFO NETWORK_INFO_ = new NETWORK_INFO(NETWORK_INFO);

   /**
    * Property: dnsConfig (HostDnsConfig)
    * The DNS configuration of this host.
    */
   public static final String DNS_CONFIG = "dnsConfig";
   public static final DNS_CONFIG DNS_CONFIG_ = new DNS_CONFIG(DNS_CONFIG);

   /**
    * Property: networkConfig (HostNetworkConfig)
    *  The current networking configuration of this host.
    */
   public static final String NETWORK_CONFIG = "networkConfig";
   public static final NETWORK_CONFIG NETWORK_CONFIG_ = new NETWORK_CONFIG(NETWORK_CONFIG);

   /**
    * Property: offloadCapabilities (HostNetOffloadCapabilities,optional)
    * The capabilities of the TCP segmentation offload (TSO) function.
    */
   public static final String OFFLOAD_CAPABILITIES = "offloadCapabilities";
   public static final NET_OFFLOAD_CAPABILITIES OFFLOAD_CAPABILITIES_ = new NET_OFFLOAD_CAPABILITIES(OFFLOAD_CAPABILITIES);

   /**
    * Property: ipRouteConfig (HostIpRouteConfig)
    * The IP route configuration of this host.
    */
   public static final String IP_ROUTE_CONFIG = "ipRouteConfig";
   public static final IP_ROUTE_CONFIG IP_ROUTE_CONFIG_ = new IP_ROUTE_CONFIG(IP_ROUTE_CONFIG);

   /**
    * Property: value (CustomFieldValue[],optional)
    * The custom fields value collection.
    */
   public static final String VALUE = "value";
   /**
    * Root-level array paths keep the same length pair as nested ones: "value._length" and
    * "value.length".
    */
   public static final String VALUE_LENGTH_ = "value._length";
   public static final String VALUE_LENGTH_PC = "value.length";
   public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE(VALUE);

   /**
    * Property: availableField (CustomFieldDef[],optional)
    * The collection of key, name pair for the available fields.
    */
   public static final String AVAILABLE_FIELD = "availableField";
   public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";
   public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";
   public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF(AVAILABLE_FIELD);
}
