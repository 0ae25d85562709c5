package com.vmware.sps.pbm.util;

import com.vmware.vim.binding.pbm.profile.SubProfileCapabilityConstraints.SubProfile;

/**
 * The sub-profiles of a profile split by whether any of their capabilities is in a namespace of
 * the storage provider of the entity's container.
 */
public class ProfileFilterResult {
   private final SubProfile[] _matched;
   private final SubProfile[] _nonMatched;

   public ProfileFilterResult(SubProfile[] matched, SubProfile[] nonMatched) {
      _matched = matched;
      _nonMatched = nonMatched;
   }

   public SubProfile[] getMatchedSubProfiles() {
      return _matched;
   }

   public SubProfile[] getNonMatchedSubProfiles() {
      return _nonMatched;
   }
}
