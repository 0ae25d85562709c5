/*
 * Builds dotted property-path strings for a capability description value. The constructor appends
 * each field name to the given parent path, and DESCRIPTION_ nests a further path builder under
 * the same description prefix.
 */
package com.vmware.vim.constants.pbm.capability.types;

import com.vmware.vim.constants.pbm.EXTENDED_ELEMENT_DESCRIPTION;

public final class DESCRIPTIVE_VALUE {
   public static final String NS_TYPE_ = "pbm:PbmCapabilityDescription";

   public static final String TYPE_ = "PbmCapabilityDescription";
   public final String DYNAMIC_TYPE;
   public final String DESCRIPTION;
   public final EXTENDED_ELEMENT_DESCRIPTION DESCRIPTION_;
   public final String VALUE;

   public DESCRIPTIVE_VALUE(final String parentId) {
      this.DYNAMIC_TYPE = parentId + ".dynamicType";
      this.DESCRIPTION = parentId + ".description";
      this.DESCRIPTION_ = new EXTENDED_ELEMENT_DESCRIPTION(parentId + ".description");
      this.VALUE = parentId + ".value";
   }
}
