package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vim.profile.Profile_Impl;
import com.vmware.vim.binding.vim.profile.ComplianceLocator;
import com.vmware.vim.binding.vim.profile.ComplianceProfile;
import com.vmware.vim.binding.vim.profile.host.HostApplyProfile;
import com.vmware.vim.binding.vim.profile.host.HostProfile;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Groups the host profile data types. It has no members of its own, and the nested classes are
 * static, so they can be created without an outer instance.
 */
public class HostProfile_Impl {

   /**
    * Host-specific configuration view of a profile. The parent holds name, annotation and enabled;
    * this class adds the apply profile, the compliance profiles and locators, and the disabled
    * expression list.
    */
   public static class ConfigInfoImpl 
                extends HostProfile.ConfigInfo {
      /**
       * Kept fixed so serialized instances stay readable when fields are added. Changing it
       * rejects every stream written with the old value.
       */
      private static final long serialVersionUID = 1L;

      /**
      *
      * @see HostProfile.ConfigInfo#getApplyProfile
      *
      */
      private HostApplyProfile applyProfile;
      /**
      *
      * @see HostProfile.ConfigInfo#getDefaultComplyProfile
      *
      */
      private ComplianceProfile defaultComplyProfile;
      /**
      *
      * @see HostProfile.ConfigInfo#getDefaultComplyLocator
      *
      */
      private ComplianceLocator [] defaultComplyLocator;
      /**
      *
      * @see HostProfile.ConfigInfo#getCustomComplyProfile
      *
      */
      private ComplianceProfile customComplyProfile;
      /**
      *
      * @see HostProfile.ConfigInfo#getDisabledExpressionList
      *
      */
      private String [] disabledExpressionList;

      /**
       * Leaves every field declared here null until a setter is called.
       */
      public ConfigInfoImpl() {}
      /**
      * Sets all properties
      *
      */
      public ConfigInfoImpl(
         final String name,
         final String annotation,
         final boolean enabled,
         final HostApplyProfile applyProfile,
         final ComplianceProfile defaultComplyProfile,
         final ComplianceLocator [] defaultComplyLocator,
         final ComplianceProfile customComplyProfile,
         final String [] disabledExpressionList
      ) {
         // Enabled is a primitive here, so this type always carries true or false. The spec
         // classes below take a nullable Boolean instead.
         super(
               name,
               annotation,
               enabled
         );

         // Arrays are stored as passed, not copied. Later changes by the caller to
         // defaultComplyLocator or disabledExpressionList show through this object, and the
         // getters hand out those same arrays.
         this.applyProfile = applyProfile;
         this.defaultComplyProfile = defaultComplyProfile;
         this.defaultComplyLocator = defaultComplyLocator;
         this.customComplyProfile = customComplyProfile;
         this.disabledExpressionList = disabledExpressionList;

      }

      @Override
      public HostApplyProfile getApplyProfile() {
         return this.applyProfile;
      }

      @Override
      public void setApplyProfile(final HostApplyProfile applyProfile) {
         this.applyProfile = applyProfile;
      }

      @Override
      public ComplianceProfile getDefaultComplyProfile() {
         return this.defaultComplyProfile;
      }

      @Override
      public void setDefaultComplyProfile(
         final ComplianceProfile defaultComplyProfile
      ) {
         this.defaultComplyProfile = defaultComplyProfile;
      }

      @Override
      public ComplianceLocator [] getDefaultComplyLocator() {
         return this.defaultComplyLocator;
      }

      @Override
      public void setDefaultComplyLocator(
         final ComplianceLocator [] defaultComplyLocator
      ) {
         this.defaultComplyLocator = defaultComplyLocator;
      }

      @Override
      public ComplianceProfile getCustomComplyProfile() {
         return this.customComplyProfile;
      }

      @Override
      public void setCustomComplyProfile(
         final ComplianceProfile customComplyProfile
      ) {
         this.customComplyProfile = customComplyProfile;
      }

      @Override
      public String [] getDisabledExpressionList() {
         return this.disabledExpressionList;
      }

      @Override
      public void setDisabledExpressionList(
         final String [] disabledExpressionList
      ) {
         this.disabledExpressionList = disabledExpressionList;
      }

      @Override
      public String toString() {
         // 200 is only an initial capacity; the builder grows if the text is longer.
         StringBuilder objString = new StringBuilder(200);

         objString.append("com.vmware.vim.binding.impl.vim.profile.host.HostProfile_Impl.ConfigInfoImpl");
         objString.append(":\n");
         // Nested objects show only class name and hex hash code, so their own toString is never
         // called and each field stays on one line.
         objString.append("applyProfile").append(" = ").append(this.applyProfile == null ? "null" : this.applyProfile.getClass().getName() + "@" + Integer.toHexString(this.applyProfile.hashCode())).append(",\n");
         objString.append("defaultComplyProfile").append(" = ").append(this.defaultComplyProfile == null ? "null" : this.defaultComplyProfile.getClass().getName() + "@" + Integer.toHexString(this.defaultComplyProfile.hashCode())).append(",\n");
         // Arrays go through String.valueOf, so this prints "null" or the array type and identity
         // hash, never the elements.
         objString.append("defaultComplyLocator").append(" = ").append(this.defaultComplyLocator).append(",\n");
         objString.append("customComplyProfile").append(" = ").append(this.customComplyProfile == null ? "null" : this.customComplyProfile.getClass().getName() + "@" + Integer.toHexString(this.customComplyProfile.hashCode())).append(",\n");
         objString.append("disabledExpressionList").append(" = ").append(this.disabledExpressionList);
         // Parent fields come last, after a blank line, so output runs from the most specific type
         // to the most general.
         objString.append("\n").append("inherited from ").append(super.toString());
         return objString.toString();
      }

   }

