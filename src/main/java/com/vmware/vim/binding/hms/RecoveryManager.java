package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.fault.GroupNotConfiguredFault;
import com.vmware.vim.binding.hms.fault.HbrServerDisconnectedFault;
import com.vmware.vim.binding.hms.fault.HmsMethodFault;
import com.vmware.vim.binding.hms.fault.ImageAlreadyExistsFault;
import com.vmware.vim.binding.hms.fault.InvalidVmPowerState;
import com.vmware.vim.binding.hms.fault.ProtectedSiteNotAvailable;
import com.vmware.vim.binding.hms.fault.VmNotConnectedFault;
import com.vmware.vim.binding.hms.fault.recovery.AlreadyRecoveredFault;
import com.vmware.vim.binding.hms.fault.recovery.AlreadyTestRecoveredFault;
import com.vmware.vim.binding.hms.fault.recovery.ExcludedDisksValidationFault;
import com.vmware.vim.binding.hms.fault.recovery.ExternalRecoverySolutionFault;
import com.vmware.vim.binding.hms.fault.recovery.InvalidHostStateFault;
import com.vmware.vim.binding.hms.fault.recovery.NoInstanceAvailableFault;
import com.vmware.vim.binding.hms.fault.recovery.NoReadWriteDatastoreAccessFault;
import com.vmware.vim.binding.hms.fault.recovery.NotVmFolderFault;
import com.vmware.vim.binding.hms.fault.recovery.OngoingMoveToHbrFault;
import com.vmware.vim.binding.hms.fault.recovery.OngoingRecoveryFault;
import com.vmware.vim.binding.hms.fault.recovery.OngoingTestCleanupFault;
import com.vmware.vim.binding.hms.fault.recovery.OngoingTestRecoveryFault;
import com.vmware.vim.binding.hms.fault.recovery.PoolValidationFault;
import com.vmware.vim.binding.hms.fault.recovery.PowerOnVmFault;
import com.vmware.vim.binding.hms.fault.recovery.ReconfigureVmFault;
import com.vmware.vim.binding.hms.fault.recovery.RegisterVmFault;
import com.vmware.vim.binding.hms.fault.recovery.ReplicationPausedFault;
import com.vmware.vim.binding.hms.fault.recovery.VmxFileAlreadyExistsFault;
import com.vmware.vim.binding.hms.fault.recovery.VmxUpdateFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.vim.fault.DatacenterMismatch;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.vim.fault.VirtualHardwareVersionNotSupported;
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
 * Recovery Manager provides the APIs to manage replication groups on the remote site.
 *
 */
@fullyQualifiedEvdatixName("hms.RecoveryManager")
@managed
@internal
@versionClass(version7.class)
@wsdlName("HmsRecoveryManager")
public interface RecoveryManager extends ManagedObject {

    /**
     * Derived the current replication state of remote parties of the group.
     *
     * @param replicationGroups - Group managed object reference.
     * @param _completion - Completion with result of MoKeyedStringValue[].
     */
    @versionClass(version7.class)
    @wsdlName("HmsRecoveryManagerGetGroupsRecoverySolution")
    @privilege("System.View")
    @internal
    @list
    void getGroupsRecoverySolution(
            @name("replicationGroups") @versionClass(version7.class)
            @managedObjectType("com.vmware.vim.binding.hms.Group")
            @map
            ManagedObjectReference[] replicationGroups,
            @list Future<MoKeyedStringValue[]> _completion);

    /**
     * Derived the current replication state of remote parties of the group.
     *
     * @param replicationGroups - Group managed object reference.
     */
    @wsdlName("HmsRecoveryManagerGetGroupsRecoverySolution")
    MoKeyedStringValue[] getGroupsRecoverySolution(
            ManagedObjectReference[] replicationGroups);

    /**
     * Identified that the group was recovered by remote party.
     *
     * @param replicationGroups - Group managed object reference.
     * @param recoveredBy - Recovery solution unique identifier.
     * @param _completion - Completion with result of GroupOperationError[].
     */
    @versionClass(version7.class)
    @wsdlName("HmsRecoveryManagerSetGroupsRecoverySolution")
    @privilege("Host.Hbr.HbrManagement")
    @internal
    @map
    void setGroupsRecoverySolution(
            @name("replicationGroups") @versionClass(version7.class)
            @managedObjectType("com.vmware.vim.binding.hms.Group")
            @map
            ManagedObjectReference[] replicationGroups,
            @name("recoveredBy") @versionClass(version7.class)
            @optional
            String recoveredBy,
            @map Future<GroupOperationError[]> _completion);

