/*
 * Contract for building a capability-based profile create spec, which may fail with
 * ProfileCreationException, and for turning such a spec into a new profile id.
 */
package com.vmware.sps.pbm;

import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfileCreateSpec;
import com.vmware.vim.binding.pbm.profile.ProfileId;

public interface ProfileAuthoring {

   CapabilityBasedProfileCreateSpec createCapCreateSpec() throws ProfileCreationException;

   ProfileId createProfile(CapabilityBasedProfileCreateSpec spec);

}
