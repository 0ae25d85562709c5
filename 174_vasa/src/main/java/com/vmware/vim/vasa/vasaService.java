/*
 * Declares the remote operations of a web service as a Java interface, with parameter names for
 * the service binding given by the javax.jws WebParam annotations. The operations cover
 * certificate and session setup, storage entity and association queries, event and alarm polling,
 * capability, profile and compliance queries, storage containers and protocol endpoints, virtual
 * volume lifecycle and binding, task tracking, statistics, replication groups, placement and
 * policy queries, and migration. Many long-running operations return a TaskInfo, and
 * getCurrentTask, getTaskUpdate and cancelTask also deal in TaskInfo or task ids. The interface
 * holds no state and enforces no call order; any ordering between calls is up to the
 * implementation. Every operation other than masterMethod2, masterMethod3 and masterMethod4
 * declares InvalidSession.
 */
package com.vmware.vim.vasa;

import com.vmware.vim.vasa.data.ActivationSpec;
import com.vmware.vim.vasa.data.AdditionalParamSpec;
import com.vmware.vim.vasa.data.AlarmFilter;
import com.vmware.vim.vasa.data.AlarmResult;
import com.vmware.vim.vasa.data.AlarmStatusEnum;
import com.vmware.vim.vasa.data.AlarmTypeEnum;
import com.vmware.vim.vasa.data.BackingConfig;
import com.vmware.vim.vasa.data.BackingStoragePool;
import com.vmware.vim.vasa.data.BackingStoragePoolTypeEnum;
import com.vmware.vim.vasa.data.BaseStorageEntity;
import com.vmware.vim.vasa.data.BlockEnum;
import com.vmware.vim.vasa.data.ComplianceAlarm;
import com.vmware.vim.vasa.data.EntitySet;
import com.vmware.vim.vasa.data.EntityTypeEnum;
import com.vmware.vim.vasa.data.EventConfigTypeEnum;
import com.vmware.vim.vasa.data.EventPolicyTypeEnum;
import com.vmware.vim.vasa.data.EventTypeEnum;
import com.vmware.vim.vasa.data.FileSystemEnum;
import com.vmware.vim.vasa.data.FileSystemInfo;
import com.vmware.vim.vasa.data.FileSystemVersionEnum;
import com.vmware.vim.vasa.data.HostInitiatorInfo;
import com.vmware.vim.vasa.data.LineOfServiceEnum;
import com.vmware.vim.vasa.data.MessageCatalog;
import com.vmware.vim.vasa.data.MountInfo;
import com.vmware.vim.vasa.data.NameValuePair;
import com.vmware.vim.vasa.data.PolicyEnum;
import com.vmware.vim.vasa.data.ProfileEnum;
import com.vmware.vim.vasa.data.ProviderProfileEnum;
import com.vmware.vim.vasa.data.RemoteReplicationEnum;
import com.vmware.vim.vasa.data.StorageAlarm;
import com.vmware.vim.vasa.data.StorageArray;
import com.vmware.vim.vasa.data.StorageCapability;
import com.vmware.vim.vasa.data.StorageCatalogEnum;
import com.vmware.vim.vasa.data.StorageContainer;
import com.vmware.vim.vasa.data.StorageDrsMigrationCapabilityResult;
import com.vmware.vim.vasa.data.StorageEvent;
import com.vmware.vim.vasa.data.StorageFileSystem;
import com.vmware.vim.vasa.data.StorageLun;
import com.vmware.vim.vasa.data.StoragePort;
import com.vmware.vim.vasa.data.StorageProcessor;
import com.vmware.vim.vasa.data.UsageContext;
import com.vmware.vim.vasa.data.VasaAssociationObject;
import com.vmware.vim.vasa.data.VasaProviderInfo;
import com.vmware.vim.vasa.data.VendorModel;
import com.vmware.vim.vasa.data.lineofservice.LineOfServiceInfo;
import com.vmware.vim.vasa.data.lineofservice.NonVaioDataServiceInfo;
import com.vmware.vim.vasa.data.lineofservice.VaioDataServiceInfo;
import com.vmware.vim.vasa.data.migration.DiskReplicaMapping;
import com.vmware.vim.vasa.data.migration.DiskStoragePolicyContainerMapping;
import com.vmware.vim.vasa.data.migration.MigrationDeviceError;
import com.vmware.vim.vasa.data.migration.MigrationErrorResult;
import com.vmware.vim.vasa.data.migration.MigrationGroupResult;
import com.vmware.vim.vasa.data.migration.MigrationHostMapping;
import com.vmware.vim.vasa.data.migration.MigrationPrepareParam;
import com.vmware.vim.vasa.data.migration.MigrationPrepareSuccessResult;
import com.vmware.vim.vasa.data.migration.MigrationQuerySuccessResult;
import com.vmware.vim.vasa.data.policy.ContainerId;
import com.vmware.vim.vasa.data.policy.DatastoreId;
import com.vmware.vim.vasa.data.policy.DeviceId;
import com.vmware.vim.vasa.data.policy.ExtendedElementDescription;
import com.vmware.vim.vasa.data.policy.KeyAnyValue;
import com.vmware.vim.vasa.data.policy.LocalizableMessage;
import com.vmware.vim.vasa.data.policy.PolicyReconfigurationOperation;
import com.vmware.vim.vasa.data.policy.PolicyReconfigurationOperationType;
import com.vmware.vim.vasa.data.policy.ReconfiguredDiskInfo;
import com.vmware.vim.vasa.data.policy.ReconfiguredObjectInfo;
import com.vmware.vim.vasa.data.policy.ReconfiguredVirtualMachineInfo;
import com.vmware.vim.vasa.data.policy.Resource;
import com.vmware.vim.vasa.data.policy.ResourceAssociation;
import com.vmware.vim.vasa.data.policy.VASAContainerId;
import com.vmware.vim.vasa.data.policy.VVolId;
import com.vmware.vim.vasa.data.policy.VirtualDiskId;
import com.vmware.vim.vasa.data.policy.VirtualDiskKey;
import com.vmware.vim.vasa.data.policy.VirtualMachineFilePath;
import com.vmware.vim.vasa.data.policy.VirtualMachineId;
import com.vmware.vim.vasa.data.policy.VirtualMachineUUID;
import com.vmware.vim.vasa.data.policy.capability.CapabilityId;
import com.vmware.vim.vasa.data.policy.capability.CapabilityInstance;
import com.vmware.vim.vasa.data.policy.capability.CapabilityMetadata;
import com.vmware.vim.vasa.data.policy.capability.ConstraintInstance;
import com.vmware.vim.vasa.data.policy.capability.GenericTypeInfo;
import com.vmware.vim.vasa.data.policy.capability.PropertyInstance;
import com.vmware.vim.vasa.data.policy.capability.PropertyMetadata;
import com.vmware.vim.vasa.data.policy.capability.TypeInfo;
import com.vmware.vim.vasa.data.policy.capability.provider.CapabilityMetadataPerCategory;
import com.vmware.vim.vasa.data.policy.capability.provider.CapabilitySchema;
import com.vmware.vim.vasa.data.policy.capability.provider.NamespaceInfo;
import com.vmware.vim.vasa.data.policy.capability.provider.VendorInfo;
import com.vmware.vim.vasa.data.policy.capability.types.BuiltinGenericTypesEnum;
import com.vmware.vim.vasa.data.policy.capability.types.BuiltinTypesEnum;
import com.vmware.vim.vasa.data.policy.capability.types.DiscreteSet;
import com.vmware.vim.vasa.data.policy.capability.types.Range;
import com.vmware.vim.vasa.data.policy.capability.types.TimeSpan;
import com.vmware.vim.vasa.data.policy.capability.types.TimeUnitEnum;
import com.vmware.vim.vasa.data.policy.compliance.ComplianceResult;
import com.vmware.vim.vasa.data.policy.compliance.ComplianceStatusEnum;
import com.vmware.vim.vasa.data.policy.compliance.ComplianceSubject;
import com.vmware.vim.vasa.data.policy.compliance.OperationalStatus;
import com.vmware.vim.vasa.data.policy.compliance.PolicyStatus;
import com.vmware.vim.vasa.data.policy.placement.CapacityMetric;
import com.vmware.vim.vasa.data.policy.placement.ContainerUsage;
import com.vmware.vim.vasa.data.policy.placement.MatchingContainerInfo;
import com.vmware.vim.vasa.data.policy.placement.MatchingSubject;
import com.vmware.vim.vasa.data.policy.placement.MatchingSubjectType;
import com.vmware.vim.vasa.data.policy.placement.PlacementSolution;
import com.vmware.vim.vasa.data.policy.placement.ProvisioningResource;
import com.vmware.vim.vasa.data.policy.placement.ProvisioningResourceUsage;
import com.vmware.vim.vasa.data.policy.placement.ProvisioningSubject;
import com.vmware.vim.vasa.data.policy.placement.SubjectAssignment;
import com.vmware.vim.vasa.data.policy.profile.CapabilityConstraints;
import com.vmware.vim.vasa.data.policy.profile.DefaultProfile;
import com.vmware.vim.vasa.data.policy.profile.QueryPolicyResult;
import com.vmware.vim.vasa.data.policy.profile.StorageProfile;
import com.vmware.vim.vasa.data.policy.profile.SubProfile;
import com.vmware.vim.vasa.data.policy.profile.SubProfileWithCandidates;
import com.vmware.vim.vasa.data.replication.DeviceGroupId;
import com.vmware.vim.vasa.data.replication.FailoverParam;
import com.vmware.vim.vasa.data.replication.FailoverPolicyAssociation;
import com.vmware.vim.vasa.data.replication.FailoverSuccessResult;
import com.vmware.vim.vasa.data.replication.FaultDomainId;
import com.vmware.vim.vasa.data.replication.FaultDomainInfo;
import com.vmware.vim.vasa.data.replication.GroupErrorResult;
import com.vmware.vim.vasa.data.replication.GroupInfo;
import com.vmware.vim.vasa.data.replication.GroupOperationResult;
import com.vmware.vim.vasa.data.replication.GroupOperationResultArray;
import com.vmware.vim.vasa.data.replication.MatchingRemoteTargetInfo;
import com.vmware.vim.vasa.data.replication.PointInTimeReplicaId;
import com.vmware.vim.vasa.data.replication.PointInTimeReplicaInfo;
import com.vmware.vim.vasa.data.replication.PromoteParam;
import com.vmware.vim.vasa.data.replication.QueryFaultDomainResult;
import com.vmware.vim.vasa.data.replication.QueryPointInTimeReplicaParam;
import com.vmware.vim.vasa.data.replication.QueryPointInTimeReplicaSuccessResult;
import com.vmware.vim.vasa.data.replication.QueryPointInTimeReplicaSummaryResult;
import com.vmware.vim.vasa.data.replication.QueryReplicationGroupSuccessResult;
import com.vmware.vim.vasa.data.replication.QueryReplicationPeerResult;
import com.vmware.vim.vasa.data.replication.RecoveredDevice;
import com.vmware.vim.vasa.data.replication.RecoveredDiskInfo;
import com.vmware.vim.vasa.data.replication.RecoveredTargetGroupMemberInfo;
import com.vmware.vim.vasa.data.replication.ReplicaId;
import com.vmware.vim.vasa.data.replication.ReplicaIntervalQueryResult;
import com.vmware.vim.vasa.data.replication.ReplicaQueryIntervalParam;
import com.vmware.vim.vasa.data.replication.ReplicationGroupFailoverData;
import com.vmware.vim.vasa.data.replication.ReplicationGroupId;
import com.vmware.vim.vasa.data.replication.ReplicationSpec;
import com.vmware.vim.vasa.data.replication.ReplicationStateEnum;
import com.vmware.vim.vasa.data.replication.ReplicationTargetInfo;
import com.vmware.vim.vasa.data.replication.ReverseReplicationSuccessResult;
import com.vmware.vim.vasa.data.replication.SourceGroupInfo;
import com.vmware.vim.vasa.data.replication.SourceGroupMemberInfo;
import com.vmware.vim.vasa.data.replication.SyncReplicationGroupSuccessResult;
import com.vmware.vim.vasa.data.replication.TargetDeviceId;
import com.vmware.vim.vasa.data.replication.TargetGroupInfo;
import com.vmware.vim.vasa.data.replication.TargetGroupMemberInfo;
import com.vmware.vim.vasa.data.replication.TargetToSourceInfo;
import com.vmware.vim.vasa.data.replication.TestFailoverParam;
import com.vmware.vim.vasa.data.statistics.ArrayStatisticsManifest;
import com.vmware.vim.vasa.data.statistics.AssociatedStatistics;
import com.vmware.vim.vasa.data.statistics.CounterCollectedTypeEnum;
import com.vmware.vim.vasa.data.statistics.CounterInfo;
import com.vmware.vim.vasa.data.statistics.CounterNameEnum;
import com.vmware.vim.vasa.data.statistics.CounterTypeEnum;
import com.vmware.vim.vasa.data.statistics.CounterUnitEnum;
import com.vmware.vim.vasa.data.statistics.EntityStatisticsManifest;
import com.vmware.vim.vasa.data.vvol.BatchErrorResult;
import com.vmware.vim.vasa.data.vvol.BatchReturnStatus;
import com.vmware.vim.vasa.data.vvol.BatchReturnStatusArray;
import com.vmware.vim.vasa.data.vvol.BatchVirtualVolumeHandleResult;
import com.vmware.vim.vasa.data.vvol.BindContextEnum;
import com.vmware.vim.vasa.data.vvol.ContainerSpaceStats;
import com.vmware.vim.vasa.data.vvol.InBandBindCapabilityEnum;
import com.vmware.vim.vasa.data.vvol.PrepareSnapshotResult;
import com.vmware.vim.vasa.data.vvol.ProtocolEndpoint;
import com.vmware.vim.vasa.data.vvol.ProtocolEndpointAuthEnum;
import com.vmware.vim.vasa.data.vvol.ProtocolEndpointInbandId;
import com.vmware.vim.vasa.data.vvol.ProtocolEndpointTypeEnum;
import com.vmware.vim.vasa.data.vvol.QueryConstraint;
import com.vmware.vim.vasa.data.vvol.RebindEvent;
import com.vmware.vim.vasa.data.vvol.SnapTypeEnum;
import com.vmware.vim.vasa.data.vvol.SpaceStats;
import com.vmware.vim.vasa.data.vvol.TaskInfo;
import com.vmware.vim.vasa.data.vvol.TaskStateEnum;
import com.vmware.vim.vasa.data.vvol.UnbindContextEnum;
import com.vmware.vim.vasa.data.vvol.VirtualVolumeBitmapResult;
import com.vmware.vim.vasa.data.vvol.VirtualVolumeHandle;
import com.vmware.vim.vasa.data.vvol.VirtualVolumeInfo;
import com.vmware.vim.vasa.data.vvol.VirtualVolumeTypeEnum;
import com.vmware.vim.vasa.data.vvol.VirtualVolumeUnsharedChunksResult;
import com.vmware.vim.vasa.fault.ActivateProviderFailed;
import com.vmware.vim.vasa.fault.ContainerNamespaceMismatch;
import com.vmware.vim.vasa.fault.DuplicateEntry;
import com.vmware.vim.vasa.fault.InactiveProvider;
import com.vmware.vim.vasa.fault.IncompatibleVolume;
import com.vmware.vim.vasa.fault.InvalidArgument;
import com.vmware.vim.vasa.fault.InvalidCertificate;
import com.vmware.vim.vasa.fault.InvalidLogin;
import com.vmware.vim.vasa.fault.InvalidProfile;
import com.vmware.vim.vasa.fault.InvalidSession;
import com.vmware.vim.vasa.fault.InvalidStatisticsContext;
import com.vmware.vim.vasa.fault.LostAlarm;
import com.vmware.vim.vasa.fault.LostEvent;
import com.vmware.vim.vasa.fault.NoAvailablePaths;
import com.vmware.vim.vasa.fault.NotCancellable;
import com.vmware.vim.vasa.fault.NotFound;
import com.vmware.vim.vasa.fault.NotImplemented;
import com.vmware.vim.vasa.fault.NotSupported;
import com.vmware.vim.vasa.fault.OutOfProvisioningResource;
import com.vmware.vim.vasa.fault.OutOfResource;
import com.vmware.vim.vasa.fault.ParentNotReplicated;
import com.vmware.vim.vasa.fault.PermissionDenied;
import com.vmware.vim.vasa.fault.PriorSnapshotsNotReplicated;
import com.vmware.vim.vasa.fault.ResourceInUse;
import com.vmware.vim.vasa.fault.SnapshotTooMany;
import com.vmware.vim.vasa.fault.StorageFault;
import com.vmware.vim.vasa.fault.Timeout;
import com.vmware.vim.vasa.fault.TooMany;
import com.vmware.vim.vasa.fault.VasaFault;
import com.vmware.vim.vasa.fault.VasaProviderBusy;
import com.vmware.vim.vasa.replication.fault.AlreadyDone;
import com.vmware.vim.vasa.replication.fault.InvalidFunctionTarget;
import com.vmware.vim.vasa.replication.fault.InvalidReplicationState;
import com.vmware.vim.vasa.replication.fault.NoReplicationTarget;
import com.vmware.vim.vasa.replication.fault.NoValidReplica;
import com.vmware.vim.vasa.replication.fault.PeerNotReachable;
import com.vmware.vim.vasa.replication.fault.ReplicationFault;
import com.vmware.vim.vasa.replication.fault.SyncOngoing;

