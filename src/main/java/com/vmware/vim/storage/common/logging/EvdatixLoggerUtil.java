/*
 * Turns storage-policy, property-collector, VASA provider, compliance, placement and host-storage
 * binding objects into text for log messages, with one static toString overload per type. Each
 * overload builds a StringHelper from the object's runtime class, the indentation depth tabs and
 * the log Level, adds named fields, and returns the helper's string. Many overloads compare
 * level.toInt() with Level.INFO_INT, DEBUG_INT or TRACE_INT to decide which fields to add. Several
 * return the object's own toString() when LoggerUtil.requiresDefaultToString(level) is true. The
 * class holds no fields, so calls share no state and need no order; the compiler picks the
 * overload from the argument's declared type, and instanceof checks inside some overloads then
 * choose subtype details.
 */
package com.vmware.vim.storage.common.logging;

import com.vmware.vim.binding.impl.cis.kvlocal.SecondaryEntryImpl;
import com.vmware.vim.binding.impl.sms.FaultDomainFilterImpl;
import com.vmware.vim.binding.impl.sms.ReplicationGroupFilterImpl;
import com.vmware.vim.binding.impl.sms.provider.ProviderSpecImpl;
import com.vmware.vim.binding.impl.sms.provider.VasaProviderInfoImpl;
import com.vmware.vim.binding.impl.sms.storage.StorageContainerSpecImpl;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.impl.vim.KeyValueImpl;
import com.vmware.vim.binding.impl.vim.VasaStorageArrayImpl;
import com.vmware.vim.binding.vim.VasaStorageArray;
import com.vmware.vim.binding.impl.vim.VimVasaProviderImpl;
import com.vmware.vim.binding.impl.vim.VimVasaProviderInfoImpl;
import com.vmware.vim.binding.impl.vim.event.EventExImpl;
import com.vmware.vim.binding.vim.host.HostBusAdapter;
import com.vmware.vim.binding.vim.host.NasVolume;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.VmfsVolume;
import com.vmware.vim.binding.vim.host.VvolVolume;
import com.vmware.vim.binding.impl.vim.vm.DefaultProfileSpecImpl;
import com.vmware.vim.binding.impl.vim.vm.DefinedProfileSpecImpl;
import com.vmware.vim.binding.impl.vim.vm.EmptyProfileSpecImpl;
import com.vmware.vim.binding.impl.vim.vm.ProfileRawDataImpl;
import com.vmware.vim.binding.impl.evdatix.KeyAnyValueImpl;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities;
import com.vmware.vim.binding.pbm.capability.CapabilityInstance;
import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.pbm.capability.ConstraintInstance;
import com.vmware.vim.binding.pbm.capability.PropertyInstance;
import com.vmware.vim.binding.pbm.capability.PropertyMetadata;
import com.vmware.vim.binding.pbm.capability.TypeInfo;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectMetadataInfo;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectMetadataPerCategory;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityProviderInfo;
import com.vmware.vim.binding.pbm.capability.provider.LineOfServiceInfo;
import com.vmware.vim.binding.pbm.capability.provider.PersistenceBasedDataServiceInfo;
import com.vmware.vim.binding.pbm.capability.provider.VaioDataServiceInfo;
import com.vmware.vim.binding.pbm.capability.types.DescriptiveValue;
import com.vmware.vim.binding.pbm.capability.types.DiscreteSet;
import com.vmware.vim.binding.pbm.capability.types.Range;
import com.vmware.vim.binding.pbm.capability.types.TimeSpan;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.pbm.compliance.OperationalStatus;
import com.vmware.vim.binding.pbm.compliance.PolicyStatus;
import com.vmware.vim.binding.pbm.compliance.RollupComplianceResult;
import com.vmware.vim.binding.pbm.placement.CapabilityConstraintsRequirement;
import com.vmware.vim.binding.pbm.placement.CapabilityProfileRequirement;
import com.vmware.vim.binding.pbm.placement.CapacityRequirement;
import com.vmware.vim.binding.pbm.placement.CompatibilityResult;
import com.vmware.vim.binding.pbm.placement.ComputeResourceRequirement;
import com.vmware.vim.binding.pbm.placement.MatchingResources;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.placement.Requirement;
import com.vmware.vim.binding.pbm.placement.ResourceUtilization;
import com.vmware.vim.binding.pbm.profile.AssociateOp;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfileCreateSpec;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfileUpdateSpec;
import com.vmware.vim.binding.pbm.profile.DefaultProfileAssociateOp;
import com.vmware.vim.binding.pbm.profile.DissociateOp;
import com.vmware.vim.binding.pbm.profile.EntityAssociations;
import com.vmware.vim.binding.pbm.profile.FcdDeleteOp;
import com.vmware.vim.binding.pbm.profile.FcdDetachOp;
import com.vmware.vim.binding.pbm.profile.IofilterInfo;
import com.vmware.vim.binding.pbm.profile.PolicyAssociation;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.QueryProfileResultInternal;
import com.vmware.vim.binding.pbm.profile.ResourceType;
import com.vmware.vim.binding.pbm.profile.SubProfileCapabilityConstraints;
import com.vmware.vim.binding.pbm.replication.QueryReplicationGroupResult;
import com.vmware.vim.binding.vasa.data.policy.StorageProfile;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.host.FibreChannelHba;
import com.vmware.vim.binding.vim.host.InternetScsiHba;
import com.vmware.vim.binding.vim.host.NasDatastoreInfo;
import com.vmware.vim.binding.vim.host.VmfsDatastoreInfo;
import com.vmware.vim.binding.vim.host.VvolDatastoreInfo;
import com.vmware.vim.binding.vim.vm.ProfileRawData;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.vim.vm.replication.ReplicationSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

/**
 * Level-aware string representations of EVDATIX binding objects for log output.
 */
public class EvdatixLoggerUtil {

