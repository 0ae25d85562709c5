package com.vmware.vim.binding.vim.profile.host.profileEngine;

import com.vmware.vim.binding.vim.fault.ProfileUpdateFailed;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed object of the host profile engine. Each operation comes in an
 * asynchronous form, which delivers its result through a {@link Future},
 * and a synchronous form.
 */
@wsdlName("ProfileHostProfileEngineHostProfileManager")
@versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
@managed
public interface HostProfileManager extends com.vmware.vim.binding.evdatix.ManagedObject {

   /**
    * Create a default instance (Profile instance) of a given
    * profile type.
    *              
    * @param profileType The profile type name for which an instance is to be created.
    * @param profileTypeName Supplemental params for profile type name.
    * @param future receives the newly created profile instance.
    */
   @wsdlName("HostdCreateDefaultProfile")
   @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
   @privilege("Global.VCServer")
   public void createDefaultProfile(
         @name("profileType")
         @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
         com.vmware.vim.binding.evdatix.TypeName profileType,
         @name("profileTypeName")
         @optional 
         @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
         java.lang.String profileTypeName,
         Future<com.vmware.vim.binding.vim.profile.ApplyProfile> future
   ); 

   /**
    * Synchronous form of {@code createDefaultProfile}.
    *
    * @return The newly created profile instance.
    */
   @wsdlName("HostdCreateDefaultProfile")
   public com.vmware.vim.binding.vim.profile.ApplyProfile createDefaultProfile(
         com.vmware.vim.binding.evdatix.TypeName profileType,
         java.lang.String profileTypeName
   ); 

   /**
    * Query policy metadata.
    *              
    * @param policyName names of the policies to query, if supplied.
    * @param future receives the policy metadata.
    */
   @wsdlName("HostdQueryPolicyMetadata")
   @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
   @privilege("Global.VCServer")
   public void queryPolicyMetadata(
         @name("policyName")
         @optional 
         @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
         @map
         java.lang.String[] policyName,
         @optional
         Future<com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager.PolicyMetaArray> future
   ); 

   /**
    * Synchronous form of {@code queryPolicyMetadata}.
    */
   @wsdlName("HostdQueryPolicyMetadata")
   public @optional com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager.PolicyMetaArray queryPolicyMetadata(
         java.lang.String[] policyName
   ); 

   /**
    * Query profile metadata.
    *              
    * @param profileName array of profile types to query metadata for
    * @param profileTypeName supplemental profile type names
    * @param future receives the profile metadata.
    */
   @wsdlName("QueryProfileMetadata")
   @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
   @privilege("Global.VCServer")
   public void queryProfileMetadata(
         @name("profileName")
         @optional 
         @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
         @list
         com.vmware.vim.binding.evdatix.TypeName[] profileName,
         @name("profileTypeName")
         @optional 
         @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
         @map
         java.lang.String[] profileTypeName,
         @optional
         Future<com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager.ProfileMetaArray> future
   ); 

   /**
    * Synchronous form of {@code queryProfileMetadata}.
    */
   @wsdlName("QueryProfileMetadata")
   public @optional com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager.ProfileMetaArray queryProfileMetadata(
         com.vmware.vim.binding.evdatix.TypeName[] profileName,
         java.lang.String[] profileTypeName
   ); 

   /**
    * Query profile category metadata.
    *              
    * @param categoryName names of the categories to query, if supplied.
    * @param future receives the category metadata.
    */
   @wsdlName("HostdQueryProfileCategoryMetadata")
   @versionClass(value = com.vmware.vim.binding.vim.version.version8.class)
   @privilege("Global.VCServer")
   public void queryProfileCategoryMetadata(
         @name("categoryName")
         @optional 
         @versionClass(value = com.vmware.vim.binding.vim.version.version8.class)
         @map
         java.lang.String[] categoryName,
         @optional
         Future<com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager.ProfileCategoryMetaArray> future
   ); 

   /**
    * Synchronous form of {@code queryProfileCategoryMetadata}.
    */
   @wsdlName("HostdQueryProfileCategoryMetadata")
   public @optional com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager.ProfileCategoryMetaArray queryProfileCategoryMetadata(
         java.lang.String[] categoryName
   ); 

