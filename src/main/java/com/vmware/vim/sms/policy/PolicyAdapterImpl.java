/*
 * Converts policy data between the VASA provider types (xsd-generated and evdatix binding forms),
 * the SMS domain types and the PBM binding types. Most conversions go through the shared Dozer
 * mapper, sometimes with a named mapping id, and then set profile ids, categories, resource types,
 * datastores or faults explicitly on the result. The injected VcDataRetriever supplies vCenter
 * values (VC UUID, VM instance UUIDs, backing object ids, first-class-disk ids) when container or
 * device ids are built. Matching-subject methods validate the reference, pick a subject type, then
 * delegate device-id construction to mapToDeviceId or its evdatix twin, which split the reference
 * key on ':'. Bad input raises InvalidArgument and serialization failures raise PBMFault.
 */
package com.vmware.vim.sms.policy;

import com.vmware.vim.binding.impl.sms.storage.replication.VVolIdImpl;
import com.vmware.vim.binding.impl.sms.storage.replication.VirtualDiskIdImpl;
import com.vmware.vim.binding.impl.sms.storage.replication.VirtualDiskKeyImpl;
import com.vmware.vim.binding.impl.sms.storage.replication.VirtualMachineUUIDImpl;
import com.vmware.vim.binding.impl.vasa.data.policy.placement.MatchingSubjectImpl;
import com.vmware.vim.binding.pbm.ResourceAssociation;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.DefaultCapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.pbm.profile.provider.DatastoreSpaceStatistics;
import com.vmware.vim.binding.vasa.data.policy.VasaContainerId;
import com.vmware.vim.binding.vim.vm.replication.ReplicationSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.sms.client.stub.DozerBeanMapperSingleton;
import com.vmware.vim.sms.domain.ContainerSpaceStats;
import com.vmware.vim.sms.domain.enums.MatchingSubjectType;
import com.vmware.vim.sms.query.VcDataRetriever;
import com.vmware.vim.sms.util.VasaFaultMapper;
import com.vmware.vim.storage.common.data.policy.ContainerId;
import com.vmware.vim.storage.common.data.policy.DatastoreId;
import com.vmware.vim.storage.common.data.policy.QueryVasaPolicyResult;
import com.vmware.vim.storage.common.data.policy.VASAContainerId;
import com.vmware.vim.storage.common.data.policy.placement.ProvisioningEnum;
import com.vmware.vim.storage.common.data.provider.VasaProviderType;
import com.vmware.vim.vasa.data.policy.capability.provider.xsd.CapabilitySchema;
import com.vmware.vim.vasa.data.policy.compliance.xsd.ComplianceSubject;
import com.vmware.vim.vasa.data.policy.placement.xsd.MatchingContainerInfo;
import com.vmware.vim.vasa.data.policy.placement.xsd.MatchingSubject;
import com.vmware.vim.vasa.data.policy.profile.xsd.DefaultProfile;
import com.vmware.vim.vasa.data.policy.profile.xsd.QueryPolicyResult;
import com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile;
import com.vmware.vim.vasa.data.policy.xsd.DeviceId;
import com.vmware.vim.vasa.data.policy.xsd.VVolId;
import com.vmware.vim.vasa.data.policy.xsd.VirtualDiskId;
import com.vmware.vim.vasa.data.policy.xsd.VirtualDiskKey;
import com.vmware.vim.vasa.data.policy.xsd.VirtualMachineUUID;
import com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import com.vmware.vim.vasa.AdbBean;
import org.dozer.Mapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Required;

public class PolicyAdapterImpl implements PolicyAdapter {

   private static final Logger         log = LoggerFactory.getLogger(PolicyAdapterImpl.class);

   /**
    * One mapper instance is shared by every copy and map method; named mapping ids such as
    * "StorageProfile-CapabilityProfile" passed to map select a specific mapping configuration
    * instead of the default field-by-field mapping.
    */
   private Mapper                      mapper = DozerBeanMapperSingleton.getInstance();
   /**
    * Namespace URI for the root element written by fetchContent, bound to the prefix "ns1" in
    * serializeADBBean.
    */
   private static final String         nsPrefix = "http://profile.policy.data.vasa.vim.vmware.com/xsd";

   /**
    * A {@link VcDataRetriever} instance for fetching data from VC.
    */
   private VcDataRetriever vcDataRetriever;

   /**
    * Sets the <tt>VcDataRetriever</tt> instance which fetches data from VC.
    *
    * @param vcDataRetriever <tt>VcDataRetriever</tt> instance for fetching data
    *           from vCenter.
    */
   @Required
   public void setVcDataRetriever(VcDataRetriever vcDataRetriever) {
      // Used by mapToContainerId for the DATASERVICE provider type and by both device-id builders;
      // those methods dereference it directly.
      this.vcDataRetriever = vcDataRetriever;
   }