   /**
    * Adds all five result fields at every level, with no level check. Whatever the getters return,
    * null included, goes to the helper, so StringHelper decides how an absent fault or default
    * policy looks.
    */
   public static String toString(QueryProfileResultInternal input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("object", input.getObject())
        .add("profileId", input.getProfileId())
        .add("fault", input.getFault())
        .add("defaultPolicy", input.getDefaultPolicy())
        .add("autoRg", input.getAutoRg());
      return sh.toString();
   }
   /**
    * Update set from a property collector: version, filter updates and the truncated flag, added
    * whatever the level.
    */
   public static String toString(PropertyCollector.UpdateSet input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("version", input.getVersion())
        .add("filterSet", input.getFilterSet())
        .add("truncated", input.getTruncated());
      return sh.toString();
   }
   /**
    * One filter update: the filter reference, its object updates, and its missing set under the
    * label filterSet. No field depends on level.
    */
   public static String toString(PropertyCollector.FilterUpdate input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("filter", input.getFilter())
        .add("objectSet", input.getObjectSet())
        .add("filterSet", input.getMissingSet());
      return sh.toString();
   }
   /**
    * Object update: kind, object reference, change list, and the missing set under the label
    * filterSet. As with the filter update, nothing here depends on level.
    */
   public static String toString(PropertyCollector.ObjectUpdate input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("kind", input.getKind())
        .add("object", input.getObj())
        .add("changeSet", input.getChangeSet())
        .add("filterSet", input.getMissingSet());
      return sh.toString();
   }
   /**
    * Extended event: creation time, event type id, the target object's id, type and name, and the
    * argument array, all added unconditionally.
    */
   public static String toString(EventExImpl input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("createdTime", input.getCreatedTime())
        .add("eventTypeId", input.getEventTypeId())
        .add("objectId", input.getObjectId())
        .add("objectType", input.getObjectType())
        .add("objectName", input.getObjectName())
        .add("arguments", input.getArguments());
      return sh.toString();
   }
   /**
    * Filter spec: property specs, object specs and the flag for reporting missing objects, added
    * at every level.
    */
   public static String toString(PropertyCollector.FilterSpec input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("propSet", input.getPropSet())
        .add("objectSet", input.getObjectSet())
        .add("reportMissingObjectsInResults", input.getReportMissingObjectsInResults());
      return sh.toString();
   }
   /**
    * Property spec: the value of getType() is logged under the label op, followed by the all flag
    * and the path set.
    */
   public static String toString(PropertyCollector.PropertySpec input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("op", input.getType())
        .add("all", input.getAll())
        .add("pathSet", input.getPathSet());
      return sh.toString();
   }
   /**
    * Object spec: the starting object, the skip flag and the selection specs.
    */
   public static String toString(PropertyCollector.ObjectSpec input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("obj", input.getObj())
        .add("skip", input.getSkip())
        .add("selectSet", input.getSelectSet());
      return sh.toString();
   }
   /**
    * Traversal spec: name, type, path, skip flag and nested selection specs, all at every level.
    */
   public static String toString(PropertyCollector.TraversalSpec input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("name", input.getName())
        .add("type", input.getType())
        .add("path", input.getPath())
        .add("skip", input.getSkip())
        .add("selectSet", input.getSelectSet());
      return sh.toString();
   }
   /**
    * Server object reference, shown with more or fewer fields depending on the level.
    */
   public static String toString(ServerObjectRef input, int tabs, Level level) {
      int intLevel = level.toInt();
      // When the level calls for default formatting, the binding's own toString() is returned at
      // once, so neither tabs nor the StringHelper layout apply to this object.
      if (LoggerUtil.requiresDefaultToString(level)) {
         return input.toString();
      }
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      // The two checks are independent: a level integer at or below INFO_INT adds the key, and one
      // at or below DEBUG_INT also adds objectType. A level that passes neither check yields a
      // helper with no fields.
      if (intLevel <= Level.INFO_INT) {
         sh.add("key", input.getKey());
      }
      if (intLevel <= Level.DEBUG_INT) {
         sh.add("objectType", input.getObjectType());
      }
      return sh.toString();
   }
   /**
    * Managed object reference: type and value, added unconditionally.
    */
   public static String toString(ManagedObjectReference input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("type", input.getType())
        .add("value", input.getValue());
      return sh.toString();
   }
   /**
    * Profile fields come in three layers: identity fields at every level, more detail when the
    * level is at or below DEBUG_INT or needs default formatting, and audit fields only for default
    * formatting. Unlike the overloads that return input.toString(), full logging here adds fields
    * through the helper.
    */
   public static String toString(CapabilityBasedProfile input, int tabs, Level level) {
      int intLevel = level.toInt();
      boolean fullLoggingRequired = LoggerUtil.requiresDefaultToString(level);
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      // Added at every level: profile id, name, line of service, category and generation id.
      sh.add("profileId", input.getProfileId())
        .add("name", input.getName())
        .add("lineOfService", input.getLineOfService())
        .add("profileCategory", input.getProfileCategory())
        .add("generationId", input.getGenerationId());
      // The outer test also admits default-formatting levels whose integer is above DEBUG_INT, so
      // those levels get isDefault, lastUpdatedTime, resourceType and constraints too.
      if (intLevel <= Level.DEBUG_INT || fullLoggingRequired) {
         // Description, creation time, creator, last updater and system-created type appear only
         // for default-formatting levels. A plain DEBUG level skips them.
         if (fullLoggingRequired) {
            sh.add("description", input.getDescription())
            .add("creationTime", input.getCreationTime())
            .add("createdBy", input.getCreatedBy())
            .add("lastUpdatedBy", input.getLastUpdatedBy())
            .add("systemCreatedProfileType", input.getSystemCreatedProfileType());
         }
         sh.add("isDefault", input.isIsDefault())
           .add("lastUpdatedTime", input.getLastUpdatedTime());
         // The resource type is unwrapped to its string so the log shows the plain value. It stays
         // null when the profile has no resource type object, and that null is still added.
         String resourceType = null;
         if (input.getResourceType() != null) {
            resourceType = input.getResourceType().getResourceType();
         }
         sh.add("resourceType", resourceType)
           .add("constraints", input.getConstraints());
      }
      return sh.toString();
   }
   /**
    * Create spec: only the constraints are logged.
    */
   public static String toString(CapabilityBasedProfileCreateSpec input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("constraints", input.getConstraints());
      return sh.toString();
   }
   /**
    * Update spec: only the constraints, as in the create spec.
    */
   public static String toString(CapabilityBasedProfileUpdateSpec input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("constraints", input.getConstraints());
      return sh.toString();
   }
   /**
    * Sub-profile constraints: the array of sub-profiles.
    */
   public static String toString(SubProfileCapabilityConstraints input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("subProfiles", input.getSubProfiles());
      return sh.toString();
   }
   /**
    * Sub-profile: name and capability instances are always added.
    */
   public static String toString(SubProfileCapabilityConstraints.SubProfile input, int tabs, Level level) {
      int intLevel = level.toInt();
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("name", input.getName())
        .add("capability", input.getCapability());
      // This test uses inequality, not a threshold: forceProvision is added for every level
      // integer other than INFO_INT, whether below or above it.
      if (intLevel != Level.INFO_INT) {
         sh.add("forceProvision", input.getForceProvision());
      }
      return sh.toString();
   }
   /**
    * Flattens a capability instance. The id object's id and namespace become two top-level fields,
    * and each constraint is reduced to its list of property instances.
    */
   public static String toString(CapabilityInstance input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      // getId() is called twice and dereferenced each time, so the instance must carry a non-null
      // id.
      sh.add("id", input.getId().getId())
        .add("namespace", input.getId().getNamespace());
      // A null constraint array counts as length zero. The loop is then skipped and an empty list
      // is logged instead of failing.
      int constraintInstanceLength = (input.getConstraint() != null ? input.getConstraint().length : 0);
      // The list is presized to the constraint count. For example, two constraints with three and
      // one property instances give a list of two lists, of sizes 3 and 1, logged under
      // constraint.propertyInstance.
      List<List<PropertyInstance>> propertyInstancesList = new ArrayList<>(constraintInstanceLength);
      for (int i = 0; i < constraintInstanceLength; i++) {
         propertyInstancesList.add(Arrays.asList(input.getConstraint()[i].getPropertyInstance()));
      }
      sh.add("constraint.propertyInstance", propertyInstancesList);
      return sh.toString();
   }
   /**
    * Constraint instance: its property instances.
    */
   public static String toString(ConstraintInstance input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("propertyInstance", input.getPropertyInstance());
      return sh.toString();
   }
   /**
    * Property instance: whether id and operator appear depends on the level, and the value's label
    * names its runtime type.
    */
   public static String toString(PropertyInstance input, int tabs, Level level) {
      int intLevel = level.toInt();
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      // As with the sub-profile, this uses inequality. At exactly INFO only the value is logged,
      // and every other level also gets id and operator.
      if (intLevel != Level.INFO_INT) {
         sh.add("id", input.getId())
           .add("operator", input.getOperator());
      }
      // The first instanceof that matches picks the label. For example, a Range value is logged as
      // range, while any other value, null included (instanceof is false for null), falls through
      // to the generic label value.
      if (input.getValue() instanceof DiscreteSet) {
         sh.add("discreteSet", input.getValue());
      } else if (input.getValue() instanceof Range) {
         sh.add("range", input.getValue());
      } else if (input.getValue() instanceof TimeSpan) {
         sh.add("timeSpan", input.getValue());
      } else if (input.getValue() instanceof DescriptiveValue) {
         sh.add("descriptiveValue", input.getValue());
      } else {
         sh.add("value", input.getValue());
      }
      return sh.toString();
   }
   /**
    * Discrete set: its values.
    */
   public static String toString(DiscreteSet input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("values", input.getValues());
      return sh.toString();
   }
   /**
    * Range: max, then min.
    */
   public static String toString(Range input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("max", input.getMax())
        .add("min", input.getMin());
      return sh.toString();
   }
   /**
    * Compliance result, read through public fields instead of getters. It uses the same
    * default-formatting return and the same two thresholds as the server object reference.
    */
   public static String toString(ComplianceResult input, int tabs, Level level) {
      int intLevel = level.toInt();
      if (LoggerUtil.requiresDefaultToString(level)) {
         return input.toString();
      }
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      // At or below INFO_INT: entity, the profile field under the label profileId, and compliance
      // status.
      if (intLevel <= Level.INFO_INT) {
         sh.add("entity", input.entity)
           .add("profileId", input.profile)
           .add("complianceStatus", input.complianceStatus);
      }
      // At or below DEBUG_INT, added on top of the INFO fields: operational status, violated
      // policies, check time and the mismatch flag.
      if (intLevel <= Level.DEBUG_INT) {
         sh.add("operationalStatus", input.operationalStatus)
           .add("violatedPolicies", input.violatedPolicies)
           .add("checkTime", input.checkTime)
           .add("mismatch", input.mismatch);
      }
      return sh.toString();
   }
   /**
    * Rollup result: default formatting returns the object's own toString(). Otherwise entity and
    * overall status are added at or below INFO_INT, and the oldest check time plus the result
    * array at or below DEBUG_INT.
    */
   public static String toString(RollupComplianceResult input, int tabs, Level level) {
      int intLevel = level.toInt();
      if (LoggerUtil.requiresDefaultToString(level)) {
         return input.toString();
      }
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      if (intLevel <= Level.INFO_INT) {
         sh.add("entity", input.entity)
           .add("overallComplianceStatus", input.overallComplianceStatus);
      }
      // The result field is logged under the label complianceResult.
      if (intLevel <= Level.DEBUG_INT) {
            sh.add("oldestCheckTime", input.oldestCheckTime)
              .add("complianceResult", input.result);
      }
      return sh.toString();
   }
   /**
    * No fields are added, so the output holds only what StringHelper builds from the class, tabs
    * and level.
    */
   public static String toString(OperationalStatus input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      return sh.toString();
   }
   /**
    * Every requirement goes through this one overload. The concrete subtype is found by instanceof
    * checks in order, and a subtype that matches none of the four checks gets no fields.
    */
   public static String toString(Requirement input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      if (input instanceof CapabilityProfileRequirement) {
         sh.add("profileId", ((CapabilityProfileRequirement) input).getProfileId());
      } else if (input instanceof CapabilityConstraintsRequirement) {
         sh.add("constraints", ((CapabilityConstraintsRequirement) input).getConstraints());
      } else if (input instanceof CapacityRequirement) {
         // Capacity requirements log their provisioning type and their capacity in MB.
         CapacityRequirement cr = (CapacityRequirement) input;
         sh.add("provisioningType", cr.getProvisioningType())
           .add("capacityInMB", cr.getCapacityInMB());
      } else if (input instanceof ComputeResourceRequirement) {
         sh.add("computeResource", ((ComputeResourceRequirement) input).getComputeResource());
      }
      return sh.toString();
   }
   /**
    * Associate operation: entity, profile id, disk entity, replication spec and placement hub, at
    * every level.
    */
   public static String toString(AssociateOp input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("entity", input.getEntity())
        .add("profileId", input.getProfile())
        .add("diskEntity", input.getDiskEntity())
        .add("replicationSpec", input.getReplicationSpec())
        .add("hub", input.getHub());
      return sh.toString();
   }
   /**
    * Same five fields and labels as the associate operation, read through this type's own getters.
    */
   public static String toString(DefaultProfileAssociateOp input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("entity", input.getEntity())
        .add("profileId", input.getProfile())
        .add("diskEntity", input.getDiskEntity())
        .add("replicationSpec", input.getReplicationSpec())
        .add("hub", input.getHub());
      return sh.toString();
   }
   /**
    * Dissociate operation: entity and profile id only.
    */
   public static String toString(DissociateOp input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("entity", input.getEntity())
        .add("profileId", input.getProfile());
      return sh.toString();
   }
   /**
    * Only the entity is logged for this operation.
    */
   public static String toString(FcdDeleteOp input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("entity", input.getEntity());
      return sh.toString();
   }
   /**
    * Entity plus the value of getVmDiskKey().
    */
   public static String toString(FcdDetachOp input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("entity", input.getEntity())
        .add("vmDiskKey", input.getVmDiskKey());
      return sh.toString();
   }
   /**
    * Profile id: only its unique id.
    */
   public static String toString(ProfileId input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("uniqueId", input.getUniqueId());
      return sh.toString();
   }
   /**
    * Policy capabilities: default formatting returns the object's own toString(). At every other
    * level, canonical property ids, hub, policy spec and source entity are added with no
    * threshold.
    */
   public static String toString(AssociatedPolicyCapabilities input, int tabs, Level level) {
      if (LoggerUtil.requiresDefaultToString(level)) {
         return input.toString();
      }
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("canonicalPropertyIds", input.getCanonicalPropertyIds())
        .add("hub", input.getHub())
        .add("policySpec", input.getPolicySpec())
        .add("sourceEntity", input.getSourceEntity());
      return sh.toString();
   }
   /**
    * Canonical property id: same default-formatting return, otherwise just the distinguished id.
    */
   public static String toString(AssociatedPolicyCapabilities.CanonicalPropertyId input, int tabs, Level level) {
      if (LoggerUtil.requiresDefaultToString(level)) {
         return input.toString();
      }
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("distinguishedId", input.getDistinguishedId());
      return sh.toString();
   }
   /**
    * Property change: name, op and val, at every level.
    */
   public static String toString(PropertyCollector.Change input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("name", input.getName())
        .add("op", input.getOp())
        .add("val", input.getVal());
      return sh.toString();
   }
   /**
    * Key and value, added in two separate statements, which has the same effect as chaining.
    */
   public static String toString(KeyAnyValueImpl input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("key", input.getKey());
      sh.add("value", input.getValue());
      return sh.toString();
   }
   /**
    * Property metadata uses the same three layers as the profile. Id, type name, mandatory flag
    * and requirements hint are always added. Allowed and default values come at or below DEBUG_INT
    * or for default formatting, and the summary only for default formatting.
    */
   public static String toString(PropertyMetadata input, int tabs, Level level) {
      int intLevel = level.toInt();
      boolean fullLoggingRequired = LoggerUtil.requiresDefaultToString(level);
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      // getType() is dereferenced for its type name, so the metadata must carry a type info object
      // to be rendered here.
      sh.add("id", input.getId())
        .add("type", input.getType().getTypeName())
        .add("mandatory", input.isMandatory())
        .add("requirementsTypeHint", input.getRequirementsTypeHint());
      if (intLevel <= Level.DEBUG_INT || fullLoggingRequired) {
         if (fullLoggingRequired) {
            sh.add("summary", input.getSummary());
         }
         sh.add("allowedValue", input.getAllowedValue())
           .add("defaultValue", input.getDefaultValue());
      }
      return sh.toString();
   }
   /**
    * Replication group result: default formatting returns the object's own toString(). Otherwise,
    * at or below INFO_INT, the object is added plus either its fault or its group id.
    */
   public static String toString(QueryReplicationGroupResult input, int tabs, Level level) {
      int intLevel = level.toInt();
      if (LoggerUtil.requiresDefaultToString(level)) {
         return input.toString();
      }
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      if (intLevel <= Level.INFO_INT) {
         sh.add("object", input.getObject());
         // Only one of fault and replicationGroupId is logged. A non-null fault hides the group
         // id, and with no fault the group id is added even if it is null.
         if (input.getFault() != null) {
            sh.add("fault", input.getFault());
         } else {
            sh.add("replicationGroupId", input.getReplicationGroupId());
         }
      }
      return sh.toString();
   }
   /**
    * Entity associations: after the default-formatting check, entity, operation and policy
    * associations are added at or below INFO_INT. The fault is added only when one is present.
    */
   public static String toString(EntityAssociations input, int tabs, Level level) {
      if (LoggerUtil.requiresDefaultToString(level)) {
         return input.toString();
      }
      int intLevel = level.toInt();
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      if (intLevel <= Level.INFO_INT) {
         sh.add("entity", input.getEntity());
         sh.add("operation", input.getOperation());
         sh.add("policyAssociations", input.getPolicyAssociations());
         if (input.getFault() != null) {
            sh.add("fault", input.getFault());
         }
      }
      return sh.toString();
   }
   /**
    * Policy association: after the default-formatting check, entity, hub, policy spec and the
    * default-policy flag are added at or below INFO_INT. Other levels add nothing.
    */
   public static String toString(PolicyAssociation input, int tabs, Level level) {
      if (LoggerUtil.requiresDefaultToString(level)) {
         return input.toString();
      }
      int intLevel = level.toInt();
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      if (intLevel <= Level.INFO_INT) {
         sh.add("entity", input.getEntity());
         sh.add("hub", input.getHub());
         sh.add("policySpec", input.getPolicySpec());
         sh.add("defaultPolicy", input.isDefaultPolicy());
      }
      return sh.toString();
   }
   /**
    * As with the operational status, no fields are added.
    */
   public static String toString(PolicyStatus input, int tabs, Level level) {
         StringHelper sh = new StringHelper(input.getClass(), tabs, level);
         return sh.toString();
   }
   /**
    * The hub id is always added; hubType is added for every level integer except exactly INFO_INT.
    */
   public static String toString(PlacementHub input, int tabs, Level level) {
      int intLevel = level.toInt();
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("hubId", input.getHubId());
      if (intLevel != Level.INFO_INT) {
         sh.add("hubType", input.getHubType());
      }
      return sh.toString();
   }
   /**
    * Capability schema: vendor, namespace, line of service and per-category metadata, all
    * unconditional.
    */
   public static String toString(CapabilityObjectSchema input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("vendorInfo", input.getVendorInfo())
        .add("namespaceInfo", input.getNamespaceInfo())
        .add("lineOfService", input.getLineOfService())
        .add("capabilityMetadataPerCategory", input.getCapabilityMetadataPerCategory());
      return sh.toString();
   }
   /**
    * Vendor info: vendor UUID and info.
    */
   public static String toString(CapabilityObjectSchema.VendorInfo input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("vendorUuid", input.getVendorUuid())
        .add("info", input.getInfo());
      return sh.toString();
   }
   /**
    * Namespace info: namespace, owner, version and info.
    */
   public static String toString(CapabilityObjectSchema.NamespaceInfo input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("namespace", input.getNamespace())
        .add("owner", input.getOwner())
        .add("version", input.getVersion())
        .add("info", input.getInfo());
      return sh.toString();
   }
   /**
    * Line-of-service info: three common fields, then extra fields for two subtypes.
    */
   public static String toString(LineOfServiceInfo input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("lineOfService", input.getLineOfService())
        .add("description", input.getDescription())
        .add("name", input.getName());
      // PersistenceBasedDataServiceInfo adds its compatible schema namespace, and
      // VaioDataServiceInfo adds filter name, version and vib ids. Any other subtype stops at the
      // common fields.
      if (input instanceof PersistenceBasedDataServiceInfo) {
         PersistenceBasedDataServiceInfo part1 = (PersistenceBasedDataServiceInfo) input;
         sh.add("compatiblePersistenceSchemaNamespace", part1.getCompatiblePersistenceSchemaNamespace());
      } else if (input instanceof VaioDataServiceInfo) {
         VaioDataServiceInfo part2 = (VaioDataServiceInfo) input;
         sh.add("filterName", part2.getFilterName())
           .add("version", part2.getVersion())
           .add("vibIds", part2.getVibIds());
      }
      return sh.toString();
   }
   /**
    * Per-category metadata: sub-category and its capability metadata.
    */
   public static String toString(CapabilityObjectMetadataPerCategory input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("subCategory", input.getSubCategory())
        .add("capabilityMetadata", input.getCapabilityMetadata());
      return sh.toString();
   }
   /**
    * Capability metadata: key id, flags, id, mandatory flag and property metadata at every level;
    * only the summary is gated.
    */
   public static String toString(CapabilityMetadata input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("keyId", input.getKeyId())
        .add("allowMultipleConstraints", input.isAllowMultipleConstraints())
        .add("hint", input.isHint())
        .add("id", input.getId())
        .add("mandatory", input.isMandatory())
        .add("propertyMetadata", input.getPropertyMetadata());
      int intLevel = level.toInt();
      // This comparison is strict: the summary appears only when the level integer is below
      // INFO_INT. INFO itself omits it, unlike the at-or-below checks used elsewhere.
      if (intLevel < Level.INFO_INT) {
         sh.add("summary", input.getSummary());
      }
      return sh.toString();
   }
   /**
    * Descriptive value: value and description.
    */
   public static String toString(DescriptiveValue input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("value", input.getValue())
        .add("description", input.getDescription());
      return sh.toString();
   }
   /**
    * Resource type: its string value.
    */
   public static String toString(ResourceType input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("resourceType", input.getResourceType());
      return sh.toString();
   }
   /**
    * Defined profile spec: after the default-formatting check, at or below INFO_INT the profile id
    * is always added and the optional parts only when present.
    */
   public static String toString(DefinedProfileSpecImpl input, int tabs, Level level) {
      if (LoggerUtil.requiresDefaultToString(level)) {
         return input.toString();
      }
      int intLevel = level.toInt();
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      if (intLevel <= Level.INFO_INT) {
         sh.add("profileId", input.getProfileId());
         ReplicationSpec replicationSpec = input.getReplicationSpec();
         // Replication spec and raw profile data are skipped when null, so a missing part leaves
         // no entry in the output.
         if (replicationSpec != null){
            sh.add("replicationSpec", replicationSpec);
         }
         ProfileRawData profileRawData = input.getProfileData();
         if (profileRawData != null){
            sh.add("profileRawData", profileRawData);
         }
         KeyValue[] profileParams = input.getProfileParams();
         // ArrayUtils.isNotEmpty is false for both a null and a zero-length array. Profile params
         // are therefore logged only when at least one key-value pair exists.
         if (ArrayUtils.isNotEmpty(profileParams)) {
            sh.add("profileParams", profileParams);
         }
      }
      return sh.toString();
   }
   /**
    * The default spec has no fields to show, so a constant type tag marks which spec it is.
    */
   public static String toString(DefaultProfileSpecImpl input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("type", "DefaultProfileSpec");
      return sh.toString();
   }
   /**
    * Empty spec: a constant type tag, as for the default spec.
    */
   public static String toString(EmptyProfileSpecImpl input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("type", "EmptyProfileSpec");
      return sh.toString();
   }
   /**
    * Replication spec: after the default-formatting check, only the replication group id at or
    * below INFO_INT.
    */
   public static String toString(ReplicationSpec input, int tabs, Level level) {
      if (LoggerUtil.requiresDefaultToString(level)) {
         return input.toString();
      }
      int intLevel = level.toInt();
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      if (intLevel <= Level.INFO_INT) {
         sh.add("replicationGroupId", input.getReplicationGroupId());
      }
      return sh.toString();
   }
   /**
    * Raw profile data: after the default-formatting check, the extension key and object data at or
    * below INFO_INT.
    */
   public static String toString(ProfileRawDataImpl input, int tabs, Level level) {
      if (LoggerUtil.requiresDefaultToString(level)) {
         return input.toString();
      }
      int intLevel = level.toInt();
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      if (intLevel <= Level.INFO_INT) {
         sh.add("extensionKey", input.getExtensionKey());
         sh.add("objectData", input.getObjectData());
      }
      return sh.toString();
   }

