package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectMetadataPerCategory;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;
import com.vmware.vim.binding.pbm.fault.DuplicateName;
import com.vmware.vim.binding.pbm.fault.LegacyHubsNotSupported;
import com.vmware.vim.binding.pbm.fault.NonExistentHubs;
import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.pbm.fault.ProfileStorageFault;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.profile.provider.DatastoreSpaceStatistics;
import com.vmware.vim.binding.pbm.version.v7_0_2_0;
import com.vmware.vim.binding.pbm.version.v8_0_1_0;
import com.vmware.vim.binding.pbm.version.v8_0_2_0;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.pbm.version.version12;
import com.vmware.vim.binding.pbm.version.version2;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vim.vm.replication.ReplicationSpec;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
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
 * This managed object represents the storage profile manager. Each method comes
 * as a synchronous variant and as a variant that reports its result through a
 * {@link Future}.
 */
@wsdlName("PbmProfileProfileManager")
@managed
@fullyQualifiedEvdatixName("pbm.profile.ProfileManager")
@versionClass(version1.class)
public interface ProfileManager extends ManagedObject {

   /**
    * Deletes the specified profiles.
    * 
    * @param profileId Array of profileIds corresponding to the profiles to be
    *           deleted.
    * @return An array of ProfileOperationOutcome representing the results for
    *           each deletion.
    */
   @wsdlName("PbmDelete")
   @optional
   ProfileOperationOutcome[] delete(ProfileId[] profileId);

   /**
    * Deletes the specified profiles.
    * 
    * @param profileId Array of profileIds corresponding to the profiles to be
    *           deleted.
    * @param task Receives an array of ProfileOperationOutcome representing the
    *           results for each deletion.
    */
   @wsdlName("PbmDelete")
   @versionClass(version1.class)
   @privilege("StorageProfile.Update")
   @list
   void delete(@name("profileId") @versionClass(version1.class) @list ProfileId[] profileId,
      @optional @list Future<ProfileOperationOutcome[]> task);

   /**
    * Future variant of configureErrorMode. It is internal and requires StorageProfile.Update.
    * methodToFail and fault are optional strings, so only enable must be set. When unsupported,
    * the call fails with NotSupported, the same fault the synchronous form throws.
    */
   @wsdlName("ConfigureErrorMode")
   @versionClass(version1.class)
   @internal
   @privilege("StorageProfile.Update")
   @faults("NotSupported")
   void configureErrorMode(@name("enable") @versionClass(version1.class) boolean enable,
      @name("methodToFail") @optional @versionClass(version1.class) String methodToFail,
      @name("fault") @optional @versionClass(version1.class) String fault, Future<Void> task);

   /**
    * Configures the error mode for PBM.
    * 
    * @param enable Whether or not the error mode should be enabled.
    * @param methodToFail The method that should fail.
    * @param fault The fault that method should throw.
    */
   @wsdlName("ConfigureErrorMode")
   void configureErrorMode(boolean enable, String methodToFail, String fault) throws NotSupported;

   /**
    * Future variant of associate, documented on the synchronous method below. replSpec is optional
    * and tagged version11, while the method and its other arguments are tagged version1. A null
    * replSpec must therefore remain valid. Failures are reported as PbmFault, which matches the
    * PBMFault thrown by the synchronous form.
    */
   @wsdlName("PbmAssociate")
   @versionClass(version1.class)
   @internal
   @privilege("StorageProfile.Update")
   @faults("PbmFault")
   void associate(@name("entity") @versionClass(version1.class) ServerObjectRef entity,
      @name("profile") @versionClass(version1.class) ProfileId profile,
      @name("replSpec") @optional @versionClass(version11.class) ReplicationSpec replSpec, Future<Void> task);

   /**
    * Associate profiles to entities.
    * 
    * @param entity An entity (virtual machine or virtual disk) on the server.
    * @param profile Profile id to be associated with the entity.
    * @param replSpec Optional replication spec of the entity.
    */
   @wsdlName("PbmAssociate")
   void associate(ServerObjectRef entity, ProfileId profile, ReplicationSpec replSpec) throws PBMFault;

   @wsdlName("PbmApplyAssociated")
   @internal
   @versionClass(version1.class)
   @privilege("StorageProfile.Update")
   @list
   void applyAssociated(
      @name("entities") @versionClass(version1.class) @map ServerObjectRef[] entities,
      @name("applyOnChildren") @optional @versionClass(version1.class) Boolean applyOnChildren,
      @list Future<ReconfigOutcome[]> task);

   /**
    * Executes the current profile association and applies the applicable
    * rules. Returns a ReconfigOutcome for each entity individually.
    * 
    * @param entities List of entity identifiers on the server.
    * @param applyOnChildren Flag specifying whether to apply the applicable
    *           rules on children.
    * @return Reconfigure outcome for each entity.
    */
   @wsdlName("PbmApplyAssociated")
   ReconfigOutcome[] applyAssociated(ServerObjectRef[] entities, Boolean applyOnChildren);

   /**
    * Future variant of applyProfile. Both profiles and the ApplyProfileOutcome result are required
    * lists, one outcome per applied profile. No faults are declared for this call.
    */
   @wsdlName("PbmApplyProfile")
   @internal
   @versionClass(version1.class)
   @privilege("StorageProfile.Update")
   @list
   void applyProfile(@name("profiles") @versionClass(version1.class) @list ProfileId[] profiles,
      @list Future<ApplyProfileOutcome[]> task);