   /**
    * Builds a PBM array the same length as the input, each slot holding a mapper copy of the
    * domain association at the same index; an empty input yields an empty array.
    */
   @Override
   public ResourceAssociation[] copyVasaResourceAssociation(
       com.vmware.vim.sms.domain.ResourceAssociation[] resource) throws PBMFault {

      ResourceAssociation[] list;
      list = new ResourceAssociation[resource.length];

      if (resource != null && resource.length > 0) {
         for (int i = 0; i < resource.length; i++) {
            com.vmware.vim.sms.domain.ResourceAssociation source = resource[i];

            // Each element is mapped independently, so the output order matches the input order.
            ResourceAssociation target = mapper.map(source,
                ResourceAssociation.class);
            list[i]  = target;
         }
      }
      return list;
   }

   @Override
   public ComplianceResult[] copyVasaComplianceResult(
      com.vmware.vim.vasa.data.policy.compliance.xsd.ComplianceResult[] compliance) throws PBMFault {

      ComplianceResult[] list;
      // Output array is sized from the input up front; every index is filled by the loop.
      list = new ComplianceResult[compliance.length];

      for (int i = 0; i < compliance.length; i++) {
         com.vmware.vim.vasa.data.policy.compliance.xsd.ComplianceResult source = compliance[i];
         ComplianceResult target = mapper.map(source, ComplianceResult.class);
         // The generic mapping is followed by CompliancePolicyMapper.transform on the same source
         // and target pair, so the final result depends on both steps in this order.
         CompliancePolicyMapper.transform(source, target);
         list[i] = target;
      }
      return list;
   }

   /**
    * Same shape as copyVasaComplianceResult but takes the evdatix binding ComplianceResult type,
    * using the transform overload for that type; it declares no PBMFault.
    */
   @Override
   public ComplianceResult[] copyEvdatixVasaComplianceResult(
         com.vmware.vim.binding.vasa.data.policy.compliance.ComplianceResult[] compliance) {

      ComplianceResult[] list;
      list = new ComplianceResult[compliance.length];

      for (int i = 0; i < compliance.length; i++) {
         com.vmware.vim.binding.vasa.data.policy.compliance.ComplianceResult source = compliance[i];
         ComplianceResult target = mapper.map(source, ComplianceResult.class);
         CompliancePolicyMapper.transform(source, target);
         list[i] = target;
      }
      return list;
   }

   @Override
   public CapabilityObjectSchema[ ] copyVasaCapabilityObjectSchema(
      CapabilitySchema[] schema) throws PBMFault {

      // A null schema array gives null rather than an empty array, unlike
      // copyVasaCapabilityBasedProfile.
      if(schema == null)
         return null;

      CapabilityObjectSchema[] list;
      list = new CapabilityObjectSchema[schema.length];

      for (int i = 0; i < schema.length; i++) {
         CapabilitySchema source;
         source = schema[i];
         CapabilityObjectSchema target;
         // The "CapabilitySchema-CapabilityObjectSchema" mapping id selects the configured schema
         // conversion for each element.
         target = mapper.map(
            source, CapabilityObjectSchema.class, "CapabilitySchema-CapabilityObjectSchema");
         list[i] = target;
      }
      return list;
   }

   /**
    * Maps each StorageProfile with the "StorageProfile-CapabilityProfile" mapping and then
    * completes it in getCapabilityBasedProfile, which wraps the string profile id and fixes
    * category "RESOURCE" and resource type "CapabilityBased".
    */
   @Override
   public CapabilityBasedProfile[ ] copyVasaCapabilityBasedProfile(
      StorageProfile[] profile) throws PBMFault {

         if (profile != null) {
            CapabilityBasedProfile[] list;
            list = new CapabilityBasedProfile[profile.length];
            for (int i = 0; i < profile.length; i++) {
               StorageProfile source;
               source = profile[i];
               CapabilityBasedProfile target;
               target = mapper.map(
                  source, CapabilityBasedProfile.class, "StorageProfile-CapabilityProfile");
               list[i] = getCapabilityBasedProfile(source, target);
            }
            return list;
         }
         else {
            // A null input yields an empty array here, not null.
            return new CapabilityBasedProfile[0];

         }
   }

   /**
    * Single-profile variant of the conversion above, except the category comes from the caller's
    * enum constant name instead of the fixed "RESOURCE"; for example REQUIREMENT sets the category
    * string "REQUIREMENT".
    */
   @Override
   public CapabilityBasedProfile mapToCapabilityBasedProfile(StorageProfile profile,
      CapabilityBasedProfile.ProfileCategoryEnum profileType) {

      if (profile == null) {
         // Rejects null with a plain RuntimeException, not the InvalidArgument used by the other
         // single-object mappers.
         throw new RuntimeException("profile cannot be null");
      }

      CapabilityBasedProfile target = mapper.map(profile, CapabilityBasedProfile.class,
         "StorageProfile-CapabilityProfile");
      com.vmware.vim.binding.pbm.profile.ProfileId profileId =
         new com.vmware.vim.binding.impl.pbm.profile.ProfileIdImpl();
      // The VASA profile carries its id as a string, while the PBM profile needs a ProfileId
      // object, so the id is wrapped here.
      profileId.setUniqueId(profile.getProfileId());
      target.setProfileId(profileId);
      target.setProfileCategory(profileType.name());
      com.vmware.vim.binding.pbm.profile.ResourceType rt =
         new com.vmware.vim.binding.impl.pbm.profile.ResourceTypeImpl();
      rt.setResourceType("CapabilityBased");
     target.setResourceType(rt);

      return target;
   }

