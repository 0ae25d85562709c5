package com.vmware.vim.constants.vim.host;

/**
 * The HostInternetScsiHbaIPCapabilities data object type contains definitions for the IP control setting capabilities that are supported for this iSCSI host bus adapter (HBA).
 *
 */
public final class INTERNET_SCSI_HBA_IPCAPABILITIES  {

   /**
    * Paths for the IP setting capabilities of the adapter. Most members end in "Settable".
    * IPV6SUPPORTED, HOST_NAME_AS_TARGET_ADDRESS, IPV6PREFIX_LENGTH and
    * IPV6MAX_STATIC_ADDRESSES_SUPPORTED do not. Code that picks members by that suffix would miss
    * these four.
    */
   public static final String NS_TYPE_ = "vim25:HostInternetScsiHbaIPCapabilities";
   public static final String TYPE_ = "HostInternetScsiHbaIPCapabilities";

  
   /**
    * The dynamicType property, if set, indicates that the actual type of
       the managed object containing this property value is a subtype 
       of the type identified by the dynamicType property.
    */
   public final String DYNAMIC_TYPE;
   /**
    * Support to set the IP address manually.
    */
   public final String ADDRESS_SETTABLE;
   /**
    * Support to set the IP configuration method, such as Dynamic Host Configuration Protocol (DHCP).
    */
   public final String IP_CONFIGURATION_METHOD_SETTABLE;
   /**
    * Support to set subnet mask manually.
    */
   public final String SUBNET_MASK_SETTABLE;
   /**
    * Support to set gateway's IP address manually.
    */
   public final String DEFAULT_GATEWAY_SETTABLE;
   /**
    * Support to set primary domain name server's IP address manually.
    */
   public final String PRIMARY_DNS_SERVER_ADDRESS_SETTABLE;
   /**
    * Support to set alternate domain name server's IP address manually.
    */
   public final String ALTERNATE_DNS_SERVER_ADDRESS_SETTABLE;
   /**
    * Indicates IPv6 support.
    */
   public final String IPV6SUPPORTED;
   /**
    * Support to set Address Resolution Protocol (ARP) redirect.
    */
   public final String ARP_REDIRECT_SETTABLE;
   /**
    * Support to set Maximum Transmission Unit (MTU).
    */
   public final String MTU_SETTABLE;
   /**
    * Support to use the host name as the target address.
    */
   public final String HOST_NAME_AS_TARGET_ADDRESS;
   /**
    * Support to set a name alias.
    */
   public final String NAME_ALIAS_SETTABLE;
   /**
    * Support to set IPv4 enablement.
    */
   public final String IPV4ENABLE_SETTABLE;
   /**
    * Support to set IPv6 enablement.
    */
   public final String IPV6ENABLE_SETTABLE;
   /**
    * Support to set network prefix length for IPv6 addresses.
    */
   public final String IPV6PREFIX_LENGTH_SETTABLE;
   /**
    * The IPv6 prefix length.
    */
   public final String IPV6PREFIX_LENGTH;
   /**
    * Support to set IPv6 configuration using DHCP.
    */
   public final String IPV6DHCP_CONFIGURATION_SETTABLE;
   /**
    * Support to set IPv6 link-local auto configuration.
    */
   public final String IPV6LINK_LOCAL_AUTO_CONFIGURATION_SETTABLE;
   /**
    * Support to set IPv6 router advertisement configuration.
    */
   public final String IPV6ROUTER_ADVERTISEMENT_CONFIGURATION_SETTABLE;
   /**
    * Support to set the IPv6 default gateway.
    */
   public final String IPV6DEFAULT_GATEWAY_SETTABLE;
   /**
    * Indicates the maximum number of static IPv6 addresses supported.
    */
   public final String IPV6MAX_STATIC_ADDRESSES_SUPPORTED;

