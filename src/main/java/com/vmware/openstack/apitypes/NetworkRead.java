package com.vmware.openstack.apitypes;

import java.util.List;

/**
 * A network the server gives its clusters, as the REST API reports it: its port group, DHCP or
 * static addresses with their settings, and (with details) the free address ranges and those each
 * cluster holds.
 */
public class NetworkRead {
   private String name;
   private String portGroup;
   private boolean dhcp;
   private String dns1;
   private String dns2;
   private String gateway;
   private String netmask;
   private List<IpBlockInfo> freeIpBlocks;
   private List<IpBlockInfo> assignedIpBlocks;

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

   public boolean isDhcp() {
      return dhcp;
   }

   public void setDhcp(boolean dhcp) {
      this.dhcp = dhcp;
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

   public String getGateway() {
      return gateway;
   }

   public void setGateway(String gateway) {
      this.gateway = gateway;
   }

   public String getNetmask() {
      return netmask;
   }

   public void setNetmask(String netmask) {
      this.netmask = netmask;
   }

   public List<IpBlockInfo> getFreeIpBlocks() {
      return freeIpBlocks;
   }

   public void setFreeIpBlocks(List<IpBlockInfo> freeIpBlocks) {
      this.freeIpBlocks = freeIpBlocks;
   }

   public List<IpBlockInfo> getAssignedIpBlocks() {
      return assignedIpBlocks;
   }

   public void setAssignedIpBlocks(List<IpBlockInfo> assignedIpBlocks) {
      this.assignedIpBlocks = assignedIpBlocks;
   }
}
