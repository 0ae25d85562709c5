package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.NetworkPolicyProfile;
import com.vmware.vim.binding.vim.profile.host.PortGroupProfile;
import com.vmware.vim.binding.vim.profile.host.VmPortGroupProfile;

/**
 * Implementation of the {@link VmPortGroupProfile}
 */
public class VmPortGroupProfileImpl extends VmPortGroupProfile {
   private static final long serialVersionUID = 1L;
   public VmPortGroupProfileImpl(
      ) {
   }
   /**
    * This class adds no state. All ten arguments go in the same order to PortGroupProfileImpl.
    * Several neighbouring parameters share a type, so a misordered call still compiles.
    */
   public VmPortGroupProfileImpl(
         boolean enabled,
         Policy[] policy,
         String copyPolicyFromProfile,
         String key,
         ApplyProfileProperty[] property,
         String name,
         String port,
         PortGroupProfile.VlanProfile vlan,
         PortGroupProfile.VirtualSwitchSelectionProfile virtualSwitchSelection,
         NetworkPolicyProfile networkPolicy
      ) {
      super(enabled, policy, copyPolicyFromProfile, key, property, null, null, null, null, null, null, name, port, vlan, virtualSwitchSelection, networkPolicy);
   }
   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // With no own fields, the output is the header, an empty line, then the PortGroupProfileImpl
      // text.
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.VmPortGroupProfileImpl").append(":\n");
      sb.append("").append("\n");
      sb.append("inherited from ").append(super.toString());
      return sb.toString();
   }
}
