/*
 * Turns an XML schema type, given as a namespace URI plus a local type name, into an object by
 * choosing the matching data class and handing the stream reader to that class's Factory.parse. A
 * single static method tests the pair against a fixed chain of string comparisons and returns on
 * the first match. No state is kept between calls, so calls may come in any order. A pair that no
 * branch accepts ends in an ADBException naming the namespace and type. The classes come from the
 * packages imported above, plus VasaService and Exception, which have no import and so resolve to
 * classes in this same package.
 */
package com.vmware.vim.vasa._1_5.xsd;

import com.vmware.vim.vasa._1_5.data.policy.capability.provider.xsd.CapabilityMetadataPerCategory;
import com.vmware.vim.vasa._1_5.data.policy.capability.provider.xsd.CapabilitySchema;
import com.vmware.vim.vasa._1_5.data.policy.capability.provider.xsd.NamespaceInfo;
import com.vmware.vim.vasa._1_5.data.policy.capability.provider.xsd.VendorInfo;
import com.vmware.vim.vasa._1_5.data.policy.capability.types.xsd.BuiltinGenericTypesEnum;
import com.vmware.vim.vasa._1_5.data.policy.capability.types.xsd.BuiltinTypesEnum;
import com.vmware.vim.vasa._1_5.data.policy.capability.types.xsd.DiscreteSet;
import com.vmware.vim.vasa._1_5.data.policy.capability.types.xsd.Range;
import com.vmware.vim.vasa._1_5.data.policy.capability.types.xsd.TimeSpan;
import com.vmware.vim.vasa._1_5.data.policy.capability.types.xsd.TimeUnitEnum;
import com.vmware.vim.vasa._1_5.data.policy.capability.xsd.CapabilityId;
import com.vmware.vim.vasa._1_5.data.policy.capability.xsd.CapabilityInstance;
import com.vmware.vim.vasa._1_5.data.policy.capability.xsd.CapabilityMetadata;
import com.vmware.vim.vasa._1_5.data.policy.capability.xsd.ConstraintInstance;
import com.vmware.vim.vasa._1_5.data.policy.capability.xsd.GenericTypeInfo;
import com.vmware.vim.vasa._1_5.data.policy.capability.xsd.PropertyInstance;
import com.vmware.vim.vasa._1_5.data.policy.capability.xsd.PropertyMetadata;
import com.vmware.vim.vasa._1_5.data.policy.capability.xsd.TypeInfo;
import com.vmware.vim.vasa._1_5.data.policy.compliance.xsd.ComplianceResult;
import com.vmware.vim.vasa._1_5.data.policy.compliance.xsd.ComplianceStatusEnum;
import com.vmware.vim.vasa._1_5.data.policy.compliance.xsd.ComplianceSubject;
import com.vmware.vim.vasa._1_5.data.policy.compliance.xsd.OperationalStatus;
import com.vmware.vim.vasa._1_5.data.policy.compliance.xsd.PolicyStatus;
import com.vmware.vim.vasa._1_5.data.policy.placement.xsd.CapacityMetric;
import com.vmware.vim.vasa._1_5.data.policy.placement.xsd.ContainerUsage;
import com.vmware.vim.vasa._1_5.data.policy.placement.xsd.PlacementSolution;
import com.vmware.vim.vasa._1_5.data.policy.placement.xsd.ProvisioningSubject;
import com.vmware.vim.vasa._1_5.data.policy.placement.xsd.SubjectAssignment;
import com.vmware.vim.vasa._1_5.data.policy.profile.xsd.CapabilityConstraints;
import com.vmware.vim.vasa._1_5.data.policy.profile.xsd.DefaultProfile;
import com.vmware.vim.vasa._1_5.data.policy.profile.xsd.StorageProfile;
import com.vmware.vim.vasa._1_5.data.policy.profile.xsd.SubProfile;
import com.vmware.vim.vasa._1_5.data.policy.profile.xsd.SubProfileWithCandidates;
import com.vmware.vim.vasa._1_5.data.policy.xsd.ExtendedElementDescription;
import com.vmware.vim.vasa._1_5.data.policy.xsd.KeyAnyValue;
import com.vmware.vim.vasa._1_5.data.policy.xsd.LocalizableMessage;
import com.vmware.vim.vasa._1_5.data.policy.xsd.Resource;
import com.vmware.vim.vasa._1_5.data.policy.xsd.ResourceAssociation;
import com.vmware.vim.vasa._1_5.data.xsd.ActivationSpec;
import com.vmware.vim.vasa._1_5.data.xsd.AlarmStatusEnum;
import com.vmware.vim.vasa._1_5.data.xsd.AlarmTypeEnum;
import com.vmware.vim.vasa._1_5.data.xsd.BaseStorageEntity;
import com.vmware.vim.vasa._1_5.data.xsd.BlockEnum;
import com.vmware.vim.vasa._1_5.data.xsd.ComplianceAlarm;
import com.vmware.vim.vasa._1_5.data.xsd.EntityTypeEnum;
import com.vmware.vim.vasa._1_5.data.xsd.EventConfigTypeEnum;
import com.vmware.vim.vasa._1_5.data.xsd.EventPolicyTypeEnum;
import com.vmware.vim.vasa._1_5.data.xsd.EventTypeEnum;
import com.vmware.vim.vasa._1_5.data.xsd.FileSystemEnum;
import com.vmware.vim.vasa._1_5.data.xsd.FileSystemInfo;
import com.vmware.vim.vasa._1_5.data.xsd.FileSystemVersionEnum;
import com.vmware.vim.vasa._1_5.data.xsd.HostInitiatorInfo;
import com.vmware.vim.vasa._1_5.data.xsd.MessageCatalog;
import com.vmware.vim.vasa._1_5.data.xsd.MountInfo;
import com.vmware.vim.vasa._1_5.data.xsd.NameValuePair;
import com.vmware.vim.vasa._1_5.data.xsd.PolicyEnum;
import com.vmware.vim.vasa._1_5.data.xsd.ProfileEnum;
import com.vmware.vim.vasa._1_5.data.xsd.ProviderProfileEnum;
import com.vmware.vim.vasa._1_5.data.xsd.RemoteReplicationEnum;
import com.vmware.vim.vasa._1_5.data.xsd.StorageAlarm;
import com.vmware.vim.vasa._1_5.data.xsd.StorageArray;
import com.vmware.vim.vasa._1_5.data.xsd.StorageCapability;
import com.vmware.vim.vasa._1_5.data.xsd.StorageCatalogEnum;
import com.vmware.vim.vasa._1_5.data.xsd.StorageContainer;
import com.vmware.vim.vasa._1_5.data.xsd.StorageEvent;
import com.vmware.vim.vasa._1_5.data.xsd.StorageFileSystem;
import com.vmware.vim.vasa._1_5.data.xsd.StorageLun;
import com.vmware.vim.vasa._1_5.data.xsd.StoragePort;
import com.vmware.vim.vasa._1_5.data.xsd.StorageProcessor;
import com.vmware.vim.vasa._1_5.data.xsd.UsageContext;
import com.vmware.vim.vasa._1_5.data.xsd.VasaAssociationObject;
import com.vmware.vim.vasa._1_5.data.xsd.VasaProviderInfo;
import com.vmware.vim.vasa._1_5.data.xsd.VendorModel;
import com.vmware.vim.vasa._1_5.fault.xsd.ActivateProviderFailed;
import com.vmware.vim.vasa._1_5.fault.xsd.InactiveProvider;
import com.vmware.vim.vasa._1_5.fault.xsd.InvalidArgument;
import com.vmware.vim.vasa._1_5.fault.xsd.InvalidCertificate;
import com.vmware.vim.vasa._1_5.fault.xsd.InvalidLogin;
import com.vmware.vim.vasa._1_5.fault.xsd.InvalidSession;
import com.vmware.vim.vasa._1_5.fault.xsd.LostAlarm;
import com.vmware.vim.vasa._1_5.fault.xsd.LostEvent;
import com.vmware.vim.vasa._1_5.fault.xsd.NotFound;
import com.vmware.vim.vasa._1_5.fault.xsd.NotImplemented;
import com.vmware.vim.vasa._1_5.fault.xsd.NotSupported;
import com.vmware.vim.vasa._1_5.fault.xsd.StorageFault;
import com.vmware.vim.vasa._1_5.fault.xsd.VasaProviderBusy;

