/*
 * Turns an XML schema type, given as a namespace URI and a local type name, into a parsed object
 * by calling the Factory.parse method of the matching class on the supplied stream reader. The
 * single static method, getTypeObject, tests the pair against a fixed chain of if blocks in source
 * order and returns from the first block where both strings match. If none matches, it throws
 * ADBException. The class keeps no fields, so each call depends only on its three arguments. The
 * types come from several namespaces (data, vvol, fault, policy, capability, capability types,
 * provider, profile, compliance, placement and statistics), and every test checks the namespace as
 * well as the name, so a known name under the wrong namespace is rejected.
 */
package com.vmware.vim.vasa._2_0.xsd;

import com.vmware.vim.vasa._2_0.data.policy.capability.provider.xsd.CapabilityMetadataPerCategory;
import com.vmware.vim.vasa._2_0.data.policy.capability.provider.xsd.CapabilitySchema;
import com.vmware.vim.vasa._2_0.data.policy.capability.provider.xsd.NamespaceInfo;
import com.vmware.vim.vasa._2_0.data.policy.capability.provider.xsd.VendorInfo;
import com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.BuiltinGenericTypesEnum;
import com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.BuiltinTypesEnum;
import com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.DiscreteSet;
import com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.Range;
import com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.TimeSpan;
import com.vmware.vim.vasa._2_0.data.policy.capability.types.xsd.TimeUnitEnum;
import com.vmware.vim.vasa._2_0.data.policy.capability.xsd.CapabilityId;
import com.vmware.vim.vasa._2_0.data.policy.capability.xsd.CapabilityInstance;
import com.vmware.vim.vasa._2_0.data.policy.capability.xsd.CapabilityMetadata;
import com.vmware.vim.vasa._2_0.data.policy.capability.xsd.ConstraintInstance;
import com.vmware.vim.vasa._2_0.data.policy.capability.xsd.GenericTypeInfo;
import com.vmware.vim.vasa._2_0.data.policy.capability.xsd.PropertyInstance;
import com.vmware.vim.vasa._2_0.data.policy.capability.xsd.PropertyMetadata;
import com.vmware.vim.vasa._2_0.data.policy.capability.xsd.TypeInfo;
import com.vmware.vim.vasa._2_0.data.policy.compliance.xsd.ComplianceResult;
import com.vmware.vim.vasa._2_0.data.policy.compliance.xsd.ComplianceStatusEnum;
import com.vmware.vim.vasa._2_0.data.policy.compliance.xsd.ComplianceSubject;
import com.vmware.vim.vasa._2_0.data.policy.compliance.xsd.OperationalStatus;
import com.vmware.vim.vasa._2_0.data.policy.compliance.xsd.PolicyStatus;
import com.vmware.vim.vasa._2_0.data.policy.placement.xsd.CapacityMetric;
import com.vmware.vim.vasa._2_0.data.policy.placement.xsd.ContainerUsage;
import com.vmware.vim.vasa._2_0.data.policy.placement.xsd.PlacementSolution;
import com.vmware.vim.vasa._2_0.data.policy.placement.xsd.ProvisioningSubject;
import com.vmware.vim.vasa._2_0.data.policy.placement.xsd.SubjectAssignment;
import com.vmware.vim.vasa._2_0.data.policy.profile.xsd.CapabilityConstraints;
import com.vmware.vim.vasa._2_0.data.policy.profile.xsd.DefaultProfile;
import com.vmware.vim.vasa._2_0.data.policy.profile.xsd.StorageProfile;
import com.vmware.vim.vasa._2_0.data.policy.profile.xsd.SubProfile;
import com.vmware.vim.vasa._2_0.data.policy.profile.xsd.SubProfileWithCandidates;
import com.vmware.vim.vasa._2_0.data.policy.xsd.ExtendedElementDescription;
import com.vmware.vim.vasa._2_0.data.policy.xsd.KeyAnyValue;
import com.vmware.vim.vasa._2_0.data.policy.xsd.LocalizableMessage;
import com.vmware.vim.vasa._2_0.data.policy.xsd.Resource;
import com.vmware.vim.vasa._2_0.data.policy.xsd.ResourceAssociation;
import com.vmware.vim.vasa._2_0.data.statistics.xsd.ArrayStatisticsManifest;
import com.vmware.vim.vasa._2_0.data.statistics.xsd.AssociatedStatistics;
import com.vmware.vim.vasa._2_0.data.statistics.xsd.CounterCollectedTypeEnum;
import com.vmware.vim.vasa._2_0.data.statistics.xsd.CounterInfo;
import com.vmware.vim.vasa._2_0.data.statistics.xsd.CounterNameEnum;
import com.vmware.vim.vasa._2_0.data.statistics.xsd.CounterTypeEnum;
import com.vmware.vim.vasa._2_0.data.statistics.xsd.CounterUnitEnum;
import com.vmware.vim.vasa._2_0.data.statistics.xsd.EntityStatisticsManifest;
import com.vmware.vim.vasa._2_0.data.vvol.xsd.BatchErrorResult;
import com.vmware.vim.vasa._2_0.data.vvol.xsd.BatchReturnStatus;
import com.vmware.vim.vasa._2_0.data.vvol.xsd.BatchReturnStatusArray;
import com.vmware.vim.vasa._2_0.data.vvol.xsd.BatchVirtualVolumeHandleResult;
import com.vmware.vim.vasa._2_0.data.vvol.xsd.BindContextEnum;
import com.vmware.vim.vasa._2_0.data.vvol.xsd.ContainerSpaceStats;
import com.vmware.vim.vasa._2_0.data.vvol.xsd.InBandBindCapabilityEnum;
import com.vmware.vim.vasa._2_0.data.vvol.xsd.PrepareSnapshotResult;
import com.vmware.vim.vasa._2_0.data.vvol.xsd.ProtocolEndpoint;
import com.vmware.vim.vasa._2_0.data.vvol.xsd.ProtocolEndpointAuthEnum;
import com.vmware.vim.vasa._2_0.data.vvol.xsd.ProtocolEndpointInbandId;
import com.vmware.vim.vasa._2_0.data.vvol.xsd.ProtocolEndpointTypeEnum;
import com.vmware.vim.vasa._2_0.data.vvol.xsd.QueryConstraint;
import com.vmware.vim.vasa._2_0.data.vvol.xsd.RebindEvent;
import com.vmware.vim.vasa._2_0.data.vvol.xsd.SnapTypeEnum;
import com.vmware.vim.vasa._2_0.data.vvol.xsd.SpaceStats;
import com.vmware.vim.vasa._2_0.data.vvol.xsd.TaskInfo;
import com.vmware.vim.vasa._2_0.data.vvol.xsd.TaskStateEnum;
import com.vmware.vim.vasa._2_0.data.vvol.xsd.UnbindContextEnum;
import com.vmware.vim.vasa._2_0.data.vvol.xsd.VirtualVolumeBitmapResult;
import com.vmware.vim.vasa._2_0.data.vvol.xsd.VirtualVolumeHandle;
import com.vmware.vim.vasa._2_0.data.vvol.xsd.VirtualVolumeInfo;
import com.vmware.vim.vasa._2_0.data.vvol.xsd.VirtualVolumeTypeEnum;
import com.vmware.vim.vasa._2_0.data.vvol.xsd.VirtualVolumeUnsharedChunksResult;
import com.vmware.vim.vasa._2_0.data.xsd.ActivationSpec;
import com.vmware.vim.vasa._2_0.data.xsd.AlarmStatusEnum;
import com.vmware.vim.vasa._2_0.data.xsd.AlarmTypeEnum;
import com.vmware.vim.vasa._2_0.data.xsd.BackingConfig;
import com.vmware.vim.vasa._2_0.data.xsd.BackingStoragePool;
import com.vmware.vim.vasa._2_0.data.xsd.BackingStoragePoolTypeEnum;
import com.vmware.vim.vasa._2_0.data.xsd.BaseStorageEntity;
import com.vmware.vim.vasa._2_0.data.xsd.BlockEnum;
import com.vmware.vim.vasa._2_0.data.xsd.ComplianceAlarm;
import com.vmware.vim.vasa._2_0.data.xsd.EntitySet;
import com.vmware.vim.vasa._2_0.data.xsd.EntityTypeEnum;
import com.vmware.vim.vasa._2_0.data.xsd.EventConfigTypeEnum;
import com.vmware.vim.vasa._2_0.data.xsd.EventPolicyTypeEnum;
import com.vmware.vim.vasa._2_0.data.xsd.EventTypeEnum;
import com.vmware.vim.vasa._2_0.data.xsd.FileSystemEnum;
import com.vmware.vim.vasa._2_0.data.xsd.FileSystemInfo;
import com.vmware.vim.vasa._2_0.data.xsd.FileSystemVersionEnum;
import com.vmware.vim.vasa._2_0.data.xsd.HostInitiatorInfo;
import com.vmware.vim.vasa._2_0.data.xsd.MessageCatalog;
import com.vmware.vim.vasa._2_0.data.xsd.MountInfo;
import com.vmware.vim.vasa._2_0.data.xsd.NameValuePair;
import com.vmware.vim.vasa._2_0.data.xsd.PolicyEnum;
import com.vmware.vim.vasa._2_0.data.xsd.ProfileEnum;
import com.vmware.vim.vasa._2_0.data.xsd.ProviderProfileEnum;
import com.vmware.vim.vasa._2_0.data.xsd.RemoteReplicationEnum;
import com.vmware.vim.vasa._2_0.data.xsd.StorageAlarm;
import com.vmware.vim.vasa._2_0.data.xsd.StorageArray;
import com.vmware.vim.vasa._2_0.data.xsd.StorageCapability;
import com.vmware.vim.vasa._2_0.data.xsd.StorageCatalogEnum;
import com.vmware.vim.vasa._2_0.data.xsd.StorageContainer;
import com.vmware.vim.vasa._2_0.data.xsd.StorageDrsMigrationCapabilityResult;
import com.vmware.vim.vasa._2_0.data.xsd.StorageEvent;
import com.vmware.vim.vasa._2_0.data.xsd.StorageFileSystem;
import com.vmware.vim.vasa._2_0.data.xsd.StorageLun;
import com.vmware.vim.vasa._2_0.data.xsd.StoragePort;
import com.vmware.vim.vasa._2_0.data.xsd.StorageProcessor;
import com.vmware.vim.vasa._2_0.data.xsd.UsageContext;
import com.vmware.vim.vasa._2_0.data.xsd.VasaAssociationObject;
import com.vmware.vim.vasa._2_0.data.xsd.VasaProviderInfo;
import com.vmware.vim.vasa._2_0.data.xsd.VendorModel;
import com.vmware.vim.vasa._2_0.fault.xsd.ActivateProviderFailed;
import com.vmware.vim.vasa._2_0.fault.xsd.InactiveProvider;
import com.vmware.vim.vasa._2_0.fault.xsd.IncompatibleVolume;
import com.vmware.vim.vasa._2_0.fault.xsd.InvalidArgument;
import com.vmware.vim.vasa._2_0.fault.xsd.InvalidCertificate;
import com.vmware.vim.vasa._2_0.fault.xsd.InvalidLogin;
import com.vmware.vim.vasa._2_0.fault.xsd.InvalidProfile;
import com.vmware.vim.vasa._2_0.fault.xsd.InvalidSession;
import com.vmware.vim.vasa._2_0.fault.xsd.InvalidStatisticsContext;
import com.vmware.vim.vasa._2_0.fault.xsd.LostAlarm;
import com.vmware.vim.vasa._2_0.fault.xsd.LostEvent;
import com.vmware.vim.vasa._2_0.fault.xsd.NotCancellable;
import com.vmware.vim.vasa._2_0.fault.xsd.NotFound;
import com.vmware.vim.vasa._2_0.fault.xsd.NotImplemented;
import com.vmware.vim.vasa._2_0.fault.xsd.NotSupported;
import com.vmware.vim.vasa._2_0.fault.xsd.OutOfResource;
import com.vmware.vim.vasa._2_0.fault.xsd.PermissionDenied;
import com.vmware.vim.vasa._2_0.fault.xsd.ResourceInUse;
import com.vmware.vim.vasa._2_0.fault.xsd.SnapshotTooMany;
import com.vmware.vim.vasa._2_0.fault.xsd.StorageFault;
import com.vmware.vim.vasa._2_0.fault.xsd.Timeout;
import com.vmware.vim.vasa._2_0.fault.xsd.TooMany;
import com.vmware.vim.vasa._2_0.fault.xsd.VasaProviderBusy;

