/*
 * Maps an XML schema type, given as a namespace URI and a local type name, to the generated class
 * that can read it, and returns the object that class's Factory.parse builds from the supplied
 * stream reader. The single static method tests the pair against a fixed chain of if statements,
 * each comparing both strings exactly, and hands the reader unchanged to the first matching
 * Factory. No state is kept between calls. A pair that matches no branch ends in an ADBException
 * naming both strings.
 */
package com.vmware.vim.vasa.xsd;

import com.vmware.vim.vasa.annotation.xsd.Optional;
import com.vmware.vim.vasa.data.policy.capability.provider.xsd.CapabilityMetadataPerCategory;
import com.vmware.vim.vasa.data.policy.capability.provider.xsd.CapabilitySchema;
import com.vmware.vim.vasa.data.policy.capability.provider.xsd.NamespaceInfo;
import com.vmware.vim.vasa.data.policy.capability.provider.xsd.VendorInfo;
import com.vmware.vim.vasa.data.policy.capability.types.xsd.BuiltinGenericTypesEnum;
import com.vmware.vim.vasa.data.policy.capability.types.xsd.BuiltinTypesEnum;
import com.vmware.vim.vasa.data.policy.capability.types.xsd.DiscreteSet;
import com.vmware.vim.vasa.data.policy.capability.types.xsd.Range;
import com.vmware.vim.vasa.data.policy.capability.types.xsd.TimeSpan;
import com.vmware.vim.vasa.data.policy.capability.types.xsd.TimeUnitEnum;
import com.vmware.vim.vasa.data.policy.capability.xsd.CapabilityId;
import com.vmware.vim.vasa.data.policy.capability.xsd.CapabilityInstance;
import com.vmware.vim.vasa.data.policy.capability.xsd.CapabilityMetadata;
import com.vmware.vim.vasa.data.policy.capability.xsd.ConstraintInstance;
import com.vmware.vim.vasa.data.policy.capability.xsd.GenericTypeInfo;
import com.vmware.vim.vasa.data.policy.capability.xsd.PropertyInstance;
import com.vmware.vim.vasa.data.policy.capability.xsd.PropertyMetadata;
import com.vmware.vim.vasa.data.policy.capability.xsd.TypeInfo;
import com.vmware.vim.vasa.data.policy.compliance.xsd.ComplianceResult;
import com.vmware.vim.vasa.data.policy.compliance.xsd.ComplianceStatusEnum;
import com.vmware.vim.vasa.data.policy.compliance.xsd.ComplianceSubject;
import com.vmware.vim.vasa.data.policy.compliance.xsd.OperationalStatus;
import com.vmware.vim.vasa.data.policy.compliance.xsd.PolicyStatus;
import com.vmware.vim.vasa.data.policy.placement.xsd.CapacityMetric;
import com.vmware.vim.vasa.data.policy.profile.xsd.CapabilityConstraints;
import com.vmware.vim.vasa.data.policy.profile.xsd.DefaultProfile;
import com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile;
import com.vmware.vim.vasa.data.policy.profile.xsd.SubProfile;
import com.vmware.vim.vasa.data.policy.profile.xsd.SubProfileWithCandidates;
import com.vmware.vim.vasa.data.policy.xsd.ExtendedElementDescription;
import com.vmware.vim.vasa.data.policy.xsd.KeyAnyValue;
import com.vmware.vim.vasa.data.policy.xsd.LocalizableMessage;
import com.vmware.vim.vasa.data.policy.xsd.Resource;
import com.vmware.vim.vasa.data.policy.xsd.ResourceAssociation;
import com.vmware.vim.vasa.data.xsd.AlarmStatusEnum;
import com.vmware.vim.vasa.data.xsd.AlarmTypeEnum;
import com.vmware.vim.vasa.data.xsd.BaseStorageEntity;
import com.vmware.vim.vasa.data.xsd.BlockEnum;
import com.vmware.vim.vasa.data.xsd.ComplianceAlarm;
import com.vmware.vim.vasa.data.xsd.EntityTypeEnum;
import com.vmware.vim.vasa.data.xsd.EventConfigTypeEnum;
import com.vmware.vim.vasa.data.xsd.EventSystemTypeEnum;
import com.vmware.vim.vasa.data.xsd.EventTypeEnum;
import com.vmware.vim.vasa.data.xsd.FileSystemEnum;
import com.vmware.vim.vasa.data.xsd.FileSystemInfo;
import com.vmware.vim.vasa.data.xsd.FileSystemVersionEnum;
import com.vmware.vim.vasa.data.xsd.HostInitiatorInfo;
import com.vmware.vim.vasa.data.xsd.MessageCatalog;
import com.vmware.vim.vasa.data.xsd.MountInfo;
import com.vmware.vim.vasa.data.xsd.NameValuePair;
import com.vmware.vim.vasa.data.xsd.PolicyEnum;
import com.vmware.vim.vasa.data.xsd.ProfileEnum;
import com.vmware.vim.vasa.data.xsd.RemoteReplicationEnum;
import com.vmware.vim.vasa.data.xsd.StorageAlarm;
import com.vmware.vim.vasa.data.xsd.StorageArray;
import com.vmware.vim.vasa.data.xsd.StorageCapability;
import com.vmware.vim.vasa.data.xsd.StorageCatalogEnum;
import com.vmware.vim.vasa.data.xsd.StorageContainer;
import com.vmware.vim.vasa.data.xsd.StorageEvent;
import com.vmware.vim.vasa.data.xsd.StorageFileSystem;
import com.vmware.vim.vasa.data.xsd.StorageLun;
import com.vmware.vim.vasa.data.xsd.StoragePort;
import com.vmware.vim.vasa.data.xsd.StorageProcessor;
import com.vmware.vim.vasa.data.xsd.UsageContext;
import com.vmware.vim.vasa.data.xsd.VasaAssociationObject;
import com.vmware.vim.vasa.data.xsd.VasaProviderInfo;
import com.vmware.vim.vasa.data.xsd.VendorModel;
import com.vmware.vim.vasa.data.xsd.VirtualVolumeTypeEnum;
import com.vmware.vim.vasa.fault.xsd.InactiveProvider;
import com.vmware.vim.vasa.fault.xsd.InvalidArgument;
import com.vmware.vim.vasa.fault.xsd.InvalidCertificate;
import com.vmware.vim.vasa.fault.xsd.InvalidLogin;
import com.vmware.vim.vasa.fault.xsd.InvalidSession;
import com.vmware.vim.vasa.fault.xsd.LostAlarm;
import com.vmware.vim.vasa.fault.xsd.LostEvent;
import com.vmware.vim.vasa.fault.xsd.NotFound;
import com.vmware.vim.vasa.fault.xsd.NotImplemented;
import com.vmware.vim.vasa.fault.xsd.NotSupported;
import com.vmware.vim.vasa.fault.xsd.StorageFault;

