/*
 * Holds the property paths of pbm:PbmProfile, each formed by appending a fixed suffix to the
 * constructor's prefix, as in "p.name" for prefix "p". Only the profile id gets a nested helper,
 * and the other fields are plain strings.
 */
package com.vmware.vim.constants.pbm.profile;

public final class PROFILE {
   public static final String NS_TYPE_ = "pbm:PbmProfile";
   public static final String TYPE_ = "PbmProfile";
   public final String DYNAMIC_TYPE;
   public final String PROFILE_ID;
   public final PROFILE_ID PROFILE_ID_;
   public final String NAME;
   public final String DESCRIPTION;
   public final String CREATION_TIME;
   public final String CREATED_BY;
   public final String LAST_UPDATED_TIME;
   public final String LAST_UPDATED_BY;

   public PROFILE(String paramPrefix) {
      this.DYNAMIC_TYPE = paramPrefix + ".dynamicType";
      this.PROFILE_ID = paramPrefix + ".profileId";
      // The helper's own fields extend this path further, so prefix "p" yields
      // "p.profileId.uniqueId" through PROFILE_ID_.
      this.PROFILE_ID_ = new PROFILE_ID(paramPrefix + ".profileId");
      this.NAME = paramPrefix + ".name";
      this.DESCRIPTION = paramPrefix + ".description";
      this.CREATION_TIME = paramPrefix + ".creationTime";
      this.CREATED_BY = paramPrefix + ".createdBy";
      this.LAST_UPDATED_TIME = paramPrefix + ".lastUpdatedTime";
      this.LAST_UPDATED_BY = paramPrefix + ".lastUpdatedBy";
   }
}
