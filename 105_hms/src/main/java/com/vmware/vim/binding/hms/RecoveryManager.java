package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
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
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * This class is responsible for recovery of pre-configured replication groups.
 */
@fullyQualifiedEvdatixName("hms.RecoveryManager")
@managed
@internal
@versionClass(version7.class)
@wsdlName("HmsRecoveryManager")
public interface RecoveryManager extends ManagedObject {

   /**
    * Method to query recovery solution for the given replication groups.
    *
    * @param replicationGroups The group mobs for which recovery solution will be
    * queried
    */
   @versionClass(version7.class)
   @wsdlName("HmsRecoveryManagerGetGroupsRecoverySolution")
   @privilege("System.View")
   @internal
   @list
   public void getGroupsRecoverySolution(
      @name("replicationGroups")
      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.hms.Group")
      @map
      final ManagedObjectReference[] replicationGroups,
      @list
      final Future<MoKeyedStringValue[]> returnval);

   /**
    * Method to set the recovery solution for the given replication groups.
    *
    * @param replicationGroups The replication groups for which recovery solution
    * will be set
    * @param recoveredBy The name of the recovery solution
    */
   @versionClass(version7.class)
   @wsdlName("HmsRecoveryManagerSetGroupsRecoverySolution")
   @privilege("Host.Hbr.HbrManagement")
   @internal
   @map
   public void setGroupsRecoverySolution(
      @name("replicationGroups")
      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.hms.Group")
      @map
      final ManagedObjectReference[] replicationGroups,
      @name("recoveredBy")
      @versionClass(version7.class)
      @optional
      final String recoveredBy,
      @map
      final Future<GroupOperationError[]> returnval);

   /**
    * Validate whether the recovery source is healthy and it's state is
    * consistent. Invoke this method on the VM to be protected before enabling
    * protection on that VM.
    *
    * May throw combination of:
    *
    * @throws HmsFaultProtectedSiteNotAvailable
    * @throws HmsFaultVmNotConnectedFault
    * @throws HmsFaultInvalidVmPowerState
    * @throws HmsFaultRecoveryReplicationPausedFault
    * @throws NoPermission
    *
    * @param group Replication group to be validated
    */
   @versionClass(version7.class)
   @wsdlName("HmsRecoveryManagerValidateRecoverySource")
   @privilege("Host.Hbr.HbrManagement")
   @internal
   @faults({"HmsFaultProtectedSiteNotAvailable",
      "HmsFaultVmNotConnectedFault",
      "HmsFaultInvalidVmPowerState",
      "HmsFaultRecoveryReplicationPausedFault",
      "NoPermission"})
   public void validateRecoverySource(
      @name("group")
      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.hms.Group")
      final ManagedObjectReference group,
      final Future<Void> returnval);

