package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.Profile_Impl;
import com.vmware.vim.binding.vim.profile.ComplianceLocator;
import com.vmware.vim.binding.vim.profile.ComplianceProfile;
import com.vmware.vim.binding.vim.profile.host.HostApplyProfile;
import com.vmware.vim.binding.vim.profile.host.HostProfile;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Implementations of the {@link HostProfile} data objects.
 */
public class HostProfile_Impl {

   /**
    * Adds a validator host reference to the serialized create spec held by the parent class. A
    * null reference is stored and printed as is.
    */
   public static class SerializedHostProfileSpecImpl extends HostProfile.SerializedHostProfileSpec {

      /**
       * An explicit serialVersionUID stays the same when fields change, so Java serialization does
       * not reject a stream for a computed-UID mismatch.
       */
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference validatorHost;

      /**
       * Leaves validatorHost null until the setter is called.
       */
      public              SerializedHostProfileSpecImpl() {
      }

      public              SerializedHostProfileSpecImpl(String name, String description, Boolean enabled, String serializedCreateSpec, ManagedObjectReference validatorHost) {
         super(name, description, enabled, serializedCreateSpec, validatorHost, null);
         this.validatorHost = validatorHost;
      }

      @Override
      public ManagedObjectReference getValidatorHost() {
         return validatorHost;
      }
      @Override
      public void setValidatorHost(ManagedObjectReference val) {
         validatorHost = val;
      }

      @Override
      public String       toString() {
         StringBuilder builder = new StringBuilder(40);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.HostProfile_Impl.SerializedHostProfileSpecImpl");
         builder.append(":\n");
         builder.append("validatorHost").append(" = ");
         // Prints only the referenced object's class name and hex hashCode, not its contents. A
         // null field prints as the literal "null".
         if(validatorHost == null)
            builder.append("null");
         else {
            builder.append(validatorHost.getClass().getName()).append("@").append(Integer.toHexString(validatorHost.hashCode()));
         }
         builder.append("\n");
         // The parent's text goes last, so each level of the hierarchy lists its own fields first
         // and then nests the inherited ones.
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }
   }

   /**
    * Has no fields of its own. It exists as the shared base of CompleteConfigSpecImpl and
    * HostBasedConfigSpecImpl.
    */
   public static class ConfigSpecImpl extends HostProfile.ConfigSpec {

      private static final long serialVersionUID = 1L;

      public              ConfigSpecImpl() {
      }

      public              ConfigSpecImpl(String name, String description, Boolean enabled) {
         super(name, description, enabled);
      }

      @Override
      public String       toString() {
         // A capacity of 0 is only the starting size. The builder grows as text is appended.
         StringBuilder builder = new StringBuilder(0);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.HostProfile_Impl.ConfigSpecImpl");
         builder.append(":\n");
         // With no own fields, this empty line keeps the output layout the same as the classes
         // that list fields.
         builder.append("\n");
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }
   }

   /**
    * The validatorHost here is a separate field and is unrelated to the one in
    * SerializedHostProfileSpecImpl.
    */
   public static class CompleteConfigSpecImpl extends HostProfile.CompleteConfigSpec {

      private static final long serialVersionUID = 1L;

      private HostApplyProfile applyProfile;

      private ComplianceProfile customComplyProfile;

      /**
       * This is a primitive, so it defaults to false and cannot be null. It is set independently
       * of disabledExpressionList.
       */
      private boolean disabledExpressionListChanged;

      private String[] disabledExpressionList;

      private ManagedObjectReference validatorHost;

      public              CompleteConfigSpecImpl() {
      }

      public              CompleteConfigSpecImpl(String name, String description, Boolean enabled, HostApplyProfile applyProfile, ComplianceProfile customComplyProfile, boolean disabledExpressionListChanged, String[] disabledExpressionList, ManagedObjectReference validatorHost) {
         super(name, description, enabled, applyProfile, customComplyProfile, disabledExpressionListChanged, disabledExpressionList, validatorHost, null);
         this.applyProfile = applyProfile;
         this.customComplyProfile = customComplyProfile;
         this.disabledExpressionListChanged = disabledExpressionListChanged;
         // Arrays are stored by reference, not copied. Later changes to the caller's array show
         // through the getters.
         this.disabledExpressionList = disabledExpressionList;
         this.validatorHost = validatorHost;
      }