   /**
    * With prefix "hba.ipCapabilities", MTU_SETTABLE is "hba.ipCapabilities.mtuSettable". Field
    * names join a digit to the next word, as in IPV6PREFIX_LENGTH for ".ipv6PrefixLength" and
    * IPV4ENABLE_SETTABLE for ".ipv4EnableSettable". Rebuilding a field name from a property name
    * by putting an underscore at each capital therefore gives a different name. The prefix is not
    * checked.
    */
   public INTERNET_SCSI_HBA_IPCAPABILITIES(String prefix) {
      /**
       * The dynamicType property, if set, indicates that the actual type of
          the managed object containing this property value is a subtype 
          of the type identified by the dynamicType property.
       */
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      /**
       * Support to set the IP address manually.
       */
      this.ADDRESS_SETTABLE = prefix + ".addressSettable";
      /**
       * Support to set the IP configuration method, such as Dynamic Host Configuration Protocol (DHCP).
       */
      this.IP_CONFIGURATION_METHOD_SETTABLE = prefix + ".ipConfigurationMethodSettable";
      /**
       * Support to set subnet mask manually.
       */
      this.SUBNET_MASK_SETTABLE = prefix + ".subnetMaskSettable";
      /**
       * Support to set gateway's IP address manually.
       */
      this.DEFAULT_GATEWAY_SETTABLE = prefix + ".defaultGatewaySettable";
      /**
       * Support to set primary domain name server's IP address manually.
       */
      this.PRIMARY_DNS_SERVER_ADDRESS_SETTABLE = prefix + ".primaryDnsServerAddressSettable";
      /**
       * Support to set alternate domain name server's IP address manually.
       */
      this.ALTERNATE_DNS_SERVER_ADDRESS_SETTABLE = prefix + ".alternateDnsServerAddressSettable";
      /**
       * Indicates IPv6 support.
       */
      this.IPV6SUPPORTED = prefix + ".ipv6Supported";
      /**
       * Support to set Address Resolution Protocol (ARP) redirect.
       */
      this.ARP_REDIRECT_SETTABLE = prefix + ".arpRedirectSettable";
      /**
       * Support to set Maximum Transmission Unit (MTU).
       */
      this.MTU_SETTABLE = prefix + ".mtuSettable";
      /**
       * Support to use the host name as the target address.
       */
      this.HOST_NAME_AS_TARGET_ADDRESS = prefix + ".hostNameAsTargetAddress";
      /**
       * Support to set a name alias.
       */
      this.NAME_ALIAS_SETTABLE = prefix + ".nameAliasSettable";
      /**
       * Support to set IPv4 enablement.
       */
      this.IPV4ENABLE_SETTABLE = prefix + ".ipv4EnableSettable";
      /**
       * Support to set IPv6 enablement.
       */
      this.IPV6ENABLE_SETTABLE = prefix + ".ipv6EnableSettable";
      /**
       * Support to set network prefix length for IPv6 addresses.
       */
      this.IPV6PREFIX_LENGTH_SETTABLE = prefix + ".ipv6PrefixLengthSettable";
      /**
       * The IPv6 prefix length.
       */
      this.IPV6PREFIX_LENGTH = prefix + ".ipv6PrefixLength";
      /**
       * Support to set IPv6 configuration using DHCP.
       */
      this.IPV6DHCP_CONFIGURATION_SETTABLE = prefix + ".ipv6DhcpConfigurationSettable";
      /**
       * Support to set IPv6 link-local auto configuration.
       */
      this.IPV6LINK_LOCAL_AUTO_CONFIGURATION_SETTABLE = prefix + ".ipv6LinkLocalAutoConfigurationSettable";
      /**
       * Support to set IPv6 router advertisement configuration.
       */
      this.IPV6ROUTER_ADVERTISEMENT_CONFIGURATION_SETTABLE = prefix + ".ipv6RouterAdvertisementConfigurationSettable";
      /**
       * Support to set the IPv6 default gateway.
       */
      this.IPV6DEFAULT_GATEWAY_SETTABLE = prefix + ".ipv6DefaultGatewaySettable";
      /**
       * Indicates the maximum number of static IPv6 addresses supported.
       */
      this.IPV6MAX_STATIC_ADDRESSES_SUPPORTED = prefix + ".ipv6MaxStaticAddressesSupported";
   }
};
