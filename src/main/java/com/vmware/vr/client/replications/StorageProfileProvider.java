/*
 * Fetches storage policy profiles from the SPBM service of the vCenter with the given guid and
 * returns them keyed by each profile's unique id. The vCenter lookup, the SPBM content fetch, the
 * profile manager stub and a single retrieveContent call for all requested ids run as one promise
 * chain. The map is then built from the profiles that come back.
 */
package com.vmware.vr.client.replications;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.vc.VcServersView;
import com.vmware.srm.client.topology.client.vmomi.pbm.SpbmService;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.impl.pbm.profile.ProfileIdImpl;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ProfileManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

public class StorageProfileProvider {

   public static final String DS_DEFAULT_POLICY_ID = "dsbrowser.defaultStoragePolicy";

   public static Promise<Map<String, Profile>> getStorageProfiles(VcServersView view,
         String peerVcGuid, Set<String> storagePolicyIds) {
      // CollectionUtils.isEmpty also treats a null set as empty, so no ids at all gives an empty
      // map without contacting the vCenter.
      if (CollectionUtils.isEmpty(storagePolicyIds)) {
         return Promises.resolve(new HashMap<>());
      }
      return view.getVcBy(peerVcGuid)
            .thenCompose(vcServer -> {
               SpbmService spbmService = vcServer.spbmService();
               return spbmService.getContent()
                     .thenCompose(spbmSc -> {
                        ManagedObjectReference profileManagerRef = spbmSc.getProfileManager();
                        ProfileManager profileManager =
                              (ProfileManager)spbmService.createStub(profileManagerRef);
                        // Each policy id string is wrapped as a ProfileIdImpl, so all profiles are
                        // requested in one retrieveContent call.
                        ProfileId[] profileIds = storagePolicyIds.stream()
                              .map(storagePolicyId -> new ProfileIdImpl(storagePolicyId))
                              .collect(Collectors.toList()).toArray(new ProfileId[0]);

                        FuturePromise<Profile[]> fpRetrieveProfileContent = new FuturePromise<>();
                        profileManager.retrieveContent(profileIds, fpRetrieveProfileContent);
                        return fpRetrieveProfileContent;
                     })
                     .thenApply(profiles -> {
                        Map<String, Profile> result = new HashMap<>();
                        // Requested ids whose profiles are not returned are simply absent from the
                        // map; a repeated unique id keeps the last profile seen.
                        for (Profile profile : profiles) {
                           result.put(profile.getProfileId().getUniqueId(), profile);
                        }
                        return result;
                     });
            });
   }
}
