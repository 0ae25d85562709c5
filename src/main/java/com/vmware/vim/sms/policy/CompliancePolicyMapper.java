/*
 * Converts VASA compliance results, in both the XSD binding and the generated VASA binding, into
 * PBM ComplianceResult objects, filling a caller-supplied target in place. The XSD overload
 * resolves the entity key from objectId or deviceId, querying vCenter's SearchIndex when only a VM
 * instance UUID is known. It then copies the profile id and converts violated policies through a
 * chain: policy status, then capability instance, then constraint instance, then property
 * instance. DiscreteSet and Range values in that chain go through one shared static converter. The
 * other overload maps the entity type to a PBM object type, key and server UUID, and copies the
 * error causes.
 */
package com.vmware.vim.sms.policy;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.capability.CapabilityInstance;
import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.pbm.capability.ConstraintInstance;
import com.vmware.vim.binding.pbm.capability.PropertyInstance;
import com.vmware.vim.binding.pbm.compliance.PolicyStatus;
import com.vmware.vim.binding.sms.storage.replication.VirtualDiskMoId;
import com.vmware.vim.binding.sms.storage.replication.VirtualMachineMoId;
import com.vmware.vim.binding.vasa.data.policy.StorageObjectId;
import com.vmware.vim.binding.vim.SearchIndex;
import com.vmware.vim.sms.util.SmsSpringUtil;
import com.vmware.vim.sms.util.VasaFaultMapper;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdServiceContentHelper;
import com.vmware.vim.vasa.data.policy.capability.types.xsd.DiscreteSet;
import com.vmware.vim.vasa.data.policy.capability.types.xsd.Range;
import com.vmware.vim.vasa.data.policy.compliance.xsd.ComplianceResult;
import com.vmware.vim.vasa.data.policy.xsd.DeviceId;
import com.vmware.vim.vasa.data.policy.xsd.VirtualDiskId;
import com.vmware.vim.vasa.data.policy.xsd.VirtualDiskKey;
import com.vmware.vim.vasa.data.policy.xsd.VirtualMachineUUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mapper class for converting XSD / VASA objects to PBM objects.
 */
public class CompliancePolicyMapper {

   private static final Logger log =
      LoggerFactory.getLogger(CompliancePolicyMapper.class);

   /**
    * One converter instance is shared by every call to getPropertyInstance for DiscreteSet and
    * Range values.
    */
   private static final PBMTypesConverter converter =
      new PBMTypesConverter();

   /**
    * The class holds only static members, so the private constructor blocks instantiation.
    */
   private CompliancePolicyMapper() {
   }

