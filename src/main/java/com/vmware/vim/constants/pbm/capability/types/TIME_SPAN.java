/*
 * Derives time-span property paths by appending .dynamicType, .value and .unit to the parent path,
 * and instances hold no other state.
 */
package com.vmware.vim.constants.pbm.capability.types;

public final class TIME_SPAN {
   public static final String NS_TYPE_ = "pbm:PbmCapabilityTimeSpan";

   public static final String TYPE_ = "PbmCapabilityTimeSpan";
   public final String DYNAMIC_TYPE;
   public final String VALUE;
   public final String UNIT;

   public TIME_SPAN(final String parentId) {
      this.DYNAMIC_TYPE = parentId + ".dynamicType";
      this.VALUE = parentId + ".value";
      this.UNIT = parentId + ".unit";
   }
}