import javax.jws.WebParam;

/**
 * Has only abstract methods and no fields or default bodies, so any implementing class must supply
 * every method below, including the four masterMethod declarations and the deprecated operations.
 * An implementation may not throw a checked exception outside the throws list of the method it
 * implements, so giving an operation a new fault means changing its declaration here.
 */
public abstract interface vasaService
{
  /**
   * Takes one parameter of each of a set of core data types (alarms, events, entities, file
   * systems, LUNs, ports, processors, provider info) plus a vasaService, returns int, and declares
   * eleven fault types. Its parameters carry no WebParam names, so the binding uses its default
   * parameter names. Changing this parameter list changes the signature that every implementation
   * has to match.
   */
  public abstract int masterMethod1(AlarmStatusEnum paramAlarmStatusEnum, AlarmTypeEnum paramAlarmTypeEnum, BaseStorageEntity paramBaseStorageEntity, BlockEnum paramBlockEnum, EntityTypeEnum paramEntityTypeEnum, EventConfigTypeEnum paramEventConfigTypeEnum, EventTypeEnum paramEventTypeEnum, FileSystemEnum paramFileSystemEnum, FileSystemInfo paramFileSystemInfo, FileSystemVersionEnum paramFileSystemVersionEnum, HostInitiatorInfo paramHostInitiatorInfo, MessageCatalog paramMessageCatalog, MountInfo paramMountInfo, NameValuePair paramNameValuePair, ProfileEnum paramProfileEnum, RemoteReplicationEnum paramRemoteReplicationEnum, StorageAlarm paramStorageAlarm, StorageArray paramStorageArray, StorageCapability paramStorageCapability, StorageCatalogEnum paramStorageCatalogEnum, StorageEvent paramStorageEvent, StorageFileSystem paramStorageFileSystem, StorageLun paramStorageLun, StoragePort paramStoragePort, StorageProcessor paramStorageProcessor, UsageContext paramUsageContext, VasaAssociationObject paramVasaAssociationObject, VasaProviderInfo paramVasaProviderInfo, VendorModel paramVendorModel, vasaService paramvasaService)
    throws NoAvailablePaths, NotFound, InvalidCertificate, InvalidArgument, LostAlarm, InvalidSession, LostEvent, StorageFault, InvalidLogin, NotImplemented, NotSupported;
  