   /**
    * Query profile component metadata.
    *              
    * @param componentName names of the components to query, if supplied.
    * @param future receives the component metadata.
    */
   @wsdlName("HostdQueryProfileComponentMetadata")
   @versionClass(value = com.vmware.vim.binding.vim.version.version8.class)
   @privilege("Global.VCServer")
   public void queryProfileComponentMetadata(
         @name("componentName")
         @optional 
         @versionClass(value = com.vmware.vim.binding.vim.version.version8.class)
         @map
         java.lang.String[] componentName,
         @optional
         Future<com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager.ProfileComponentMetaArray> future
   ); 

   /**
    * Synchronous form of {@code queryProfileComponentMetadata}.
    */
   @wsdlName("HostdQueryProfileComponentMetadata")
   public @optional com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager.ProfileComponentMetaArray queryProfileComponentMetadata(
         java.lang.String[] componentName
   ); 

   /**
    * Method for executing profile task. 
    *              
    * @param profile contains configuration info about a profile to be applied
    * @param hostInfo contains information about the host against which the profile is
    *         to be applied.
    * @param deferredParam contains resolved configuration info
    * @param future receives the execute result.
    */
   @wsdlName("ProfileManagerInternalExecute")
   @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
   @privilege("Global.VCServer")
   @faults("MethodFault")
   public void execute(
         @name("profile")
         @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
         com.vmware.vim.binding.vim.profile.host.HostApplyProfile profile,
         @name("hostInfo")
         @optional 
         @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
         HostInfo hostInfo,
         @name("deferredParam")
         @optional 
         @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
         @list
         com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter[] deferredParam,
         Future<com.vmware.vim.binding.vim.profile.host.ExecuteResult> future
   ); 

   /**
    * Synchronous form of {@code execute}.
    *
    * @return execute result
    * @throws MethodFault The fault will be propagated to the client.
    */
   @wsdlName("ProfileManagerInternalExecute")
   public com.vmware.vim.binding.vim.profile.host.ExecuteResult execute(
         com.vmware.vim.binding.vim.profile.host.HostApplyProfile profile,
         HostInfo hostInfo,
         com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter[] deferredParam
   ) throws MethodFault; 

   /**
    * Book keeping function for host profile.
    *              
    * @param config the profile configuration to be bookkept
    * @param future receives the resulting profile configuration info.
    */
   @wsdlName("BookKeep")
   @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
   @privilege("Global.VCServer")
   @faults("ProfileUpdateFailed")
   public void bookKeep(
         @name("config")
         @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
         com.vmware.vim.binding.vim.profile.host.HostProfile.ConfigInfo config,
         Future<com.vmware.vim.binding.vim.profile.host.HostProfile.ConfigInfo> future
   ); 

   /**
    * Synchronous form of {@code bookKeep}.
    *
    * @return profile configuration info for the given profile
    * @throws ProfileUpdateFailed if the profile could not be updated.
    */
   @wsdlName("BookKeep")
   public com.vmware.vim.binding.vim.profile.host.HostProfile.ConfigInfo bookKeep(
         com.vmware.vim.binding.vim.profile.host.HostProfile.ConfigInfo config
   ) throws ProfileUpdateFailed; 

   /**
    * Retrieve the description of a profile instance.
    *              
    * @param config contains configuration info about a profile to retrieve description from
    * @param future receives the description of the specified profile.
    */
   @wsdlName("RetrieveProfileDescription")
   @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
   @privilege("Global.VCServer")
   public void retrieveProfileDescription(
         @name("config")
         @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
         com.vmware.vim.binding.vim.profile.host.HostProfile.ConfigInfo config,
         Future<com.vmware.vim.binding.vim.profile.Profile.Description> future
   ); 

   /**
    * Synchronous form of {@code retrieveProfileDescription}.
    *
    * @return Description of the specified profile.
    */
   @wsdlName("RetrieveProfileDescription")
   public com.vmware.vim.binding.vim.profile.Profile.Description retrieveProfileDescription(
         com.vmware.vim.binding.vim.profile.host.HostProfile.ConfigInfo config
   ); 