   /**
    * Adds nothing to the parent create spec; it is the common base of the complete and host-based
    * specs below.
    */
   public static class ConfigSpecImpl 
                extends HostProfile.ConfigSpec {
      private static final long serialVersionUID = 1L;


      public ConfigSpecImpl() {}
      /**
      * Sets all properties
      *
      */
      public ConfigSpecImpl(
         final String name,
         final String annotation,
         final Boolean enabled
      ) {
         super(
               name,
               annotation,
               enabled
         );

      }

      @Override
      public String toString() {
         // Capacity 0 suits a class with no fields of its own; the builder grows on the first
         // append.
         StringBuilder objString = new StringBuilder(0);

         objString.append("com.vmware.vim.binding.impl.vim.profile.host.HostProfile_Impl.ConfigSpecImpl");
         objString.append(":\n");
         objString.append("\n").append("inherited from ").append(super.toString());
         return objString.toString();
      }

   }

   /**
    * Spec built from a profile in serialized string form. The parent keeps profileConfigString;
    * this class adds only validatorHost.
    */
   public static class SerializedHostProfileSpecImpl 
                extends HostProfile.SerializedHostProfileSpec {
      private static final long serialVersionUID = 1L;

      /**
      *
      * @see HostProfile.SerializedHostProfileSpec#getValidatorHost
      *
      */
      private ManagedObjectReference validatorHost;

      public SerializedHostProfileSpecImpl() {}
      /**
      * Sets all properties
      *
      */
      public SerializedHostProfileSpecImpl(
         final String name,
         final String annotation,
         final Boolean enabled,
         final String profileConfigString,
         final ManagedObjectReference validatorHost
      ) {
         super(
               name,
               annotation,
               enabled,
               profileConfigString
         );

         this.validatorHost = validatorHost;

      }

      @Override
      public ManagedObjectReference getValidatorHost() {
         return this.validatorHost;
      }

      @Override
      public void setValidatorHost(final ManagedObjectReference validatorHost) {
         this.validatorHost = validatorHost;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(40);

         objString.append("com.vmware.vim.binding.impl.vim.profile.host.HostProfile_Impl.SerializedHostProfileSpecImpl");
         objString.append(":\n");
         objString.append("validatorHost").append(" = ").append(this.validatorHost == null ? "null" : this.validatorHost.getClass().getName() + "@" + Integer.toHexString(this.validatorHost.hashCode()));
         objString.append("\n").append("inherited from ").append(super.toString());
         return objString.toString();
      }

   }

