/*
 * Mutable bean pairing a storage id with a profile id. Both fields start null, and the setters do
 * no validation.
 */
package com.vmware.vim.sms.domain.policy;

public class CapabilityProfileAssociation {
   private String storageId;
   private String profileId;
   
   public String getStorageId() {
      return storageId;
   }
   public void setStorageId(String storageId) {
      this.storageId = storageId;
   }
   public String getProfileId() {
      return profileId;
   }
   public void setProfileId(String profileId) {
      this.profileId = profileId;
   }
}