import javax.xml.stream.XMLStreamReader;

import org.apache.axis2.databinding.ADBException;

/**
 * Has no fields and is never instantiated here; the one static method takes all its input through
 * its parameters.
 */
public class ExtensionMapper{

    /**
     * Returns java.lang.Object, so the caller must cast to the class it expects, and a wrong guess
     * fails as a ClassCastException at the caller rather than here. The signature spells out
     * java.lang types because this package has its own Exception class, which would otherwise
     * shadow java.lang.Exception inside this file. Whatever the chosen Factory.parse throws passes
     * straight out under the broad throws clause. Every test is written literal.equals(argument),
     * so a null namespaceURI or typeName matches no branch and reaches the final throw instead of
     * raising a NullPointerException.
     */
    public static java.lang.Object getTypeObject(java.lang.String namespaceURI,
            java.lang.String typeName,
            XMLStreamReader reader) throws java.lang.Exception {


        // The local name starts with a lower-case letter while the class is VasaService, and
        // equals is case-sensitive, so a typeName of "VasaService" would not match here.
        // VasaService needs no import because it lives in this package.
        if (
                "http://vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "vasaService".equals(typeName)){

            // The reader is handed on untouched, so it must already be positioned where that
            // Factory expects to start; this method neither reads from it nor advances it.
            return  VasaService.Factory.parse(reader);


        }


        // CapabilityMetadata, PropertyMetadata, PropertyInstance, GenericTypeInfo,
        // CapabilityInstance, CapabilityId, ConstraintInstance and TypeInfo all share this
        // capability namespace, so within it only typeName tells them apart. Because &&
        // short-circuits, the name is compared only after the namespace has matched.
        if (
                "http://capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "CapabilityMetadata".equals(typeName)){

            return  CapabilityMetadata.Factory.parse(reader);


        }


        // Eleven fault types from the fault namespace are spread through the chain rather than
        // grouped. Each namespace and name pair appears exactly once, so the position of a branch
        // never changes which parser is picked.
        if (
                "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "NotFound".equals(typeName)){

            return  NotFound.Factory.parse(reader);


        }


        // Both strings must match together: a typeName of StorageProfile sent with any other
        // namespace, such as the data namespace, fails this test and continues down the chain,
        // ending in the exception if nothing else matches.
        if (
                "http://profile.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "StorageProfile".equals(typeName)){

            return  StorageProfile.Factory.parse(reader);


        }


        // The policy namespace is a shorter string than the profile, capability, compliance and
        // placement namespaces, which all end with it. equals compares the whole URI, so a shared
        // suffix or prefix is never enough to match.
        if (
                "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "LocalizableMessage".equals(typeName)){

            return  LocalizableMessage.Factory.parse(reader);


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


        // Exception here resolves to the class of that name in this package, not
        // java.lang.Exception, because a same-package type takes precedence over the implicit
        // on-demand java.lang import. This is the only branch that uses the versioned namespace.
        if (
                "http://com.vmware.vim.vasa/1.5/xsd".equals(namespaceURI) &&
                        "Exception".equals(typeName)){

            return  Exception.Factory.parse(reader);


        }


        // Types named as enums go through the same Factory.parse call as the structured types;
        // this method does not treat them differently.
        if (
                "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "EventConfigTypeEnum".equals(typeName)){

            return  EventConfigTypeEnum.Factory.parse(reader);


        }


        // SubProfile and SubProfileWithCandidates share a prefix, but equals needs the whole name,
        // so neither branch can catch the other's input.
        if (
                "http://profile.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "SubProfile".equals(typeName)){

            return  SubProfile.Factory.parse(reader);


        }


        if (
                "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "LostEvent".equals(typeName)){

            return  LostEvent.Factory.parse(reader);


        }


        // Range, TimeSpan, DiscreteSet, BuiltinTypesEnum, BuiltinGenericTypesEnum and TimeUnitEnum
        // sit in the types namespace. A typeName of Range sent with the capability namespace
        // therefore does not reach this branch.
        if (
                "http://types.capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "Range".equals(typeName)){

            return  Range.Factory.parse(reader);


        }


        if (
                "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "StorageCatalogEnum".equals(typeName)){

            return  StorageCatalogEnum.Factory.parse(reader);


        }


        // BuiltinTypesEnum and BuiltinGenericTypesEnum further down are separate names with
        // separate parsers; the longer name never matches here.
        if (
                "http://types.capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "BuiltinTypesEnum".equals(typeName)){

            return  BuiltinTypesEnum.Factory.parse(reader);


        }


        if (
                "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "VendorModel".equals(typeName)){

            return  VendorModel.Factory.parse(reader);


        }


        if (
                "http://capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "PropertyInstance".equals(typeName)){

            return  PropertyInstance.Factory.parse(reader);


        }


        if (
                "http://capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "GenericTypeInfo".equals(typeName)){

            return  GenericTypeInfo.Factory.parse(reader);


        }


        if (
                "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "StorageLun".equals(typeName)){

            return  StorageLun.Factory.parse(reader);


        }


        if (
                "http://types.capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "TimeSpan".equals(typeName)){

            return  TimeSpan.Factory.parse(reader);


        }


        // OperationalStatus, ComplianceResult, PolicyStatus, ComplianceStatusEnum and
        // ComplianceSubject make up the compliance namespace branches.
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
                "http://types.capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "BuiltinGenericTypesEnum".equals(typeName)){

            return  BuiltinGenericTypesEnum.Factory.parse(reader);


        }


        // AlarmTypeEnum and AlarmStatusEnum both belong to the data namespace and differ only in
        // the middle of the name, which whole-string equals keeps apart.
        if (
                "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "AlarmTypeEnum".equals(typeName)){

            return  AlarmTypeEnum.Factory.parse(reader);


        }


        if (
                "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "BlockEnum".equals(typeName)){

            return  BlockEnum.Factory.parse(reader);


        }


        if (
                "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "InvalidCertificate".equals(typeName)){

            return  InvalidCertificate.Factory.parse(reader);


        }


        // This is the only branch for the placement namespace.
        if (
                "http://placement.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "CapacityMetric".equals(typeName)){

            return  CapacityMetric.Factory.parse(reader);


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
                "http://compliance.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "ComplianceResult".equals(typeName)){

            return  ComplianceResult.Factory.parse(reader);


        }


        if (
                "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "InactiveProvider".equals(typeName)){

            return  InactiveProvider.Factory.parse(reader);


        }


        if (
                "http://profile.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "CapabilityConstraints".equals(typeName)){

            return  CapabilityConstraints.Factory.parse(reader);


        }


        if (
                "http://capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "CapabilityInstance".equals(typeName)){

            return  CapabilityInstance.Factory.parse(reader);


        }


        if (
                "http://compliance.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "PolicyStatus".equals(typeName)){

            return  PolicyStatus.Factory.parse(reader);


        }


        if (
                "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "HostInitiatorInfo".equals(typeName)){

            return  HostInitiatorInfo.Factory.parse(reader);


        }


        // Resource and ResourceAssociation share a prefix; a typeName of ResourceAssociation fails
        // this equals and is caught by its own branch further down.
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
                        "StorageCapability".equals(typeName)){

            return  StorageCapability.Factory.parse(reader);


        }


