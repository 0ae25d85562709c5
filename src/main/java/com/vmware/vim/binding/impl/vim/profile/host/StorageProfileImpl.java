/*
 * Wraps an array of NAS storage profiles as a storage profile, with the shared profile fields
 * delegated to the superclass constructor. The array goes in through the full constructor or
 * setNasStorage and comes back by the same reference from getNasStorage. toString lists it, then
 * appends the superclass description.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.NasStorageProfile;
import com.vmware.vim.binding.vim.profile.host.StorageProfile;

public class StorageProfileImpl extends StorageProfile {
   private static final long serialVersionUID = 1L;
   /**
    * Stored without copying, so an empty array, null and later edits by the caller all pass
    * through unchanged.
    */
   private NasStorageProfile[] nasStorage;
   /**
    * Default constructor
    */
   public StorageProfileImpl() {
      super();
   }
   public StorageProfileImpl(
         final boolean enabled, 
         final Policy[] policy,
         final String profileTypeName,
         final String profileVersion,
         final ApplyProfileProperty[] property,
         final NasStorageProfile[] nasStorage) {
      super(enabled, policy, profileTypeName, profileVersion, property);
      this.nasStorage = nasStorage;
   }
   /**
    * NAS storage configuration data
    */
   public NasStorageProfile[] getNasStorage() {
      return this.nasStorage;
   }
   /**
    * NAS storage configuration data
    */
   public void setNasStorage(final NasStorageProfile[] nasStorage) {
      this.nasStorage = nasStorage;
   }
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.profile.host.StorageProfileImpl")
         .append(":\n");
      // The array is appended through String.valueOf, which yields its runtime type and identity
      // hash rather than the NAS entries; a null array reads null.
      objString.append("nasStorage").append(" = ").append(this.nasStorage);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
