/*
 * Builds the property paths for pbm:PbmCapabilitySubProfileWithCandidates, which repeats every
 * path of the sub-profile type and adds a candidateHubs array. Each of the two arrays gets a plain
 * path, two length paths and an element helper, and the constructor builds that helper eagerly.
 */
package com.vmware.vim.constants.pbm.profile;

import com.vmware.vim.constants.pbm.capability.CAPABILITY_INSTANCE;
import com.vmware.vim.constants.pbm.placement.PLACEMENT_HUB;

public final class SUB_PROFILE_CAPABILITY_CONSTRAINTS_SUB_PROFILE_WITH_CANDIDATES {
   public static final String NS_TYPE_ = "pbm:PbmCapabilitySubProfileWithCandidates";
   public static final String TYPE_ = "PbmCapabilitySubProfileWithCandidates";
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String CAPABILITY;
   public final String CAPABILITY_LENGTH_;
   public final String CAPABILITY_LENGTH_PC;
   public final CAPABILITY_INSTANCE CAPABILITY_;
   public final String FORCE_PROVISION;
   public final String CANDIDATE_HUBS;
   public final String CANDIDATE_HUBS_LENGTH_;
   public final String CANDIDATE_HUBS_LENGTH_PC;
   public final PLACEMENT_HUB CANDIDATE_HUBS_;

   public SUB_PROFILE_CAPABILITY_CONSTRAINTS_SUB_PROFILE_WITH_CANDIDATES(String paramPrefix) {
      this.DYNAMIC_TYPE = paramPrefix + ".dynamicType";
      this.NAME = paramPrefix + ".name";
      this.CAPABILITY = paramPrefix + ".capability";
      // These are the length paths for the capability array: prefix "w" gives
      // "w.capability._length" and "w.capability.length".
      this.CAPABILITY_LENGTH_ = paramPrefix + ".capability._length";
      this.CAPABILITY_LENGTH_PC = paramPrefix + ".capability.length";
      this.CAPABILITY_ = new CAPABILITY_INSTANCE(paramPrefix + ".capability");
      this.FORCE_PROVISION = paramPrefix + ".forceProvision";
      this.CANDIDATE_HUBS = paramPrefix + ".candidateHubs";
      // The same pattern holds for candidateHubs: "w.candidateHubs._length" and
      // "w.candidateHubs.length".
      this.CANDIDATE_HUBS_LENGTH_ = paramPrefix + ".candidateHubs._length";
      this.CANDIDATE_HUBS_LENGTH_PC = paramPrefix + ".candidateHubs.length";
      // PLACEMENT_HUB is built on the array path without an index, like the capability helper
      // above.
      this.CANDIDATE_HUBS_ = new PLACEMENT_HUB(paramPrefix + ".candidateHubs");
   }
}
