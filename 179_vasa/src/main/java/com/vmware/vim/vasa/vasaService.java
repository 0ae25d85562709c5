/*
 * Declares the remote-call contract of a storage provider service. Its methods query arrays,
 * processors, ports, LUNs, file systems, capabilities, containers, protocol endpoints and virtual
 * volumes, manage provider and CA certificates, and start, track or batch volume operations. Every
 * parameter outside the three masterMethod declarations carries a JAX-WS @WebParam that fixes its
 * message part name and sets an empty target namespace, so renaming a Java parameter does not
 * change the wire name. Failures reach callers only through the checked fault types each method
 * declares. Many volume-changing calls return TaskInfo, the same type getTaskUpdate and
 * getCurrentTask return, and batch calls return arrays of status or result objects. The interface
 * holds no state.
 */
package com.vmware.vim.vasa;

import com.vmware.vim.vasa.data.ActivationSpec;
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
import com.vmware.vim.vasa.data.policy.ExtendedElementDescription;
import com.vmware.vim.vasa.data.policy.KeyAnyValue;
import com.vmware.vim.vasa.data.policy.LocalizableMessage;
import com.vmware.vim.vasa.data.policy.Resource;
import com.vmware.vim.vasa.data.policy.ResourceAssociation;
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
import com.vmware.vim.vasa.data.policy.placement.PlacementSolution;
import com.vmware.vim.vasa.data.policy.placement.ProvisioningSubject;
import com.vmware.vim.vasa.data.policy.placement.SubjectAssignment;
import com.vmware.vim.vasa.data.policy.profile.CapabilityConstraints;
import com.vmware.vim.vasa.data.policy.profile.DefaultProfile;
import com.vmware.vim.vasa.data.policy.profile.StorageProfile;
import com.vmware.vim.vasa.data.policy.profile.SubProfile;
import com.vmware.vim.vasa.data.policy.profile.SubProfileWithCandidates;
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
import com.vmware.vim.vasa.fault.NotCancellable;
import com.vmware.vim.vasa.fault.NotFound;
import com.vmware.vim.vasa.fault.NotImplemented;
import com.vmware.vim.vasa.fault.NotSupported;
import com.vmware.vim.vasa.fault.OutOfResource;
import com.vmware.vim.vasa.fault.PermissionDenied;
import com.vmware.vim.vasa.fault.ResourceInUse;
import com.vmware.vim.vasa.fault.SnapshotTooMany;
import com.vmware.vim.vasa.fault.StorageFault;
import com.vmware.vim.vasa.fault.Timeout;
import com.vmware.vim.vasa.fault.TooMany;
import com.vmware.vim.vasa.fault.VasaProviderBusy;

import javax.jws.WebParam;

/**
 * The lowercase type name is used as it stands, including as the type of a masterMethod1
 * parameter. An implementing class may declare fewer checked faults than a method lists here, but
 * never additional checked ones, so adding a fault to a signature widens what every caller must
 * handle.
 */
public interface vasaService {

    /**
     * Takes a String[] of IDs and returns StorageProcessor[]. This String[]-in, typed-array-out
     * shape repeats in queryArrays, queryStoragePorts, queryStorageLuns, queryStorageFileSystems
     * and queryStorageCapabilities. Declaring NotImplemented gives an implementation a fault to
     * signal that it does not support this query.
     */
    StorageProcessor[] queryStorageProcessors(@javax.jws.WebParam(name = "spUniqueId", targetNamespace = "") java.lang.String[] spUniqueId)
            throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;

    /**
     * The result is a primitive boolean, so it can never be null, and any failure has to surface
     * as one of the four declared faults. The entity type travels as a plain String rather than
     * EntityTypeEnum, so the Java type does not check its value.
     * queryDrsMigrationCapabilityForPerformanceEx is the array-based variant of this call.
     */
    boolean queryDRSMigrationCapabilityForPerformance(@javax.jws.WebParam(name = "srcUniqueId", targetNamespace = "") java.lang.String srcUniqueId,
                                                     @javax.jws.WebParam(name = "dstUniqueId", targetNamespace = "") java.lang.String dstUniqueId,
                                                     @javax.jws.WebParam(name = "entityType", targetNamespace = "") java.lang.String entityType)
            throws InvalidArgument, InvalidSession, NotFound, StorageFault;

    /**
     * Takes one String and returns a String[]. That array is type-compatible with the String[]
     * containerId parameter of queryStorageContainer, so the two can be chained without
     * conversion. queryProtocolEndpointForArray and queryProtocolEndpoint follow the same pattern.
     */
    java.lang.String[] queryStorageContainerForArray(@javax.jws.WebParam(name = "arrayId", targetNamespace = "") java.lang.String arrayId)
            throws InvalidSession, NotFound, StorageFault, InvalidArgument, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Takes no arguments and declares only InvalidSession and StorageFault, so callers do not need
     * to handle NotImplemented or InvalidArgument here.
     */
    MessageCatalog[] queryCatalog()
            throws InvalidSession, StorageFault;

    /**
     * Returns void, so success shows only as the absence of a thrown fault. The certificate is one
     * String, the same form registerVASACertificate takes for newCertificate.
     */
    void unregisterVASACertificate(@javax.jws.WebParam(name = "existingCertificate", targetNamespace = "") java.lang.String existingCertificate)
            throws InvalidCertificate, InvalidSession, StorageFault;

    /**
     * Returns a primitive int, so an implementation cannot answer with null and must throw one of
     * the three declared faults instead. The entity type is a String rather than EntityTypeEnum,
     * matching queryUniqueIdentifiersForEntity.
     */
    int getNumberOfEntities(@javax.jws.WebParam(name = "entityType", targetNamespace = "") java.lang.String entityType)
            throws InvalidArgument, InvalidSession, StorageFault;

