/*
 * Derives discrete-set property paths by appending field names to the parent path.
 */
package com.vmware.vim.constants.pbm.capability.types;

public final class DISCRETE_SET {
   public static final String NS_TYPE_ = "pbm:PbmCapabilityDiscreteSet";

   public static final String TYPE_ = "PbmCapabilityDiscreteSet";
   public final String DYNAMIC_TYPE;
   public final String VALUES;
   public final String VALUES_LENGTH_;
   public final String VALUES_LENGTH_PC;

   public DISCRETE_SET(final String parentId) {
      this.DYNAMIC_TYPE = parentId + ".dynamicType";
      this.VALUES = parentId + ".values";
      // For parent p this gives p.values._length, while the next line gives p.values.length.
      this.VALUES_LENGTH_ = parentId + ".values._length";
      this.VALUES_LENGTH_PC = parentId + ".values.length";
   }
}