   /**
    * @param source
    *           the source of general compliance result with using xsd data binding.
    * @param target
    *           the ComplianceResult object to which we have to map the source
    *           ComplianceResult
    */
   public static void transform(final ComplianceResult source,
                                final com.vmware.vim.binding.pbm.compliance.ComplianceResult target) {
      // Only the key is set on this reference; unlike the other overload, object type and server
      // UUID stay unset.
      ServerObjectRef sor = new com.vmware.vim.binding.impl.pbm.ServerObjectRefImpl();
      // When both objectId and deviceId are present, objectId wins and deviceId is ignored.
      if (source.getObjectId() != null) {
         sor.setKey(source.getObjectId());
      } else {
         // This throws before target.setEntity runs, so the target is left unchanged.
         if (source.getDeviceId() == null) {
            throw new RuntimeException(
               "Invalid compliance result: Either objectId or deviceId need to be set");
         } else {
            DeviceId deviceId = source.getDeviceId();
            // A VirtualDiskId already carries the final key, so no vCenter lookup is needed.
            if (deviceId instanceof VirtualDiskId) {
               sor.setKey(((VirtualDiskId) deviceId).getDiskId());
            } else {
               String vmInstanceUUID = null;
               String vmMoid = null;
               String deviceKey = null;
               // VirtualMachineUUID yields a bare VM key, while VirtualDiskKey also supplies a
               // device key, which later makes the key disk-scoped.
               if (deviceId instanceof VirtualMachineUUID) {
                  vmInstanceUUID = ((VirtualMachineUUID) deviceId).getVmInstanceUUID();
               } else if (deviceId instanceof VirtualDiskKey) {
                  vmInstanceUUID = ((VirtualDiskKey) deviceId).getVmInstanceUUID();
                  deviceKey = Integer.toString(((VirtualDiskKey) deviceId).getDeviceKey());
               }
               // deviceId in source is either VirtualDiskKey or VirtualMachineUUID
               // now convert instanceUuid to MoRef
               try {
                  VpxdClientManager vpxdClientManager =
                     SmsSpringUtil.getAdminConnVpxdClientManager();
                  VpxdServiceContentHelper serviceContentHelper =
                     vpxdClientManager.getServiceContentHelper();
                  SearchIndex searchIndex = serviceContentHelper.getSearchIndex();
                  // The null datacenter argument searches all datacenters; the two true flags
                  // restrict the search to virtual machines and treat the UUID as an instance
                  // UUID. getValue gives the MoRef id string.
                  vmMoid = searchIndex.findByUuid(null, vmInstanceUUID, true,
                                                  true).getValue();
               } catch (VpxdException e) {
                  log.error("Failed to find MoRef by instanceUUID", e);
                  // The checked VpxdException is rethrown unchecked, and the target has no entity
                  // set at that point.
                  throw new RuntimeException(e);
               }

               // For example, VM MoRef "vm-42" with device key 2000 yields key "vm-42:2000", while
               // a VirtualMachineUUID source yields just "vm-42".
               if (deviceKey == null) {
                  // vim.VirtualMachine
                  sor.setKey(vmMoid);
               } else {
                  // key is associated to the device such as virtual disk (<vmMoRef>:<deviceKey>)
                  sor.setKey(vmMoid + ":" + deviceKey);
               }
            }
         }
      }

      target.setEntity(sor);
      // A null, empty or whitespace-only profile id leaves the target's profile unset. A non-blank
      // id is copied untrimmed.
      if (source.getProfileId() != null &&
          source.getProfileId().trim().length() > 0) {
         com.vmware.vim.binding.pbm.profile.ProfileId id =
            new com.vmware.vim.binding.impl.pbm.profile.ProfileIdImpl();
         id.setUniqueId(source.getProfileId());
         target.setProfile(id);
      }
      // The target's violated policies are set only when the source list has at least one entry;
      // otherwise they keep whatever value the target already had.
      if (source.getViolatedPolicy() != null &&
          !source.getViolatedPolicy().isEmpty()) {
         PolicyStatus[] violatedPolicies =
            getVoilatedPolicy(source.getViolatedPolicy().toArray(
               new com.vmware.vim.vasa.data.policy.compliance.xsd.PolicyStatus[0]));
         target.setViolatedPolicies(violatedPolicies);
      }
   }