   /**
    * Capability unique id: namespace and id.
    */
   public static String toString(CapabilityMetadata.UniqueId input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("namespace", input.getNamespace())
        .add("id", input.getId());
      return sh.toString();
   }
   /**
    * Time span: unit and value.
    */
   public static String toString(TimeSpan input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("unit", input.getUnit())
        .add("value", input.getValue());
      return sh.toString();
   }
   /**
    * Key-value pair: after the default-formatting check, key and value are added at or below
    * INFO_INT. Other levels add neither.
    */
   public static String toString(KeyValueImpl input, int tabs, Level level) {
      if (LoggerUtil.requiresDefaultToString(level)) {
         return input.toString();
      }
      int intLevel = level.toInt();
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      if (intLevel <= Level.INFO_INT) {
         sh.add("key", input.getKey())
           .add("value", input.getValue());
      }
      return sh.toString();
   }
   /**
    * Service registration filter: product and type come from the nested service type, which is
    * read only when non-null. A filter without a service type logs just the node id.
    */
   public static String toString(ServiceRegistration.Filter input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      if (input.getServiceType() != null) {
         sh.add("product", input.getServiceType().getProduct())
           .add("type", input.getServiceType().getType());
      }
      sh.add("nodeId", input.getNodeId());
      return sh.toString();
   }
   /**
    * Fault domain filter: only the provider id.
    */
   public static String toString(FaultDomainFilterImpl input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("providerId", input.getProviderId());
      return sh.toString();
   }
   /**
    * Storage container spec: only the container id.
    */
   public static String toString(StorageContainerSpecImpl input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("containerId", input.getContainerId());
      return sh.toString();
   }
   /**
    * Provider spec: name and description.
    */
   public static String toString(ProviderSpecImpl input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("name", input.getName())
        .add("description", input.getDescription());
      return sh.toString();
   }
   /**
    * Replication group filter: its group ids.
    */
   public static String toString(ReplicationGroupFilterImpl input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("groupId", input.getGroupId());
      return sh.toString();
   }
   /**
    * Replication group id: fault domain id and device group id.
    */
   public static String toString(ReplicationGroupId input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("faultDomainId", input.getFaultDomainId());
      sh.add("deviceGroupId", input.getDeviceGroupId());
      return sh.toString();
   }
   /**
    * vibId and filterType, added at every level.
    */
   public static String toString(IofilterInfo input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("vibId", input.getVibId())
        .add("filterType", input.getFilterType());
      return sh.toString();
   }

