/*
 * Contract for adding and removing profile providers by namespace, listing a namespace's
 * capability-based profiles, fetching one profile by its id string and flagging legacy profile
 * ids. Adding a provider may throw QsQueryException.
 */
package com.vmware.sps.pbm;

import com.vmware.vim.storage.common.fault.QsQueryException;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.ProfileId;

public interface PBMProfileFactory {

   void addProvider(String namespace, String version, boolean isActiveProvider) throws QsQueryException;

   void removeProvider(String namespace);

   CapabilityBasedProfile[] getProfiles(String namespace);

   CapabilityBasedProfile getProfile(String profileID);

   boolean isLegacyProfile(ProfileId profileID);
}
