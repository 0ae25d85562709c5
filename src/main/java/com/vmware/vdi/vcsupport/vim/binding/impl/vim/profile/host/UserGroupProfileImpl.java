package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.UserGroupProfile;

/**
 * Implementation of the {@link UserGroupProfile}
 */
public class UserGroupProfileImpl extends UserGroupProfile {
   private static final long serialVersionUID = 1L;
   /**
    * This class keeps its own key, apart from the key argument handed to ApplyProfileImpl. The
    * accessors below read and write only this one.
    */
   private String key;
   public UserGroupProfileImpl(
      ) {
   }
   /**
    * The superclass receives key and this class stores key0. Both are Strings, so mixing up their
    * order still compiles and silently swaps them.
    */
   public UserGroupProfileImpl(
         boolean enabled,
         Policy[] policy,
         String copyPolicyFromProfile,
         String key,
         ApplyProfileProperty[] property,
         String key0
      ) {
      super(enabled, policy, copyPolicyFromProfile, key, property, null, null, null, null, null, null, key0);
      this.key = key0;
   }
   public String getKey() {
      return this.key;
   }
   public void setKey(String key) {
      this.key = key;
   }
   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.UserGroupProfileImpl").append(":\n");
      // Only this class's key is printed here. Anything the superclass holds appears in the
      // inherited text.
      sb.append("key = ").append(this.key).append("\n");
      sb.append("inherited from ").append(super.toString());
      return sb.toString();
   }
}
