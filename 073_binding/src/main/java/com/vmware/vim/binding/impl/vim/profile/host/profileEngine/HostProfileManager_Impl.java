/*
 * Defines five nested holders, each wrapping one array of host profile metadata or property paths
 * behind a HostProfileManager array interface. Each holder extends DynamicDataImpl, keeps its
 * array in one private field, and offers a no-argument constructor, an array constructor, a
 * getter, a setter and toString. Arrays are stored and returned by reference without copying, so
 * changing an array after passing it in or reading it back changes the holder's content. The
 * holders share no state and need no call order.
 */
package com.vmware.vim.binding.impl.vim.profile.host.profileEngine;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager;

/**
 * Only a container for the static nested classes; it has no fields or methods of its own.
 */
public class HostProfileManager_Impl {

   public static class PolicyMetaArrayImpl extends DynamicDataImpl implements HostProfileManager.PolicyMetaArray {

      /**
       * Fixed at 1 so the serialized form stays readable while the field layout is unchanged;
       * altering this value makes streams written with the old value fail to deserialize.
       */
      private static final long serialVersionUID = 1L;

      private com.vmware.vim.binding.vim.profile.PolicyMetadata[] policyMeta;

      /**
       * Leaves policyMeta null until setPolicyMeta is called, so getPolicyMeta can return null.
       */
      public PolicyMetaArrayImpl() {
         super();
      }

      /**
       * Keeps the caller's array itself, so later writes to that array show up here; a null
       * argument is stored as null.
       */
      public PolicyMetaArrayImpl(com.vmware.vim.binding.vim.profile.PolicyMetadata[] policyMeta) {
         super();
         this.policyMeta = policyMeta;
      }

      /**
       * Returns the held array, not a copy, so element writes by the caller alter this holder.
       */
      public com.vmware.vim.binding.vim.profile.PolicyMetadata[] getPolicyMeta() {
         return this.policyMeta;
      }

      public void setPolicyMeta(com.vmware.vim.binding.vim.profile.PolicyMetadata[] policyMeta) {
         this.policyMeta = policyMeta;
      }

      /**
       * Appending an array to a StringBuilder prints its type and identity hash rather than its
       * elements, or "null" when unset. The capacity of 40 is only a starting size and grows as
       * the long class name is appended.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.profile.host.profileEngine.HostProfileManager_Impl.PolicyMetaArrayImpl").append(":\n");
         objString.append("policyMeta = ").append(this.policyMeta).append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Same pattern as PolicyMetaArrayImpl, holding ProfileMetadata entries.
    */
   public static class ProfileMetaArrayImpl extends DynamicDataImpl implements HostProfileManager.ProfileMetaArray {

      private static final long serialVersionUID = 1L;

      private com.vmware.vim.binding.vim.profile.ProfileMetadata[] profileMeta;

      /**
       * profileMeta stays null until set.
       */
      public ProfileMetaArrayImpl() {
         super();
      }

      public ProfileMetaArrayImpl(com.vmware.vim.binding.vim.profile.ProfileMetadata[] profileMeta) {
         super();
         this.profileMeta = profileMeta;
      }

      /**
       * Hands back the stored reference; callers share the array with this holder.
       */
      public com.vmware.vim.binding.vim.profile.ProfileMetadata[] getProfileMeta() {
         return this.profileMeta;
      }

      public void setProfileMeta(com.vmware.vim.binding.vim.profile.ProfileMetadata[] profileMeta) {
         this.profileMeta = profileMeta;
      }

      /**
       * Prints the array reference, not its contents, followed by the superclass text.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.profile.host.profileEngine.HostProfileManager_Impl.ProfileMetaArrayImpl").append(":\n");
         objString.append("profileMeta = ").append(this.profileMeta).append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Same pattern, holding ProfileCategoryMetadata entries.
    */
   public static class ProfileCategoryMetaArrayImpl extends DynamicDataImpl implements HostProfileManager.ProfileCategoryMetaArray {