   /**
    * @param source
    *           the source of general compliance result from vasa provider with using vasa evdatix data binding.
    * @param target
    *           the ComplianceResult object to which we have to map the source
    *           ComplianceResult
    */
   public static void transform(final com.vmware.vim.binding.vasa.data.policy.compliance.ComplianceResult source,
                                final com.vmware.vim.binding.pbm.compliance.ComplianceResult target) {
      // Source and target are logged only at trace level, so normal runs do not pay for building
      // these strings.
      log.trace("Source EVDATIX VASA complianceResult : {}", source);

      // The entity value for the compliance result
      com.vmware.vim.binding.sms.storage.replication.DeviceId deviceId =
         source.getEntity();
      String objectType = null;
      String objectKey = null;
      String vcUuid = null;

      // Three entity types are supported. For StorageObjectId, objectType and vcUuid stay null, so
      // the reference carries only the key.
      if (deviceId instanceof VirtualMachineMoId) {
         VirtualMachineMoId vMoId = (VirtualMachineMoId) deviceId;
         objectKey = vMoId.getVmMoid();
         vcUuid = vMoId.getVcUuid();
         objectType = ServerObjectRef.ObjectType.virtualMachine.name();
      } else if (deviceId instanceof VirtualDiskMoId) {
         VirtualDiskMoId dMoId = (VirtualDiskMoId) deviceId;
         // For example, VM MoRef "vm-7" with disk key 2001 gives key "vm-7:2001", in the same
         // format the XSD overload builds.
         objectKey = dMoId.getVmMoid() + ":" + dMoId.getDiskKey();
         vcUuid = dMoId.getVcUuid();
         objectType = ServerObjectRef.ObjectType.virtualDiskId.name();
      } else if (deviceId instanceof StorageObjectId) {
         StorageObjectId dMoId = (StorageObjectId) deviceId;
         objectKey = dMoId.getId();
      } else {
         // An unsupported type throws before the target is touched.
         throw new RuntimeException("Unsupported DeviceId type: " +
                                    deviceId.getClass().getName());
      }

      ServerObjectRef sor = new com.vmware.vim.binding.impl.pbm.ServerObjectRefImpl();

      sor.setObjectType(objectType);
      sor.setKey(objectKey);
      sor.setServerUuid(vcUuid);
      target.setEntity(sor);

      // The mapper's result is cast to Exception[] so it fits the PBM errorCause setter.
      target.setErrorCause((Exception[]) VasaFaultMapper.getStorageCommonMethodFaultArray(source.getErrorCause()));

      log.trace("Target PBM complianceResult : {}", target);
   }

   /**
    * getVoilatedPolicy method.
    * 
    * @param violatedPolicies
    *           the VasaPolicyStatus object array.
    * @return PolicyStatus[] the PolicyStatus object array.
    */
   private static PolicyStatus[] getVoilatedPolicy(com.vmware.vim.vasa.data.policy.compliance.xsd.PolicyStatus[] violatedPolicies) {
      PolicyStatus[] policyList = null;
      // Null or empty input gives an empty array, never null.
      if (violatedPolicies == null || violatedPolicies.length == 0) {
         return new PolicyStatus[0];
      }
      policyList = new PolicyStatus[violatedPolicies.length];
      for (int i = 0; i < violatedPolicies.length; i++) {
         com.vmware.vim.vasa.data.policy.compliance.xsd.PolicyStatus violatedPolicy =
            violatedPolicies[i];
         // A null entry leaves a null slot at the same index, so the output keeps the input's
         // length and order.
         if (violatedPolicy != null) {
            PolicyStatus policy = getPolicyStatus(violatedPolicy);
            policyList[i] = policy;
         }
      }

      return policyList;
   }

   /**
    * getPolicyStatus method.
    * 
    * @param ps
    *           the VasaPolicyStatus object.
    * @return PolicyStatus the PolicyStatus object.
    */
   private static PolicyStatus getPolicyStatus(com.vmware.vim.vasa.data.policy.compliance.xsd.PolicyStatus ps) {
      // getCapabilityInstance reads from its argument directly, so both the expected and the
      // current values must be non-null.
      CapabilityInstance expectedValue =
         getCapabilityInstance(ps.getExpectedValue());
      CapabilityInstance currentVlaue =
         getCapabilityInstance(ps.getCurrentValue());
      PolicyStatus policy = new PolicyStatus();
      policy.setCurrentValue(currentVlaue);
      policy.setExpectedValue(expectedValue);
      return policy;
   }

   /**
    * getPropertyInstance method with array.
    * 
    * @param source
    *           vasa property instance array.
    * @return PropertyInstance
    */
   private static PropertyInstance[] getPropertyInstance(com.vmware.vim.vasa.data.policy.capability.xsd.PropertyInstance[] source) {
      // Null input gives null rather than an empty array, so absence is passed through unchanged.
      if (source == null) {
         return null;
      }

      PropertyInstance[] target = new PropertyInstance[source.length];

      for (int index = 0; index < source.length; index++) {
         // Each element goes through the single-object overload, which dereferences it, so
         // elements must be non-null.
         target[index] = getPropertyInstance(source[index]);
      }

      return target;
   }