   /**
    * Compatibility result: hub, matching resources, howMany, utilization, warnings and errors, all
    * unconditional.
    */
   public static String toString(CompatibilityResult input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("hub", input.getHub());
      sh.add("matchingResources", input.getMatchingResources());
      sh.add("howMany", input.getHowMany());
      sh.add("utilization", input.getUtilization());
      sh.add("warning", input.getWarning());
      sh.add("error", input.getError());
      return sh.toString();
   }
   /**
    * Matching resources: the compatible hosts.
    */
   public static String toString(MatchingResources input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("compatibleHost", input.getCompatibleHost());
      return sh.toString();
   }
   /**
    * Resource utilization: name, description, availability before and after, and total.
    */
   public static String toString(ResourceUtilization input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("name", input.getName());
      sh.add("description", input.getDescription());
      sh.add("availableBefore", input.getAvailableBefore());
      sh.add("availableAfter", input.getAvailableAfter());
      sh.add("total", input.getTotal());
      return sh.toString();
   }

   /**
    * Capability provider info: provider UUID and schema id.
    */
   public static String toString(CapabilityProviderInfo input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("providerUuid", input.getProviderUuid());
      sh.add("schemaId", input.getSchemaId());
      return sh.toString();
   }
   /**
    * Type info: the type name.
    */
   public static String toString(TypeInfo input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("typeName", input.getTypeName());
      return sh.toString();
   }