    /**
     * Identified that the group was recovered by remote party.
     *
     * @param replicationGroups - Group managed object reference.
     * @param recoveredBy - Recovery solution unique identifier.
     */
    @wsdlName("HmsRecoveryManagerSetGroupsRecoverySolution")
    GroupOperationError[] setGroupsRecoverySolution(
            ManagedObjectReference[] replicationGroups,
            String recoveredBy);

    /**
     * Validate the current recovery state of the group.
     *
     * @param group - Replication group.
     * @param _completion - Completion with result of none.
     */
    @versionClass(version7.class)
    @wsdlName("HmsRecoveryManagerValidateRecoverySource")
    @privilege("Host.Hbr.HbrManagement")
    @internal
    @faults( { "HmsFaultProtectedSiteNotAvailable", "HmsFaultVmNotConnectedFault",
               "HmsFaultInvalidVmPowerState", "HmsFaultRecoveryReplicationPausedFault",
               "NoPermission" })
    void validateRecoverySource(
            @name("group") @versionClass(version7.class)
            @managedObjectType("com.vmware.vim.binding.hms.Group")
            ManagedObjectReference group,
            Future<Void> _completion);

    /**
     * Validate the current recovery state of the group.
     *
     * @param group - Replication group.
     */
    @wsdlName("HmsRecoveryManagerValidateRecoverySource")
    void validateRecoverySource(
            ManagedObjectReference group)
                 throws ProtectedSiteNotAvailable,
                        VmNotConnectedFault,
                        InvalidVmPowerState,
                        ReplicationPausedFault,
                        NoPermission;

    /**
     * Validate the provided recover target to perform the recovery operation.
     *
     * @param group - Replication group.
     * @param groupInstanceId - instance identifier of previous recovery operation.
     * @param folder - Folder to place the recovered VMs.
     * @param pool - Resource pool for the recovered VMs.
     * @param host - Host system for the recovered VMs.
     * @param excludedDiskBackings - List of Disk backings that should be ignored during recovery.
     * @param forceConfigFileOverwrite - If true, it will allow overwriting existing VM configuration files.
     * @param _completion - Completion with result of none.
     */
    @versionClass(version7.class)
    @wsdlName("HmsRecoveryManagerValidateRecoveryTarget")
    @privilege("Host.Hbr.HbrManagement")
    @internal
    @faults( { "HmsFaultRecoveryExternalRecoverySolutionFault", "HmsFaultRecoveryAlreadyRecoveredFault",
               "HmsFaultGroupNotConfiguredFault", "HmsFaultImageAlreadyExistsFault",
               "HmsFaultRecoveryNoInstanceAvailableFault", "HmsFaultRecoveryInvalidHostStateFault",
               "HmsFaultRecoveryPoolValidationFault", "HmsFaultRecoveryNotVmFolderFault", "DuplicateName",
               "DatacenterMismatch", "HmsFaultRecoveryExcludedDisksValidationFault", "NoPermission",
               "VirtualHardwareVersionNotSupported", "HmsFaultRecoveryNoReadWriteDatastoreAccessFault",
               "HmsFaultRecoveryVmxFileAlreadyExistsFault", "HmsFaultHmsMethodFault", "HmsFaultHbrServerDisconnectedFault" })
    void validateRecoveryTarget(
            @name("group") @versionClass(version7.class)
            @managedObjectType("com.vmware.vim.binding.hms.Group")
            ManagedObjectReference group,
            @name("groupInstanceId") @versionClass(version7.class)
            @optional
            String groupInstanceId,
            @name("folder") @versionClass(version7.class)
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.Folder")
            ManagedObjectReference folder,
            @name("pool") @versionClass(version7.class)
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
            ManagedObjectReference pool,
            @name("host") @versionClass(version7.class)
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            ManagedObjectReference host,
            @name("excludedDiskBackings") @versionClass(version7.class)
            @optional
            @map
            DiskBacking[] excludedDiskBackings,
            @name("forceConfigFileOverwrite") @versionClass(version7.class)
            @optional
            Boolean forceConfigFileOverwrite,
            Future<Void> _completion);

