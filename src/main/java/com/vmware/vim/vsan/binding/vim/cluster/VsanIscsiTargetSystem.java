package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * VSAN system allowing management actions on iSCSI targets.
 */
@fullyQualifiedEvdatixName("vim.cluster.VsanIscsiTargetSystem")
@managed
@versionClass(version11.class)
@wsdlName("VsanIscsiTargetSystem")
public interface VsanIscsiTargetSystem extends ManagedObject {

   
   /**
    * Remove iSCSI initiators from a iSCSI target.
    * 
    * @param cluster ClusterComputeResource to query for iSCSI target.
    * @param targetAlias Target alias to identify target to be modified.
    * @param initiatorNames IQN of iSCSI initiators to be removed.
    * 
    * @throws VsanFault
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitRemoveIscsiInitiatorsFromTarget")
   @faults("VsanFault")
   public void removeIscsiInitiatorsFromTarget(

      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("Host.Inventory.EditCluster")
      ManagedObjectReference cluster, 

      @name("targetAlias")
      @versionClass(version11.class)
      String targetAlias, 

      @name("initiatorNames")
      @versionClass(version11.class)
      @map
      String[] initiatorNames, 
      Future<Void> future);

      /**
       * Blocking form of the Future overload above; both carry the same wsdlName and so name the
       * same operation. The cluster needs Host.Inventory.EditCluster, as declared there. Nothing
       * is returned, so success shows only as the absence of a VsanFault.
       */
      @wsdlName("VsanVitRemoveIscsiInitiatorsFromTarget")
      void removeIscsiInitiatorsFromTarget(
         ManagedObjectReference cluster, 
         String targetAlias, 
         String[] initiatorNames) throws VsanFault;
      
      
      /**
       * Query iSCSI targets that are provisioned in a cluster.
       * 
       * @param cluster ClusterComputeResource to query for iSCSI targets.
       *   
       * @return Array of VsanIscsiTarget.
       * @throws VsanFault
       */
      @versionClass(version11.class)
      @wsdlName("VsanVitGetIscsiTargets")
      @list
      @faults("VsanFault")
      public void getIscsiTargets(

         @name("cluster")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster, 
         @optional @list Future<VsanIscsiTarget[]> future);
   