   /**
    * Applies the profiles.
    * 
    * @param profiles An array of profile ids that are to be applied.
    * @return An ApplyProfileOutcome for each applied profile.
    */
   @wsdlName("PbmApplyProfile")
   ApplyProfileOutcome[] applyProfile(ProfileId[] profiles);

   /**
    * Future variant of applyProfileExt, tagged internal and v7_0_2_0. profileSpecs is optional.
    * applyToSnapshotChain is a primitive boolean, so it is always sent and defaults to false only
    * if the caller passes false. The outcome array itself may be absent.
    */
   @wsdlName("PbmApplyProfileExt")
   @internal
   @versionClass(v7_0_2_0.class)
   @privilege("StorageProfile.Update")
   @list
   void applyProfileExt(@name("profileSpecs") @optional @versionClass(v7_0_2_0.class) @list ProfileSpec[] profileSpecs,
      @name("applyToSnapshotChain") @versionClass(v7_0_2_0.class) boolean applyToSnapshotChain,
      @optional @list Future<ApplyProfileOutcome[]> task);

   /**
    * Applies the profiles given in the profile specs.
    * 
    * @param profileSpecs Specifies the storage profile and place to backup
    *           profile ids of an entity.
    * @param applyToSnapshotChain Flag to specify whether to apply the policy to
    *           the whole snapshot chain.
    * @return An array of ApplyProfileOutcome objects.
    */
   @wsdlName("PbmApplyProfileExt")
   @optional
   ApplyProfileOutcome[] applyProfileExt(ProfileSpec[] profileSpecs, boolean applyToSnapshotChain);

   /**
    * Future variant of applyProfileOnVsanEntities, tagged internal and v8_0_1_0. specs is
    * optional, and it shares AssociateAndApplyProfileSpec with associateAndApplyVsanEntities.
    * Unlike that method, it returns ApplyProfileOutcome entries and declares no PbmFault.
    */
   @wsdlName("PbmApplyProfileOnVsanEntities")
   @internal
   @versionClass(v8_0_1_0.class)
   @privilege("StorageProfile.Update")
   @list
   void applyProfileOnVsanEntities(@name("specs") @optional @versionClass(v8_0_1_0.class) @list AssociateAndApplyProfileSpec[] specs,
      @optional @list Future<ApplyProfileOutcome[]> task);

   /**
    * Applies the profiles given in the specs to vSAN entities.
    * 
    * @param specs Profiles to be applied.
    * @return An array of ApplyProfileOutcome for the entities.
    */
   @wsdlName("PbmApplyProfileOnVsanEntities")
   @optional
   ApplyProfileOutcome[] applyProfileOnVsanEntities(AssociateAndApplyProfileSpec[] specs);

   /**
    * Set the profile as the datastores' default requirement profile.
    * 
    * @param profile The profileId associated with the profile to apply.
    * @param datastores Set of datastores.
    * @param task Completes when the profile has been assigned.
    */
   @wsdlName("PbmAssignDefaultRequirementProfile")
   @versionClass(version2.class)
   @privilege("StorageProfile.Update")
   @faults({"InvalidArgument", "PbmLegacyHubsNotSupported", "PbmNonExistentHubs", "PbmFault"})
   void assignDefaultRequirementProfile(
      @name("profile") @versionClass(version2.class) ProfileId profile,
      @name("datastores") @versionClass(version2.class) @list PlacementHub[] datastores,
      Future<Void> task);

   /**
    * Set the profile as the datastores' default requirement profile.
    * 
    * @param profile The profileId associated with the profile to apply.
    * @param datastores Set of datastores.
    */
   @wsdlName("PbmAssignDefaultRequirementProfile")
   void assignDefaultRequirementProfile(ProfileId profile,
      PlacementHub[] datastores) throws InvalidArgument, LegacyHubsNotSupported, NonExistentHubs, PBMFault;

   /**
    * Future variant of associateAndApplyVsanEntities, tagged v7_0_2_0. It yields one
    * AssociateAndApplyPolicyStatus per entity. specs is optional. Failures arrive as PbmFault,
    * matching the synchronous throws clause.
    */
   @wsdlName("PbmAssociateAndApplyVsanEntities")
   @internal
   @versionClass(v7_0_2_0.class)
   @privilege("StorageProfile.Update")
   @list
   @faults("PbmFault")
   void associateAndApplyVsanEntities(@name("specs") @optional @versionClass(v7_0_2_0.class) @list AssociateAndApplyProfileSpec[] specs,
      @optional @list Future<AssociateAndApplyPolicyStatus[]> task);

   /**
    * Associate profiles to entities and apply the profiles to the entities.
    * 
    * @param specs Specifies the profiles to be associated and applied and the
    *              place to backup profile ids of an entity.
    * @return An array of AssociateAndApplyPolicyStatus objects, one for each
    *             entity.
    */
   @wsdlName("PbmAssociateAndApplyVsanEntities")
   @optional
   AssociateAndApplyPolicyStatus[] associateAndApplyVsanEntities(AssociateAndApplyProfileSpec[] specs) throws PBMFault;

   /**
    * Create a new capability-based profile.
    * 
    * @param createSpec The spec for the storage profile being created.
    * @return An object of the class ProfileId that uniquely identifies the
    *         created profile.
    */
   @wsdlName("PbmCreate")
   ProfileId create(CapabilityBasedProfileCreateSpec createSpec) throws InvalidArgument, ProfileStorageFault, DuplicateName;