import org.apache.axis2.databinding.ADBException;

/**
 * Holds only the static lookup and is never configured. A schema type can be returned only if it
 * has an import and a branch in getTypeObject placed before the final throw; otherwise it reaches
 * the ADBException.
 */
public class ExtensionMapper {

/**
 * Returns Object, so the caller must cast to the class it expects, and a wrong cast fails in the
 * caller, not here. Each test calls equals on the string literal, so a null namespaceURI or
 * typeName makes every comparison false instead of throwing, and the call ends at the
 * ADBException. Matching is exact and case-sensitive, with no trimming, prefix or wildcard. The
 * throws clause spells out java.lang.Exception because the plain name Exception in this package
 * refers to the class parsed in the first branch. Exceptions from a Factory.parse propagate
 * unchanged.
 */
public static Object getTypeObject(java.lang.String namespaceURI,
                              java.lang.String typeName,
                              javax.xml.stream.XMLStreamReader reader)
    throws java.lang.Exception{

  
   // This namespace appears in no other branch, so this is the only route to the class named
   // Exception. The name Exception under any other namespace falls through to the ADBException.
   if (
   "http://com.vmware.vim.vasa/2.0/xsd".equals(namespaceURI) &&
   "Exception".equals(typeName)){
   
            // Exception is not imported, so this simple name resolves to the class of that name in
            // this package. Classes in the same package take precedence over the implicit
            // java.lang import, and java.lang.Exception has no nested Factory.
            return  Exception.Factory.parse(reader);
        

  }

   // No namespace-and-name pair appears twice in the chain. The order of the tests therefore
   // changes only how many string comparisons run before a hit, never which class is chosen.
   if (
   "http://placement.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "SubjectAssignment".equals(typeName)){
   
            // The reader is passed on exactly as received, and this method reads nothing itself.
            // How far the reader advances, and where it stands on return, is decided by the chosen
            // Factory.parse.
            return  SubjectAssignment.Factory.parse(reader);
        

  }

   // CapabilityMetadata and the later CapabilityMetadataPerCategory differ in both namespace and
   // name. Because equals compares whole strings, the longer name never lands in this branch even
   // though it begins with this one.
   if (
   "http://capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "CapabilityMetadata".equals(typeName)){
   
            return  CapabilityMetadata.Factory.parse(reader);
        

  }

   // LocalizableMessage shares the policy namespace with ExtendedElementDescription, KeyAnyValue,
   // Resource and ResourceAssociation, which are tested at scattered points. Since the namespace
   // strings are identical, only typeName separates them.
   if (
   "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "LocalizableMessage".equals(typeName)){
   
            return  LocalizableMessage.Factory.parse(reader);
        

  }

   // The fault-namespace entries are spread through the chain rather than grouped together. A
   // fault type matches only under the fault namespace, so VasaProviderBusy sent with the data
   // namespace falls through to the ADBException.
   if (
   "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "VasaProviderBusy".equals(typeName)){
   
            return  VasaProviderBusy.Factory.parse(reader);
        

  }

   // Timeout and TooMany share the fault namespace, so only the local name tells them apart. The
   // && short-circuits, so the typeName comparison runs only after the namespace has already
   // matched.
   if (
   "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "Timeout".equals(typeName)){
   
            return  Timeout.Factory.parse(reader);
        

  }

   // SnapshotTooMany and TooMany are separate fault types. A typeName of TooMany does not match
   // here even though it ends this name, because equals compares the full string.
   if (
   "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "SnapshotTooMany".equals(typeName)){
   
            return  SnapshotTooMany.Factory.parse(reader);
        

  }

   // SubProfile and SubProfileWithCandidates share the profile namespace. Exact equality keeps the
   // longer name out of this branch, so it reaches its own test further down.
   if (
   "http://profile.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "SubProfile".equals(typeName)){
   
            return  SubProfile.Factory.parse(reader);
        

  }

   // The vvol namespace string contains the data namespace string but is not equal to it. Vvol
   // types such as RebindEvent therefore match only under their own namespace, and the same holds
   // in reverse for data-namespace types.
   if (
   "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "RebindEvent".equals(typeName)){
   
            return  RebindEvent.Factory.parse(reader);
        

  }

   // Names ending in Enum take the same Factory.parse path as structured types. This method makes
   // no distinction between simple and complex schema types; it only selects which class parses.
   if (
   "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "ProtocolEndpointAuthEnum".equals(typeName)){
   
            return  ProtocolEndpointAuthEnum.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "StorageCatalogEnum".equals(typeName)){
   
            return  StorageCatalogEnum.Factory.parse(reader);
        

  }

   // The capability types namespace covers BuiltinTypesEnum, BuiltinGenericTypesEnum,
   // TimeUnitEnum, Range, TimeSpan and DiscreteSet. Each one is reached only when namespaceURI
   // equals that exact string.
   if (
   "http://types.capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "BuiltinTypesEnum".equals(typeName)){
   
            return  BuiltinTypesEnum.Factory.parse(reader);
        

  }

   // GenericTypeInfo and TypeInfo share the capability namespace. The later TypeInfo test cannot
   // catch GenericTypeInfo, because the full-string equals here already returned for it and
   // rejects mere suffixes anyway.
   if (
   "http://capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "GenericTypeInfo".equals(typeName)){
   
            return  GenericTypeInfo.Factory.parse(reader);
        

  }

   if (
   "http://capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "PropertyInstance".equals(typeName)){
   
            return  PropertyInstance.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "StorageLun".equals(typeName)){
   
            return  StorageLun.Factory.parse(reader);
        

  }

   // PrepareSnapshotResult and SnapTypeEnum are vvol types, while SnapshotTooMany sits in the
   // fault namespace. Each snapshot-related name must come with its own namespace to be parsed.
   if (
   "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "PrepareSnapshotResult".equals(typeName)){
   
            return  PrepareSnapshotResult.Factory.parse(reader);
        

  }

   // BatchVirtualVolumeHandleResult is distinct from VirtualVolumeHandle and BatchErrorResult,
   // which are also vvol types. A name that only contains another listed name still needs its own
   // exact entry.
   if (
   "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "BatchVirtualVolumeHandleResult".equals(typeName)){
   
            return  BatchVirtualVolumeHandleResult.Factory.parse(reader);
        

  }

   // ActivationSpec is in the data namespace and ActivateProviderFailed in the fault namespace.
   // They share a leading word, but neither the namespace nor the name strings are equal.
   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "ActivationSpec".equals(typeName)){
   
            return  ActivationSpec.Factory.parse(reader);
        

  }