   @Override
   public DefaultCapabilityBasedProfile[ ] copyVasaDefaultCapabilityBasedProfile(
      DefaultProfile[] profile, String containerId) throws PBMFault {

      // A null array gives null; otherwise every element receives the same containerId passed by
      // the caller.
      if(profile == null)
         return null;

      DefaultCapabilityBasedProfile[] list;
      list = new DefaultCapabilityBasedProfile[profile.length];

      for (int i = 0; i < profile.length; i++) {
         DefaultProfile source = profile[i];
         // Uses the "StorageProfile-DefaultCapabilityProfile" mapping, then
         // getDefaultCapabilityBasedProfile applies the same id, category and resource-type
         // settings as for ordinary profiles.
         DefaultCapabilityBasedProfile target = mapper.map(
            source, DefaultCapabilityBasedProfile.class,
            "StorageProfile-DefaultCapabilityProfile");
         target.setContainerId(containerId);
         list[i] = getDefaultCapabilityBasedProfile(source, target);
      }
      return list;
   }


   /**
    * Reverse direction of the profile conversions, using the default mapping with no mapping id
    * and no explicit profile-id handling.
    */
   @Override
   public StorageProfile copyPbmCapabilityBasedProfile(CapabilityBasedProfile req) throws PBMFault {
      StorageProfile spReq =
      mapper.map(req, StorageProfile.class);
      return spReq;
   }


   /**
    * Produces XML text for a capability-based profile, optionally tagged with the replication
    * group from replSpec; any other Profile subtype, or null, returns null without serializing.
    */
   @Override
   public String fetchContent(Profile profile, ReplicationSpec replSpec)
         throws PBMFault {
      if (profile != null && (profile instanceof CapabilityBasedProfile)) {
         try {
            StorageProfile obj = mapper.map(profile,
               StorageProfile.class);
            // The PBM ProfileId object is flattened back to its unique-id string for the VASA
            // StorageProfile.
            obj.setProfileId(profile.getProfileId().getUniqueId());
            // The replication group id is attached only when both the spec and its group id are
            // present; otherwise the XML carries no rgId.
            if (replSpec != null && replSpec.getReplicationGroupId() != null) {
               ReplicationGroupId rgId =
                  mapper.map(
                     replSpec.getReplicationGroupId(),
                     ReplicationGroupId.class);
               obj.setRgId(rgId);
            }

            String content = serializeADBBean(obj, nsPrefix, "storageProfile");
            if (log.isDebugEnabled()) {
               log.debug("fetchContent : " + content);
            }

            return content;
         } catch (Exception e) {
            log.error("Object serialization error during fetchContect", e);
            PBMFault fault = new PBMFault();
            fault.setMessage("Exception during serialization of object: " + e.getMessage());
            throw fault;
         }
      } else {
         return null;
      }
   }

   /**
    * Builds an Axiom element for the bean with the given namespace and local name under prefix
    * "ns1", then writes it as a string.
    */
   private String serializeADBBean(AdbBean bean, String namespacePrefix,
         String localPart) throws Exception {
      OMElement element = bean.getOMElement(new QName(namespacePrefix, localPart, "ns1"),
            OMAbstractFactory.getOMFactory());
      // Declares the replication namespace on the root under the prefix "vmwrepl", so replication
      // elements inside the profile can use that root-level prefix.
      element.declareNamespace("http://replication.data.vasa.vim.vmware.com/xsd", "vmwrepl");
      // toStringWithConsume serializes the element and consumes its underlying content, so the
      // element is not reused after this call.
      return element.toStringWithConsume();
   }

   /**
    * Copies object id, profile id and generation id field by field into VASA compliance subjects,
    * one per input at the same index; null or empty input returns null.
    */
   @Override
   public ComplianceSubject [] getComplianceSubject(
      com.vmware.vim.storage.common.data.ComplianceSubject [] source) throws PBMFault {

      if (source != null && source.length > 0) {
         ComplianceSubject[] target = new ComplianceSubject[source.length];
         for (int i = 0; i < source.length; i++) {
            com.vmware.vim.storage.common.data.
               ComplianceSubject s = source[i];
            ComplianceSubject t = new ComplianceSubject();
            t.setObjectId(s.getObjectId());
            t.setProfileId(s.getProfileId());
            t.setGenerationId(s.getGenerationId());
            target[i] = t;
         }
         return target;
      }
      return null;
   }

   /**
    * Completes a mapped profile in place and returns the same target object: wraps the string
    * profile id in a ProfileIdImpl, sets category "RESOURCE" and resource type "CapabilityBased".
    */
   private CapabilityBasedProfile getCapabilityBasedProfile(
      StorageProfile source, CapabilityBasedProfile target) {
      com.vmware.vim.binding.pbm.profile.ProfileId profileId =
         new com.vmware.vim.binding.impl.pbm.profile.ProfileIdImpl();
      profileId.setUniqueId(source.getProfileId());
      target.setProfileId(profileId);
      target.setProfileCategory("RESOURCE");
      com.vmware.vim.binding.pbm.profile.ResourceType rt = new com.vmware.vim.binding.impl.pbm.profile.ResourceTypeImpl();
      rt.setResourceType("CapabilityBased");
      target.setResourceType(rt);
      return target;
   }