    /**
     * Takes a single String, not an array, and returns a String[]. The signature allows a NotFound
     * fault, an empty array or a null array, so callers should be ready for all three.
     */
    java.lang.String[] queryUniqueIdentifiersForFileSystems(@javax.jws.WebParam(name = "fsUniqueId", targetNamespace = "") java.lang.String fsUniqueId)
            throws InvalidArgument, InvalidSession, NotFound, NotImplemented, StorageFault;

    /**
     * Same single-String-in, String[]-out shape and same five declared faults as
     * queryUniqueIdentifiersForFileSystems. Only the parameter name and the wire part name differ.
     */
    java.lang.String[] queryUniqueIdentifiersForLuns(@javax.jws.WebParam(name = "arrayUniqueId", targetNamespace = "") java.lang.String arrayUniqueId)
            throws InvalidArgument, InvalidSession, NotFound, NotImplemented, StorageFault;

    /**
     * Credentials and the certificate travel as three plain String parameters in a fixed order.
     * Because all three are String, swapping them still compiles. Returns VasaProviderInfo, as
     * setContext and registerCACertificatesAndCRLs do.
     */
    VasaProviderInfo registerVASACertificate(@javax.jws.WebParam(name = "userName", targetNamespace = "") java.lang.String userName,
                                             @javax.jws.WebParam(name = "password", targetNamespace = "") java.lang.String password,
                                             @javax.jws.WebParam(name = "newCertificate", targetNamespace = "") java.lang.String newCertificate)
            throws InvalidCertificate, InvalidLogin, InvalidSession, StorageFault;

    // References each data type, fault and this service in one signature.
    int masterMethod1(
            StorageLun lun,
            FileSystemInfo fileSystemInfo,
            AlarmStatusEnum alarmStatus,
            StorageEvent storageEvent,
            StorageFileSystem storageFileSystem,
            VasaAssociationObject vasaAssociationObject,
            ProfileEnum profile,
            EventConfigTypeEnum eventConfigType,
            BaseStorageEntity baseStorageEntity,
            AlarmTypeEnum alarmType,
            FileSystemEnum fileSystemType,
            StorageAlarm storageAlarm,
            MessageCatalog message,
            vasaService vasaService,
            StorageArray storageArray,
            StorageCatalogEnum storageCatalogEnum,
            FileSystemVersionEnum fileSystemVersionEnum,
            EventTypeEnum eventTypeEnum,
            NameValuePair nameValuePair,
            StorageCapability storageCapability,
            EntityTypeEnum entityType,
            StoragePort storagePort,
            UsageContext usageContext,
            MountInfo mountInfo,
            VasaProviderInfo vasaProviderInfo,
            HostInitiatorInfo hostInitiatorInfo,
            StorageProcessor storageProcessor,
            VendorModel vendorModel,
            BlockEnum blockType,
            RemoteReplicationEnum remoteReplication
    )
            throws LostEvent, InvalidSession, InvalidLogin, NotFound, NotSupported, LostAlarm, InvalidCertificate, NotImplemented, InvalidArgument, StorageFault;

    int masterMethod2(
            TimeUnitEnum timeUnit,
            ExtendedElementDescription extendedElementDescription,
            PlacementSolution placementSolution,
            SubProfileWithCandidates subProfileWithCandidates,
            SubProfile subProfile,
            ComplianceStatusEnum complianceStatusEnum,
            VendorInfo vendorInfo,
            PropertyInstance propertyInstance,
            GenericTypeInfo genericTypeInfo,
            PolicyEnum policyEnum,
            CapabilityMetadata capabilityMetadata,
            CapabilityInstance capabilityInstance,
            DefaultProfile defaultProfile,
            PropertyMetadata propertyMetadata,
            LocalizableMessage localizableMessage,
            SubjectAssignment subjectAssignment,
            TimeSpan timeSpan,
            CapacityMetric capacityMetric,
            CapabilityConstraints capabilityConstraints,
            Range range,
            TypeInfo typeInfo,
            StorageContainer storageContainer,
            ComplianceSubject complianceSubject,
            PolicyStatus policyStatus,
            KeyAnyValue keyAnyValue,
            BuiltinGenericTypesEnum builtinGenericTypesEnum,
            StorageProfile storageProfile,
            Resource resource,
            OperationalStatus operationalStatusEnum,
            CapabilityMetadataPerCategory capabilityMetadataPerCategory,
            ComplianceAlarm complianceAlarm,
            ResourceAssociation resourceAssociation,
            ProvisioningSubject provisioningSubject,
            ContainerUsage containerUsage,
            ComplianceResult complianceResult,
            CapabilityId capabilityId,
            CapabilitySchema capabilitySchema,
            NamespaceInfo namespaceInfo,
            ProviderProfileEnum providerProfileEnum,
            DiscreteSet discreteSet,
            EventPolicyTypeEnum eventPolicyTypeEnum,
            ConstraintInstance constraintInstance,
            BuiltinTypesEnum builtinTypesEnum,
            ActivationSpec activationSpec
    )
            throws VasaProviderBusy, ActivateProviderFailed, InactiveProvider;

