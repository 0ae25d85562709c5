package com.vmware.vim.constants.vim.host;

/**
 * The HostInternetScsiHbaIPProperties data object type contains IP settings for an iSCSI host bus adapter.
 *
 */
public final class INTERNET_SCSI_HBA_IPPROPERTIES  {

   /**
    * Paths for the IPv4 and IPv6 settings of the adapter, plus a helper for the nested IPv6
    * properties object.
    */
   public static final String NS_TYPE_ = "vim25:HostInternetScsiHbaIPProperties";
   public static final String TYPE_ = "HostInternetScsiHbaIPProperties";

  
   /**
    * The dynamicType property, if set, indicates that the actual type of
       the managed object containing this property value is a subtype 
       of the type identified by the dynamicType property.
    */
   public final String DYNAMIC_TYPE;
   /**
    * The media access control (MAC) address of the adapter.
    */
   public final String MAC;
   /**
    * The IP address of the adapter.
    */
   public final String ADDRESS;
   /**
    * If true, indicates the use of Dynamic Host Configuration
       Protocol for IP configuration.
    */
   public final String DHCP_CONFIGURATION_ENABLED;
   /**
    * The subnet mask for the IP address that indicates the subnet
       to which this IP host belongs
    */
   public final String SUBNET_MASK;
   /**
    * The default gateway's IP address.
    */
   public final String DEFAULT_GATEWAY;
   /**
    * The primary domain name server's IP address.
    */
   public final String PRIMARY_DNS_SERVER_ADDRESS;
   /**
    * The alternate domain name server's IP address.
    */
   public final String ALTERNATE_DNS_SERVER_ADDRESS;
   /**
    * The IPv6 address of the adapter.
    */
   public final String IPV6ADDRESS;
   /**
    * The IPv6 subnet mask.
    */
   public final String IPV6SUBNET_MASK;
   /**
    * The IPv6 default gateway's address.
    */
   public final String IPV6DEFAULT_GATEWAY;
   /**
    * Indicates whether Address Resolution Protocol (ARP) redirect is enabled.
    */
   public final String ARP_REDIRECT_ENABLED;
   /**
    * The Maximum Transmission Unit (MTU) used by the iSCSI
       HBA.
    */
   public final String MTU;
   /**
    * Indicates whether or not jumbo frames are enabled.
    */
   public final String JUMBO_FRAMES_ENABLED;
   /**
    * If true, uses IPv4 on the iSCSI HBA.
    */
   public final String IPV4ENABLED;
   /**
    * If true, uses IPv6 on the iSCSI HBA.
    */
   public final String IPV6ENABLED;
   /**
    * IPv6 properties of the iSCSI HBA.
    */
   public final String IPV6PROPERTIES;
   /**
    * Built on the same path as IPV6PROPERTIES. That segment is spelled ".ipv6properties",
    * lowercase throughout, unlike the camel-case names around it. Both fields use that exact
    * spelling.
    */
   public final INTERNET_SCSI_HBA_IPV6PROPERTIES IPV6PROPERTIES_;

   /**
    * With prefix "hba.ipProperties", MTU is "hba.ipProperties.mtu" and IPV6PROPERTIES is
    * "hba.ipProperties.ipv6properties". The prefix is not checked. The IPv6 helper is created here
    * as well.
    */
   public INTERNET_SCSI_HBA_IPPROPERTIES(String prefix) {
      /**
       * The dynamicType property, if set, indicates that the actual type of
          the managed object containing this property value is a subtype 
          of the type identified by the dynamicType property.
       */
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      /**
       * The media access control (MAC) address of the adapter.
       */
      this.MAC = prefix + ".mac";
      /**
       * The IP address of the adapter.
       */
      this.ADDRESS = prefix + ".address";
      /**
       * If true, indicates the use of Dynamic Host Configuration
          Protocol for IP configuration.
       */
      this.DHCP_CONFIGURATION_ENABLED = prefix + ".dhcpConfigurationEnabled";
      /**
       * The subnet mask for the IP address that indicates the subnet
          to which this IP host belongs
       */
      this.SUBNET_MASK = prefix + ".subnetMask";
      /**
       * The default gateway's IP address.
       */
      this.DEFAULT_GATEWAY = prefix + ".defaultGateway";
      /**
       * The primary domain name server's IP address.
       */
      this.PRIMARY_DNS_SERVER_ADDRESS = prefix + ".primaryDnsServerAddress";
      /**
       * The alternate domain name server's IP address.
       */
      this.ALTERNATE_DNS_SERVER_ADDRESS = prefix + ".alternateDnsServerAddress";
      /**
       * The IPv6 address of the adapter.
       */
      this.IPV6ADDRESS = prefix + ".ipv6Address";
      /**
       * The IPv6 subnet mask.
       */
      this.IPV6SUBNET_MASK = prefix + ".ipv6SubnetMask";
      /**
       * The IPv6 default gateway's address.
       */
      this.IPV6DEFAULT_GATEWAY = prefix + ".ipv6DefaultGateway";
      /**
       * Indicates whether Address Resolution Protocol (ARP) redirect is enabled.
       */
      this.ARP_REDIRECT_ENABLED = prefix + ".arpRedirectEnabled";
      /**
       * The Maximum Transmission Unit (MTU) used by the iSCSI
          HBA.
       */
      this.MTU = prefix + ".mtu";
      /**
       * Indicates whether or not jumbo frames are enabled.
       */
      this.JUMBO_FRAMES_ENABLED = prefix + ".jumboFramesEnabled";
      /**
       * If true, uses IPv4 on the iSCSI HBA.
       */
      this.IPV4ENABLED = prefix + ".ipv4Enabled";
      /**
       * If true, uses IPv6 on the iSCSI HBA.
       */
      this.IPV6ENABLED = prefix + ".ipv6Enabled";
      /**
       * IPv6 properties of the iSCSI HBA.
       */
      this.IPV6PROPERTIES = prefix + ".ipv6properties";
      // Must receive the same string as IPV6PROPERTIES above. If one spelling changes without the
      // other, the nested paths no longer extend IPV6PROPERTIES.
      this.IPV6PROPERTIES_ = new INTERNET_SCSI_HBA_IPV6PROPERTIES(prefix + ".ipv6properties");
   }
};
