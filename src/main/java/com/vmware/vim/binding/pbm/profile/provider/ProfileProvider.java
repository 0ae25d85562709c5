package com.vmware.vim.binding.pbm.profile.provider;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.placement.PlacementHubInfo;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfileCreateSpec;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ResourceType;
import com.vmware.vim.binding.pbm.provider.Provider;
import com.vmware.vim.binding.pbm.version.v7_0_0_1;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.pbm.version.version2;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.vm.replication.ReplicationSpec;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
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
 * The EVDATIX type representing Profile Server Provider.
 */
@fullyQualifiedEvdatixName("pbm.profile.provider.ProfileProvider")
@managed
@internal
@versionClass(version1.class)
@wsdlName("PbmProfileProvider")
public interface ProfileProvider
   extends Provider {

   /**
    * Fetch capability based profiles for a given capability metadata category
    * for the associated resource type.
    * 
    * @param resourceType ResourceType
    * @param profileCategory capability category
    * @param result receives the ids of the matching profiles
    */
   @versionClass(version1.class)
   @wsdlName("PbmFetchProfile")
   @privilege("StorageProfile.View")
   @internal
   @list
   @faults("InvalidArgument")
   void fetchProfile(
      @name("resourceType")
      @versionClass(version1.class)
      ResourceType resourceType,
      @name("profileCategory")
      @versionClass(version1.class)
      String profileCategory,
      @optional
      @list
      Future<ProfileId[]> result);

   /**
    * Fetch default profile object
    *
    * @param entity the entity whose default profile is fetched
    * @param vvolType vvol types
    * @param result receives the ids of the default profiles
    */
   @versionClass(version1.class)
   @wsdlName("PbmFetchDefaultProfile")
   @privilege("StorageProfile.View")
   @internal
   @list
   @faults({"InvalidArgument", "PbmFault"})
   void fetchDefaultProfile(
      @name("entity")
      @versionClass(version1.class)
      ServerObjectRef entity,
      @name("vvolType")
      @versionClass(version1.class)
      @map
      String[] vvolType,
      @optional
      @list
      Future<ProfileId[]> result);
   
   /**
    * @param profileIds the ids of the profiles to fetch
    * @param result receives the profiles
    */
   @versionClass(version1.class)
   @wsdlName("PbmFetchContent")
   @privilege("StorageProfile.View")
   @internal
   @list
   @faults("InvalidArgument")
   void fetchContent(
      @name("profileIds")
      @versionClass(version1.class)
      @list
      ProfileId[] profileIds,
      @list
      Future<Profile[]> result);

   /**
    * @param profileId - the id of a specific profile
    * @param hub - contextual information about a placement solution
    * @param replSpec - contextual information about a replication group
    * @param profileParams - the profile parameters
    * @param result receives the profile content as a string
    * @see #fetchContentForHub(ProfileId, PlacementHub, Future)
    */
   @versionClass(version1.class)
   @wsdlName("PbmFetchContentAsString")
   @privilege("StorageProfile.View")
   @internal
   @faults({"InvalidArgument", "PbmFault"})
   void fetchContentAsString(
      @name("profileId")
      @versionClass(version1.class)
      ProfileId profileId,
      @name("hub")
      @versionClass(version1.class)
      PlacementHub hub,
      @name("replSpec")
      @versionClass(version11.class)
      @optional
      ReplicationSpec replSpec,
      @name("profileParams")
      @versionClass(v7_0_0_1.class)
      @optional
      @map
      KeyValue[] profileParams,
      Future<String> result);
   
   /**
    * Fetch content for specified storage policy and hub 
    *
    * @param profileId the id of the storage policy
    * @param hub the hub
    * @param result receives the profile
    * @see ProfileProvider#fetchContentAsString(ProfileId, PlacementHub, ReplicationSpec, KeyValue[], Future)
    */
   @versionClass(version11.class)
   @wsdlName("PbmFetchContentForHub")
   @privilege("StorageProfile.View")
   @internal
   @faults("PbmFault")
   void fetchContentForHub(
      @name("profileId")
      @versionClass(version11.class)
      ProfileId profileId,
      @name("hub")
      @versionClass(version11.class)
      PlacementHub hub,
      @optional
      Future<Profile> result);
   
    /**
    * @param profileSpec - partially instantiated profile with capabilites
    * @param hub - contextual information about a placement solution
    * @param result receives the profile content as a string
    */
   @versionClass(version2.class)
   @wsdlName("PbmFetchContentAsStringBySpec")
   @privilege("StorageProfile.View")
   @internal
   @faults({"InvalidArgument", "PbmFault"})
   void fetchContentAsStringBySpec(
      @name("profileSpec")
      @versionClass(version2.class)
      CapabilityBasedProfileCreateSpec profileSpec,
      @name("hub")
      @versionClass(version2.class)
      PlacementHub hub,
      Future<String> result);
   
   /**
    * Query the list of QS provider ids.
    *
    * @param result receives the provider ids
    */
   @versionClass(version1.class)
   @wsdlName("PbmQueryProfileQsProviderIds")
   @privilege("StorageProfile.View")
   @internal
   @map
   void queryAtomFeedQsProviderIds(
      @optional
      @map
      Future<String[]> result);
   
   /**
     * Validate default policy is applicable to the given hubs.
     *
     * @param profile default policy to be validated
     * @param hubs default policy will be checked with these hubs. 
     * @param result completes when the validation is done
     */
    @versionClass(version2.class)
    @wsdlName("PbmValidateDefaultPolicyForHubs")
    @privilege("StorageProfile.Update")
    @internal
    @faults({"InvalidArgument", "PbmFault"})
    void validateDefaultPolicyForHubs(
       @name("profile")
       @versionClass(version2.class)
       CapabilityBasedProfile profile,
       @name("hubs")
       @versionClass(version2.class)
       @list
       PlacementHub[] hubs,
       Future<Void> result);

   /**
     * Query space stats for containers (like datastore)
     *
     * @param datastore container for which space stats is required
     * @param capabilityProfileId optional sub-container profile ids
     * @param result receives the storage space statistics
     */
    @versionClass(version2.class)
    @wsdlName("PbmQuerySpaceStatsForContainer")
    @privilege("StorageProfile.View")
    @internal
    @list
    @faults({"InvalidArgument", "PbmFault"})
    void querySpaceStatsForStorageContainer(
       @name("datastore")
       @versionClass(version2.class)
       ServerObjectRef datastore,
       @name("capabilityProfileId")
       @versionClass(version2.class)
       @optional
       @list
       ProfileId[] capabilityProfileId,
       @optional
       @list
       Future<DatastoreSpaceStatistics[]> result);
   
   /**
     * Search for applicable default profiles for the given hubs.
     *
     * @param profiles - the profiles for explicit input.
     * @param hubInfo - list of input of hubs.
     * @param result receives the matching profiles
     * @see com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile
     */   
   @versionClass(version2.class)
   @wsdlName("PbmSearchApplicableDefaultProfile")
   @privilege("StorageProfile.View")
   @internal
   @list
   @faults({"PbmLegacyHubsNotSupported", "PbmNonExistentHubs", "PbmFault", "InvalidArgument"})
   void searchApplicableDefaultProfile(
      @name("profiles")
      @versionClass(version2.class)
      @list
      Profile[] profiles,
      @name("hubInfo")
      @versionClass(version2.class)
      @list
      PlacementHubInfo[] hubInfo,
      @optional
      @list
      Future<Profile[]> result);

}