   /**
    * Validate whether the recovery target configuration is valid.
    *
    * May throw a combination of:
    *
    * @throws HmsFaultRecoveryExternalRecoverySolutionFault
    * @throws HmsFaultRecoveryAlreadyRecoveredFault
    * @throws HmsFaultGroupNotConfiguredFault
    * @throws HmsFaultImageAlreadyExistsFault
    * @throws HmsFaultRecoveryNoInstanceAvailableFault
    * @throws HmsFaultRecoveryInvalidHostStateFault
    * @throws HmsFaultRecoveryPoolValidationFault
    * @throws HmsFaultRecoveryNotVmFolderFault
    * @throws DuplicateName
    * @throws DatacenterMismatch
    * @throws HmsFaultRecoveryExcludedDisksValidationFault
    * @throws NoPermission
    * @throws VirtualHardwareVersionNotSupported
    * @throws HmsFaultRecoveryNoReadWriteDatastoreAccessFault
    * @throws HmsFaultRecoveryVmxFileAlreadyExistsFault
    * @throws HmsFaultHmsMethodFault
    * @throws HmsFaultHbrServerDisconnectedFault
    *
    * @param group Replication group to be validated.
    * @param groupInstanceId Specify unique identifier for this recovery instance.
    *  This value is not needed in case of disaster recovery and must be empty.
    * @param folder Specifies the virtual machine folder into which the virtual
    * machine should be placed after recovery. It is specified as VirtualMachine
    * folder identifier. If no folder is specified, the virtual machine automatically
    * is placed in the default VM root folder
    * @param pool Specify the resource pool into which the virtual machine should
    * be placed after recovery.
    * @param host Specify the host on which the virtual machine should be registered
    * and powered on. If host is specified, the resource pool must be subset of
    * the hosts pool and pool must be valid for the specified host.
    * @param excludedDiskBackings Specify list of disks that are to be excluded when
    * recovering the virtual machine.
    * @param forceConfigFileOverwrite If set to true, the a virtual machine that has
    * already been recovered, config file will be overwritten. Otherwise, the other
    * check if the target config file already exists would be performed.
    */
   @versionClass(version7.class)
   @wsdlName("HmsRecoveryManagerValidateRecoveryTarget")
   @privilege("Host.Hbr.HbrManagement")
   @internal
   @faults({"HmsFaultRecoveryExternalRecoverySolutionFault",
      "HmsFaultRecoveryAlreadyRecoveredFault",
      "HmsFaultGroupNotConfiguredFault",
      "HmsFaultImageAlreadyExistsFault",
      "HmsFaultRecoveryNoInstanceAvailableFault",
      "HmsFaultRecoveryInvalidHostStateFault",
      "HmsFaultRecoveryPoolValidationFault",
      "HmsFaultRecoveryNotVmFolderFault",
      "DuplicateName",
      "DatacenterMismatch",
      "HmsFaultRecoveryExcludedDisksValidationFault",
      "NoPermission",
      "VirtualHardwareVersionNotSupported",
      "HmsFaultRecoveryNoReadWriteDatastoreAccessFault",
      "HmsFaultRecoveryVmxFileAlreadyExistsFault",
      "HmsFaultHmsMethodFault",
      "HmsFaultHbrServerDisconnectedFault"})
   public void validateRecoveryTarget(
      @name("group")
      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.hms.Group")
      final ManagedObjectReference group,
      @name("groupInstanceId")
      @versionClass(version7.class)
      @optional
      final String groupInstanceId,
      @name("folder")
      @versionClass(version7.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      final ManagedObjectReference folder,
      @name("pool")
      @versionClass(version7.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      final ManagedObjectReference pool,
      @name("host")
      @versionClass(version7.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      final ManagedObjectReference host,
      @name("excludedDiskBackings")
      @versionClass(version7.class)
      @optional
      @map
      final DiskBacking[] excludedDiskBackings,
      @name("forceConfigFileOverwrite")
      @versionClass(version7.class)
      @optional
      final Boolean forceConfigFileOverwrite,
      final Future<Void> returnval);

   /**
    * If this method returns successfully, the virtual machines corresponding to
    * this group are put in out of band recovery state. The virtual machine should
    * neither be registered nor powered on unless the recovery is out of band e.g.
    * when the vSphere Replication appliance is down.
    *
    * May throw one of the following predefined evdatix faults or a combination of:
    *
    * @throws HmsFaultRecoveryExternalRecoverySolutionFault
    * @throws HmsFaultRecoveryOngoingRecoveryFault
    * @throws HmsFaultRecoveryOngoingTestRecoveryFault
    * @throws HmsFaultRecoveryOngoingTestCleanupFault
    * @throws HmsFaultRecoveryAlreadyTestRecoveredFault
    * @throws HmsFaultRecoveryAlreadyRecoveredFault
    * @throws HmsFaultGroupNotConfiguredFault
    * @throws HmsFaultRecoveryOngoingMoveToHbrFault
    * @throws HmsFaultImageAlreadyExistsFault
    * @throws HmsFaultRecoveryNoInstanceAvailableFault
    * @throws DatacenterMismatch
    * @throws HmsFaultRecoveryVmxUpdateFault
    * @throws HmsFaultRecoveryRegisterVmFault
    * @throws HmsFaultRecoveryReconfigureVmFault
    * @throws HmsFaultRecoveryPowerOnVmFault
    * @throws HmsFaultHmsMethodFault
    *
    * @param group The replication group to be recovered
    * @param groupInstanceId Specify unique identifier for this test recovery
    * instance. This value is used to uniquely register the test virtual
    * machine and does not have to be specified for disaster recovery.
    * @param folder Specifies the virtual machine folder into which the virtual
    * machine should be placed after recovery. It is specified as VirtualMachine
    * folder identifier. If no folder is specified, the virtual machine automatically
    * is placed in the default VM root folder
    * @param pool Specify the resource pool into which the virtual machine should
    * be placed after recovery.
    * @param host Specify the host on which the virtual machine should be registered
    * and powered on. If host is specified, the resource pool must be subset of
    * the hosts pool and pool must be valid for the specified host.
    * @param excludedDiskBackings Specify list of disks that are to be excluded when
    * recovering the virtual machine.
    * @param sync Synchronize the recovery site with the recovery source. When set
    * to false recovery is performed at most recent potential consistent state, rather
    * then latest synchronization.
    * @param powerOn The intent behind this api is to create test recovered vm powered
    * on. Argument is null in case of planned/disaster recovery.
    * @param recoveryType The kind of recovery to perform.
    */
   @versionClass(version7.class)
   @wsdlName("HmsRecoveryManagerRecoverGroup_Task")
   @privilege("Host.Hbr.HbrManagement")
   @task
   @internal
   @faults({"HmsFaultRecoveryExternalRecoverySolutionFault",
      "HmsFaultRecoveryOngoingRecoveryFault",
      "HmsFaultRecoveryOngoingTestRecoveryFault",
      "HmsFaultRecoveryOngoingTestCleanupFault",
      "HmsFaultRecoveryAlreadyTestRecoveredFault",
      "HmsFaultRecoveryAlreadyRecoveredFault",
      "HmsFaultGroupNotConfiguredFault",
      "HmsFaultRecoveryOngoingMoveToHbrFault",
      "HmsFaultImageAlreadyExistsFault",
      "HmsFaultRecoveryNoInstanceAvailableFault",
      "DatacenterMismatch",
      "HmsFaultRecoveryVmxUpdateFault",
      "HmsFaultRecoveryRegisterVmFault",
      "HmsFaultRecoveryReconfigureVmFault",
      "HmsFaultRecoveryPowerOnVmFault",
      "HmsFaultHmsMethodFault"})
   public void recoverGroup(
      @name("group")
      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.hms.Group")
      final ManagedObjectReference group,
      @name("groupInstanceId")
      @versionClass(version7.class)
      @optional
      final String groupInstanceId,
      @name("folder")
      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      final ManagedObjectReference folder,
      @name("pool")
      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      final ManagedObjectReference pool,
      @name("host")
      @versionClass(version7.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      final ManagedObjectReference host,
      @name("excludedDiskBackings")
      @versionClass(version7.class)
      @optional
      @map
      final DiskBacking[] excludedDiskBackings,
      @name("sync")
      @versionClass(version7.class)
      final boolean sync,
      @name("powerOn")
      @versionClass(version7.class)
      @optional
      final Boolean powerOn,
      @name("recoveryType")
      @versionClass(version7.class)
      final RecoveryType recoveryType,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      final Future<ManagedObjectReference> task);

   /**
    * If this method returns successfully, the virtual machines corresponding to
    * this group which were recovered for testing are typically cleaned up and
    * made ready to test again. Any errors during cleanup that would cause this
    * method to fail will also be handled and errors will be treated like other
    * virtual machines belonging to the same group.
    *
    * May throw a combination of:
    *
    * @throws HmsFaultRecoveryOngoingRecoveryFault
    * @throws HmsFaultRecoveryOngoingTestRecoveryFault
    * @throws HmsFaultRecoveryOngoingTestCleanupFault
    * @throws HmsFaultRecoveryAlreadyRecoveredFault
    * @throws HmsFaultHmsMethodFault
    */
   @versionClass(version7.class)
   @wsdlName("HmsRecoveryManagerTestCleanup_Task")
   @privilege("Host.Hbr.HbrManagement")
   @task
   @internal
   @faults({"HmsFaultRecoveryOngoingRecoveryFault",
      "HmsFaultRecoveryOngoingTestRecoveryFault",
      "HmsFaultRecoveryOngoingTestCleanupFault",
      "HmsFaultRecoveryAlreadyRecoveredFault",
      "HmsFaultHmsMethodFault"})
   public void testCleanup(
      @name("group")
      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.hms.Group")
      final ManagedObjectReference group,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      final Future<ManagedObjectReference> task);

   /**
    * May throw a combination of:
    *
    * @throws NoPermission
    * @throws HmsFaultVmNotConnectedFault
    * @throws HmsFaultInvalidVmPowerState
    *
    * @param group Replication group to be validated
    */
   @versionClass(version7.class)
   @wsdlName("HmsRecoveryManagerRemoteValidateRecoverySource")
   @privilege("Host.Hbr.HbrManagement")
   @internal
   @faults({"NoPermission",
      "HmsFaultVmNotConnectedFault",
      "HmsFaultInvalidVmPowerState"})
   public void remoteValidateRecoverySource(
      @name("group")
      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.hms.Group")
      final ManagedObjectReference group,
      final Future<Void> returnval);

   @internal
   @versionClass(version7.class)
   @wsdlName("HmsRecoveryManagerRecoveryType")
   public static enum RecoveryType {
      /**
       * Recovery for testing. It is the one kind for which groupInstanceId is meant to be set,
       * since that id is what registers the test virtual machine uniquely. It is also the one kind
       * for which powerOn is meant to be non-null. Its results are what testCleanup removes so the
       * group can be tested again. Until then, recoverGroup can fail with
       * HmsFaultRecoveryAlreadyTestRecoveredFault, or with HmsFaultRecoveryOngoingTestCleanupFault
       * while that cleanup is still running.
       */
      testRecovery,
      /**
       * Planned recovery. powerOn is passed as null for this kind, as it is for disaster recovery.
       * The separate sync argument of recoverGroup still decides whether recovery first
       * synchronizes with the source or uses the most recent consistent state.
       */
      plannedMigration,
      /**
       * Disaster recovery. groupInstanceId is not needed here, and validateRecoveryTarget requires
       * it to be empty. powerOn is null.
       */
      disasterRecovery;

   }

}
