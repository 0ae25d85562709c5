/*
 * Builds the paths for pbm:PbmProfileType, in the same shape as the profile id helper: prefix "t"
 * yields "t.dynamicType" and "t.uniqueId".
 */
package com.vmware.vim.constants.pbm.profile;

public final class PROFILE_TYPE {
   public static final String NS_TYPE_ = "pbm:PbmProfileType";
   public static final String TYPE_ = "PbmProfileType";
   public final String DYNAMIC_TYPE;
   public final String UNIQUE_ID;

   public PROFILE_TYPE(String paramPrefix) {
      this.DYNAMIC_TYPE = paramPrefix + ".dynamicType";
      this.UNIQUE_ID = paramPrefix + ".uniqueId";
   }
}
