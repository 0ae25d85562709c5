/*
 * Fetches storage requirement profiles from a policy service through a chain of asynchronous
 * steps: get a profile manager stub from the service content, query the matching profile IDs, then
 * retrieve the profiles for those IDs. Each remote call is handed a FuturePromise that it
 * completes, and thenCompose makes each step wait for the one before it.
 */
package com.vmware.vr.client.impex.utils;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.vmomi.pbm.SpbmService;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ProfileManager;
import com.vmware.vim.binding.pbm.profile.ResourceType;
import com.vmware.api.pbm.profile.ResourceTypeEnum;
import com.vmware.vim.binding.impl.pbm.profile.ResourceTypeImpl;

/**
 * Utility class for mapping entities.
 */
public class MappingUtil {

   // Retrieves the storage requirement profiles; resolves to null without a service
   public static Promise<Profile[]> getProfiles (SpbmService spbmServer) {
      if (spbmServer == null) {
         return Promises.resolve(null);
      }

      return getProfileManager(spbmServer)
         .thenCompose(profileManager -> {
            // The query is limited to storage resources in the requirement category, and both are
            // sent by their enum constant names.
            ResourceType resource = new ResourceTypeImpl(ResourceTypeEnum.STORAGE.name());
            String category = CapabilityBasedProfile.ProfileCategoryEnum
               .REQUIREMENT.name();

            FuturePromise<ProfileId[]> profileIdsPromise = new FuturePromise<>();
            profileManager.queryProfile(resource, category, profileIdsPromise);
            return profileIdsPromise.thenCompose(profileIds -> {
               FuturePromise<Profile[]> profilesPromise = new FuturePromise<>();
               profileManager.retrieveContent(profileIds, profilesPromise);
               return profilesPromise;
            });
         });
   }

   private static Promise<ProfileManager> getProfileManager(SpbmService spbmServer) {
      // Builds a stub from the profile manager reference found in the service content and casts it
      // to ProfileManager.
      return spbmServer.getContent().thenApply(content -> (ProfileManager)spbmServer
         .createStub(content.getProfileManager()));
   }
}
