/*
 * Builds the property paths for pbm:PbmCapabilitySubProfileConstraints, whose only property
 * besides the type is the subProfiles array.
 */
package com.vmware.vim.constants.pbm.profile;

public final class SUB_PROFILE_CAPABILITY_CONSTRAINTS {
   public static final String NS_TYPE_ = "pbm:PbmCapabilitySubProfileConstraints";
   public static final String TYPE_ = "PbmCapabilitySubProfileConstraints";
   public final String DYNAMIC_TYPE;
   public final String SUB_PROFILES;
   public final String SUB_PROFILES_LENGTH_;
   public final String SUB_PROFILES_LENGTH_PC;
   public final SUB_PROFILE_CAPABILITY_CONSTRAINTS_SUB_PROFILE SUB_PROFILES_;

   public SUB_PROFILE_CAPABILITY_CONSTRAINTS(String paramPrefix) {
      this.DYNAMIC_TYPE = paramPrefix + ".dynamicType";
      this.SUB_PROFILES = paramPrefix + ".subProfiles";
      // These are the length paths in two spellings: prefix "c" gives "c.subProfiles._length" and
      // "c.subProfiles.length".
      this.SUB_PROFILES_LENGTH_ = paramPrefix + ".subProfiles._length";
      this.SUB_PROFILES_LENGTH_PC = paramPrefix + ".subProfiles.length";
      // Element paths chain through this helper, which gives for example
      // "c.subProfiles.capability" and leads further into CAPABILITY_INSTANCE.
      this.SUB_PROFILES_ = new SUB_PROFILE_CAPABILITY_CONSTRAINTS_SUB_PROFILE(paramPrefix + ".subProfiles");
   }
}