      @Override
      public HostApplyProfile getApplyProfile() {
         return applyProfile;
      }
      @Override
      public void             setApplyProfile(HostApplyProfile val) {
         applyProfile = val;
      }

      @Override
      public ComplianceProfile getCustomComplyProfile() {
         return customComplyProfile;
      }
      @Override
      public void             setCustomComplyProfile(ComplianceProfile val) {
         customComplyProfile = val;
      }

      @Override
      public boolean      isDisabledExpressionListChanged() {
         return disabledExpressionListChanged;
      }
      @Override
      public void          setDisabledExpressionListChanged(boolean val) {
         disabledExpressionListChanged = val;
      }

      @Override
      public String[]          getDisabledExpressionList() {
         return disabledExpressionList;
      }
      /**
       * Replacing the list does not change disabledExpressionListChanged. Callers set that flag
       * separately.
       */
      @Override
      public void             setDisabledExpressionList(String[] val) {
         disabledExpressionList = val;
      }

      @Override
      public ManagedObjectReference getValidatorHost() {
         return validatorHost;
      }
      @Override
      public void             setValidatorHost(ManagedObjectReference val) {
         validatorHost = val;
      }

      @Override
      public String       toString() {
         StringBuilder builder = new StringBuilder(200);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.HostProfile_Impl.CompleteConfigSpecImpl");
         builder.append(":\n");
         builder.append("applyProfile").append(" = ");
         if(applyProfile == null)
            builder.append("null");
         else {
            builder.append(applyProfile.getClass().getName()).append("@").append(Integer.toHexString(applyProfile.hashCode()));
         }
         builder.append(",\n");
         builder.append("customComplyProfile").append(" = ");
         if(customComplyProfile == null)
            builder.append("null");
         else {
            builder.append(customComplyProfile.getClass().getName()).append("@").append(Integer.toHexString(customComplyProfile.hashCode()));
         }
         builder.append(",\n");
         builder.append("disabledExpressionListChanged").append(" = ");
         builder.append(disabledExpressionListChanged);
         builder.append(",\n");
         builder.append("disabledExpressionList").append(" = ");
         // Appending an array prints its type and identity hash, not its elements.
         builder.append(disabledExpressionList);
         builder.append(",\n");
         builder.append("validatorHost").append(" = ");
         if(validatorHost == null)
            builder.append("null");
         else {
            builder.append(validatorHost.getClass().getName()).append("@").append(Integer.toHexString(validatorHost.hashCode()));
         }
         builder.append("\n");
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }
   }

   /**
    * The superclass is fully qualified because its simple name is the same as this class's name.
    */
   public static class ConfigInfoImpl extends HostProfile.ConfigInfo {

      private static final long serialVersionUID = 1L;

      private HostApplyProfile applyProfile;

      private ComplianceProfile defaultComplyProfile;

      private ComplianceLocator[] defaultComplyLocator;

      private ComplianceProfile customComplyProfile;

      private String[] disabledExpressionList;

      public              ConfigInfoImpl() {
      }

      /**
       * Here enabled is a primitive boolean, unlike the Boolean taken by the spec constructors, so
       * null cannot be passed.
       */
      public              ConfigInfoImpl(String name, String description, boolean enabled, HostApplyProfile applyProfile, ComplianceProfile defaultComplyProfile, ComplianceLocator[] defaultComplyLocator, ComplianceProfile customComplyProfile, String[] disabledExpressionList) {
         super(name, description, enabled, applyProfile, defaultComplyProfile, defaultComplyLocator, customComplyProfile, disabledExpressionList);
         this.applyProfile = applyProfile;
         this.defaultComplyProfile = defaultComplyProfile;
         this.defaultComplyLocator = defaultComplyLocator;
         this.customComplyProfile = customComplyProfile;
         this.disabledExpressionList = disabledExpressionList;
      }

      @Override
      public HostApplyProfile getApplyProfile() {
         return applyProfile;
      }
      @Override
      public void             setApplyProfile(HostApplyProfile val) {
         applyProfile = val;
      }

