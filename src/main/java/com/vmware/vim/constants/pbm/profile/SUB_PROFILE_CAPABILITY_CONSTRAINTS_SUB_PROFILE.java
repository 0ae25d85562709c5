/*
 * Builds the property paths for pbm:PbmCapabilitySubProfile: a name, a capability array and
 * forceProvision. SUB_PROFILE_CAPABILITY_CONSTRAINTS builds one of these on its subProfiles path,
 * so the paths nest under that prefix.
 */
package com.vmware.vim.constants.pbm.profile;

import com.vmware.vim.constants.pbm.capability.CAPABILITY_INSTANCE;

public final class SUB_PROFILE_CAPABILITY_CONSTRAINTS_SUB_PROFILE {
   public static final String NS_TYPE_ = "pbm:PbmCapabilitySubProfile";
   public static final String TYPE_ = "PbmCapabilitySubProfile";
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String CAPABILITY;
   public final String CAPABILITY_LENGTH_;
   public final String CAPABILITY_LENGTH_PC;
   public final CAPABILITY_INSTANCE CAPABILITY_;
   public final String FORCE_PROVISION;

   public SUB_PROFILE_CAPABILITY_CONSTRAINTS_SUB_PROFILE(String paramPrefix) {
      this.DYNAMIC_TYPE = paramPrefix + ".dynamicType";
      this.NAME = paramPrefix + ".name";
      this.CAPABILITY = paramPrefix + ".capability";
      // For prefix "s" these are "s.capability._length" and "s.capability.length".
      this.CAPABILITY_LENGTH_ = paramPrefix + ".capability._length";
      this.CAPABILITY_LENGTH_PC = paramPrefix + ".capability.length";
      // Sub-properties of the capability elements continue from "s.capability" through
      // CAPABILITY_INSTANCE.
      this.CAPABILITY_ = new CAPABILITY_INSTANCE(paramPrefix + ".capability");
      this.FORCE_PROVISION = paramPrefix + ".forceProvision";
   }
}
