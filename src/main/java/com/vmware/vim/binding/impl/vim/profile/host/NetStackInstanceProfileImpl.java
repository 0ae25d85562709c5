/*
 * Groups a key, a DNS config profile and an IP route profile on top of the inherited apply-profile
 * state. Each field is filled by the full constructor or by its own setter and read by the
 * matching getter, with no checks or copying. toString lists the three fields and then the
 * parent's description.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.IpRouteProfile;
import com.vmware.vim.binding.vim.profile.host.NetStackInstanceProfile;
import com.vmware.vim.binding.vim.profile.host.NetworkProfile;

public class NetStackInstanceProfileImpl
             extends NetStackInstanceProfile {
   private static final long serialVersionUID = 1L;

   /**
   *
   * @see NetStackInstanceProfile#getKey
   *
   */
   private String key;
   /**
   *
   * @see NetStackInstanceProfile#getDnsConfig
   *
   */
   private NetworkProfile.DnsConfigProfile dnsConfig;
   /**
   *
   * @see NetStackInstanceProfile#getIpRouteConfig
   *
   */
   private IpRouteProfile ipRouteConfig;

   public NetStackInstanceProfileImpl() {}
   /**
   * Sets all properties
   *
   */
   public NetStackInstanceProfileImpl(
      final boolean enabled,
      final Policy [] policy,
      final String profileTypeName,
      final String profileVersion,
      final ApplyProfileProperty [] property,
      final String key,
      final NetworkProfile.DnsConfigProfile dnsConfig,
      final IpRouteProfile ipRouteConfig
   ) {
      super(
            enabled,
            policy,
            profileTypeName,
            profileVersion,
            property
      );

      // The nested profiles are stored by reference, so changes made to them elsewhere are visible
      // through the getters.
      this.key = key;
      this.dnsConfig = dnsConfig;
      this.ipRouteConfig = ipRouteConfig;

   }

   @Override
   public String getKey() {
      return this.key;
   }

   @Override
   public void setKey(final String key) {
      this.key = key;
   }

   @Override
   public NetworkProfile.DnsConfigProfile getDnsConfig() {
      return this.dnsConfig;
   }

   @Override
   public void setDnsConfig(
      final NetworkProfile.DnsConfigProfile dnsConfig
   ) {
      this.dnsConfig = dnsConfig;
   }

   @Override
   public IpRouteProfile getIpRouteConfig() {
      return this.ipRouteConfig;
   }

   @Override
   public void setIpRouteConfig(final IpRouteProfile ipRouteConfig) {
      this.ipRouteConfig = ipRouteConfig;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);

      objString.append("com.vmware.vim.binding.impl.vim.profile.host.NetStackInstanceProfileImpl");
      objString.append(":\n");
      // Each field except the last ends with ",\n"; the line break before "inherited from" comes
      // from the parent line.
      objString.append("key").append(" = ").append(this.key).append(",\n");
      // Nested profiles are printed as class name, "@" and hex hash code instead of through their
      // own toString, which keeps their contents out of this output; for example, a hash code of
      // 255 prints as "@ff".
      objString.append("dnsConfig").append(" = ").append(this.dnsConfig == null ? "null" : this.dnsConfig.getClass().getName() + "@" + Integer.toHexString(this.dnsConfig.hashCode())).append(",\n");
      // Null is tested first because calling getClass or hashCode on a null field would throw
      // NullPointerException.
      objString.append("ipRouteConfig").append(" = ").append(this.ipRouteConfig == null ? "null" : this.ipRouteConfig.getClass().getName() + "@" + Integer.toHexString(this.ipRouteConfig.hashCode()));
      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }

}
