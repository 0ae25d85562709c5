/*
 * Maps the two properties of pbm:PbmProfileId to paths under a prefix: "x.profileId" gives
 * "x.profileId.dynamicType" and "x.profileId.uniqueId".
 */
package com.vmware.vim.constants.pbm.profile;

public final class PROFILE_ID {
   public static final String NS_TYPE_ = "pbm:PbmProfileId";
   public static final String TYPE_ = "PbmProfileId";
   public final String DYNAMIC_TYPE;
   public final String UNIQUE_ID;

   public PROFILE_ID(String paramPrefix) {
      this.DYNAMIC_TYPE = paramPrefix + ".dynamicType";
      this.UNIQUE_ID = paramPrefix + ".uniqueId";
   }
}