    /**
     * Covers the virtual-volume and statistics types, and its throws clause names faults such as
     * SnapshotTooMany, Timeout and IncompatibleVolume. Some types here, such as BackingConfig and
     * CounterInfo, appear nowhere else in this interface, so dropping them from this list removes
     * their only reference in it.
     */
    int masterMethod3(
            ContainerSpaceStats containerSpaceStats,
            VirtualVolumeInfo virtualVolumeInfo,
            BackingConfig backingConfig,
            InBandBindCapabilityEnum inBandBindCapabilityEnum,
            CounterNameEnum counterNameEnum,
            BatchReturnStatusArray batchReturnStatusArray,
            ProtocolEndpointTypeEnum protocolEndpointTypeEnum,
            ProtocolEndpointAuthEnum protocolEndpointAuthEnum,
            CounterInfo counterInfo,
            AssociatedStatistics associatedStatistics,
            BatchErrorResult batchErrorResult,
            RebindEvent rebindEvent,
            ArrayStatisticsManifest arrayStatisticsManifest,
            SpaceStats spaceStats,
            TaskInfo taskInfo,
            VirtualVolumeTypeEnum virtualVolumeTypeEnum,
            BackingStoragePool backingStoragePool,
            VirtualVolumeBitmapResult virtualVolumeBitmapResult,
            BatchVirtualVolumeHandleResult batchVirtualVolumeHandleResult,
            EntitySet entitySet,
            BindContextEnum bindContextEnum,
            SnapTypeEnum snapTypeEnum,
            VirtualVolumeUnsharedChunksResult virtualVolumeUnsharedChunksResult,
            QueryConstraint queryConstraint,
            PrepareSnapshotResult prepareSnapshotResult,
            TaskStateEnum taskStateEnum,
            BatchReturnStatus batchReturnStatus,
            CounterCollectedTypeEnum counterCollectedTypeEnum,
            BackingStoragePoolTypeEnum backingStoragePoolTypeEnum,
            ProtocolEndpointInbandId protocolEndpointInbandId,
            VirtualVolumeHandle virtualVolumeHandle,
            EntityStatisticsManifest entityStatisticsManifest,
            CounterUnitEnum counterUnitEnum,
            CounterTypeEnum counterTypeEnum,
            StorageDrsMigrationCapabilityResult storageDrsMigrationCapabilityResult,
            ProtocolEndpoint protocolEndpoint,
            UnbindContextEnum unbindContext)
            throws NotCancellable, InvalidStatisticsContext, SnapshotTooMany, ResourceInUse, TooMany, PermissionDenied, Timeout, InvalidProfile, IncompatibleVolume, OutOfResource;


    /**
     * Returns one TaskInfo for one String task ID. getCurrentTask returns TaskInfo[] for an array
     * ID, and the two methods declare the same seven faults.
     */
    TaskInfo getTaskUpdate(@javax.jws.WebParam(name = "taskId", targetNamespace = "") java.lang.String taskId)
            throws InvalidSession, NotFound, InvalidArgument, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Takes two parallel String[] parameters and no credentials. registerCACertificatesAndCRLs
     * takes the same two arrays after a user name and password and returns VasaProviderInfo. This
     * method instead returns void and adds PermissionDenied.
     */
    void refreshCACertificatesAndCRLs(@javax.jws.WebParam(name = "caRootCert", targetNamespace = "") java.lang.String[] caRootCert,
                                      @javax.jws.WebParam(name = "caCRL", targetNamespace = "") java.lang.String[] caCRL)
            throws InvalidSession, InvalidCertificate, PermissionDenied, StorageFault, VasaProviderBusy;

    /**
     * Takes a String[] of IDs and returns BackingStoragePool[]. Unlike the older query methods
     * such as queryStorageLuns, it also declares InactiveProvider and VasaProviderBusy, so callers
     * must handle the provider being inactive or busy.
     */
    BackingStoragePool[] queryBackingStoragePools(@javax.jws.WebParam(name = "storagePoolUniqueId", targetNamespace = "") java.lang.String[] storagePoolUniqueId)
            throws InvalidSession, InvalidArgument, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * No parameters and a String[] result. Its signature and three faults are identical to
     * queryCACertificates, so the same handling code fits both calls.
     */
    java.lang.String[] queryCACertificateRevocationLists()
            throws InvalidSession, StorageFault, VasaProviderBusy;

    /**
     * The String[] result has the same element type that refreshCACertificatesAndCRLs and
     * registerCACertificatesAndCRLs accept for caRootCert, so the values are type-compatible with
     * those calls.
     */
    java.lang.String[] queryCACertificates()
            throws InvalidSession, StorageFault, VasaProviderBusy;

    /**
     * forceApply is a primitive boolean, so it always carries a value on the Java side. The
     * certificate is a single String here, not a String[] as in refreshCACertificatesAndCRLs.
     */
    void registerCASignedProviderCertificate(@javax.jws.WebParam(name = "providerCert", targetNamespace = "") java.lang.String providerCert,
                                             @javax.jws.WebParam(name = "forceApply", targetNamespace = "") boolean forceApply)
            throws InvalidSession, InvalidCertificate, PermissionDenied, StorageFault, VasaProviderBusy;

    /**
     * Takes and returns ArrayStatisticsManifest[]. That is the element type setStatisticsContext
     * accepts, so a returned manifest array can be passed to that call without conversion.
     */
    ArrayStatisticsManifest[] queryAssociatedStatisticsManifestForArray(@javax.jws.WebParam(name = "arrayStatisticsManifest", targetNamespace = "") ArrayStatisticsManifest[] arrayStatisticsManifest)
            throws InvalidArgument, InvalidSession, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Returns VasaAssociationObject[]. Every queryAssociated method except the two statistics ones
     * returns this type, so their results share one element type.
     */
    VasaAssociationObject[] queryAssociatedPortsForProcessor(@javax.jws.WebParam(name = "spUniqueId", targetNamespace = "") java.lang.String[] spUniqueId)
            throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;