   /**
    * Method for generating tasklist.
    *              
    * @param hostInfo contains information about the host for which tasklist is to be
    *         generated.
    * @param configSpec to be reconfigured.
    * @param future receives the task list.
    * @deprecated
    */
   @Deprecated
   @wsdlName("UpdateTaskConfigSpec")
   @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
   @privilege("Global.VCServer")
   public void updateTaskConfigSpec(
         @name("hostInfo")
         @optional 
         @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
         HostInfo hostInfo,
         @name("configSpec")
         @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
         com.vmware.vim.binding.vim.host.ConfigSpec configSpec,
         Future<com.vmware.vim.binding.vim.profile.host.ProfileManager.ConfigTaskList> future
   ); 

   /**
    * Synchronous form of {@code updateTaskConfigSpec}.
    */
   @wsdlName("UpdateTaskConfigSpec")
   public com.vmware.vim.binding.vim.profile.host.ProfileManager.ConfigTaskList updateTaskConfigSpec(
         HostInfo hostInfo,
         com.vmware.vim.binding.vim.host.ConfigSpec configSpec
   ); 

   /**
    * Generate the task list to apply the specified host config
    *           spec to the host specified by <code>hostInfo</code>.
    *              
    * @param hostInfo information about the host for which the
    *         task list is to be generated.
    * @param configSpec host configuration spec to apply to the given host.
    * @param future receives a reference to the started task.
    */
   @wsdlName("HostdGenerateHostProfileTaskList_Task")
   @versionClass(value = com.vmware.vim.binding.vim.version.version9.class)
   @privilege("Global.VCServer")
   @task
   public void generateTaskList(
         @name("hostInfo")
         @optional 
         @versionClass(value = com.vmware.vim.binding.vim.version.version9.class)
         HostInfo hostInfo,
         @name("configSpec")
         @versionClass(value = com.vmware.vim.binding.vim.version.version9.class)
         com.vmware.vim.binding.vim.host.ConfigSpec configSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> future
   ); 

   /**
    * Synchronous form of {@code generateTaskList}.
    *
    * @return a reference to the started task.
    */
   @wsdlName("HostdGenerateHostProfileTaskList_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public com.vmware.vim.binding.evdatix.ManagedObjectReference generateTaskList(
         HostInfo hostInfo,
         com.vmware.vim.binding.vim.host.ConfigSpec configSpec
   ); 

   /**
    * Retrieve host profile.
    *              
    * @param hostInfo information about the host whose configuration is to be retrieved.
    * @param future receives the profile configuration.
    */
   @wsdlName("RetrieveProfile")
   @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
   @privilege("Global.VCServer")
   public void retrieveProfile(
         @name("hostInfo")
         @optional 
         @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
         HostInfo hostInfo,
         Future<com.vmware.vim.binding.vim.profile.host.HostProfile.ConfigInfo> future
   ); 

   /**
    * Synchronous form of {@code retrieveProfile}.
    *
    * @return Profile configuration.
    */
   @wsdlName("RetrieveProfile")
   public com.vmware.vim.binding.vim.profile.host.HostProfile.ConfigInfo retrieveProfile(
         HostInfo hostInfo
   ); 

   /**
    * Prepare a profile configuration for export.
    *              
    * @param config contains configuration info about a profile to be exported.
    * @param future receives the configuration info for the given profile.
    */
   @wsdlName("PrepareExport")
   @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
   @privilege("Global.VCServer")
   public void prepareExport(
         @name("config")
         @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
         com.vmware.vim.binding.vim.profile.host.HostProfile.ConfigInfo config,
         Future<com.vmware.vim.binding.vim.profile.host.HostProfile.ConfigInfo> future
   ); 

   /**
    * Synchronous form of {@code prepareExport}.
    *
    * @return configuration info for the given profile
    */
   @wsdlName("PrepareExport")
   public com.vmware.vim.binding.vim.profile.host.HostProfile.ConfigInfo prepareExport(
         com.vmware.vim.binding.vim.profile.host.HostProfile.ConfigInfo config
   ); 

   /**
    * This method is to query user inputs from a host profile.
    *              
    * @param profile to be checked against
    * @param hostInfo If set, the hostInfo of a reference host to be checked
    * @param future receives the paths of the user input policy options.
    */
   @wsdlName("VpxdProfileManagerQueryUserInputPolicyOptions")
   @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
   @privilege("Global.VCServer")
   public void queryUserInputPolicyOptions(
         @name("profile")
         @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
         com.vmware.vim.binding.vim.profile.host.HostApplyProfile profile,
         @name("hostInfo")
         @optional 
         @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
         HostInfo hostInfo,
         @optional
         Future<com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager.UserInputArray> future
   ); 