      @Override
      public ComplianceProfile getDefaultComplyProfile() {
         return defaultComplyProfile;
      }
      @Override
      public void             setDefaultComplyProfile(ComplianceProfile val) {
         defaultComplyProfile = val;
      }

      @Override
      public ComplianceLocator[] getDefaultComplyLocator() {
         return defaultComplyLocator;
      }
      @Override
      public void             setDefaultComplyLocator(ComplianceLocator[] val) {
         defaultComplyLocator = val;
      }

      @Override
      public ComplianceProfile getCustomComplyProfile() {
         return customComplyProfile;
      }
      @Override
      public void             setCustomComplyProfile(ComplianceProfile val) {
         customComplyProfile = val;
      }

      @Override
      public String[]          getDisabledExpressionList() {
         return disabledExpressionList;
      }
      @Override
      public void             setDisabledExpressionList(String[] val) {
         disabledExpressionList = val;
      }

      @Override
      public String       toString() {
         StringBuilder builder = new StringBuilder(200);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.HostProfile_Impl.ConfigInfoImpl");
         builder.append(":\n");
         builder.append("applyProfile").append(" = ");
         if(applyProfile == null)
            builder.append("null");
         else {
            builder.append(applyProfile.getClass().getName()).append("@").append(Integer.toHexString(applyProfile.hashCode()));
         }
         builder.append(",\n");
         builder.append("defaultComplyProfile").append(" = ");
         if(defaultComplyProfile == null)
            builder.append("null");
         else {
            builder.append(defaultComplyProfile.getClass().getName()).append("@").append(Integer.toHexString(defaultComplyProfile.hashCode()));
         }
         builder.append(",\n");
         builder.append("defaultComplyLocator").append(" = ");
         // Like the other array fields, this prints the array's identity, not the locators it
         // holds.
         builder.append(defaultComplyLocator);
         builder.append(",\n");
         builder.append("customComplyProfile").append(" = ");
         if(customComplyProfile == null)
            builder.append("null");
         else {
            builder.append(customComplyProfile.getClass().getName()).append("@").append(Integer.toHexString(customComplyProfile.hashCode()));
         }
         builder.append(",\n");
         builder.append("disabledExpressionList").append(" = ");
         builder.append(disabledExpressionList);
         builder.append("\n");
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }
   }

   /**
    * Ties a config spec to one host reference. Either field may be left null.
    */
   public static class HostBasedConfigSpecImpl extends HostProfile.HostBasedConfigSpec {

      private static final long serialVersionUID = 1L;

      private ManagedObjectReference host;

      /**
       * This is a Boolean, so null means the value was never set. Unboxing it as a boolean throws
       * NullPointerException.
       */
      private Boolean useHostProfileEngine;

      public              HostBasedConfigSpecImpl() {
      }

      public              HostBasedConfigSpecImpl(String name, String description, Boolean enabled, ManagedObjectReference host, Boolean useHostProfileEngine) {
         super(name, description, enabled, host, null, useHostProfileEngine);
         this.host = host;
         this.useHostProfileEngine = useHostProfileEngine;
      }

      @Override
      public ManagedObjectReference getHost() {
         return host;
      }
      @Override
      public void             setHost(ManagedObjectReference val) {
         host = val;
      }

      /**
       * Both this and getUseHostProfileEngine return the same field. Either may return null.
       */
      @Override
      public Boolean      isUseHostProfileEngine() {
         return useHostProfileEngine;
      }
      @Override
      public Boolean      getUseHostProfileEngine() {
         return useHostProfileEngine;
      }
      @Override
      public void             setUseHostProfileEngine(Boolean val) {
         useHostProfileEngine = val;
      }

      @Override
      public String       toString() {
         StringBuilder builder = new StringBuilder(80);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.HostProfile_Impl.HostBasedConfigSpecImpl");
         builder.append(":\n");
         builder.append("host").append(" = ");
         if(host == null)
            builder.append("null");
         else {
            builder.append(host.getClass().getName()).append("@").append(Integer.toHexString(host.hashCode()));
         }
         builder.append(",\n");
         builder.append("useHostProfileEngine").append(" = ");
         builder.append(useHostProfileEngine);
         builder.append("\n");
         builder.append("inherited from ");
         builder.append(super.toString());
         return builder.toString();
      }
   }
}