   /**
    * Reuses getCapabilityBasedProfile through upcasts; casting the result back works because that
    * method returns the very target object it was given.
    */
   private DefaultCapabilityBasedProfile getDefaultCapabilityBasedProfile(
      DefaultProfile source, DefaultCapabilityBasedProfile target) {
      StorageProfile storageProfile = (StorageProfile) source;
      CapabilityBasedProfile capProfile = (CapabilityBasedProfile) target;
      return (DefaultCapabilityBasedProfile) getCapabilityBasedProfile(storageProfile, capProfile);
   }

   /**
    * Maps each space-statistics entry and clears its profile id when that id equals the given
    * containerId, ignoring case; for example containerId "ds1" and an entry with profile id "DS1"
    * ends with a null profile id.
    */
   @Override
   public DatastoreSpaceStatistics[ ] copyVasaContainerSpaceStats(
      ContainerSpaceStats[] stats, String containerId ) throws PBMFault {

      // A null stats array returns null; for a non-empty array containerId must be non-null
      // because equalsIgnoreCase is called on it.
      if(stats == null)
         return null;

      DatastoreSpaceStatistics[] list;
      list = new DatastoreSpaceStatistics[stats.length];

      for (int i = 0; i < stats.length; i++) {
         // Per-entry debug logging is guarded so the message string is built only when debug is
         // on.
         if (log.isDebugEnabled()) {
            log.debug("Received space stat for object id: " + stats[i].getObjectId());
         }
         list[i] = mapper.map(stats[i], DatastoreSpaceStatistics.class);
         // An entry whose mapped profile id is null stays unchanged, since equalsIgnoreCase(null)
         // is false.
         if (containerId.equalsIgnoreCase(list[i].getProfileId())) {
            list[i].setProfileId(null);
         }
      }
      return list;
   }

   /**
    * Converts one PBM profile to a VASA StorageProfile with the "StorageProfile-CapabilityProfile"
    * mapping, then flattens the ProfileId object to its unique-id string.
    */
   @Override
   public StorageProfile mapToStorageProfile(CapabilityBasedProfile source) {
      if (source == null) {
         log.error("[PolicyAdapterImpl#mapToStorageProfile]"
             + " Received null CapabilityBasedProfile.");
         InvalidArgument fault = new InvalidArgument();
         fault.setMessage("Null profile is not a valid parameter for requested operation.");
         throw fault;
      } else {
         StorageProfile target = mapper.map(source, StorageProfile.class,
            "StorageProfile-CapabilityProfile");
         target.setProfileId(source.getProfileId().getUniqueId());
         return target;
      }
   }

   /**
    * Wraps each string id in the container-id type the provider kind expects, keeping input order;
    * null or empty input raises InvalidArgument naming "containerIds".
    */
   @Override
   public ContainerId[] mapToContainerId(String[] containerId,
         VasaProviderType vpType) {
      if (containerId == null || containerId.length < 1) {
         log.warn("[PolicyAdapterImpl#mapToContainerIds] "
            + "Received null or empty containerId array");
         throw new InvalidArgument("containerIds");
      } else if (vpType.equals(VasaProviderType.PERSISTENCE)) {
         List<VASAContainerId> vasaContainerIdList = new ArrayList<VASAContainerId>(containerId.length);
         VASAContainerId vasaContainerId = null;
         for (String id : containerId) {
            vasaContainerId = new VASAContainerId();
            vasaContainerId.setId(id);
            vasaContainerIdList.add(vasaContainerId);
         }
         return vasaContainerIdList.toArray(new VASAContainerId[vasaContainerIdList.size()]);
      } else if (vpType.equals(VasaProviderType.DATASERVICE)) {
         List<DatastoreId> datastoreIdList = new ArrayList<DatastoreId>(containerId.length);
         String vcUuid = vcDataRetriever.getVcUuid();
         DatastoreId datastoreId = null;
         for (String id : containerId) {
            datastoreId = new DatastoreId();
            datastoreId.setDsUrl(id);
            datastoreId.setVcUuid(vcUuid);
            datastoreIdList.add(datastoreId);
         }
         return datastoreIdList.toArray(new DatastoreId[datastoreIdList.size()]);
      } else {
         log.error("[PolicyAdapterImpl#mapToContainerIds] "
            + "Failed to map given String containerIds to ContainerId object array. "
            + "containerIds = {} vpType = {}", containerId, vpType);
         InvalidArgument fault = new InvalidArgument("vpType");
         throw fault;
      }
   }

