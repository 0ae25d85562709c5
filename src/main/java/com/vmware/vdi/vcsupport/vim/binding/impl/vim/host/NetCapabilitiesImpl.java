/*
 * Stores a host's network capability values as a flat object. It holds ten primitive boolean
 * flags, an array of teaming policy names, an optional Integer limit and an optional Boolean for
 * IPv6. Values enter through the thirteen-argument constructor or the setters and come back
 * unchanged from the getters; nothing is computed or checked. toString writes one name = value
 * line per field in declaration order, then appends the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.NetCapabilities;

/**
 * @see NetCapabilities
 */
public class NetCapabilitiesImpl extends NetCapabilities {
   /**
    * Changing this value makes previously serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   /**
    * The primitive boolean fields default to false, so a default-constructed instance reads false
    * for each one until it is set.
    */
   private boolean canSetPhysicalNicLinkSpeed;
   private boolean supportsNicTeaming;
   /**
    * The policy names are held by reference and may be null or empty; no entry is validated.
    */
   private String[] nicTeamingPolicy;
   private boolean supportsVlan;
   private boolean usesServiceConsoleNic;
   private boolean supportsNetworkHints;
   /**
    * This is an Integer rather than an int so that null can mean no value given. Unboxing a null
    * from getMaxPortGroupsPerVswitch into an int throws NullPointerException.
    */
   private Integer maxPortGroupsPerVswitch;
   private boolean vswitchConfigSupported;
   private boolean vnicConfigSupported;
   private boolean ipRouteConfigSupported;
   private boolean dnsConfigSupported;
   private boolean dhcpOnVnicSupported;
   /**
    * A Boolean wrapper, so there are three states: true, false, or null when never set.
    */
   private Boolean ipV6Supported;

   /**
    * Default constructor.
    */
   public NetCapabilitiesImpl() {
   }

   /**
    * Parameterized constructor.
    */
   public NetCapabilitiesImpl(boolean canSetPhysicalNicLinkSpeed,
                              boolean supportsNicTeaming,
                              String[] nicTeamingPolicy,
                              boolean supportsVlan,
                              boolean usesServiceConsoleNic,
                              boolean supportsNetworkHints,
                              Integer maxPortGroupsPerVswitch,
                              boolean vswitchConfigSupported,
                              boolean vnicConfigSupported,
                              boolean ipRouteConfigSupported,
                              boolean dnsConfigSupported,
                              boolean dhcpOnVnicSupported,
                              Boolean ipV6Supported) {
      // All thirteen arguments are stored as passed, in declaration order, with no checks and no
      // copy of the array.
      this.canSetPhysicalNicLinkSpeed = canSetPhysicalNicLinkSpeed;
      this.supportsNicTeaming = supportsNicTeaming;
      this.nicTeamingPolicy = nicTeamingPolicy;
      this.supportsVlan = supportsVlan;
      this.usesServiceConsoleNic = usesServiceConsoleNic;
      this.supportsNetworkHints = supportsNetworkHints;
      this.maxPortGroupsPerVswitch = maxPortGroupsPerVswitch;
      this.vswitchConfigSupported = vswitchConfigSupported;
      this.vnicConfigSupported = vnicConfigSupported;
      this.ipRouteConfigSupported = ipRouteConfigSupported;
      this.dnsConfigSupported = dnsConfigSupported;
      this.dhcpOnVnicSupported = dhcpOnVnicSupported;
      this.ipV6Supported = ipV6Supported;
   }

   /**
    * @see NetCapabilities
    */
   public boolean isCanSetPhysicalNicLinkSpeed() {
      return this.canSetPhysicalNicLinkSpeed;
   }

   /**
    * @see NetCapabilities
    */
   public void setCanSetPhysicalNicLinkSpeed(boolean canSetPhysicalNicLinkSpeed) {
      this.canSetPhysicalNicLinkSpeed = canSetPhysicalNicLinkSpeed;
   }

   /**
    * @see NetCapabilities
    */
   public boolean isSupportsNicTeaming() {
      return this.supportsNicTeaming;
   }

   /**
    * @see NetCapabilities
    */
   public void setSupportsNicTeaming(boolean supportsNicTeaming) {
      this.supportsNicTeaming = supportsNicTeaming;
   }

   /**
    * @see NetCapabilities
    */
   public String[] getNicTeamingPolicy() {
      // This returns the stored array itself, so changes made through it change this object.
      return this.nicTeamingPolicy;
   }

   /**
    * @see NetCapabilities
    */
   public void setNicTeamingPolicy(String[] nicTeamingPolicy) {
      this.nicTeamingPolicy = nicTeamingPolicy;
   }

   /**
    * @see NetCapabilities
    */
   public boolean isSupportsVlan() {
      return this.supportsVlan;
   }

   /**
    * @see NetCapabilities
    */
   public void setSupportsVlan(boolean supportsVlan) {
      this.supportsVlan = supportsVlan;
   }

   /**
    * @see NetCapabilities
    */
   public boolean isUsesServiceConsoleNic() {
      return this.usesServiceConsoleNic;
   }

   /**
    * @see NetCapabilities
    */
   public void setUsesServiceConsoleNic(boolean usesServiceConsoleNic) {
      this.usesServiceConsoleNic = usesServiceConsoleNic;
   }

