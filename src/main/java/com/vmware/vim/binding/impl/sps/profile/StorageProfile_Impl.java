/*
 * Groups three nested storage-profile data classes. Each adds fields on top of a superclass that
 * receives the name, annotation and enabled flag through its constructor. ConfigInfoImpl pairs
 * that common data with a storage profile reference and an ApplyProfile. ConfigSpecImpl adds
 * nothing of its own, and LabelConfigSpecImpl adds system and custom label arrays. The outer class
 * holds no state. Each toString prints its own fields, then the superclass text after inherited
 * from.
 */
package com.vmware.vim.binding.impl.sps.profile;

import com.vmware.vim.binding.impl.vim.profile.Profile_Impl;
import com.vmware.vim.binding.sps.profile.StorageProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class StorageProfile_Impl {
   /**
    * Storage profile configuration information - extends the common vim profile
    * configuration data object with storage specific data
    * 
    */
   public static class ConfigInfoImpl extends StorageProfile.ConfigInfo {

      private static final long serialVersionUID = 1L;

      private ManagedObjectReference storageProfile;

      private ApplyProfile profile;

      public ConfigInfoImpl() {

      }

      /**
       * Takes enabled as a primitive boolean, so it cannot be null here, whereas both spec classes
       * take a nullable Boolean.
       */
      public ConfigInfoImpl(String name,
                            String annotation,
                            boolean enabled,
                            ManagedObjectReference storageProfile,
                            ApplyProfile profile) {
         // Name, annotation and enabled go straight to the superclass; this class stores only the
         // two arguments that follow them.
         super(name,
               annotation,
               enabled);
         this.storageProfile = storageProfile;
         this.profile = profile;
      }

      public ManagedObjectReference getStorageProfile() {
         return this.storageProfile;
      }

      public void setStorageProfile(ManagedObjectReference storageProfile) {
         this.storageProfile = storageProfile;
      }

      public ApplyProfile getProfile() {
         return this.profile;
      }

      public void setProfile(ApplyProfile profile) {
         this.profile = profile;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.sps.profile.StorageProfile_Impl.ConfigInfoImpl");
         objString.append(":\n");
         objString.append("storageProfile = ");
         // A null reference prints as null; otherwise it prints as class name, at sign and hex
         // hashCode rather than through the reference's own toString.
         if (this.storageProfile == null) {
            objString.append("null");
         } else  {
            objString.append(this.storageProfile.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.storageProfile.hashCode()));
         }
         objString.append(",\n");
         objString.append("profile = ");
         // Like storageProfile above, a non-null profile prints only as class name and hex
         // hashCode, so hash 10 gives ...@a, and none of the profile's contents appear.
         if (this.profile == null) {
            objString.append("null");
         } else  {
            objString.append(this.profile.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.profile.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Storage profile create specification - extends the common profile creation
    * specification data object with storage specific data
    * 
    */
   public static class ConfigSpecImpl extends StorageProfile.ConfigSpec {

      private static final long serialVersionUID = 1L;

      /**
       * Both constructors only defer to the superclass; this class has no fields, so all of its
       * state is inherited.
       */
      public ConfigSpecImpl() {

      }

      public ConfigSpecImpl(String name,
                            String annotation,
                            Boolean enabled) {
         super(name,
               annotation,
               enabled);
      }

      @Override
      public String toString() {
         // 0 is only a starting size; the builder grows as the class name and superclass text are
         // appended.
         final StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.sps.profile.StorageProfile_Impl.ConfigSpecImpl");
         objString.append(":\n");
         // With no own fields, the header's trailing newline is followed at once by this one,
         // which leaves an empty line before inherited from.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Storage profile label based create specification
    * 
    */
   public static class LabelConfigSpecImpl extends StorageProfile.LabelConfigSpec {

      private static final long serialVersionUID = 1L;

      /**
       * Both label arrays are kept by reference, not copied, and either may be null; the
       * constructor passes its nullable enabled Boolean to the superclass as it is.
       */
      private String[] systemLabel;

      private String[] customLabel;

      public LabelConfigSpecImpl() {

      }

      /**
       * Name, annotation and enabled go to the superclass first, and only then are the two label
       * arrays assigned.
       */
      public LabelConfigSpecImpl(String name,
                                 String annotation,
                                 Boolean enabled,
                                 String[] systemLabel,
                                 String[] customLabel) {
         super(name,
               annotation,
               enabled);
         this.systemLabel = systemLabel;
         this.customLabel = customLabel;
      }

      public String[] getSystemLabel() {
         return this.systemLabel;
      }

      public void setSystemLabel(String[] systemLabel) {
         this.systemLabel = systemLabel;
      }

      public String[] getCustomLabel() {
         return this.customLabel;
      }

      public void setCustomLabel(String[] customLabel) {
         this.customLabel = customLabel;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.sps.profile.StorageProfile_Impl.LabelConfigSpecImpl");
         objString.append(":\n");
         objString.append("systemLabel = ");
         // String.valueOf renders each array as its type and identity hash, such as
         // [Ljava.lang.String;@ followed by hex digits, not the label strings themselves.
         objString.append(this.systemLabel);
         objString.append(",\n");
         objString.append("customLabel = ");
         objString.append(this.customLabel);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