   /**
    * Extends ConfigSpecImpl, not ConfigInfoImpl. Its applyProfile, customComplyProfile and
    * disabledExpressionList are therefore separate fields that share nothing with the
    * ConfigInfoImpl fields of the same names.
    */
   public static class CompleteConfigSpecImpl 
                extends HostProfile.CompleteConfigSpec {
      private static final long serialVersionUID = 1L;

      /**
      *
      * @see HostProfile.CompleteConfigSpec#getApplyProfile
      *
      */
      private HostApplyProfile applyProfile;
      /**
      *
      * @see HostProfile.CompleteConfigSpec#getCustomComplyProfile
      *
      */
      private ComplianceProfile customComplyProfile;
      /**
      *
      * @see HostProfile.CompleteConfigSpec#isDisabledExpressionListChanged
      *
      */
      private boolean disabledExpressionListChanged;
      /**
      *
      * @see HostProfile.CompleteConfigSpec#getDisabledExpressionList
      *
      */
      private String [] disabledExpressionList;
      /**
      *
      * @see HostProfile.CompleteConfigSpec#getValidatorHost
      *
      */
      private ManagedObjectReference validatorHost;

      /**
       * The changed flag starts false and every reference field starts null.
       */
      public CompleteConfigSpecImpl() {}
      /**
      * Sets all properties
      *
      */
      public CompleteConfigSpecImpl(
         final String name,
         final String annotation,
         final Boolean enabled,
         final HostApplyProfile applyProfile,
         final ComplianceProfile customComplyProfile,
         final boolean disabledExpressionListChanged,
         final String [] disabledExpressionList,
         final ManagedObjectReference validatorHost
      ) {
         super(
               name,
               annotation,
               enabled
         );

         this.applyProfile = applyProfile;
         this.customComplyProfile = customComplyProfile;
         // The flag is stored independently of the list. Passing a list does not set it, and a
         // null list with the flag true is accepted as given.
         this.disabledExpressionListChanged = disabledExpressionListChanged;
         this.disabledExpressionList = disabledExpressionList;
         this.validatorHost = validatorHost;

      }

      @Override
      public HostApplyProfile getApplyProfile() {
         return this.applyProfile;
      }

      @Override
      public void setApplyProfile(final HostApplyProfile applyProfile) {
         this.applyProfile = applyProfile;
      }

      @Override
      public ComplianceProfile getCustomComplyProfile() {
         return this.customComplyProfile;
      }

      @Override
      public void setCustomComplyProfile(
         final ComplianceProfile customComplyProfile
      ) {
         this.customComplyProfile = customComplyProfile;
      }

      @Override
      public boolean isDisabledExpressionListChanged() {
         return this.disabledExpressionListChanged;
      }

      /**
       * Setting the flag never touches disabledExpressionList, and setting the list never touches
       * the flag. Callers must keep the two consistent.
       */
      @Override
      public void setDisabledExpressionListChanged(
         final boolean disabledExpressionListChanged
      ) {
         this.disabledExpressionListChanged = disabledExpressionListChanged;
      }

      @Override
      public String [] getDisabledExpressionList() {
         return this.disabledExpressionList;
      }

      @Override
      public void setDisabledExpressionList(
         final String [] disabledExpressionList
      ) {
         this.disabledExpressionList = disabledExpressionList;
      }

      @Override
      public ManagedObjectReference getValidatorHost() {
         return this.validatorHost;
      }

      @Override
      public void setValidatorHost(final ManagedObjectReference validatorHost) {
         this.validatorHost = validatorHost;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);

         objString.append("com.vmware.vim.binding.impl.vim.profile.host.HostProfile_Impl.CompleteConfigSpecImpl");
         objString.append(":\n");
         objString.append("applyProfile").append(" = ").append(this.applyProfile == null ? "null" : this.applyProfile.getClass().getName() + "@" + Integer.toHexString(this.applyProfile.hashCode())).append(",\n");
         objString.append("customComplyProfile").append(" = ").append(this.customComplyProfile == null ? "null" : this.customComplyProfile.getClass().getName() + "@" + Integer.toHexString(this.customComplyProfile.hashCode())).append(",\n");
         objString.append("disabledExpressionListChanged").append(" = ").append(this.disabledExpressionListChanged).append(",\n");
         objString.append("disabledExpressionList").append(" = ").append(this.disabledExpressionList).append(",\n");
         objString.append("validatorHost").append(" = ").append(this.validatorHost == null ? "null" : this.validatorHost.getClass().getName() + "@" + Integer.toHexString(this.validatorHost.hashCode()));
         objString.append("\n").append("inherited from ").append(super.toString());
         return objString.toString();
      }

   }

   /**
    * Spec naming a host and an optional list of profile names to extract. useHostProfileEngine is
    * a nullable Boolean, so unset stays distinct from false.
    */
   public static class HostBasedConfigSpecImpl 
                extends HostProfile.HostBasedConfigSpec {
      private static final long serialVersionUID = 1L;

      /**
      *
      * @see HostProfile.HostBasedConfigSpec#getHost
      *
      */
      private ManagedObjectReference host;
      /**
      *
      * @see HostProfile.HostBasedConfigSpec#getProfilesToExtract
      *
      */
      private String [] profilesToExtract;
      /**
      *
      * @see HostProfile.HostBasedConfigSpec#isUseHostProfileEngine
      *
      */
      private Boolean useHostProfileEngine;

      public HostBasedConfigSpecImpl() {}
      /**
      * Sets all properties
      *
      */
      public HostBasedConfigSpecImpl(
         final String name,
         final String annotation,
         final Boolean enabled,
         final ManagedObjectReference host,
         final String [] profilesToExtract,
         final Boolean useHostProfileEngine
      ) {
         super(
               name,
               annotation,
               enabled
         );

         this.host = host;
         this.profilesToExtract = profilesToExtract;
         this.useHostProfileEngine = useHostProfileEngine;

      }

      @Override
      public ManagedObjectReference getHost() {
         return this.host;
      }

      @Override
      public void setHost(final ManagedObjectReference host) {
         this.host = host;
      }

      @Override
      public String [] getProfilesToExtract() {
         return this.profilesToExtract;
      }

      @Override
      public void setProfilesToExtract(final String [] profilesToExtract) {
         this.profilesToExtract = profilesToExtract;
      }

      /**
       * This and getUseHostProfileEngine return the same field. Either returns null when nothing
       * was set, and unboxing that to boolean throws NullPointerException.
       */
      @Override
      public Boolean isUseHostProfileEngine() {
         return this.useHostProfileEngine;
      }

      @Override
      public Boolean getUseHostProfileEngine() {
         return this.useHostProfileEngine;
      }

      @Override
      public void setUseHostProfileEngine(
         final Boolean useHostProfileEngine
      ) {
         this.useHostProfileEngine = useHostProfileEngine;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);

         objString.append("com.vmware.vim.binding.impl.vim.profile.host.HostProfile_Impl.HostBasedConfigSpecImpl");
         objString.append(":\n");
         objString.append("host").append(" = ").append(this.host == null ? "null" : this.host.getClass().getName() + "@" + Integer.toHexString(this.host.hashCode())).append(",\n");
         objString.append("profilesToExtract").append(" = ").append(this.profilesToExtract).append(",\n");
         // A Boolean prints as "true", "false" or "null".
         objString.append("useHostProfileEngine").append(" = ").append(this.useHostProfileEngine);
         objString.append("\n").append("inherited from ").append(super.toString());
         return objString.toString();
      }

   }

}