   /**
    * Future variant of create. The fault names here are wire names: PbmFaultProfileStorageFault
    * maps to ProfileStorageFault and PbmDuplicateName maps to DuplicateName in the synchronous
    * throws clause. The Future receives the new ProfileId.
    */
   @wsdlName("PbmCreate")
   @versionClass(version1.class)
   @privilege("StorageProfile.Update")
   @faults({"InvalidArgument", "PbmFaultProfileStorageFault", "PbmDuplicateName"})
   void create(@name("createSpec") @versionClass(version1.class) CapabilityBasedProfileCreateSpec createSpec,
      Future<ProfileId> task);

   /**
    * Future variant of dissociate. Both entity and profile are required. It fails with
    * InvalidArgument or PbmFault, the same faults the synchronous method throws.
    */
   @wsdlName("PbmDissociate")
   @versionClass(version1.class)
   @internal
   @privilege("StorageProfile.Update")
   @faults({"InvalidArgument", "PbmFault"})
   void dissociate(@name("entity") @versionClass(version1.class) ServerObjectRef entity,
      @name("profile") @versionClass(version1.class) ProfileId profile, Future<Void> task);

   /**
    * Dissociates profiles from an entity.
    * 
    * @param entity An entity on the server.
    * @param profile Profile to be dissociated from the entity.
    */
   @wsdlName("PbmDissociate")
   void dissociate(ServerObjectRef entity, ProfileId profile) throws InvalidArgument, PBMFault;

   /**
    * Fetches capability metadata.
    * 
    * @param resourceType Fetches capability metadata for the specified resource type.
    * @param vendorUuid The metadata is to be fetched from the SMS with the specified UUID.
    * @return Capability metadata.
    */
   @wsdlName("PbmFetchCapabilityMetadata")
   @optional
   CapabilityObjectMetadataPerCategory[] fetchCapabilityMetadata(ResourceType resourceType, String vendorUuid);

   /**
    * Future variant of fetchCapabilityMetadata, viewable with StorageProfile.View. resourceType
    * and vendorUuid are both optional, so either may be null.
    */
   @wsdlName("PbmFetchCapabilityMetadata")
   @versionClass(version1.class)
   @privilege("StorageProfile.View")
   @list
   void fetchCapabilityMetadata(@name("resourceType") @optional @versionClass(version1.class) ResourceType resourceType,
      @name("vendorUuid") @optional @versionClass(version1.class) String vendorUuid,
      @optional @list Future<CapabilityObjectMetadataPerCategory[]> task);

   /**
    * Calls PbmFetchCapabilitySchema. vendorUuid and lineOfService are optional. The result array
    * may be absent, and failures are thrown as PBMFault.
    */
   @wsdlName("PbmFetchCapabilitySchema")
   @optional
   CapabilityObjectSchema[] fetchCapabilitySchema(String vendorUuid, String[] lineOfService) throws PBMFault;

   /**
    * Fetches capability schemas.
    * 
    * @param vendorUuid The schemas are to be fetched from the SMS with the specified UUID.
    * @param lineOfService Only the capability schemas having these lineOfService values
    *           are returned.
    * @param task Receives an array of CapabilityObjectSchema objects.
    */
   @wsdlName("PbmFetchCapabilitySchema")
   @versionClass(version11.class)
   @privilege("StorageProfile.View")
   @list
   @faults("PbmFault")
   void fetchCapabilitySchema(@name("vendorUuid") @optional @versionClass(version11.class) String vendorUuid,
      @name("lineOfService") @optional @versionClass(version11.class) @map String[] lineOfService,
      @optional @list Future<CapabilityObjectSchema[]> task);

   @wsdlName("PbmFetchResourceType")
   @optional
   ResourceType[] fetchResourceType();

   /**
    * Fetch the resource types from the server.
    * @param task Receives an array of ResourceType for all resource types
    *            supported by the server.
    */
   @wsdlName("PbmFetchResourceType")
   @versionClass(version1.class)
   @privilege("StorageProfile.View")
   @list
   void fetchResourceType(@optional @list Future<ResourceType[]> task);

   /**
    * Calls PbmFetchVendorInfo for one resource type. The argument is optional and the result may
    * be absent.
    */
   @wsdlName("PbmFetchVendorInfo")
   @optional
   CapabilityObjectSchema.VendorResourceTypeInfo[] fetchVendorInfo(ResourceType resourceType);

   /**
    * Fetches the vendor namespace information of a resource type.
    * 
    * @param resourceType The resourceType name to fetch namespace information from.
    * @param task Receives the collection of VendorResourceTypeInfo.
    */
   @wsdlName("PbmFetchVendorInfo")
   @versionClass(version1.class)
   @privilege("StorageProfile.View")
   @list
   void fetchVendorInfo(@name("resourceType") @optional @versionClass(version1.class) ResourceType resourceType,
      @optional @list Future<CapabilityObjectSchema.VendorResourceTypeInfo[]> task);

   /**
    * Calls PbmFindApplicableDefaultProfile for the given datastores. The Future variant below is
    * tagged version2 and lists the same four faults under their Pbm wire names.
    */
   @wsdlName("PbmFindApplicableDefaultProfile")
   @optional
   Profile[] findApplicableDefaultProfile(PlacementHub[] datastores) throws LegacyHubsNotSupported, NonExistentHubs, PBMFault, InvalidArgument;