   /**
    * Synchronous form of {@code queryUserInputPolicyOptions}.
    */
   @wsdlName("VpxdProfileManagerQueryUserInputPolicyOptions")
   public @optional com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager.UserInputArray queryUserInputPolicyOptions(
         com.vmware.vim.binding.vim.profile.host.HostApplyProfile profile,
         HostInfo hostInfo
   ); 

   /**
    * Get profile structure being managed by this profile manager. 
    *              
    * @param future receives the profile structure.
    */
   @wsdlName("HostdQueryProfileStructure")
   @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
   @privilege("Global.VCServer")
   public void queryProfileStructure(
         Future<com.vmware.vim.binding.vim.profile.ProfileStructure> future
   ); 

   /**
    * Synchronous form of {@code queryProfileStructure}.
    */
   @wsdlName("HostdQueryProfileStructure")
   public com.vmware.vim.binding.vim.profile.ProfileStructure queryProfileStructure(
   ); 

   /**
    * Apply a host configuration spec to the host.
    *              
    * @param configSpec host configuration spec to apply to the given host.
    * @param future receives a reference to the started task.
    */
   @wsdlName("HostdApplyHostConfig_Task")
   @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
   @privilege("Global.VCServer")
   @task
   @faults("MethodFault")
   public void applyHostConfig(
         @name("configSpec")
         @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
         com.vmware.vim.binding.vim.host.ConfigSpec configSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> future
   ); 

   /**
    * Synchronous form of {@code applyHostConfig}.
    *
    * @return a reference to the started task.
    * @throws MethodFault The fault will be propagated to the client.
    */
   @wsdlName("HostdApplyHostConfig_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public com.vmware.vim.binding.evdatix.ManagedObjectReference applyHostConfig(
         com.vmware.vim.binding.vim.host.ConfigSpec configSpec
   ) throws MethodFault; 

   /**
    * Query runtime state as key/value pairs.
    *              
    * @param future receives the state.
    */
   @wsdlName("QueryState")
   @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
   @privilege("Global.VCServer")
   @map
   public void queryState(
         @optional
         @map
         Future<com.vmware.vim.binding.evdatix.KeyAnyValue[]> future
   ); 

   /**
    * Synchronous form of {@code queryState}.
    */
   @wsdlName("QueryState")
   public @optional 
   com.vmware.vim.binding.evdatix.KeyAnyValue[] queryState(
   ); 

   /**
    * Wrapper for an array of policy metadata.
    */
   @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("ProfileHostProfileEngineHostProfileManagerPolicyMetaArray")
   @data
   @propertyOrder({"policyMeta"})
   public static class PolicyMetaArray extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl 
   {
      // Fixed at 1L. Changing it makes instances serialized under the old value fail to
      // deserialize.
      private static final long serialVersionUID = 1L;
      // Public, and the getter and setter read and write this same field, so a change made through
      // any one of the three is seen by the others.
      public  com.vmware.vim.binding.vim.profile.PolicyMetadata[] policyMeta;

      // policyMeta stays null until it is assigned through the field or the setter.
      public PolicyMetaArray() {
      }
      
      public PolicyMetaArray(
         com.vmware.vim.binding.vim.profile.PolicyMetadata[] policyMeta) {
         super();
         // Keeps the given array by reference. A null argument leaves the property unset, the same
         // as the no-arg constructor.
         this.policyMeta = policyMeta;
      }
      
      // The accessor pair must keep matching the name "policyMeta" listed in @propertyOrder on the
      // class.
      @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
      @list
      public com.vmware.vim.binding.vim.profile.PolicyMetadata[] getPolicyMeta() {
         return policyMeta;
      }

      @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
      @list
      public void setPolicyMeta(
         com.vmware.vim.binding.vim.profile.PolicyMetadata[] policyMeta) {
         // Stores the caller's array reference as given. Later writes to that array show through
         // this wrapper and through the public field alike.
         this.policyMeta = policyMeta;
      }

