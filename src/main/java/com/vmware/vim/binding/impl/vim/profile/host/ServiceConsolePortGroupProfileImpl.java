/*
 * Extends the port group profile with an IP address configuration. The port group fields (key,
 * name, VLAN, switch selection, network policy) and the common profile fields go straight to the
 * superclass constructor. Only ipConfig is held here; it is read and replaced through its getter
 * and setter, and toString lists it ahead of the inherited text.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.IpAddressProfile;
import com.vmware.vim.binding.vim.profile.host.NetworkPolicyProfile;
import com.vmware.vim.binding.vim.profile.host.PortGroupProfile;
import com.vmware.vim.binding.vim.profile.host.ServiceConsolePortGroupProfile;

public class ServiceConsolePortGroupProfileImpl extends ServiceConsolePortGroupProfile {
   private static final long serialVersionUID = 1L;
   /**
    * Null after the default constructor until it is set through the full constructor or
    * setIpConfig. Nothing here rejects a null value.
    */
   private IpAddressProfile ipConfig;
   /**
    * Default constructor
    */
   public ServiceConsolePortGroupProfileImpl() {
      super();
   }
   public ServiceConsolePortGroupProfileImpl(
         final boolean enabled, 
         final Policy[] policy,
         final String profileTypeName,
         final String profileVersion,
         final ApplyProfileProperty[] property,
         final String key,
         final String name,
         final PortGroupProfile.VlanProfile vlan,
         final PortGroupProfile.VirtualSwitchSelectionProfile vswitch,
         final NetworkPolicyProfile networkPolicy,
         final IpAddressProfile ipConfig) {
      super(enabled, policy, profileTypeName, profileVersion, property, key, name, vlan, vswitch, networkPolicy);
      this.ipConfig = ipConfig;
   }
   /**
    * IP address configuration of the port group.
    */
   public IpAddressProfile getIpConfig() {
      return this.ipConfig;
   }
   /**
    * IP address configuration of the port group.
    */
   public void setIpConfig(final IpAddressProfile ipConfig) {
      this.ipConfig = ipConfig;
   }
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.profile.host.ServiceConsolePortGroupProfileImpl")
         .append(":\n");
      objString.append("ipConfig").append(" = ");
      // Null is written out literally. Otherwise the profile is named by its class and hex hash
      // code rather than by its own toString, so the output never expands the nested
      // configuration. For a hash code of 255, the part after @ is ff.
      if (this.ipConfig == null) {
         objString.append("null");
      } else {
         objString.append(this.ipConfig.getClass().getName()).append("@").append(Integer.toHexString(this.ipConfig.hashCode()));
      }
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
