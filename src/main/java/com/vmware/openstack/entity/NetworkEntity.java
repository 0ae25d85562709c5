package com.vmware.openstack.entity;

/**
 * A stored network that clusters use: its name, port group, how its nodes get addresses (DHCP or
 * from the network's address blocks), and for the latter its DNS servers, gateway and netmask.
 */
public class NetworkEntity {

   /** How the nodes of a network get their addresses. */
   public enum AllocType {
      DHCP, IP_POOL
   }

   private String name;
   private String portGroup;
   private AllocType allocType;
   private String dns1;
   private String dns2;
   private String gateway;
   private String netmask;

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

   public AllocType getAllocType() {
      return allocType;
   }

   public void setAllocType(AllocType allocType) {
      this.allocType = allocType;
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
}