   /**
    * Validates the reference and size, then builds a MatchingSubject whose type comes from
    * getMatchingSubjectType and whose device id is omitted for storage-provisioning requests.
    */
   @Override
   public MatchingSubject mapToMatchingSubject(ServerObjectRef objRef, long sizeInMB,
         VasaProviderType vpType) {
      String faultMessage = null;
      if (objRef == null || objRef.getObjectType() == null) {
         faultMessage = "Invalid value of StorageObjectRef for the requested operation.";
      }
      // The size must be positive only when the key is the StorageProvisioning marker; for a VM
      // key such as "vm-24" a size of 0 passes. If both checks fail, this later message replaces
      // the first.
      if (sizeInMB <= 0 && objRef != null &&
         ProvisioningEnum.StorageProvisioning.toString().equals(objRef.getKey())) {
         faultMessage = sizeInMB + " is not a valid device size for requested operation.";
      }

      if (faultMessage != null) {
         log.error(faultMessage);
         InvalidArgument fault = new InvalidArgument();
         fault.setMessage(faultMessage);
         throw fault;
      }

      MatchingSubject matchingSubject = new MatchingSubject();
      matchingSubject.setSizeInMB(sizeInMB);
      // Runs after validation, so objRef is non-null here; an objectType outside the three
      // supported kinds throws InvalidArgument at this point.
      matchingSubject.setMatchingSubjectType(getMatchingSubjectType(objRef));

      // A StorageProvisioning key names no existing object, so no device id is built; any other
      // key, such as "vm-18:2000", goes through mapToDeviceId with the same provider type.
      if (!ProvisioningEnum.StorageProvisioning.toString().equals(objRef.getKey())) {
         matchingSubject.setDeviceId(mapToDeviceId(objRef, vpType));
      }

      return matchingSubject;
   }

   /**
    * Determine {@link MatchingSubject} type
    * based on {@link ServerObjectRef} type.
    *
    * @param objRef the {@link ServerObjectRef} received from pbm.
    * @return the {@link MatchingSubject} type.
    */
   private String getMatchingSubjectType(ServerObjectRef objRef) {
      // Enum.valueOf throws IllegalArgumentException for a string that names no ObjectType
      // constant, before the switch is reached.
      ServerObjectRef.ObjectType objectType = ServerObjectRef.ObjectType.valueOf(objRef.getObjectType());
      String subType = null;

      switch (objectType) {
      case virtualMachine:
         subType = MatchingSubjectType.VirtualMachineConfig.name();
         break;
      case virtualDiskId:
         subType = MatchingSubjectType.VirtualDisk.name();
         break;
      // Both disk object types map to the same VirtualDisk subject type; they differ only in how
      // mapToDeviceId builds the id.
      case virtualDiskUUID:
         subType = MatchingSubjectType.VirtualDisk.name();
         break;
      default:
         InvalidArgument fault = new InvalidArgument();
         fault.setMessage(objRef.getObjectType() + " is not a valid ServerObjectRef#objectType "
            + "for requested operation.");
         log.error("[PolicyAdapterImpl#getMatchingSubjectType] "
            + "{} is not a valid ServerObjectRef#objectType "
            + "for requested operation", objRef.getObjectType());
         throw fault;
      }

      return subType;
   }

   /**
    * Maps given {@link ServerObjectRef} to corresponding
    * {@link DeviceId}
    * @param objRef {@link ServerObjectRef} object to be mapped to {@link DeviceId}
    * @param vpType the VASA Provider Type
    * @return the mapped {@link DeviceId}
    */
   @Override
   public DeviceId mapToDeviceId(ServerObjectRef objRef, VasaProviderType vpType) {
      // Splits the key once into VM reference and optional disk key; for "vm-18:2000" that gives
      // "vm-18" and "2000", for "vm-24" it gives "vm-24" and null.
      String deviceId = null;
      Object deviceIdObj = null;
      String faultMessage = null;
      String key = objRef.getKey();
      String vmMoRef = separateMoRef(key);
      String diskKey = separateDiskKey(key);

      // For PERSISTENCE the object type is not consulted; the backing object id is looked up for
      // the whole reference and wrapped as a VVolId, and only a null lookup sets a fault message.
      if (vpType == VasaProviderType.PERSISTENCE) {
         deviceId = vcDataRetriever.getBackingInfoObjectId(objRef);
         deviceIdObj = new VVolId();
         ((VVolId) deviceIdObj).setId(deviceId);
         if (deviceId == null) {
            faultMessage = "No backingObjectId found for " + key;
         }
      }
      else if (vpType == VasaProviderType.DATASERVICE) {
         ServerObjectRef.ObjectType objectType = ServerObjectRef.ObjectType.valueOf(objRef.getObjectType());
         // A first-class disk is resolved from the VM reference and disk key to a virtual disk id;
         // the fault message is preset and used only if that lookup returns null.
         if (objectType == ServerObjectRef.ObjectType.virtualDiskUUID) {
            deviceId = vcDataRetriever.getVDiskIdForFcd(vmMoRef, diskKey);
            deviceIdObj = new VirtualDiskId();
            ((VirtualDiskId) deviceIdObj).setDiskId(deviceId);
            faultMessage = "No vDiskId found for first class disk " + key;
         }
         else {
            // The other object types need the VM instance UUID; virtualMachine wraps it alone,
            // while virtualDiskId pairs it with the numeric device key, so "vm-18:2000" gives
            // device key 2000.
            deviceId = vcDataRetriever.getVmInstanceUuid(vmMoRef);
            faultMessage = "No instanceUuid found for VM " + vmMoRef;
            if (objectType == ServerObjectRef.ObjectType.virtualMachine) {
               deviceIdObj = new VirtualMachineUUID();
               ((VirtualMachineUUID) deviceIdObj).setVmInstanceUUID(deviceId);
            } else if (objectType == ServerObjectRef.ObjectType.virtualDiskId) {
               // Integer.parseInt requires the key to carry a numeric part after ':'; a key
               // without one makes the disk key null and parseInt throws NumberFormatException.
               deviceIdObj = new VirtualDiskKey();
               ((VirtualDiskKey) deviceIdObj).setVmInstanceUUID(deviceId);
               ((VirtualDiskKey) deviceIdObj).setDeviceKey(Integer.parseInt(diskKey));
            }
         }
      }

      // Fails when the lookup returned null or no id object was built, for example an object type
      // other than the three handled, or a provider type other than PERSISTENCE and DATASERVICE,
      // where the message stays null.
      if (deviceId == null || deviceIdObj == null) {
         log.error("[PolicyAdapterImpl#mapToDeviceId] Failed to construct device id. " + faultMessage);
         InvalidArgument fault = new InvalidArgument();
         fault.setMessage(faultMessage);
         throw fault;
      } else {
         return (DeviceId) deviceIdObj;
      }
   }