    /**
     * Returns void. Apart from masterMethod3, it is the only method declaring NotCancellable, a
     * fault a caller must handle separately from NotFound.
     */
    void cancelTask(@javax.jws.WebParam(name = "taskId", targetNamespace = "") java.lang.String taskId)
            throws InvalidSession, NotCancellable, NotFound, InvalidArgument, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Returns BatchReturnStatus[] rather than void, so a batch outcome comes back as an array of
     * statuses. bindingChangeComplete takes the same String[] vvolId, returns the same type and
     * declares the same seven faults.
     */
    BatchReturnStatus[] cancelBindingChange(@javax.jws.WebParam(name = "vvolId", targetNamespace = "") java.lang.String[] vvolId)
            throws InvalidSession, InvalidArgument, NotFound, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Array-in, single-object-out counterpart of the boolean
     * queryDRSMigrationCapabilityForPerformance. Its result type also appears among the parameters
     * of masterMethod3.
     */
    StorageDrsMigrationCapabilityResult queryDrsMigrationCapabilityForPerformanceEx(@javax.jws.WebParam(name = "entityId", targetNamespace = "") java.lang.String[] entityId)
            throws InvalidSession, InvalidArgument, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Returns CapabilitySchema[]. It declares NotFound but not InvalidArgument or NotImplemented,
     * so for malformed input the only declared faults an implementation can throw are NotFound and
     * StorageFault.
     */
    CapabilitySchema[] queryCapabilityMetadata(@javax.jws.WebParam(name = "schemaId", targetNamespace = "") java.lang.String[] schemaId)
            throws InvalidSession, NotFound, StorageFault, InactiveProvider, VasaProviderBusy;

    /**
     * Takes a UsageContext object and returns VasaProviderInfo. By contrast, setPEContext and
     * setStatisticsContext return void, and setStorageContainerContext returns a String.
     */
    VasaProviderInfo setContext(@javax.jws.WebParam(name = "usageContext", targetNamespace = "") UsageContext usageContext)
            throws InvalidArgument, InvalidSession, StorageFault;

    /**
     * Returns a String[] for a String entity type. It uses the same parameter name and declares
     * the same three faults as getNumberOfEntities, which returns an int instead.
     */
    java.lang.String[] queryUniqueIdentifiersForEntity(@javax.jws.WebParam(name = "entityType", targetNamespace = "") java.lang.String entityType)
            throws InvalidArgument, InvalidSession, StorageFault;

    /**
     * Declares no NotImplemented, unlike queryStoragePorts, queryStorageLuns and
     * queryStorageFileSystems. An implementation must therefore support it or fail with
     * InvalidArgument, InvalidSession or StorageFault.
     */
    StorageArray[] queryArrays(@javax.jws.WebParam(name = "arrayUniqueId", targetNamespace = "") java.lang.String[] arrayUniqueId)
            throws InvalidArgument, InvalidSession, StorageFault;

    StoragePort[] queryStoragePorts(@javax.jws.WebParam(name = "portUniqueId", targetNamespace = "") java.lang.String[] portUniqueId)
            throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;

    /**
     * Returns StorageLun[], a type also listed first in masterMethod1. Declares the same four
     * faults as the other array-based entity queries beside it.
     */
    StorageLun[] queryStorageLuns(@javax.jws.WebParam(name = "lunUniqueId", targetNamespace = "") java.lang.String[] lunUniqueId)
            throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;

    StorageFileSystem[] queryStorageFileSystems(@javax.jws.WebParam(name = "fsUniqueId", targetNamespace = "") java.lang.String[] fsUniqueId)
            throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;

    /**
     * Returns StorageCapability[] and takes a String[] of IDs. The shape matches the other entity
     * queries, with NotImplemented declared.
     */
    StorageCapability[] queryStorageCapabilities(@javax.jws.WebParam(name = "capabilityUniqueId", targetNamespace = "") java.lang.String[] capabilityUniqueId)
            throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;

    /**
     * This and the other association queries below each take a String[] and declare the same four
     * faults: InvalidArgument, InvalidSession, NotImplemented and StorageFault.
     */
    VasaAssociationObject[] queryAssociatedProcessorsForArray(@javax.jws.WebParam(name = "arrayUniqueId", targetNamespace = "") java.lang.String[] arrayUniqueId)
            throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;

    VasaAssociationObject[] queryAssociatedLunsForPort(@javax.jws.WebParam(name = "portUniqueId", targetNamespace = "") java.lang.String[] portUniqueId)
            throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;

    VasaAssociationObject[] queryAssociatedCapabilityForLun(@javax.jws.WebParam(name = "lunUniqueId", targetNamespace = "") java.lang.String[] lunUniqueId)
            throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;

    VasaAssociationObject[] queryAssociatedCapabilityForFileSystem(@javax.jws.WebParam(name = "fsUniqueId", targetNamespace = "") java.lang.String[] fsUniqueId)
            throws InvalidArgument, InvalidSession, NotImplemented, StorageFault;

    /**
     * Takes a primitive long rather than a String, unlike most ID parameters here. Apart from
     * masterMethod1, it is the only method declaring LostEvent.
     */
    StorageEvent[] getEvents(@javax.jws.WebParam(name = "lastEventId", targetNamespace = "") long lastEventId)
            throws InvalidArgument, InvalidSession, LostEvent, StorageFault;

    /**
     * Mirrors getEvents, returning StorageAlarm[]. Its four declared faults line up one for one
     * with those of getEvents, with LostAlarm in place of LostEvent.
     */
    StorageAlarm[] getAlarms(@javax.jws.WebParam(name = "lastAlarmId", targetNamespace = "") long lastAlarmId)
            throws InvalidArgument, InvalidSession, LostAlarm, StorageFault;

    @Deprecated
    StorageProfile[] queryCapabilityProfile(@javax.jws.WebParam(name = "profileId", targetNamespace = "") java.lang.String[] profileId)
            throws InvalidSession, NotFound, StorageFault, InactiveProvider, VasaProviderBusy;

