/*
 * Builds the dynamicType, key and data paths of the MoKeyedObject data object under a parent path.
 */
package com.vmware.vim.constants.dr.test.property;

/**
Data object: MoKeyedObject
 */
public final class MO_KEYED_OBJECT
{
   public final static String
         NS_TYPE_ = "dr0:DrTestPropertyMoKeyedObject",
         TYPE_ = "DrTestPropertyMoKeyedObject";

   public final String
            DYNAMIC_TYPE,
            KEY,
            DATA;

   /**
    * Under a MAIN rooted at "main", DATA becomes "main.myArrayOfMoKeyedObjects.data".
    */
   public MO_KEYED_OBJECT(String parent)
   {
      DYNAMIC_TYPE = parent + ".dynamicType";
      KEY = parent + ".key";
      DATA = parent + ".data";
   }
};