   /**
    * Fetches the default profile associated with a datastore.
    * 
    * @param datastores The input datastores for determining the default profile.
    * @param task Receives the default profile.
    */
   @wsdlName("PbmFindApplicableDefaultProfile")
   @versionClass(version2.class)
   @privilege("StorageProfile.View")
   @list
   @faults({"PbmLegacyHubsNotSupported", "PbmNonExistentHubs", "PbmFault", "InvalidArgument"})
   void findApplicableDefaultProfile(
      @name("datastores") @versionClass(version2.class) @list PlacementHub[] datastores,
      @optional @list Future<Profile[]> task);

   /**
    * Calls PbmFindTargetProfileCapabilityValues. The internal Future variant below is tagged
    * version12, and both its input and its result are optional lists.
    */
   @wsdlName("PbmFindTargetProfileCapabilityValues")
   @optional
   AssociatedPolicyCapabilities[] findTargetProfileCapabilityValues(
      AssociatedPolicyCapabilities[] associatedPolicyCapabilities) throws PBMFault;

   /**
    * Fetch target profile objectSets, instances supported by associated
    * profiles.
    * 
    * @param associatedPolicyCapabilities Fetch target profile capability
    *        including ObjectSets, instances supported by associated.
    * @param task Receives the capability values.
    */
   @wsdlName("PbmFindTargetProfileCapabilityValues")
   @versionClass(version12.class)
   @internal
   @privilege("StorageProfile.View")
   @list
   @faults("PbmFault")
   void findTargetProfileCapabilityValues(
      @name("associatedPolicyCapabilities") @optional @versionClass(version12.class) @list AssociatedPolicyCapabilities[] associatedPolicyCapabilities,
      @optional @list Future<AssociatedPolicyCapabilities[]> task);

   /**
    * Calls PbmPreProvisionProcess and returns the filled-in entityAssociations. The method dates
    * from version11, but userAuth and storageProfilePrivilegesOnRoot are optional and tagged
    * v8_0_2_0. Callers talking to an older server must be able to pass null for both.
    */
   @wsdlName("PbmPreProvisionProcess")
   EntityAssociations preProvisionProcess(EntityAssociations entityAssociations,
                                          UserAuth userAuth,
                                          String[] storageProfilePrivilegesOnRoot) throws PBMFault;

   /**
    * Processes the entity associations before provisioning.
    * 
    * @param entityAssociations A structure representing the list of entities and
    *            profiles that are used to extract the results.
    * @param task Receives the entityAssociations where each entityAssociation is
    *            populated with the result for the given entity.
    */
   @wsdlName("PbmPreProvisionProcess")
   @versionClass(version11.class)
   @internal
   @privilege("StorageProfile.View")
   @faults("PbmFault")
   void preProvisionProcess(@name("entityAssociations") @versionClass(version11.class) EntityAssociations entityAssociations,
                            @name("userAuth") @optional
                            @versionClass(v8_0_2_0.class) 
                               UserAuth userAuth,
                            @name("storageProfilePrivilegesOnRoot") @optional
                            @versionClass(v8_0_2_0.class) @map
                               String[] storageProfilePrivilegesOnRoot,
                            Future<EntityAssociations> task);

   /**
    * This API combines the apis
    * {@link ProfileManager#queryAssociatedEntity(ProfileId, String) queryAssociatedEntity()}
    * and
    * {@link ProfileManager#queryAssociatedProfile(ServerObjectRef) queryAssociatedProfile()}.
    * For each profile, this API returns the associated entities.
    */
   @wsdlName("PbmQueryAssociatedEntities")
   @optional
   QueryProfileResult[] queryAssociatedEntities(ProfileId[] profiles) throws PBMFault;

   /**
    * This API combines APIs queryAssociatedEntity() and
    * queryAssociatedProfile(). For each profile, this API returns the
    * associated entities.
    */
   @wsdlName("PbmQueryAssociatedEntities")
   @versionClass(version11.class)
   @privilege("StorageProfile.View")
   @list
   @faults("PbmFault")
   void queryAssociatedEntities(@name("profiles") @optional @versionClass(version11.class) @list ProfileId[] profiles,
      @optional @list Future<QueryProfileResult[]> task);

   @wsdlName("PbmQueryAssociatedEntitiesAsync_Task")
   @internal
   @versionClass(v8_0_2_0.class)
   @privilege("StorageProfile.View")
   @task
   void queryAssociatedEntitiesAsync(@name("profiles") @optional @versionClass(v8_0_2_0.class) @list ProfileId[] profiles,
      @managedObjectType("com.vmware.vim.binding.pbm.Task") Future<ManagedObjectReference> task);

   /**
    * Starts a task that returns the entities associated with each of the
    * given profiles.
    * 
    * @param profiles Ids of profiles on the server.
    * @return Reference to the started task.
    */
   @wsdlName("PbmQueryAssociatedEntitiesAsync_Task")
   @managedObjectType("com.vmware.vim.binding.pbm.Task")
   ManagedObjectReference queryAssociatedEntitiesAsync(ProfileId[] profiles);

   /**
    * Returns list of entities of an entity type that are associated with the
    * specified profile.
    * 
    * @param profile Id of a profile on the server.
    * @param entityType Type of the entity.
    * @return List of entities that are associated with the specified profile.
    */
   @wsdlName("PbmQueryAssociatedEntity")
   @optional
   ServerObjectRef[] queryAssociatedEntity(ProfileId profile, String entityType) throws PBMFault;