   /**
    * Keeps only the text before the first ':'; a key without ':' is returned whole.
    */
   private String separateMoRef(String serverObjectRefKey) {
      //INPUT: "vm-18:2000"  OR "vm-24"
      //OUTPUT vmref: "vm-18"
      return serverObjectRefKey.split(":")[0];
   }

   /**
    * With several colons only the second segment is returned, so "vm-18:2000:x" gives "2000".
    */
   private String separateDiskKey(String serverObjectRefKey) {
      if (serverObjectRefKey.contains(":")) {
         //INPUT: "vm-18:2000"
         return serverObjectRefKey.split(":")[1];
      } else {
         //INPUT: "vm-24"
         return null;
      }
   }

   /**
    * Expands one VASA container match into one result per datastore reference registered under the
    * container's key, each a fresh copy of the source with its own datastore set.
    */
   @Override
   public  List<com.vmware.vim.storage.common.data.policy.placement.MatchingContainerInfo> mapMatchingContainerInfo(
       com.vmware.vim.vasa.data.policy.placement.xsd.MatchingContainerInfo source,
       Map<String, List<ManagedObjectReference>> idToMoRefs) {

      if (source == null) {
         log.error("[PolicyAdapterImpl#mapToStorageProfile]"
            + " Received null com.vmware.vim.vasa.data."
            + "policy.placement.xsd.MatchingContainerInfo.");
         InvalidArgument fault = new InvalidArgument();
         fault.setMessage("Null MatchingContainerInfo is not a valid parameter for requested operation.");
         throw fault;
      } else {
         com.vmware.vim.vasa.data.policy.xsd.ContainerId containerId = source.getContainerId();
         String key = null;
         // The lookup key is the VASA container id or the datastore URL depending on the
         // container-id subtype; any other subtype leaves the key null.
         if (containerId instanceof com.vmware.vim.vasa.data.policy.xsd.VASAContainerId) {
            key = ((com.vmware.vim.vasa.data.policy.xsd.VASAContainerId)containerId).getId();
         } else if (containerId instanceof com.vmware.vim.vasa.data.
               policy.xsd.DatastoreId) {
            key = ((com.vmware.vim.vasa.data.
               policy.xsd.DatastoreId)containerId).getDsUrl();
         }
         List<com.vmware.vim.storage.common.data.policy.placement.MatchingContainerInfo> results =
            new ArrayList<com.vmware.vim.storage.common.data.policy.placement.MatchingContainerInfo>();

         // The map must hold a list for the key; an empty list yields an empty result, and two
         // datastores under one URL yield two entries that differ only in datastore.
         for (ManagedObjectReference dsMor : idToMoRefs.get(key)){
            com.vmware.vim.storage.common.data.policy.placement.MatchingContainerInfo target  = mapper.map(source,
                  com.vmware.vim.storage.common.data.policy.placement.MatchingContainerInfo.class,
                  "MatchingContainerInfo");
            target.setDatastore(dsMor);
            // Error and info are converted separately through VasaFaultMapper rather than left to
            // the generic mapping.
            target.setError(VasaFaultMapper.getStorageCommonMethodFault(source.getError()));
            target.setInfo(VasaFaultMapper.getStorageCommonMethodFault(source.getInfo()));
            results.add(target);
         }
         return results;
      }
   }