    /**
     * Validate the provided recover target to perform the recovery operation.
     *
     * @param group - Replication group.
     * @param groupInstanceId - instance identifier of previous recovery operation.
     * @param folder - Folder to place the recovered VMs.
     * @param pool - Resource pool for the recovered VMs.
     * @param host - Host system for the recovered VMs.
     * @param excludedDiskBackings - List of Disk backings that should be ignored during recovery.
     * @param forceConfigFileOverwrite - If true, it will allow overwriting existing VM configuration files.
     */
    @wsdlName("HmsRecoveryManagerValidateRecoveryTarget")
    void validateRecoveryTarget(
            ManagedObjectReference group,
            String groupInstanceId,
            ManagedObjectReference folder,
            ManagedObjectReference pool,
            ManagedObjectReference host,
            DiskBacking[] excludedDiskBackings,
            Boolean forceConfigFileOverwrite)
                 throws ExternalRecoverySolutionFault,
                        AlreadyRecoveredFault,
                        GroupNotConfiguredFault,
                        ImageAlreadyExistsFault,
                        NoInstanceAvailableFault,
                        InvalidHostStateFault,
                        PoolValidationFault,
                        NotVmFolderFault,
                        DuplicateName,
                        DatacenterMismatch,
                        ExcludedDisksValidationFault,
                        NoPermission,
                        VirtualHardwareVersionNotSupported,
                        NoReadWriteDatastoreAccessFault,
                        VmxFileAlreadyExistsFault,
                        HmsMethodFault,
                        HbrServerDisconnectedFault;

