package com.vmware.openstack.apitypes;

import java.util.List;

/**
 * A network of a cluster specification: its name, the management server's port group it is on,
 * and how its nodes get addresses: by DHCP, or from its address blocks with its netmask, gateway
 * and DNS servers.
 */
public class NetworkAdd {
   private String name;
   private String portGroup;
   private boolean dhcp;
   private List<IpBlock> ipBlocks;
   private String netmask;
   private String gateway;
   private String dns1;
   private String dns2;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getPortGroup() {
      return portGroup;
   }

   public void setPortGroup(String portGroup) {
      this.portGroup = portGroup;
   }

   @com.fasterxml.jackson.annotation.JsonProperty("dhcp")
   public boolean getIsDhcp() {
      return dhcp;
   }

   public void setDhcp(boolean dhcp) {
      this.dhcp = dhcp;
   }

   public List<IpBlock> getIpBlocks() {
      return ipBlocks;
   }

   public void setIpBlocks(List<IpBlock> ipBlocks) {
      this.ipBlocks = ipBlocks;
   }

   public String getNetmask() {
      return netmask;
   }

   public void setNetmask(String netmask) {
      this.netmask = netmask;
   }

   public String getGateway() {
      return gateway;
   }

   public void setGateway(String gateway) {
      this.gateway = gateway;
   }

   public String getDns1() {
      return dns1;
   }

   public void setDns1(String dns1) {
      this.dns1 = dns1;
   }

   public String getDns2() {
      return dns2;
   }

   public void setDns2(String dns2) {
      this.dns2 = dns2;
   }
}
