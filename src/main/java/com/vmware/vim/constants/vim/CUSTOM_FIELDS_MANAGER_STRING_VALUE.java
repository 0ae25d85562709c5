/*
 * Builds dotted paths for the CustomFieldStringValue properties, including a value path beside the
 * key path, by appending each name to the constructor's prefix.
 */
package com.vmware.vim.constants.vim;

public final class CUSTOM_FIELDS_MANAGER_STRING_VALUE {
   public static final String NS_TYPE_ = "vim25:CustomFieldStringValue";

   public static final String TYPE_ = "CustomFieldStringValue";

   public final String DYNAMIC_TYPE;

   public final String KEY;

   public final String VALUE;

   /**
    * With prefix "v", KEY is "v.key" and VALUE is "v.value".
    */
   public CUSTOM_FIELDS_MANAGER_STRING_VALUE(String thisPrefix) {
      this.DYNAMIC_TYPE = thisPrefix + ".dynamicType";
      this.KEY = thisPrefix + ".key";
      this.VALUE = thisPrefix + ".value";
   }
}