    /**
     * Combines a single String containerId with a String[] entityType, the same single-plus-array
     * shape spaceStatsForStorageContainer uses. Returns DefaultProfile[] rather than
     * StorageProfile[].
     */
    DefaultProfile[] queryDefaultProfileForStorageContainer(@javax.jws.WebParam(name = "containerId", targetNamespace = "") java.lang.String containerId,
                                                            @javax.jws.WebParam(name = "entityType", targetNamespace = "") java.lang.String[] entityType)
            throws InvalidArgument, InvalidSession, NotFound, StorageFault, InactiveProvider, VasaProviderBusy;

    /**
     * Deprecated like queryCapabilityProfile. Returns ResourceAssociation[] and, unlike that
     * method, also declares InvalidArgument.
     */
    @Deprecated
    ResourceAssociation[] queryCapabilityProfileForResource(@javax.jws.WebParam(name = "resourceId", targetNamespace = "") java.lang.String[] resourceId)
            throws InvalidArgument, InvalidSession, NotFound, StorageFault, InactiveProvider, VasaProviderBusy;

    /**
     * The only method taking ComplianceSubject[] as input. Both it and its ComplianceResult[]
     * result are also listed in masterMethod2.
     */
    ComplianceResult[] queryComplianceResult(@javax.jws.WebParam(name = "compliance", targetNamespace = "") ComplianceSubject[] compliance)
            throws InvalidArgument, InvalidSession, NotFound, StorageFault, InactiveProvider, VasaProviderBusy;

    /**
     * Declares neither InvalidArgument, NotFound nor InactiveProvider. An unknown containerId
     * therefore has no dedicated declared fault here, and only InvalidSession, StorageFault,
     * NotImplemented and VasaProviderBusy can be thrown.
     */
    StorageContainer[] queryStorageContainer(@javax.jws.WebParam(name = "containerId", targetNamespace = "") java.lang.String[] containerId)
            throws InvalidSession, StorageFault, NotImplemented, VasaProviderBusy;

    /**
     * Returns void and takes one String. activateProviderEx, also deprecated, takes an
     * ActivationSpec, returns TaskInfo and adds ActivateProviderFailed.
     */
    @Deprecated
    void activateProvider(@javax.jws.WebParam(name = "entityId", targetNamespace = "") java.lang.String entityId)
            throws InvalidArgument, InvalidSession, StorageFault, VasaProviderBusy;

    /**
     * Apart from masterMethod2, this is the only method declaring ActivateProviderFailed, so
     * callers of the older activateProvider never see that fault.
     */
    @Deprecated
    TaskInfo activateProviderEx(@javax.jws.WebParam(name = "activationSpec", targetNamespace = "") ActivationSpec activationSpec)
            throws InvalidArgument, InvalidSession, StorageFault, ActivateProviderFailed, VasaProviderBusy;

