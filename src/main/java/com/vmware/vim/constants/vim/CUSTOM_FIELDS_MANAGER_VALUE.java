/*
 * Builds the dynamicType and key paths for CustomFieldValue under the prefix the caller supplies.
 */
package com.vmware.vim.constants.vim;

public final class CUSTOM_FIELDS_MANAGER_VALUE {
   public static final String NS_TYPE_ = "vim25:CustomFieldValue";

   public static final String TYPE_ = "CustomFieldValue";

   public final String DYNAMIC_TYPE;

   public final String KEY;

   /**
    * COMPUTE_RESOURCE passes "customValue" and "value", which give "customValue.key" and
    * "value.key".
    */
   public CUSTOM_FIELDS_MANAGER_VALUE(String thisPrefix) {
      this.DYNAMIC_TYPE = thisPrefix + ".dynamicType";
      this.KEY = thisPrefix + ".key";
   }
}