   /**
    * Builds one PBM-side result per VASA query result, in input order, pairing each with the
    * server object reference found for its device id.
    */
   @Override
   public  QueryVasaPolicyResult[] mapQueryPolicyResult(
         QueryPolicyResult[] queryPolicyResults,
         Map<com.vmware.vim.sms.domain.policy.DeviceId, ServerObjectRef> deviceIdToRefMap) {
      List<QueryVasaPolicyResult> pbmPolicyResults =
         new ArrayList<QueryVasaPolicyResult>(queryPolicyResults.length);

      for (QueryPolicyResult result : queryPolicyResults) {
         QueryVasaPolicyResult pbmPolicyResult =
            new QueryVasaPolicyResult();
         // The lookup wraps the result id in a new domain DeviceId, so it only hits when the map's
         // keys compare equal to such a wrapper; a miss leaves the object null.
         pbmPolicyResult.setObject(deviceIdToRefMap.get(
            new com.vmware.vim.sms.domain.policy.DeviceId(result.getId())));
         if (result.getProfile() != null) {
            // Query results are treated as requirement policies, so the profile is mapped with the
            // REQUIREMENT category instead of the "RESOURCE" category used by the copy methods.
            pbmPolicyResult.setPolicy
               (mapToCapabilityBasedProfile(result.getProfile(),
               com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile.
                  ProfileCategoryEnum.REQUIREMENT));
            if (result.getProfile().getRgId() != null) {
               pbmPolicyResult.setReplicationGroupId
                  (mapper.map(result.getProfile().getRgId(),
                     com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId.class));
            }
         }
         // Warning and error are converted whether or not a profile was present.
         pbmPolicyResult.setWarning(VasaFaultMapper.getStorageCommonMethodFault(result.getWarning()));
         pbmPolicyResult.setFault(VasaFaultMapper.getStorageCommonMethodFault(result.getError()));
         pbmPolicyResults.add(pbmPolicyResult);
      }

      // The presized target array matches the list length because exactly one entry is added per
      // input.
      return pbmPolicyResults.toArray(new QueryVasaPolicyResult[queryPolicyResults.length]);
   }

   /**
    * Mirrors mapToDeviceId but builds the evdatix binding types. Keep the two methods in step.
    */
   @Override
   public com.vmware.vim.binding.sms.storage.replication.DeviceId mapToEvdatixDeviceId(
      ServerObjectRef objRef, VasaProviderType vpType) {
      // Same decision tree as mapToDeviceId, but it builds the evdatix Impl classes and casts them
      // to the binding interfaces to set their fields.
      String deviceId = null;
      Object deviceIdObj = null;
      String faultMessage = null;
      String key = objRef.getKey();
      String vmMoref = separateMoRef(key);
      String diskKey = separateDiskKey(key);

      if (vpType == VasaProviderType.PERSISTENCE) {
         deviceId = vcDataRetriever.getBackingInfoObjectId(objRef);
         deviceIdObj = new VVolIdImpl();
         ((com.vmware.vim.binding.sms.storage.replication.VVolId) deviceIdObj).setId(deviceId);
         if (deviceId == null) {
            faultMessage = "No backingObjectId found for " + key;
         }
      }
      else if (vpType == VasaProviderType.DATASERVICE) {
         ServerObjectRef.ObjectType objectType = ServerObjectRef.ObjectType.valueOf(objRef.getObjectType());
         if (objectType == ServerObjectRef.ObjectType.virtualDiskUUID) {
            // The fault message is preset and reported only if the disk-id lookup returned null.
            deviceId = vcDataRetriever.getVDiskIdForFcd(vmMoref, diskKey);
            deviceIdObj = new VirtualDiskIdImpl();
            ((com.vmware.vim.binding.sms.storage.replication.VirtualDiskId) deviceIdObj)
               .setDiskId(deviceId);
            faultMessage = "No vDiskId found for first class disk " + key;
         }
         else {
            deviceId = vcDataRetriever.getVmInstanceUuid(vmMoref);
            faultMessage = "No instanceUuid found for VM " + vmMoref;
            if (objectType == ServerObjectRef.ObjectType.virtualMachine) {
               deviceIdObj = new VirtualMachineUUIDImpl();
               ((com.vmware.vim.binding.sms.storage.replication.VirtualMachineUUID) deviceIdObj)
                  .setVmInstanceUUID(deviceId);
            } else if (objectType == ServerObjectRef.ObjectType.virtualDiskId) {
               // The key must contain a numeric part after ':' for Integer.parseInt to succeed.
               deviceIdObj = new VirtualDiskKeyImpl();
               ((com.vmware.vim.binding.sms.storage.replication.VirtualDiskKey) deviceIdObj)
                  .setVmInstanceUUID(deviceId);
               ((com.vmware.vim.binding.sms.storage.replication.VirtualDiskKey) deviceIdObj)
                  .setDeviceKey(Integer.parseInt(diskKey));
            }
         }
      }

      // The failure message is logged under the method name alone, without the class prefix used
      // by mapToDeviceId.
      if (deviceId == null || deviceIdObj == null) {
         log.error("[mapToEvdatixDeviceId] Failed to construct device id. " + faultMessage);
         InvalidArgument fault = new InvalidArgument();
         fault.setMessage(faultMessage);
         throw fault;
      } else {
         return (com.vmware.vim.binding.sms.storage.replication.DeviceId) deviceIdObj;
      }
   }

