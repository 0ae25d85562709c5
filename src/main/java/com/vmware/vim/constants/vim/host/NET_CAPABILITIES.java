package com.vmware.vim.constants.vim.host;

/**
 * The <code>HostNetCapabilities</code> data object type describes the capabilities 
 * and features that the host's network subsystem provides.
 *
 * <p>Not all systems have the same network capabilities and features.
 * @category Managed Object Type Constants
 * @see Manual Class com.vmware.vim25.HostNetCapabilities
 */
public final class NET_CAPABILITIES {
   
   /**
    * Namespace-qualified type name; TYPE_ below is the same name without the "vim25:" prefix. Both
    * are static, so they can be used without building an instance.
    */
   public static final String NS_TYPE_ = "vim25:HostNetCapabilities";
   
   /**
    * Unqualified type name, equal to NS_TYPE_ with its "vim25:" prefix removed.
    */
   public static final String TYPE_ = "HostNetCapabilities";
   
   /**
    * Path of the dynamic type property.
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * Supports PNIC linkspeed settings.
    * <pre>
    * Type:   xsd:boolean
    * </pre>
    */
   public final String CAN_SET_PHYSICAL_NIC_LINK_SPEED;
   
   /**
    * If true, the host is capable of supporting NIC teaming.
    * <pre>
    * Type:   xsd:boolean
    * </pre>
    */
   public final String SUPPORTS_NIC_TEAMING;
   
   /**
    * A list of the supported NIC teaming policies. 
    * <pre>
    * Type:   xsd:string
    * </pre>
    */
   public final String NIC_TEAMING_POLICY;
   
   /**
    * For array of strings, length of array.
    */
   public final String NIC_TEAMING_POLICY_LENGTH_;
   
   /**
    * For array of strings, number of elements.
    */
   public final String NIC_TEAMING_POLICY_LENGTH_PC;
   
   /**
    * If true, the host is capable of configuring a VLAN ID within portgroups.
    * <pre>
    * Type:   xsd:boolean
    * </pre>
    */
   public final String SUPPORTS_VLAN;
   
   /**
    * If true, use of a service console NIC is supported.
    * <pre>
    * Type:   xsd:boolean
    * </pre>
    */
   public final String USES_SERVICE_CONSOLE_NIC;
   
   /**
    * If true, network hint servers can be set up that characterize the 
    * performance of virtual machine NICs, and suggest the optimal virtual switch to use. 
    * <pre>
    * Type:   xsd:boolean
    * </pre>
    */
   public final String SUPPORTS_NETWORK_HINTS;
   
   /**
    * The maximum number of port groups per virtual switch. 
    * <pre>
    * Type:   xsd:int
    * </pre>
    */
   public final String MAX_PORT_GROUPS_PER_VSWITCH;
   
   /**
    * The read-only Boolean property identifies if the system supports vSS reconfiguration.
    * 
    * The property must be set to true to enable vSS create, remove, and update operations.
    * 
    * <pre>
    * Type:   xsd:boolean
    * </pre>
    */
   public final String VSWITCH_CONFIG_SUPPORTED;
   
   /**
    * The read-only Boolean property identifies if the system supports vNIC reconfiguration.
    * 
    * The property must be set to true to request vNIC create, remove, and update operations.
    * <pre>
    * Type:   xsd:boolean
    * </pre>
    */
   public final String VNIC_CONFIG_SUPPORTED;
   
   /**
    * The read-only Boolean property identifies if the system supports editing IP routes through the API.
    * <pre>
    * Type:   xsd:boolean
    * </pre>
    */
   public final String IP_ROUTE_CONFIG_SUPPORTED;
   
   /**
    * The read-only Boolean property identifies if the system supports editing DNS configuration through the API.
    * <pre>
    * Type:   xsd:boolean
    * </pre>
    */
   public final String DNS_CONFIG_SUPPORTED;
   
   /**
    * The read-only Boolean property identifies if the system supports DHCP on a vNIC.
    * 
    * The property must be true to set a dhcp type IP spec when creating or updating vNICs.
    * <pre>
    * Type:   xsd:boolean
    * </pre>
    */
   public final String DHCP_ON_VNIC_SUPPORTED;
   
   /**
    * The read-only Boolean property identifies if the system supports IPv6 addresses in general.
    * <pre>
    * Type:   xsd:boolean
    * </pre>
    */
   public final String IP_V6SUPPORTED;
   
   /**
    * This property determines if the host supports Nfc multiplexing/Zero Bandwidth.
    * <pre>
    * Type:   xsd:boolean
    * </pre>
    */
   public final String BACKUP_NFC_NIOC_SUPPORTED;
   

    /**
    * @param path property path prefix
    */
   public NET_CAPABILITIES(String path) {
      // Each field is the prefix, a dot and the property name, so the prefix "config.network"
      // gives "config.network.dynamicType". The prefix is not checked: an empty one gives a
      // leading dot, and a null one gives "null.dynamicType" through Java string concatenation.
      this.DYNAMIC_TYPE = path+".dynamicType";
      this.CAN_SET_PHYSICAL_NIC_LINK_SPEED = path+".canSetPhysicalNicLinkSpeed";
      this.SUPPORTS_NIC_TEAMING = path+".supportsNicTeaming";
      this.NIC_TEAMING_POLICY = path+".nicTeamingPolicy";
      // The two array-length paths differ only in their suffix. With the prefix "p" they are
      // "p.nicTeamingPolicy._length" and "p.nicTeamingPolicy.length". The property segment must
      // stay identical to the one on the line above.
      this.NIC_TEAMING_POLICY_LENGTH_ = path+".nicTeamingPolicy._length";
      this.NIC_TEAMING_POLICY_LENGTH_PC = path+".nicTeamingPolicy.length";
      this.SUPPORTS_VLAN = path+".supportsVlan";
      this.USES_SERVICE_CONSOLE_NIC = path+".usesServiceConsoleNic";
      this.SUPPORTS_NETWORK_HINTS = path+".supportsNetworkHints";
      this.MAX_PORT_GROUPS_PER_VSWITCH = path+".maxPortGroupsPerVswitch";
      this.VSWITCH_CONFIG_SUPPORTED = path+".vswitchConfigSupported";
      this.VNIC_CONFIG_SUPPORTED = path+".vnicConfigSupported";
      this.IP_ROUTE_CONFIG_SUPPORTED = path+".ipRouteConfigSupported";
      this.DNS_CONFIG_SUPPORTED = path+".dnsConfigSupported";
      this.DHCP_ON_VNIC_SUPPORTED = path+".dhcpOnVnicSupported";
      // The property segment is spelled ipV6Supported, with a capital V; keep it as written.
      this.IP_V6SUPPORTED = path+".ipV6Supported";
      this.BACKUP_NFC_NIOC_SUPPORTED = path+".backupNfcNiocSupported";
   }



}
