/*
 * Path strings for a key-value pair record, with its bare and "dr0:"-qualified type name.
 */
package com.vmware.vim.constants.dr;

/**
 * Property path constants for the DrKeyValuePair type.
 */
public final class KEY_VALUE_PAIR
{
   public static final String NS_TYPE_ = "dr0:DrKeyValuePair";
   public static final String TYPE_ = "DrKeyValuePair";
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String VALUE;

   /**
    * Prefix "kv" gives "kv.dynamicType", "kv.key" and "kv.value"; nothing is validated.
    */
   public KEY_VALUE_PAIR(String varName)
   {
      this.DYNAMIC_TYPE          = varName + ".dynamicType";
      this.KEY                   = varName + ".key";
      this.VALUE                 = varName + ".value";
   }
}