   /**
    * All 26 provider fields are added with no level check, so this method adds the same fields at
    * every level.
    */
   public static String toString(VasaProviderInfoImpl input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("uid", input.getUid());
      sh.add("name", input.getName());
      sh.add("description", input.getDescription());
      sh.add("version", input.getVersion());
      sh.add("url", input.getUrl());
      sh.add("certificate", input.getCertificate());
      sh.add("status", input.getStatus());
      sh.add("statusFault", input.getStatusFault());
      sh.add("vasaVersion", input.getVasaVersion());
      sh.add("namespace", input.getNamespace());
      sh.add("lastSyncTime", input.getLastSyncTime());
      sh.add("supportedVendorModelMapping", input.getSupportedVendorModelMapping());
      sh.add("supportedProfile", input.getSupportedProfile());
      sh.add("supportedProviderProfile", input.getSupportedProviderProfile());
      sh.add("relatedStorageArray", input.getRelatedStorageArray());
      sh.add("providerId", input.getProviderId());
      sh.add("certificateExpiryDate", input.getCertificateExpiryDate());
      sh.add("certificateStatus", input.getCertificateStatus());
      sh.add("serviceLocation", input.getServiceLocation());
      sh.add("needsExplicitActivation", input.getNeedsExplicitActivation());
      sh.add("maxBatchSize", input.getMaxBatchSize());
      sh.add("retainVasaProviderCertificate", input.getRetainVasaProviderCertificate());
      sh.add("arrayIndependentProvider", input.getArrayIndependentProvider());
      sh.add("type", input.getType());
      sh.add("priority", input.getPriority());
      sh.add("failoverGroupId", input.getFailoverGroupId());
      return sh.toString();
   }