   /**
    * getConstraintInstance method.
    * 
    * @param source
    *           the VasaConstraintInstance object.
    * @return the ConstraintInstance object.
    */
   private static ConstraintInstance getConstraintInstance(com.vmware.vim.vasa.data.policy.capability.xsd.ConstraintInstance source) {
      if (source == null) {
         return null;
      }

      // The source's property list must be non-null, because toArray is called on it directly.
      ConstraintInstance target = new com.vmware.vim.binding.impl.pbm.capability.ConstraintInstanceImpl();
      target.setPropertyInstance(getPropertyInstance(source.getPropertyInstance().toArray(
         new com.vmware.vim.vasa.data.policy.capability.xsd.PropertyInstance[0])));
      return target;
   }

   /**
    * getConstraintInstance method with array.
    * 
    * @param source
    *           VasaConstraintInstance array.
    * @return ConstraintInstance
    */
   private static ConstraintInstance[] getConstraintInstance(com.vmware.vim.vasa.data.policy.capability.xsd.ConstraintInstance[] source) {
      if (source == null) {
         return null;
      }

      ConstraintInstance[] target = new ConstraintInstance[source.length];

      for (int index = 0; index < source.length; index++) {
         // Null elements come back as null from the single-object overload, keeping indexes
         // aligned.
         target[index] = getConstraintInstance(source[index]);
      }

      return target;
   }

   /**
    * getCapabilityInstance method.
    * 
    * @param source
    *           the VasaCapabilityInstance object.
    * @return the CapabilityInstance object.
    */
   private static CapabilityInstance getCapabilityInstance(com.vmware.vim.vasa.data.policy.capability.xsd.CapabilityInstance source) {
      CapabilityInstance ci = new com.vmware.vim.binding.impl.pbm.capability.CapabilityInstanceImpl();
      // The capability id's id and namespace are copied into a new PBM UniqueId; the source
      // capability id must be non-null.
      CapabilityMetadata.UniqueId uId = new com.vmware.vim.binding.impl.pbm.capability.CapabilityMetadataImpl.UniqueIdImpl();
      uId.setId(source.getCapabilityId().getId());
      uId.setNamespace(source.getCapabilityId().getNamespace());
      ci.setId(uId);
      // The constraint list is turned into an array so the array overload can map each constraint
      // in turn.
      ci.setConstraint(getConstraintInstance(source.getConstraint().toArray(
         new com.vmware.vim.vasa.data.policy.capability.xsd.ConstraintInstance[0])));
      return ci;
   }

   /**
    * getPropertyInstance method.
    * 
    * @param source
    *           the VasaPropertyInstance object.
    * @return the PropertyInstance object.
    */
   private static PropertyInstance
      getPropertyInstance(com.vmware.vim.vasa.data.policy.capability.xsd.PropertyInstance source) {

      String id = source.getId();
      Object oth = source.getValue();

      Object obj = oth;

      // Only DiscreteSet and Range values need conversion; strings, numbers and other values are
      // copied as they are.
      if (oth instanceof DiscreteSet || oth instanceof Range) {
         // getAnyObject supplies an empty PBM object of the matching kind. The converter receives
         // it together with the source value and both classes, and its return value becomes the
         // property value.
         Object thObj = getAnyObject(oth);

         obj = converter.convert(thObj, oth, thObj.getClass(), oth.getClass());
      }

      PropertyInstance prop = new com.vmware.vim.binding.impl.pbm.capability.PropertyInstanceImpl();
      prop.setId(id);
      prop.setValue(obj);
      return prop;
   }

   /**
    * Maps an XSD DiscreteSet or Range to a new, empty PBM implementation of the same kind. Any
    * other value is returned unchanged, although the only caller passes just these two types.
    */
   private static Object getAnyObject(Object source) {
      if (source instanceof DiscreteSet) {
         return new com.vmware.vim.binding.impl.pbm.capability.types.DiscreteSetImpl();
      } else if (source instanceof Range) {
         return new com.vmware.vim.binding.impl.pbm.capability.types.RangeImpl();
      }
      return source;
   }
}