   /**
    * Mirrors mapToMatchingSubject with evdatix types. Validation rules and order are the same.
    */
   @Override
   public com.vmware.vim.binding.vasa.data.policy.placement.MatchingSubject mapToEvdatixMatchingSubject(
         ServerObjectRef objRef, long sizeInMB, VasaProviderType vpType) {
      // Applies the same two checks as mapToMatchingSubject, in the same order; the size check
      // only applies to a StorageProvisioning key and its message replaces the first.
      String faultMessage = null;
      if (objRef == null || objRef.getObjectType() == null) {
         faultMessage = "Invalid value of StorageObjectRef for the requested operation.";
      }
      if (sizeInMB <= 0 && objRef != null &&
         ProvisioningEnum.StorageProvisioning.toString().equals(objRef.getKey())) {
         faultMessage = sizeInMB + " is not a valid device size for requested operation.";
      }

      if (faultMessage != null) {
         log.error(faultMessage);
         InvalidArgument fault = new InvalidArgument();
         fault.setMessage(faultMessage);
         throw fault;
      }

      com.vmware.vim.binding.vasa.data.policy.placement.MatchingSubject matchingSubject =
         new MatchingSubjectImpl();
      matchingSubject.setSizeInMB(sizeInMB);
      matchingSubject.setMatchingSubjectType(getMatchingSubjectType(objRef));

      if (!ProvisioningEnum.StorageProvisioning.toString().equals(objRef.getKey())) {
         matchingSubject.setDeviceId(mapToEvdatixDeviceId(objRef, vpType));
      }

      return matchingSubject;
   }

   /**
    * Binding-type overload of mapMatchingContainerInfo with the same key selection and
    * per-datastore expansion; it uses the default mapping with no mapping id.
    */
   @Override
   public  List<com.vmware.vim.storage.common.data.policy.placement.MatchingContainerInfo> mapMatchingContainerInfo(
       com.vmware.vim.binding.vasa.data.policy.placement.MatchingContainerInfo source,
       Map<String, List<ManagedObjectReference>> idToMoRefs) {

      if (source == null) {
         log.error("[PolicyAdapterImpl#mapToStorageProfile]"
            + " Received null com.vmware.vim.binding.vasa."
            + "data.policy.placement.MatchingContainerInfo.");
         InvalidArgument fault = new InvalidArgument();
         fault.setMessage("Null MatchingContainerInfo is not a valid parameter for requested operation.");
         throw fault;
      } else {
         com.vmware.vim.binding.vasa.data.policy.ContainerId containerId = source.getContainerId();
         String key = null;
         // The key comes from the binding VasaContainerId id or the binding DatastoreId URL; other
         // subtypes leave it null.
         if (containerId instanceof VasaContainerId) {
            key = ((VasaContainerId)containerId).getId();
         } else if (containerId instanceof com.vmware.vim.binding.vasa.
               data.policy.DatastoreId) {
            key = ((com.vmware.vim.binding.vasa.
               data.policy.DatastoreId)containerId).getDsUrl();
         }
         List<com.vmware.vim.storage.common.data.policy.placement.MatchingContainerInfo> results =
            new ArrayList<com.vmware.vim.storage.common.data.policy.placement.MatchingContainerInfo>();

         for (ManagedObjectReference dsMor : idToMoRefs.get(key)){
            com.vmware.vim.storage.common.data.policy.placement.MatchingContainerInfo target  = mapper.map(source,
                  com.vmware.vim.storage.common.data.policy.placement.MatchingContainerInfo.class);
            target.setDatastore(dsMor);
            target.setError(VasaFaultMapper.getStorageCommonMethodFault(source.getError()));
            // Info goes through getStorageCommonMethodFaultArray, whereas the xsd overload uses
            // getStorageCommonMethodFault for info.
            target.setInfo(VasaFaultMapper.getStorageCommonMethodFaultArray(source.getInfo()));
            results.add(target);
         }
         return results;
      }
   }

   /**
    * Binding-type overload of mapQueryPolicyResult: results stay in input order and the object
    * lookup uses the same DeviceId wrapper.
    */
   @Override
   public  QueryVasaPolicyResult[] mapQueryPolicyResult(
         com.vmware.vim.binding.vasa.data.policy.QueryPolicyResult[] queryPolicyResults,
         Map<com.vmware.vim.sms.domain.policy.DeviceId, ServerObjectRef> deviceIdToRefMap) {
      List<QueryVasaPolicyResult> pbmPolicyResults =
         new ArrayList<QueryVasaPolicyResult>(queryPolicyResults.length);
      for (com.vmware.vim.binding.vasa.data.policy.QueryPolicyResult result : queryPolicyResults) {
         QueryVasaPolicyResult pbmPolicyResult =
            new QueryVasaPolicyResult();
         // The evdatix result already holds a pbm profile and replication group id, so they are
         // passed through without mapping.
         pbmPolicyResult.setObject(deviceIdToRefMap.get(
            new com.vmware.vim.sms.domain.policy.DeviceId(result.getId())));
         if (result.getProfile() != null) {
            pbmPolicyResult.setPolicy(
               result.getProfile().getProfile());
            if (result.getProfile().getRgId() != null) {
               pbmPolicyResult.setReplicationGroupId(result.getProfile().getRgId());
            }
         }
         // The warning uses the array conversion, while the error still uses the single-fault
         // conversion.
         pbmPolicyResult.setWarning(VasaFaultMapper.getStorageCommonMethodFaultArray(result.getWarning()));
         pbmPolicyResult.setFault(VasaFaultMapper.getStorageCommonMethodFault(result.getError()));
         pbmPolicyResults.add(pbmPolicyResult);
      }

      return pbmPolicyResults.toArray(new QueryVasaPolicyResult[queryPolicyResults.length]);
   }
}