   /**
    * Metadata info: resource type and capability schema.
    */
   public static String toString(CapabilityObjectMetadataInfo input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("resourceType", input.getResourceType());
      sh.add("capabilitySchema", input.getCapabilitySchema());
      return sh.toString();
   }
   /**
    * Vendor/model mapping: vendor id and model id.
    */
   public static String toString(VasaProviderInfoImpl.SupportedVendorModelMappingImpl input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("vendorId", input.getVendorId());
      sh.add("modelId", input.getModelId());
      return sh.toString();
   }
   /**
    * Related storage array: array id, active and manageable flags, and priority.
    */
   public static String toString(VasaProviderInfoImpl.RelatedStorageArrayImpl input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("arrayId", input.getArrayId());
      sh.add("active", input.isActive());
      sh.add("manageable", input.isManageable());
      sh.add("priority", input.getPriority());
      return sh.toString();
   }
   /**
    * The label is always added, the summary only at or below DEBUG_INT, and then key, message
    * catalog key prefix and message arguments always.
    */
   public static String toString(ExtendedElementDescription input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("label", input.getLabel());
      int logLevel = level.toInt();
      if (logLevel <= Level.DEBUG_INT) {
         sh.add("summary", input.getSummary());
      }
      sh.add("key", input.getKey())
        .add("messageCatalogKeyPrefix", input.getMessageCatalogKeyPrefix())
        .add("messageArg", input.getMessageArg());
      return sh.toString();
   }
   /**
    * No default-formatting check here. The profile is added at or below INFO_INT and RgId at or
    * below DEBUG_INT, whether or not the level needs default formatting.
    */
   public static String toString(StorageProfile input, int tabs, Level level) {
      int intLevel = level.toInt();
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      if (intLevel <= Level.INFO_INT) {
         sh.add("profile", input.getProfile());
      }
      if (intLevel <= Level.DEBUG_INT) {
         sh.add("RgId", input.getRgId());
      }
      return sh.toString();
   }
   /**
    * Secondary entry: key and value.
    */
   public static String toString(SecondaryEntryImpl input, int tabs, Level level) {
      StringHelper sh = new StringHelper(input.getClass(), tabs, level);
      sh.add("key", input.getKey());
      sh.add("value", input.getValue());
      return sh.toString();
   }
   