import javax.xml.stream.XMLStreamReader;

import org.apache.axis2.databinding.ADBException;

/**
 * The class has no fields, so each call to the method below is independent of every earlier call
 * and needs no setup first.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class ExtensionMapper {

	// The reader is passed straight on and this method reads nothing from it. On an unknown type
	// the reader is left exactly where the caller put it; on a match, the chosen Factory.parse
	// alone decides how far it advances. The return type is Object, so callers cast to the class
	// they expect. Any exception from a Factory.parse propagates unchanged.
	public static java.lang.Object getTypeObject(java.lang.String namespaceURI,
			java.lang.String typeName, XMLStreamReader reader)
			throws java.lang.Exception {

		// Each test calls equals on the literal, not on the arguments, so a null namespaceURI or
		// typeName never causes a NullPointerException here; it fails every test and reaches the
		// final throw, whose message then contains "null". Each type name appears in only one
		// branch, so the order of the tests does not change the result, only how many comparisons
		// run before a match.
		if ("http://placement.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI) && "SubjectAssignment".equals(typeName)) {

			return SubjectAssignment.Factory.parse(reader);

		}

		// This local name starts with a lowercase letter, unlike the other branches, and equals is
		// case-sensitive: a lookup for "VasaService" in this namespace matches nothing and ends in
		// the unsupported-type exception. VasaService has no import, so it is this package's class
		// of that name.
		if ("http://vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "vasaService".equals(typeName)) {

			return VasaService.Factory.parse(reader);

		}

		// Several capability types share this namespace, so the namespace test alone never picks a
		// class; the type name must match too. For example, this namespace with "TypeInfo" skips
		// this branch and returns from the TypeInfo branch further down.
		if ("http://capability.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "CapabilityMetadata".equals(typeName)) {

			return CapabilityMetadata.Factory.parse(reader);

		}

		// Fault types such as NotFound go through the same path as data types: the parsed object
		// is returned, not thrown, so turning a parsed fault into a thrown exception is left to
		// the caller.
		if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "NotFound".equals(typeName)) {

			return NotFound.Factory.parse(reader);

		}

		// Profile types (StorageProfile, SubProfile, DefaultProfile, CapabilityConstraints,
		// SubProfileWithCandidates) are spread through the chain rather than grouped; position has
		// no effect on which class is chosen.
		if ("http://profile.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI) && "StorageProfile".equals(typeName)) {

			return StorageProfile.Factory.parse(reader);

		}

		// The capability, compliance, placement and profile namespaces extend this policy
		// namespace with an extra leading label, but equals compares whole strings. So
		// LocalizableMessage is found only under the policy namespace itself, not under any of
		// those longer ones.
		if ("http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "LocalizableMessage".equals(typeName)) {

			return LocalizableMessage.Factory.parse(reader);

		}

		if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "VasaProviderBusy".equals(typeName)) {

			return VasaProviderBusy.Factory.parse(reader);

		}

		// Matching needs the bare local part only: a prefixed name such as "ns1:ContainerUsage",
		// or one with surrounding spaces, fails here and every later test.
		if ("http://placement.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI) && "ContainerUsage".equals(typeName)) {

			return ContainerUsage.Factory.parse(reader);

		}

		if ("http://capability.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "PropertyMetadata".equals(typeName)) {

			return PropertyMetadata.Factory.parse(reader);

		}

		if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "NotSupported".equals(typeName)) {

			return NotSupported.Factory.parse(reader);

		}

		// This namespace is written in a different form from the others. The simple name Exception
		// resolves to this package's own class, because a same-package type shadows
		// java.lang.Exception; for the same reason the method's throws clause spells out
		// java.lang.Exception in full.
		if ("http://com.vmware.vim.vasa/1.5/xsd".equals(namespaceURI)
				&& "Exception".equals(typeName)) {

			return Exception.Factory.parse(reader);

		}

		// Enum-like types such as EventConfigTypeEnum are handed to a Factory.parse exactly like
		// structured types; how an unrecognised value is handled is decided inside that class, not
		// here.
		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "EventConfigTypeEnum".equals(typeName)) {

			return EventConfigTypeEnum.Factory.parse(reader);

		}

		if ("http://profile.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI) && "SubProfile".equals(typeName)) {

			return SubProfile.Factory.parse(reader);

		}

		if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "LostEvent".equals(typeName)) {

			return LostEvent.Factory.parse(reader);

		}

		// The types namespace holds Range, BuiltinTypesEnum, TimeSpan, BuiltinGenericTypesEnum,
		// DiscreteSet and TimeUnitEnum. For example, the types namespace with "Range" returns
		// Range.Factory.parse(reader), while the fault namespace with "Range" fails this test and
		// every later one, then throws.
		if ("http://types.capability.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "Range".equals(typeName)) {

			return Range.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "StorageCatalogEnum".equals(typeName)) {

			return StorageCatalogEnum.Factory.parse(reader);

		}

		if ("http://types.capability.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "BuiltinTypesEnum".equals(typeName)) {

			return BuiltinTypesEnum.Factory.parse(reader);

		}

		if ("http://capability.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "GenericTypeInfo".equals(typeName)) {

			return GenericTypeInfo.Factory.parse(reader);

		}

		if ("http://capability.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "PropertyInstance".equals(typeName)) {

			return PropertyInstance.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "VendorModel".equals(typeName)) {

			return VendorModel.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "StorageLun".equals(typeName)) {

			return StorageLun.Factory.parse(reader);

		}

		// Compliance types (OperationalStatus, ComplianceResult, PolicyStatus,
		// ComplianceStatusEnum, ComplianceSubject) are each matched by their own branch; none
		// shares a type name with another namespace.
		if ("http://compliance.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "OperationalStatus".equals(typeName)) {

			return OperationalStatus.Factory.parse(reader);

		}

		if ("http://types.capability.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "TimeSpan".equals(typeName)) {

			return TimeSpan.Factory.parse(reader);

		}

		if ("http://profile.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "DefaultProfile".equals(typeName)) {

			return DefaultProfile.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "ActivationSpec".equals(typeName)) {

			return ActivationSpec.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "AlarmTypeEnum".equals(typeName)) {

			return AlarmTypeEnum.Factory.parse(reader);

		}

		if ("http://types.capability.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "BuiltinGenericTypesEnum".equals(typeName)) {

			return BuiltinGenericTypesEnum.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "BlockEnum".equals(typeName)) {

			return BlockEnum.Factory.parse(reader);

		}

		// Lookup cost grows with position: a type near the end, such as TimeUnitEnum, runs through
		// every earlier namespace comparison first, though the && skips the type-name test
		// wherever the namespace already differs.
		if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "InvalidCertificate".equals(typeName)) {

			return InvalidCertificate.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "StorageAlarm".equals(typeName)) {

			return StorageAlarm.Factory.parse(reader);

		}

		// Placement types (SubjectAssignment, ContainerUsage, CapacityMetric, PlacementSolution,
		// ProvisioningSubject) sit in this namespace; each still needs its exact local name.
		if ("http://placement.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "CapacityMetric".equals(typeName)) {

			return CapacityMetric.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "EventPolicyTypeEnum".equals(typeName)) {

			return EventPolicyTypeEnum.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "MessageCatalog".equals(typeName)) {

			return MessageCatalog.Factory.parse(reader);

		}

		if ("http://compliance.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "ComplianceResult".equals(typeName)) {

			return ComplianceResult.Factory.parse(reader);

		}

		if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "InactiveProvider".equals(typeName)) {

			return InactiveProvider.Factory.parse(reader);

		}

		if ("http://profile.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "CapabilityConstraints".equals(typeName)) {

			return CapabilityConstraints.Factory.parse(reader);

		}

		if ("http://compliance.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "PolicyStatus".equals(typeName)) {

			return PolicyStatus.Factory.parse(reader);

		}

		if ("http://capability.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "CapabilityInstance".equals(typeName)) {

			return CapabilityInstance.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "HostInitiatorInfo".equals(typeName)) {

			return HostInitiatorInfo.Factory.parse(reader);

		}

		// As with the other fault branches, a malformed body is reported by
		// ActivateProviderFailed.Factory.parse itself; this method adds no handling and lets that
		// exception through.
		if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "ActivateProviderFailed".equals(typeName)) {

			return ActivateProviderFailed.Factory.parse(reader);

		}

		if ("http://placement.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI) && "PlacementSolution".equals(typeName)) {

			return PlacementSolution.Factory.parse(reader);

		}

		if ("http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "Resource".equals(typeName)) {

			return Resource.Factory.parse(reader);

		}

		if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "InvalidArgument".equals(typeName)) {

			return InvalidArgument.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "StorageCapability".equals(typeName)) {

			return StorageCapability.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "NameValuePair".equals(typeName)) {

			return NameValuePair.Factory.parse(reader);

		}

		if ("http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "ExtendedElementDescription".equals(typeName)) {

			return ExtendedElementDescription.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "ProfileEnum".equals(typeName)) {

			return ProfileEnum.Factory.parse(reader);

		}

		if ("http://capability.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "CapabilityId".equals(typeName)) {

			return CapabilityId.Factory.parse(reader);

		}

		if ("http://capability.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "ConstraintInstance".equals(typeName)) {

			return ConstraintInstance.Factory.parse(reader);

		}

		if ("http://capability.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "TypeInfo".equals(typeName)) {

			return TypeInfo.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "ProviderProfileEnum".equals(typeName)) {

			return ProviderProfileEnum.Factory.parse(reader);

		}

		if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "InvalidLogin".equals(typeName)) {

			return InvalidLogin.Factory.parse(reader);

		}

		// The provider namespace holds NamespaceInfo, CapabilitySchema,
		// CapabilityMetadataPerCategory and VendorInfo. CapabilityMetadata and
		// CapabilityMetadataPerCategory cannot be mixed up even though one name is a prefix of the
		// other, because the namespaces differ and equals compares whole strings.
		if ("http://provider.capability.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "NamespaceInfo".equals(typeName)) {

			return NamespaceInfo.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "FileSystemInfo".equals(typeName)) {

			return FileSystemInfo.Factory.parse(reader);

		}

		if ("http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "ResourceAssociation".equals(typeName)) {

			return ResourceAssociation.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "StorageEvent".equals(typeName)) {

			return StorageEvent.Factory.parse(reader);

		}

		if ("http://provider.capability.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "CapabilitySchema".equals(typeName)) {

			return CapabilitySchema.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "EntityTypeEnum".equals(typeName)) {

			return EntityTypeEnum.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "AlarmStatusEnum".equals(typeName)) {

			return AlarmStatusEnum.Factory.parse(reader);

		}

		// Many types share the data namespace, so for these branches the type name alone separates
		// one class from the next.
		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "VasaAssociationObject".equals(typeName)) {

			return VasaAssociationObject.Factory.parse(reader);

		}

		if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "StorageFault".equals(typeName)) {

			return StorageFault.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "StorageContainer".equals(typeName)) {

			return StorageContainer.Factory.parse(reader);

		}

		if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "LostAlarm".equals(typeName)) {

			return LostAlarm.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "StorageArray".equals(typeName)) {

			return StorageArray.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "UsageContext".equals(typeName)) {

			return UsageContext.Factory.parse(reader);

		}

		if ("http://provider.capability.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "CapabilityMetadataPerCategory".equals(typeName)) {

			return CapabilityMetadataPerCategory.Factory.parse(reader);

		}

		if ("http://types.capability.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "DiscreteSet".equals(typeName)) {

			return DiscreteSet.Factory.parse(reader);

		}

		// BaseStorageEntity is chosen only when the stated name is exactly BaseStorageEntity.
		// Names such as StorageLun or StorageArray go to their own branches, so the class returned
		// follows the name given, not any relation between the classes.
		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "BaseStorageEntity".equals(typeName)) {

			return BaseStorageEntity.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "StorageFileSystem".equals(typeName)) {

			return StorageFileSystem.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "StoragePort".equals(typeName)) {

			return StoragePort.Factory.parse(reader);

		}

		if ("http://provider.capability.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "VendorInfo".equals(typeName)) {

			return VendorInfo.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "VasaProviderInfo".equals(typeName)) {

			return VasaProviderInfo.Factory.parse(reader);

		}

		// InvalidSession and InvalidLogin are separate fault branches; each is selected only by
		// its own exact name within the fault namespace.
		if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "InvalidSession".equals(typeName)) {

			return InvalidSession.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "StorageProcessor".equals(typeName)) {

			return StorageProcessor.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "FileSystemVersionEnum".equals(typeName)) {

			return FileSystemVersionEnum.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "ComplianceAlarm".equals(typeName)) {

			return ComplianceAlarm.Factory.parse(reader);

		}

		if ("http://compliance.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "ComplianceStatusEnum".equals(typeName)) {

			return ComplianceStatusEnum.Factory.parse(reader);

		}

		// NotImplemented here is only a type name mapped to a parser. Reaching this branch means
		// such a fault body is being read, not that this method lacks support for it.
		if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "NotImplemented".equals(typeName)) {

			return NotImplemented.Factory.parse(reader);

		}

		if ("http://placement.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "ProvisioningSubject".equals(typeName)) {

			return ProvisioningSubject.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "RemoteReplicationEnum".equals(typeName)) {

			return RemoteReplicationEnum.Factory.parse(reader);

		}

		// SubProfileWithCandidates and SubProfile both start with "SubProfile", but full-string
		// equals keeps them apart, so either may come first in the chain.
		if ("http://profile.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "SubProfileWithCandidates".equals(typeName)) {

			return SubProfileWithCandidates.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "FileSystemEnum".equals(typeName)) {

			return FileSystemEnum.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "PolicyEnum".equals(typeName)) {

			return PolicyEnum.Factory.parse(reader);

		}

		if ("http://compliance.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "ComplianceSubject".equals(typeName)) {

			return ComplianceSubject.Factory.parse(reader);

		}

		// KeyAnyValue is the policy namespace's last entry; reading whatever value it carries is
		// left to KeyAnyValue.Factory.parse.
		if ("http://policy.data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "KeyAnyValue".equals(typeName)) {

			return KeyAnyValue.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "MountInfo".equals(typeName)) {

			return MountInfo.Factory.parse(reader);

		}

		if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI)
				&& "EventTypeEnum".equals(typeName)) {

			return EventTypeEnum.Factory.parse(reader);

		}

		if ("http://types.capability.policy.data.vasa.vim.vmware.com/xsd"
				.equals(namespaceURI)
				&& "TimeUnitEnum".equals(typeName)) {

			// TimeUnitEnum is the last branch. Supporting a new schema type needs another branch
			// like these before the final throw, and its class must offer a static Factory.parse
			// that takes the reader.
			return TimeUnitEnum.Factory.parse(reader);

		}

		// Reached for any pair that no branch accepted, null arguments included. For example, the
		// data namespace with "Unknown" gives "Unsupported type ", then the namespace, a space and
		// "Unknown". The reader is still untouched at this point, because no branch has read from
		// it.
		throw new ADBException("Unsupported type "
				+ namespaceURI + " " + typeName);
	}

}
