package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.PermissionProfile;
import com.vmware.vim.binding.vim.profile.host.SecurityProfile;

/**
 * Implementation of the {@link SecurityProfile}
 */
public class SecurityProfileImpl extends SecurityProfile {
   private static final long serialVersionUID = 1L;
   private PermissionProfile[] permission;
   public SecurityProfileImpl(
      ) {
   }
   public SecurityProfileImpl(
         boolean enabled,
         Policy[] policy,
         String copyPolicyFromProfile,
         String key,
         ApplyProfileProperty[] property,
         PermissionProfile[] permission
      ) {
      // Java requires the superclass constructor to run first. permission is assigned only after
      // it returns.
      super(enabled, policy, copyPolicyFromProfile, key, property, null, null, null, null, null, null, permission);
      this.permission = permission;
   }
   /**
    * This returns the stored array itself, so a caller changing its elements changes this profile.
    */
   public PermissionProfile[] getPermission() {
      return this.permission;
   }
   public void setPermission(PermissionProfile[] permission) {
      this.permission = permission;
   }
   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.SecurityProfileImpl").append(":\n");
      // The array prints as its type and identity hash, not its entries.
      sb.append("permission = ").append(this.permission).append("\n");
      sb.append("inherited from ").append(super.toString());
      return sb.toString();
   }
}