   @wsdlName("PbmQueryAssociatedEntity")
   @versionClass(version1.class)
   @privilege("StorageProfile.View")
   @map
   @faults("PbmFault")
   void queryAssociatedEntity(@name("profile") @versionClass(version1.class) ProfileId profile,
      @name("entityType") @optional @versionClass(version1.class) String entityType,
      @optional @map Future<ServerObjectRef[]> task);

   /**
    * Future variant of queryAssociatedEntityAsync. As with the other _Task methods, the Future
    * receives a pbm.Task reference rather than the entity list. entityType is optional, matching
    * the non-task PbmQueryAssociatedEntity.
    */
   @wsdlName("PbmQueryAssociatedEntityAsync_Task")
   @internal
   @versionClass(v8_0_2_0.class)
   @privilege("StorageProfile.View")
   @task
   void queryAssociatedEntityAsync(@name("profile") @versionClass(v8_0_2_0.class) ProfileId profile,
      @name("entityType") @optional @versionClass(v8_0_2_0.class) String entityType,
      @managedObjectType("com.vmware.vim.binding.pbm.Task") Future<ManagedObjectReference> task);

   /**
    * Starts a task that returns the entities of an entity type that are
    * associated with the specified profile.
    * 
    * @param profile Id of a profile on the server.
    * @param entityType Type of the entity.
    * @return Reference to the started task.
    */
   @wsdlName("PbmQueryAssociatedEntityAsync_Task")
   @managedObjectType("com.vmware.vim.binding.pbm.Task")
   ManagedObjectReference queryAssociatedEntityAsync(ProfileId profile, String entityType);

   /**
    * Returns list of profiles associated with an entity.
    * 
    * @param entity An entity on the server system.
    * @return List of profiles associated with entity on the server.
    */
   @wsdlName("PbmQueryAssociatedProfile")
   @optional
   ProfileId[] queryAssociatedProfile(ServerObjectRef entity) throws PBMFault;

   /**
    * Future variant of queryAssociatedProfile for a single required entity. The ProfileId list may
    * be absent.
    */
   @wsdlName("PbmQueryAssociatedProfile")
   @versionClass(version1.class)
   @privilege("StorageProfile.View")
   @list
   @faults("PbmFault")
   void queryAssociatedProfile(@name("entity") @versionClass(version1.class) ServerObjectRef entity,
      @optional @list Future<ProfileId[]> task);

   /**
    * Returns list of profiles associated with each of the entities in the list.
    * 
    * @param entities Array of entities on the server system.
    * @return A map of the entity with ServerObjectRef as the key to the
    *         associated profiles.
    */
   @wsdlName("PbmQueryAssociatedProfiles")
   @optional
   QueryProfileResult[] queryAssociatedProfiles(ServerObjectRef[] entities) throws PBMFault;

   /**
    * Future variant of queryAssociatedProfiles. Here entities is required, whereas
    * queryAssociatedProfilesAsync marks the same argument optional.
    */
   @wsdlName("PbmQueryAssociatedProfiles")
   @versionClass(version1.class)
   @privilege("StorageProfile.View")
   @list
   @faults("PbmFault")
   void queryAssociatedProfiles(@name("entities") @versionClass(version1.class) @map ServerObjectRef[] entities,
      @optional @list Future<QueryProfileResult[]> task);

   /**
    * Starts a task that returns the profiles associated with each of the
    * given entities.
    * 
    * @param entities Array of entities on the server system.
    * @param task Receives the reference to the started task.
    */
   @wsdlName("PbmQueryAssociatedProfilesAsync_Task")
   @internal
   @versionClass(v8_0_2_0.class)
   @privilege("StorageProfile.View")
   @task
   void queryAssociatedProfilesAsync(@name("entities") @optional @versionClass(v8_0_2_0.class) @map ServerObjectRef[] entities,
      @managedObjectType("com.vmware.vim.binding.pbm.Task") Future<ManagedObjectReference> task);

   /**
    * Starts a task that returns the profiles associated with each of the
    * given entities.
    * 
    * @param entities Array of entities on the server system.
    * @return Reference to the started task.
    */
   @wsdlName("PbmQueryAssociatedProfilesAsync_Task")
   @managedObjectType("com.vmware.vim.binding.pbm.Task")
   ManagedObjectReference queryAssociatedProfilesAsync(ServerObjectRef[] entities);

   /**
    * Calls PbmQueryDefaultCapabilityValues. In the internal Future variant below, entity and
    * vvolType are optional, so nulls must be tolerated.
    */
   @wsdlName("PbmQueryDefaultCapabilityValues")
   @optional
   ProfileId[] queryDefaultCapabilityValues(ServerObjectRef entity, String[] vvolType) throws PBMFault;

   /**
    * Queries the default capability values for an array of VVol types.
    * 
    * @param entity An entity (virtual machine or virtual disk) on the server.
    * @param vvolType VVol types for which the default ids are desired.
    * @param task Receives an array of profile ids.
    */
   @wsdlName("PbmQueryDefaultCapabilityValues")
   @versionClass(version1.class)
   @internal
   @privilege("StorageProfile.View")
   @list
   @faults("PbmFault")
   void queryDefaultCapabilityValues(@name("entity") @optional @versionClass(version1.class) ServerObjectRef entity,
      @name("vvolType") @optional @versionClass(version1.class) @map String[] vvolType,
      @optional @list Future<ProfileId[]> task);