  /**
   * Takes one parameter of each of the policy, capability, capability-type, compliance, placement
   * and profile data types, returns int, and declares InactiveProvider, ActivateProviderFailed and
   * VasaProviderBusy. As with masterMethod1, its parameters have no WebParam names.
   */
  public abstract int masterMethod2(ActivationSpec paramActivationSpec, ComplianceAlarm paramComplianceAlarm, EventPolicyTypeEnum paramEventPolicyTypeEnum, PolicyEnum paramPolicyEnum, ProviderProfileEnum paramProviderProfileEnum, StorageContainer paramStorageContainer, ExtendedElementDescription paramExtendedElementDescription, KeyAnyValue paramKeyAnyValue, LocalizableMessage paramLocalizableMessage, Resource paramResource, ResourceAssociation paramResourceAssociation, CapabilityId paramCapabilityId, CapabilityInstance paramCapabilityInstance, CapabilityMetadata paramCapabilityMetadata, ConstraintInstance paramConstraintInstance, GenericTypeInfo paramGenericTypeInfo, PropertyInstance paramPropertyInstance, PropertyMetadata paramPropertyMetadata, TypeInfo paramTypeInfo, CapabilityMetadataPerCategory paramCapabilityMetadataPerCategory, CapabilitySchema paramCapabilitySchema, NamespaceInfo paramNamespaceInfo, VendorInfo paramVendorInfo, BuiltinGenericTypesEnum paramBuiltinGenericTypesEnum, BuiltinTypesEnum paramBuiltinTypesEnum, DiscreteSet paramDiscreteSet, Range paramRange, TimeSpan paramTimeSpan, TimeUnitEnum paramTimeUnitEnum, ComplianceResult paramComplianceResult, ComplianceStatusEnum paramComplianceStatusEnum, ComplianceSubject paramComplianceSubject, OperationalStatus paramOperationalStatus, PolicyStatus paramPolicyStatus, CapacityMetric paramCapacityMetric, ContainerUsage paramContainerUsage, PlacementSolution paramPlacementSolution, ProvisioningSubject paramProvisioningSubject, SubjectAssignment paramSubjectAssignment, CapabilityConstraints paramCapabilityConstraints, DefaultProfile paramDefaultProfile, StorageProfile paramStorageProfile, SubProfile paramSubProfile, SubProfileWithCandidates paramSubProfileWithCandidates)
    throws InactiveProvider, ActivateProviderFailed, VasaProviderBusy;
  
  /**
   * Takes one parameter of each of the backing-pool, statistics and virtual-volume data types,
   * including the batch result, bind, snapshot, protocol endpoint and task types, and declares the
   * statistics, profile, snapshot, resource and cancellation faults that the virtual volume
   * operations below also declare.
   */
  public abstract int masterMethod3(BackingConfig paramBackingConfig, BackingStoragePool paramBackingStoragePool, BackingStoragePoolTypeEnum paramBackingStoragePoolTypeEnum, EntitySet paramEntitySet, StorageDrsMigrationCapabilityResult paramStorageDrsMigrationCapabilityResult, ArrayStatisticsManifest paramArrayStatisticsManifest, AssociatedStatistics paramAssociatedStatistics, CounterCollectedTypeEnum paramCounterCollectedTypeEnum, CounterInfo paramCounterInfo, CounterNameEnum paramCounterNameEnum, CounterTypeEnum paramCounterTypeEnum, CounterUnitEnum paramCounterUnitEnum, EntityStatisticsManifest paramEntityStatisticsManifest, BatchErrorResult paramBatchErrorResult, BatchReturnStatus paramBatchReturnStatus, BatchReturnStatusArray paramBatchReturnStatusArray, BatchVirtualVolumeHandleResult paramBatchVirtualVolumeHandleResult, BindContextEnum paramBindContextEnum, ContainerSpaceStats paramContainerSpaceStats, InBandBindCapabilityEnum paramInBandBindCapabilityEnum, PrepareSnapshotResult paramPrepareSnapshotResult, ProtocolEndpoint paramProtocolEndpoint, ProtocolEndpointAuthEnum paramProtocolEndpointAuthEnum, ProtocolEndpointInbandId paramProtocolEndpointInbandId, ProtocolEndpointTypeEnum paramProtocolEndpointTypeEnum, QueryConstraint paramQueryConstraint, RebindEvent paramRebindEvent, SnapTypeEnum paramSnapTypeEnum, SpaceStats paramSpaceStats, TaskInfo paramTaskInfo, TaskStateEnum paramTaskStateEnum, UnbindContextEnum paramUnbindContextEnum, VirtualVolumeBitmapResult paramVirtualVolumeBitmapResult, VirtualVolumeHandle paramVirtualVolumeHandle, VirtualVolumeInfo paramVirtualVolumeInfo, VirtualVolumeTypeEnum paramVirtualVolumeTypeEnum, VirtualVolumeUnsharedChunksResult paramVirtualVolumeUnsharedChunksResult)
    throws InvalidStatisticsContext, TooMany, InvalidProfile, IncompatibleVolume, Timeout, SnapshotTooMany, ResourceInUse, NotCancellable, PermissionDenied, OutOfResource;
  
