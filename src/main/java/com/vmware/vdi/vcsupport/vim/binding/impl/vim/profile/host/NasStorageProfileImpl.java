package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.NasStorageProfile;

/**
 * Implementation of {@link NasStorageProfile}.
 */
public class NasStorageProfileImpl extends NasStorageProfile {

   private static final long serialVersionUID = 1L;

   /**
    * This is the value that getKey and setKey use.
    */
   private String key;

   public              NasStorageProfileImpl() {
   }

   /**
    * The name argument goes to the superclass in the slot where the sibling profiles pass their
    * key. The last argument is what this class keeps as key.
    */
   public              NasStorageProfileImpl(boolean enabled, Policy[] policy, String name, String policySpecId, ApplyProfileProperty[] property, String key) {
      super(enabled, policy, name, policySpecId, property, null, null, null, null, null, null, key);
      this.key = key;
   }

   @Override
   public String       getKey() {
      return key;
   }
   @Override
   public void             setKey(String val) {
      key = val;
   }

   @Override
   public String       toString() {
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.NasStorageProfileImpl");
      builder.append(":\n");
      builder.append("key").append(" = ");
      // A null key prints as "null".
      builder.append(key);
      builder.append("\n");
      builder.append("inherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