   /**
    * Get the default profile associated with a datastore.
    * 
    * @param hub Get the default profile for this candidate hub.
    * @return The default profile for this candidate hub or null if there is
    *            none.
    */
   @wsdlName("PbmQueryDefaultRequirementProfile")
   @optional
   ProfileId queryDefaultRequirementProfile(PlacementHub hub) throws InvalidArgument, NonExistentHubs, PBMFault;

   @wsdlName("PbmQueryDefaultRequirementProfile")
   @versionClass(version2.class)
   @privilege("StorageProfile.View")
   @faults({"InvalidArgument", "PbmNonExistentHubs", "PbmFault"})
   void queryDefaultRequirementProfile(@name("hub") @versionClass(version2.class) PlacementHub hub,
      @optional Future<ProfileId> task);

   @wsdlName("PbmQueryDefaultRequirementProfiles")
   DefaultProfileInfo[] queryDefaultRequirementProfiles(
      PlacementHub[] datastores) throws InvalidArgument, NonExistentHubs, PBMFault;

   /**
    * Get the default profiles associated with datastores.
    * 
    * @param datastores Get the default profile for each candidate hub.
    * @param task Receives an array of DefaultProfileInfo objects.
    */
   @wsdlName("PbmQueryDefaultRequirementProfiles")
   @versionClass(version2.class)
   @privilege("StorageProfile.View")
   @list
   @faults({"InvalidArgument", "PbmNonExistentHubs", "PbmFault"})
   void queryDefaultRequirementProfiles(
      @name("datastores") @versionClass(version2.class) @list PlacementHub[] datastores,
      @list Future<DefaultProfileInfo[]> task);

   @wsdlName("PbmQueryIOFilterInfo")
   IofilterInfo[] queryIOFilterInfo(String[] vibIds) throws PBMFault;

   /**
    * Get the IOFilter information for a list of VIB Ids. 
    * @param vibIds IOFilter SDK vib id.
    * @param task Receives an IofilterInfo array.
    */
   @wsdlName("PbmQueryIOFilterInfo")
   @versionClass(version2.class)
   @internal
   @privilege("StorageProfile.View")
   @list
   @faults("PbmFault")
   void queryIOFilterInfo(@name("vibIds") @versionClass(version2.class) @map String[] vibIds,
      @list Future<IofilterInfo[]> task);

   /**
    * Gets the IO filters associated with the profile ids.
    * 
    * @param profileIds An array of profile ids.
    * @return A ProfileToIofilterMap array.
    */
   @wsdlName("PbmQueryIOFiltersFromProfileId")
   ProfileToIofilterMap[] queryIOFiltersFromProfileId(ProfileId[] profileIds) throws PBMFault;

   /**
    * Gets the IO filters associated with the profile ids.
    * 
    * @param profileIds An array of profile ids.
    * @param task Receives a ProfileToIofilterMap array.
    */
   @wsdlName("PbmQueryIOFiltersFromProfileId")
   @versionClass(version2.class)
   @internal
   @privilege("StorageProfile.View")
   @list
   @faults("PbmFault")
   void queryIOFiltersFromProfileId(@name("profileIds") @versionClass(version2.class) @list ProfileId[] profileIds,
      @list Future<ProfileToIofilterMap[]> task);

   @wsdlName("PbmQueryParentStoragePolicies")
   @optional
   DataServiceToPoliciesMap[] queryParentStoragePolicies(ProfileId[] profileIds) throws PBMFault;

   /**
    * Queries the parent storage policies for the given set of storage policies.
    * @param profileIds An array of profile ids.
    * @param task Receives a DataServiceToPoliciesMap array.
    */
   @wsdlName("PbmQueryParentStoragePolicies")
   @versionClass(version11.class)
   @internal
   @privilege("StorageProfile.View")
   @list
   @faults("PbmFault")
   void queryParentStoragePolicies(@name("profileIds") @optional @versionClass(version11.class) @list ProfileId[] profileIds,
      @optional @list Future<DataServiceToPoliciesMap[]> task);

   /**
    * Calls PbmQueryPmemPolicyInfo and returns a PmemPolicyInfo array for the given profile ids. It
    * throws PBMFault on failure.
    */
   @wsdlName("PbmQueryPmemPolicyInfo")
   @optional
   PmemPolicyInfo[] queryPmemPolicyInfo(ProfileId[] profileIds) throws PBMFault;

   /**
    * Future variant of queryPmemPolicyInfo, tagged internal and version12. profileIds and the
    * result are optional lists.
    */
   @wsdlName("PbmQueryPmemPolicyInfo")
   @versionClass(version12.class)
   @internal
   @privilege("StorageProfile.View")
   @list
   @faults("PbmFault")
   void queryPmemPolicyInfo(@name("profileIds") @optional @versionClass(version12.class) @list ProfileId[] profileIds,
      @optional @list Future<PmemPolicyInfo[]> task);

   /**
    * Queries IDs of all profiles that match a resource type.
    * 
    * @param resourceType Type of resource.
    * @param profileCategory Category of the profile.
    * @return An array of the profiles ids that match the input request.
    */
   @wsdlName("PbmQueryProfile")
   @optional
   ProfileId[] queryProfile(ResourceType resourceType, String profileCategory) throws InvalidArgument;

