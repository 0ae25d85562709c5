package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.IpAddressProfile;
import com.vmware.vim.binding.vim.profile.host.NetworkPolicyProfile;
import com.vmware.vim.binding.vim.profile.host.PortGroupProfile;
import com.vmware.vim.binding.vim.profile.host.ServiceConsolePortGroupProfile;

/**
 * Implementation of the {@link ServiceConsolePortGroupProfile}
 */
public class ServiceConsolePortGroupProfileImpl extends ServiceConsolePortGroupProfile {
   private static final long serialVersionUID = 1L;
   private IpAddressProfile ipConfig;
   public ServiceConsolePortGroupProfileImpl(
      ) {
   }
   /**
    * The first ten arguments go unchanged, in the same order, to PortGroupProfileImpl. Only
    * ipConfig is kept here. Swapping two arguments of the same type, such as name and port,
    * compiles but stores them in the wrong fields.
    */
   public ServiceConsolePortGroupProfileImpl(
         boolean enabled,
         Policy[] policy,
         String copyPolicyFromProfile,
         String key,
         ApplyProfileProperty[] property,
         String name,
         String port,
         PortGroupProfile.VlanProfile vlan,
         PortGroupProfile.VirtualSwitchSelectionProfile virtualSwitchSelection,
         NetworkPolicyProfile networkPolicy,
         IpAddressProfile ipConfig
      ) {
      super(enabled, policy, copyPolicyFromProfile, key, property, null, null, null, null, null, null, name, port, vlan, virtualSwitchSelection, networkPolicy, ipConfig);
      this.ipConfig = ipConfig;
   }
   public IpAddressProfile getIpConfig() {
      return this.ipConfig;
   }
   public void setIpConfig(IpAddressProfile ipConfig) {
      this.ipConfig = ipConfig;
   }
   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.ServiceConsolePortGroupProfileImpl").append(":\n");
      // ipConfig is shown as class name and hex hash code rather than its own toString, so its
      // contents never appear. A null field prints as null.
      sb.append("ipConfig = ");
      if (this.ipConfig == null) {
         sb.append("null");
      } else {
         sb.append(this.ipConfig.getClass().getName()).append("@")
            .append(Integer.toHexString(this.ipConfig.hashCode()));
      }
      // This ends with a newline, not a comma, because ipConfig is the only own field.
      sb.append("\n");
      sb.append("inherited from ").append(super.toString());
      return sb.toString();
   }
}
