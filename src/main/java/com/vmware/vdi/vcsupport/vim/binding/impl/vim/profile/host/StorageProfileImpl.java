package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.NasStorageProfile;
import com.vmware.vim.binding.vim.profile.host.StorageProfile;

/**
 * Implementation of the {@link StorageProfile}
 */
public class StorageProfileImpl extends StorageProfile {
   private static final long serialVersionUID = 1L;
   /**
    * The same array reference goes in and out, never copied. It is null until set, and an empty
    * array is kept as given.
    */
   private NasStorageProfile[] nasStorage;
   public StorageProfileImpl(
      ) {
   }
   public StorageProfileImpl(
         boolean enabled,
         Policy[] policy,
         String copyPolicyFromProfile,
         String key,
         ApplyProfileProperty[] property,
         NasStorageProfile[] nasStorage
      ) {
      // Java requires the superclass constructor first. nasStorage is assigned only after it
      // returns.
      super(enabled, policy, copyPolicyFromProfile, key, property, null, null, null, null, null, null, nasStorage);
      this.nasStorage = nasStorage;
   }
   public NasStorageProfile[] getNasStorage() {
      return this.nasStorage;
   }
   public void setNasStorage(NasStorageProfile[] nasStorage) {
      this.nasStorage = nasStorage;
   }
   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.StorageProfileImpl").append(":\n");
      // Appending the array prints its type and identity hash, so the individual nasStorage
      // entries are not listed.
      sb.append("nasStorage = ").append(this.nasStorage).append("\n");
      sb.append("inherited from ").append(super.toString());
      return sb.toString();
   }
}
