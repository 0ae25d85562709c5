/*
 * Builds the dynamicType, key and data paths of the StringKeyedObject data object beneath a parent
 * path.
 */
package com.vmware.vim.constants.dr.test.property;

/**
Data object: StringKeyedObject
 */
public final class STRING_KEYED_OBJECT
{
   public final static String
         NS_TYPE_ = "dr0:DrTestPropertyStringKeyedObject",
         TYPE_ = "DrTestPropertyStringKeyedObject";

   public final String
            DYNAMIC_TYPE,
            KEY,
            DATA;

   /**
    * MAIN supplies its myArrayOfStringKeyedObjects path, so KEY becomes that path plus ".key".
    */
   public STRING_KEYED_OBJECT(String parent)
   {
      DYNAMIC_TYPE = parent + ".dynamicType";
      KEY = parent + ".key";
      DATA = parent + ".data";
   }
};