    /**
     * Returns ContainerSpaceStats[], while spaceStatsForVirtualVolume returns SpaceStats[]. The
     * two also differ in declared faults: this one has NotFound and InvalidArgument, and the
     * volume variant has TooMany instead.
     */
    ContainerSpaceStats[] spaceStatsForStorageContainer(@javax.jws.WebParam(name = "containerId", targetNamespace = "") java.lang.String containerId,
                                                        @javax.jws.WebParam(name = "capabilityProfileId", targetNamespace = "") java.lang.String[] capabilityProfileId)
            throws InvalidSession, NotFound, InvalidArgument, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * The String[] result is type-compatible with the String[] peId parameter of
     * queryProtocolEndpoint, mirroring the pairing of queryStorageContainerForArray with
     * queryStorageContainer.
     */
    java.lang.String[] queryProtocolEndpointForArray(@javax.jws.WebParam(name = "arrayId", targetNamespace = "") java.lang.String arrayId)
            throws InvalidSession, StorageFault, NotFound, InvalidArgument, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Returns ProtocolEndpoint[], the element type setPEContext accepts as listOfHostPE.
     */
    ProtocolEndpoint[] queryProtocolEndpoint(@javax.jws.WebParam(name = "peId", targetNamespace = "") java.lang.String[] peId)
            throws InvalidSession, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Search criteria arrive as QueryConstraint[] and only identifiers come back, as String[].
     * That array is type-compatible with the vvolId arrays taken by queryVirtualVolumeInfo and
     * spaceStatsForVirtualVolume.
     */
    java.lang.String[] queryVirtualVolume(@javax.jws.WebParam(name = "searchConstraint", targetNamespace = "") QueryConstraint[] searchConstraint)
            throws InvalidSession, InvalidArgument, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Declares TooMany but neither NotFound nor InvalidArgument. Returns VirtualVolumeInfo[], the
     * element type snapshotVirtualVolume takes as input.
     */
    VirtualVolumeInfo[] queryVirtualVolumeInfo(@javax.jws.WebParam(name = "vvolId", targetNamespace = "") java.lang.String[] vvolId)
            throws InvalidSession, StorageFault, TooMany, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Shares its six declared faults with queryVirtualVolumeInfo, listed in a different order, and
     * takes the same String[] vvolId input.
     */
    SpaceStats[] spaceStatsForVirtualVolume(@javax.jws.WebParam(name = "vvolId", targetNamespace = "") java.lang.String[] vvolId)
            throws InvalidSession, TooMany, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Returns TaskInfo rather than a VirtualVolumeInfo, and declares ten faults. sizeInMB is a
     * primitive long, so it can never be null. vvolType is a String rather than
     * VirtualVolumeTypeEnum, so the Java type does not check its value. metadata is
     * NameValuePair[], the same type updateVirtualVolumeMetaData takes.
     */
    TaskInfo createVirtualVolume(@javax.jws.WebParam(name = "containerId", targetNamespace = "") java.lang.String containerId,
                                 @javax.jws.WebParam(name = "vvolType", targetNamespace = "") java.lang.String vvolType,
                                 @javax.jws.WebParam(name = "storageProfile", targetNamespace = "") StorageProfile storageProfile,
                                 @javax.jws.WebParam(name = "sizeInMB", targetNamespace = "") long sizeInMB,
                                 @javax.jws.WebParam(name = "metadata", targetNamespace = "") NameValuePair[] metadata,
                                 @javax.jws.WebParam(name = "containerCookie", targetNamespace = "") java.lang.String containerCookie)
            throws InvalidSession, NotFound, PermissionDenied, StorageFault, InvalidArgument, OutOfResource, InvalidProfile, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Like createVirtualVolume, it takes a long size and a containerCookie String. It identifies
     * an existing volume by vvolId, and it adds NotSupported and ResourceInUse to its declared
     * faults.
     */
    TaskInfo resizeVirtualVolume(@javax.jws.WebParam(name = "vvolId", targetNamespace = "") java.lang.String vvolId,
                                 @javax.jws.WebParam(name = "sizeInMB", targetNamespace = "") long sizeInMB,
                                 @javax.jws.WebParam(name = "containerCookie", targetNamespace = "") java.lang.String containerCookie)
            throws InvalidSession, NotFound, InvalidArgument, PermissionDenied, NotSupported, ResourceInUse, OutOfResource, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Takes a target container ID as its second argument and returns TaskInfo. It declares twelve
     * faults, including InvalidProfile for the StorageProfile argument.
     */
    TaskInfo cloneVirtualVolume(@javax.jws.WebParam(name = "vvolId", targetNamespace = "") java.lang.String vvolId,
                                @javax.jws.WebParam(name = "newContainerId", targetNamespace = "") java.lang.String newContainerId,
                                @javax.jws.WebParam(name = "newProfile", targetNamespace = "") StorageProfile newProfile,
                                @javax.jws.WebParam(name = "metadata", targetNamespace = "") NameValuePair[] metadata,
                                @javax.jws.WebParam(name = "containerCookie", targetNamespace = "") java.lang.String containerCookie)
            throws InvalidSession, PermissionDenied, NotFound, InvalidArgument, NotSupported, ResourceInUse, OutOfResource, InvalidProfile, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Its parameter list is that of cloneVirtualVolume without newContainerId, in the same order.
     * It declares SnapshotTooMany in addition to the faults of cloneVirtualVolume.
     */
    TaskInfo fastCloneVirtualVolume(@javax.jws.WebParam(name = "vvolId", targetNamespace = "") java.lang.String vvolId,
                                    @javax.jws.WebParam(name = "newProfile", targetNamespace = "") StorageProfile newProfile,
                                    @javax.jws.WebParam(name = "metadata", targetNamespace = "") NameValuePair[] metadata,
                                    @javax.jws.WebParam(name = "containerCookie", targetNamespace = "") java.lang.String containerCookie)
            throws InvalidSession, PermissionDenied, NotFound, InvalidArgument, NotSupported, ResourceInUse, OutOfResource, InvalidProfile, SnapshotTooMany, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Takes two volume IDs as String, so swapping them still compiles. It declares
     * IncompatibleVolume, as unsharedBitmapVirtualVolume, unsharedChunksVirtualVolume and
     * copyDiffsToVirtualVolume also do.
     */
    TaskInfo revertVirtualVolume(@javax.jws.WebParam(name = "vvolId", targetNamespace = "") java.lang.String vvolId,
                                 @javax.jws.WebParam(name = "snapshotVvolId", targetNamespace = "") java.lang.String snapshotVvolId,
                                 @javax.jws.WebParam(name = "containerCookie", targetNamespace = "") java.lang.String containerCookie)
            throws InvalidSession, PermissionDenied, NotFound, InvalidArgument, NotSupported, ResourceInUse, IncompatibleVolume, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Unlike the other TaskInfo-returning volume calls, it does not declare NotImplemented. An
     * implementation that lacks the feature therefore has only faults such as NotSupported to
     * throw.
     */
    TaskInfo updateStorageProfileForVirtualVolume(@javax.jws.WebParam(name = "vvolId", targetNamespace = "") java.lang.String vvolId,
                                                  @javax.jws.WebParam(name = "newStorageProfile", targetNamespace = "") StorageProfile newStorageProfile,
                                                  @javax.jws.WebParam(name = "containerCookie", targetNamespace = "") java.lang.String containerCookie)
            throws InvalidArgument, InvalidSession, PermissionDenied, NotFound, NotSupported, ResourceInUse, StorageFault, InactiveProvider, OutOfResource, InvalidProfile, VasaProviderBusy;

    /**
     * snapType is a String rather than SnapTypeEnum, so the Java type does not check its value.
     * Returns TaskInfo, while the batch snapshotVirtualVolume returns BatchReturnStatus[].
     */
    TaskInfo prepareToSnapshotVirtualVolume(@javax.jws.WebParam(name = "vvolId", targetNamespace = "") java.lang.String vvolId,
                                            @javax.jws.WebParam(name = "storageProfile", targetNamespace = "") StorageProfile storageProfile,
                                            @javax.jws.WebParam(name = "containerCookie", targetNamespace = "") java.lang.String containerCookie,
                                            @javax.jws.WebParam(name = "snapType", targetNamespace = "") java.lang.String snapType)
            throws InvalidSession, PermissionDenied, NotFound, InvalidArgument, NotSupported, ResourceInUse, StorageFault, SnapshotTooMany, OutOfResource, NotImplemented, InactiveProvider, InvalidProfile, VasaProviderBusy;