    /**
     * Perform the recovery operation for the item.
     *
     * @param group - Group identifier.
     * @param groupInstanceId - unique identifier of the group instance.
     * @param folder - Folder to place the recovered VMs.
     * @param pool - Resource pool for the recovered VMs.
     * @param host - Host system for the recovered VMs.
     * @param excludedDiskBackings - List of Disk backings that should be ignored during recovery.
     * @param sync - Specified, if recovery has to be specified in a synchronous manner.
     * @param powerOn - If set to true power on of the safe virtual machines will be performed, if false, power on of virtual machines will not be performed.
     * @param recoveryType - Type of the recovery operation to perform.
     * @param _completion - Completion with result of Task.
     */
    @versionClass(version7.class)
    @wsdlName("HmsRecoveryManagerRecoverGroup_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    @internal
    @faults( { "HmsFaultRecoveryExternalRecoverySolutionFault", "HmsFaultRecoveryOngoingRecoveryFault",
               "HmsFaultRecoveryOngoingTestRecoveryFault", "HmsFaultRecoveryOngoingTestCleanupFault",
               "HmsFaultRecoveryAlreadyTestRecoveredFault", "HmsFaultRecoveryAlreadyRecoveredFault",
               "HmsFaultGroupNotConfiguredFault", "HmsFaultRecoveryOngoingMoveToHbrFault", "HmsFaultImageAlreadyExistsFault",
               "HmsFaultRecoveryNoInstanceAvailableFault", "DatacenterMismatch", "HmsFaultRecoveryVmxUpdateFault",
               "HmsFaultRecoveryRegisterVmFault", "HmsFaultRecoveryReconfigureVmFault",
               "HmsFaultRecoveryPowerOnVmFault", "HmsFaultHmsMethodFault" })
    void recoverGroup(
            @name("group") @versionClass(version7.class)
            @managedObjectType("com.vmware.vim.binding.hms.Group")
            ManagedObjectReference group,
            @name("groupInstanceId") @versionClass(version7.class)
            @optional
            String groupInstanceId,
            @name("folder") @versionClass(version7.class)
            @managedObjectType("com.vmware.vim.binding.vim.Folder")
            ManagedObjectReference folder,
            @name("pool") @versionClass(version7.class)
            @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
            ManagedObjectReference pool,
            @name("host") @versionClass(version7.class)
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            ManagedObjectReference host,
            @name("excludedDiskBackings") @versionClass(version7.class)
            @optional
            @map
            DiskBacking[] excludedDiskBackings,
            @name("sync") @versionClass(version7.class)
            boolean sync,
            @name("powerOn") @versionClass(version7.class)
            @optional
            Boolean powerOn,
            @name("recoveryType") @versionClass(version7.class)
            RecoveryType recoveryType,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> _completion);

    /**
     * Perform the recovery operation for the item.
     *
     * @param group - Group identifier.
     * @param groupInstanceId - unique identifier of the group instance.
     * @param folder - Folder to place the recovered VMs.
     * @param pool - Resource pool for the recovered VMs.
     * @param host - Host system for the recovered VMs.
     * @param excludedDiskBackings - List of Disk backings that should be ignored during recovery.
     * @param sync - Specified, if recovery has to be specified in a synchronous manner.
     * @param powerOn - If set to true power on of the safe virtual machines will be performed, if false, power on of virtual machines will not be performed.
     * @param recoveryType - Type of the recovery operation to perform.
     */
    @wsdlName("HmsRecoveryManagerRecoverGroup_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference recoverGroup(
            ManagedObjectReference group,
            String groupInstanceId,
            ManagedObjectReference folder,
            ManagedObjectReference pool,
            ManagedObjectReference host,
            DiskBacking[] excludedDiskBackings,
            boolean sync,
            Boolean powerOn,
            RecoveryType recoveryType)
                 throws ExternalRecoverySolutionFault,
                        OngoingRecoveryFault,
                        OngoingTestRecoveryFault,
                        OngoingTestCleanupFault,
                        AlreadyTestRecoveredFault,
                        AlreadyRecoveredFault,
                        GroupNotConfiguredFault,
                        OngoingMoveToHbrFault,
                        ImageAlreadyExistsFault,
                        NoInstanceAvailableFault,
                        DatacenterMismatch,
                        VmxUpdateFault,
                        RegisterVmFault,
                        ReconfigureVmFault,
                        PowerOnVmFault,
                        HmsMethodFault;

    /**
     * Perform the test recovery cleanup
     *
     * @param group - Group identifier.
     * @param _completion - Completion with result of Task.
     */
    @versionClass(version7.class)
    @wsdlName("HmsRecoveryManagerTestCleanup_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    @internal
    @faults( { "HmsFaultRecoveryOngoingRecoveryFault", "HmsFaultRecoveryOngoingTestRecoveryFault",
               "HmsFaultRecoveryOngoingTestCleanupFault", "HmsFaultRecoveryAlreadyRecoveredFault",
               "HmsFaultHmsMethodFault" })
    void testCleanup(
            @name("group") @versionClass(version7.class)
            @managedObjectType("com.vmware.vim.binding.hms.Group")
            ManagedObjectReference group,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> _completion);

    /**
     * Perform the test recovery cleanup
     *
     * @param group - Group identifier.
     */
    @wsdlName("HmsRecoveryManagerTestCleanup_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference testCleanup(
            ManagedObjectReference group)
                 throws OngoingRecoveryFault,
                        OngoingTestRecoveryFault,
                        OngoingTestCleanupFault,
                        AlreadyRecoveredFault,
                        HmsMethodFault;

    /**
     * Validate the current recovery state of the group on the remote site.
     *
     * @param group - Replication group.
     * @param _completion - Completion with result of none.
     */
    @versionClass(version7.class)
    @wsdlName("HmsRecoveryManagerRemoteValidateRecoverySource")
    @privilege("Host.Hbr.HbrManagement")
    @internal
    @faults( { "NoPermission", "HmsFaultVmNotConnectedFault", "HmsFaultInvalidVmPowerState" })
    void remoteValidateRecoverySource(
            @name("group") @versionClass(version7.class)
            @managedObjectType("com.vmware.vim.binding.hms.Group")
            ManagedObjectReference group,
            Future<Void> _completion);

    /**
     * Validate the current recovery state of the group on the remote site.
     *
     * @param group - Replication group.
     */
    @wsdlName("HmsRecoveryManagerRemoteValidateRecoverySource")
    void remoteValidateRecoverySource(
            ManagedObjectReference group)
                 throws NoPermission,
                        VmNotConnectedFault,
                        InvalidVmPowerState;

    /**
     * Defines the different ways for performing the recovery procedure.
     *
     */
    @internal
    @versionClass(version7.class)
    @wsdlName("HmsRecoveryManagerRecoveryType")
    enum RecoveryType {

        /**
         * Test recovery will recover the VMs and perform snapshot of protected VM.
         *
         */
        testRecovery,

        /**
         * Planned recovery will synchronize the replicated data and then recovered the files.
         *
         */
        plannedMigration,

        /**
         * Disaster recovery will recover the VMs.
         *
         */
        disasterRecovery;
    }
}