    /**
     * Host bus adapter: eight common fields at every level, then subtype fields chosen by
     * instanceof.
     */
    public static String toString(HostBusAdapter input, int tabs, Level level) {
        StringHelper sh = new StringHelper(input.getClass(), tabs, level);
        sh.add("key", input.getKey());
        sh.add("device", input.getDevice());
        sh.add("bus", input.getBus());
        sh.add("status", input.getStatus());
        sh.add("model", input.getModel());
        sh.add("driver", input.getDriver());
        sh.add("pci", input.getPci());
        sh.add("storageProtocol", input.getStorageProtocol());
        // Fibre Channel adapters add their node and port world wide names.
        if (input instanceof FibreChannelHba) {
            FibreChannelHba fibreHba = (FibreChannelHba) input;
            sh.add("nodeWorldWideName", fibreHba.getNodeWorldWideName());
            sh.add("portWorldWideName", fibreHba.getPortWorldWideName());
        } else if (input instanceof InternetScsiHba) {
            InternetScsiHba iscsiHba = (InternetScsiHba) input;
            sh.add("iScsiName", iscsiHba.getIScsiName());
            int intLevel = level.toInt();
            if (intLevel <= Level.DEBUG_INT) {
                sh.add("authenticationProperties", iscsiHba.getAuthenticationProperties());
                sh.add("configuredSendTarget", iscsiHba.getConfiguredSendTarget());
                sh.add("configuredStaticTarget", iscsiHba.getConfiguredStaticTarget());
            }
        }
        return sh.toString();
    }

    /**
     * Send target: its authentication properties.
     */
    public static String toString(InternetScsiHba.SendTarget input, int tabs, Level level) {
        StringHelper sh = new StringHelper(input.getClass(), tabs, level);
        sh.add("authenticationProperties", input.getAuthenticationProperties());
        return sh.toString();
    }

    /**
     * Static target: its authentication properties.
     */
    public static String toString(InternetScsiHba.StaticTarget input, int tabs, Level level) {
        StringHelper sh = new StringHelper(input.getClass(), tabs, level);
        sh.add("authenticationProperties", input.getAuthenticationProperties());
        return sh.toString();
    }

