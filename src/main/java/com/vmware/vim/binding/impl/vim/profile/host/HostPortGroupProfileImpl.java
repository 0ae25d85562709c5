/*
 * Host port group apply profile that adds one IP address profile to the fields its parent already
 * carries. The full constructor forwards ten values to the parent (the five shared apply-profile
 * values plus key, name, vlan, vswitch and network policy) and keeps ipConfig itself. The no-arg
 * form leaves ipConfig null until the setter fills it. toString prints ipConfig, then the parent's
 * text.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.vim.profile.host.IpAddressProfile;
import com.vmware.vim.binding.vim.profile.host.NetworkPolicyProfile;

@SuppressWarnings("all")
public class HostPortGroupProfileImpl extends com.vmware.vim.binding.vim.profile.host.HostPortGroupProfile {
   private static final long serialVersionUID = 1L;

   private IpAddressProfile ipConfig;

   public HostPortGroupProfileImpl() {
   }

   public HostPortGroupProfileImpl(
      boolean enabled,
      com.vmware.vim.binding.vim.profile.Policy[] policy,
      String copyDocsFrom,
      String docType,
      com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] element,
      String key,
      String name,
      com.vmware.vim.binding.vim.profile.host.PortGroupProfile.VlanProfile vlan,
      com.vmware.vim.binding.vim.profile.host.PortGroupProfile.VirtualSwitchSelectionProfile vswitch,
      NetworkPolicyProfile networkPolicy,
      IpAddressProfile ipConfig
   ) {
      super(enabled, policy, copyDocsFrom, docType, element, key, name, vlan, vswitch, networkPolicy);
      this.ipConfig = ipConfig;
   }

   @Override
   public IpAddressProfile getIpConfig() {
      return ipConfig;
   }

   @Override
   public void setIpConfig(IpAddressProfile ipConfig) {
      this.ipConfig = ipConfig;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vim.binding.impl.vim.profile.host.HostPortGroupProfileImpl").append(":\n");
      // Null is checked before getClass. A set value prints only as its class name and hex hash,
      // so the IP settings themselves are not shown here.
      sb.append("ipConfig = "); if (ipConfig == null) sb.append("null"); else { sb.append(ipConfig.getClass().getName()).append('@').append(Integer.toHexString(ipConfig.hashCode())); }  sb.append("\n");
      sb.append("inherited from ").append(super.toString());
      return sb.toString();
   }
}
