package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectMetadataPerCategory;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.profile.provider.DatastoreSpaceStatistics;
import com.vmware.vim.binding.pbm.version.r15i1;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Method set on PBM Profile Manager.
 */
@managed
@versionClass(version1.class)
@wsdlName("PbmProfileProfileManager")
public interface ProfileManager
      extends ManagedObject {


   /**
    * Fetches the resource types supported by the server.
    *
    * @param result_ the set of supported resource types
    */
   @versionClass(version1.class)
   @wsdlName("PbmFetchResourceType")
   @privilege("StorageProfile.View")
   @list
   public void fetchResourceType(
      @optional
      @list
      Future<ResourceType[]> result_);


   /**
    * Fetches vendor information per resource type.
    *
    * @param resourceType_ [optional] resource type to filter by
    * @param result_ the vendor resource type information
    */
   @versionClass(version1.class)
   @wsdlName("PbmFetchVendorInfo")
   @privilege("StorageProfile.View")
   @list
   public void fetchVendorInfo(
      @name("resourceType")
      @versionClass(version1.class)
      @optional
      ResourceType resourceType_,
      @optional
      @list
      Future<CapabilityObjectSchema.VendorResourceTypeInfo[]> result_);


   /**
    * Fetches capability metadata, grouped by category.
    *
    * @param resourceType_ [optional] resource type to filter by
    * @param vendorUuid_ [optional] vendor UUID which qualifies the vendor namespace of capability metadata
    * @param result_ the capability metadata per category
    */
   @versionClass(version1.class)
   @wsdlName("PbmFetchCapabilityMetadata")
   @privilege("StorageProfile.View")
   @list
   public void fetchCapabilityMetadata(
      @name("resourceType")
      @versionClass(version1.class)
      @optional
      ResourceType resourceType_,
      @name("vendorUuid")
      @versionClass(version1.class)
      @optional
      String vendorUuid_,
      @optional
      @list
      Future<CapabilityObjectMetadataPerCategory[]> result_);


   /**
    * Creates a new capability based profile.
    *
    * @param createSpec_ [required] specification for creating a new capability based profile
    * @param result_ the ID of the newly created profile
    */
   @versionClass(version1.class)
   @wsdlName("PbmCreate")
   @privilege("StorageProfile.Update")
   @faults({"InvalidArgument", "PbmFaultProfileStorageFault", "PbmDuplicateName"})
   public void create(
      @name("createSpec")
      @versionClass(version1.class)
      CapabilityBasedProfileCreateSpec createSpec_,
      Future<ProfileId> result_);


   /**
    * Updates an existing capability based profile.
    *
    * @param profileId_ [required] ID of the profile to update
    * @param updateSpec_ [required] specification used to update the profile
    * @param result_ no result
    */
   @versionClass(version1.class)
   @wsdlName("PbmUpdate")
   @privilege("StorageProfile.Update")
   @faults({"InvalidArgument", "PbmFaultProfileStorageFault"})
   public void update(
      @name("profileId")
      @versionClass(version1.class)
      ProfileId profileId_,
      @name("updateSpec")
      @versionClass(version1.class)
      CapabilityBasedProfileUpdateSpec updateSpec_,
      Future<Void> result_);


   /**
    * Deletes capability based profiles.
    *
    * @param profileId_ [required] IDs of the profiles to delete
    * @param result_ the outcome of the operation per profile
    */
   @versionClass(version1.class)
   @wsdlName("PbmDelete")
   @privilege("StorageProfile.Update")
   @list
   public void delete(
      @name("profileId")
      @versionClass(version1.class)
      @list
      ProfileId[] profileId_,
      @optional
      @list
      Future<ProfileOperationOutcome[]> result_);


   /**
    * Associates a profile with an entity.
    *
    * @param entity_ [required] entity to be associated with the profile
    * @param profile_ [required] ID of the profile to be associated with the entity
    * @param result_ no result
    */
   @internal
   @versionClass(version1.class)
   @wsdlName("PbmAssociate")
   @privilege("StorageProfile.Update")
   @faults("PbmFault")
   public void associate(
      @name("entity")
      @versionClass(version1.class)
      ServerObjectRef entity_,
      @name("profile")
      @versionClass(version1.class)
      ProfileId profile_,
      Future<Void> result_);


   /**
    * Dissociates a profile from an entity.
    *
    * @param entity_ [required] entity to be dissociated from the profile
    * @param profile_ [required] ID of the profile to be dissociated from the entity
    * @param result_ no result
    */
   @internal
   @versionClass(version1.class)
   @wsdlName("PbmDissociate")
   @privilege("StorageProfile.Update")
   @faults({"InvalidArgument", "PbmFault"})
   public void dissociate(
      @name("entity")
      @versionClass(version1.class)
      ServerObjectRef entity_,
      @name("profile")
      @versionClass(version1.class)
      ProfileId profile_,
      Future<Void> result_);


   /**
    * Reconfigures the profile associations of a virtual machine.
    *
    * @param ops_ [required] association change operations to perform
    * @param result_ no result
    */
   @internal
   @versionClass(version1.class)
   @wsdlName("PbmReconfigureVmAssociations")
   @privilege("StorageProfile.Update")
   @faults("PbmFault")
   public void reconfigVmAssociations(
      @name("ops")
      @versionClass(version1.class)
      @list
      ChangeAssociationOp[] ops_,
      Future<Void> result_);


   /**
    * Queries the profiles of a resource type, optionally filtered by category.
    *
    * @param resourceType_ [required] resource type of the profiles
    * @param profileCategory_ [optional] category of the profiles
    * @param result_ the matching profile IDs
    */
   @versionClass(version1.class)
   @wsdlName("PbmQueryProfile")
   @privilege("StorageProfile.View")
   @list
   @faults("InvalidArgument")
   public void queryProfile(
      @name("resourceType")
      @versionClass(version1.class)
      ResourceType resourceType_,
      @name("profileCategory")
      @versionClass(version1.class)
      @optional
      String profileCategory_,
      @optional
      @list
      Future<ProfileId[]> result_);


   /**
    * Queries the profiles holding default capability values.
    *
    * @param serverObject_ [optional] entity to query for
    * @param vvolType_ [optional] vvol types to query for
    * @param result_ the matching profile IDs
    */
   @internal
   @versionClass(version1.class)
   @wsdlName("PbmQueryDefaultCapabilityValues")
   @privilege("StorageProfile.View")
   @list
   @faults("PbmFault")
   public void queryDefaultCapabilityValues(
      @name("entity")
      @versionClass(version1.class)
      @optional
      ServerObjectRef serverObject_,
      @name("vvolType")
      @versionClass(version1.class)
      @optional
      @map
      String[] vvolType_,
      @optional
      @list
      Future<ProfileId[]> result_);


   /**
    * Fetches the contents of the profiles corresponding to the profile IDs.
    *
    * @param profileIds_ [required] IDs of the profiles whose contents are fetched
    * @param result_ the profile contents
    */
   @versionClass(version1.class)
   @wsdlName("PbmRetrieveContent")
   @privilege("StorageProfile.View")
   @list
   @faults("InvalidArgument")
   public void retrieveContent(
      @name("profileIds")
      @versionClass(version1.class)
      @list
      ProfileId[] profileIds_,
      @list
      Future<Profile[]> result_);


   /**
    * Fetches the profiles associated with a list of entities.
    *
    * @param entities_ [required] entities whose associated profiles are fetched
    * @param result_ one result per entity
    */
   @versionClass(version1.class)
   @wsdlName("PbmQueryAssociatedProfiles")
   @privilege("StorageProfile.View")
   @list
   @faults("PbmFault")
   public void queryAssociatedProfiles(
      @name("entities")
      @versionClass(version1.class)
      @map
      ServerObjectRef[] entities_,
      @optional
      @list
      Future<QueryProfileResult[]> result_);


   /**
    * Fetches the profiles associated with an entity.
    *
    * @param entity_ [required] entity whose associated profiles are fetched
    * @param result_ the associated profile IDs
    */
   @versionClass(version1.class)
   @wsdlName("PbmQueryAssociatedProfile")
   @privilege("StorageProfile.View")
   @list
   @faults("PbmFault")
   public void queryAssociatedProfile(
      @name("entity")
      @versionClass(version1.class)
      ServerObjectRef entity_,
      @optional
      @list
      Future<ProfileId[]> result_);


   /**
    * Fetches the entities associated with a profile.
    *
    * @param profile_ [required] ID of the profile whose associated entities are fetched
    * @param entityType_ [optional] type of the entities to return
    * @param result_ the associated entities
    */
   @versionClass(version1.class)
   @wsdlName("PbmQueryAssociatedEntity")
   @privilege("StorageProfile.View")
   @map
   @faults("PbmFault")
   public void queryAssociatedEntity(
      @name("profile")
      @versionClass(version1.class)
      ProfileId profile_,
      @name("entityType")
      @versionClass(version1.class)
      @optional
      String entityType_,
      @optional
      @map
      Future<ServerObjectRef[]> result_);


   /**
    * Retrieves the contents of a profile as a string for the given placement hub.
    *
    * @param profileId_ [required] ID of the profile whose contents are fetched
    * @param hub_ [required] placement hub for which the contents are resolved
    * @param result_ the profile contents
    */
   @internal
   @versionClass(version1.class)
   @wsdlName("PbmRetrieveProfileContentAsString")
   @privilege("StorageProfile.View")
   @faults({"InvalidArgument", "PbmFault"})
   public void retrieveContentAsString(
      @name("profileId")
      @versionClass(version1.class)
      ProfileId profileId_,
      @name("hub")
      @versionClass(version1.class)
      PlacementHub hub_,
      @optional
      Future<String> result_);


   /**
    * Retrieves the contents of a profile spec as a string for the given placement hub.
    *
    * @param profileSpec_ [required] profile spec whose contents are resolved
    * @param hub_ [required] placement hub for which the contents are resolved
    * @param result_ the profile contents
    */
   @internal
   @versionClass(r15i1.class)
   @wsdlName("PbmRetrieveProfileContentAsStringBySpec")
   @privilege("StorageProfile.View")
   @faults({"InvalidArgument", "PbmFault"})
   public void retrieveContentAsStringBySpec(
      @name("profileSpec")
      @versionClass(r15i1.class)
      CapabilityBasedProfileCreateSpec profileSpec_,
      @name("hub")
      @versionClass(r15i1.class)
      PlacementHub hub_,
      @optional
      Future<String> result_);


   /**
    * Applies the associated profiles to the given entities.
    *
    * @param entities_ [required] entities whose associated profiles are applied
    * @param applyOnChildren_ [optional] whether to apply the profiles on child entities as well
    * @param result_ the outcome of the reconfiguration per entity
    */
   @internal
   @versionClass(version1.class)
   @wsdlName("PbmApplyAssociated")
   @privilege("StorageProfile.Update")
   @list
   public void applyAssociated(
      @name("entities")
      @versionClass(version1.class)
      @map
      ServerObjectRef[] entities_,
      @name("applyOnChildren")
      @versionClass(version1.class)
      @optional
      Boolean applyOnChildren_,
      @list
      Future<ReconfigOutcome[]> result_);


   /**
    * Applies the given profiles.
    *
    * @param profiles_ [required] IDs of the profiles to apply
    * @param result_ the outcome of applying the profiles
    */
   @internal
   @versionClass(version1.class)
   @wsdlName("PbmApplyProfile")
   @privilege("StorageProfile.Update")
   @list
   public void applyProfile(
      @name("profiles")
      @versionClass(version1.class)
      @list
      ProfileId[] profiles_,
      @list
      Future<ApplyProfileOutcome[]> result_);


   /**
    * Queries the default requirement profile of a placement hub.
    *
    * @param hub_ [required] placement hub to query
    * @param result_ the default profile ID
    */
   @versionClass(r15i1.class)
   @wsdlName("PbmQueryDefaultRequirementProfile")
   @privilege("StorageProfile.View")
   @faults({"InvalidArgument", "PbmNonExistentHubs", "PbmFault"})
   public void queryDefaultRequirementProfile(
      @name("hub")
      @versionClass(r15i1.class)
      PlacementHub hub_,
      @optional
      Future<ProfileId> result_);


   /**
    * Resets the default requirement profile.
    *
    * @param profile_ [optional] ID of the profile to reset
    * @param result_ no result
    */
   @versionClass(version1.class)
   @wsdlName("PbmResetDefaultRequirementProfile")
   @privilege("StorageProfile.Update")
   @Deprecated
   public void resetDefaultRequirementProfile(
      @name("profile")
      @versionClass(version1.class)
      @optional
      ProfileId profile_,
      Future<Void> result_);


   /**
    * Enables or disables a fault to be thrown whenever the specified method is called.
    *
    * @param enable_ [required] whether to enable or disable error mode
    * @param methodToFail_ [optional] name of the method to fail
    * @param fault_ [optional] name of the fault to throw
    * @param result_ no result
    */
   @internal
   @versionClass(version1.class)
   @wsdlName("ConfigureErrorMode")
   @privilege("StorageProfile.Update")
   @faults("NotSupported")
   public void configureErrorMode(
      @name("enable")
      @versionClass(version1.class)
      boolean enable_,
      @name("methodToFail")
      @versionClass(version1.class)
      @optional
      String methodToFail_,
      @name("fault")
      @versionClass(version1.class)
      @optional
      String fault_,
      Future<Void> result_);


   /**
    * Assigns a default requirement profile to a list of datastores.
    *
    * @param profile_ [required] ID of the profile to assign
    * @param datastores_ [required] placement hubs to assign the profile to
    * @param result_ no result
    */
   @versionClass(r15i1.class)
   @wsdlName("PbmAssignDefaultRequirementProfile")
   @privilege("StorageProfile.Update")
   @faults({"InvalidArgument", "PbmLegacyHubsNotSupported", "PbmNonExistentHubs", "PbmFault"})
   public void assignDefaultRequirementProfile(
      @name("profile")
      @versionClass(r15i1.class)
      ProfileId profile_,
      @name("datastores")
      @versionClass(r15i1.class)
      @list
      PlacementHub[] datastores_,
      Future<Void> result_);


   /**
    * Finds the default profiles applicable to the given datastores.
    *
    * @param datastores_ [required] placement hubs for which default profiles are requested
    * @param result_ the applicable default profiles
    */
   @versionClass(r15i1.class)
   @wsdlName("PbmFindApplicableDefaultProfile")
   @privilege("StorageProfile.View")
   @list
   @faults({"PbmLegacyHubsNotSupported", "PbmNonExistentHubs", "PbmFault", "InvalidArgument"})
   public void findApplicableDefaultProfile(
      @name("datastores")
      @versionClass(r15i1.class)
      @list
      PlacementHub[] datastores_,
      @optional
      @list
      Future<Profile[]> result_);


   /**
    * Queries the default requirement profiles of the given datastores.
    *
    * @param datastores_ [required] placement hubs to query
    * @param result_ the default profile information
    */
   @versionClass(r15i1.class)
   @wsdlName("PbmQueryDefaultRequirementProfiles")
   @privilege("StorageProfile.View")
   @list
   @faults({"InvalidArgument", "PbmNonExistentHubs", "PbmFault"})
   public void queryDefaultRequirementProfiles(
      @name("datastores")
      @versionClass(r15i1.class)
      @list
      PlacementHub[] datastores_,
      @list
      Future<DefaultProfileInfo[]> result_);


   /**
    * Resets the VSAN default profile.
    *
    * @param result_ no result
    */
   @versionClass(r15i1.class)
   @wsdlName("PbmResetVSanDefaultProfile")
   @privilege("StorageProfile.Update")
   public void resetVSanDefaultProfile(
      Future<Void> result_);


   /**
    * Queries the storage space statistics of a datastore.
    *
    * @param datastore_ [required] datastore whose space statistics are returned
    * @param capabilityProfileId_ [optional] profiles by which the statistics are filtered
    * @param result_ the space statistics
    */
   @versionClass(r15i1.class)
   @wsdlName("PbmQuerySpaceStatsForStorageContainer")
   @privilege("StorageProfile.View")
   @list
   @faults({"InvalidArgument", "PbmFault"})
   public void querySpaceStatsForStorageContainer(
      @name("datastore")
      @versionClass(r15i1.class)
      ServerObjectRef datastore_,
      @name("capabilityProfileId")
      @versionClass(r15i1.class)
      @optional
      @list
      ProfileId[] capabilityProfileId_,
      @optional
      @list
      Future<DatastoreSpaceStatistics[]> result_);
}