    /**
     * bindContext is a String rather than BindContextEnum. Results are
     * BatchVirtualVolumeHandleResult[]; unbindVirtualVolume takes VirtualVolumeHandle[] as
     * vvolHandle.
     */
    BatchVirtualVolumeHandleResult[] bindVirtualVolume(@javax.jws.WebParam(name = "vvolId", targetNamespace = "") java.lang.String[] vvolId,
                                                       @javax.jws.WebParam(name = "bindContext", targetNamespace = "") java.lang.String bindContext,
                                                       @javax.jws.WebParam(name = "containerCookie", targetNamespace = "") java.lang.String containerCookie)
            throws InvalidSession, PermissionDenied, InvalidArgument, TooMany, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Returns void. The metadata arrives as NameValuePair[], the same element type
     * createVirtualVolume, cloneVirtualVolume and fastCloneVirtualVolume accept.
     */
    void updateVirtualVolumeMetaData(@javax.jws.WebParam(name = "vvolId", targetNamespace = "") java.lang.String vvolId,
                                     @javax.jws.WebParam(name = "keyValuePair", targetNamespace = "") NameValuePair[] keyValuePair,
                                     @javax.jws.WebParam(name = "containerCookie", targetNamespace = "") java.lang.String containerCookie)
            throws InvalidSession, PermissionDenied, NotFound, InvalidArgument, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Takes VirtualVolumeHandle[] rather than the String[] IDs most volume calls use.
     * unbindContext is a String instead of UnbindContextEnum. Returns BatchReturnStatus[].
     */
    BatchReturnStatus[] unbindVirtualVolume(@javax.jws.WebParam(name = "vvolHandle", targetNamespace = "") VirtualVolumeHandle[] vvolHandle,
                                            @javax.jws.WebParam(name = "unbindContext", targetNamespace = "") java.lang.String unbindContext)
            throws InvalidSession, NotFound, InvalidArgument, TooMany, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Returns void. It declares ResourceInUse but not NotSupported, unlike resizeVirtualVolume and
     * cloneVirtualVolume.
     */
    void deleteVirtualVolume(@javax.jws.WebParam(name = "vvolId", targetNamespace = "") java.lang.String vvolId,
                             @javax.jws.WebParam(name = "containerCookie", targetNamespace = "") java.lang.String containerCookie)
            throws InvalidSession, PermissionDenied, NotFound, InvalidArgument, ResourceInUse, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Takes one String and returns void. unbindVirtualVolumeFromAllHost takes a String[] instead,
     * returns BatchReturnStatus[] and adds TooMany.
     */
    void unbindAllVirtualVolumesFromHost(@javax.jws.WebParam(name = "hostUuid", targetNamespace = "") java.lang.String hostUuid)
            throws InvalidSession, NotFound, InvalidArgument, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;

    BatchReturnStatus[] unbindVirtualVolumeFromAllHost(@javax.jws.WebParam(name = "vvolId", targetNamespace = "") java.lang.String[] vvolId)
            throws InvalidSession, NotFound, InvalidArgument, TooMany, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Takes VirtualVolumeInfo[], the type queryVirtualVolumeInfo returns, plus a primitive long
     * timeoutMS. Apart from masterMethod3, it is the only method declaring Timeout, and it
     * declares twelve faults in all.
     */
    BatchReturnStatus[] snapshotVirtualVolume(@javax.jws.WebParam(name = "snapshotInfo", targetNamespace = "") VirtualVolumeInfo[] snapshotInfo,
                                              @javax.jws.WebParam(name = "timeoutMS", targetNamespace = "") long timeoutMS,
                                              @javax.jws.WebParam(name = "containerCookie", targetNamespace = "") java.lang.String containerCookie)
            throws InvalidSession, PermissionDenied, NotFound, InvalidArgument, NotSupported, ResourceInUse, StorageFault, Timeout, TooMany, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Three long parameters follow two String IDs, and all five share types, so a swapped argument
     * still compiles. allocatedBitmapVirtualVolume takes the same parameters without baseVvolId
     * and returns the same VirtualVolumeBitmapResult type.
     */
    VirtualVolumeBitmapResult unsharedBitmapVirtualVolume(@javax.jws.WebParam(name = "vvolId", targetNamespace = "") java.lang.String vvolId,
                                                          @javax.jws.WebParam(name = "baseVvolId", targetNamespace = "") java.lang.String baseVvolId,
                                                          @javax.jws.WebParam(name = "segmentStartOffsetBytes", targetNamespace = "") long segmentStartOffsetBytes,
                                                          @javax.jws.WebParam(name = "segmentLengthBytes", targetNamespace = "") long segmentLengthBytes,
                                                          @javax.jws.WebParam(name = "chunkSizeBytes", targetNamespace = "") long chunkSizeBytes)
            throws InvalidSession, NotFound, InvalidArgument, NotSupported, IncompatibleVolume, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Its fault list is that of unsharedBitmapVirtualVolume without IncompatibleVolume, which
     * matches the absence of a baseVvolId parameter.
     */
    VirtualVolumeBitmapResult allocatedBitmapVirtualVolume(@javax.jws.WebParam(name = "vvolId", targetNamespace = "") java.lang.String vvolId,
                                                           @javax.jws.WebParam(name = "segmentStartOffsetBytes", targetNamespace = "") long segmentStartOffsetBytes,
                                                           @javax.jws.WebParam(name = "segmentLengthBytes", targetNamespace = "") long segmentLengthBytes,
                                                           @javax.jws.WebParam(name = "chunkSizeBytes", targetNamespace = "") long chunkSizeBytes)
            throws InvalidSession, NotFound, InvalidArgument, NotSupported, NotImplemented, StorageFault, InactiveProvider, VasaProviderBusy;