   /**
    * The result is marked optional, so callers must handle null as well as an empty array. Only
    * System.Read is needed on the cluster, unlike the editing calls, which require
    * Host.Inventory.EditCluster.
    */
   @wsdlName("VsanVitGetIscsiTargets")
   @optional
   VsanIscsiTarget[] getIscsiTargets(
      ManagedObjectReference cluster) throws VsanFault;
   
   
   /**
    * Edit a iSCSI LUN in an iSCSI target.
    * 
    * @param cluster ClusterComputeResource to query for iSCSI target.
    * @param targetAlias Target alias to identify target to be modified.
    * @param lunSpec Specification to modify the iSCSI LUN.
    * 
    * @return Task with property state containing nothing.
    * @throws VsanFault
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitEditIscsiLUN")
   @faults("VsanFault")
   public void editIscsiLUN(

      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("Host.Inventory.EditCluster")
      ManagedObjectReference cluster, 

      @name("targetAlias")
      @versionClass(version11.class)
      String targetAlias, 

      @name("lunSpec")
      @versionClass(version11.class)
      VsanIscsiLUNSpec lunSpec,
      @optional @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * Returns a Task reference, not the edited LUN. The javadoc says the task state carries
    * nothing, so check the outcome through the task. The optional marker lets the reference itself
    * be null.
    */
   @wsdlName("VsanVitEditIscsiLUN")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference editIscsiLUN(
         ManagedObjectReference cluster,
         String targetAlias,
         VsanIscsiLUNSpec lunSpec) throws VsanFault;
   
   
   /**
    * Remove a iSCSI LUN from an iSCSI target.
    * 
    * @param cluster ClusterComputeResource to query for iSCSI target.
    * @param targetAlias Target alias to identify target to be modified.
    * @param lunId ID of the deleted iSCSI LUN.
    * 
    * @return Task with property state containing nothing.  
    * @throws VsanFault
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitRemoveIscsiLUN")
   @faults("VsanFault")
   public void removeIscsiLUN(

      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("Host.Inventory.EditCluster")
      ManagedObjectReference cluster, 

      @name("targetAlias")
      @versionClass(version11.class)
      String targetAlias, 

      @name("lunId")
      @versionClass(version11.class)
      int lunId,
      @optional @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * lunId is a primitive int, so a LUN id can never be left out, and 0 is a real value rather
    * than "unset". Like editIscsiLUN, this returns a Task reference that may be null.
    */
   @wsdlName("VsanVitRemoveIscsiLUN")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference removeIscsiLUN(
         ManagedObjectReference cluster,
         String targetAlias,
         int lunId) throws VsanFault;

   
   /**
    * Gets the iSCSI target service processes status.
    * 
    * @param cluster ClusterComputeResource to query for target service processes.
    * 
    * @return an array of 'KeyValue' objects, which contains the process
    *   name as key, and process status as value.
    * @throws InvalidState
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitGetIscsiTargetServiceProcessesStatus")
   @internal
   @map
   @faults("InvalidState")
   public void getIscsiTargetServiceProcessesStatus(

      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("System.Read")
      ManagedObjectReference cluster, @map Future<KeyValue[]> future);

   /**
    * This is the only cluster call that declares InvalidState rather than VsanFault, so callers
    * must catch a different fault type here. It is internal, and its result has no optional
    * marker. Each entry pairs a process name as key with its status as value.
    */
   @wsdlName("VsanVitGetIscsiTargetServiceProcessesStatus")
   KeyValue[] getIscsiTargetServiceProcessesStatus(
      ManagedObjectReference cluster) throws InvalidState;
   
   
   /**
    * Add initiator(s) to a target's allowed initiator list.
    * 
    * @param cluster ClusterComputeResource to query for iSCSI target.
    * @param targetAlias Target alias to identify target to be modified.
    * @param initiatorNames IQN(s) of the initiator(s) to be added.
    * 
    * @throws VsanFault
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitAddIscsiInitiatorsToTarget")
   @faults("VsanFault")
   public void addIscsiInitiatorsToTarget(

      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("Host.Inventory.EditCluster")
      ManagedObjectReference cluster, 

      @name("targetAlias")
      @versionClass(version11.class)
      String targetAlias, 

      @name("initiatorNames")
      @versionClass(version11.class)
      @map
      String[] initiatorNames, 
      Future<Void> future);
   
   /**
    * Mirror of removeIscsiInitiatorsFromTarget, with the same arguments in the same order:
    * cluster, then alias, then IQNs. The initiatorNames parameter carries the map annotation, and
    * the call needs Host.Inventory.EditCluster on the cluster.
    */
   @wsdlName("VsanVitAddIscsiInitiatorsToTarget")
   void addIscsiInitiatorsToTarget(
         ManagedObjectReference cluster, 
         String targetAlias, 
         String[] initiatorNames) throws VsanFault;
   
   
   /**
    * Get an iSCSI initiator group.
    * 
    * @param cluster ClusterComputeResource to query for iSCSI initiator group.
    * @param initiatorGroupName Name of the iSCSI initiator group to be retrieved.
    * 
    * @return Returns iSCSI initiator group specified by the name.
    * @throws VsanFault
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitGetIscsiInitiatorGroup")
   @faults("VsanFault")
   public void getIscsiInitiatorGroup(

      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("System.Read")
      ManagedObjectReference cluster, 

      @name("initiatorGroupName")
      @versionClass(version11.class)
      String initiatorGroupName, 
      @optional Future<VsanIscsiInitiatorGroup> future);

   /**
    * The result is optional, so a lookup by group name may return null. Callers must check before
    * dereferencing. Reading a group needs only System.Read.
    */
   @wsdlName("VsanVitGetIscsiInitiatorGroup")
   @optional
   VsanIscsiInitiatorGroup getIscsiInitiatorGroup(
      ManagedObjectReference cluster, 
      String initiatorGroupName) throws VsanFault;
   
   
   /**
    * Get information for Home Object.
    * 
    * @param cluster ClusterComputeResource to query for home object.
    * 
    * @return an {@link VsanObjectInformation} which represents the home object of the vsan cluster.
    * @throws VsanFault
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitGetHomeObject")
   @faults("VsanFault")
   public void getHomeObject(

      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("System.Read")
      ManagedObjectReference cluster, Future<VsanObjectInformation> future);

   /**
    * Unlike the other getters, neither this result nor the Future parameter of the overload above
    * is marked optional. Any failure is reported as VsanFault.
    */
   @wsdlName("VsanVitGetHomeObject")
   VsanObjectInformation getHomeObject(
      ManagedObjectReference cluster) throws VsanFault;
   
   
   /**
    * Enable the iSCSI target service on a given cluster.
    * 
    * @param cluster ClusterComputeResource on which to enable target service.
    * @param spec Target service specification.
    * 
    * @return Task for enabling the service.
    * @throws VsanFault
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitEnableIscsiTargetService")
   @internal
   @faults("VsanFault")
   public void enableIscsiTargetService(

      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("Host.Inventory.EditCluster")
      ManagedObjectReference cluster, 

      @name("spec")
      @versionClass(version11.class)
      VsanIscsiTargetServiceSpec spec,
      @optional @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * Internal operation that returns a Task reference, which may be null under the optional
    * marker. Here the spec is required, whereas editIscsiTargetService marks its spec optional.
    */
   @wsdlName("VsanVitEnableIscsiTargetService")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference enableIscsiTargetService(
         ManagedObjectReference cluster, 
         VsanIscsiTargetServiceSpec spec) throws VsanFault;
   
   
   /**
    * Get an iSCSI target that is currently provisioned on specified clusters.
    * 
    * @param cluster ClusterComputeResource to query for iSCSI target.
    * @param targetAlias Target alias to identify target to be retrieved.
    * 
    * @return VsanIscsiTarget object.
    * @throws VsanFault
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitGetIscsiTarget")
   @faults("VsanFault")
   public void getIscsiTarget(

      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("System.Read")
      ManagedObjectReference cluster, 

      @name("targetAlias")
      @versionClass(version11.class)
      String targetAlias, 
      @optional Future<VsanIscsiTarget> future);

   /**
    * Nullable single-target lookup by alias, needing only System.Read. Compare with
    * getIscsiTargets, which returns every target in the cluster as a nullable array.
    */
   @wsdlName("VsanVitGetIscsiTarget")
   @optional
   VsanIscsiTarget getIscsiTarget(
      ManagedObjectReference cluster, 
      String targetAlias) throws VsanFault;
   
   
   /**
    * Query iSCSI target service version on the connecting VC.
    * 
    * @return iSCSI target service version on the connecting VC.
    * @throws NotFound
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitQueryIscsiTargetServiceVersion")
   @privilege("System.Read")
   @faults("NotFound")
   public void queryIscsiTargetServiceVersion(Future<String> future);

   /**
    * Takes no cluster and declares its privilege on the method itself. It reports NotFound rather
    * than VsanFault, so callers handle a different fault here than on the cluster calls.
    */
   @wsdlName("VsanVitQueryIscsiTargetServiceVersion")
   public String queryIscsiTargetServiceVersion() throws NotFound;
   
   
   /**
    * Create a new Home Object and configure it on all hosts of the cluster.
    * 
    * @param cluster ClusterComputeResource to place home object.
    * @param spec Home object specification.
    * 
    * @throws VsanFault
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitCreateHomeObject")
   @internal
   @faults("VsanFault")
   public void createHomeObject(

      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("Host.Inventory.EditCluster")
      ManagedObjectReference cluster, 
      @name("spec")
      @versionClass(version11.class)
      @optional
      VsanIscsiHomeObjectSpec spec, Future<Void> future);

   /**
    * The spec is marked optional, so null is an accepted argument. The call is internal and
    * returns nothing, and it needs Host.Inventory.EditCluster on the cluster.
    */
   @wsdlName("VsanVitCreateHomeObject")
   public void createHomeObject(
         ManagedObjectReference cluster, 
         VsanIscsiHomeObjectSpec spec) throws VsanFault;
   
   
   /**
    * Provision a iSCSI target on a given cluster.
    * 
    * @param cluster ClusterComputeResource on which to create iSCSI target.
    * @param targetSpec iSCSI target specification.
    * 
    * @return Task for creating iSCSI target.
    * @throws VsanFault
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitAddIscsiTarget")
   @faults("VsanFault")
   public void addIscsiTarget(

      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("Host.Inventory.EditCluster")
      ManagedObjectReference cluster, 

      @name("targetSpec")
      @versionClass(version11.class)
      VsanIscsiTargetSpec targetSpec,
      @optional @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * Creation returns a Task reference rather than the new target, and that reference may be null.
    * It takes the same VsanIscsiTargetSpec type as editIscsiTarget.
    */
   @wsdlName("VsanVitAddIscsiTarget")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference addIscsiTarget(
         ManagedObjectReference cluster,
         VsanIscsiTargetSpec targetSpec) throws VsanFault;
   
   
   /**
    * Edit a provisioned iSCSI service configuration.
    * 
    * @param cluster ClusterComputeResource whose target service is edited.
    * @param spec Updated target service specification.
    * 
    * @return Task for edit target service configuration. 
    * @throws VsanFault
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitEditIscsiTargetService")
   @internal
   @faults("VsanFault")
   public void editIscsiTargetService(

      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("Host.Inventory.EditCluster")
      ManagedObjectReference cluster, 
      @name("spec")
      @versionClass(version11.class)
      @optional 
      VsanIscsiTargetServiceSpec spec,
      @optional @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);
   
   /**
    * spec is optional here, unlike enableIscsiTargetService, so null may be passed. The result is
    * an internal, possibly null Task reference.
    */
   @wsdlName("VsanVitEditIscsiTargetService")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference editIscsiTargetService(
         ManagedObjectReference cluster, 
         VsanIscsiTargetServiceSpec spec) throws VsanFault;

   
   /**
    * Query the iSCSI initiator groups that are provisioned in a cluster.
    * 
    * @param cluster ClusterComputeResource to query for iSCSI initiator groups.
    * 
    * @return Array of initiator groups.
    * @throws VsanFault
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitGetIscsiInitiatorGroups")
   @list
   @faults("VsanFault")
   public void getIscsiInitiatorGroups(

      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("System.Read")
      ManagedObjectReference cluster, @optional @list Future<VsanIscsiInitiatorGroup[]> future);

   /**
    * Nullable array result: handle both null and empty. Only System.Read is needed on the cluster.
    */
   @wsdlName("VsanVitGetIscsiInitiatorGroups")
   @optional
   VsanIscsiInitiatorGroup[] getIscsiInitiatorGroups(
      ManagedObjectReference cluster) throws VsanFault;
   