   /**
    * @see NetCapabilities
    */
   public boolean isSupportsNetworkHints() {
      return this.supportsNetworkHints;
   }

   /**
    * @see NetCapabilities
    */
   public void setSupportsNetworkHints(boolean supportsNetworkHints) {
      this.supportsNetworkHints = supportsNetworkHints;
   }

   /**
    * @see NetCapabilities
    */
   public Integer getMaxPortGroupsPerVswitch() {
      return this.maxPortGroupsPerVswitch;
   }

   /**
    * @see NetCapabilities
    */
   public void setMaxPortGroupsPerVswitch(Integer maxPortGroupsPerVswitch) {
      this.maxPortGroupsPerVswitch = maxPortGroupsPerVswitch;
   }

   /**
    * @see NetCapabilities
    */
   public boolean isVswitchConfigSupported() {
      return this.vswitchConfigSupported;
   }

   /**
    * @see NetCapabilities
    */
   public void setVswitchConfigSupported(boolean vswitchConfigSupported) {
      this.vswitchConfigSupported = vswitchConfigSupported;
   }

   /**
    * @see NetCapabilities
    */
   public boolean isVnicConfigSupported() {
      return this.vnicConfigSupported;
   }

   /**
    * @see NetCapabilities
    */
   public void setVnicConfigSupported(boolean vnicConfigSupported) {
      this.vnicConfigSupported = vnicConfigSupported;
   }

   /**
    * @see NetCapabilities
    */
   public boolean isIpRouteConfigSupported() {
      return this.ipRouteConfigSupported;
   }

   /**
    * @see NetCapabilities
    */
   public void setIpRouteConfigSupported(boolean ipRouteConfigSupported) {
      this.ipRouteConfigSupported = ipRouteConfigSupported;
   }

   /**
    * @see NetCapabilities
    */
   public boolean isDnsConfigSupported() {
      return this.dnsConfigSupported;
   }

   /**
    * @see NetCapabilities
    */
   public void setDnsConfigSupported(boolean dnsConfigSupported) {
      this.dnsConfigSupported = dnsConfigSupported;
   }

   /**
    * @see NetCapabilities
    */
   public boolean isDhcpOnVnicSupported() {
      return this.dhcpOnVnicSupported;
   }

   /**
    * @see NetCapabilities
    */
   public void setDhcpOnVnicSupported(boolean dhcpOnVnicSupported) {
      this.dhcpOnVnicSupported = dhcpOnVnicSupported;
   }

   /**
    * @see NetCapabilities
    */
   public Boolean isIpV6Supported() {
      // isIpV6Supported and getIpV6Supported read the same field. Both return Boolean, so either
      // one can return null, and using the result directly in an if condition throws
      // NullPointerException in that case.
      return this.ipV6Supported;
   }

   /**
    * @see NetCapabilities
    */
   public Boolean getIpV6Supported() {
      return this.ipV6Supported;
   }

   /**
    * @see NetCapabilities
    */
   public void setIpV6Supported(Boolean ipV6Supported) {
      this.ipV6Supported = ipV6Supported;
   }

   /**
    * Creates string representation.
    */
   @Override
   public String toString() {
      // The 520 is only an initial capacity for thirteen field lines; the builder grows if the
      // text exceeds it.
      StringBuilder builder = new StringBuilder(520);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.NetCapabilitiesImpl").append(":\n");
      builder.append("canSetPhysicalNicLinkSpeed").append(" = ").append(canSetPhysicalNicLinkSpeed).append(",\n");
      builder.append("supportsNicTeaming").append(" = ").append(supportsNicTeaming).append(",\n");
      // The array prints as a type name and hash through its default toString, not as the policy
      // names; null prints as null.
      builder.append("nicTeamingPolicy").append(" = ").append(nicTeamingPolicy).append(",\n");
      builder.append("supportsVlan").append(" = ").append(supportsVlan).append(",\n");
      builder.append("usesServiceConsoleNic").append(" = ").append(usesServiceConsoleNic).append(",\n");
      builder.append("supportsNetworkHints").append(" = ").append(supportsNetworkHints).append(",\n");
      // A null Integer prints as null, while a value such as 512 prints as
      // "maxPortGroupsPerVswitch = 512,".
      builder.append("maxPortGroupsPerVswitch").append(" = ").append(maxPortGroupsPerVswitch).append(",\n");
      builder.append("vswitchConfigSupported").append(" = ").append(vswitchConfigSupported).append(",\n");
      builder.append("vnicConfigSupported").append(" = ").append(vnicConfigSupported).append(",\n");
      builder.append("ipRouteConfigSupported").append(" = ").append(ipRouteConfigSupported).append(",\n");
      builder.append("dnsConfigSupported").append(" = ").append(dnsConfigSupported).append(",\n");
      builder.append("dhcpOnVnicSupported").append(" = ").append(dhcpOnVnicSupported).append(",\n");
      // This is the last field line, so it has no comma; a null value prints "ipV6Supported =
      // null" right before the inherited section.
      builder.append("ipV6Supported").append(" = ").append(ipV6Supported);
      builder.append("\ninherited from ").append(super.toString());
      return builder.toString();
   }
}