  /**
   * Takes the line-of-service, migration, policy id, placement, replication and alarm-filter types
   * as parameters, and also the eight replication fault classes AlreadyDone,
   * InvalidFunctionTarget, InvalidReplicationState, NoReplicationTarget, NoValidReplica,
   * PeerNotReachable, ReplicationFault and SyncOngoing as plain arguments. None of the replication
   * operations below declares those eight in a throws clause, so this signature is the only place
   * in the interface where they appear.
   */
  public abstract int masterMethod4(AdditionalParamSpec paramAdditionalParamSpec, AlarmFilter paramAlarmFilter, AlarmResult paramAlarmResult, LineOfServiceEnum paramLineOfServiceEnum, LineOfServiceInfo paramLineOfServiceInfo, NonVaioDataServiceInfo paramNonVaioDataServiceInfo, VaioDataServiceInfo paramVaioDataServiceInfo, DiskReplicaMapping paramDiskReplicaMapping, DiskStoragePolicyContainerMapping paramDiskStoragePolicyContainerMapping, MigrationDeviceError paramMigrationDeviceError, MigrationErrorResult paramMigrationErrorResult, MigrationGroupResult paramMigrationGroupResult, MigrationHostMapping paramMigrationHostMapping, MigrationPrepareParam paramMigrationPrepareParam, MigrationPrepareSuccessResult paramMigrationPrepareSuccessResult, MigrationQuerySuccessResult paramMigrationQuerySuccessResult, ContainerId paramContainerId, DatastoreId paramDatastoreId, DeviceId paramDeviceId, PolicyReconfigurationOperation paramPolicyReconfigurationOperation, PolicyReconfigurationOperationType paramPolicyReconfigurationOperationType, ReconfiguredDiskInfo paramReconfiguredDiskInfo, ReconfiguredObjectInfo paramReconfiguredObjectInfo, ReconfiguredVirtualMachineInfo paramReconfiguredVirtualMachineInfo, VASAContainerId paramVASAContainerId, VVolId paramVVolId, VirtualDiskId paramVirtualDiskId, VirtualDiskKey paramVirtualDiskKey, VirtualMachineFilePath paramVirtualMachineFilePath, VirtualMachineId paramVirtualMachineId, VirtualMachineUUID paramVirtualMachineUUID, MatchingContainerInfo paramMatchingContainerInfo, MatchingSubject paramMatchingSubject, MatchingSubjectType paramMatchingSubjectType, ProvisioningResource paramProvisioningResource, ProvisioningResourceUsage paramProvisioningResourceUsage, QueryPolicyResult paramQueryPolicyResult, DeviceGroupId paramDeviceGroupId, FailoverParam paramFailoverParam, FailoverPolicyAssociation paramFailoverPolicyAssociation, FailoverSuccessResult paramFailoverSuccessResult, FaultDomainId paramFaultDomainId, FaultDomainInfo paramFaultDomainInfo, GroupErrorResult paramGroupErrorResult, GroupInfo paramGroupInfo, GroupOperationResult paramGroupOperationResult, GroupOperationResultArray paramGroupOperationResultArray, MatchingRemoteTargetInfo paramMatchingRemoteTargetInfo, PointInTimeReplicaId paramPointInTimeReplicaId, PointInTimeReplicaInfo paramPointInTimeReplicaInfo, PromoteParam paramPromoteParam, QueryFaultDomainResult paramQueryFaultDomainResult, QueryPointInTimeReplicaParam paramQueryPointInTimeReplicaParam, QueryPointInTimeReplicaSuccessResult paramQueryPointInTimeReplicaSuccessResult, QueryPointInTimeReplicaSummaryResult paramQueryPointInTimeReplicaSummaryResult, QueryReplicationGroupSuccessResult paramQueryReplicationGroupSuccessResult, QueryReplicationPeerResult paramQueryReplicationPeerResult, RecoveredDevice paramRecoveredDevice, RecoveredDiskInfo paramRecoveredDiskInfo, RecoveredTargetGroupMemberInfo paramRecoveredTargetGroupMemberInfo, ReplicaId paramReplicaId, ReplicaIntervalQueryResult paramReplicaIntervalQueryResult, ReplicaQueryIntervalParam paramReplicaQueryIntervalParam, ReplicationGroupFailoverData paramReplicationGroupFailoverData, ReplicationGroupId paramReplicationGroupId, ReplicationSpec paramReplicationSpec, ReplicationStateEnum paramReplicationStateEnum, ReplicationTargetInfo paramReplicationTargetInfo, ReverseReplicationSuccessResult paramReverseReplicationSuccessResult, SourceGroupInfo paramSourceGroupInfo, SourceGroupMemberInfo paramSourceGroupMemberInfo, SyncReplicationGroupSuccessResult paramSyncReplicationGroupSuccessResult, TargetDeviceId paramTargetDeviceId, TargetGroupInfo paramTargetGroupInfo, TargetGroupMemberInfo paramTargetGroupMemberInfo, TargetToSourceInfo paramTargetToSourceInfo, TestFailoverParam paramTestFailoverParam, AlreadyDone paramAlreadyDone, InvalidFunctionTarget paramInvalidFunctionTarget, InvalidReplicationState paramInvalidReplicationState, NoReplicationTarget paramNoReplicationTarget, NoValidReplica paramNoValidReplica, PeerNotReachable paramPeerNotReachable, ReplicationFault paramReplicationFault, SyncOngoing paramSyncOngoing)
    throws VasaFault, ParentNotReplicated, PriorSnapshotsNotReplicated, ContainerNamespaceMismatch, OutOfProvisioningResource, DuplicateEntry;
  
  /**
   * Takes three strings sent as userName, password and newCertificate and returns a
   * VasaProviderInfo, the same result type as setContext and registerCACertificatesAndCRLs. Bad
   * credentials and a bad certificate are reported through separate faults, InvalidLogin and
   * InvalidCertificate.
   */
  public abstract VasaProviderInfo registerVASACertificate(@WebParam(name="userName") String paramString1, @WebParam(name="password") String paramString2, @WebParam(name="newCertificate") String paramString3)
    throws InvalidCertificate, InvalidLogin, InvalidSession, StorageFault;
  
  /**
   * Takes only the certificate string, sent as existingCertificate, and no user name or password,
   * unlike registerVASACertificate. It returns nothing, so success is signalled only by the
   * absence of a fault.
   */
  public abstract void unregisterVASACertificate(@WebParam(name="existingCertificate") String paramString)
    throws InvalidCertificate, InvalidSession, StorageFault;
  
  /**
   * Takes no arguments and returns an array of MessageCatalog. Its only declared faults are
   * InvalidSession and StorageFault.
   */
  public abstract MessageCatalog[] queryCatalog()
    throws InvalidSession, StorageFault;
  
  /**
   * Sends a UsageContext under the name usageContext and returns a VasaProviderInfo.
   * InvalidArgument is declared for a rejected context.
   */
  public abstract VasaProviderInfo setContext(@WebParam(name="usageContext") UsageContext paramUsageContext)
    throws InvalidArgument, InvalidSession, StorageFault;
  
  /**
   * The entity type is a plain String sent as entityType rather than an EntityTypeEnum, so an
   * unknown type can only be rejected at run time, through InvalidArgument. The count is returned
   * as an int and therefore cannot exceed 2,147,483,647.
   */
  public abstract int getNumberOfEntities(@WebParam(name="entityType") String paramString)
    throws InvalidArgument, InvalidSession, StorageFault;
  
  /**
   * Uses the same String entityType parameter as getNumberOfEntities but returns the identifiers
   * as a String array instead of a count.
   */
  public abstract String[] queryUniqueIdentifiersForEntity(@WebParam(name="entityType") String paramString)
    throws InvalidArgument, InvalidSession, StorageFault;
  
  /**
   * Takes an array of ids sent as arrayUniqueId. Unlike the processor, port, LUN and file system
   * queries that follow, it does not declare NotImplemented.
   */
  public abstract StorageArray[] queryArrays(@WebParam(name="arrayUniqueId") String[] paramArrayOfString)
    throws InvalidArgument, InvalidSession, StorageFault;
  
  /**
   * Takes processor ids sent as spUniqueId; the same wire name is used by
   * queryAssociatedPortsForProcessor.
   */
  public abstract StorageProcessor[] queryStorageProcessors(@WebParam(name="spUniqueId") String[] paramArrayOfString)
    throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;
  
  /**
   * Takes port ids sent as portUniqueId; the same wire name is used by queryAssociatedLunsForPort.
   */
  public abstract StoragePort[] queryStoragePorts(@WebParam(name="portUniqueId") String[] paramArrayOfString)
    throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;
  
  /**
   * Takes one array id as a single String, not an array, and returns a String array with the same
   * element type that queryStorageLuns accepts. It declares NotFound, which the array-taking
   * entity queries above do not.
   */
  public abstract String[] queryUniqueIdentifiersForLuns(@WebParam(name="arrayUniqueId") String paramString)
    throws InvalidArgument, InvalidSession, NotFound, NotImplemented, StorageFault;
  
  /**
   * Takes LUN ids sent as lunUniqueId, the same wire name that queryAssociatedCapabilityForLun
   * uses.
   */
  public abstract StorageLun[] queryStorageLuns(@WebParam(name="lunUniqueId") String[] paramArrayOfString)
    throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;
  
