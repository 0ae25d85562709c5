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

   /** True where the agent reported no address at all. */
   public boolean isEmpty() {
      return isBlank(dnsName) && isBlank(ipv4Address) && isBlank(ipv6Address);
   }

   /**
    * The IP address to connect to: the IPv6 one where it is preferred or the only one (in
    * brackets where asked), else the IPv4 one; null where the agent reported neither.
    */
   public String selectFormat(boolean bracketIPv6, boolean preferIPv6) {
      boolean has4 = !isBlank(ipv4Address);
      boolean has6 = !isBlank(ipv6Address);
      if (has6 && (preferIPv6 || !has4)) {
         String a = ipv6Address.trim();
         return bracketIPv6 && !a.startsWith("[") ? "[" + a + "]" : a;
      }
      return has4 ? ipv4Address.trim() : null;
   }

   /** The forms in which an address can be handed on: a DNS name, an IPv4 or an IPv6 address. */
   public enum Format {
      DNS, IPV4, IPV6
   }

   /** This address in the given form; null where the agent reported none in that form or no form is given. */
   private String inFormat(Format format) {
      if (format == null) {
         return null;
      }
      String a = format == Format.DNS ? dnsName : format == Format.IPV4 ? ipv4Address : ipv6Address;
      return isBlank(a) ? null : a.trim();
   }

   /**
    * The address in the primary form, else in the secondary one; null where the agent reported
    * neither (the receiver cannot use any address the agent has).
    */
   public String selectFormat(Format primary, Format secondary) {
      String a = inFormat(primary);
      return a != null ? a : inFormat(secondary);
   }

   /** The override where one is set (not empty), else the cached address; an empty address where neither is. */
   public static AgentAddress getOverriddenAddress(AgentAddress cached, AgentAddress override) {
      if (override != null && !override.isEmpty()) {
         return override;
      }
      return cached != null ? cached : new AgentAddress();
   }

   private static boolean isBlank(String s) {
      return s == null || s.trim().isEmpty();
   }

   @Override
   public String toString() {
      return "[dns=" + dnsName + ", ipv4=" + ipv4Address + ", ipv6=" + ipv6Address + "]";
   }
}
