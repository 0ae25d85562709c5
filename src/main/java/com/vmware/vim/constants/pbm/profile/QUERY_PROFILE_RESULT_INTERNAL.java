/*
 * Builds the property paths for pbm:PbmProfileQueryProfileResultInternal, with the same object,
 * profileId and fault paths as QUERY_PROFILE_RESULT plus two extra plain fields. The constructor
 * eagerly builds one SERVER_OBJECT_REF helper and one PROFILE_ID helper, each on its property's
 * path.
 */
package com.vmware.vim.constants.pbm.profile;

import com.vmware.vim.constants.pbm.SERVER_OBJECT_REF;

public final class QUERY_PROFILE_RESULT_INTERNAL {
   public static final String NS_TYPE_ = "pbm:PbmProfileQueryProfileResultInternal";
   public static final String TYPE_ = "PbmProfileQueryProfileResultInternal";
   public final String DYNAMIC_TYPE;
   public final String OBJECT;
   public final SERVER_OBJECT_REF OBJECT_;
   public final String PROFILE_ID;
   public final String PROFILE_ID_LENGTH_;
   public final String PROFILE_ID_LENGTH_PC;
   public final PROFILE_ID PROFILE_ID_;
   public final String FAULT;
   public final String DEFAULT_POLICY;
   public final String AUTO_RG;

   public QUERY_PROFILE_RESULT_INTERNAL(String paramPrefix) {
      this.DYNAMIC_TYPE = paramPrefix + ".dynamicType";
      this.OBJECT = paramPrefix + ".object";
      this.OBJECT_ = new SERVER_OBJECT_REF(paramPrefix + ".object");
      this.PROFILE_ID = paramPrefix + ".profileId";
      // These are two length-path spellings for the profileId array: prefix "q" gives
      // "q.profileId._length" and "q.profileId.length".
      this.PROFILE_ID_LENGTH_ = paramPrefix + ".profileId._length";
      this.PROFILE_ID_LENGTH_PC = paramPrefix + ".profileId.length";
      this.PROFILE_ID_ = new PROFILE_ID(paramPrefix + ".profileId");
      this.FAULT = paramPrefix + ".fault";
      // These two are plain string paths with no nested helper.
      this.DEFAULT_POLICY = paramPrefix + ".defaultPolicy";
      this.AUTO_RG = paramPrefix + ".autoRg";
   }
}