  /**
   * Takes a single String but sends it as fsUniqueId, the wire name that queryStorageFileSystems
   * and queryAssociatedCapabilityForFileSystem use for their String arrays. Like the LUN id query,
   * it declares NotFound.
   */
  public abstract String[] queryUniqueIdentifiersForFileSystems(@WebParam(name="fsUniqueId") String paramString)
    throws InvalidArgument, InvalidSession, NotFound, NotImplemented, StorageFault;
  
  /**
   * Takes file system ids as a String array and returns StorageFileSystem objects.
   */
  public abstract StorageFileSystem[] queryStorageFileSystems(@WebParam(name="fsUniqueId") String[] paramArrayOfString)
    throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;
  
  /**
   * Takes capability ids sent as capabilityUniqueId and returns StorageCapability objects.
   */
  public abstract StorageCapability[] queryStorageCapabilities(@WebParam(name="capabilityUniqueId") String[] paramArrayOfString)
    throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;
  
  /**
   * Each of the five association queries that begin here takes a String array of ids and returns
   * VasaAssociationObject items, so one result type serves every pair of entity kinds. This one is
   * keyed by arrayUniqueId.
   */
  public abstract VasaAssociationObject[] queryAssociatedProcessorsForArray(@WebParam(name="arrayUniqueId") String[] paramArrayOfString)
    throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;
  
  /**
   * Keyed by spUniqueId, the wire name that queryStorageProcessors also uses.
   */
  public abstract VasaAssociationObject[] queryAssociatedPortsForProcessor(@WebParam(name="spUniqueId") String[] paramArrayOfString)
    throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;
  
  /**
   * Keyed by portUniqueId, the wire name that queryStoragePorts also uses.
   */
  public abstract VasaAssociationObject[] queryAssociatedLunsForPort(@WebParam(name="portUniqueId") String[] paramArrayOfString)
    throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;
  
  /**
   * Keyed by lunUniqueId, the wire name that queryStorageLuns also uses.
   */
  public abstract VasaAssociationObject[] queryAssociatedCapabilityForLun(@WebParam(name="lunUniqueId") String[] paramArrayOfString)
    throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;
  
  /**
   * Keyed by fsUniqueId, the wire name that queryStorageFileSystems also uses.
   */
  public abstract VasaAssociationObject[] queryAssociatedCapabilityForFileSystem(@WebParam(name="fsUniqueId") String[] paramArrayOfString)
    throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;
  
  /**
   * The position is a primitive long sent as lastEventId, so a caller cannot pass null and must
   * always supply a number. LostEvent is declared only here and in masterMethod1.
   */
  public abstract StorageEvent[] getEvents(@WebParam(name="lastEventId") long paramLong)
    throws InvalidArgument, InvalidSession, LostEvent, StorageFault;
  
  /**
   * Same shape as getEvents, with lastAlarmId and LostAlarm in place of the event id and event
   * fault. Compare getActiveAlarm, which selects alarms through an AlarmFilter instead of an id.
   */
  public abstract StorageAlarm[] getAlarms(@WebParam(name="lastAlarmId") long paramLong)
    throws InvalidArgument, InvalidSession, LostAlarm, StorageFault;
  
  /**
   * Takes two ids sent as srcUniqueId and dstUniqueId plus an entityType string and returns a
   * single boolean. queryDrsMigrationCapabilityForPerformanceEx takes a String array instead and
   * returns a StorageDrsMigrationCapabilityResult.
   */
  public abstract boolean queryDRSMigrationCapabilityForPerformance(@WebParam(name="srcUniqueId") String paramString1, @WebParam(name="dstUniqueId") String paramString2, @WebParam(name="entityType") String paramString3)
    throws InvalidArgument, InvalidSession, NotFound, StorageFault;
  
  /**
   * Takes schema ids and returns CapabilitySchema objects. From here on most operations also
   * declare InactiveProvider and VasaProviderBusy alongside the session and storage faults.
   */
  public abstract CapabilitySchema[] queryCapabilityMetadata(@WebParam(name="schemaId") String[] paramArrayOfString)
    throws InvalidSession, NotFound, StorageFault, InactiveProvider, VasaProviderBusy;
  
  /**
   * Marked Deprecated, so callers get a compiler warning, but implementations must still provide
   * it. It takes profile ids and returns StorageProfile objects.
   */
  @Deprecated
  public abstract StorageProfile[] queryCapabilityProfile(@WebParam(name="profileId") String[] paramArrayOfString)
    throws InvalidSession, NotFound, StorageFault, InactiveProvider, VasaProviderBusy;
  
  /**
   * Takes one container id as a String and an array of entity type strings, and returns
   * DefaultProfile objects.
   */
  public abstract DefaultProfile[] queryDefaultProfileForStorageContainer(@WebParam(name="containerId") String paramString, @WebParam(name="entityType") String[] paramArrayOfString)
    throws InvalidArgument, InvalidSession, NotFound, StorageFault, InactiveProvider, VasaProviderBusy;
  
  /**
   * Marked Deprecated; it takes resource ids and returns ResourceAssociation objects.
   */
  @Deprecated
  public abstract ResourceAssociation[] queryCapabilityProfileForResource(@WebParam(name="resourceId") String[] paramArrayOfString)
    throws InvalidArgument, InvalidSession, NotFound, StorageFault, InactiveProvider, VasaProviderBusy;
  
  /**
   * Takes ComplianceSubject objects rather than id strings, sent under the name compliance, and
   * returns ComplianceResult objects.
   */
  public abstract ComplianceResult[] queryComplianceResult(@WebParam(name="compliance") ComplianceSubject[] paramArrayOfComplianceSubject)
    throws InvalidArgument, InvalidSession, NotFound, StorageFault, InactiveProvider, VasaProviderBusy;
  
  /**
   * Declares neither InactiveProvider nor NotFound, unlike queryStorageContainerForArray. It takes
   * a String array with the same element type that queryStorageContainerForArray returns.
   */
  public abstract StorageContainer[] queryStorageContainer(@WebParam(name="containerId") String[] paramArrayOfString)
    throws InvalidSession, StorageFault, NotImplemented, VasaProviderBusy;
  
  /**
   * Takes one array id and returns container ids as strings.
   */
  public abstract String[] queryStorageContainerForArray(@WebParam(name="arrayId") String paramString)
    throws InvalidSession, NotFound, StorageFault, InvalidArgument, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Marked Deprecated. It returns void, whereas activateProviderEx returns a TaskInfo.
   */
  @Deprecated
  public abstract void activateProvider(@WebParam(name="entityId") String paramString)
    throws InvalidArgument, InvalidSession, StorageFault, VasaProviderBusy;
  
  /**
   * Marked Deprecated. ActivateProviderFailed is declared only here and in masterMethod2.
   */
  @Deprecated
  public abstract TaskInfo activateProviderEx(@WebParam(name="activationSpec") ActivationSpec paramActivationSpec)
    throws InvalidArgument, InvalidSession, StorageFault, ActivateProviderFailed, VasaProviderBusy;
  