      /**
       * Prints the object in readable format.
       */
      @Override
      public String toString() {
         // 40 is only the starting capacity. The class name appended next is 88 characters long,
         // so the builder grows on that first append, and the output is the same either way.
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager.PolicyMetaArray");
         objString.append(":\n");
         objString.append("policyMeta = ");
         // Appending the array object itself gives the array's type tag and identity hash, not its
         // elements, so two arrays with equal contents print differently. A null field prints as
         // "null".
         objString.append(policyMeta);
         objString.append("\n");
         // After this class's own field, super.toString() adds the text for whatever the base data
         // class holds.
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   };

   /**
    * Wrapper for an array of profile metadata.
    */
   @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("ProfileHostProfileEngineHostProfileManagerProfileMetaArray")
   @data
   @propertyOrder({"profileMeta"})
   public static class ProfileMetaArray extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl 
   {
      // Fixed at 1L. Changing it breaks deserialization of instances stored under the old value.
      private static final long serialVersionUID = 1L;
      // The getter, the setter and direct access all share this one field.
      public  com.vmware.vim.binding.vim.profile.ProfileMetadata[] profileMeta;

      public ProfileMetaArray() {
      }
      
      public ProfileMetaArray(
         com.vmware.vim.binding.vim.profile.ProfileMetadata[] profileMeta) {
         super();
         // Keeps the array by reference. Null leaves profileMeta unset, as the no-arg constructor
         // does.
         this.profileMeta = profileMeta;
      }
      
      // "profileMeta" here must keep matching the name in the class's @propertyOrder.
      @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
      @list
      public com.vmware.vim.binding.vim.profile.ProfileMetadata[] getProfileMeta() {
         return profileMeta;
      }

      @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
      @list
      public void setProfileMeta(
         com.vmware.vim.binding.vim.profile.ProfileMetadata[] profileMeta) {
         // Keeps the caller's array by reference, so later writes to it are visible here.
         this.profileMeta = profileMeta;
      }

      /**
       * Prints the object in readable format.
       */
      @Override
      public String toString() {
         // The class name appended next is 89 characters, so the initial capacity of 40 is
         // exceeded on the first append. Output is unaffected.
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager.ProfileMetaArray");
         objString.append(":\n");
         objString.append("profileMeta = ");
         // Prints the array's type tag and identity hash rather than its contents. A null field
         // prints as "null".
         objString.append(profileMeta);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   };

   /**
    * Wrapper for an array of profile category metadata.
    */
   @versionClass(value = com.vmware.vim.binding.vim.version.version8.class)
   @wsdlName("ProfileHostProfileEngineHostProfileManagerProfileCategoryMetaArray")
   @data
   @propertyOrder({"profileCategoryMeta"})
   public static class ProfileCategoryMetaArray extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl 
   {
      // Fixed at 1L. Changing it breaks deserialization of instances stored under the old value.
      private static final long serialVersionUID = 1L;
      public  com.vmware.vim.binding.vim.profile.ProfileCategoryMetadata[] profileCategoryMeta;

      public ProfileCategoryMetaArray() {
      }
      
      public ProfileCategoryMetaArray(
         com.vmware.vim.binding.vim.profile.ProfileCategoryMetadata[] profileCategoryMeta) {
         super();
         // Keeps the array by reference. Null leaves profileCategoryMeta unset.
         this.profileCategoryMeta = profileCategoryMeta;
      }
      
      // Tagged version8 like the class, while PolicyMetaArray and ProfileMetaArray are tagged
      // version7.
      @versionClass(value = com.vmware.vim.binding.vim.version.version8.class)
      @list
      public com.vmware.vim.binding.vim.profile.ProfileCategoryMetadata[] getProfileCategoryMeta() {
         return profileCategoryMeta;
      }

      @versionClass(value = com.vmware.vim.binding.vim.version.version8.class)
      @list
      public void setProfileCategoryMeta(
         com.vmware.vim.binding.vim.profile.ProfileCategoryMetadata[] profileCategoryMeta) {
         // Keeps the caller's array by reference, so later writes to it are visible here and
         // through the public field.
         this.profileCategoryMeta = profileCategoryMeta;
      }