      private static final long serialVersionUID = 1L;

      private com.vmware.vim.binding.vim.profile.ProfileCategoryMetadata[] profileCategoryMeta;

      public ProfileCategoryMetaArrayImpl() {
         super();
      }

      /**
       * Stores the given array by reference without copying or null checks.
       */
      public ProfileCategoryMetaArrayImpl(com.vmware.vim.binding.vim.profile.ProfileCategoryMetadata[] profileCategoryMeta) {
         super();
         this.profileCategoryMeta = profileCategoryMeta;
      }

      public com.vmware.vim.binding.vim.profile.ProfileCategoryMetadata[] getProfileCategoryMeta() {
         return this.profileCategoryMeta;
      }

      public void setProfileCategoryMeta(com.vmware.vim.binding.vim.profile.ProfileCategoryMetadata[] profileCategoryMeta) {
         this.profileCategoryMeta = profileCategoryMeta;
      }

      /**
       * Array contents are not listed; only the array's identity text or "null" appears.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.profile.host.profileEngine.HostProfileManager_Impl.ProfileCategoryMetaArrayImpl").append(":\n");
         objString.append("profileCategoryMeta = ").append(this.profileCategoryMeta).append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Same pattern, holding ProfileComponentMetadata entries.
    */
   public static class ProfileComponentMetaArrayImpl extends DynamicDataImpl implements HostProfileManager.ProfileComponentMetaArray {

      private static final long serialVersionUID = 1L;

      private com.vmware.vim.binding.vim.profile.ProfileComponentMetadata[] profileComponentMeta;

      public ProfileComponentMetaArrayImpl() {
         super();
      }

      public ProfileComponentMetaArrayImpl(com.vmware.vim.binding.vim.profile.ProfileComponentMetadata[] profileComponentMeta) {
         super();
         this.profileComponentMeta = profileComponentMeta;
      }

      /**
       * Returns the shared array reference, possibly null if never set.
       */
      public com.vmware.vim.binding.vim.profile.ProfileComponentMetadata[] getProfileComponentMeta() {
         return this.profileComponentMeta;
      }

      public void setProfileComponentMeta(com.vmware.vim.binding.vim.profile.ProfileComponentMetadata[] profileComponentMeta) {
         this.profileComponentMeta = profileComponentMeta;
      }

      /**
       * Builds the same three-line layout as the other holders, with the array shown by identity.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.profile.host.profileEngine.HostProfileManager_Impl.ProfileComponentMetaArrayImpl").append(":\n");
         objString.append("profileComponentMeta = ").append(this.profileComponentMeta).append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Same pattern, but the array holds ProfilePropertyPath values named userInputPath rather than
    * metadata.
    */
   public static class UserInputArrayImpl extends DynamicDataImpl implements HostProfileManager.UserInputArray {

      private static final long serialVersionUID = 1L;

      private com.vmware.vim.binding.vim.profile.ProfilePropertyPath[] userInputPath;

      public UserInputArrayImpl() {
         super();
      }

      /**
       * Stores the path array by reference; an empty array and null are kept as given.
       */
      public UserInputArrayImpl(com.vmware.vim.binding.vim.profile.ProfilePropertyPath[] userInputPath) {
         super();
         this.userInputPath = userInputPath;
      }

      public com.vmware.vim.binding.vim.profile.ProfilePropertyPath[] getUserInputPath() {
         return this.userInputPath;
      }

      /**
       * Replaces the reference outright; the previous array is not altered.
       */
      public void setUserInputPath(com.vmware.vim.binding.vim.profile.ProfilePropertyPath[] userInputPath) {
         this.userInputPath = userInputPath;
      }

      /**
       * Prints userInputPath by identity, so individual paths never appear in the output.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.profile.host.profileEngine.HostProfileManager_Impl.UserInputArrayImpl").append(":\n");
         objString.append("userInputPath = ").append(this.userInputPath).append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

}
