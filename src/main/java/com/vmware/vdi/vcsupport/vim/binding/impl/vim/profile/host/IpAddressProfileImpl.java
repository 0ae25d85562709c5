package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.IpAddressProfile;

/**
 * Implementation of {@link IpAddressProfile}.
 */
public class IpAddressProfileImpl extends IpAddressProfile {

   private static final long serialVersionUID = 1L;

   /**
    * Every field stays at its default until set through the inherited setters.
    */
   public              IpAddressProfileImpl() {
   }

   /**
    * Adds no state of its own. All arguments go straight to ApplyProfileImpl.
    */
   public              IpAddressProfileImpl(boolean enabled, Policy[] policy, String key, String policySpecId, ApplyProfileProperty[] property) {
      super(enabled, policy, key, policySpecId, property, null, null, null, null, null, null);
   }

   @Override
   public String       toString() {
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.IpAddressProfileImpl");
      builder.append(":\n");
      // The empty line stands where this class's own fields would be listed.
      builder.append("\n");
      builder.append("inherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
