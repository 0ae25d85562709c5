package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.StaticRouteProfile;

/**
 * Implementation of the {@link StaticRouteProfile}
 */
public class StaticRouteProfileImpl extends StaticRouteProfile {
   private static final long serialVersionUID = 1L;
   public StaticRouteProfileImpl(
      ) {
   }
   /**
    * This class adds no state. Every argument is handed unchanged to ApplyProfileImpl.
    */
   public StaticRouteProfileImpl(
         boolean enabled,
         Policy[] policy,
         String copyPolicyFromProfile,
         String key,
         ApplyProfileProperty[] property
      ) {
      super(enabled, policy, copyPolicyFromProfile, key, property, null, null, null, null, null, null, null);
   }
   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // With no own fields, the output is the header, an empty line, then the superclass text. A
      // capacity of zero only means the builder grows on the first append.
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.StaticRouteProfileImpl").append(":\n");
      sb.append("").append("\n");
      sb.append("inherited from ").append(super.toString());
      return sb.toString();
   }
}
