package com.vmware.vim.binding.pbm.profile.provider;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ResourceType;
import com.vmware.vim.binding.pbm.provider.Provider;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.faults;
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
 * API for fetching Profiles from a Profile Provider.
 */
@managed
@versionClass(version1.class)
@wsdlName("PbmProfileProvider")
public interface ProfileProvider extends Provider {
   /**
    * Retrieves a collection of profiles for the given resourceType and
    * category.
    *
    * @param resourceType resource type of the profiles.
    * @param profileCategory category of the profile.
    * @return future for the profile ids.
    * @throws InvalidArgumentFault If the argument is invalid.
    */
   @versionClass(version1.class)
   @wsdlName("PbmFetchProfile")
   @privilege("StorageProfile.View")
   @list
   @faults({
      "InvalidArgument"
   })
   void
       fetchProfile(@name("resourceType")
         @versionClass(version1.class)
         ResourceType resourceType,
         @name("profileCategory")
         @versionClass(version1.class)
         String profileCategory,
         @optional
         @list
         Future<ProfileId[]> _returnval_);

   /**
    * Retrieves a default profile matching the provided parameters.
    *
    * @param entity Reference to the server object
    * @param vvolType vvolType of the default profile.
    * @return future for default profile id.
    * @throws InvalidArgumentFault If the argument is invalid.
    * @throws PbmFault Generic Pbm Fault
    */
   @versionClass(version1.class)
   @wsdlName("PbmFetchDefaultProfile")
   @privilege("StorageProfile.View")
   @list
   @faults({
      "InvalidArgument",
      "PbmFault"
   })
   void
       fetchDefaultProfile(@name("entity")
         @versionClass(version1.class)
         ServerObjectRef entity,
         @name("vvolType")
         @versionClass(version1.class)
         @map
         String[] vvolType,
         @optional
         @list
         Future<ProfileId[]> _returnval_);

   /**
    * Retrieves contents of the profiles for the given profileIds.
    *
    * @param profileIds profile ids of the profiles.
    * @return future for the profiles.
    * @throws InvalidArgumentFault If the argument is invalid.
    */
   @versionClass(version1.class)
   @wsdlName("PbmFetchContent")
   @privilege("StorageProfile.View")
   @list
   @faults({
      "InvalidArgument"
   })
   void
       fetchContent(@name("profileIds")
         @versionClass(version1.class)
         @list
         ProfileId[] profileIds,
         @list
         Future<Profile[]> _returnval_);

   /**
    * Retrieves contents of the profile in string format.
    *
    * @param profileId Profile id of the profile.
    * @param hub Placement hub
    * @return future for the profile content string.
    * @throws InvalidArgumentFault If the argument is invalid.
    * @throws PbmFault Generic Pbm Fault
    */
   @versionClass(version1.class)
   @wsdlName("PbmFetchContentAsString")
   @privilege("StorageProfile.View")
   @faults({
      "InvalidArgument",
      "PbmFault"
   })
   void
       fetchContentAsString(@name("profileId")
         @versionClass(version1.class)
         ProfileId profileId,
         @name("hub")
         @versionClass(version1.class)
         PlacementHub hub,
         Future<String> _returnval_);

   /**
    * Retrieves all the QS provider ids from atom feeds.
    *
    * @return future for a map of QS provider ids.
    */
   @versionClass(version1.class)
   @wsdlName("PbmQueryProfileQsProviderIds")
   @privilege("StorageProfile.View")
   @map
   void
       queryAtomFeedQsProviderIds(@optional
         @map
         Future<String[]> _returnval_);

}
