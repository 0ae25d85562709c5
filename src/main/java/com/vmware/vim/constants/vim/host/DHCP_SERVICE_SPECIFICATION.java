package com.vmware.vim.constants.vim.host;

/**
 * <pre>
 *- NS_TYPE_: {@value com.vmware.vim.constants.vim.host.DHCP_SERVICE_SPECIFICATION#NS_TYPE_}
 *- Namespace: vim25
 *- Derived from: HostDhcpServiceSpec
 *  - extends DynamicData
 * 
 *- VIRTUAL_SWITCH: (vim25:HostDhcpServiceSpec:virtualSwitch)
 *  - type: String
 * 
 *- DEFAULT_LEASE_DURATION: (vim25:HostDhcpServiceSpec:defaultLeaseDuration)
 *  - type: Integer
 * 
 *- LEASE_BEGIN_IP: (vim25:HostDhcpServiceSpec:leaseBeginIp)
 *  - type: String
 * 
 *- LEASE_END_IP: (vim25:HostDhcpServiceSpec:leaseEndIp)
 *  - type: String
 * 
 *- MAX_LEASE_DURATION: (vim25:HostDhcpServiceSpec:maxLeaseDuration)
 *  - type: Integer
 * 
 *- UNLIMITED_LEASE: (vim25:HostDhcpServiceSpec:unlimitedLease)
 *  - type: Boolean
 * 
 *- IP_SUBNET_ADDR: (vim25:HostDhcpServiceSpec:ipSubnetAddr)
 *  - type: String
 * 
 *- IP_SUBNET_MASK: (vim25:HostDhcpServiceSpec:ipSubnetMask)
 *  - type: String
 * 
 * </pre>
 */
public final class DHCP_SERVICE_SPECIFICATION {

   public static final String NS_TYPE_ = "vim25:HostDhcpServiceSpec";
   public static final String TYPE_ = "HostDhcpServiceSpec";

   public final String DYNAMIC_TYPE; // type: String

   // datatype: String
   public final String VIRTUAL_SWITCH;

   // datatype: Integer
   public final String DEFAULT_LEASE_DURATION;

   // datatype: String
   public final String LEASE_BEGIN_IP;

   // datatype: String
   public final String LEASE_END_IP;

   // datatype: Integer
   public final String MAX_LEASE_DURATION;

   // datatype: Boolean
   public final String UNLIMITED_LEASE;

   // datatype: String
   public final String IP_SUBNET_ADDR;

   // datatype: String
   public final String IP_SUBNET_MASK;

   /**
    * Used directly and also as the nested SPEC_ of DHCP_SERVICE and DHCP_SERVICE_CONFIG, so
    * objName may already be a dotted path such as "svc.spec".
    */
   public DHCP_SERVICE_SPECIFICATION(String objName) {
      this.DYNAMIC_TYPE = objName + ".dynamicType";
      this.VIRTUAL_SWITCH = objName + ".virtualSwitch";
      // DEFAULT_LEASE_DURATION and MAX_LEASE_DURATION name Integer properties and UNLIMITED_LEASE
      // a Boolean. These constants hold only paths, so no relation between the values is checked
      // here.
      this.DEFAULT_LEASE_DURATION = objName + ".defaultLeaseDuration";
      this.LEASE_BEGIN_IP = objName + ".leaseBeginIp";
      this.LEASE_END_IP = objName + ".leaseEndIp";
      this.MAX_LEASE_DURATION = objName + ".maxLeaseDuration";
      this.UNLIMITED_LEASE = objName + ".unlimitedLease";
      this.IP_SUBNET_ADDR = objName + ".ipSubnetAddr";
      this.IP_SUBNET_MASK = objName + ".ipSubnetMask";
   }
}
