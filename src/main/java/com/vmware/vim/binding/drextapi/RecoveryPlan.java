package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.fault.ConnectionDownFault;
import com.vmware.vim.binding.drextapi.fault.DependencyConflict;
import com.vmware.vim.binding.drextapi.fault.InvalidArgument;
import com.vmware.vim.binding.drextapi.fault.InvalidPrimaryNetwork;
import com.vmware.vim.binding.drextapi.fault.InvalidSecondaryNetwork;
import com.vmware.vim.binding.drextapi.fault.InvalidState;
import com.vmware.vim.binding.drextapi.fault.NetworkNotFound;
import com.vmware.vim.binding.drextapi.fault.NoPermission;
import com.vmware.vim.binding.drextapi.fault.PromptNotFound;
import com.vmware.vim.binding.drextapi.fault.ProtectionGroupNotFound;
import com.vmware.vim.binding.drextapi.fault.RecoveryPlanLocked;
import com.vmware.vim.binding.drextapi.fault.RecoveryPlanNotFound;
import com.vmware.vim.binding.drextapi.fault.RemoteSiteNotAuthenticated;
import com.vmware.vim.binding.drextapi.fault.RemoteSiteNotEnabled;
import com.vmware.vim.binding.drextapi.fault.UnknownPrimaryNetwork;
import com.vmware.vim.binding.drextapi.fault.UnknownSecondaryNetwork;
import com.vmware.vim.binding.drextapi.fault.VersionConflict;
import com.vmware.vim.binding.drextapi.fault.VmNotFoundInRecoveryPlan;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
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
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
        * This managed object represents an SRM recovery plan.
        *
        */
@wsdlName("SrmRecoveryPlan")
@versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
@fullyQualifiedEvdatixName("drextapi.RecoveryPlan")
@managed
public interface RecoveryPlan extends ManagedObject {


   /**
    * Retrieves all of this recovery plan's info.
    *
    */
   @wsdlName("RecoveryPlanGetInfo")
   RecoveryPlan.Info getInfo() ;

   // Async API
   @wsdlName("RecoveryPlanGetInfo")
   @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
   @privilege("System.View")
   void getInfo(Future<RecoveryPlan.Info> _completion_) ;


   /**
    * Retrieves this managed object's parent folder.
    *
    */
   @wsdlName("RecoveryPlanGetParentFolder")
   @managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlanFolder")
   ManagedObjectReference getParentFolder() ;