   /**
    * Future variant of queryProfile. resourceType is required, but profileCategory is optional. An
    * unusable request fails with InvalidArgument.
    */
   @wsdlName("PbmQueryProfile")
   @versionClass(version1.class)
   @privilege("StorageProfile.View")
   @list
   @faults("InvalidArgument")
   void queryProfile(@name("resourceType") @versionClass(version1.class) ResourceType resourceType,
      @name("profileCategory") @optional @versionClass(version1.class) String profileCategory,
      @optional @list Future<ProfileId[]> task);

   /**
    * Calls PbmQueryProfileDetails. profileCategory and fetchAllFields are required. Passing false
    * for fetchAllFields limits the request to fields common to all profiles, as described on the
    * Future variant below.
    */
   @wsdlName("PbmQueryProfileDetails")
   @optional
   ProfileDetails[] queryProfileDetails(String profileCategory, boolean fetchAllFields);

   /**
    * Queries details of all profiles in the server that match a profile category.
    * 
    * @param profileCategory Category of the profile.
    * @param fetchAllFields Request information that is not common between profiles. Not required to fetch the Id and Names only.
    * @param task Receives an array of ProfileDetails for the matching profiles.
    */
   @wsdlName("PbmQueryProfileDetails")
   @versionClass(v8_0_1_0.class)
   @internal
   @privilege("StorageProfile.View")
   @list
   void queryProfileDetails(@name("profileCategory") @versionClass(v8_0_1_0.class) String profileCategory,
      @name("fetchAllFields") @versionClass(v8_0_1_0.class) boolean fetchAllFields,
      @optional @list Future<ProfileDetails[]> task);

   /**
    * Fetches the usage stats for a datastore.
    * 
    * @param datastore datastore object
    * @param capabilityProfileId Ids of the profiles whose stats are to be fetched.
    * @return Storage consumption data of the specified datastore.
    */
   @wsdlName("PbmQuerySpaceStatsForStorageContainer")
   @optional
   DatastoreSpaceStatistics[] querySpaceStatsForStorageContainer(
      ServerObjectRef datastore,
      ProfileId[] capabilityProfileId) throws InvalidArgument, PBMFault;

   /**
    * Future variant of querySpaceStatsForStorageContainer. datastore is required, while
    * capabilityProfileId is optional. It fails with InvalidArgument or PbmFault.
    */
   @wsdlName("PbmQuerySpaceStatsForStorageContainer")
   @versionClass(version2.class)
   @privilege("StorageProfile.View")
   @list
   @faults({"InvalidArgument", "PbmFault"})
   void querySpaceStatsForStorageContainer(@name("datastore") @versionClass(version2.class) ServerObjectRef datastore,
      @name("capabilityProfileId") @optional @versionClass(version2.class) @list ProfileId[] capabilityProfileId,
      @optional @list Future<DatastoreSpaceStatistics[]> task);

   /**
    * Starts a task that queries the vSAN entities associated with a profile.
    * 
    * @param profileId Profile Id.
    * @param clusterId An identifier used to identify a specific cluster.
    * @return Reference to the started task.
    */
   @wsdlName("PbmQueryVsanAssociatedEntities_Task")
   @managedObjectType("com.vmware.vim.binding.pbm.Task")
   ManagedObjectReference queryVsanAssociatedEntities(ProfileId profileId, String clusterId);

   /**
    * Starts a task that queries the vSAN entities associated with a profile.
    * 
    * @param profileId Profile Id.
    * @param clusterId An identifier used to identify a specific cluster.
    * @param task Receives the reference to the started task.
    */
   @wsdlName("PbmQueryVsanAssociatedEntities_Task")
   @versionClass(v8_0_1_0.class)
   @internal
   @privilege("StorageProfile.View")
   @task
   void queryVsanAssociatedEntities(@name("profileId") @versionClass(v8_0_1_0.class) ProfileId profileId,
      @name("clusterId") @versionClass(v8_0_1_0.class) String clusterId,
      @managedObjectType("com.vmware.vim.binding.pbm.Task") Future<ManagedObjectReference> task);

   /**
    * Reconfigures the entity associations.
    * 
    * @param ops The operations applied to the entity associations.
    */
   @wsdlName("PbmReconfigEntityAssociations")
   @versionClass(version1.class)
   @internal
   @privilege("StorageProfile.Update")
   @faults("PbmFault")
   void reconfigEntityAssociations(@name("ops") @versionClass(version1.class) @list ChangeAssociationOp[] ops, Future<Void> task);

   /**
    * Synchronous form of reconfigEntityAssociations, documented on the Future variant above.
    * Failures are thrown as PBMFault.
    */
   @wsdlName("PbmReconfigEntityAssociations")
   void reconfigEntityAssociations(ChangeAssociationOp[] ops) throws PBMFault;

   /**
    * Future variant of the deprecated resetDefaultRequirementProfile. profile is optional, and no
    * faults are declared.
    */
   @wsdlName("PbmResetDefaultRequirementProfile")
   @versionClass(version1.class)
   @Deprecated
   @privilege("StorageProfile.Update")
   void resetDefaultRequirementProfile(@name("profile") @optional @versionClass(version1.class) ProfileId profile, Future<Void> task);

   /**
    * Deprecated.
    * 
    * Resets the default requirement profile.
    * 
    * @param profile The profile id.
    */
   @wsdlName("PbmResetDefaultRequirementProfile")
   @Deprecated
   void resetDefaultRequirementProfile(ProfileId profile);

