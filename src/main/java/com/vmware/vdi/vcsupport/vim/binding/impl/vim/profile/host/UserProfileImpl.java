package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.UserProfile;

/**
 * Implementation of the {@link UserProfile}
 */
public class UserProfileImpl extends UserProfile {
   private static final long serialVersionUID = 1L;
   /**
    * This field is distinct from the key given to the superclass constructor. getKey and setKey
    * use this field alone.
    */
   private String key;
   public UserProfileImpl(
      ) {
   }
   /**
    * key is passed up to ApplyProfileImpl, while key0 lands in this class's field. Being two
    * Strings, a swapped call compiles and stores each in the other's place.
    */
   public UserProfileImpl(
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
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.UserProfileImpl").append(":\n");
      // The superclass's own state is not printed here. It follows in the inherited section.
      sb.append("key = ").append(this.key).append("\n");
      sb.append("inherited from ").append(super.toString());
      return sb.toString();
   }
}
