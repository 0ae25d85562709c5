/*
 * Declares the remote contract for a replication group object and the data types its operations
 * exchange. Every operation returns void and passes its result to a trailing Future argument. Task
 * operations pass back a Task reference, and the others pass back data such as Info, Spec,
 * VersionedStatus or a progress array. The nested data classes keep each value in a public field
 * mirrored by a getter and setter. Their toString methods write dynamicType, dynamicProperty, then
 * the fields, inherited ones first, in propertyOrder order. Spec wraps Settings, which holds a
 * RetentionPolicy of Tiers; IdSpec holds IdSpecDisks; ExtendedInfo extends Info;
 * CommonExtendedInfo extends CommonInfo.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.remote.ServerInfo;
import com.vmware.vim.binding.hms.version.version12;
import com.vmware.vim.binding.hms.version.version13;
import com.vmware.vim.binding.hms.version.version14;
import com.vmware.vim.binding.hms.version.version15;
import com.vmware.vim.binding.hms.version.version18;
import com.vmware.vim.binding.hms.version.version19;
import com.vmware.vim.binding.hms.version.version21;
import com.vmware.vim.binding.hms.version.version22;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.vim.encryption.CryptoKeyId;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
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
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The operations fall into three kinds. Readonly property reads such as info, vms, paused and
 * groupStats require System.View, and some are marked optional. Internal task operations such as
 * pause, resume, fullSync, unconfigure, destroy, reconfigure, moveTo, onlineSync, offlineSync and
 * reverseConfigureReplication yield, through their Future, a reference typed as a vim Task rather
 * than an operation result. The remaining internal calls, such as remoteSetConfigurationState,
 * setVmName or getProgress, yield their value or Void directly. Parameters declared as Boolean and
 * marked optional, like preserveReplicaDisks, can be passed as null, unlike the primitive boolean
 * parameters of prepareReverseReplication and postReverseReplicationCleanup.
 */
@fullyQualifiedEvdatixName("hms.Group")
@managed
@versionClass(version7.class)
@wsdlName("HmsGroup")
public interface Group extends ManagedObject {
   /**
    * Returns the group info
    *
    */

   @readonly
   @privilege("System.View")
   @Deprecated
   @versionClass(version7.class)
   @name("info")
   public void getInfo(final Future<Group.Info> __ret);

   /**
    * Gets extended group info.
    *
    */

   @readonly
   @privilege("System.View")
   @Deprecated
   @versionClass(version7.class)
   @name("extendedInfo")
   public void getExtendedInfo(final Future<Group.ExtendedInfo> __ret);

   /**
    * Returns the tabular info
    *
    */

   @readonly
   @privilege("System.View")
   @versionClass(version7.class)
   @name("tabularInfo")
   public void getTabularInfo(final Future<ReplicationTabularInfo> __ret);

   /**
    * Returns array of vms
    *
    */

   @managedObjectType("com.vmware.vim.binding.hms.VirtualMachine")
   @readonly
   @optional
   @privilege("System.View")
   @map
   @versionClass(version7.class)
   @name("vms")
   public void getVms(
         @managedObjectType("com.vmware.vim.binding.hms.VirtualMachine")
         @optional
         final Future<ManagedObjectReference[]> __ret);

   /**
    * Returns the last error of the group
    *
    */

   @optional
   @readonly
   @privilege("System.View")
   @versionClass(version7.class)
   @name("lastGroupError")
   public void getLastGroupError(
         @optional
         final Future<java.lang.Exception> __ret);

   /**
    * Returns the replication statistics of the group.
    *
    */

   @optional
   @readonly
   @privilege("System.View")
   @versionClass(version7.class)
   @name("groupStats")
   public void getGroupStats(
         @optional
         final Future<GroupStats> __ret);

   /**
    * True if group is paused
    *
    */

   @readonly
   @privilege("System.View")
   @versionClass(version7.class)
   @name("paused")
   public void isPaused(
         final Future<Boolean> __ret);

   /**
    * Returns info about the group.
    *
    */

   @internal
   @privilege("System.View")
   @versionClass(version7.class)
   @wsdlName("HmsGroupGetInfoInternal")
   public void getInfoInternal(
         final Future<Group.Info> __ret);

   /**
    * Sets the group configuration state.
    *
    * @param configurationState Details about the configuration state
    * @param configurationError error causing the group to go in the configuration failed state
    * 
    */

   @internal
   @versionClass(version7.class)
   @wsdlName("HmsGroupRemoteSetConfigurationStatus")
   @privilege("Host.Hbr.HbrManagement")
   @faults({
         "HmsFaultHmsMethodFault" })
   public void remoteSetConfigurationState(
         @versionClass(version7.class)
         @name("configurationState")
         final Group.VersionedConfigurationState configurationState,
         @optional
         @name("configurationError")
         @versionClass(version7.class)
         final java.lang.Exception configurationError,
         final Future<Group.VersionedStatus> __ret);

   /**
    * Returns array of vms
    *
    */

   @internal
   @privilege("System.View")
   @map
   @versionClass(version7.class)
   @wsdlName("HmsGroupGetVmsInternal")
   public void getVmsInternal(
         @managedObjectType("com.vmware.vim.binding.hms.VirtualMachine")
         @optional
         @map
         final Future<ManagedObjectReference[]> __ret);

   /**
    * Applies pause operation on VirtualMachineReplication group
    *
    *
    * return Task identifying this operation
    */

   @internal
   @privilege("Host.Hbr.HbrManagement")
   @task
   @faults({
         "HmsFaultHmsMethodFault" })
   @versionClass(version7.class)
   @wsdlName("HmsGroupPause_Task")
   public void pause(
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         final Future<ManagedObjectReference> __ret);

   /**
    * Pauses the RPO violation reporting for the VR group.
    *
    */

   @internal
   @privilege("Host.Hbr.HbrManagement")
   @faults({
         "HmsFaultHmsMethodFault" })
   @versionClass(version7.class)
   @wsdlName("HmsGroupPauseRpoViolationReporting")
   public void pauseRpoViolationReporting(
         final Future<Group.VersionedStatus> __ret);

   /**
    * Applies resume operation on VirtualMachineReplication group
    *
    *
    * return Task identifying this operation
    */

   @internal
   @privilege("Host.Hbr.HbrManagement")
   @task
   @faults({
         "HmsFaultHmsMethodFault" })
   @versionClass(version7.class)
   @wsdlName("HmsGroupResume_Task")
   public void resume(
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         final Future<ManagedObjectReference> __ret);

   /**
    * Resumes the RPO violation reporting for the VR group.
    *
    */

   @internal
   @privilege("Host.Hbr.HbrManagement")
   @faults({
         "HmsFaultHmsMethodFault" })
   @versionClass(version7.class)
   @wsdlName("HmsGroupResumeRpoViolationReporting")
   public void resumeRpoViolationReporting(
         final Future<Group.VersionedStatus> __ret);

   /**
    * Applies full synchronize operation on VirtualMachineReplication group
    *
    *
    * return Task identifying this operation
    */

   @internal
   @privilege("Host.Hbr.HbrManagement")
   @task
   @faults({
         "HmsFaultHmsMethodFault" })
   @versionClass(version7.class)
   @wsdlName("HmsGroupFullSync_Task")
   public void fullSync(
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         final Future<ManagedObjectReference> __ret);

   /**
    * Applies unconfigure operation on VirtualMachineReplication group.
    *
    * @param preserveReplicaDisks whether the replica disks of the group
    * members are preserved
    *
    * return Task identifying this operation
    */

   @internal
   @privilege("Host.Hbr.HbrManagement")
   @task
   @faults({
         "HmsFaultHmsMethodFault" })
   @versionClass(version7.class)
   @wsdlName("HmsGroupUnconfigure_Task")
   public void unconfigure(
         @versionClass(version14.class)
         @name("preserveReplicaDisks")
         @optional
         final Boolean preserveReplicaDisks,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         final Future<ManagedObjectReference> __ret);

   /**
    * Applies destroy operation on VirtualMachineReplication group.
    *
    * @param preserveReplicaDisks whether the replica disks of the group
    * members are preserved
    *
    * return Task identifying this operation
    */

   @internal
   @privilege("Host.Hbr.HbrManagement")
   @task
   @faults({
         "HmsFaultHmsMethodFault" })
   @versionClass(version7.class)
   @wsdlName("HmsGroupDestroy_Task")
   public void destroy(
         @versionClass(version14.class)
         @name("preserveReplicaDisks")
         @optional
         final Boolean preserveReplicaDisks,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         final Future<ManagedObjectReference> __ret);

   /**
    * Applies reconfigure operation on VirtualMachineReplication group
    *
    * @param spec New configuration specification for the group
    *
    * return Task identifying this operation
    */

   @internal
   @privilege("Host.Hbr.HbrManagement")
   @task
   @faults({
         "HmsFaultHmsMethodFault" })
   @versionClass(version7.class)
   @wsdlName("HmsGroupReconfigure_Task")
   public void reconfigure(
         @versionClass(version7.class)
         @name("spec")
         final Group.Spec spec,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         final Future<ManagedObjectReference> __ret);

   /**
    * Applies reconfigure operation on VirtualMachineReplication group
    *
    * @param spec New configuration specification for the group
    *
    * return Task identifying this operation
    */

   @internal
   @privilege("Host.Hbr.HbrManagement")
   @task
   @faults({
         "HmsFaultHmsMethodFault" })
   @versionClass(version7.class)
   @wsdlName("HmsGroupRemoteReconfigure_Task")
   public void remoteReconfigure(
         @versionClass(version7.class)
         @name("spec")
         final Group.Spec spec,
         @versionClass(version7.class)
         @name("ids")
         @list
         final Group.IdSpec[] ids,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         final Future<ManagedObjectReference> __ret);

   /**
    * Returns the last error of the group
    *
    */

   @internal
   @privilege("System.View")
   @versionClass(version7.class)
   @wsdlName("HmsGroupGetLastGroupErrorInternal")
   public void getLastGroupErrorInternal(
         @optional
         final Future<java.lang.Exception> __ret);

   /**
    * Online sync
    *
    *
    * return Task identifying this operation
    */

   @internal
   @privilege("Host.Hbr.HbrManagement")
   @task
   @versionClass(version7.class)
   @wsdlName("HmsGroupOnlineSync_Task")
   @faults({
         "HmsFaultGroupCommittedToImage",
         "HmsFaultSyncOngoingFault",
         "HmsFaultFullSyncOngoingFault",
         "HmsFaultInvalidVmPowerState",
         "ConcurrentAccess",
         "ReplicationVmFault",
         "HmsFaultHmsMethodFault" })
   public void onlineSync(
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         final Future<ManagedObjectReference> __ret);

   /**
    * Offline sync
    *
    *
    * return Task identifying this operation
    */

   @internal
   @privilege("Host.Hbr.HbrManagement")
   @task
   @versionClass(version7.class)
   @wsdlName("HmsGroupOfflineSync_Task")
   @faults({
         "HmsFaultSyncOngoingFault",
         "HmsFaultInvalidVmPowerState",
         "ConcurrentAccess",
         "ReplicationVmFault",
         "HmsFaultHmsMethodFault" })
   public void offlineSync(
         @versionClass(version15.class)
         @name("optimizeReprotect")
         @optional
         final Boolean optimizeReprotect,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         final Future<ManagedObjectReference> __ret);

   /**
    * Applies moveTo operation on VirtualMachineReplication group
    *
    * @param newHbrServer The new vsphere replication server the
    * VirtualMachineReplication group should be moved to
    *
    * return Task identifying this operation
    */

   @internal
   @privilege("Host.Hbr.HbrManagement")
   @task
   @faults({
         "HmsFaultHmsMethodFault" })
   @versionClass(version7.class)
   @wsdlName("HmsGroupMoveTo_Task")
   public void moveTo(
         @managedObjectType("com.vmware.vim.binding.hms.remote.HbrServer")
         @versionClass(version7.class)
         @name("newHbrServer")
         final ManagedObjectReference newHbrServer,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         final Future<ManagedObjectReference> __ret);

   /**
    * Applies reverseConfigureReplication operation on the group
    *
    * @param vms Mapping of original vm managed object references and
    * recovered vm managed object references
    * @param removeSnapshots if original vms snapshots have to be deleted
    * @param unregisterOriginalVm if original vms have to be unregistered
    * from inventory
    *
    * return Task identifying this operation
    */

   @internal
   @privilege("Host.Hbr.HbrManagement")
   @task
   @versionClass(version7.class)
   @wsdlName("HmsGroupReverseConfigureReplication_Task")
   @faults({
         "HmsFaultGroupNotRecovered",
         "HmsFaultRecoveredDiskNotFound",
         "HmsFaultInaccessibleDatastoreFault",
         "HmsFaultInvalidTargetDiskUuid",
         "HmsFaultHmsMethodFault" })
   public void reverseConfigureReplication(
         @versionClass(version7.class)
         @name("vms")
         @map
         final Group.VmPair[] vms,
         @versionClass(version7.class)
         @name("removeSnapshots")
         @optional
         final Boolean removeSnapshots,
         @versionClass(version7.class)
         @name("unregisterOriginalVm")
         @optional
         final Boolean unregisterOriginalVm,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         final Future<ManagedObjectReference> __ret);

   /**
    * Applies moveTo operation on a remote Hbr server
    *
    * @param newHbrServer The new vsphere replication server the
    * VirtualMachineReplication group should be moved to
    * @param primaryTaskId Task id for this Call
    *
    * return Task identifying this operation
    */

