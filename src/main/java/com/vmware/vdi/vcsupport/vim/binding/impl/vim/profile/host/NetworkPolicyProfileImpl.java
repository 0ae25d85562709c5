package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.NetworkPolicyProfile;

/**
 * Implementation of {@link NetworkPolicyProfile}.
 */
public class NetworkPolicyProfileImpl extends NetworkPolicyProfile {

   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited field at its default until set.
    */
   public              NetworkPolicyProfileImpl() {
   }

   /**
    * Adds no state of its own. All arguments go straight to ApplyProfileImpl.
    */
   public              NetworkPolicyProfileImpl(boolean enabled, Policy[] policy, String key, String policySpecId, ApplyProfileProperty[] property) {
      super(enabled, policy, key, policySpecId, property, null, null, null, null, null, null);
   }

   @Override
   public String       toString() {
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.NetworkPolicyProfileImpl");
      builder.append(":\n");
      // The empty line stands where own fields would be listed, matching the layout of classes
      // that have fields.
      builder.append("\n");
      builder.append("inherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