   /**
    * Gets iSCSI target service status.
    * 
    * @param cluster ClusterComputeResource to query for target service status.
    * 
    * @return the iSCSI target service status.
    * @throws VsanFault
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitGetIscsiTargetServiceStatus")
   @internal
   @faults("VsanFault")
   public void getIscsiTargetServiceStatus(

      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("System.Read")
      ManagedObjectReference cluster, Future<Boolean> future);

   /**
    * Declared as a primitive boolean, while the Future form yields a Boolean. This blocking form
    * therefore cannot hand back a null result.
    */
   @wsdlName("VsanVitGetIscsiTargetServiceStatus")
   boolean getIscsiTargetServiceStatus(
      ManagedObjectReference cluster) throws VsanFault;
   
   
   /**
    * Add target(s) to an initiator group.
    * 
    * @param cluster ClusterComputeResource to query for iSCSI target.
    * @param initiatorGroupName Name of the initiator group to be modified.
    * @param targetAlias Target alias to identify target to be added.
    * 
    * @throws VsanFault
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitAddIscsiTargetToGroup")
   @faults("VsanFault")
   public void addIscsiTargetToGroup(

      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("Host.Inventory.EditCluster")
      ManagedObjectReference cluster, 

      @name("initiatorGroupName")
      @versionClass(version11.class)
      String initiatorGroupName, 

      @name("targetAlias")
      @versionClass(version11.class)
      String targetAlias, 
      Future<Void> future);
   
   /**
    * The group name comes before the target alias. Both are Strings, so swapping them still
    * compiles; keep this order at every call site.
    */
   @wsdlName("VsanVitAddIscsiTargetToGroup")
   void addIscsiTargetToGroup(
         ManagedObjectReference cluster, 
         String initiatorGroupName, 
         String targetAlias) throws VsanFault;
   
   
   /**
    * Remove an iSCSI target from a specific cluster.
    * 
    * @param cluster ClusterComputeResource to query for iSCSI target.
    * @param targetAlias Target alias to identify target for removal.
    * 
    * @return Task with property state containing nothing.
    * @throws VsanFault
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitRemoveIscsiTarget")
   @faults("VsanFault")
   public void removeIscsiTarget(

      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("Host.Inventory.EditCluster")
      ManagedObjectReference cluster, 

      @name("targetAlias")
      @versionClass(version11.class)
      String targetAlias,
      @optional @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * Removal returns a Task whose state, per the javadoc, carries nothing. The reference may be
    * null under the optional marker.
    */
   @wsdlName("VsanVitRemoveIscsiTarget")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference removeIscsiTarget(
         ManagedObjectReference cluster, 
         String targetAlias) throws VsanFault;
   
   
   /**
    * Remove an iSCSI initiator group.
    * 
    * @param cluster ClusterComputeResource to query for iSCSI initiator group.
    * @param initiatorGroupName Name of the iSCSI initiator group to be removed.
    * 
    * @throws VsanFault
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitRemoveIscsiInitiatorGroup")
   @faults("VsanFault")
   public void removeIscsiInitiatorGroup(

      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("Host.Inventory.EditCluster")
      ManagedObjectReference cluster, 

      @name("initiatorGroupName")
      @versionClass(version11.class)
      String initiatorGroupName, 
      Future<Void> future);

   /**
    * Unlike removeIscsiTarget, this returns nothing rather than a Task. The only outcome signal is
    * a VsanFault.
    */
   @wsdlName("VsanVitRemoveIscsiInitiatorGroup")
   void removeIscsiInitiatorGroup(
         ManagedObjectReference cluster, 
         String initiatorGroupName) throws VsanFault;
   
   
   /**
    * Remove target(s) from an initiator group.
    * 
    * @param cluster ClusterComputeResource to query for iSCSI target.
    * @param initiatorGroupName Name of the initiator group to be modified.
    * @param targetAlias Target alias to identify target to be removed.
    * 
    * @throws VsanFault
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitRemoveIscsiTargetFromGroup")
   @faults("VsanFault")
   public void removeIscsiTargetFromGroup(

      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("Host.Inventory.EditCluster")
      ManagedObjectReference cluster, 

      @name("initiatorGroupName")
      @versionClass(version11.class)
      String initiatorGroupName, 

      @name("targetAlias")
      @versionClass(version11.class)
      String targetAlias, 
      Future<Void> future);

   /**
    * Same argument order as addIscsiTargetToGroup: group name first, then target alias, both
    * Strings.
    */
   @wsdlName("VsanVitRemoveIscsiTargetFromGroup")
   void removeIscsiTargetFromGroup(
         ManagedObjectReference cluster, 
         String initiatorGroupName, 
         String targetAlias) throws VsanFault;
   
   
   /**
    * Gets provisioned iSCSI target service configuration.
    * 
    * @param cluster ClusterComputeResource to query for iSCSI target.
    * 
    * @return Target service configuration object.  
    * @throws VsanFault
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitGetIscsiTargetServiceConfig")
   @internal
   @faults("VsanFault")
   public void getIscsiTargetServiceConfig(

      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("System.Read")
      ManagedObjectReference cluster, Future<VsanIscsiTargetServiceConfig> future);

   /**
    * Internal and not marked optional. Reading the configuration needs only System.Read on the
    * cluster.
    */
   @wsdlName("VsanVitGetIscsiTargetServiceConfig")
   VsanIscsiTargetServiceConfig getIscsiTargetServiceConfig(
      ManagedObjectReference cluster) throws VsanFault;
   
   
   /**
    * Query properties of a iSCSI LUN on an iSCSI target.
    * 
    * @param cluster ClusterComputeResource to query for iSCSI target.
    * @param targetAlias Target alias to identify target.
    * @param lunId ID of the returned iSCSI LUN.
    *   
    * @return VsanIscsiLUN object.
    * @throws VsanFault
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitGetIscsiLUN")
   @faults("VsanFault")
   public void getIscsiLUN(

      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("System.Read")
      ManagedObjectReference cluster, 

      @name("targetAlias")
      @versionClass(version11.class)
      String targetAlias, 

      @name("lunId")
      @versionClass(version11.class)
      int lunId, 
      @optional Future<VsanIscsiLUN> future);

   /**
    * Both the target alias and the primitive lunId identify the LUN. The result is optional, so it
    * may be null.
    */
   @wsdlName("VsanVitGetIscsiLUN")
   @optional
   VsanIscsiLUN getIscsiLUN(
      ManagedObjectReference cluster, 
      String targetAlias, 
      int lunId) throws VsanFault;
   
   
   /**
    * Create a new iSCSI initiator group.
    * 
    * @param cluster ClusterComputeResource to query for iSCSI initiator group.
    * @param initiatorGroupName Name of the iSCSI initiator group.
    * 
    * @throws VsanFault
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitAddIscsiInitiatorGroup")
   @faults("VsanFault")
   public void addIscsiInitiatorGroup(

      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("Host.Inventory.EditCluster")
      ManagedObjectReference cluster, 

      @name("initiatorGroupName")
      @versionClass(version11.class)
      String initiatorGroupName, 
      Future<Void> future);

   /**
    * Creates a group from its name alone, with no initiators or targets attached. Fill it
    * afterwards with the add calls below and above. Returns nothing.
    */
   @wsdlName("VsanVitAddIscsiInitiatorGroup")
   void addIscsiInitiatorGroup(
         ManagedObjectReference cluster, 
         String initiatorGroupName) throws VsanFault;
   
   
   /**
    * Add an iSCSI LUN to an iSCSI target.
    * 
    * @param cluster ClusterComputeResource to query for iSCSI target.
    * @param targetAlias Target alias to identify target to be modified.
    * @param lunSpec Specification to create the iSCSI LUN.
    * 
    * @return Task with property state containing nothing.  
    * @throws VsanFault
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitAddIscsiLUN")
   @faults("VsanFault")
   public void addIscsiLUN(

      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("Host.Inventory.EditCluster")
      ManagedObjectReference cluster, 

      @name("targetAlias")
      @versionClass(version11.class)
      String targetAlias, 

      @name("lunSpec")
      @versionClass(version11.class)
      VsanIscsiLUNSpec lunSpec,
      @optional @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * Takes the same VsanIscsiLUNSpec type as editIscsiLUN and returns a possibly null Task
    * reference, not the new LUN.
    */
   @wsdlName("VsanVitAddIscsiLUN")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference addIscsiLUN(
         ManagedObjectReference cluster, 
         String targetAlias, 
         VsanIscsiLUNSpec lunSpec) throws VsanFault;
   
   
   /**
    * Query the iSCSI LUNs that are provisioned for the specified targets
    * in a cluster.
    * 
    * @param cluster ClusterComputeResource to query for iSCSI target.
    * @param targetAliases Target aliases to identify targets to be queried.
    * 
    * @return Array of VsanIscsiLUN.
    * @throws VsanFault
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitGetIscsiLUNs")
   @list
   @faults("VsanFault")
   public void getIscsiLUNs(

      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("System.Read")
      ManagedObjectReference cluster, 

      @name("targetAliases")
      @versionClass(version11.class)
      @optional
      @map
      String[] targetAliases, 
      @optional @list Future<VsanIscsiLUN[]> future);

   /**
    * targetAliases is marked optional, so null may be passed. The result array is also nullable.
    */
   @wsdlName("VsanVitGetIscsiLUNs")
   @optional
   VsanIscsiLUN[] getIscsiLUNs(
      ManagedObjectReference cluster, 
      String[] targetAliases) throws VsanFault;
   
   
   /**
    * Remove initiator(s) from the allowed initiator list for the given initiator group.
    * 
    * @param cluster ClusterComputeResource to query for iSCSI target.
    * @param initiatorGroupName Name of the iSCSI initiator group to be modified.
    * @param initiatorNames IQN of iSCSI initiators to be removed.
    * 
    * @throws VsanFault
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitRemoveIscsiInitiatorsFromGroup")
   @faults("VsanFault")
   public void removeIscsiInitiatorsFromGroup(

      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("Host.Inventory.EditCluster")
      ManagedObjectReference cluster, 

      @name("initiatorGroupName")
      @versionClass(version11.class)
      String initiatorGroupName, 

      @name("initiatorNames")
      @versionClass(version11.class)
      @map
      String[] initiatorNames, 
      Future<Void> future);

   /**
    * The group name precedes the IQN array. This mirrors removeIscsiInitiatorsFromTarget, which
    * takes a target alias in that position.
    */
   @wsdlName("VsanVitRemoveIscsiInitiatorsFromGroup")
   void removeIscsiInitiatorsFromGroup(
         ManagedObjectReference cluster, 
         String initiatorGroupName, 
         String[] initiatorNames) throws VsanFault;
   
   
   /**
    * Add initiator(s) to the allowed initiator list for the given initiator group.
    * 
    * @param cluster ClusterComputeResource to query for iSCSI target.
    * @param initiatorGroupName Name of the iSCSI initiator group to be modified.
    * @param initiatorNames IQN(s) of the initiator(s) to be added.
    * 
    * @throws VsanFault
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitAddIscsiInitiatorsToGroup")
   @faults("VsanFault")
   public void addIscsiInitiatorsToGroup(

      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("Host.Inventory.EditCluster")
      ManagedObjectReference cluster, 

      @name("initiatorGroupName")
      @versionClass(version11.class)
      String initiatorGroupName, 

      @name("initiatorNames")
      @versionClass(version11.class)
      @map
      String[] initiatorNames, 
      Future<Void> future);
   
   /**
    * Counterpart of removeIscsiInitiatorsFromGroup, with identical argument order. It needs
    * Host.Inventory.EditCluster on the cluster.
    */
   @wsdlName("VsanVitAddIscsiInitiatorsToGroup")
   void addIscsiInitiatorsToGroup(
         ManagedObjectReference cluster, 
         String initiatorGroupName, 
         String[] initiatorNames) throws VsanFault;
   
   
   /**
    * Modify an iSCSI target on a given cluster.
    * 
    * @param cluster ClusterComputeResource hosting the iSCSI target.
    * @param targetSpec Target specification.
    * 
    * @return Task for modifying iSCSI target.
    * @throws VsanFault
    */
   @versionClass(version11.class)
   @wsdlName("VsanVitEditIscsiTarget")
   @faults("VsanFault")
   public void editIscsiTarget(

      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("Host.Inventory.EditCluster")
      ManagedObjectReference cluster, 

      @name("targetSpec")
      @versionClass(version11.class)
      VsanIscsiTargetSpec targetSpec,
      @optional @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * Takes the same VsanIscsiTargetSpec type as addIscsiTarget and returns a possibly null Task
    * reference.
    */
   @wsdlName("VsanVitEditIscsiTarget")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference editIscsiTarget(
         ManagedObjectReference cluster,
         VsanIscsiTargetSpec targetSpec) throws VsanFault;
}
