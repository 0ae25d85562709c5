/*
 * Builds the property paths for pbm:PbmProfileOperationOutcome from the constructor's prefix.
 */
package com.vmware.vim.constants.pbm.profile;

public final class PROFILE_OPERATION_OUTCOME {
   public static final String NS_TYPE_ = "pbm:PbmProfileOperationOutcome";
   public static final String TYPE_ = "PbmProfileOperationOutcome";
   public final String DYNAMIC_TYPE;
   public final String PROFILE_ID;
   public final PROFILE_ID PROFILE_ID_;
   public final String FAULT;

   public PROFILE_OPERATION_OUTCOME(String paramPrefix) {
      this.DYNAMIC_TYPE = paramPrefix + ".dynamicType";
      this.PROFILE_ID = paramPrefix + ".profileId";
      // The helper sits on the same path as PROFILE_ID, so its uniqueId path reads prefix +
      // ".profileId.uniqueId".
      this.PROFILE_ID_ = new PROFILE_ID(paramPrefix + ".profileId");
      this.FAULT = paramPrefix + ".fault";
   }
}
