package com.vmware.vim.constants.vim.host;

/**
 * The <code>HostNetStackInstance</code> data object type represents a logical instance of a network
 * stack in host.
 * @category Managed Object Type Constants
 * @see Manual Class com.vmware.vim25.HostNetStackInstance
 */
public final class NET_STACK_INSTANCE {
   
   public static final String NS_TYPE_ = "vim25:HostNetStackInstance";
   
   public static final String TYPE_ = "HostNetStackInstance";
   
   /**
    * Path of the dynamic type property.
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * The key, used as the key in the host deployment spec.
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String KEY;
   
   /**
    * Logical name of the instance.
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String NAME;
   
   /**
    * Networks DNS configuration.
    * <pre>
    * Type:   HostDnsConfig
    * </pre>
    */
   public final String DNS_CONFIG;
   
   /**
    * Nested constants for the same property as DNS_CONFIG; its constructor receives the DNS_CONFIG
    * path string as its prefix.
    */
   public final DNS_CONFIG DNS_CONFIG_;

   /**
    * Network routing configuration.
    * <pre>
    * Type:   HostIpRouteConfig
    * </pre>
    */
   public final String IP_ROUTE_CONFIG;
   
   public final IP_ROUTE_CONFIG IP_ROUTE_CONFIG_;
    
   /**
    * The number of socket connections to be supported by the network stack instance.
    * <pre>
    * Type:   xsd:int
    * </pre>
    */
   public final String REQUESTED_MAX_NUMBER_OF_CONNECTIONS;
   
   /**
    * Congestion control algorithm used by TCP/IP stack instance.
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String CONGESTION_CONTROL_ALGORITHM;
   
   /**
    * Identifies if IPv6 is enabled for a TCP/IP Stack. 
    * <pre>
    * Type:   xsd:boolean
    * </pre>
    */
   public final String IP_V6ENABLED;
   
   /**
    * Network routing table configuration. 
    * <pre>
    * Type:   HostIpRouteTableConfig
    * </pre>
    */
   public final String ROUTE_TABLE_CONFIG;
   
   public final IP_ROUTE_TABLE_CONFIG ROUTE_TABLE_CONFIG_;
   

    /**
    * @param path property path prefix
    */
   public NET_STACK_INSTANCE(String path) {
      this.DYNAMIC_TYPE = path+".dynamicType";
      this.KEY = path+".key";
      this.NAME = path+".name";
      this.DNS_CONFIG = path+".dnsConfig";
      // The field and the class are both named DNS_CONFIG. After new, Java resolves the name to
      // the class. The prefix passed here equals the string on the line above, so the two must
      // change together.
      this.DNS_CONFIG_ = new DNS_CONFIG(path+".dnsConfig");
      this.IP_ROUTE_CONFIG = path+".ipRouteConfig";
      this.IP_ROUTE_CONFIG_ = new IP_ROUTE_CONFIG(path+".ipRouteConfig");
      this.REQUESTED_MAX_NUMBER_OF_CONNECTIONS = path+".requestedMaxNumberOfConnections";
      this.CONGESTION_CONTROL_ALGORITHM = path+".congestionControlAlgorithm";
      this.IP_V6ENABLED = path+".ipV6Enabled";
      this.ROUTE_TABLE_CONFIG = path+".routeTableConfig";
      // This field is typed IP_ROUTE_TABLE_CONFIG, not a class named after the field. It receives
      // the routeTableConfig path as its prefix.
      this.ROUTE_TABLE_CONFIG_ = new IP_ROUTE_TABLE_CONFIG(path+".routeTableConfig");
   }



}
