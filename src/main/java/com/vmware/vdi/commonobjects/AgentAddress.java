package com.vmware.vdi.commonobjects;

/**
 * The addresses an agent reports for itself: its DNS name and its IPv4 and IPv6 addresses, any of
 * which may be null.
 */
public class AgentAddress {

   private final String dnsName;
   private final String ipv4Address;
   private final String ipv6Address;

   public AgentAddress() {
      this(null, null, null);
   }

   public AgentAddress(String dnsName, String ipv4Address, String ipv6Address) {
      this.dnsName = dnsName;
      this.ipv4Address = ipv4Address;
      this.ipv6Address = ipv6Address;
   }

   public String getDnsName() {
      return dnsName;
   }

   public String getIpv4Address() {
      return ipv4Address;
   }

   public String getIpv6Address() {
      return ipv6Address;
   }

   @Override
   public String toString() {
      return "[dns=" + dnsName + ", ipv4=" + ipv4Address + ", ipv6=" + ipv6Address + "]";
   }
}
