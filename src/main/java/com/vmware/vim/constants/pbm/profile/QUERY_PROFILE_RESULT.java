/*
 * Builds the property paths for pbm:PbmQueryProfileResult under the constructor's prefix: an
 * object reference, a profileId array and a fault.
 */
package com.vmware.vim.constants.pbm.profile;

import com.vmware.vim.constants.pbm.SERVER_OBJECT_REF;

public final class QUERY_PROFILE_RESULT {
   public static final String NS_TYPE_ = "pbm:PbmQueryProfileResult";
   public static final String TYPE_ = "PbmQueryProfileResult";
   public final String DYNAMIC_TYPE;
   public final String OBJECT;
   public final SERVER_OBJECT_REF OBJECT_;
   public final String PROFILE_ID;
   public final String PROFILE_ID_LENGTH_;
   public final String PROFILE_ID_LENGTH_PC;
   public final PROFILE_ID PROFILE_ID_;
   public final String FAULT;

   public QUERY_PROFILE_RESULT(String paramPrefix) {
      this.DYNAMIC_TYPE = paramPrefix + ".dynamicType";
      this.OBJECT = paramPrefix + ".object";
      this.OBJECT_ = new SERVER_OBJECT_REF(paramPrefix + ".object");
      this.PROFILE_ID = paramPrefix + ".profileId";
      // For prefix "r" these give "r.profileId._length" and "r.profileId.length".
      this.PROFILE_ID_LENGTH_ = paramPrefix + ".profileId._length";
      this.PROFILE_ID_LENGTH_PC = paramPrefix + ".profileId.length";
      // The element helper is built on the array's own path with no index, so its fields read like
      // "r.profileId.uniqueId".
      this.PROFILE_ID_ = new PROFILE_ID(paramPrefix + ".profileId");
      this.FAULT = paramPrefix + ".fault";
   }
}
