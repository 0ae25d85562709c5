package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.ServiceProfile;

/**
 * Implementation of the {@link ServiceProfile}
 */
public class ServiceProfileImpl extends ServiceProfile {
   private static final long serialVersionUID = 1L;
   /**
    * This field is separate from the key passed to the superclass constructor. getKey and setKey
    * here touch only this field.
    */
   private String key;
   public ServiceProfileImpl(
      ) {
   }
   /**
    * key goes to the superclass and key0 to this class's field. Both are Strings, so swapping them
    * at a call site compiles and mixes the two values.
    */
   public ServiceProfileImpl(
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
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.ServiceProfileImpl").append(":\n");
      sb.append("key = ").append(this.key).append("\n");
      sb.append("inherited from ").append(super.toString());
      return sb.toString();
   }
}