      /**
       * Prints the object in readable format.
       */
      @Override
      public String toString() {
         // The class name appended next is 97 characters, well past the initial capacity of 40.
         // The builder simply grows.
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager.ProfileCategoryMetaArray");
         objString.append(":\n");
         objString.append("profileCategoryMeta = ");
         // Prints the array's type tag and identity hash, not its elements. Null prints as "null".
         objString.append(profileCategoryMeta);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   };

   /**
    * Wrapper for an array of profile component metadata.
    */
   @versionClass(value = com.vmware.vim.binding.vim.version.version8.class)
   @wsdlName("ProfileHostProfileEngineHostProfileManagerProfileComponentMetaArray")
   @data
   @propertyOrder({"profileComponentMeta"})
   public static class ProfileComponentMetaArray extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl 
   {
      // Fixed at 1L. Changing it breaks deserialization of instances stored under the old value.
      private static final long serialVersionUID = 1L;
      public  com.vmware.vim.binding.vim.profile.ProfileComponentMetadata[] profileComponentMeta;

      public ProfileComponentMetaArray() {
      }
      
      public ProfileComponentMetaArray(
         com.vmware.vim.binding.vim.profile.ProfileComponentMetadata[] profileComponentMeta) {
         super();
         // Keeps the array by reference. Null leaves profileComponentMeta unset.
         this.profileComponentMeta = profileComponentMeta;
      }
      
      // Tagged version8 like the class. "profileComponentMeta" must keep matching the name in
      // @propertyOrder.
      @versionClass(value = com.vmware.vim.binding.vim.version.version8.class)
      @list
      public com.vmware.vim.binding.vim.profile.ProfileComponentMetadata[] getProfileComponentMeta() {
         return profileComponentMeta;
      }

      @versionClass(value = com.vmware.vim.binding.vim.version.version8.class)
      @list
      public void setProfileComponentMeta(
         com.vmware.vim.binding.vim.profile.ProfileComponentMetadata[] profileComponentMeta) {
         // Keeps the caller's array by reference, so later writes to it are visible here.
         this.profileComponentMeta = profileComponentMeta;
      }

      /**
       * Prints the object in readable format.
       */
      @Override
      public String toString() {
         // The class name appended next is 98 characters, so the capacity of 40 is only a starting
         // size.
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager.ProfileComponentMetaArray");
         objString.append(":\n");
         objString.append("profileComponentMeta = ");
         // Prints the array's type tag and identity hash, not its elements. Null prints as "null".
         objString.append(profileComponentMeta);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   };

   /**
    * Wrapper for an array of user input property paths.
    */
   @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("ProfileHostProfileEngineHostProfileManagerUserInputArray")
   @data
   @propertyOrder({"userInputPath"})
   public static class UserInputArray extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl 
   {
      // Fixed at 1L. Changing it breaks deserialization of instances stored under the old value.
      private static final long serialVersionUID = 1L;
      public  com.vmware.vim.binding.vim.profile.ProfilePropertyPath[] userInputPath;

      // userInputPath stays null until it is assigned.
      public UserInputArray() {
      }
      
      public UserInputArray(
         com.vmware.vim.binding.vim.profile.ProfilePropertyPath[] userInputPath) {
         super();
         // Keeps the array by reference. Null gives the same state as the no-arg constructor.
         this.userInputPath = userInputPath;
      }
      
      // Unlike the accessors of the other wrappers, this pair carries @optional, so userInputPath
      // is declared as a property that may be left unset.
      @optional
      @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
      @list
      public com.vmware.vim.binding.vim.profile.ProfilePropertyPath[] getUserInputPath() {
         return userInputPath;
      }

      @optional
      @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
      @list
      public void setUserInputPath(
         com.vmware.vim.binding.vim.profile.ProfilePropertyPath[] userInputPath) {
         // Keeps the caller's array by reference. Passing null leaves the optional property unset.
         this.userInputPath = userInputPath;
      }

      /**
       * Prints the object in readable format.
       */
      @Override
      public String toString() {
         // The class name appended next is 87 characters, so the builder grows past its starting
         // capacity of 40 on that first append.
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager.UserInputArray");
         objString.append(":\n");
         objString.append("userInputPath = ");
         // Prints the array's type tag and identity hash, not the paths it holds. Null prints as
         // "null".
         objString.append(userInputPath);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   };

}
