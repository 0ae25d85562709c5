/*
 * Derives range property paths by suffixing the constructor's parent path, so for parent p, MIN is
 * p.min and MAX is p.max. The type names are fixed constants.
 */
package com.vmware.vim.constants.pbm.capability.types;

public final class RANGE {
   public static final String NS_TYPE_ = "pbm:PbmCapabilityRange";

   public static final String TYPE_ = "PbmCapabilityRange";
   public final String DYNAMIC_TYPE;
   public final String MIN;
   public final String MAX;

   public RANGE(final String parentId) {
      this.DYNAMIC_TYPE = parentId + ".dynamicType";
      this.MIN = parentId + ".min";
      this.MAX = parentId + ".max";
   }
}