  /**
   * Takes one container id and an array of profile ids sent as capabilityProfileId, and returns
   * ContainerSpaceStats objects.
   */
  public abstract ContainerSpaceStats[] spaceStatsForStorageContainer(@WebParam(name="containerId") String paramString, @WebParam(name="capabilityProfileId") String[] paramArrayOfString)
    throws InvalidSession, NotFound, InvalidArgument, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Returns protocol endpoint ids as strings for one array; queryProtocolEndpoint takes a String
   * array of the same element type.
   */
  public abstract String[] queryProtocolEndpointForArray(@WebParam(name="arrayId") String paramString)
    throws InvalidSession, StorageFault, NotFound, InvalidArgument, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Takes endpoint ids sent as peId and returns ProtocolEndpoint objects. Unlike setPEContext, it
   * declares InactiveProvider.
   */
  public abstract ProtocolEndpoint[] queryProtocolEndpoint(@WebParam(name="peId") String[] paramArrayOfString)
    throws InvalidSession, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Takes QueryConstraint objects sent as searchConstraint and returns virtual volume ids as
   * strings. queryVirtualVolumeInfo and spaceStatsForVirtualVolume take arrays of the same element
   * type.
   */
  public abstract String[] queryVirtualVolume(@WebParam(name="searchConstraint") QueryConstraint[] paramArrayOfQueryConstraint)
    throws InvalidSession, InvalidArgument, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Declares TooMany, so an implementation can reject a request that holds too many ids instead of
   * returning partial results.
   */
  public abstract VirtualVolumeInfo[] queryVirtualVolumeInfo(@WebParam(name="vvolId") String[] paramArrayOfString)
    throws InvalidSession, StorageFault, TooMany, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Takes the same vvolId array shape as queryVirtualVolumeInfo and also declares TooMany.
   */
  public abstract SpaceStats[] spaceStatsForVirtualVolume(@WebParam(name="vvolId") String[] paramArrayOfString)
    throws InvalidSession, TooMany, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * The size is a primitive long sent as sizeInMB; a 10 GiB volume, for example, is 10 times 1024,
   * which gives 10240. The volume type is a plain string sent as vvolType rather than a
   * VirtualVolumeTypeEnum. The result is a TaskInfo and not the new volume itself.
   */
  public abstract TaskInfo createVirtualVolume(@WebParam(name="containerId") String paramString1, @WebParam(name="vvolType") String paramString2, @WebParam(name="storageProfile") StorageProfile paramStorageProfile, @WebParam(name="sizeInMB") long paramLong, @WebParam(name="metadata") NameValuePair[] paramArrayOfNameValuePair, @WebParam(name="containerCookie") String paramString3)
    throws InvalidSession, NotFound, PermissionDenied, StorageFault, InvalidArgument, OutOfResource, InvalidProfile, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Takes a new size in MB and a containerCookie string. It declares NotSupported and
   * ResourceInUse as well as OutOfResource, unlike createVirtualVolume.
   */
  public abstract TaskInfo resizeVirtualVolume(@WebParam(name="vvolId") String paramString1, @WebParam(name="sizeInMB") long paramLong, @WebParam(name="containerCookie") String paramString2)
    throws InvalidSession, NotFound, InvalidArgument, PermissionDenied, NotSupported, ResourceInUse, OutOfResource, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Takes a target container id sent as newContainerId and an optional new StorageProfile, and
   * returns a TaskInfo.
   */
  public abstract TaskInfo cloneVirtualVolume(@WebParam(name="vvolId") String paramString1, @WebParam(name="newContainerId") String paramString2, @WebParam(name="newProfile") StorageProfile paramStorageProfile, @WebParam(name="metadata") NameValuePair[] paramArrayOfNameValuePair, @WebParam(name="containerCookie") String paramString3)
    throws InvalidSession, PermissionDenied, NotFound, InvalidArgument, NotSupported, ResourceInUse, OutOfResource, InvalidProfile, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Takes no target container id, unlike cloneVirtualVolume, and declares SnapshotTooMany, which
   * cloneVirtualVolume does not.
   */
  public abstract TaskInfo fastCloneVirtualVolume(@WebParam(name="vvolId") String paramString1, @WebParam(name="newProfile") StorageProfile paramStorageProfile, @WebParam(name="metadata") NameValuePair[] paramArrayOfNameValuePair, @WebParam(name="containerCookie") String paramString2)
    throws InvalidSession, PermissionDenied, NotFound, InvalidArgument, NotSupported, ResourceInUse, OutOfResource, InvalidProfile, SnapshotTooMany, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Takes the volume id and a snapshot volume id; IncompatibleVolume is declared for a pair the
   * implementation cannot revert between.
   */
  public abstract TaskInfo revertVirtualVolume(@WebParam(name="vvolId") String paramString1, @WebParam(name="snapshotVvolId") String paramString2, @WebParam(name="containerCookie") String paramString3)
    throws InvalidSession, PermissionDenied, NotFound, InvalidArgument, NotSupported, ResourceInUse, IncompatibleVolume, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Declares InvalidProfile and OutOfResource but not NotImplemented, unlike most of the virtual
   * volume operations around it.
   */
  public abstract TaskInfo updateStorageProfileForVirtualVolume(@WebParam(name="vvolId") String paramString1, @WebParam(name="newStorageProfile") StorageProfile paramStorageProfile, @WebParam(name="containerCookie") String paramString2)
    throws InvalidArgument, InvalidSession, PermissionDenied, NotFound, NotSupported, ResourceInUse, StorageFault, InactiveProvider, OutOfResource, InvalidProfile, VasaProviderBusy;
  
  /**
   * The snapshot type is a plain string sent as snapType rather than a SnapTypeEnum. It returns a
   * TaskInfo; PrepareSnapshotResult appears in this interface only as a masterMethod3 parameter.
   */
  public abstract TaskInfo prepareToSnapshotVirtualVolume(@WebParam(name="vvolId") String paramString1, @WebParam(name="storageProfile") StorageProfile paramStorageProfile, @WebParam(name="containerCookie") String paramString2, @WebParam(name="snapType") String paramString3)
    throws InvalidSession, PermissionDenied, NotFound, InvalidArgument, NotSupported, ResourceInUse, StorageFault, SnapshotTooMany, OutOfResource, NotImplemented, InactiveProvider, InvalidProfile, VasaProviderBusy;
  
  /**
   * Binds a batch of volume ids in one call and returns BatchVirtualVolumeHandleResult objects.
   * NoAvailablePaths is declared only here and in masterMethod1.
   */
  public abstract BatchVirtualVolumeHandleResult[] bindVirtualVolume(@WebParam(name="vvolId") String[] paramArrayOfString, @WebParam(name="bindContext") String paramString1, @WebParam(name="containerCookie") String paramString2)
    throws InvalidSession, PermissionDenied, InvalidArgument, TooMany, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy, NoAvailablePaths;
  
  /**
   * Updates one volume's metadata with name-value pairs and returns void.
   * updateVirtualVolumeMetadataEx is the batch form, taking VirtualVolumeInfo objects and
   * returning BatchReturnStatus objects.
   */
  public abstract void updateVirtualVolumeMetaData(@WebParam(name="vvolId") String paramString1, @WebParam(name="keyValuePair") NameValuePair[] paramArrayOfNameValuePair, @WebParam(name="containerCookie") String paramString2)
    throws InvalidSession, PermissionDenied, NotFound, InvalidArgument, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Takes VirtualVolumeHandle objects rather than volume id strings, so callers need handles, a
   * type that also appears in bind results, and not just ids. The unbind context is a plain string
   * rather than an UnbindContextEnum.
   */
  public abstract BatchReturnStatus[] unbindVirtualVolume(@WebParam(name="vvolHandle") VirtualVolumeHandle[] paramArrayOfVirtualVolumeHandle, @WebParam(name="unbindContext") String paramString)
    throws InvalidSession, NotFound, InvalidArgument, TooMany, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Returns void, so unlike createVirtualVolume it gives no TaskInfo to follow. ResourceInUse is
   * declared for a volume the implementation will not delete.
   */
  public abstract void deleteVirtualVolume(@WebParam(name="vvolId") String paramString1, @WebParam(name="containerCookie") String paramString2)
    throws InvalidSession, PermissionDenied, NotFound, InvalidArgument, ResourceInUse, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Takes one host id sent as hostUuid and returns void.
   */
  public abstract void unbindAllVirtualVolumesFromHost(@WebParam(name="hostUuid") String paramString)
    throws InvalidSession, NotFound, InvalidArgument, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * The reverse grouping of unbindAllVirtualVolumesFromHost: it takes volume ids and returns batch
   * statuses, and declares TooMany for oversized batches.
   */
  public abstract BatchReturnStatus[] unbindVirtualVolumeFromAllHost(@WebParam(name="vvolId") String[] paramArrayOfString)
    throws InvalidSession, NotFound, InvalidArgument, TooMany, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Takes VirtualVolumeInfo objects sent as snapshotInfo and a primitive long sent as timeoutMS;
   * 30 seconds, for example, is 30000. The Timeout fault is declared alongside TooMany.
   */
  public abstract BatchReturnStatus[] snapshotVirtualVolume(@WebParam(name="snapshotInfo") VirtualVolumeInfo[] paramArrayOfVirtualVolumeInfo, @WebParam(name="timeoutMS") long paramLong, @WebParam(name="containerCookie") String paramString)
    throws InvalidSession, PermissionDenied, NotFound, InvalidArgument, NotSupported, ResourceInUse, StorageFault, Timeout, TooMany, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * All three longs are in bytes, going by their wire names. For example, a 1 MiB segment
   * (1048576) with chunkSizeBytes 65536 covers 1048576 / 65536 = 16 chunks. IncompatibleVolume is
   * declared for a volume and base pair that cannot be compared.
   */
  public abstract VirtualVolumeBitmapResult unsharedBitmapVirtualVolume(@WebParam(name="vvolId") String paramString1, @WebParam(name="baseVvolId") String paramString2, @WebParam(name="segmentStartOffsetBytes") long paramLong1, @WebParam(name="segmentLengthBytes") long paramLong2, @WebParam(name="chunkSizeBytes") long paramLong3)
    throws InvalidSession, NotFound, InvalidArgument, NotSupported, IncompatibleVolume, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Same segment and chunk parameters as unsharedBitmapVirtualVolume, but there is no base volume,
   * so IncompatibleVolume is not declared.
   */
  public abstract VirtualVolumeBitmapResult allocatedBitmapVirtualVolume(@WebParam(name="vvolId") String paramString, @WebParam(name="segmentStartOffsetBytes") long paramLong1, @WebParam(name="segmentLengthBytes") long paramLong2, @WebParam(name="chunkSizeBytes") long paramLong3)
    throws InvalidSession, NotFound, InvalidArgument, NotSupported, NotImplemented, StorageFault, InactiveProvider, VasaProviderBusy;
  