   // Async API
   @wsdlName("RecoveryPlanGetParentFolder")
   @versionClass(com.vmware.vim.binding.drextapi.version.version3.class)
   @privilege("System.View")
   void getParentFolder(@managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlanFolder") Future<ManagedObjectReference> _completion_) ;


   /**
    * Retrieves the peer recovery plan at the other site.
    *
    */
   @wsdlName("RecoveryPlanGetPeer")
   RecoveryPlan.Peer getPeer() ;

   // Async API
   @wsdlName("RecoveryPlanGetPeer")
   @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
   @privilege("System.View")
   void getPeer(Future<RecoveryPlan.Peer> _completion_) ;


   /**
    * Retrieves the location of the recovery plan.
    *
    */
   @wsdlName("RecoveryPlanGetLocation")
   String getLocation() ;

   // Async API
   @wsdlName("RecoveryPlanGetLocation")
   @versionClass(com.vmware.vim.binding.drextapi.version.version3.class)
   @privilege("System.View")
   void getLocation(Future<String> _completion_) ;


   /**
    * Starts processing this recovery plan in the given recovery mode.
    *
    * @param mode the recovery mode to run
    * @param options options for this invocation of the plan
    *
    * @throws InvalidState
    * @throws InvalidArgument
    *
    * @return Task which executes this plan.
    */
   @wsdlName("StartEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference startEx(
            RecoveryMode mode,
            RecoveryOptions options) throws InvalidState, InvalidArgument;

   // Async API
   @wsdlName("StartEx_Task")
   @versionClass(com.vmware.vim.binding.drextapi.version.version12.class)
   @faults({"SrmFaultInvalidState","SrmFaultInvalidArgument"})
   @privilege("dynamic")
   @task
   void startEx(
         @name("mode") @versionClass(com.vmware.vim.binding.drextapi.version.version12.class)
            RecoveryMode mode,
         @name("options") @versionClass(com.vmware.vim.binding.drextapi.version.version12.class)
            @optional
            RecoveryOptions options,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completion_);



   /**
    * Starts processing this recovery plan in the given recovery mode.
    *
    * @param mode the recovery mode to run
    * @param options options for this invocation of the plan
    *
    * @throws InvalidState
    * @throws InvalidArgument
    *
    * @deprecated
    */
   @wsdlName("Start")
   @Deprecated
   void start(
         RecoveryMode mode,
         RecoveryOptions options) throws InvalidState, InvalidArgument;

   // Async API
   @wsdlName("Start")
   @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
   @faults({"SrmFaultInvalidState","SrmFaultInvalidArgument"})
   @privilege("dynamic")
   @Deprecated
   void start(
         @name("mode") @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
         RecoveryMode mode,
         @name("options") @versionClass(com.vmware.vim.binding.drextapi.version.version5.class)
         @optional
         RecoveryOptions options,
         Future<Void> _completion_);


   /**
    * Cancels processing this recovery plan.
    *
    * @throws InvalidState
    */
   @wsdlName("Cancel")
   void cancel() throws InvalidState;

   // Async API
   @wsdlName("Cancel")
   @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
   @faults("SrmFaultInvalidState")
   @privilege("dynamic")
   void cancel(Future<Void> _completion_);



   /**
    * Retrieves details on what prompts are active for this recovery plan.
    *
    * @throws InvalidState
    *
    * @return list of prompts with ids
    */
   @wsdlName("ListPrompts")
   @optional
   RecoveryPrompt[] listPrompts() throws InvalidState;

   // Async API
   @wsdlName("ListPrompts")
   @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
   @map
   @faults("SrmFaultInvalidState")
   @privilege("System.View")
   void listPrompts(@optional @map Future<RecoveryPrompt[]> _completion_) ;


   /**
    * Answers a recovery plan prompt.
    *
    * @param key
    * @param cancelVmRecovery
    * @param response
    *
    * @throws InvalidState
    * @throws PromptNotFound
    */
   @wsdlName("AnswerPrompt")
   void answerPrompt(
         String key,
         boolean cancelVmRecovery,
         String response) throws InvalidState, PromptNotFound;

   // Async API
   @wsdlName("AnswerPrompt")
   @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
   @faults({"SrmFaultInvalidState","SrmFaultPromptNotFound"})
   @privilege("dynamic")
   void answerPrompt(
      @name("key") @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
         String key,
      @name("cancelVmRecovery") @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
         boolean cancelVmRecovery,
      @name("response") @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
         @optional
         String response,Future<Void> _completion_) ;


   /**
    * Retrieves virtual machine recovery settings for a vm.
    *
    * @param vm the vm to retrieve the settings for
    *
    * @return object that specifies settings
    *
    * @throws VmNotFoundInRecoveryPlan thrown if the specified VM is not in
    * this recovery plan.
    * @throws RecoveryPlanNotFound thrown if the recovery plan does not exist.
    */
   @wsdlName("GetRecoverySettings")
   @optional
   RecoverySettings getRecoverySettings(
            ManagedObjectReference vm) throws VmNotFoundInRecoveryPlan, RecoveryPlanNotFound;

   // Async API
   /**
    * Retrieves virtual machine recovery settings for a vm.
    *
    * @param vm the vm to retrieve the settings for
    */
   @wsdlName("GetRecoverySettings")
   @versionClass(com.vmware.vim.binding.drextapi.version.version3.class)
   @faults({"SrmFaultVmNotFoundInRecoveryPlan","SrmFaultRecoveryPlanNotFound"})
   @privilege("System.View")
   void getRecoverySettings(
         @name("vm") @versionClass(com.vmware.vim.binding.drextapi.version.version3.class)
         @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            ManagedObjectReference vm,
      @optional Future<RecoverySettings> _completion_) ;


   /**
    * Updates the recovery settings for a vm.
    *
    * @param vm the vm to save the settings for
    * @param settings object that specifies settings
    *
    * @throws VersionConflict thrown if the object was modified on server since
    * it was read by the client.
    * @throws RecoveryPlanLocked thrown if the recovery plan is locked by a
    * running task to prevent concurrent editing.
    * @throws VmNotFoundInRecoveryPlan thrown if the specified VM is not in this
    * recovery plan.
    * @throws RecoveryPlanNotFound thrown if the recovery plan does not exist.
    * @throws DependencyConflict thrown if a dependency condition is found.
    * @throws InvalidArgument thrown if an invalid value is set.
    */
   @wsdlName("SetRecoverySettings")
   void setRecoverySettings(
            ManagedObjectReference vm,
            RecoverySettings settings) throws VersionConflict, RecoveryPlanLocked, VmNotFoundInRecoveryPlan, RecoveryPlanNotFound, DependencyConflict, InvalidArgument;

   // Async API
   /**
    * Updates the recovery settings for a vm.
    *
    * @param vm the vm to save the settings for
    * @param settings object that specifies settings
    */
   @wsdlName("SetRecoverySettings")
   @versionClass(com.vmware.vim.binding.drextapi.version.version3.class)
   @faults({"SrmFaultVersionConflict","SrmFaultRecoveryPlanLocked","SrmFaultVmNotFoundInRecoveryPlan","SrmFaultRecoveryPlanNotFound","SrmFaultDependencyConflict","SrmFaultInvalidArgument"})
   @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Edit")
   void setRecoverySettings(
         @name("vm") @versionClass(com.vmware.vim.binding.drextapi.version.version3.class)
         @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            ManagedObjectReference vm,
         @name("settings") @versionClass(com.vmware.vim.binding.drextapi.version.version3.class)
            RecoverySettings settings,Future<Void> _completion_) ;


   /**
    * Adds the protection group to this recovery plan.
    *
    * @param group the group to add
    *
    * @throws InvalidArgument thrown if a required value was not set.
    * @throws NoPermission thrown if permissions are not properly set.
    * @throws ProtectionGroupNotFound thrown if a given object was not found.
    * @throws RecoveryPlanLocked thrown if a given object has been locked.
    * @throws VersionConflict thrown if there is a concurrent edit.
    */
   @wsdlName("AddProtectionGroup")
   void addProtectionGroup(
            ManagedObjectReference group) throws InvalidArgument, NoPermission, ProtectionGroupNotFound, RecoveryPlanLocked, VersionConflict;

   // Async API
   /**
    * Adds the protection group to this recovery plan.
    *
    * @param group the group to add
    */
   @wsdlName("AddProtectionGroup")
   @versionClass(com.vmware.vim.binding.drextapi.version.version3.class)
   @faults({"SrmFaultInvalidArgument","SrmFaultNoPermission","SrmFaultProtectionGroupNotFound","SrmFaultRecoveryPlanLocked","SrmFaultVersionConflict"})
   @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Edit")
   void addProtectionGroup(
         @name("group") @versionClass(com.vmware.vim.binding.drextapi.version.version3.class)
         @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
            ManagedObjectReference group,Future<Void> _completion_) ;


   /**
    * Removes the protection group from this recovery plan.
    *
    * @param group the group to remove
    *
    * @throws NoPermission thrown if permissions are not properly set.
    * @throws ProtectionGroupNotFound thrown if a given object was not found.
    * @throws RecoveryPlanLocked thrown if a given object has been locked.
    * @throws VersionConflict thrown if there is a concurrent edit.
    */
   @wsdlName("RemoveProtectionGroupFromRecoveryPlan")
   void removeProtectionGroup(
            ManagedObjectReference group) throws NoPermission, ProtectionGroupNotFound, RecoveryPlanLocked, VersionConflict;

   // Async API
   /**
    * Removes the protection group from this recovery plan.
    *
    * @param group the group to remove
    */
   @wsdlName("RemoveProtectionGroupFromRecoveryPlan")
   @versionClass(com.vmware.vim.binding.drextapi.version.version3.class)
   @faults({"SrmFaultNoPermission","SrmFaultProtectionGroupNotFound","SrmFaultRecoveryPlanLocked","SrmFaultVersionConflict"})
   @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Edit")
   void removeProtectionGroup(
         @name("group") @versionClass(com.vmware.vim.binding.drextapi.version.version3.class)
         @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
            ManagedObjectReference group,Future<Void> _completion_) ;


   /**
    * Add/edit a mapping of the real network to a different test network to use in
    * recovery.
    *
    * @param secondaryNetwork the real network to associate with the test.
    * @param testNetwork the test network to exist on the recovery site when in
    * test mode.
    *
    * @throws ConnectionDownFault thrown when one of the connections has failed.
    * @throws InvalidPrimaryNetwork Indicates that the primary network is invalid.
    * @throws InvalidSecondaryNetwork Indicates that the secondary network is
    * invalid.
    * @throws NoPermission thrown if permissions are not properly set.
    * @throws RecoveryPlanLocked thrown if a given object has been locked.
    * @throws RemoteSiteNotAuthenticated thrown if the system hasn't been
    * authenticated yet.
    * @throws RemoteSiteNotEnabled thrown if the system hasn't been enabled yet.
    * @throws UnknownPrimaryNetwork Indicates that the primary network could not
    * be found.
    * @throws UnknownSecondaryNetwork Indicates that the secondary network could
    * not be found.
    * @throws VersionConflict thrown if there is a concurrent edit.
    */
   @wsdlName("AddTestNetworkMappingToRecoveryPlan")
   void addTestNetworkMapping(
            ManagedObjectReference secondaryNetwork,
            ManagedObjectReference testNetwork) throws ConnectionDownFault, InvalidPrimaryNetwork, InvalidSecondaryNetwork, NoPermission, RecoveryPlanLocked, RemoteSiteNotAuthenticated, RemoteSiteNotEnabled, VersionConflict, UnknownPrimaryNetwork, UnknownSecondaryNetwork;

   // Async API
   /**
    * Add/edit a mapping of the real network to a different test network to use in
    * recovery.
    *
    * @param secondaryNetwork the real network to associate with the test.
    * @param testNetwork the test network to exist on the recovery site when in
    * test mode.
    */
   @wsdlName("AddTestNetworkMappingToRecoveryPlan")
   @versionClass(com.vmware.vim.binding.drextapi.version.version5.class)
   @faults({"SrmFaultConnectionDownFault","SrmFaultInvalidPrimaryNetwork","SrmFaultInvalidSecondaryNetwork","SrmFaultNoPermission","SrmFaultRecoveryPlanLocked","SrmFaultRemoteSiteNotAuthenticated","SrmFaultRemoteSiteNotEnabled","SrmFaultVersionConflict","SrmFaultUnknownPrimaryNetwork","SrmFaultUnknownSecondaryNetwork"})
   @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Edit")
   void addTestNetworkMapping(
         @name("secondaryNetwork") @versionClass(com.vmware.vim.binding.drextapi.version.version5.class)
         @managedObjectType("com.vmware.vim.binding.vim.Network")
            ManagedObjectReference secondaryNetwork,
         @name("testNetwork") @versionClass(com.vmware.vim.binding.drextapi.version.version5.class)
         @managedObjectType("com.vmware.vim.binding.vim.Network")
            ManagedObjectReference testNetwork,Future<Void> _completion_) ;


   /**
    * Remove a mapping of the real network to a different test network to use in
    * recovery.
    *
    * @param secondaryNetwork the real network associated with the test.
    *
    * @throws ConnectionDownFault thrown when one of the connections has failed.
    * @throws NetworkNotFound thrown if the network is not found.
    * @throws NoPermission thrown if permissions are not properly set.
    * @throws RecoveryPlanLocked thrown if a given object has been locked.
    * @throws RemoteSiteNotAuthenticated thrown if the system hasn't been
    * authenticated yet.
    * @throws VersionConflict thrown if there is a concurrent edit.
    */
   @wsdlName("RemoveTestNetworkMappingFromRecoveryPlan")
   void removeTestNetworkMapping(
            ManagedObjectReference secondaryNetwork) throws ConnectionDownFault, NetworkNotFound, NoPermission, RecoveryPlanLocked, RemoteSiteNotAuthenticated, VersionConflict;

   // Async API
   /**
    * Remove a mapping of the real network to a different test network to use in
    * recovery.
    *
    * @param secondaryNetwork the real network associated with the test.
    */
   @wsdlName("RemoveTestNetworkMappingFromRecoveryPlan")
   @versionClass(com.vmware.vim.binding.drextapi.version.version5.class)
   @faults({"SrmFaultConnectionDownFault","SrmFaultNetworkNotFound","SrmFaultNoPermission","SrmFaultRecoveryPlanLocked","SrmFaultRemoteSiteNotAuthenticated","SrmFaultVersionConflict"})
   @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Edit")
   void removeTestNetworkMapping(
         @name("secondaryNetwork") @versionClass(com.vmware.vim.binding.drextapi.version.version5.class)
         @managedObjectType("com.vmware.vim.binding.vim.Network")
            ManagedObjectReference secondaryNetwork,Future<Void> _completion_) ;


   /**
    * This method determines if a task is running for this recovery plan.
    *
    * @return boolean specifying if a task is running for this plan.
    */
   @wsdlName("RecoveryPlanHasRunningTask")
   boolean HasRunningTask() ;

   // Async API
   /**
    * This method determines if a task is running for this recovery plan.
    */
   @wsdlName("RecoveryPlanHasRunningTask")
   @versionClass(com.vmware.vim.binding.drextapi.version.version5.class)
   @privilege("System.View")
   void HasRunningTask(Future<Boolean> _completion_) ;


   /**
    * Current state of a recovery plan.
    *
    */
   @wsdlName("SrmRecoveryPlanRecoveryState")
   @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
   public enum RecoveryState {

      /** Ready to accept commands to run. */
      ready,

      /** Moving to its configured protection. */
      protecting,

      /** In some kind of recovery operation. */
      running,

      /** Recovery processing has been asked to be canceled. */
      cancelling,

      /** One or more prompts require answers. */
      prompting,

      /** The plan has been failed over. */
      failedOver,

      /** Next command must be a cleanup command to continue. */
      needsCleanup,

      /** A failover is still required. */
      needsFailover,

      /** A rollback is still required. */
      needsRollback,

      /** A reprotect is still required. */
      needsReprotect,

      /** Failed recovery operation. */
      error
   }

   /**
    * Recovery modes.
    *
    */
   @wsdlName("SrmRecoveryPlanRecoveryMode")
   @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
   public enum RecoveryMode {

      /** Failover, a real migration. */
      failover,

      /** Recovery test. */
      test,

      /** Test cleanup. */
      cleanupTest,

      /** Recovery reprotect. */
      reprotect,

      /** Recovery revert. */
      revert,

      /** Recovery migrate. */
      migrate
   }

   /**
    * The protection/recovery side within the peer recovery plan pair.
    *
    */
   @wsdlName("SrmRecoveryPlanRecoveryPlanLocation")
   @versionClass(com.vmware.vim.binding.drextapi.version.version3.class)
   public enum RecoveryPlanLocation {

      /** Information is from a recovery site. */
      localToRecoverySite,

      /** Information is from a site that is not the recovery site. */
      notLocalToRecoverySite,

      /** Location cannot be told because there are no protection groups. */
      unknownLocationNoPgs,

      /** Location cannot be told. */
      unknownLocation
   }

   /**
    * Structure describing various prompts currently active on a recovery plan.
    * That is, the user must respond to the prompt.
    *
    */
   @wsdlName("SrmRecoveryPlanRecoveryPrompt")
   @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
   @data
   @propertyOrder(value = {"key","data"})
   public static class RecoveryPrompt 
   extends DynamicDataImpl
   {
      // Java serialization compares this value when reading objects back. Changing it makes
      // instances written before the change unreadable as this class, so leave it as is when
      // adding fields unless that break is intended.
      private static final long serialVersionUID = 1L;

      // The field is public as well as having accessors. The setter does nothing beyond assigning,
      // so writing the field directly and calling setKey leave the object in the same state.
      public String key;

      @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
      public String getKey() { return this.key; }

      @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
      public void setKey(String key) { this.key=key; }

      // data, like key, is public and has no check on its value. Null is stored and later printed
      // as "null".
      public String data;

      @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
      public String getData() { return this.data; }

      @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
      public void setData(String data) { this.data=data; }

      // Leaves key and data null until they are set.
      public RecoveryPrompt() { }

      // Arguments come in @propertyOrder order, key then data, and both are stored unchecked.
      public RecoveryPrompt(String ikey, String idata) {
         this.key = ikey;
         this.data = idata;
      }


      // Output starts with a type label line, then dynamicType and dynamicProperty, then key and
      // data in @propertyOrder order. Each field line is indented by three spaces and ends with
      // ",\n" except the last. For example, key "k1" with null data yields the lines "   key =
      // k1," and "   data = null".
      public String toString() {
         // 160 is only the starting capacity. StringBuilder grows as needed, so long keys or data
         // still print in full, and the number affects only how often the buffer is copied.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(drextapi.RecoveryPrompt) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as the single word "null", while an empty array prints the bracket
         // header and a closing "]" with nothing between them. Readers of the output can tell the
         // two cases apart.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // The comma goes only after entries before the last one, so no entry ends with a stray
            // separator. With three dynamic properties, commas follow the first and second entries
            // and the third ends with a bare newline. Keep this test in step with the loop bound
            // if the loop changes.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // The empty-string concatenation turns each entry into text before it is indented,
               // and a null slot in the array becomes the word "null" rather than stopping the
               // dump.
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         // data is the last field, so its line has no trailing comma. The same rule applies here
         // as in the other data objects in this file.
         objString.append("   ").append("data = ").append(getData()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data Object to expose encapsulation of state to describe recovery plans.
    *
    */
   @wsdlName("SrmRecoveryPlanInfo")
   @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
   @data
   @propertyOrder(value = {"name","description","state","protectionGroups"})
   public static class Info 
   extends DynamicDataImpl
   {
      // The same serialization rule applies: changing this value breaks reading instances stored
      // under the old value.
      private static final long serialVersionUID = 1L;

      /**
       * Brief name of the plan
       */
      public String name;

      @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
      public String getName() { return this.name; }

      @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
      public void setName(String name) { this.name=name; }

      /**
       * Longer more detailed description text for describing the recovery plan.
       */
      public String description;

      // description is optional and may be null. A null description prints as "description =
      // null", because StringBuilder.append writes the text "null" for a null String.
      @optional
      @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
      public String getDescription() { return this.description; }

      @optional
      @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
      public void setDescription(String description) { this.description=description; }

      public RecoveryState state;

      @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
      public RecoveryState getState() { return this.state; }

      @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
      public void setState(RecoveryState state) { this.state=state; }

      /**
       * List of protection groups to include in this recovery plan
       */
      public ManagedObjectReference[] protectionGroups;

      // Returns the held array itself, so a caller who changes its elements changes this object.
      // The property is optional, so callers must expect null.
      @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
      @map
      @optional
      @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
      public ManagedObjectReference[] getProtectionGroups() { return this.protectionGroups; }

      // The setter stores the caller's array itself and makes no copy. Later changes to that
      // array's elements show up in this object and in toString.
      @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
      @map
      @optional
      @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
      public void setProtectionGroups(ManagedObjectReference[] protectionGroups) { this.protectionGroups=protectionGroups; }

      // Leaves every field null, including name and state, which carry no @optional mark. Until
      // they are set, toString prints "null" for each of them.
      public Info() { }

      // The arguments come in the same order as @propertyOrder: name, description, state,
      // protectionGroups. Nothing is checked, so null is accepted for every argument.
      public Info(String iname, String idescription, RecoveryState istate, ManagedObjectReference[] iprotectionGroups) {
         this.name = iname;
         this.description = idescription;
         this.state = istate;
         // The constructor also keeps the given array reference and makes no copy.
         this.protectionGroups = iprotectionGroups;
      }


      // Follows the same layout as the prompt's toString: the label, the two dynamic fields, then
      // name, description, state and protectionGroups in @propertyOrder order.
      public String toString() {
         // The starting capacity is larger than in the other toString methods because this object
         // prints four fields and an array. Exceeding it costs a buffer copy, not lost output.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(drextapi.Info) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         objString.append("   ").append("description = ").append(getDescription()).append(",\n");
         // The enum prints by its constant name. For example, a plan waiting for cleanup shows
         // "state = needsCleanup", and a null state shows "state = null".
         objString.append("   ").append("state = ").append(getState()).append(",\n");
         objString.append("   ").append("protectionGroups = ");
         if (getProtectionGroups() == null) {
            objString.append("null");
         } else {
            // Each reference in the array is printed on its own line inside the brackets, with the
            // same comma rule as the dynamic properties.
            objString.append("(drextapi.ProtectionGroup) [\n");
            for (int i = 0; i < getProtectionGroups().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getProtectionGroups()[i], true));
               if(i < getProtectionGroups().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The last field ends with a bare newline instead of ",\n", so no comma comes before the
         // closing brace. If a field is added after protectionGroups, this line must become ",\n"
         // and the new last field must take the bare newline.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data object specifying the state of the peer recovery plan.
    *
    */
   @wsdlName("SrmRecoveryPlanPeer")
   @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
   @data
   @propertyOrder(value = {"plan","state"})
   public static class Peer 
   extends DynamicDataImpl
   {
      // The same serialization rule applies here as for the other data objects in this file.
      private static final long serialVersionUID = 1L;

      // plan is marked optional on its accessors, so callers of getPlan must handle null.
      public ManagedObjectReference plan;

      @managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlan")
      @optional
      @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
      public ManagedObjectReference getPlan() { return this.plan; }

      @managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlan")
      @optional
      @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
      public void setPlan(ManagedObjectReference plan) { this.plan=plan; }

      // state is optional here as well, unlike in Info, so a Peer may carry a plan with no state
      // or a state with no plan.
      public RecoveryState state;

      @optional
      @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
      public RecoveryState getState() { return this.state; }

      @optional
      @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
      public void setState(RecoveryState state) { this.state=state; }

      public Peer() { }

      // Arguments come in @propertyOrder order, plan then state. Both may be null and neither is
      // checked.
      public Peer(ManagedObjectReference iplan, RecoveryState istate) {
         this.plan = iplan;
         this.state = istate;
      }


      // Follows the same layout as the other toString methods: the label, the two dynamic fields,
      // then plan and state.
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(drextapi.Peer) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("plan = ");
         // A null plan prints as "null". Any other plan prints as a single indented value rather
         // than a bracketed list, because plan holds one reference.
         if (getPlan() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getPlan(), false));
         }
         objString.append(",\n");
         // state is the last field, so its line ends without a comma before the closing brace.
         objString.append("   ").append("state = ").append(getState()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

}