        if (
                "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "NameValuePair".equals(typeName)){

            return  NameValuePair.Factory.parse(reader);


        }


        if (
                "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "ExtendedElementDescription".equals(typeName)){

            return  ExtendedElementDescription.Factory.parse(reader);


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
                "http://capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "ConstraintInstance".equals(typeName)){

            return  ConstraintInstance.Factory.parse(reader);


        }


        if (
                "http://capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "TypeInfo".equals(typeName)){

            return  TypeInfo.Factory.parse(reader);


        }


        if (
                "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "InvalidLogin".equals(typeName)){

            return  InvalidLogin.Factory.parse(reader);


        }


        // NamespaceInfo, CapabilitySchema, CapabilityMetadataPerCategory and VendorInfo are the
        // provider namespace branches.
        if (
                "http://provider.capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "NamespaceInfo".equals(typeName)){

            return  NamespaceInfo.Factory.parse(reader);


        }


        // FileSystemInfo, FileSystemVersionEnum and FileSystemEnum are three distinct
        // data-namespace names. Each maps only to its own class.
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
                        "EntityTypeEnum".equals(typeName)){

            return  EntityTypeEnum.Factory.parse(reader);


        }


        if (
                "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "AlarmStatusEnum".equals(typeName)){

            return  AlarmStatusEnum.Factory.parse(reader);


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
                "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "StorageContainer".equals(typeName)){

            return  StorageContainer.Factory.parse(reader);


        }


        if (
                "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "LostAlarm".equals(typeName)){

            return  LostAlarm.Factory.parse(reader);


        }


        if (
                "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "UsageContext".equals(typeName)){

            return  UsageContext.Factory.parse(reader);


        }


        if (
                "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "StorageArray".equals(typeName)){

            return  StorageArray.Factory.parse(reader);


        }


        // CapabilityMetadataPerCategory differs from CapabilityMetadata both in name and in
        // namespace, so the two can never be confused even if the names were closer.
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


        if (
                "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "StorageFileSystem".equals(typeName)){

            return  StorageFileSystem.Factory.parse(reader);


        }


        // Dispatch looks only at the exact name and ignores any class hierarchy: a typeName of
        // BaseStorageEntity gets BaseStorageEntity's parser, and the parser of a more specific
        // storage entity is chosen only when that entity's own name is given.
        if (
                "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "BaseStorageEntity".equals(typeName)){

            return  BaseStorageEntity.Factory.parse(reader);


        }


        if (
                "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "StoragePort".equals(typeName)){

            return  StoragePort.Factory.parse(reader);


        }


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
                        "StorageProcessor".equals(typeName)){

            return  StorageProcessor.Factory.parse(reader);


        }


        if (
                "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "FileSystemVersionEnum".equals(typeName)){

            return  FileSystemVersionEnum.Factory.parse(reader);


        }


        if (
                "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "ComplianceAlarm".equals(typeName)){

            return  ComplianceAlarm.Factory.parse(reader);


        }


        // Another lower-case local name mapped to a capitalised class. A typeName of
        // "VirtualVolumeTypeEnum" would miss this branch and end in the exception.
        if (
                "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "virtualVolumeTypeEnum".equals(typeName)){

            return  VirtualVolumeTypeEnum.Factory.parse(reader);


        }


        // This is the only branch for the annotation namespace. The lower-case name "optional"
        // maps to the Optional class imported from the annotation package.
        if (
                "http://annotation.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "optional".equals(typeName)){

            return  Optional.Factory.parse(reader);


        }


        if (
                "http://compliance.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "ComplianceStatusEnum".equals(typeName)){

            return  ComplianceStatusEnum.Factory.parse(reader);


        }


        if (
                "http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "NotImplemented".equals(typeName)){

            return  NotImplemented.Factory.parse(reader);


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
                        "FileSystemEnum".equals(typeName)){

            return  FileSystemEnum.Factory.parse(reader);


        }


        if (
                "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "PolicyEnum".equals(typeName)){

            return  PolicyEnum.Factory.parse(reader);


        }


        if (
                "http://compliance.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "ComplianceSubject".equals(typeName)){

            return  ComplianceSubject.Factory.parse(reader);


        }


        if (
                "http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "KeyAnyValue".equals(typeName)){

            return  KeyAnyValue.Factory.parse(reader);


        }


        if (
                "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "MountInfo".equals(typeName)){

            return  MountInfo.Factory.parse(reader);


        }


        // EventSystemTypeEnum, EventTypeEnum and the earlier EventConfigTypeEnum are separate
        // data-namespace names, each routed to its own parser.
        if (
                "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "EventSystemTypeEnum".equals(typeName)){

            return  EventSystemTypeEnum.Factory.parse(reader);


        }


        if (
                "http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "EventTypeEnum".equals(typeName)){

            return  EventTypeEnum.Factory.parse(reader);


        }


        // This is the last branch. A new type needs a block of the same shape added before the
        // throw below, with its class imported unless it lives in this package. If a pair is added
        // twice, the earlier block wins and the later one can never be reached.
        if (
                "http://types.capability.policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                        "TimeUnitEnum".equals(typeName)){

            return  TimeUnitEnum.Factory.parse(reader);


        }


        // Reached only when no branch matched. That costs all 82 namespace comparisons, plus a
        // name comparison for each branch whose namespace did match. The message joins the two
        // strings with single spaces: namespace urn:x with name Foo gives "Unsupported type urn:x
        // Foo".
        throw new ADBException("Unsupported type " + namespaceURI + " " + typeName);
    }

}