  /**
   * Takes a base volume and a byte segment like unsharedBitmapVirtualVolume, but has no
   * chunkSizeBytes and returns a VirtualVolumeUnsharedChunksResult instead of a bitmap result.
   */
  public abstract VirtualVolumeUnsharedChunksResult unsharedChunksVirtualVolume(@WebParam(name="vvolId") String paramString1, @WebParam(name="baseVvolId") String paramString2, @WebParam(name="segmentStartOffsetBytes") long paramLong1, @WebParam(name="segmentLengthBytes") long paramLong2)
    throws InvalidSession, NotFound, InvalidArgument, NotSupported, IncompatibleVolume, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Takes a container id and a user id and returns a single String.
   */
  public abstract String setStorageContainerContext(@WebParam(name="containerId") String paramString1, @WebParam(name="userId") String paramString2)
    throws InvalidSession, NotFound, StorageFault, InvalidArgument, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Takes a source volume, a source base volume and a destination volume, and declares
   * IncompatibleVolume for mismatched volumes. It returns a TaskInfo.
   */
  public abstract TaskInfo copyDiffsToVirtualVolume(@WebParam(name="srcVVolId") String paramString1, @WebParam(name="srcBaseVVolId") String paramString2, @WebParam(name="dstVVolId") String paramString3, @WebParam(name="containerCookie") String paramString4)
    throws InvalidSession, PermissionDenied, NotFound, InvalidArgument, NotSupported, IncompatibleVolume, ResourceInUse, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Takes ProtocolEndpoint objects sent as listOfHostPE and returns void. It declares neither
   * NotFound nor InactiveProvider.
   */
  public abstract void setPEContext(@WebParam(name="listOfHostPE") ProtocolEndpoint[] paramArrayOfProtocolEndpoint)
    throws InvalidSession, StorageFault, NotImplemented, VasaProviderBusy;
  
  /**
   * Returns every TaskInfo the implementation reports for one array id.
   */
  public abstract TaskInfo[] getCurrentTask(@WebParam(name="arrayId") String paramString)
    throws InvalidSession, NotFound, InvalidArgument, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Takes a task id string and returns a single TaskInfo.
   */
  public abstract TaskInfo getTaskUpdate(@WebParam(name="taskId") String paramString)
    throws InvalidSession, NotFound, InvalidArgument, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * NotCancellable is declared only here and in masterMethod3, so a refusal to cancel arrives as
   * its own fault type.
   */
  public abstract void cancelTask(@WebParam(name="taskId") String paramString)
    throws InvalidSession, NotCancellable, NotFound, InvalidArgument, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Takes volume ids and a destination host id sent as destHostId and returns a TaskInfo, while
   * the two related calls below return batch statuses.
   */
  public abstract TaskInfo prepareForBindingChange(@WebParam(name="vvolId") String[] paramArrayOfString, @WebParam(name="destHostId") String paramString)
    throws InvalidSession, InvalidArgument, NotFound, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Takes only volume ids, with no host id, and returns BatchReturnStatus objects.
   */
  public abstract BatchReturnStatus[] cancelBindingChange(@WebParam(name="vvolId") String[] paramArrayOfString)
    throws InvalidSession, InvalidArgument, NotFound, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Same parameter and result shape as cancelBindingChange.
   */
  public abstract BatchReturnStatus[] bindingChangeComplete(@WebParam(name="vvolId") String[] paramArrayOfString)
    throws InvalidSession, InvalidArgument, NotFound, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Takes and returns ArrayStatisticsManifest arrays under the same wire name,
   * arrayStatisticsManifest.
   */
  public abstract ArrayStatisticsManifest[] queryAssociatedStatisticsManifestForArray(@WebParam(name="arrayStatisticsManifest") ArrayStatisticsManifest[] paramArrayOfArrayStatisticsManifest)
    throws InvalidArgument, InvalidSession, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Takes the same manifest array type and returns void. InvalidStatisticsContext is declared for
   * a rejected context.
   */
  public abstract void setStatisticsContext(@WebParam(name="arrayStatisticsManifest") ArrayStatisticsManifest[] paramArrayOfArrayStatisticsManifest)
    throws InvalidArgument, InvalidSession, StorageFault, NotImplemented, InvalidStatisticsContext, InactiveProvider, VasaProviderBusy;
  
  /**
   * The entity type is a plain string sent as entityTypeName. It declares TooMany and
   * InvalidStatisticsContext.
   */
  public abstract AssociatedStatistics[] queryAssociatedStatisticsForEntity(@WebParam(name="entityTypeName") String paramString, @WebParam(name="entityId") String[] paramArrayOfString)
    throws InvalidArgument, InvalidSession, StorageFault, NotImplemented, TooMany, InvalidStatisticsContext, InactiveProvider, VasaProviderBusy;
  
  /**
   * Takes provider credentials and two string arrays, caRootCert and caCRL, and returns a
   * VasaProviderInfo. InvalidLogin is declared here just as in registerVASACertificate.
   */
  public abstract VasaProviderInfo registerCACertificatesAndCRLs(@WebParam(name="providerUserName") String paramString1, @WebParam(name="providerPassword") String paramString2, @WebParam(name="caRootCert") String[] paramArrayOfString1, @WebParam(name="caCRL") String[] paramArrayOfString2)
    throws InvalidCertificate, InvalidLogin, InvalidSession, StorageFault, VasaProviderBusy;
  
  /**
   * Takes no arguments and returns one String. PermissionDenied is declared for refused requests.
   */
  public abstract String requestCSR()
    throws InvalidSession, PermissionDenied, StorageFault, VasaProviderBusy;
  
  /**
   * Takes a certificate string sent as providerCert and a primitive boolean sent as forceApply, so
   * the flag is always sent explicitly.
   */
  public abstract void registerCASignedProviderCertificate(@WebParam(name="providerCert") String paramString, @WebParam(name="forceApply") boolean paramBoolean)
    throws InvalidSession, InvalidCertificate, PermissionDenied, StorageFault, VasaProviderBusy;
  
  /**
   * Takes the same caRootCert and caCRL arrays as registerCACertificatesAndCRLs but no
   * credentials, and returns void.
   */
  public abstract void refreshCACertificatesAndCRLs(@WebParam(name="caRootCert") String[] paramArrayOfString1, @WebParam(name="caCRL") String[] paramArrayOfString2)
    throws InvalidSession, InvalidCertificate, PermissionDenied, StorageFault, VasaProviderBusy;
  
  /**
   * Takes no arguments and returns the certificates as strings.
   */
  public abstract String[] queryCACertificates()
    throws InvalidSession, StorageFault, VasaProviderBusy;
  
  /**
   * Takes no arguments and returns the revocation lists as strings.
   */
  public abstract String[] queryCACertificateRevocationLists()
    throws InvalidSession, StorageFault, VasaProviderBusy;
  
  /**
   * Takes pool ids sent as storagePoolUniqueId and returns BackingStoragePool objects.
   */
  public abstract BackingStoragePool[] queryBackingStoragePools(@WebParam(name="storagePoolUniqueId") String[] paramArrayOfString)
    throws InvalidSession, InvalidArgument, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Takes entity ids and returns a single StorageDrsMigrationCapabilityResult, not one per id,
   * unlike the boolean queryDRSMigrationCapabilityForPerformance.
   */
  public abstract StorageDrsMigrationCapabilityResult queryDrsMigrationCapabilityForPerformanceEx(@WebParam(name="entityId") String[] paramArrayOfString)
    throws InvalidSession, InvalidArgument, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * The replication operations take typed ids such as ReplicationGroupId and FaultDomainId instead
   * of strings. This one returns GroupOperationResult objects, as queryPointInTimeReplica does.
   */
  public abstract GroupOperationResult[] queryReplicationGroup(@WebParam(name="groupId") ReplicationGroupId[] paramArrayOfReplicationGroupId)
    throws InvalidSession, InactiveProvider, VasaProviderBusy, StorageFault, NotImplemented;
  