    /**
     * Authentication properties: only the CHAP name is added.
     */
    public static String toString(InternetScsiHba.AuthenticationProperties input, int tabs, Level level) {
        StringHelper sh = new StringHelper(input.getClass(), tabs, level);
        sh.add("chapName", input.getChapName());
        return sh.toString();
    }

    /**
     * NAS volume: type, remote host and remote path.
     */
    public static String toString(NasVolume input, int tabs, Level level) {
        StringHelper sh = new StringHelper(input.getClass(), tabs, level);
        sh.add("type", input.getType());
        sh.add("remoteHost", input.getRemoteHost());
        sh.add("remotePath", input.getRemotePath());
        return sh.toString();
    }

    /**
     * VMFS volume: type and extents.
     */
    public static String toString(VmfsVolume input, int tabs, Level level) {
        StringHelper sh = new StringHelper(input.getClass(), tabs, level);
        sh.add("type", input.getType());
        sh.add("extent", input.getExtent());
        return sh.toString();
    }

    /**
     * Vvol volume: scId, provider info and storage array.
     */
    public static String toString(VvolVolume input, int tabs, Level level) {
        StringHelper sh = new StringHelper(input.getClass(), tabs, level);
        sh.add("scId", input.getScId());
        sh.add("vasaProviderInfo", input.getVasaProviderInfo());
        sh.add("storageArray", input.getStorageArray());
        return sh.toString();
    }
    /**
     * Storage array: name, UUID and model id. Discovery service info is added only when present,
     * so arrays without it show no empty entry.
     */
    public static String toString(VasaStorageArrayImpl input, int tabs, Level level) {
        StringHelper sh = new StringHelper(input.getClass(), tabs, level);
        sh.add("name", input.getName());
        sh.add("uuid", input.getUuid());
        sh.add("modelId", input.getModelId());
        if (input.getDiscoverySvcInfo() != null) {
            sh.add("discoverySvcInfo", input.getDiscoverySvcInfo());
        }
        return sh.toString();
    }
    /**
     * Discovery service info: service NQN, port type, the value of getFcInfo() under the label
     * fcdInfo, and IP info.
     */
    public static String toString(VasaStorageArray.DiscoverySvcInfo input, int tabs, Level level) {
        StringHelper sh = new StringHelper(input.getClass(), tabs, level);
        sh.add("svcNqn", input.getSvcNqn());
        sh.add("portType", input.getPortType());
        sh.add("fcdInfo", input.getFcInfo());
        sh.add("ipInfo", input.getIpInfo());
        return sh.toString();
    }
    /**
     * Provider info: just the provider.
     */
    public static String toString(VimVasaProviderInfoImpl input, int tabs, Level level) {
        StringHelper sh = new StringHelper(input.getClass(), tabs, level);
        sh.add("provider", input.getProvider());
        return sh.toString();
    }
    /**
     * Per-array state: array id, priority and active flag.
     */
    public static String toString(VimVasaProviderImpl.StatePerArrayImpl input, int tabs, Level level) {
        StringHelper sh = new StringHelper(input.getClass(), tabs, level);
        sh.add("arrayId", input.getArrayId());
        sh.add("priority", input.getPriority());
        sh.add("active", input.isActive());
        return sh.toString();
    }
    /**
     * Provider: URL, uid and name. The self-signed certificate is added only when non-null.
     */
    public static String toString(VimVasaProviderImpl input, int tabs, Level level) {
        StringHelper sh = new StringHelper(input.getClass(), tabs, level);
        sh.add("url", input.getUrl());
        sh.add("uid", input.getUid());
        sh.add("name", input.getName());
        if (input.getSelfSignedCertificate() != null) {
            sh.add("selfSignedCertificate", input.getSelfSignedCertificate());
        }
        return sh.toString();
    }
    /**
     * The disk name is always added; the partition number only when the level integer is at or
     * below TRACE_INT.
     */
    public static String toString(ScsiDisk.Partition input, int tabs, Level level) {
        StringHelper sh = new StringHelper(input.getClass(), tabs, level);
        sh.add("diskName", input.getDiskName());
        if (level.toInt() <= Level.TRACE_INT) {
            sh.add("partition", input.getPartition());
        }
        return sh.toString();
    }
    /**
     * Datastore info: name, URL and container id are always added, then one volume object for the
     * NAS, VMFS or vvol subtype, then size and format details at or below DEBUG_INT.
     */
    public static String toString(Datastore.Info input, int tabs, Level level) {
        StringHelper sh = new StringHelper(input.getClass(), tabs, level);
        sh.add("name", input.getName());
        sh.add("url", input.getUrl());
        sh.add("containerId", input.getContainerId());

        // The subtype checks exclude each other, and info of any other subtype gets no volume
        // field.
        if (input instanceof NasDatastoreInfo) {
            sh.add("nas", ((NasDatastoreInfo) input).getNas());
        } else if (input instanceof VmfsDatastoreInfo) {
            sh.add("vmfs", ((VmfsDatastoreInfo) input).getVmfs());
        } else if (input instanceof VvolDatastoreInfo) {
            sh.add("vvolDS", ((VvolDatastoreInfo) input).getVvolDS());
        }

        // Free space, file and disk size limits, timestamp, alias, format and sector sizes are
        // added only at or below DEBUG_INT.
        if (level.toInt() <= Level.DEBUG_INT) {
            sh.add("freeSpace", input.getFreeSpace());
            sh.add("maxFileSize", input.getMaxFileSize());
            sh.add("maxVirtualDiskCapacity", input.getMaxVirtualDiskCapacity());
            sh.add("maxMemoryFileSize", input.getMaxMemoryFileSize());
            sh.add("timestamp", input.getTimestamp());
            sh.add("aliasOf", input.getAliasOf());
            sh.add("datastoreFormat", input.getDatastoreFormat());
            sh.add("logicalSectorSize", input.getLogicalSectorSize());
            sh.add("physicalSectorSize", input.getPhysicalSectorSize());
        }

        return sh.toString();
    }
}
