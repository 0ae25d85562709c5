package com.vmware.vim.storage.common.data;

import com.vmware.vim.binding.vasa.data.policy.StorageProfile;
import com.vmware.vim.storage.common.data.policy.DeviceId;
import com.vmware.vim.storage.common.logging.LoggerUtil;
import com.vmware.vim.storage.common.logging.StringHelper;

import com.vmware.vim.storage.common.logging.Level;

/**
 * Contains the information about the entity which needs to be checked for
 * compliance.
 */
public class ComplianceSubject {

   long generationId;   // The generation value at which the profile was fetched.
   String profileId;    // The unique identifier for the storage profile.
   String[] objectId;   // Array of object IDs.

   /**
    * Elements may be any DeviceId subclass, such as VirtualDiskKey or VirtualMachineUUID.
    */
   DeviceId[] subjectId;

   StorageProfile profile;

   /**
    * The generation value at which the profile was fetched; stored as given, with no check.
    */
   public long getGenerationId() {
      return generationId;
   }

   public void setGenerationId(long generationId) {
      this.generationId = generationId;
   }

   public String getProfileId() {
      return profileId;
   }

   public void setProfileId(String profileId) {
      this.profileId = profileId;
   }

   public String[] getObjectId() {
      return objectId;
   }

   public void setObjectId(String[] objectId) {
      this.objectId = objectId;
   }

   public void setSubjectId(DeviceId[] subjectId) {
      this.subjectId = subjectId;
   }

   public DeviceId[] getSubjectId() {
      return subjectId;
   }

   public StorageProfile getProfile() {
      return profile;
   }

   public void setProfile(StorageProfile profile) {
      this.profile = profile;
   }

   @Override
   public String toString() {
      // TRACE is finer than DEBUG, so the plain string lists every field.
      return toString(0, Level.TRACE);
   }

   public String toString(int indent, Level logLevel) {
      // log4j gives finer levels smaller ints, so TRACE and DEBUG pass the check below. Coarser
      // levels pass only if LoggerUtil.requiresDefaultToString returns true.
      int levelInt = logLevel.toInt();
      StringHelper helper = new StringHelper(getClass(), indent, logLevel);
      // Fields are only listed at DEBUG level or finer.
      if ((levelInt <= Level.DEBUG_INT)
            || LoggerUtil.requiresDefaultToString(logLevel)) {
         helper.add("generationId", generationId);
         helper.add("profileId", profileId);
         helper.add("objectId", objectId);
         helper.add("subjectId", subjectId);
         helper.add("profile", profile);
      }
      return helper.toString();
   }
}