   @internal
   @privilege("Host.Hbr.HbrManagement")
   @task
   @faults({
         "HmsFaultHmsMethodFault" })
   @versionClass(version7.class)
   @wsdlName("HmsGroupRemoteMoveTo_Task")
   public void remoteMoveTo(
         @managedObjectType("com.vmware.vim.binding.hms.remote.HbrServer")
         @versionClass(version7.class)
         @name("newHbrServer")
         final ManagedObjectReference newHbrServer,
         @versionClass(version7.class)
         @name("primaryTaskId")
         @optional
         final String primaryTaskId,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         final Future<ManagedObjectReference> __ret);

   /**
    * Gets the next instance sequence number
    *
    */

   @internal
   @privilege("System.View")
   @faults({
         "HmsFaultHmsMethodFault" })
   @versionClass(version7.class)
   @wsdlName("HmsGroupGetNextInstanceSequenceNumber")
   public void getNextInstanceSequenceNumber(
         final Future<java.lang.Long> __ret);

   /**
    * Gets the group rpo and sync progress status.
    *
    */

   @internal
   @list
   @privilege("System.View")
   @faults({
         "HmsFaultHmsMethodFault" })
   @versionClass(version7.class)
   @wsdlName("HmsGroupGetProgress")
   public void getProgress(
         @list
         final Future<Group.ProgressInfoKeyedValue[]> __ret);

   /**
    * Returns the replication statistics of the group.
    *
    */

   @internal
   @privilege("System.View")
   @faults({
         "HmsFaultHmsMethodFault" })
   @versionClass(version7.class)
   @wsdlName("HmsGroupGetGroupStats")
   public void getGroupStatsInternal(
         @optional
         final Future<GroupStats> __ret);

   /**
    * Returns current spec for group
    *
    * @return spec
    */

   @internal
   @privilege("System.View")
   @versionClass(version7.class)
   @wsdlName("HmsGroupCurrentSpec")
   public void currentSpec(
         final Future<Group.Spec> __ret);

   /**
    * Prepare the source VMs for a reverse replication.
    *
    * @param deleteSnapshots true to delete snapshots
    * @return Task identifying this operation
    */

   @internal
   @privilege("System.View")
   @task
   @versionClass(version7.class)
   @wsdlName("HmsPrepareReverseReplication_Task")
   @faults({
         "HmsFaultHmsMethodFault" })
   public void prepareReverseReplication(
         @versionClass(version7.class)
         @name("deleteSnapshots")
         final boolean deleteSnapshots,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         final Future<ManagedObjectReference> __ret);

   /**
    * Get the information needed for reversing the replication of a group.
    *
    * @return ReverseReplicationInfo
    */

   @internal
   @privilege("System.View")
   @faults({
         "HmsFaultHmsMethodFault" })
   @versionClass(version7.class)
   @wsdlName("HmsGetReverseReplicationInfo")
   public void getReverseReplicationInfo(
         final Future<Group.ReverseReplicationInfo> __ret);

   /**
    * Cleanup after a reverse replication.
    * @param unregisterVm - Unregister virtual machine.
    * @return Task identifying this operation.
    */

   @internal
   @privilege("System.View")
   @task
   @versionClass(version7.class)
   @wsdlName("HmsPostReverseReplicationCleanup_Task")
   @faults({
         "HmsFaultHmsMethodFault" })
   public void postReverseReplicationCleanup(
         @versionClass(version7.class)
         @name("unregisterVm")
         final boolean unregisterVm,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         final Future<ManagedObjectReference> __ret);

   /**
    * Set virtual machine name of a replication entry.
    *
    * @param vmMoId the virtual machine managed object id
    * @param name the new virtual machine name
    */

   @internal
   @privilege("Host.Hbr.HbrManagement")
   @faults({
         "HmsFaultHmsMethodFault" })
   @versionClass(version7.class)
   @wsdlName("HmsSetVmName")
   public void setVmName(
         @versionClass(version7.class)
         @name("vmMoId")
         final String vmMoId,
         @versionClass(version7.class)
         @name("name")
         final String name,
         final Future<Void> __ret);

   /**
    * Set virtual machine hardware version of a replication entry.
    *
    * @param vmMoId the virtual machine managed object id
    * @param hardwareVersion the new virtual machine hardware version
    */

   @internal
   @privilege("Host.Hbr.HbrManagement")
   @faults({
         "HmsFaultHmsMethodFault" })
   @versionClass(version7.class)
   @wsdlName("HmsSetVmHardwareVersion")
   public void setVmHardwareVersion(
         @versionClass(version7.class)
         @name("vmMoId")
         final String vmMoId,
         @versionClass(version7.class)
         @name("hardwareVersion")
         final String hardwareVersion,
         final Future<Void> __ret);

   /**
    * Set virtual machine cpu count of a replication entry.
    *
    * @param vmMoId the virtual machine managed object id
    * @param cpuCount the new virtual machine cpu count
    */

   @internal
   @privilege("Host.Hbr.HbrManagement")
   @faults({
         "HmsFaultHmsMethodFault" })
   @versionClass(version7.class)
   @wsdlName("HmsSetVmCpuCount")
   public void setVmCpuCount(
         @versionClass(version7.class)
         @name("vmMoId")
         final String vmMoId,
         @versionClass(version7.class)
         @name("cpuCount")
         final int cpuCount,
         final Future<Void> __ret);

   /**
    * Set virtual machine cores per socket count of a replication entry.
    *
    * @param vmMoId the virtual machine managed object id
    * @param coresPerSocketCount the new virtual machine cores per socket count
    */

   @internal
   @privilege("Host.Hbr.HbrManagement")
   @faults({
         "HmsFaultHmsMethodFault" })
   @versionClass(version7.class)
   @wsdlName("HmsSetVmCoresPerSocketCount")
   public void setVmCoresPerSocketCount(
         @versionClass(version7.class)
         @name("vmMoId")
         final String vmMoId,
         @versionClass(version7.class)
         @name("coresPerSocketCount")
         final int coresPerSocketCount,
         final Future<Void> __ret);

   /**
    * Set virtual machine memory size in MB of a replication entry.
    *
    * @param vmMoId the virtual machine managed object id
    * @param memoryMb the new virtual machine memory size in MB
    */

   @internal
   @privilege("Host.Hbr.HbrManagement")
   @faults({
         "HmsFaultHmsMethodFault" })
   @versionClass(version7.class)
   @wsdlName("HmsSetVmMemoryMb")
   public void setVmMemoryMb(
         @versionClass(version7.class)
         @name("vmMoId")
         final String vmMoId,
         @versionClass(version7.class)
         @name("memoryMb")
         final int memoryMb,
         final Future<Void> __ret);

   /**
    * Set virtual machine network adapter MAC Addresses of a replication entry.
    *
    * @param vmMoId the virtual machine managed object id
    * @param nicMacs the new virtual machine network adapter MAC Addresses
    */

   @internal
   @privilege("Host.Hbr.HbrManagement")
   @faults({
         "HmsFaultHmsMethodFault" })
   @versionClass(version7.class)
   @wsdlName("HmsSetVmNicMacs")
   public void setVmNicMacs(
         @versionClass(version7.class)
         @name("vmMoId")
         final String vmMoId,
         @versionClass(version7.class)
         @name("nicMacs")
         @optional
         @map
         final String[] nicMacs,
         final Future<Void> __ret);

   /**
    * Enables or disables data sets.
    *
    * @param dataSetsEnabled Enable/Disable data sets.
    */

   @internal
   @privilege("Host.Hbr.HbrManagement")
   @faults({
         "HmsFaultHmsMethodFault" })
   @versionClass(version18.class)
   @wsdlName("HmsSetDataSetsEnabled")
   public void setDataSetsEnabled(
         @versionClass(version18.class)
         @name("dataSetsEnabled")
         final boolean dataSetsEnabled,
         final Future<Void> __ret);

   /**
    * One page of group references from a paged listing. The three counters live in CollectionPage
    * and are set through its constructor, while this class adds the array of group references
    * carried by the page.
    */
   @internal
   @wsdlName("HmsGroupGroupPage")
   @versionClass(version7.class)
   @data
   @propertyOrder({ "groups" })
   public static class GroupPage extends CollectionPage {
      // Java serialization compares this value when reading back a stored instance, so changing it
      // makes previously written forms of this class unreadable.
      private static final long serialVersionUID = 1L;

      // Returns the very array held in the field, not a copy, so a caller that changes its
      // elements changes this page as well.
      @managedObjectType("com.vmware.vim.binding.hms.Group")
      @map
      @optional
      @versionClass(version7.class)
      public ManagedObjectReference[] getGroups() {
         return groups;
      }

      // Stores the caller's array reference as is; later changes the caller makes to that array
      // show through getGroups and toString.
      @managedObjectType("com.vmware.vim.binding.hms.Group")
      @map
      @optional
      @versionClass(version7.class)
      public void setGroups(final ManagedObjectReference[] __val) {
         this.groups = __val;
      }

      // Implicitly runs CollectionPage's no-argument constructor and leaves groups null until it
      // is set.
      public GroupPage() {
      };

      // For example, new GroupPage(20, 10, 25, refs) hands 20, 10 and 25 to CollectionPage and
      // keeps refs, so toString later prints startPosition = 20, requestedCount = 10, totalCount =
      // 25 and then the references.
      public GroupPage(
            final int startPosition,
            final int requestedCount,
            final int totalCount,
            final ManagedObjectReference[] groups) {
         // The superclass call has to be the first statement, so the counters are set before the
         // groups field is assigned.
         super(startPosition, requestedCount, totalCount);
         this.groups = groups;
      }

      // The getter and setter read and write this same public field, so direct field access and
      // the accessors always see one value.
      public ManagedObjectReference[] groups;