   if (
   "http://types.capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "BuiltinGenericTypesEnum".equals(typeName)){
   
            return  BuiltinGenericTypesEnum.Factory.parse(reader);
        

  }

   // Alarm types are split across namespaces. AlarmTypeEnum, AlarmStatusEnum, StorageAlarm and
   // ComplianceAlarm use the data namespace, and LostAlarm uses the fault namespace.
   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "AlarmTypeEnum".equals(typeName)){
   
            return  AlarmTypeEnum.Factory.parse(reader);
        

  }

   if (
   "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "InvalidCertificate".equals(typeName)){
   
            return  InvalidCertificate.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "StorageAlarm".equals(typeName)){
   
            return  StorageAlarm.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "MessageCatalog".equals(typeName)){
   
            return  MessageCatalog.Factory.parse(reader);
        

  }

   if (
   "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "VirtualVolumeTypeEnum".equals(typeName)){
   
            return  VirtualVolumeTypeEnum.Factory.parse(reader);
        

  }

   // ComplianceResult, ComplianceSubject, ComplianceStatusEnum, PolicyStatus and OperationalStatus
   // use the compliance namespace. ComplianceAlarm uses the data namespace, so the word Compliance
   // in a name does not indicate which namespace it needs.
   if (
   "http://compliance.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "ComplianceResult".equals(typeName)){
   
            return  ComplianceResult.Factory.parse(reader);
        

  }

   if (
   "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "InactiveProvider".equals(typeName)){
   
            return  InactiveProvider.Factory.parse(reader);
        

  }

   // The statistics namespace holds AssociatedStatistics, the Counter types and the two
   // StatisticsManifest types. EntitySet and EntityTypeEnum stay in the data namespace despite the
   // shared Entity word.
   if (
   "http://statistics.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "AssociatedStatistics".equals(typeName)){
   
            return  AssociatedStatistics.Factory.parse(reader);
        

  }

   // PolicyStatus is a compliance-namespace type, while PolicyEnum is a data-namespace type. A
   // request for one under the other's namespace matches neither branch.
   if (
   "http://compliance.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "PolicyStatus".equals(typeName)){
   
            return  PolicyStatus.Factory.parse(reader);
        

  }

   if (
   "http://capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "CapabilityInstance".equals(typeName)){
   
            return  CapabilityInstance.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "HostInitiatorInfo".equals(typeName)){
   
            return  HostInitiatorInfo.Factory.parse(reader);
        

  }

   // The placement namespace covers SubjectAssignment, PlacementSolution, ContainerUsage,
   // CapacityMetric and ProvisioningSubject. The placement tests are interleaved with unrelated
   // ones rather than adjacent.
   if (
   "http://placement.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "PlacementSolution".equals(typeName)){
   
            return  PlacementSolution.Factory.parse(reader);
        

  }

   // StorageCapability is in the data namespace and is unrelated to CapabilityInstance or
   // CapabilityId, which use the capability namespace.
   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "StorageCapability".equals(typeName)){
   
            return  StorageCapability.Factory.parse(reader);
        

  }

   if (
   "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "ExtendedElementDescription".equals(typeName)){
   
            return  ExtendedElementDescription.Factory.parse(reader);
        

  }

   if (
   "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "TaskStateEnum".equals(typeName)){
   
            return  TaskStateEnum.Factory.parse(reader);
        

  }

   // The vvol VirtualVolume types (UnsharedChunksResult, TypeEnum, Handle, Info and BitmapResult)
   // each need their full exact name. No shared prefix is recognised.
   if (
   "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "VirtualVolumeUnsharedChunksResult".equals(typeName)){
   
            return  VirtualVolumeUnsharedChunksResult.Factory.parse(reader);
        

  }

   if (
   "http://capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "ConstraintInstance".equals(typeName)){
   
            return  ConstraintInstance.Factory.parse(reader);
        

  }

   if (
   "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "OutOfResource".equals(typeName)){
   
            return  OutOfResource.Factory.parse(reader);
        

  }

   // ProviderProfileEnum and ProfileEnum are data-namespace names, while StorageProfile,
   // DefaultProfile, SubProfile and SubProfileWithCandidates use the profile namespace.
   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "ProviderProfileEnum".equals(typeName)){
   
            return  ProviderProfileEnum.Factory.parse(reader);
        

  }

   if (
   "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "InvalidLogin".equals(typeName)){
   
            return  InvalidLogin.Factory.parse(reader);
        

  }

   // BatchReturnStatus and BatchReturnStatusArray are separate vvol entries. A typeName of
   // BatchReturnStatusArray fails here because equals rejects the extra suffix, and it continues
   // to its own branch.
   if (
   "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "BatchReturnStatus".equals(typeName)){
   
            return  BatchReturnStatus.Factory.parse(reader);
        

  }

   if (
   "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "BindContextEnum".equals(typeName)){
   
            return  BindContextEnum.Factory.parse(reader);
        

  }

   if (
   "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "TaskInfo".equals(typeName)){
   
            return  TaskInfo.Factory.parse(reader);
        

  }

   // NamespaceInfo is a type name within the provider namespace. It is compared against typeName
   // like any other name and has no effect on how namespaceURI is tested.
   if (
   "http://provider.capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "NamespaceInfo".equals(typeName)){
   
            return  NamespaceInfo.Factory.parse(reader);
        

  }

   if (
   "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "PermissionDenied".equals(typeName)){
   
            return  PermissionDenied.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "EntityTypeEnum".equals(typeName)){
   
            return  EntityTypeEnum.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "AlarmStatusEnum".equals(typeName)){
   
            return  AlarmStatusEnum.Factory.parse(reader);
        

  }

   if (
   "http://statistics.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "CounterUnitEnum".equals(typeName)){
   
            return  CounterUnitEnum.Factory.parse(reader);
        

  }

   // ProtocolEndpoint, ProtocolEndpointTypeEnum, ProtocolEndpointAuthEnum and
   // ProtocolEndpointInbandId are four distinct vvol entries. Each is reached only by its own
   // exact name.
   if (
   "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "ProtocolEndpointTypeEnum".equals(typeName)){
   
            return  ProtocolEndpointTypeEnum.Factory.parse(reader);
        

  }

   if (
   "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "LostAlarm".equals(typeName)){
   
            return  LostAlarm.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "StorageArray".equals(typeName)){
   
            return  StorageArray.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "UsageContext".equals(typeName)){
   
            return  UsageContext.Factory.parse(reader);
        

  }

   if (
   "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "ResourceInUse".equals(typeName)){
   
            return  ResourceInUse.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "StoragePort".equals(typeName)){
   
            return  StoragePort.Factory.parse(reader);
        

  }

   if (
   "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "InBandBindCapabilityEnum".equals(typeName)){
   
            return  InBandBindCapabilityEnum.Factory.parse(reader);
        

  }

   // VendorInfo uses the provider namespace, while VendorModel uses the data namespace. Swapping
   // their namespaces would send both names to the ADBException.
   if (
   "http://provider.capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "VendorInfo".equals(typeName)){
   
            return  VendorInfo.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "VasaProviderInfo".equals(typeName)){
   
            return  VasaProviderInfo.Factory.parse(reader);
        

  }

   if (
   "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "InvalidSession".equals(typeName)){
   
            return  InvalidSession.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "ComplianceAlarm".equals(typeName)){
   
            return  ComplianceAlarm.Factory.parse(reader);
        

  }

   // FileSystemVersionEnum, FileSystemEnum, FileSystemInfo and StorageFileSystem are all
   // data-namespace entries. They are told apart only by their complete local names.
   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "FileSystemVersionEnum".equals(typeName)){
   
            return  FileSystemVersionEnum.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "StorageProcessor".equals(typeName)){
   
            return  StorageProcessor.Factory.parse(reader);
        

  }

   // NotImplemented, NotCancellable, NotFound and NotSupported are separate fault-namespace
   // entries that share only a leading word.
   if (
   "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "NotImplemented".equals(typeName)){
   
            return  NotImplemented.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "FileSystemEnum".equals(typeName)){
   
            return  FileSystemEnum.Factory.parse(reader);
        

  }

   if (
   "http://compliance.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "ComplianceSubject".equals(typeName)){
   
            return  ComplianceSubject.Factory.parse(reader);
        

  }

   if (
   "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "NotCancellable".equals(typeName)){
   
            return  NotCancellable.Factory.parse(reader);
        

  }

   if (
   "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "KeyAnyValue".equals(typeName)){
   
            return  KeyAnyValue.Factory.parse(reader);
        

  }

   // ContainerSpaceStats and SpaceStats are both vvol types. The shorter name does not match here,
   // because equals requires the whole string.
   if (
   "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "ContainerSpaceStats".equals(typeName)){
   
            return  ContainerSpaceStats.Factory.parse(reader);
        

  }

   if (
   "http://types.capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "TimeUnitEnum".equals(typeName)){
   
            return  TimeUnitEnum.Factory.parse(reader);
        

  }

   // EventTypeEnum, EventConfigTypeEnum, EventPolicyTypeEnum and StorageEvent use the data
   // namespace, while LostEvent uses the fault namespace.
   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "EventTypeEnum".equals(typeName)){
   
            return  EventTypeEnum.Factory.parse(reader);
        

  }

   // BackingStoragePool, BackingStoragePoolTypeEnum and BackingConfig are data-namespace entries.
   // The type enum is not reached through this branch despite the shared prefix.
   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "BackingStoragePool".equals(typeName)){
   
            return  BackingStoragePool.Factory.parse(reader);
        

  }

   if (
   "http://statistics.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "CounterNameEnum".equals(typeName)){
   
            return  CounterNameEnum.Factory.parse(reader);
        

  }

   // This namespace is used by no other branch, and the expected name begins with a lowercase
   // letter. Because the comparison is case-sensitive, a typeName of VasaService does not match
   // and ends at the ADBException.
   if (
   "http://vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "vasaService".equals(typeName)){
   
            // VasaService has no import, so it resolves to the class of that name in this package.
            // It is parsed only when typeName is exactly the lowercase spelling tested above.
            return  VasaService.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "BackingStoragePoolTypeEnum".equals(typeName)){
   
            return  BackingStoragePoolTypeEnum.Factory.parse(reader);
        

  }

   if (
   "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "NotFound".equals(typeName)){
   
            return  NotFound.Factory.parse(reader);
        

  }

   if (
   "http://profile.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "StorageProfile".equals(typeName)){
   
            return  StorageProfile.Factory.parse(reader);
        

  }

   if (
   "http://placement.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "ContainerUsage".equals(typeName)){
   
            return  ContainerUsage.Factory.parse(reader);
        

  }

   if (
   "http://capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "PropertyMetadata".equals(typeName)){
   
            return  PropertyMetadata.Factory.parse(reader);
        

  }

   if (
   "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "NotSupported".equals(typeName)){
   
            return  NotSupported.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "EventConfigTypeEnum".equals(typeName)){
   
            return  EventConfigTypeEnum.Factory.parse(reader);
        

  }

   if (
   "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "LostEvent".equals(typeName)){
   
            return  LostEvent.Factory.parse(reader);
        

  }

   if (
   "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "IncompatibleVolume".equals(typeName)){
   
            return  IncompatibleVolume.Factory.parse(reader);
        

  }

   if (
   "http://types.capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "Range".equals(typeName)){
   
            return  Range.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "StorageDrsMigrationCapabilityResult".equals(typeName)){
   
            return  StorageDrsMigrationCapabilityResult.Factory.parse(reader);
        

  }

   if (
   "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "BatchReturnStatusArray".equals(typeName)){
   
            return  BatchReturnStatusArray.Factory.parse(reader);
        

  }

   if (
   "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "QueryConstraint".equals(typeName)){
   
            return  QueryConstraint.Factory.parse(reader);
        

  }

   // InvalidStatisticsContext belongs to a group of fault-namespace types starting with Invalid:
   // Certificate, Login, Session, Argument and Profile. Each has a separate exact-match entry.
   if (
   "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "InvalidStatisticsContext".equals(typeName)){
   
            return  InvalidStatisticsContext.Factory.parse(reader);
        

  }

   if (
   "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "SnapTypeEnum".equals(typeName)){
   
            return  SnapTypeEnum.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "VendorModel".equals(typeName)){
   
            return  VendorModel.Factory.parse(reader);
        

  }

   if (
   "http://types.capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "TimeSpan".equals(typeName)){
   
            return  TimeSpan.Factory.parse(reader);
        

  }

   if (
   "http://compliance.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "OperationalStatus".equals(typeName)){
   
            return  OperationalStatus.Factory.parse(reader);
        

  }

   if (
   "http://profile.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "DefaultProfile".equals(typeName)){
   
            return  DefaultProfile.Factory.parse(reader);
        

  }

   if (
   "http://statistics.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "CounterCollectedTypeEnum".equals(typeName)){
   
            return  CounterCollectedTypeEnum.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "BlockEnum".equals(typeName)){
   
            return  BlockEnum.Factory.parse(reader);
        

  }

   if (
   "http://placement.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "CapacityMetric".equals(typeName)){
   
            return  CapacityMetric.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "EventPolicyTypeEnum".equals(typeName)){
   
            return  EventPolicyTypeEnum.Factory.parse(reader);
        

  }

   if (
   "http://profile.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "CapabilityConstraints".equals(typeName)){
   
            return  CapabilityConstraints.Factory.parse(reader);
        

  }

   if (
   "http://statistics.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "CounterInfo".equals(typeName)){
   
            return  CounterInfo.Factory.parse(reader);
        

  }

   // EntitySet uses the data namespace, while EntityStatisticsManifest uses the statistics
   // namespace. They share a leading word but need different namespaceURI values.
   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "EntitySet".equals(typeName)){
   
            return  EntitySet.Factory.parse(reader);
        

  }

   if (
   "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "ActivateProviderFailed".equals(typeName)){
   
            return  ActivateProviderFailed.Factory.parse(reader);
        

  }

   // Resource and ResourceAssociation share the policy namespace, while ResourceInUse is a fault
   // type. A typeName of ResourceAssociation is not caught here, because equals does not match
   // prefixes.
   if (
   "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "Resource".equals(typeName)){
   
            return  Resource.Factory.parse(reader);
        

  }

   if (
   "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "InvalidArgument".equals(typeName)){
   
            return  InvalidArgument.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "NameValuePair".equals(typeName)){
   
            return  NameValuePair.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "ProfileEnum".equals(typeName)){
   
            return  ProfileEnum.Factory.parse(reader);
        

  }

   if (
   "http://capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "CapabilityId".equals(typeName)){
   
            return  CapabilityId.Factory.parse(reader);
        

  }

   if (
   "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "VirtualVolumeHandle".equals(typeName)){
   
            return  VirtualVolumeHandle.Factory.parse(reader);
        

  }

   if (
   "http://capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "TypeInfo".equals(typeName)){
   
            return  TypeInfo.Factory.parse(reader);
        

  }

   if (
   "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "SpaceStats".equals(typeName)){
   
            return  SpaceStats.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "FileSystemInfo".equals(typeName)){
   
            return  FileSystemInfo.Factory.parse(reader);
        

  }

   if (
   "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "ResourceAssociation".equals(typeName)){
   
            return  ResourceAssociation.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "StorageEvent".equals(typeName)){
   
            return  StorageEvent.Factory.parse(reader);
        

  }

   if (
   "http://provider.capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "CapabilitySchema".equals(typeName)){
   
            return  CapabilitySchema.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "VasaAssociationObject".equals(typeName)){
   
            return  VasaAssociationObject.Factory.parse(reader);
        

  }

   if (
   "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "StorageFault".equals(typeName)){
   
            return  StorageFault.Factory.parse(reader);
        

  }

   if (
   "http://statistics.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "CounterTypeEnum".equals(typeName)){
   
            return  CounterTypeEnum.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "StorageContainer".equals(typeName)){
   
            return  StorageContainer.Factory.parse(reader);
        

  }

   if (
   "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "ProtocolEndpointInbandId".equals(typeName)){
   
            return  ProtocolEndpointInbandId.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "BackingConfig".equals(typeName)){
   
            return  BackingConfig.Factory.parse(reader);
        

  }

   if (
   "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "BatchErrorResult".equals(typeName)){
   
            return  BatchErrorResult.Factory.parse(reader);
        

  }

   if (
   "http://provider.capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "CapabilityMetadataPerCategory".equals(typeName)){
   
            return  CapabilityMetadataPerCategory.Factory.parse(reader);
        

  }

   if (
   "http://types.capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "DiscreteSet".equals(typeName)){
   
            return  DiscreteSet.Factory.parse(reader);
        

  }

   // Only the exact name BaseStorageEntity reaches this class. Requests for StorageArray,
   // StorageLun, StorageProcessor, StoragePort, StorageFileSystem or StorageContainer go to their
   // own branches, so this entry never serves as a fallback for them.
   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "BaseStorageEntity".equals(typeName)){
   
            return  BaseStorageEntity.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "StorageFileSystem".equals(typeName)){
   
            return  StorageFileSystem.Factory.parse(reader);
        

  }

   if (
   "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "VirtualVolumeInfo".equals(typeName)){
   
            return  VirtualVolumeInfo.Factory.parse(reader);
        

  }

   if (
   "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "VirtualVolumeBitmapResult".equals(typeName)){
   
            return  VirtualVolumeBitmapResult.Factory.parse(reader);
        

  }

   if (
   "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "ProtocolEndpoint".equals(typeName)){
   
            return  ProtocolEndpoint.Factory.parse(reader);
        

  }

   // ComplianceStatusEnum uses the compliance namespace, like ComplianceResult and
   // ComplianceSubject. It is tested far from them because the chain is not sorted by namespace.
   if (
   "http://compliance.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "ComplianceStatusEnum".equals(typeName)){
   
            return  ComplianceStatusEnum.Factory.parse(reader);
        

  }

   if (
   "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "TooMany".equals(typeName)){
   
            return  TooMany.Factory.parse(reader);
        

  }

   if (
   "http://vvol.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "UnbindContextEnum".equals(typeName)){
   
            return  UnbindContextEnum.Factory.parse(reader);
        

  }

   if (
   "http://statistics.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "EntityStatisticsManifest".equals(typeName)){
   
            return  EntityStatisticsManifest.Factory.parse(reader);
        

  }

   if (
   "http://placement.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "ProvisioningSubject".equals(typeName)){
   
            return  ProvisioningSubject.Factory.parse(reader);
        

  }

   if (
   "http://statistics.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "ArrayStatisticsManifest".equals(typeName)){
   
            return  ArrayStatisticsManifest.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "RemoteReplicationEnum".equals(typeName)){
   
            return  RemoteReplicationEnum.Factory.parse(reader);
        

  }

   if (
   "http://profile.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "SubProfileWithCandidates".equals(typeName)){
   
            return  SubProfileWithCandidates.Factory.parse(reader);
        

  }

   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "PolicyEnum".equals(typeName)){
   
            return  PolicyEnum.Factory.parse(reader);
        

  }

   if (
   "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "InvalidProfile".equals(typeName)){
   
            return  InvalidProfile.Factory.parse(reader);
        

  }

   // MountInfo is the last test, so a request for it, or for any unknown pair, passes through
   // every earlier comparison before this branch or the throw is reached.
   if (
   "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
   "MountInfo".equals(typeName)){
   
            return  MountInfo.Factory.parse(reader);
        

  }

    // Reached only when no branch returned. The message joins the two arguments with spaces, so
    // namespace "ns" and name "Foo" give "Unsupported type ns Foo", and null arguments appear as
    // the text null.
    throw new ADBException("Unsupported type " + namespaceURI + " " + typeName);
  }

    }
