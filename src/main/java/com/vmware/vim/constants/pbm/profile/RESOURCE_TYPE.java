/*
 * Builds the paths for pbm:PbmProfileResourceType, and its field shares the class's own name:
 * prefix "r" yields "r.resourceType".
 */
package com.vmware.vim.constants.pbm.profile;

public final class RESOURCE_TYPE {
   public static final String NS_TYPE_ = "pbm:PbmProfileResourceType";
   public static final String TYPE_ = "PbmProfileResourceType";
   public final String DYNAMIC_TYPE;
   public final String RESOURCE_TYPE;

   public RESOURCE_TYPE(String paramPrefix) {
      this.DYNAMIC_TYPE = paramPrefix + ".dynamicType";
      this.RESOURCE_TYPE = paramPrefix + ".resourceType";
   }
}