      public String toString() {
         // The number is only an initial capacity; StringBuilder grows past it when the text is
         // longer, so output is never cut short.
         final StringBuilder objString = new StringBuilder(240);
         objString.append("(hms.GroupPage) {\n");

         // The dynamic type comes from the base class; if it is null, StringBuilder appends the
         // four characters null rather than failing.
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");

         // Checking for null first keeps the loop below from reading length on a missing array; a
         // null list prints as the word null.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // The array is fetched through the getter on each pass rather than cached, so the loop
            // and the comma test both see the current field.
            for (int __i = 0; __i < this.getDynamicProperty().length; __i++) {
               // Each element is turned into text with string concatenation, which gives null for
               // a null element, and list elements are indented with the flag true, whereas single
               // nested values elsewhere use false.
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[__i], true));
               // Only the last element gets no comma: with three entries, indices 0 and 1 pass the
               // test 0 < 2 and 1 < 2 and get commas, and index 2 fails it.
               if (__i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("startPosition = ").append(this.getStartPosition()).append(",\n");
         objString.append("   ").append("requestedCount = ").append(this.getRequestedCount()).append(",\n");
         objString.append("   ").append("totalCount = ").append(this.getTotalCount()).append(",\n");
         // The groups array is printed after the three inherited counters, matching the order the
         // constructor takes them in.
         objString.append("   ").append("groups = ");

         if (this.getGroups() == null) {
            objString.append("null");
         } else {
            // The bracket label names the element type, so a page with no references prints an
            // empty bracket pair, which differs from the word null for a missing array.
            objString.append("(hms.Group) [\n");
            for (int __i = 0; __i < this.getGroups().length; __i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getGroups()[__i], true));
               if (__i < this.getGroups().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The last field line ends without a comma, so the closing brace follows directly on its
         // own line.
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * Holds an ordered list of Tier entries that describe snapshot retention for a group's
    * Settings; the class itself does no checking of tier order, counts or overlap.
    */
   @internal
   @wsdlName("HmsGroupRetentionPolicy")
   @versionClass(version7.class)
   @data
   @propertyOrder({ "tiers" })
   public static class RetentionPolicy extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // Returns the stored array itself; a null result means no tiers were set, and an empty array
      // prints as an empty bracket pair.
      @versionClass(version7.class)
      @list
      public RetentionPolicy.Tier[] getTiers() {
         return tiers;
      }

      @versionClass(version7.class)
      @list
      public void setTiers(final RetentionPolicy.Tier[] __val) {
         this.tiers = __val;
      }

      // A policy built this way has tiers equal to null until setTiers is called.
      public RetentionPolicy() {
      };

      // Keeps the caller's array without copying it, so the caller and this policy share it.
      public RetentionPolicy(final RetentionPolicy.Tier[] tiers) {
         this.tiers = tiers;
      }

      // Read and written directly by the getter, setter and constructor, and by toString through
      // getTiers.
      public RetentionPolicy.Tier[] tiers;

      /**
       * Represents a batch of snapshots that all have the same gap
       * between them.
       */
      @internal
      @wsdlName("HmsGroupRetentionPolicyTier")
      @versionClass(version7.class)
      @data
      @propertyOrder({
            "granularityMinutes",
            "numSlots" })
      public static class Tier extends DynamicDataImpl {
         private static final long serialVersionUID = 1L;

         // A primitive int, so an unset tier reads 0 here rather than null; no range check is done
         // on get or set.
         @versionClass(version7.class)
         public int getGranularityMinutes() {
            return granularityMinutes;
         }

         @versionClass(version7.class)
         public void setGranularityMinutes(final int __val) {
            this.granularityMinutes = __val;
         }

         // Also a plain int with no bounds; negative or zero counts are stored as given.
         @versionClass(version7.class)
         public int getNumSlots() {
            return numSlots;
         }

         @versionClass(version7.class)
         public void setNumSlots(final int __val) {
            this.numSlots = __val;
         }

         // Leaves both ints at 0, which toString prints as granularityMinutes = 0 and numSlots =
         // 0.
         public Tier() {
         };

         // For example, new Tier(60, 24) stores granularityMinutes 60 and numSlots 24, and
         // toString then prints those two numbers on separate lines.
         public Tier(final int granularityMinutes, final int numSlots) {
            this.granularityMinutes = granularityMinutes;
            this.numSlots = numSlots;
         }

         // Both fields are ints, so neither can hold a value above 2147483647, and neither can
         // represent absent.
         public int granularityMinutes;
         public int numSlots;

         public String toString() {
            // Initial buffer of 160 characters; the builder expands when the dynamic properties
            // make the text longer.
            final StringBuilder objString = new StringBuilder(160);
            objString.append("(hms.Tier) {\n");

            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");

            if (this.getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int __i = 0; __i < this.getDynamicProperty().length; __i++) {
                  objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[__i], true));
                  if (__i < this.getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            // Primitive values are appended directly, with no null check needed, unlike the object
            // fields of other classes here.
            objString.append("   ").append("granularityMinutes = ").append(this.getGranularityMinutes()).append(",\n");
            // numSlots is the last field, so it is followed by the closing brace instead of a
            // comma.
            objString.append("   ").append("numSlots = ").append(this.getNumSlots());
            objString.append("\n}");

            return objString.toString();
         }
      }

      // Prints each Tier through that Tier's own toString, indented under the policy, so a policy
      // with two tiers yields two nested Tier blocks separated by one comma.
      public String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("(hms.RetentionPolicy) {\n");

         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");

         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int __i = 0; __i < this.getDynamicProperty().length; __i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[__i], true));
               if (__i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("tiers = ");

         if (this.getTiers() == null) {
            objString.append("null");
         } else {
            // The label uses the simple name of Tier, keeping the dump's notation consistent with
            // the other hms types.
            objString.append("(hms.Tier) [\n");
            for (int __i = 0; __i < this.getTiers().length; __i++) {
               // Each tier's full multi-line text is passed to StringUtil.indent with true, so its
               // inner lines sit under this list's indentation.
               objString.append("      ").append(StringUtil.indent("" + this.getTiers()[__i], true));
               if (__i < this.getTiers().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * Replication settings of a group, carried inside Spec and returned inside Info and CommonInfo.
    * Four values are primitives and always present: name, rpo and the two flags. The Boolean,
    * String, array and reference values can be null, and most of them are marked optional and
    * tagged with later version classes.
    */
   @internal
   @wsdlName("HmsGroupSettings")
   @versionClass(version7.class)
   @data
   @propertyOrder({
         "name",
         "rpo",
         "quiesceGuestEnabled",
         "networkCompressionEnabled",
         "targetHbrServer",
         "lwdEncryptionEnabled",
         "retentionPolicy",
         "version",
         "autoReplicateNewDisks",
         "autoReplicateNewDisksType",
         "dataSetsReplicationEnabled",
         "scaleOut",
         "replicationMappings",
         "preferScaleOut" })
   public static class Settings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // Not marked optional, yet nothing in this class rejects a null name; any check would have
      // to happen where the Settings are consumed.
      @versionClass(version7.class)
      public String getName() {
         return name;
      }

      @versionClass(version7.class)
      public void setName(final String __val) {
         this.name = __val;
      }

      // A primitive long, so a Settings built with the no-argument constructor carries rpo 0
      // rather than an absent value; no unit or range is enforced here.
      @versionClass(version7.class)
      public long getRpo() {
         return rpo;
      }

      @versionClass(version7.class)
      public void setRpo(final long __val) {
         this.rpo = __val;
      }

      // Primitive boolean; callers cannot express leaving the choice unset, because false and
      // unset look the same.
      @versionClass(version7.class)
      public boolean isQuiesceGuestEnabled() {
         return quiesceGuestEnabled;
      }

      @versionClass(version7.class)
      public void setQuiesceGuestEnabled(final boolean __val) {
         this.quiesceGuestEnabled = __val;
      }

      // Same as the quiescing flag: a primitive boolean defaulting to false.
      @versionClass(version7.class)
      public boolean isNetworkCompressionEnabled() {
         return networkCompressionEnabled;
      }

      @versionClass(version7.class)
      public void setNetworkCompressionEnabled(final boolean __val) {
         this.networkCompressionEnabled = __val;
      }

      // A reference typed as a remote HbrServer; marked optional, so null is an expected value,
      // and toString prints it as null.
      @managedObjectType("com.vmware.vim.binding.hms.remote.HbrServer")
      @optional
      @versionClass(version7.class)
      public ManagedObjectReference getTargetHbrServer() {
         return targetHbrServer;
      }

      @managedObjectType("com.vmware.vim.binding.hms.remote.HbrServer")
      @optional
      @versionClass(version7.class)
      public void setTargetHbrServer(final ManagedObjectReference __val) {
         this.targetHbrServer = __val;
      }

      // The deprecated is-form and the get-form below return the same Boolean field. Assigning
      // either to a primitive boolean unboxes it and throws NullPointerException when the value is
      // null.
      @optional
      @versionClass(version12.class)
      @Deprecated
      public Boolean isLwdEncryptionEnabled() {
         return lwdEncryptionEnabled;
      }

      // Preferred accessor for the same Boolean; null, true and false are three distinct states
      // here.
      @optional
      @versionClass(version12.class)
      public Boolean getLwdEncryptionEnabled() {
         return lwdEncryptionEnabled;
      }

      @optional
      @versionClass(version12.class)
      public void setLwdEncryptionEnabled(final Boolean __val) {
         this.lwdEncryptionEnabled = __val;
      }

      // Returns the nested policy object itself, so changing its tiers changes these Settings too.
      @optional
      @versionClass(version7.class)
      public RetentionPolicy getRetentionPolicy() {
         return retentionPolicy;
      }

      @optional
      @versionClass(version7.class)
      public void setRetentionPolicy(final RetentionPolicy __val) {
         this.retentionPolicy = __val;
      }

      // A free-form String; nothing here parses or compares it.
      @optional
      @versionClass(version7.class)
      public String getVersion() {
         return version;
      }

      @optional
      @versionClass(version7.class)
      public void setVersion(final String __val) {
         this.version = __val;
      }

      // Deprecated is-form kept alongside getAutoReplicateNewDisks; both read the one Boolean
      // field, which may be null.
      @optional
      @versionClass(version14.class)
      @Deprecated
      public Boolean isAutoReplicateNewDisks() {
         return autoReplicateNewDisks;
      }

      @optional
      @versionClass(version14.class)
      public Boolean getAutoReplicateNewDisks() {
         return autoReplicateNewDisks;
      }

      @optional
      @versionClass(version14.class)
      public void setAutoReplicateNewDisks(final Boolean __val) {
         this.autoReplicateNewDisks = __val;
      }

      // Tagged with version18 while the Boolean flag above is tagged version14; the two are
      // independent fields and nothing links their values.
      @optional
      @versionClass(version18.class)
      public String getAutoReplicateNewDisksType() {
         return autoReplicateNewDisksType;
      }

      @optional
      @versionClass(version18.class)
      public void setAutoReplicateNewDisksType(final String __val) {
         this.autoReplicateNewDisksType = __val;
      }

      // Another deprecated is-accessor that mirrors the get-form; toString uses this form, so the
      // printed value is the same field.
      @optional
      @versionClass(version18.class)
      @Deprecated
      public Boolean isDataSetsReplicationEnabled() {
         return dataSetsReplicationEnabled;
      }

      @optional
      @versionClass(version18.class)
      public Boolean getDataSetsReplicationEnabled() {
         return dataSetsReplicationEnabled;
      }

      @optional
      @versionClass(version18.class)
      public void setDataSetsReplicationEnabled(final Boolean __val) {
         this.dataSetsReplicationEnabled = __val;
      }

      // Nullable Boolean; the is-form and get-form below read the same field.
      @optional
      @versionClass(version19.class)
      @Deprecated
      public Boolean isScaleOut() {
         return scaleOut;
      }

      @optional
      @versionClass(version19.class)
      public Boolean getScaleOut() {
         return scaleOut;
      }

      @optional
      @versionClass(version19.class)
      public void setScaleOut(final Boolean __val) {
         this.scaleOut = __val;
      }

      // A list of ReplicationMapping values tagged version22; null and empty are distinct and
      // print differently.
      @versionClass(version22.class)
      @optional
      @list
      public ReplicationMapping[] getReplicationMappings() {
         return replicationMappings;
      }

      @versionClass(version22.class)
      @optional
      @list
      public void setReplicationMappings(final ReplicationMapping[] __val) {
         this.replicationMappings = __val;
      }

      // Like scaleOut, a nullable Boolean with a deprecated is-form and a plain get-form over one
      // field.
      @versionClass(version22.class)
      @Deprecated
      @optional
      public Boolean isPreferScaleOut() {
         return preferScaleOut;
      }

      @versionClass(version22.class)
      @optional
      public Boolean getPreferScaleOut() {
         return preferScaleOut;
      }

      @versionClass(version22.class)
      @optional
      public void setPreferScaleOut(final Boolean __val) {
         this.preferScaleOut = __val;
      }

      // Every field starts at its Java default: null for objects and Booleans, 0 for rpo and false
      // for both primitive flags.
      public Settings() {
      };

      // Arguments follow the propertyOrder list exactly, so adding a setting means adding a
      // parameter in the same position to keep the constructor aligned with toString and the
      // serialized order.
      public Settings(
            final String name,
            final long rpo,
            final boolean quiesceGuestEnabled,
            final boolean networkCompressionEnabled,
            final ManagedObjectReference targetHbrServer,
            final Boolean lwdEncryptionEnabled,
            final Group.RetentionPolicy retentionPolicy,
            final String version,
            final Boolean autoReplicateNewDisks,
            final String autoReplicateNewDisksType,
            final Boolean dataSetsReplicationEnabled,
            final Boolean scaleOut,
            final ReplicationMapping[] replicationMappings,
            final Boolean preferScaleOut) {
         this.name = name;
         this.rpo = rpo;
         this.quiesceGuestEnabled = quiesceGuestEnabled;
         this.networkCompressionEnabled = networkCompressionEnabled;
         this.targetHbrServer = targetHbrServer;
         this.lwdEncryptionEnabled = lwdEncryptionEnabled;
         this.retentionPolicy = retentionPolicy;
         this.version = version;
         this.autoReplicateNewDisks = autoReplicateNewDisks;
         this.autoReplicateNewDisksType = autoReplicateNewDisksType;
         this.dataSetsReplicationEnabled = dataSetsReplicationEnabled;
         this.scaleOut = scaleOut;
         this.replicationMappings = replicationMappings;
         this.preferScaleOut = preferScaleOut;
      }

      // All fields are public and assigned without copies, so arrays and nested objects passed in
      // stay shared with the caller.
      public String name;
      public long rpo;
      public boolean quiesceGuestEnabled;
      public boolean networkCompressionEnabled;
      public ManagedObjectReference targetHbrServer;
      public Boolean lwdEncryptionEnabled;
      public Group.RetentionPolicy retentionPolicy;
      public String version;
      public Boolean autoReplicateNewDisks;
      public String autoReplicateNewDisksType;
      public Boolean dataSetsReplicationEnabled;
      public Boolean scaleOut;
      public ReplicationMapping[] replicationMappings;
      public Boolean preferScaleOut;

      @Override
      public String toString() {
         // The larger starting capacity of 640 reflects the fourteen settings; the builder still
         // grows if the nested policy or mappings run longer.
         final StringBuilder objString = new StringBuilder(640);
         objString.append("(hms.Settings) {\n");

         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");

         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int __i = 0; __i < this.getDynamicProperty().length; __i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[__i], true));
               if (__i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(this.getName()).append(",\n");
         objString.append("   ").append("rpo = ").append(this.getRpo()).append(",\n");
         // Primitive flags append as true or false and cannot be null, so they need no guard.
         objString.append("   ").append("quiesceGuestEnabled = ").append(this.isQuiesceGuestEnabled()).append(",\n");
         objString.append("   ").append("networkCompressionEnabled = ").append(this.isNetworkCompressionEnabled()).append(",\n");
         objString.append("   ").append("targetHbrServer = ");

         // Object-valued settings are checked for null first, so a missing server prints as null
         // instead of going through the indent helper.
         if (this.getTargetHbrServer() == null) {
            objString.append("null");
         } else {
            // A single nested value is indented with the flag false, unlike list elements, which
            // use true.
            objString.append(StringUtil.indent("" + this.getTargetHbrServer(), false));
         }
         objString.append(",\n");
         // Uses the deprecated is-form; a null Boolean is appended by StringBuilder as the word
         // null.
         objString.append("   ").append("lwdEncryptionEnabled = ").append(this.isLwdEncryptionEnabled()).append(",\n");
         objString.append("   ").append("retentionPolicy = ");

         // The whole nested RetentionPolicy text, including its tiers, is placed here after
         // indentation.
         if (this.getRetentionPolicy() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getRetentionPolicy(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("version = ").append(this.getVersion()).append(",\n");
         // Like the other nullable Booleans, this prints null, true or false.
         objString.append("   ").append("autoReplicateNewDisks = ").append(this.isAutoReplicateNewDisks()).append(",\n");
         objString.append("   ").append("autoReplicateNewDisksType = ").append(this.getAutoReplicateNewDisksType()).append(",\n");
         objString.append("   ").append("dataSetsReplicationEnabled = ").append(this.isDataSetsReplicationEnabled()).append(",\n");
         objString.append("   ").append("scaleOut = ").append(this.isScaleOut()).append(",\n");
         objString.append("   ").append("replicationMappings = ");

         // The mappings array gets the same null guard, bracket and comma rules as the other list
         // fields.
         if (this.getReplicationMappings() == null) {
            objString.append("null");
         } else {
            objString.append("(hms.ReplicationMapping) [\n");
            for (int __i = 0; __i < this.getReplicationMappings().length; __i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getReplicationMappings()[__i], true));
               if (__i < this.getReplicationMappings().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // preferScaleOut is the last setting, so it is followed by the closing brace instead of a
         // comma.
         objString.append("   ").append("preferScaleOut = ").append(this.isPreferScaleOut());
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * Group specification
    */
   @internal
   @wsdlName("HmsGroupSpec")
   @versionClass(version7.class)
   @data
   @propertyOrder({ "settings" })
   public static class Spec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // Returns the nested Settings object itself; editing it edits this Spec.
      @versionClass(version7.class)
      public Group.Settings getSettings() {
         return settings;
      }

      @versionClass(version7.class)
      public void setSettings(final Group.Settings __val) {
         this.settings = __val;
      }

      // Leaves settings null; toString then prints settings = null.
      public Spec() {
      };

      // Stores the Settings reference as given; VcReplicationSpec relies on this constructor
      // through its super call.
      public Spec(final Group.Settings settings) {
         this.settings = settings;
      }

      // The only field Spec adds over DynamicDataImpl; subclasses add theirs after it.
      public Group.Settings settings;

      @Override
      public String toString() {
         // Spec's text holds only the dynamic data and the nested settings, which are printed in
         // full by Settings.toString.
         final StringBuilder objString = new StringBuilder(120);
         objString.append("(hms.Spec) {\n");

         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");

         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int __i = 0; __i < this.getDynamicProperty().length; __i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[__i], true));
               if (__i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("settings = ");

         // A null settings value prints as null, and a present one is indented as a single nested
         // block.
         if (this.getSettings() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getSettings(), false));
         }
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * A Spec subtype that adds per-VM specs to the group settings; being a Spec, it can be passed
    * wherever a Group.Spec is accepted, such as reconfigure.
    */
   @internal
   @wsdlName("HmsVcGroupSpec")
   @versionClass(version7.class)
   @data
   @propertyOrder({ "vms" })
   public static class VcReplicationSpec extends Group.Spec {
      private static final long serialVersionUID = 1L;

      // Returns the stored array of per-VM specs, which may be null because the property is
      // optional.
      @optional
      @versionClass(version7.class)
      @list
      public VirtualMachine.VcReplicationVmSpec[] getVms() {
         return vms;
      }

      @optional
      @versionClass(version7.class)
      @list
      public void setVms(final VirtualMachine.VcReplicationVmSpec[] __val) {
         this.vms = __val;
      }

      public VcReplicationSpec() {
      };

      // Settings go to the Spec constructor first, then the per-VM array is kept without copying.
      public VcReplicationSpec(final Group.Settings settings, final VirtualMachine.VcReplicationVmSpec[] vms) {
         super(settings);
         this.vms = vms;
      }

      // A public field, so it can be replaced directly as well as through setVms.
      public VirtualMachine.VcReplicationVmSpec[] vms;

      @Override
      public String toString() {
         // Starting capacity of 160 characters; the VM list usually pushes the text past this, and
         // the builder grows as needed.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(hms.VcReplicationSpec) {\n");

         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");

         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int __i = 0; __i < this.getDynamicProperty().length; __i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[__i], true));
               if (__i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Prints the inherited settings first, mirroring Spec's output, then appends the
         // subclass's list.
         objString.append("   ").append("settings = ");

         if (this.getSettings() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getSettings(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("vms = ");

         // A null array prints as null; otherwise each VM spec is printed with its own toString,
         // separated by commas.
         if (this.getVms() == null) {
            objString.append("null");
         } else {
            objString.append("(hms.VcReplicationVmSpec) [\n");
            for (int __i = 0; __i < this.getVms().length; __i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getVms()[__i], true));
               if (__i < this.getVms().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * Identification data for one VM's replication, passed as an array to remoteReconfigure
    * together with a Spec. The VM object id, name and replication id are not marked optional, but
    * the class itself accepts null for all of them.
    */
   @internal
   @wsdlName("HmsGroupIdSpec")
   @versionClass(version7.class)
   @data
   @propertyOrder({
         "vmMoId",
         "vmName",
         "vmInstanceUuid",
         "vmVirtualHardwareVersion",
         "vmReplicationId",
         "vmReplicationTag",
         "diskIdSpec",
         "vmKey",
         "enforceVmEncryptionProfile" })
   public static class IdSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // The VM's managed object id as a plain String; nothing here validates its form.
      @versionClass(version7.class)
      public String getVmMoId() {
         return vmMoId;
      }

      @versionClass(version7.class)
      public void setVmMoId(final String __val) {
         this.vmMoId = __val;
      }

      // The VM name is stored as given, and setVmName on the group is a separate remote call that
      // does not touch this object.
      @versionClass(version7.class)
      public String getVmName() {
         return vmName;
      }

      @versionClass(version7.class)
      public void setVmName(final String __val) {
         this.vmName = __val;
      }

      // Optional instance UUID, kept as a String with no format check.
      @optional
      @versionClass(version7.class)
      public String getVmInstanceUuid() {
         return vmInstanceUuid;
      }

      @optional
      @versionClass(version7.class)
      public void setVmInstanceUuid(final String __val) {
         this.vmInstanceUuid = __val;
      }

      // Optional hardware version String; compare setVmHardwareVersion on the interface, which
      // also takes a String.
      @optional
      @versionClass(version7.class)
      public String getVmVirtualHardwareVersion() {
         return vmVirtualHardwareVersion;
      }

      @optional
      @versionClass(version7.class)
      public void setVmVirtualHardwareVersion(final String __val) {
         this.vmVirtualHardwareVersion = __val;
      }

      // Replication id, one of the values not marked optional; a null still passes through the
      // constructor and setter unchecked.
      @versionClass(version7.class)
      public String getVmReplicationId() {
         return vmReplicationId;
      }

      @versionClass(version7.class)
      public void setVmReplicationId(final String __val) {
         this.vmReplicationId = __val;
      }

      // Optional replication tag; may be null.
      @optional
      @versionClass(version7.class)
      public String getVmReplicationTag() {
         return vmReplicationTag;
      }

      @optional
      @versionClass(version7.class)
      public void setVmReplicationTag(final String __val) {
         this.vmReplicationTag = __val;
      }

      // Per-disk identification entries; the array is marked as a map while its elements are
      // IdSpecDisk objects that each carry an int key.
      @map
      @optional
      @versionClass(version7.class)
      public Group.IdSpec.IdSpecDisk[] getDiskIdSpec() {
         return diskIdSpec;
      }

      @map
      @optional
      @versionClass(version7.class)
      public void setDiskIdSpec(final Group.IdSpec.IdSpecDisk[] __val) {
         this.diskIdSpec = __val;
      }

      // Optional CryptoKeyId for the VM, tagged with a later version class than the rest of
      // IdSpec; null prints as null in toString.
      @optional
      @versionClass(version13.class)
      public CryptoKeyId getVmKey() {
         return vmKey;
      }

      @optional
      @versionClass(version13.class)
      public void setVmKey(final CryptoKeyId __val) {
         this.vmKey = __val;
      }

      // Deprecated is-form of a nullable Boolean; unboxing a null value into a boolean would throw
      // NullPointerException.
      @optional
      @versionClass(version21.class)
      @Deprecated
      public Boolean isEnforceVmEncryptionProfile() {
         return enforceVmEncryptionProfile;
      }

      @optional
      @versionClass(version21.class)
      public Boolean getEnforceVmEncryptionProfile() {
         return enforceVmEncryptionProfile;
      }

      @optional
      @versionClass(version21.class)
      public void setEnforceVmEncryptionProfile(final Boolean __val) {
         this.enforceVmEncryptionProfile = __val;
      }

      // Identification of one disk of the VM. The key is a primitive int and so is always present;
      // every other value is optional and may be null.
      @internal
      @wsdlName("HmsGroupIdSpecIdSpecDisk")
      @versionClass(version7.class)
      @data
      @propertyOrder({
            "key",
            "diskReplicationId",
            "capacityInKB",
            "sourceDiskFileName",
            "sourceDiskUUID",
            "destinationDiskType",
            "adapterType",
            "vmDiskKey" })
      public static class IdSpecDisk extends DynamicDataImpl {
         private static final long serialVersionUID = 1L;

         // A primitive int, so a disk created with the no-argument constructor has key 0.
         @versionClass(version7.class)
         public int getKey() {
            return key;
         }

         @versionClass(version7.class)
         public void setKey(final int __val) {
            this.key = __val;
         }

         @optional
         @versionClass(version7.class)
         public String getDiskReplicationId() {
            return diskReplicationId;
         }

         @optional
         @versionClass(version7.class)
         public void setDiskReplicationId(final String __val) {
            this.diskReplicationId = __val;
         }

         // A Long rather than a long, so an absent capacity is null and is distinct from a
         // capacity of 0.
         @optional
         @versionClass(version7.class)
         public Long getCapacityInKB() {
            return capacityInKB;
         }

         @optional
         @versionClass(version7.class)
         public void setCapacityInKB(final Long __val) {
            this.capacityInKB = __val;
         }

         @optional
         @versionClass(version7.class)
         public String getSourceDiskFileName() {
            return sourceDiskFileName;
         }

         @optional
         @versionClass(version7.class)
         public void setSourceDiskFileName(final String __val) {
            this.sourceDiskFileName = __val;
         }

         // Source disk UUID, stored as an unchecked String.
         @optional
         @versionClass(version7.class)
         public String getSourceDiskUUID() {
            return sourceDiskUUID;
         }

         @optional
         @versionClass(version7.class)
         public void setSourceDiskUUID(final String __val) {
            this.sourceDiskUUID = __val;
         }

         // The destination disk type and adapter type below are plain Strings; no enum in this
         // class restricts their values.
         @optional
         @versionClass(version7.class)
         public String getDestinationDiskType() {
            return destinationDiskType;
         }

         @optional
         @versionClass(version7.class)
         public void setDestinationDiskType(final String __val) {
            this.destinationDiskType = __val;
         }

         @optional
         @versionClass(version7.class)
         public String getAdapterType() {
            return adapterType;
         }

         @optional
         @versionClass(version7.class)
         public void setAdapterType(final String __val) {
            this.adapterType = __val;
         }

         // Optional per-disk key, tagged version13 like the VM-level vmKey.
         @optional
         @versionClass(version13.class)
         public CryptoKeyId getVmDiskKey() {
            return vmDiskKey;
         }

         @optional
         @versionClass(version13.class)
         public void setVmDiskKey(final CryptoKeyId __val) {
            this.vmDiskKey = __val;
         }

         public IdSpecDisk() {
         };

         // Arguments follow propertyOrder; capacityInKB is boxed, so passing null is allowed,
         // while key must be an int.
         public IdSpecDisk(
               final int key,
               final String diskReplicationId,
               final Long capacityInKB,
               final String sourceDiskFileName,
               final String sourceDiskUUID,
               final String destinationDiskType,
               final String adapterType,
               final CryptoKeyId vmDiskKey) {
            this.key = key;
            this.diskReplicationId = diskReplicationId;
            this.capacityInKB = capacityInKB;
            this.sourceDiskFileName = sourceDiskFileName;
            this.sourceDiskUUID = sourceDiskUUID;
            this.destinationDiskType = destinationDiskType;
            this.adapterType = adapterType;
            this.vmDiskKey = vmDiskKey;
         }

         // All public, so a caller can assign them directly; the getters and toString read these
         // same fields.
         public int key;
         public String diskReplicationId;
         public Long capacityInKB;
         public String sourceDiskFileName;
         public String sourceDiskUUID;
         public String destinationDiskType;
         public String adapterType;
         public CryptoKeyId vmDiskKey;

         @Override
         public String toString() {
            // 400 characters is the starting capacity for eight fields; long UUIDs or file names
            // simply make the builder grow.
            final StringBuilder objString = new StringBuilder(400);
            objString.append("(hms.IdSpecDisk) {\n");

            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");

            if (this.getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int __i = 0; __i < this.getDynamicProperty().length; __i++) {
                  objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[__i], true));
                  if (__i < this.getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
            objString.append("   ").append("diskReplicationId = ").append(this.getDiskReplicationId()).append(",\n");
            // A null Long is appended as the word null, whereas 0 prints as 0, so the two cases
            // remain distinguishable in the text.
            objString.append("   ").append("capacityInKB = ").append(this.getCapacityInKB()).append(",\n");
            objString.append("   ").append("sourceDiskFileName = ").append(this.getSourceDiskFileName()).append(",\n");
            objString.append("   ").append("sourceDiskUUID = ").append(this.getSourceDiskUUID()).append(",\n");
            objString.append("   ").append("destinationDiskType = ").append(this.getDestinationDiskType()).append(",\n");
            objString.append("   ").append("adapterType = ").append(this.getAdapterType()).append(",\n");
            objString.append("   ").append("vmDiskKey = ");

            // The key object gets a null guard because it is printed through the indent helper
            // rather than appended directly.
            if (this.getVmDiskKey() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + this.getVmDiskKey(), false));
            }
            objString.append("\n}");

            return objString.toString();
         }
      }

      public IdSpec() {
      };

      // Nine arguments in propertyOrder order; diskIdSpec and vmKey are stored as references, not
      // copied.
      public IdSpec(
            final String vmMoId,
            final String vmName,
            final String vmInstanceUuid,
            final String vmVirtualHardwareVersion,
            final String vmReplicationId,
            final String vmReplicationTag,
            final Group.IdSpec.IdSpecDisk[] diskIdSpec,
            final CryptoKeyId vmKey,
            final Boolean enforceVmEncryptionProfile) {
         this.vmMoId = vmMoId;
         this.vmName = vmName;
         this.vmInstanceUuid = vmInstanceUuid;
         this.vmVirtualHardwareVersion = vmVirtualHardwareVersion;
         this.vmReplicationId = vmReplicationId;
         this.vmReplicationTag = vmReplicationTag;
         this.diskIdSpec = diskIdSpec;
         this.vmKey = vmKey;
         this.enforceVmEncryptionProfile = enforceVmEncryptionProfile;
      }

      // Public fields read by the accessors and by toString, so direct assignment is reflected
      // everywhere.
      public String vmMoId;
      public String vmName;
      public String vmInstanceUuid;
      public String vmVirtualHardwareVersion;
      public String vmReplicationId;
      public String vmReplicationTag;
      public Group.IdSpec.IdSpecDisk[] diskIdSpec;
      public CryptoKeyId vmKey;
      public Boolean enforceVmEncryptionProfile;

      @Override
      public String toString() {
         // IdSpec prints its six strings first, then the disk list, key and enforcement flag.
         final StringBuilder objString = new StringBuilder(440);
         objString.append("(hms.IdSpec) {\n");

         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");

         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int __i = 0; __i < this.getDynamicProperty().length; __i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[__i], true));
               if (__i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vmMoId = ").append(this.getVmMoId()).append(",\n");
         objString.append("   ").append("vmName = ").append(this.getVmName()).append(",\n");
         objString.append("   ").append("vmInstanceUuid = ").append(this.getVmInstanceUuid()).append(",\n");
         objString.append("   ").append("vmVirtualHardwareVersion = ").append(this.getVmVirtualHardwareVersion()).append(",\n");
         objString.append("   ").append("vmReplicationId = ").append(this.getVmReplicationId()).append(",\n");
         objString.append("   ").append("vmReplicationTag = ").append(this.getVmReplicationTag()).append(",\n");
         objString.append("   ").append("diskIdSpec = ");

         // A null disk array prints as null; an empty one prints as an empty bracket pair.
         if (this.getDiskIdSpec() == null) {
            objString.append("null");
         } else {
            objString.append("(hms.IdSpecDisk) [\n");
            for (int __i = 0; __i < this.getDiskIdSpec().length; __i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDiskIdSpec()[__i], true));
               if (__i < this.getDiskIdSpec().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vmKey = ");

         // The VM key is nested with the flag false, like other single nested objects.
         if (this.getVmKey() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getVmKey(), false));
         }
         objString.append(",\n");
         // Prints through the deprecated is-form; null, true or false appear as text.
         objString.append("   ").append("enforceVmEncryptionProfile = ").append(this.isEnforceVmEncryptionProfile());
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * Data returned by getReverseReplicationInfo, gathering the original disks, the original
    * configuration file location and a storage profile id.
    */
   @internal
   @wsdlName("HmsGroupReverseReplicationInfo")
   @versionClass(version7.class)
   @data
   @propertyOrder({
         "originalDisks",
         "originalConfigFilesLocation",
         "storageProfileId" })
   public static class ReverseReplicationInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // Optional list of disk entries; null means none were supplied, as opposed to an empty list.
      @optional
      @versionClass(version7.class)
      @list
      public Group.ReverseReplicationInfo.ReverseReplicationDisk[] getOriginalDisks() {
         return originalDisks;
      }

      @optional
      @versionClass(version7.class)
      @list
      public void setOriginalDisks(final Group.ReverseReplicationInfo.ReverseReplicationDisk[] __val) {
         this.originalDisks = __val;
      }

      // Not marked optional, unlike the other two values, though the setter and constructor accept
      // null without complaint.
      @versionClass(version7.class)
      public DatastorePath getOriginalConfigFilesLocation() {
         return originalConfigFilesLocation;
      }

      @versionClass(version7.class)
      public void setOriginalConfigFilesLocation(final DatastorePath __val) {
         this.originalConfigFilesLocation = __val;
      }

      // Optional profile id for the whole set; each disk entry has its own optional profile id as
      // well.
      @optional
      @versionClass(version7.class)
      public ProfileId getStorageProfileId() {
         return storageProfileId;
      }

      @optional
      @versionClass(version7.class)
      public void setStorageProfileId(final ProfileId __val) {
         this.storageProfileId = __val;
      }

      // One original disk: a VirtualDisk description plus an optional profile id and an optional
      // content id.
      @internal
      @wsdlName("HmsGroupReverseReplicationInfoDisk")
      @versionClass(version7.class)
      @data
      @propertyOrder({
            "disk",
            "storageProfileId",
            "contentId" })
      public static class ReverseReplicationDisk extends DynamicDataImpl {
         private static final long serialVersionUID = 1L;

         // Returns the VirtualDisk object itself, so changes to it affect this entry.
         @versionClass(version7.class)
         public VirtualDisk getDisk() {
            return disk;
         }

         @versionClass(version7.class)
         public void setDisk(final VirtualDisk __val) {
            this.disk = __val;
         }

         @optional
         @versionClass(version7.class)
         public ProfileId getStorageProfileId() {
            return storageProfileId;
         }

         @optional
         @versionClass(version7.class)
         public void setStorageProfileId(final ProfileId __val) {
            this.storageProfileId = __val;
         }

         // contentId is tagged version15, later than the other two fields, and is a plain nullable
         // String.
         @optional
         @versionClass(version15.class)
         public String getContentId() {
            return contentId;
         }

         @optional
         @versionClass(version15.class)
         public void setContentId(final String __val) {
            this.contentId = __val;
         }

         public ReverseReplicationDisk() {
         };

         // Arguments follow propertyOrder: disk, profile id, content id.
         public ReverseReplicationDisk(
               final VirtualDisk disk,
               final ProfileId storageProfileId,
               final String contentId) {
            this.disk = disk;
            this.storageProfileId = storageProfileId;
            this.contentId = contentId;
         }

         // Public fields shared directly with callers; there are no copies.
         public VirtualDisk disk;
         public ProfileId storageProfileId;
         public String contentId;

         @Override
         public String toString() {
            // Starting capacity of 200; a VirtualDisk's text is often longer, so the builder grows
            // as needed.
            final StringBuilder objString = new StringBuilder(200);
            objString.append("(hms.ReverseReplicationDisk) {\n");

            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");

            if (this.getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int __i = 0; __i < this.getDynamicProperty().length; __i++) {
                  objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[__i], true));
                  if (__i < this.getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("disk = ");

            // The disk and profile id are object values, so each is null-guarded before being
            // indented.
            if (this.getDisk() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + this.getDisk(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("storageProfileId = ");

            if (this.getStorageProfileId() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + this.getStorageProfileId(), false));
            }
            objString.append(",\n");
            // contentId is appended directly; a null String prints as null.
            objString.append("   ").append("contentId = ").append(this.getContentId());
            objString.append("\n}");

            return objString.toString();
         }
      }

      // All three fields start null.
      public ReverseReplicationInfo() {
      };

      // Stores the disk array, path and profile id as given, in propertyOrder order.
      public ReverseReplicationInfo(
            final Group.ReverseReplicationInfo.ReverseReplicationDisk[] originalDisks,
            final DatastorePath originalConfigFilesLocation,
            final ProfileId storageProfileId) {
         this.originalDisks = originalDisks;
         this.originalConfigFilesLocation = originalConfigFilesLocation;
         this.storageProfileId = storageProfileId;
      }

      public Group.ReverseReplicationInfo.ReverseReplicationDisk[] originalDisks;
      public DatastorePath originalConfigFilesLocation;
      public ProfileId storageProfileId;

      @Override
      public String toString() {
         // Prints the disk list first, then the config location and the profile id, each
         // null-guarded.
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(hms.ReverseReplicationInfo) {\n");

         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");

         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int __i = 0; __i < this.getDynamicProperty().length; __i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[__i], true));
               if (__i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("originalDisks = ");

         // Each disk entry's multi-line text is indented as a list element, with commas between
         // entries.
         if (this.getOriginalDisks() == null) {
            objString.append("null");
         } else {
            objString.append("(hms.ReverseReplicationDisk) [\n");
            for (int __i = 0; __i < this.getOriginalDisks().length; __i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getOriginalDisks()[__i], true));
               if (__i < this.getOriginalDisks().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("originalConfigFilesLocation = ");

         // The DatastorePath is printed through its own toString after a null check.
         if (this.getOriginalConfigFilesLocation() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getOriginalConfigFilesLocation(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("storageProfileId = ");

         if (this.getStorageProfileId() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getStorageProfileId(), false));
         }
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * Eleven issue categories. Enum constants get their ordinal from declaration order, so
    * inserting or reordering names changes ordinal() and compareTo results for every later
    * constant.
    */
   @internal
   @wsdlName("HmsGroupIssueType")
   @versionClass(version7.class)
   public enum IssueType {
      /**
       * Enum.valueOf matches these names exactly, including case; valueOf with an unknown or
       * differently cased name throws IllegalArgumentException.
       */
      configurationError, rpoViolated, replicationError, replicationNotActive, replicationPaused, quiescingNotApplied, lwdEncryptionNotApplied, inaccessibleNkpEncryptionKeys, dataSetsNotReplicated, rpoNotSupported, noHostVisibility;
   }

   /**
    * Recovery information for a group instance.
    */
   @internal
   @wsdlName("HmsGroupRecovery")
   @versionClass(version7.class)
   @data
   public static class Recovery extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      /**
       * Recovery has no fields of its own, so an instance carries only the dynamic type and
       * dynamic properties of its base class.
       */
      public Recovery() {
      };

      /**
       * Five recovery states. Info and CommonInfo keep recoveryState as a String, and nothing in
       * this file converts between that String and these constants.
       */
      @internal
      @wsdlName("HmsGroupRecoveryRecoveryState")
      @versionClass(version7.class)
      public enum RecoveryState {
         /**
          * To map a String onto these constants, use RecoveryState.valueOf with the exact name,
          * for example notStarted; inprogress is all lower case.
          */
         unknown, notStarted, inprogress, error, ok;
      }

      @Override
      public String toString() {
         // A small starting buffer of 80 characters suffices because only the dynamic data is
         // printed.
         final StringBuilder objString = new StringBuilder(80);
         objString.append("(hms.Recovery) {\n");

         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");

         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int __i = 0; __i < this.getDynamicProperty().length; __i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[__i], true));
               if (__i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // No fields follow the dynamic properties, so the closing brace comes right after them.
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * Test recovery information for a group instance.
    */
   @internal
   @wsdlName("HmsGroupTestRecovery")
   @versionClass(version7.class)
   @data
   public static class TestRecovery extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      /**
       * Like Recovery, this has no declared fields; its content lives in the base class's dynamic
       * data.
       */
      public TestRecovery() {
      };

      /**
       * Seven test-recovery states; testRecoveryState in Info is a String, so these constants are
       * not checked against it here.
       */
      @internal
      @wsdlName("HmsGroupTestRecoveryTestRecoveryState")
      @versionClass(version7.class)
      public enum TestRecoveryState {
         /**
          * The names mix styles, such as testInProgress next to none, and valueOf needs each
          * exactly as written.
          */
         unknown, none, testInProgress, complete, cleanupInProgress, testError, cleanupError;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("(hms.TestRecovery) {\n");

         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");

         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int __i = 0; __i < this.getDynamicProperty().length; __i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[__i], true));
               if (__i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Output consists only of dynamic type and dynamic properties, closed by a brace.
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * A configuration state String paired with a long version number; it is the input type of
    * remoteSetConfigurationState, whose result is a VersionedStatus with the same shape.
    */
   @internal
   @wsdlName("HmsVersionedConfigurationState")
   @versionClass(version7.class)
   @data
   @propertyOrder({
         "configurationState",
         "version" })
   public static class VersionedConfigurationState extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // A plain String; it is not typed as any of the ConfigurationState enums, so any text,
      // including null, is accepted.
      @versionClass(version7.class)
      public String getConfigurationState() {
         return configurationState;
      }

      @versionClass(version7.class)
      public void setConfigurationState(final String __val) {
         this.configurationState = __val;
      }

      // A primitive long, so it defaults to 0 and cannot be absent; this class performs no
      // comparison of versions.
      @versionClass(version7.class)
      public long getVersion() {
         return version;
      }

      @versionClass(version7.class)
      public void setVersion(final long __val) {
         this.version = __val;
      }

      public VersionedConfigurationState() {
      };

      // For example, new VersionedConfigurationState("ok", 3) stores "ok" and 3, and toString
      // prints configurationState = ok and version = 3.
      public VersionedConfigurationState(final String configurationState, final long version) {
         this.configurationState = configurationState;
         this.version = version;
      }

      public String configurationState;
      public long version;

      @Override
      public String toString() {
         // Starting capacity of 160 for two short fields plus the dynamic data.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(hms.VersionedConfigurationState) {\n");

         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");

         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int __i = 0; __i < this.getDynamicProperty().length; __i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[__i], true));
               if (__i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("configurationState = ").append(this.getConfigurationState()).append(",\n");
         // version is the last field, so no comma follows it.
         objString.append("   ").append("version = ").append(this.getVersion());
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * Deprecated group summary returned by getInfo and getInfoInternal and extended by
    * ExtendedInfo. States are kept as Strings next to nested enums that list their expected names,
    * errors as Exception objects, the peer as a reference to another Group, and the RPO violation
    * as a primitive long.
    */
   @internal
   @wsdlName("HmsGroupInfo")
   @versionClass(version7.class)
   @data
   @propertyOrder({
         "settings",
         "configurationState",
         "configurationError",
         "recoveryState",
         "recoveryError",
         "testRecoveryState",
         "lastTestRecoveryError",
         "sourceSiteUuid",
         "destinationSiteUuid",
         "peer",
         "currentRpoViolation",
         "state",
         "hasInstance",
         "status" })
   @Deprecated
   public static class Info extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // Seven replication states nested in Info; CommonInfo declares its own ReplicationState with
      // the same names, and the two are distinct types.
      @internal
      @wsdlName("HmsGroupInfoReplicationState")
      @Deprecated
      @versionClass(version7.class)
      public enum ReplicationState {
         /**
          * Because these constants belong to Info.ReplicationState, they cannot be assigned to
          * CommonInfo.ReplicationState; converting goes through name() and the other enum's
          * valueOf.
          */
         passive, opened, fullsync, lwd, unknown, prune, diskresize;
      }

      // Four configuration states; note that ok is lower case here, whereas Group.Status spells it
      // OK.
      @internal
      @wsdlName("HmsGroupInfoConfigurationState")
      @Deprecated
      @versionClass(version7.class)
      public enum ConfigurationState {
         /**
          * ConfigurationState.valueOf("ok") succeeds, while Status.valueOf("ok") throws
          * IllegalArgumentException, because valueOf is case-sensitive.
          */
         inprogress, error, ok, notKnown;
      }

      // Returns the nested Settings object itself, so editing it edits the Info.
      @Deprecated
      @versionClass(version7.class)
      public Group.Settings getSettings() {
         return settings;
      }

      @Deprecated
      @versionClass(version7.class)
      public void setSettings(final Group.Settings __val) {
         this.settings = __val;
      }

      // The String form of the configuration state; nothing here ties it to the ConfigurationState
      // constants.
      @Deprecated
      @versionClass(version7.class)
      public String getConfigurationState() {
         return configurationState;
      }

      @Deprecated
      @versionClass(version7.class)
      public void setConfigurationState(final String __val) {
         this.configurationState = __val;
      }

      // An Exception stored as data; it is returned as a value and never thrown by this class.
      @Deprecated
      @optional
      @versionClass(version7.class)
      public java.lang.Exception getConfigurationError() {
         return configurationError;
      }

      @Deprecated
      @optional
      @versionClass(version7.class)
      public void setConfigurationError(final java.lang.Exception __val) {
         this.configurationError = __val;
      }

      // Recovery state as a String; the RecoveryState enum lists names but is not applied here.
      @Deprecated
      @versionClass(version7.class)
      public String getRecoveryState() {
         return recoveryState;
      }

      @Deprecated
      @versionClass(version7.class)
      public void setRecoveryState(final String __val) {
         this.recoveryState = __val;
      }

      @Deprecated
      @optional
      @versionClass(version7.class)
      public java.lang.Exception getRecoveryError() {
         return recoveryError;
      }

      @Deprecated
      @optional
      @versionClass(version7.class)
      public void setRecoveryError(final java.lang.Exception __val) {
         this.recoveryError = __val;
      }

      @Deprecated
      @versionClass(version7.class)
      public String getTestRecoveryState() {
         return testRecoveryState;
      }

      @Deprecated
      @versionClass(version7.class)
      public void setTestRecoveryState(final String __val) {
         this.testRecoveryState = __val;
      }

      @Deprecated
      @optional
      @versionClass(version7.class)
      public java.lang.Exception getLastTestRecoveryError() {
         return lastTestRecoveryError;
      }

      @Deprecated
      @optional
      @versionClass(version7.class)
      public void setLastTestRecoveryError(final java.lang.Exception __val) {
         this.lastTestRecoveryError = __val;
      }

      // Site UUIDs are plain Strings with no format check.
      @Deprecated
      @versionClass(version7.class)
      public String getSourceSiteUuid() {
         return sourceSiteUuid;
      }

      @Deprecated
      @versionClass(version7.class)
      public void setSourceSiteUuid(final String __val) {
         this.sourceSiteUuid = __val;
      }

      @Deprecated
      @versionClass(version7.class)
      public String getDestinationSiteUuid() {
         return destinationSiteUuid;
      }

      @Deprecated
      @versionClass(version7.class)
      public void setDestinationSiteUuid(final String __val) {
         this.destinationSiteUuid = __val;
      }

      // A reference typed as another Group; toString prints it after a null check.
      @Deprecated
      @managedObjectType("com.vmware.vim.binding.hms.Group")
      @versionClass(version7.class)
      public ManagedObjectReference getPeer() {
         return peer;
      }

      @Deprecated
      @managedObjectType("com.vmware.vim.binding.hms.Group")
      @versionClass(version7.class)
      public void setPeer(final ManagedObjectReference __val) {
         this.peer = __val;
      }

      // A primitive long, so an Info built with the no-argument constructor reports 0.
      @Deprecated
      @versionClass(version7.class)
      public long getCurrentRpoViolation() {
         return currentRpoViolation;
      }

      @Deprecated
      @versionClass(version7.class)
      public void setCurrentRpoViolation(final long __val) {
         this.currentRpoViolation = __val;
      }

      // Another String state; the nested ReplicationState enum lists names, but the field accepts
      // any text.
      @Deprecated
      @versionClass(version7.class)
      public String getState() {
         return state;
      }

      @Deprecated
      @versionClass(version7.class)
      public void setState(final String __val) {
         this.state = __val;
      }

      // Deprecated is-form and get-form both return one nullable Boolean; unboxing null throws
      // NullPointerException.
      @Deprecated
      @optional
      @versionClass(version7.class)
      public Boolean isHasInstance() {
         return hasInstance;
      }

      @Deprecated
      @optional
      @versionClass(version7.class)
      public Boolean getHasInstance() {
         return hasInstance;
      }

      @Deprecated
      @optional
      @versionClass(version7.class)
      public void setHasInstance(final Boolean __val) {
         this.hasInstance = __val;
      }

      // Status as a String; Group.Status lists names such as OK and fullSync, but nothing here
      // converts between them.
      @Deprecated
      @versionClass(version7.class)
      public String getStatus() {
         return status;
      }

      @Deprecated
      @versionClass(version7.class)
      public void setStatus(final String __val) {
         this.status = __val;
      }

      public Info() {
      };

      // Fourteen arguments in propertyOrder order; ExtendedInfo's constructor forwards its first
      // fourteen arguments here in the same order.
      public Info(
            final Group.Settings settings,
            final String configurationState,
            final java.lang.Exception configurationError,
            final String recoveryState,
            final java.lang.Exception recoveryError,
            final String testRecoveryState,
            final java.lang.Exception lastTestRecoveryError,
            final String sourceSiteUuid,
            final String destinationSiteUuid,
            final ManagedObjectReference peer,
            final long currentRpoViolation,
            final String state,
            final Boolean hasInstance,
            final String status) {
         this.settings = settings;
         this.configurationState = configurationState;
         this.configurationError = configurationError;
         this.recoveryState = recoveryState;
         this.recoveryError = recoveryError;
         this.testRecoveryState = testRecoveryState;
         this.lastTestRecoveryError = lastTestRecoveryError;
         this.sourceSiteUuid = sourceSiteUuid;
         this.destinationSiteUuid = destinationSiteUuid;
         this.peer = peer;
         this.currentRpoViolation = currentRpoViolation;
         this.state = state;
         this.hasInstance = hasInstance;
         this.status = status;
      }

      // Public fields, read by the deprecated accessors and by subclasses through them.
      public Group.Settings settings;
      public String configurationState;
      public java.lang.Exception configurationError;
      public String recoveryState;
      public java.lang.Exception recoveryError;
      public String testRecoveryState;
      public java.lang.Exception lastTestRecoveryError;
      public String sourceSiteUuid;
      public String destinationSiteUuid;
      public ManagedObjectReference peer;
      public long currentRpoViolation;
      public String state;
      public Boolean hasInstance;
      public String status;

      @Override
      public String toString() {
         // Starting capacity of 640; nested Settings and exception text push output well past it,
         // and the builder grows as needed.
         final StringBuilder objString = new StringBuilder(640);
         objString.append("(hms.Info) {\n");

         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");

         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int __i = 0; __i < this.getDynamicProperty().length; __i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[__i], true));
               if (__i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("settings = ");

         if (this.getSettings() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getSettings(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("configurationState = ").append(this.getConfigurationState()).append(",\n");
         objString.append("   ").append("configurationError = ");

         // Each Exception is printed through its toString after a null check, not with a stack
         // trace.
         if (this.getConfigurationError() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getConfigurationError(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("recoveryState = ").append(this.getRecoveryState()).append(",\n");
         objString.append("   ").append("recoveryError = ");

         if (this.getRecoveryError() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getRecoveryError(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("testRecoveryState = ").append(this.getTestRecoveryState()).append(",\n");
         objString.append("   ").append("lastTestRecoveryError = ");

         if (this.getLastTestRecoveryError() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getLastTestRecoveryError(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("sourceSiteUuid = ").append(this.getSourceSiteUuid()).append(",\n");
         objString.append("   ").append("destinationSiteUuid = ").append(this.getDestinationSiteUuid()).append(",\n");
         objString.append("   ").append("peer = ");

         if (this.getPeer() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getPeer(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("currentRpoViolation = ").append(this.getCurrentRpoViolation()).append(",\n");
         objString.append("   ").append("state = ").append(this.getState()).append(",\n");
         // toString uses the deprecated is-form of hasInstance; a null prints as null.
         objString.append("   ").append("hasInstance = ").append(this.isHasInstance()).append(",\n");
         objString.append("   ").append("status = ").append(this.getStatus());
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * A non-deprecated variant of Info tagged version18, holding the same states, errors, site
    * UUIDs, RPO violation, hasInstance and status, but without peer or state. It does not extend
    * Info, so one cannot be passed where the other is expected.
    */
   @internal
   @wsdlName("HmsCommonGroupInfo")
   @versionClass(version18.class)
   @data
   @propertyOrder({
         "settings",
         "configurationState",
         "configurationError",
         "recoveryState",
         "recoveryError",
         "testRecoveryState",
         "lastTestRecoveryError",
         "sourceSiteUuid",
         "destinationSiteUuid",
         "currentRpoViolation",
         "hasInstance",
         "status" })
   public static class CommonInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // A separate ReplicationState with the same seven names as Info's, but without the
      // deprecation mark; values do not cross between the two enums except by name.
      @internal
      @wsdlName("HmsGroupCommonInfoReplicationState")
      @versionClass(version7.class)
      public enum ReplicationState {
         passive, opened, fullsync, lwd, unknown, prune, diskresize;
      }

      // Same four configuration names as Info.ConfigurationState, declared again as a distinct
      // type.
      @internal
      @wsdlName("HmsGroupCommonInfoConfigurationState")
      @versionClass(version7.class)
      public enum ConfigurationState {
         inprogress, error, ok, notKnown;
      }

      // Accessors here carry version18 while the nested enums carry version7.
      @versionClass(version18.class)
      public Group.Settings getSettings() {
         return settings;
      }

      @versionClass(version18.class)
      public void setSettings(final Group.Settings __val) {
         this.settings = __val;
      }

      @versionClass(version18.class)
      public String getConfigurationState() {
         return configurationState;
      }

      @versionClass(version18.class)
      public void setConfigurationState(final String __val) {
         this.configurationState = __val;
      }

      @optional
      @versionClass(version18.class)
      public java.lang.Exception getConfigurationError() {
         return configurationError;
      }

      @optional
      @versionClass(version18.class)
      public void setConfigurationError(final java.lang.Exception __val) {
         this.configurationError = __val;
      }

      @versionClass(version18.class)
      public String getRecoveryState() {
         return recoveryState;
      }

      @versionClass(version18.class)
      public void setRecoveryState(final String __val) {
         this.recoveryState = __val;
      }

      @optional
      @versionClass(version18.class)
      public java.lang.Exception getRecoveryError() {
         return recoveryError;
      }

      @optional
      @versionClass(version18.class)
      public void setRecoveryError(final java.lang.Exception __val) {
         this.recoveryError = __val;
      }

      @versionClass(version18.class)
      public String getTestRecoveryState() {
         return testRecoveryState;
      }

      @versionClass(version18.class)
      public void setTestRecoveryState(final String __val) {
         this.testRecoveryState = __val;
      }

      @optional
      @versionClass(version18.class)
      public java.lang.Exception getLastTestRecoveryError() {
         return lastTestRecoveryError;
      }

      @optional
      @versionClass(version18.class)
      public void setLastTestRecoveryError(final java.lang.Exception __val) {
         this.lastTestRecoveryError = __val;
      }

      @versionClass(version18.class)
      public String getSourceSiteUuid() {
         return sourceSiteUuid;
      }

      @versionClass(version18.class)
      public void setSourceSiteUuid(final String __val) {
         this.sourceSiteUuid = __val;
      }

      @versionClass(version18.class)
      public String getDestinationSiteUuid() {
         return destinationSiteUuid;
      }

      @versionClass(version18.class)
      public void setDestinationSiteUuid(final String __val) {
         this.destinationSiteUuid = __val;
      }

      @versionClass(version18.class)
      public long getCurrentRpoViolation() {
         return currentRpoViolation;
      }

      @versionClass(version18.class)
      public void setCurrentRpoViolation(final long __val) {
         this.currentRpoViolation = __val;
      }

      // Nullable Boolean with a deprecated is-form; the get-form below reads the same field.
      @optional
      @versionClass(version18.class)
      @Deprecated
      public Boolean isHasInstance() {
         return hasInstance;
      }

      @optional
      @versionClass(version18.class)
      public Boolean getHasInstance() {
         return hasInstance;
      }

      @optional
      @versionClass(version18.class)
      public void setHasInstance(final Boolean __val) {
         this.hasInstance = __val;
      }

      @versionClass(version18.class)
      public String getStatus() {
         return status;
      }

      @versionClass(version18.class)
      public void setStatus(final String __val) {
         this.status = __val;
      }

      public CommonInfo() {
      };

      // Twelve arguments, the Info list minus peer and state, in propertyOrder order;
      // CommonExtendedInfo forwards to this one.
      public CommonInfo(
            final Group.Settings settings,
            final String configurationState,
            final java.lang.Exception configurationError,
            final String recoveryState,
            final java.lang.Exception recoveryError,
            final String testRecoveryState,
            final java.lang.Exception lastTestRecoveryError,
            final String sourceSiteUuid,
            final String destinationSiteUuid,
            final long currentRpoViolation,
            final Boolean hasInstance,
            final String status) {
         this.settings = settings;
         this.configurationState = configurationState;
         this.configurationError = configurationError;
         this.recoveryState = recoveryState;
         this.recoveryError = recoveryError;
         this.testRecoveryState = testRecoveryState;
         this.lastTestRecoveryError = lastTestRecoveryError;
         this.sourceSiteUuid = sourceSiteUuid;
         this.destinationSiteUuid = destinationSiteUuid;
         this.currentRpoViolation = currentRpoViolation;
         this.hasInstance = hasInstance;
         this.status = status;
      }

      // Public fields; CommonExtendedInfo reads them through these accessors in its own toString.
      public Group.Settings settings;
      public String configurationState;
      public java.lang.Exception configurationError;
      public String recoveryState;
      public java.lang.Exception recoveryError;
      public String testRecoveryState;
      public java.lang.Exception lastTestRecoveryError;
      public String sourceSiteUuid;
      public String destinationSiteUuid;
      public long currentRpoViolation;
      public Boolean hasInstance;
      public String status;

      @Override
      public String toString() {
         // Starting capacity of 560, smaller than Info's 640 because two fields are absent.
         final StringBuilder objString = new StringBuilder(560);
         objString.append("(hms.CommonInfo) {\n");

         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");

         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int __i = 0; __i < this.getDynamicProperty().length; __i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[__i], true));
               if (__i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("settings = ");

         if (this.getSettings() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getSettings(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("configurationState = ").append(this.getConfigurationState()).append(",\n");
         objString.append("   ").append("configurationError = ");

         if (this.getConfigurationError() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getConfigurationError(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("recoveryState = ").append(this.getRecoveryState()).append(",\n");
         objString.append("   ").append("recoveryError = ");

         if (this.getRecoveryError() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getRecoveryError(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("testRecoveryState = ").append(this.getTestRecoveryState()).append(",\n");
         objString.append("   ").append("lastTestRecoveryError = ");

         if (this.getLastTestRecoveryError() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getLastTestRecoveryError(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("sourceSiteUuid = ").append(this.getSourceSiteUuid()).append(",\n");
         objString.append("   ").append("destinationSiteUuid = ").append(this.getDestinationSiteUuid()).append(",\n");
         objString.append("   ").append("currentRpoViolation = ").append(this.getCurrentRpoViolation()).append(",\n");
         // Same null-aware printing of hasInstance through the is-form as in Info.
         objString.append("   ").append("hasInstance = ").append(this.isHasInstance()).append(",\n");
         objString.append("   ").append("status = ").append(this.getStatus());
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * Info plus the group reference, instance, per-VM details, server info, last group error, issue
    * and recovery solution; getExtendedInfo returns it, and Page carries lists of it.
    */
   @internal
   @wsdlName("HmsGroupExtendedInfo")
   @versionClass(version7.class)
   @data
   @propertyOrder({
         "group",
         "instance",
         "vm",
         "hbr",
         "lastGroupError",
         "issue",
         "recoverySolution" })
   public static class ExtendedInfo extends Group.Info {
      private static final long serialVersionUID = 1L;

      // One page of ExtendedInfo entries; the three counters come from CollectionPage.
      @internal
      @wsdlName("HmsGroupExtendedInfoPage")
      @versionClass(version7.class)
      @data
      @propertyOrder({
            "info" })
      public static class Page extends CollectionPage {
         private static final long serialVersionUID = 1L;

         // Returns the stored array; entries may be null, and each prints through
         // ExtendedInfo.toString.
         @optional
         @versionClass(version7.class)
         @list
         public Group.ExtendedInfo[] getInfo() {
            return info;
         }

         @optional
         @versionClass(version7.class)
         @list
         public void setInfo(final Group.ExtendedInfo[] __val) {
            this.info = __val;
         }

         public Page() {
         };

         // For example, new Page(0, 50, 3, infos) passes 0, 50 and 3 to CollectionPage and keeps
         // infos as given.
         public Page(
               final int startPosition,
               final int requestedCount,
               final int totalCount,
               final Group.ExtendedInfo[] info) {
            // The superclass constructor must run first, so the counters are set before info is
            // assigned.
            super(startPosition, requestedCount, totalCount);
            this.info = info;
         }

         public Group.ExtendedInfo[] info;

         // The label prints as hms.Page, the simple nested name, not ExtendedInfo.Page.
         public String toString() {
            final StringBuilder objString = new StringBuilder(240);
            objString.append("(hms.Page) {\n");

            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");

            if (this.getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int __i = 0; __i < this.getDynamicProperty().length; __i++) {
                  objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[__i], true));
                  if (__i < this.getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("startPosition = ").append(this.getStartPosition()).append(",\n");
            objString.append("   ").append("requestedCount = ").append(this.getRequestedCount()).append(",\n");
            objString.append("   ").append("totalCount = ").append(this.getTotalCount()).append(",\n");
            objString.append("   ").append("info = ");

            if (this.getInfo() == null) {
               objString.append("null");
            } else {
               // Each ExtendedInfo entry is printed as a full nested block, so one page's text
               // repeats every inherited Info field per entry.
               objString.append("(hms.ExtendedInfo) [\n");
               for (int __i = 0; __i < this.getInfo().length; __i++) {
                  objString.append("      ").append(StringUtil.indent("" + this.getInfo()[__i], true));
                  if (__i < this.getInfo().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append("\n}");

            return objString.toString();
         }
      }

      // The group reference is not marked optional, though nothing here rejects null.
      @managedObjectType("com.vmware.vim.binding.hms.Group")
      @versionClass(version7.class)
      public ManagedObjectReference getGroup() {
         return group;
      }

      @managedObjectType("com.vmware.vim.binding.hms.Group")
      @versionClass(version7.class)
      public void setGroup(final ManagedObjectReference __val) {
         this.group = __val;
      }

      // Optional GroupInstance; null prints as null in toString.
      @optional
      @versionClass(version7.class)
      public GroupInstance getInstance() {
         return instance;
      }

      @optional
      @versionClass(version7.class)
      public void setInstance(final GroupInstance __val) {
         this.instance = __val;
      }

      // Per-VM extended info list; null and empty print differently.
      @optional
      @versionClass(version7.class)
      @list
      public VirtualMachineExtendedInfo[] getVm() {
         return vm;
      }

      @optional
      @versionClass(version7.class)
      @list
      public void setVm(final VirtualMachineExtendedInfo[] __val) {
         this.vm = __val;
      }

      // Server information; it may be null.
      @optional
      @versionClass(version7.class)
      public ServerInfo getHbr() {
         return hbr;
      }

      @optional
      @versionClass(version7.class)
      public void setHbr(final ServerInfo __val) {
         this.hbr = __val;
      }

      // Last group error as an Exception value, separate from the inherited configuration,
      // recovery and test errors.
      @optional
      @versionClass(version7.class)
      public java.lang.Exception getLastGroupError() {
         return lastGroupError;
      }

      @optional
      @versionClass(version7.class)
      public void setLastGroupError(final java.lang.Exception __val) {
         this.lastGroupError = __val;
      }

      // A ReplicationIssue object, distinct from the IssueType enum; no code here links the two.
      @optional
      @versionClass(version7.class)
      public ReplicationIssue getIssue() {
         return issue;
      }

      @optional
      @versionClass(version7.class)
      public void setIssue(final ReplicationIssue __val) {
         this.issue = __val;
      }

      // recoverySolution exists here but not in CommonExtendedInfo.
      @optional
      @versionClass(version7.class)
      public String getRecoverySolution() {
         return recoverySolution;
      }

      @optional
      @versionClass(version7.class)
      public void setRecoverySolution(final String __val) {
         this.recoverySolution = __val;
      }

      public ExtendedInfo() {
      };

      // Twenty-one arguments: the first fourteen are Info's, in Info's order, followed by the
      // seven own values in propertyOrder order.
      public ExtendedInfo(
            final Group.Settings settings,
            final String configurationState,
            final java.lang.Exception configurationError,
            final String recoveryState,
            final java.lang.Exception recoveryError,
            final String testRecoveryState,
            final java.lang.Exception lastTestRecoveryError,
            final String sourceSiteUuid,
            final String destinationSiteUuid,
            final ManagedObjectReference peer,
            final long currentRpoViolation,
            final String state,
            final Boolean hasInstance,
            final String status,
            final ManagedObjectReference group,
            final GroupInstance instance,
            final VirtualMachineExtendedInfo[] vm,
            final ServerInfo hbr,
            final java.lang.Exception lastGroupError,
            final ReplicationIssue issue,
            final String recoverySolution) {
         // Passing inherited values to Info's constructor keeps those fields assigned in one
         // place; reordering these arguments would silently store values in the wrong fields
         // whenever the types match.
         super(
               settings,
               configurationState,
               configurationError,
               recoveryState,
               recoveryError,
               testRecoveryState,
               lastTestRecoveryError,
               sourceSiteUuid,
               destinationSiteUuid,
               peer,
               currentRpoViolation,
               state,
               hasInstance,
               status);
         // Own fields are assigned after the superclass constructor returns.
         this.group = group;
         this.instance = instance;
         this.vm = vm;
         this.hbr = hbr;
         this.lastGroupError = lastGroupError;
         this.issue = issue;
         this.recoverySolution = recoverySolution;
      }

      public ManagedObjectReference group;
      public GroupInstance instance;
      public VirtualMachineExtendedInfo[] vm;
      public ServerInfo hbr;
      public java.lang.Exception lastGroupError;
      public ReplicationIssue issue;
      public String recoverySolution;

      @Override
      public String toString() {
         // The largest starting buffer, 920, for the biggest set of fields; it still grows as
         // needed.
         final StringBuilder objString = new StringBuilder(920);
         objString.append("(hms.ExtendedInfo) {\n");

         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");

         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int __i = 0; __i < this.getDynamicProperty().length; __i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[__i], true));
               if (__i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Inherited Info fields are printed first, through Info's getters, before the
         // ExtendedInfo fields.
         objString.append("   ").append("settings = ");

         if (this.getSettings() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getSettings(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("configurationState = ").append(this.getConfigurationState()).append(",\n");
         objString.append("   ").append("configurationError = ");

         if (this.getConfigurationError() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getConfigurationError(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("recoveryState = ").append(this.getRecoveryState()).append(",\n");
         objString.append("   ").append("recoveryError = ");

         if (this.getRecoveryError() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getRecoveryError(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("testRecoveryState = ").append(this.getTestRecoveryState()).append(",\n");
         objString.append("   ").append("lastTestRecoveryError = ");

         if (this.getLastTestRecoveryError() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getLastTestRecoveryError(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("sourceSiteUuid = ").append(this.getSourceSiteUuid()).append(",\n");
         objString.append("   ").append("destinationSiteUuid = ").append(this.getDestinationSiteUuid()).append(",\n");
         objString.append("   ").append("peer = ");

         if (this.getPeer() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getPeer(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("currentRpoViolation = ").append(this.getCurrentRpoViolation()).append(",\n");
         objString.append("   ").append("state = ").append(this.getState()).append(",\n");
         objString.append("   ").append("hasInstance = ").append(this.isHasInstance()).append(",\n");
         objString.append("   ").append("status = ").append(this.getStatus()).append(",\n");
         // After the inherited status line ends with a comma, the own fields begin with the group
         // reference.
         objString.append("   ").append("group = ");

         if (this.getGroup() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getGroup(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("instance = ");

         if (this.getInstance() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getInstance(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("vm = ");

         if (this.getVm() == null) {
            objString.append("null");
         } else {
            objString.append("(hms.VirtualMachineExtendedInfo) [\n");
            for (int __i = 0; __i < this.getVm().length; __i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getVm()[__i], true));
               if (__i < this.getVm().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("hbr = ");

         if (this.getHbr() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getHbr(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("lastGroupError = ");

         if (this.getLastGroupError() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getLastGroupError(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("issue = ");

         if (this.getIssue() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getIssue(), false));
         }
         objString.append(",\n");
         // recoverySolution is last, so it closes the block without a comma.
         objString.append("   ").append("recoverySolution = ").append(this.getRecoverySolution());
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * CommonInfo plus the group reference, instance, per-VM info, server info, last error and
    * issue; it has no recoverySolution and is tagged version18.
    */
   @internal
   @wsdlName("HmsGroupCommonExtendedInfo")
   @versionClass(version18.class)
   @data
   @propertyOrder({
         "group",
         "instance",
         "vm",
         "hbr",
         "lastGroupError",
         "issue" })
   public static class CommonExtendedInfo extends Group.CommonInfo {
      private static final long serialVersionUID = 1L;

      // Same group reference typing as in ExtendedInfo, with version18 tagging.
      @managedObjectType("com.vmware.vim.binding.hms.Group")
      @versionClass(version18.class)
      public ManagedObjectReference getGroup() {
         return group;
      }

      @managedObjectType("com.vmware.vim.binding.hms.Group")
      @versionClass(version18.class)
      public void setGroup(final ManagedObjectReference __val) {
         this.group = __val;
      }

      @optional
      @versionClass(version18.class)
      public GroupInstance getInstance() {
         return instance;
      }

      @optional
      @versionClass(version18.class)
      public void setInstance(final GroupInstance __val) {
         this.instance = __val;
      }

      @optional
      @versionClass(version18.class)
      @list
      public VirtualMachineExtendedInfo[] getVm() {
         return vm;
      }

      @optional
      @versionClass(version18.class)
      @list
      public void setVm(final VirtualMachineExtendedInfo[] __val) {
         this.vm = __val;
      }

      @optional
      @versionClass(version18.class)
      public ServerInfo getHbr() {
         return hbr;
      }

      @optional
      @versionClass(version18.class)
      public void setHbr(final ServerInfo __val) {
         this.hbr = __val;
      }

      @optional
      @versionClass(version18.class)
      public java.lang.Exception getLastGroupError() {
         return lastGroupError;
      }

      @optional
      @versionClass(version18.class)
      public void setLastGroupError(final java.lang.Exception __val) {
         this.lastGroupError = __val;
      }

      @optional
      @versionClass(version18.class)
      public ReplicationIssue getIssue() {
         return issue;
      }

      @optional
      @versionClass(version18.class)
      public void setIssue(final ReplicationIssue __val) {
         this.issue = __val;
      }

      public CommonExtendedInfo() {
      };

      // Eighteen arguments: CommonInfo's twelve first, then six own values.
      public CommonExtendedInfo(
            final Group.Settings settings,
            final String configurationState,
            final java.lang.Exception configurationError,
            final String recoveryState,
            final java.lang.Exception recoveryError,
            final String testRecoveryState,
            final java.lang.Exception lastTestRecoveryError,
            final String sourceSiteUuid,
            final String destinationSiteUuid,
            final long currentRpoViolation,
            final Boolean hasInstance,
            final String status,
            final ManagedObjectReference group,
            final GroupInstance instance,
            final VirtualMachineExtendedInfo[] vm,
            final ServerInfo hbr,
            final java.lang.Exception lastGroupError,
            final ReplicationIssue issue) {
         // Forwards the twelve common values in CommonInfo's order; swapping two String arguments
         // would still compile and would mix up fields.
         super(
               settings,
               configurationState,
               configurationError,
               recoveryState,
               recoveryError,
               testRecoveryState,
               lastTestRecoveryError,
               sourceSiteUuid,
               destinationSiteUuid,
               currentRpoViolation,
               hasInstance,
               status);
         this.group = group;
         this.instance = instance;
         this.vm = vm;
         this.hbr = hbr;
         this.lastGroupError = lastGroupError;
         this.issue = issue;
      }

      public ManagedObjectReference group;
      public GroupInstance instance;
      public VirtualMachineExtendedInfo[] vm;
      public ServerInfo hbr;
      public java.lang.Exception lastGroupError;
      public ReplicationIssue issue;

      @Override
      public String toString() {
         // Starting capacity of 800 for the twelve inherited and six own fields.
         final StringBuilder objString = new StringBuilder(800);
         objString.append("(hms.CommonExtendedInfo) {\n");

         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");

         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int __i = 0; __i < this.getDynamicProperty().length; __i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[__i], true));
               if (__i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("settings = ");

         if (this.getSettings() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getSettings(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("configurationState = ").append(this.getConfigurationState()).append(",\n");
         objString.append("   ").append("configurationError = ");

         if (this.getConfigurationError() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getConfigurationError(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("recoveryState = ").append(this.getRecoveryState()).append(",\n");
         objString.append("   ").append("recoveryError = ");

         if (this.getRecoveryError() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getRecoveryError(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("testRecoveryState = ").append(this.getTestRecoveryState()).append(",\n");
         objString.append("   ").append("lastTestRecoveryError = ");

         if (this.getLastTestRecoveryError() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getLastTestRecoveryError(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("sourceSiteUuid = ").append(this.getSourceSiteUuid()).append(",\n");
         objString.append("   ").append("destinationSiteUuid = ").append(this.getDestinationSiteUuid()).append(",\n");
         objString.append("   ").append("currentRpoViolation = ").append(this.getCurrentRpoViolation()).append(",\n");
         objString.append("   ").append("hasInstance = ").append(this.isHasInstance()).append(",\n");
         objString.append("   ").append("status = ").append(this.getStatus()).append(",\n");
         objString.append("   ").append("group = ");

         if (this.getGroup() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getGroup(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("instance = ");

         if (this.getInstance() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getInstance(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("vm = ");

         if (this.getVm() == null) {
            objString.append("null");
         } else {
            objString.append("(hms.VirtualMachineExtendedInfo) [\n");
            for (int __i = 0; __i < this.getVm().length; __i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getVm()[__i], true));
               if (__i < this.getVm().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("hbr = ");

         if (this.getHbr() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getHbr(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("lastGroupError = ");

         if (this.getLastGroupError() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getLastGroupError(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("issue = ");

         if (this.getIssue() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getIssue(), false));
         }
         // issue is the last field, so the closing brace follows it directly.
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * Thirteen group property names. Declaration order fixes each constant's ordinal, so reordering
    * changes ordinal() and compareTo.
    */
   @internal
   @wsdlName("HmsGroupProperty")
   @versionClass(version7.class)
   public enum Property {
      /**
       * The names are case-sensitive for valueOf, so hbrServerName must be given exactly as
       * written.
       */
      name, status, instanceTransferEndTime, instanceTransferStartTime, instanceTransferDuration, instanceTransferBytes, rpo, hbrServer, hbrServerName, quiescingMode, sourceSiteUuid, destinationSiteUuid, currentRpoViolation;
   }

   /**
    * Two int counters of received and processed updates; the class only stores them and computes
    * nothing from them.
    */
   @internal
   @wsdlName("HmsGroupUpdateStats")
   @versionClass(version7.class)
   @data
   @propertyOrder({
         "updatesReceived",
         "updatesProcessed" })
   public static class UpdateStats extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // An int, so counts above 2147483647 cannot be represented.
      @versionClass(version7.class)
      public int getUpdatesReceived() {
         return updatesReceived;
      }

      @versionClass(version7.class)
      public void setUpdatesReceived(final int __val) {
         this.updatesReceived = __val;
      }

      @versionClass(version7.class)
      public int getUpdatesProcessed() {
         return updatesProcessed;
      }

      @versionClass(version7.class)
      public void setUpdatesProcessed(final int __val) {
         this.updatesProcessed = __val;
      }

      public UpdateStats() {
      };

      // For example, new UpdateStats(7, 5) stores 7 and 5, and toString prints updatesReceived = 7
      // and updatesProcessed = 5; no difference or ratio is derived here.
      public UpdateStats(final int updatesReceived, final int updatesProcessed) {
         this.updatesReceived = updatesReceived;
         this.updatesProcessed = updatesProcessed;
      }

      // Both default to 0 with the no-argument constructor.
      public int updatesReceived;
      public int updatesProcessed;

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(hms.UpdateStats) {\n");

         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");

         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int __i = 0; __i < this.getDynamicProperty().length; __i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[__i], true));
               if (__i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Primitive ints need no null checks in the output.
         objString.append("   ").append("updatesReceived = ").append(this.getUpdatesReceived()).append(",\n");
         objString.append("   ").append("updatesProcessed = ").append(this.getUpdatesProcessed());
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * One entry of getProgress's result: a keyed value from MoKeyedValue, carrying a fault and a
    * managed object key, with an optional ProgressInfo value.
    */
   @internal
   @wsdlName("HmsGroupProgressInfoKeyedValue")
   @versionClass(version7.class)
   @data
   @propertyOrder({
         "value" })
   public static class ProgressInfoKeyedValue extends MoKeyedValue {
      private static final long serialVersionUID = 1L;

      // Optional value; null prints as null.
      @optional
      @versionClass(version7.class)
      public ProgressInfo getValue() {
         return value;
      }

      @optional
      @versionClass(version7.class)
      public void setValue(final ProgressInfo __val) {
         this.value = __val;
      }

      public ProgressInfoKeyedValue() {
      };

      // For example, new ProgressInfoKeyedValue(null, ref, info) passes null and ref to
      // MoKeyedValue and keeps info, so toString prints fault = null, then the key and value.
      public ProgressInfoKeyedValue(
            final java.lang.Exception fault,
            final ManagedObjectReference key,
            final ProgressInfo value) {
         // The fault and key are held by MoKeyedValue; this class stores only the value.
         super(fault, key);
         this.value = value;
      }

      public ProgressInfo value;

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(hms.ProgressInfoKeyedValue) {\n");

         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");

         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int __i = 0; __i < this.getDynamicProperty().length; __i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[__i], true));
               if (__i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // The fault is printed through the inherited getter after a null check, as text rather
         // than being thrown.
         objString.append("   ").append("fault = ");

         if (this.getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getFault(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("key = ");

         if (this.getKey() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getKey(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("value = ");

         // The value is the last field and is nested with the flag false.
         if (this.getValue() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getValue(), false));
         }
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * Pair of source and recovered VMs
    */
   @internal
   @wsdlName("HmsGroupVmPair")
   @versionClass(version7.class)
   @data
   @propertyOrder({
         "key",
         "recoveredVm" })
   public static class VmPair extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // The original VM's reference, typed as a vim VirtualMachine; reverseConfigureReplication
      // receives an array of these pairs marked as a map.
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version7.class)
      public ManagedObjectReference getKey() {
         return key;
      }

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version7.class)
      public void setKey(final ManagedObjectReference __val) {
         this.key = __val;
      }

      // The recovered VM's reference; both references are typed alike, so swapping the two
      // constructor arguments compiles without error.
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version7.class)
      public ManagedObjectReference getRecoveredVm() {
         return recoveredVm;
      }

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version7.class)
      public void setRecoveredVm(final ManagedObjectReference __val) {
         this.recoveredVm = __val;
      }

      public VmPair() {
      };

      // Stores key and recoveredVm in that order, matching propertyOrder.
      public VmPair(final ManagedObjectReference key, final ManagedObjectReference recoveredVm) {
         this.key = key;
         this.recoveredVm = recoveredVm;
      }

      public ManagedObjectReference key;
      public ManagedObjectReference recoveredVm;

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(hms.VmPair) {\n");

         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");

         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int __i = 0; __i < this.getDynamicProperty().length; __i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[__i], true));
               if (__i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Both references are null-guarded and printed through their own toString.
         objString.append("   ").append("key = ");

         if (this.getKey() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getKey(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("recoveredVm = ");

         if (this.getRecoveredVm() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getRecoveredVm(), false));
         }
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * A status String with a long version, returned by remoteSetConfigurationState and by the pause
    * and resume calls for RPO violation reporting.
    */
   @internal
   @wsdlName("HmsVersionedStatus")
   @versionClass(version7.class)
   @data
   @propertyOrder({
         "status",
         "version" })
   public static class VersionedStatus extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // A free String; Group.Status lists names, but this field accepts any text.
      @versionClass(version7.class)
      public String getStatus() {
         return status;
      }

      @versionClass(version7.class)
      public void setStatus(final String __val) {
         this.status = __val;
      }

      // A primitive long, defaulting to 0; nothing here compares versions.
      @versionClass(version7.class)
      public long getVersion() {
         return version;
      }

      @versionClass(version7.class)
      public void setVersion(final long __val) {
         this.version = __val;
      }

      public VersionedStatus() {
      };

      // For example, new VersionedStatus("OK", 4) stores "OK" and 4, and toString prints status =
      // OK and version = 4.
      public VersionedStatus(final String status, final long version) {
         this.status = status;
         this.version = version;
      }

      public String status;
      public long version;

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(hms.VersionedStatus) {\n");

         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");

         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int __i = 0; __i < this.getDynamicProperty().length; __i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[__i], true));
               if (__i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // The status String is appended directly, so a null status prints as null.
         objString.append("   ").append("status = ").append(this.getStatus()).append(",\n");
         objString.append("   ").append("version = ").append(this.getVersion());
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * Thirteen group status names, the only enum here with an upper-case constant, OK.
    */
   @internal
   @wsdlName("HmsGroupStatus")
   @versionClass(version7.class)
   public enum Status {
      /**
       * Status.valueOf needs the exact spelling, for example OK and fullSync; valueOf("ok") throws
       * IllegalArgumentException, and reordering the constants changes their ordinals.
       */
      error, moving, configuring, paused, fullSync, initialFullSync, sync, notActive, OK, unknown, recovering, recovered, diskResizing;
   }
}
