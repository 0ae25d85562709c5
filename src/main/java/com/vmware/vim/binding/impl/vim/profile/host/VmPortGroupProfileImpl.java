/*
 * A concrete port group profile for virtual machines that adds no state of its own. The full
 * constructor passes all ten arguments, the common profile fields plus key, name, VLAN, switch
 * selection and network policy, to the superclass in the same order. toString prints only a
 * class-name header and leaves every field to the superclass text.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.NetworkPolicyProfile;
import com.vmware.vim.binding.vim.profile.host.PortGroupProfile;
import com.vmware.vim.binding.vim.profile.host.VmPortGroupProfile;

public class VmPortGroupProfileImpl extends VmPortGroupProfile {
   private static final long serialVersionUID = 1L;
   /**
    * Default constructor
    */
   public VmPortGroupProfileImpl() {
      super();
   }
   public VmPortGroupProfileImpl(
         final boolean enabled, 
         final Policy[] policy,
         final String profileTypeName,
         final String profileVersion,
         final ApplyProfileProperty[] property,
         final String key,
         final String name,
         final PortGroupProfile.VlanProfile vlan,
         final PortGroupProfile.VirtualSwitchSelectionProfile vswitch,
         final NetworkPolicyProfile networkPolicy) {
      super(enabled, policy, profileTypeName, profileVersion, property, key, name, vlan, vswitch, networkPolicy);
   }
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.profile.host.VmPortGroupProfileImpl")
         .append(":\n");
      // With no fields of its own, the header's newline is followed straight by this one, leaving
      // a blank line before "inherited from".
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