   /**
    * Resets vSAN default profile to the system default.
    */
   @wsdlName("PbmResetVSanDefaultProfile")
   @versionClass(version2.class)
   @privilege("StorageProfile.Update")
   void resetVSanDefaultProfile(Future<Void> task);

   /**
    * Synchronous form of resetVSanDefaultProfile. It takes no arguments and declares no checked
    * faults.
    */
   @wsdlName("PbmResetVSanDefaultProfile")
   void resetVSanDefaultProfile();

   /**
    * Calls PbmRetrieveContent for the given profile ids. InvalidArgument is its only declared
    * fault.
    */
   @wsdlName("PbmRetrieveContent")
   Profile[] retrieveContent(ProfileId[] profileIds) throws InvalidArgument;

   /**
    * Retrieves content of the specified profiles.
    * 
    * @param profileIds An array of profile Ids.
    * @param task Receives an array of profiles with the requested content.
    */
   @wsdlName("PbmRetrieveContent")
   @versionClass(version1.class)
   @privilege("StorageProfile.View")
   @list
   @faults("InvalidArgument")
   void retrieveContent(@name("profileIds") @versionClass(version1.class) @list ProfileId[] profileIds,
      @list Future<Profile[]> task);

   /**
    * Retrieves the content of a profile as a string.
    * 
    * @param profileId Profile id.
    * @param hub A container that allows Profile Engine to specify a resource.
    * @param spec Optional replication spec.
    * @return Content of the profile in string format.
    */
   @wsdlName("PbmRetrieveProfileContentAsString")
   @optional
   String retrieveContentAsString(ProfileId profileId, PlacementHub hub, ReplicationSpec spec) throws InvalidArgument, PBMFault;

   @wsdlName("PbmRetrieveProfileContentAsString")
   @versionClass(version1.class)
   @internal
   @privilege("StorageProfile.View")
   @faults({"InvalidArgument", "PbmFault"})
   void retrieveContentAsString(@name("profileId") @versionClass(version1.class) ProfileId profileId,
      @name("hub") @versionClass(version1.class) PlacementHub hub,
      @name("spec") @optional @versionClass(version11.class) ReplicationSpec spec,
      @optional Future<String> task);

   /**
    * Returns the string representation of a profile that satisfies a candidate
    * resource.
    * 
    * @param profileSpec Profile specification.
    * @param hub Resource which satisfies the conditions specified in the
    *           profileSpec.
    * @return String representation of the profile.
    */
   @wsdlName("PbmRetrieveProfileContentAsStringBySpec")
   @optional
   String retrieveContentAsStringBySpec(
      CapabilityBasedProfileCreateSpec profileSpec,
      PlacementHub hub) throws InvalidArgument, PBMFault;

   /**
    * Future variant of retrieveContentAsStringBySpec, tagged internal and version2. Both
    * profileSpec and hub are required, and the result string may be absent.
    */
   @wsdlName("PbmRetrieveProfileContentAsStringBySpec")
   @versionClass(version2.class)
   @internal
   @privilege("StorageProfile.View")
   @faults({"InvalidArgument", "PbmFault"})
   void retrieveContentAsStringBySpec(
      @name("profileSpec") @versionClass(version2.class) CapabilityBasedProfileCreateSpec profileSpec,
      @name("hub") @versionClass(version2.class) PlacementHub hub,
      @optional Future<String> task);

   /**
    * Fetches the profile content for a hub.
    * 
    * @param profileId profileId identifying a profile
    * @param hub The hub to retrieve profile content for.
    * @return The profile content for the hub.
    */
   @wsdlName("PbmRetrieveProfileContentForHub")
   @optional
   Profile retrieveContentForHub(ProfileId profileId, PlacementHub hub) throws PBMFault;

   /**
    * Fetches the profile content for a hub.
    * 
    * @param profileId profileId identifying a profile
    * @param hub The hub to retrieve profile content for
    * @param task Receives the profile content for the hub
    */
   @wsdlName("PbmRetrieveProfileContentForHub")
   @versionClass(version11.class)
   @internal
   @privilege("StorageProfile.View")
   @faults("PbmFault")
   void retrieveContentForHub(@name("profileId") @versionClass(version11.class) ProfileId profileId,
      @name("hub") @versionClass(version11.class) PlacementHub hub,
      @optional Future<Profile> task);

   /**
    * Future variant of update. The fault list uses wire names: PbmFaultProfileStorageFault
    * corresponds to ProfileStorageFault in the synchronous throws clause. The Future completes
    * with no value.
    */
   @wsdlName("PbmUpdate")
   @versionClass(version1.class)
   @privilege("StorageProfile.Update")
   @faults({"InvalidArgument", "PbmFaultProfileStorageFault"})
   void update(@name("profileId") @versionClass(version1.class) ProfileId profileId,
      @name("updateSpec") @versionClass(version1.class) CapabilityBasedProfileUpdateSpec updateSpec,
      Future<Void> task);

   /**
    * Updates a capability-based profile.
    * 
    * @param profileId Id of the profile to be updated.
    * @param updateSpec Spec containing details of the fields of the profile to be updated.
    */
   @wsdlName("PbmUpdate")
   void update(ProfileId profileId, CapabilityBasedProfileUpdateSpec updateSpec) throws InvalidArgument, ProfileStorageFault;
}
