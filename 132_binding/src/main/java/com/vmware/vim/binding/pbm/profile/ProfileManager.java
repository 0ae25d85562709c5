package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectMetadataPerCategory;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;
import com.vmware.vim.binding.pbm.fault.DuplicateName;
import com.vmware.vim.binding.pbm.fault.LegacyHubsNotSupported;
import com.vmware.vim.binding.pbm.fault.NonExistentHubs;
import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.pbm.fault.ProfileStorageFault;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.profile.provider.DatastoreSpaceStatistics;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.pbm.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * <p>
 * This class can be used for storage policies management, for example, creating, updating, deleting and retrieving the details of the profile.
 * </p>
 */
@fullyQualifiedEvdatixName("pbm.profile.ProfileManager")
@wsdlName("PbmProfileProfileManager")
@managed
@versionClass(version1.class)
public interface ProfileManager extends ManagedObject {
   /**
    * <p>
    * This API can be used to set requirement as default for vsan datastore(s).
    * </p>
    * <p>
    * @param profile The profile ID that has to be assigned to vsan datastores.
    * @param datastores The list of vsan datastores on which the required profile is assigned as default.
    * <ul>
    * <li>The API supports host based and cluster based vsan datastores. </li>
    * <li>If a vsan datastore associated with host moref is passed, then the required profile is assigned as default to the entire cluster that is represented by the host moref. </li>
    * <li>Any updates on the vsan cluster will be reflected on the assigned vsan default policy. </li>
    * </ul>
    * </p>
    */
   @wsdlName("PbmAssignDefaultRequirementProfile")
   @versionClass(version2.class)
   @privilege("StorageProfile.Update")
   @faults({"InvalidArgument", "PbmLegacyHubsNotSupported", "PbmNonExistentHubs", "PbmFault"})
   void assignDefaultRequirementProfile(@name("profile") @versionClass(version2.class) ProfileId profile, 
                                        @name("datastores") @versionClass(version2.class) @list PlacementHub[] datastores) throws InvalidArgument, LegacyHubsNotSupported, NonExistentHubs, PBMFault;
   
   
   /**
    * <p>
    * Creates a profile.
    * </p>
    * <p>
    * @param createSpec Specification of the requirement profile.
    * </p>
    * <p>
    * @return Profile Id
    * </p>
    * <p>
    * @throws InvalidArgument
    * </p>
    * <p>
    * @throws DuplicateName
    * </p>
    * <p>
    * @throws ProfileStorageFault
    * </p>
    */
   @wsdlName("PbmCreate")
   @privilege("StorageProfile.Update")
   @faults({"InvalidArgument", "PbmFaultProfileStorageFault", "PbmDuplicateName"})
   @versionClass(version1.class)
   ProfileId create(@name("createSpec") @versionClass(version1.class) CapabilityBasedProfileCreateSpec createSpec) throws InvalidArgument, ProfileStorageFault, DuplicateName;
   
   
   /**
    * <p>
    * Delete requirement profiles by profile ID.
    * </p>
    * <p>
    * @param profileId IDs of the profiles to delete
    * </p>
    * <p>
    * @return Outcome of the delete operation
    * </p>
    */
   @list
   @wsdlName("PbmDelete")
   @optional
   @privilege("StorageProfile.Update")
   @versionClass(version1.class)
   ProfileOperationOutcome[] delete(@name("profileId") @versionClass(version1.class) @list ProfileId[] profileId);
   
   
   /**
    * <p>
    * Fetch the capability metadata
    * </p>
    * <p>
    * @param resourceType Resource type whose capability metadata is desired. Optional. If not specified, returns capability metadata for all resource types.
    * @param vendorUuid Vendor uuid to filter out capabilities belonging to a particular vendor. Optional. If not specified, return capability metadata regardless of vendor uuid.
    * </p>
    * <p>
    * @return Capability metadata organized by namespace.
    * </p>
    */
   @list
   @wsdlName("PbmFetchCapabilityMetadata")
   @optional
   @privilege("StorageProfile.View")
   @versionClass(version1.class)
   CapabilityObjectMetadataPerCategory[] fetchCapabilityMetadata(@name("resourceType") @versionClass(version1.class) @optional ResourceType resourceType, 
                                                                 @name("vendorUuid") @versionClass(version1.class) @optional String vendorUuid);
   
   
   /**
    * <p>
    * Retrieves capability metadata supplied by various vendors.
    * </p>
    * <p>
    * @param vendorUuid Vendor uuid to filter out capabilities belonging to a particular vendor. Optional.
    * @param lineOfService Line of service name.
    * </p>
    * <p>
    * @return Capability metadata organized by namespace.
    * </p>
    * <p>
    * @throws PBMFault
    * </p>
    */
   @list
   @wsdlName("PbmFetchCapabilitySchema")
   @optional
   @faults({"PbmFault"})
   @privilege("StorageProfile.View")
   @versionClass(version11.class)
   CapabilityObjectSchema[] fetchCapabilitySchema(@optional @name("vendorUuid") @versionClass(version11.class) String vendorUuid, 
                                                  @optional @map @name("lineOfService") @versionClass(version11.class) String[] lineOfService) throws PBMFault;
   
   
   /**
    * <p>
    * Fetch the list of Resource Types supported.
    * </p>
    */
   @list
   @wsdlName("PbmFetchResourceType")
   @optional
   @privilege("StorageProfile.View")
   @versionClass(version1.class)
   ResourceType[] fetchResourceType();
   
   
   /**
    * <p>
    * Retrieves metadata about vendor and resource type.
    * </p>
    * <p>
    * @param resourceType Resource type whose vendor info is desired. Optional. If not specified, return vendor info for all resource types.
    * </p>
    * <p>
    * @return Metadata for vendor and its supported resource types.
    * </p>
    */
   @list
   @wsdlName("PbmFetchVendorInfo")
   @optional
   @privilege("StorageProfile.View")
   @versionClass(version1.class)
   CapabilityObjectSchema.VendorResourceTypeInfo[] fetchVendorInfo(@name("resourceType") @versionClass(version1.class) @optional ResourceType resourceType);
   
   
   /**
    * <p>
    * Searches for an applicable default profile that can be assigned to the given datastore.
    * </p>
    * <p>
    * @param datastores List of datastore moids for which 'default requirement profile' is checked to be set already or not.
    * </p>
    * <p>
    * @return a. A null value means default profile is set.
    * </p>
    * <p>
    * b.A not-null value specifies the default requirement profiles for vsan datastores.
    * </p>
    * <p>
    * @throws InvalidArgument
    * </p>
    */
   @list
   @wsdlName("PbmFindApplicableDefaultProfile")
   @optional
   @faults({"PbmLegacyHubsNotSupported", "PbmNonExistentHubs", "PbmFault", "InvalidArgument"})
   @privilege("StorageProfile.View")
   @versionClass(version2.class)
   Profile[] findApplicableDefaultProfile(@name("datastores") @versionClass(version2.class) @list PlacementHub[] datastores) throws LegacyHubsNotSupported, NonExistentHubs, PBMFault, InvalidArgument;
   
   
   /**
    * <p>
    * Find out the entities associated to profiles
    * </p>
    * <p>
    * @param profiles The list of profiles
    * </p>
    * <p>
    * @returns The list of associated entities
    * </p>
    * <p>
    * @throws PBMFault
    * </p>
    */
   @list
   @optional
   @wsdlName("PbmQueryAssociatedEntities")
   @faults("PbmFault")
   @privilege("StorageProfile.View")
   @versionClass(version11.class)
   QueryProfileResult[] queryAssociatedEntities(@name("profiles") @versionClass(version11.class) @optional @list ProfileId[] profiles) throws PBMFault;
   
   
   /**
    * <p>
    * Search all the entities associated with a profile.
    * </p>
    * <p>
    * @param profile The profile
    * @param entityType Only search entities of this type. Optional. Returns entities of all types if not specified
    * </p>
    * <p>
    * @return Array of associated entity references
    * </p>
    * <p>
    * @throws PBMFault
    * </p>
    */
   @map
   @optional
   @wsdlName("PbmQueryAssociatedEntity")
   @faults("PbmFault")
   @privilege("StorageProfile.View")
   @versionClass(version1.class)
   ServerObjectRef[] queryAssociatedEntity(@name("profile") @versionClass(version1.class) ProfileId profile, 
                                           @name("entityType") @versionClass(version1.class) @optional String entityType) throws PBMFault;
   
   
   /**
    * <p>
    * Find out profiles associated with a server object, for example, a virtual machine, a virtual disk, a datastore, etc.
    * </p>
    * <p>
    * @param entity The server object
    * </p>
    * <p>
    * @returns Profile Ids of the associated profiles
    * </p>
    * <p>
    * @throws PBMFault
    * </p>
    */
   @list
   @optional
   @wsdlName("PbmQueryAssociatedProfile")
   @faults("PbmFault")
   @privilege("StorageProfile.View")
   @versionClass(version1.class)
   ProfileId[] queryAssociatedProfile(@name("entity") @versionClass(version1.class) ServerObjectRef entity) throws PBMFault;
   
   
   /**
    * <p>
    * Query the list of profiles (and its server objects) associated with each given entity.
    * </p>
    * <p>
    * @param entities This parameter takes array of ServerObjectRef type.
    * </p>
    * <p>
    * @return QueryProfileResult an object which consists of the ServerObjectRef and corresponding Profile Id.
    * </p>
    * <p>
    * @throws PBMFault
    * </p>
    */
   @list
   @optional
   @wsdlName("PbmQueryAssociatedProfiles")
   @faults("PbmFault")
   @privilege("StorageProfile.View")
   @versionClass(version1.class)
   QueryProfileResult[] queryAssociatedProfiles(@name("entities") @versionClass(version1.class) @map ServerObjectRef[] entities) throws PBMFault;
   
   
   /**
    * <p>
    * Finds the default profile that can be applied to the given datastore
    * </p>
    * <p>
    * @param hub Datastore for which query is executed 
    * </p>
    * <p>
    * @returns Profile Id of the fetched profile
    * </p>
    */
   @optional
   @wsdlName("PbmQueryDefaultRequirementProfile")
   @faults({"InvalidArgument", "PbmNonExistentHubs", "PbmFault"})
   @privilege("StorageProfile.View")
   @versionClass(version2.class)
   ProfileId queryDefaultRequirementProfile(@name("hub") @versionClass(version2.class) PlacementHub hub) throws InvalidArgument, NonExistentHubs, PBMFault;
   
   
   /**
    * <p>
    * Query if a policy is set as default for vsan datastores.
    * <ul>
    * <li>This is designed to check if a requirement profile can be assigned to a vsan datastore as a default.</li>
    * <li>If no profile is set, the default vsan policy is stripet 1 and Failures to tolerate as 1 national vsan storage policy.</li>
    * <li>The API supports host based and cluster based vsan datastores.</li>
    * </ul>
    * </p>
    * <p>
    * @param datastores A List of datastore moids that are to be checked if default profile is set already.
    * </p>
    * <p>
    * @return a. A null value means default profile is set
    * </p>
    * <p>
    * b. A non-null value specifies the default storage profiles set for vsan datastores.
    * </p>
    */
   @list
   @wsdlName("PbmQueryDefaultRequirementProfiles")
   @faults({"InvalidArgument", "PbmNonExistentHubs", "PbmFault"})
   @privilege("StorageProfile.View")
   @versionClass(version2.class)
   DefaultProfileInfo[] queryDefaultRequirementProfiles(@name("datastores") @versionClass(version2.class) @list PlacementHub[] datastores) throws InvalidArgument, NonExistentHubs, PBMFault;
   
   
   /**
    * <p>
    * Query the profile Ids of profiles associated with a resource type or category, for example, requirement profiles.
    * </p>
    * <p>
    * @param resourceType Resource Type of Profiles to search for, for eg, STORAGE.
    * @param profileCategory Category of Profiles to search for, for eg, REQUIREMENT. If not specified, profiles of all categories are returned.
    * </p>
    * <p>
    * @return Profile Ids of the fetched profiles.
    * </p>
    * <p>
    * @throws InvalidArgument
    * </p>
    */
   @list
   @optional
   @wsdlName("PbmQueryProfile")
   @faults({"InvalidArgument"})
   @privilege("StorageProfile.View")
   @versionClass(version1.class)
   ProfileId[] queryProfile(@name("resourceType") @versionClass(version1.class) ResourceType resourceType, 
                            @name("profileCategory") @versionClass(version1.class) @optional String profileCategory) throws InvalidArgument;
   
   
   /**
    * <p>
    * This query qualifying and reranked datastores for a capability based profile from a list of input datastores along with space statistics and warning if any.
    * </p>
    * <p>
    * @param datastore datastores to filter based on profile
    * @param capabilityProfileId profileIDs with respect to which results will be filtered
    * </p>
    * <p>
    * @return space statistics of the datastore
    * </p>
    */
   @list
   @optional
   @wsdlName("PbmQuerySpaceStatsForStorageContainer")
   @faults({"InvalidArgument", "PbmFault"})
   @privilege("StorageProfile.View")
   @versionClass(version2.class)
   DatastoreSpaceStatistics[] querySpaceStatsForStorageContainer(@name("datastore") @versionClass(version2.class) ServerObjectRef datastore, 
                                                                 @name("capabilityProfileId") @versionClass(version2.class) @optional @list ProfileId[] capabilityProfileId) throws InvalidArgument, PBMFault;
   
   
   /**
    * This method is deprecated.
    * <p>
    * @param profile Profile ID to associate with all supported host based VSAN datastores
    * </p>
    */
   @wsdlName("PbmResetDefaultRequirementProfile")
   @Deprecated
   @privilege("StorageProfile.Update")
   @versionClass(version1.class)
   void resetDefaultRequirementProfile(@name("profile") @versionClass(version1.class) @optional ProfileId profile);
   
   
   /**
    * <p>
    * This API can be used to reset the VSAN default policy to be stripet 1 and Failures to tolerate as 1 national VSAN storage policy on vsan datastore(s).
    * </p>
    */
   @wsdlName("PbmResetVSanDefaultProfile")
   @privilege("StorageProfile.Update")
   @versionClass(version2.class)
   void resetVSanDefaultProfile();
   
   
   /**
    * <p>
    * Get the profile definition for given profile Ids.
    * </p>
    * <p>
    * @param profileIds profile Ids whose definition is desired
    * </p>
    * <p>
    * @return Profile definition
    * </p>
    * <p>
    * @throws InvalidArgument
    * </p>
    */
   @list
   @wsdlName("PbmRetrieveContent")
   @privilege("StorageProfile.View")
   @faults({"InvalidArgument"})
   @versionClass(version1.class)
   Profile[] retrieveContent(@name("profileIds") @versionClass(version1.class) @list ProfileId[] profileIds) throws InvalidArgument;
   
   
   /**
    * <p>
    * Update the definition of the profile.</p>
    * <p>
    * @param profileId Profile Id of the profile you want to updated.
    * @param updateSpec Update Spec of the profile.
    * </p>
    * <p>
    * @throws InvalidArgument
    * </p>
    * <p>
    * @throws ProfileStorageFault
    * </p>
    */
   @wsdlName("PbmUpdate")
   @privilege("StorageProfile.Update")
   @faults({"InvalidArgument", "PbmFaultProfileStorageFault"})
   @versionClass(version1.class)
   void update(@name("profileId") @versionClass(version1.class) ProfileId profileId, 
               @name("updateSpec") @versionClass(version1.class) CapabilityBasedProfileUpdateSpec updateSpec) throws InvalidArgument, ProfileStorageFault;
   
   
}