  /**
   * Takes FaultDomainId objects and returns QueryReplicationPeerResult objects.
   */
  public abstract QueryReplicationPeerResult[] queryReplicationPeer(@WebParam(name="faultDomainId") FaultDomainId[] paramArrayOfFaultDomainId)
    throws InvalidSession, InactiveProvider, VasaProviderBusy, StorageFault, NotImplemented;
  
  /**
   * Takes FaultDomainId objects and a primitive boolean sent as immediateChildrenOnly, and returns
   * QueryFaultDomainResult objects.
   */
  public abstract QueryFaultDomainResult[] queryFaultDomain(@WebParam(name="faultDomainId") FaultDomainId[] paramArrayOfFaultDomainId, @WebParam(name="immediateChildrenOnly") boolean paramBoolean)
    throws InvalidSession, InactiveProvider, VasaProviderBusy, StorageFault, NotImplemented;
  
  /**
   * Takes group ids and one QueryPointInTimeReplicaParam that applies to the whole call.
   */
  public abstract GroupOperationResult[] queryPointInTimeReplica(@WebParam(name="groupId") ReplicationGroupId[] paramArrayOfReplicationGroupId, @WebParam(name="queryParam") QueryPointInTimeReplicaParam paramQueryPointInTimeReplicaParam)
    throws InvalidSession, InactiveProvider, VasaProviderBusy, StorageFault, NotImplemented;
  
  /**
   * Takes group ids and a pitName string and returns one TaskInfo for the whole request. TooMany
   * and OutOfResource are declared.
   */
  public abstract TaskInfo syncReplicationGroup(@WebParam(name="groupId") ReplicationGroupId[] paramArrayOfReplicationGroupId, @WebParam(name="pitName") String paramString)
    throws InvalidSession, InactiveProvider, VasaProviderBusy, OutOfResource, StorageFault, NotImplemented, TooMany;
  
  /**
   * Sends a FailoverParam, the same type failoverReplicationGroup takes, under the wire name
   * testFailoverParam. It is the only replication operation that declares InvalidArgument.
   */
  public abstract TaskInfo testFailoverReplicationGroupStart(@WebParam(name="testFailoverParam") FailoverParam paramFailoverParam)
    throws InvalidArgument, InvalidSession, InactiveProvider, VasaProviderBusy, OutOfResource, StorageFault, NotImplemented, TooMany;
  
  /**
   * Takes group ids and a primitive boolean sent as force. NotSupported is declared here and by no
   * other replication operation.
   */
  public abstract TaskInfo testFailoverReplicationGroupStop(@WebParam(name="groupId") ReplicationGroupId[] paramArrayOfReplicationGroupId, @WebParam(name="force") boolean paramBoolean)
    throws InvalidSession, InactiveProvider, VasaProviderBusy, OutOfResource, StorageFault, NotImplemented, TooMany, NotSupported;
  
  /**
   * Takes only group ids and returns a TaskInfo, with the same faults as syncReplicationGroup.
   */
  public abstract TaskInfo prepareFailoverReplicationGroup(@WebParam(name="groupId") ReplicationGroupId[] paramArrayOfReplicationGroupId)
    throws InvalidSession, InactiveProvider, VasaProviderBusy, OutOfResource, StorageFault, NotImplemented, TooMany;
  
  /**
   * Takes a FailoverParam sent as failoverParam and returns a TaskInfo.
   */
  public abstract TaskInfo failoverReplicationGroup(@WebParam(name="failoverParam") FailoverParam paramFailoverParam)
    throws InvalidSession, InactiveProvider, VasaProviderBusy, OutOfResource, StorageFault, NotImplemented, TooMany;
  
  /**
   * Takes a PromoteParam sent as promoteParam and returns a TaskInfo.
   */
  public abstract TaskInfo promoteReplicationGroup(@WebParam(name="promoteParam") PromoteParam paramPromoteParam)
    throws InvalidSession, InactiveProvider, VasaProviderBusy, OutOfResource, StorageFault, NotImplemented, TooMany;
  
  /**
   * Takes only group ids and returns a TaskInfo.
   */
  public abstract TaskInfo reverseReplicateGroup(@WebParam(name="groupId") ReplicationGroupId[] paramArrayOfReplicationGroupId)
    throws InvalidSession, InactiveProvider, VasaProviderBusy, OutOfResource, StorageFault, NotImplemented, TooMany;
  
  /**
   * Takes no arguments and returns ProvisioningResource objects.
   */
  public abstract ProvisioningResource[] queryResourceMetadata()
    throws InvalidSession, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Takes DeviceId objects and returns QueryPolicyResult objects.
   */
  public abstract QueryPolicyResult[] queryPolicy(@WebParam(name="deviceId") DeviceId[] paramArrayOfDeviceId)
    throws InvalidSession, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Takes a StorageProfile, a MatchingSubject and ContainerId objects, and declares InvalidProfile
   * for a profile the implementation rejects.
   */
  public abstract MatchingContainerInfo[] queryMatchingContainer(@WebParam(name="profile") StorageProfile paramStorageProfile, @WebParam(name="subject") MatchingSubject paramMatchingSubject, @WebParam(name="container") ContainerId[] paramArrayOfContainerId)
    throws InvalidArgument, InvalidProfile, InvalidSession, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;
  
  /**
   * Selects alarms through an AlarmFilter rather than the lastAlarmId position getAlarms uses, and
   * returns a single AlarmResult. It does not declare InactiveProvider.
   */
  public abstract AlarmResult getActiveAlarm(@WebParam(name="alarmFilter") AlarmFilter paramAlarmFilter)
    throws InvalidArgument, InvalidSession, NotImplemented, StorageFault, VasaProviderBusy;
  
  /**
   * The batch form of updateVirtualVolumeMetaData: it takes VirtualVolumeInfo objects and one
   * containerCookie, returns BatchReturnStatus objects, and declares TooMany.
   */
  public abstract BatchReturnStatus[] updateVirtualVolumeMetadataEx(@WebParam(name="vvolInfo") VirtualVolumeInfo[] paramArrayOfVirtualVolumeInfo, @WebParam(name="containerCookie") String paramString)
    throws InactiveProvider, InvalidArgument, InvalidSession, NotImplemented, StorageFault, TooMany, VasaProviderBusy;
  
  /**
   * Takes ReconfiguredObjectInfo objects sent as reconfigDetails and returns void.
   */
  public abstract void postPolicyReconfigureNotify(@WebParam(name="reconfigDetails") ReconfiguredObjectInfo[] paramArrayOfReconfiguredObjectInfo)
    throws InvalidSession, InvalidArgument, NotImplemented, VasaProviderBusy, InactiveProvider, StorageFault;
  
  /**
   * The migration operations share a migrationId string. This one takes a MigrationPrepareParam
   * with it and returns a TaskInfo.
   */
  public abstract TaskInfo migrationPrepare(@WebParam(name="migrationPrepareParam") MigrationPrepareParam paramMigrationPrepareParam, @WebParam(name="migrationId") String paramString)
    throws InvalidSession, InvalidArgument, NotFound, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy, NotSupported;
  
  /**
   * Takes DiskStoragePolicyContainerMapping objects sent as diskMapping, together with the
   * migrationId.
   */
  public abstract TaskInfo migrationQuery(@WebParam(name="diskMapping") DiskStoragePolicyContainerMapping[] paramArrayOfDiskStoragePolicyContainerMapping, @WebParam(name="migrationId") String paramString)
    throws InvalidSession, InvalidArgument, NotFound, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy, NotSupported;
  
  /**
   * Returns void rather than a TaskInfo and is the only migration operation that declares Timeout.
   */
  public abstract void migrationSwitchover(@WebParam(name="migrationId") String paramString)
    throws InvalidSession, InvalidArgument, NotFound, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy, NotSupported, Timeout;
  
  /**
   * Takes only the migrationId and returns a TaskInfo.
   */
  public abstract TaskInfo migrationComplete(@WebParam(name="migrationId") String paramString)
    throws InvalidSession, InvalidArgument, NotFound, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy, NotSupported;
  
  /**
   * Same signature shape as migrationComplete.
   */
  public abstract TaskInfo migrationCancel(@WebParam(name="migrationId") String paramString)
    throws InvalidSession, InvalidArgument, NotFound, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy, NotSupported;
  
  /**
   * Takes no migrationId or other argument and returns a TaskInfo; like every migration operation,
   * it declares NotSupported.
   */
  public abstract TaskInfo migrationCleanupAll()
    throws InvalidSession, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy, NotSupported;
}