    /**
     * Takes the same parameters as unsharedBitmapVirtualVolume without chunkSizeBytes and declares
     * an identical fault list. It returns VirtualVolumeUnsharedChunksResult instead of a bitmap
     * result.
     */
    VirtualVolumeUnsharedChunksResult unsharedChunksVirtualVolume(@javax.jws.WebParam(name = "vvolId", targetNamespace = "") java.lang.String vvolId,
                                                                  @javax.jws.WebParam(name = "baseVvolId", targetNamespace = "") java.lang.String baseVvolId,
                                                                  @javax.jws.WebParam(name = "segmentStartOffsetBytes", targetNamespace = "") long segmentStartOffsetBytes,
                                                                  @javax.jws.WebParam(name = "segmentLengthBytes", targetNamespace = "") long segmentLengthBytes)
            throws InvalidSession, NotFound, InvalidArgument, NotSupported, IncompatibleVolume, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Returns a String, which is type-compatible with the containerCookie String parameter of
     * volume-changing calls such as createVirtualVolume.
     */
    java.lang.String setStorageContainerContext(@javax.jws.WebParam(name = "containerId", targetNamespace = "") java.lang.String containerId,
                                                @javax.jws.WebParam(name = "userId", targetNamespace = "") java.lang.String userId)
            throws InvalidSession, NotFound, StorageFault, InvalidArgument, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Takes three volume IDs as String in a fixed order: source, source base, destination.
     * Swapping them compiles, so callers must keep that order.
     */
    TaskInfo copyDiffsToVirtualVolume(@javax.jws.WebParam(name = "srcVVolId", targetNamespace = "") java.lang.String srcVVolId,
                                      @javax.jws.WebParam(name = "srcBaseVVolId", targetNamespace = "") java.lang.String srcBaseVVolId,
                                      @javax.jws.WebParam(name = "dstVVolId", targetNamespace = "") java.lang.String dstVVolId,
                                      @javax.jws.WebParam(name = "containerCookie", targetNamespace = "") java.lang.String containerCookie)
            throws InvalidSession, PermissionDenied, NotFound, InvalidArgument, NotSupported, IncompatibleVolume, ResourceInUse, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Returns void and declares only four faults. It lacks InactiveProvider, InvalidArgument and
     * NotFound.
     */
    void setPEContext(@javax.jws.WebParam(name = "listOfHostPE", targetNamespace = "") ProtocolEndpoint[] listOfHostPE)
            throws InvalidSession, StorageFault, NotImplemented, VasaProviderBusy;

    /**
     * Returns TaskInfo[] for one String, and the signature allows an empty or null array.
     */
    TaskInfo[] getCurrentTask(@javax.jws.WebParam(name = "arrayId", targetNamespace = "") java.lang.String arrayId)
            throws InvalidSession, NotFound, InvalidArgument, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Declares the same seven faults as cancelBindingChange and bindingChangeComplete. It returns
     * a single TaskInfo instead of BatchReturnStatus[] and takes destHostId as a second String.
     */
    TaskInfo prepareForBindingChange(@javax.jws.WebParam(name = "vvolId", targetNamespace = "") java.lang.String[] vvolId,
                                     @javax.jws.WebParam(name = "destHostId", targetNamespace = "") java.lang.String destHostId)
            throws InvalidSession, InvalidArgument, NotFound, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;

    BatchReturnStatus[] bindingChangeComplete(@javax.jws.WebParam(name = "vvolId", targetNamespace = "") java.lang.String[] vvolId)
            throws InvalidSession, InvalidArgument, NotFound, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy;

    /**
     * Returns void. It declares InvalidStatisticsContext, which queryAssociatedStatisticsForEntity
     * and masterMethod3 also declare.
     */
    void setStatisticsContext(@javax.jws.WebParam(name = "arrayStatisticsManifest", targetNamespace = "") ArrayStatisticsManifest[] arrayStatisticsManifest)
            throws InvalidArgument, InvalidSession, StorageFault, NotImplemented, InvalidStatisticsContext, InactiveProvider, VasaProviderBusy;

    /**
     * Takes the entity type as the String entityTypeName plus a String[] of IDs. It declares
     * TooMany alongside InvalidStatisticsContext, eight faults in all.
     */
    AssociatedStatistics[] queryAssociatedStatisticsForEntity(@javax.jws.WebParam(name = "entityTypeName", targetNamespace = "") java.lang.String entityTypeName,
                                                              @javax.jws.WebParam(name = "entityId", targetNamespace = "") java.lang.String[] entityId)
            throws InvalidArgument, InvalidSession, StorageFault, NotImplemented, TooMany, InvalidStatisticsContext, InactiveProvider, VasaProviderBusy;

    /**
     * Returns VasaProviderInfo. Besides registerVASACertificate and masterMethod1, it is the only
     * method declaring InvalidLogin.
     */
    VasaProviderInfo registerCACertificatesAndCRLs(@javax.jws.WebParam(name = "providerUserName", targetNamespace = "") java.lang.String providerUserName,
                                                   @javax.jws.WebParam(name = "providerPassword", targetNamespace = "") java.lang.String providerPassword,
                                                   @javax.jws.WebParam(name = "caRootCert", targetNamespace = "") java.lang.String[] caRootCert,
                                                   @javax.jws.WebParam(name = "caCRL", targetNamespace = "") java.lang.String[] caCRL)
            throws InvalidCertificate, InvalidLogin, InvalidSession, StorageFault, VasaProviderBusy;

    /**
     * Takes no parameters and returns a single String. It declares PermissionDenied, as
     * refreshCACertificatesAndCRLs and registerCASignedProviderCertificate do.
     */
    java.lang.String requestCSR()
            throws InvalidSession, PermissionDenied, StorageFault, VasaProviderBusy;

}
