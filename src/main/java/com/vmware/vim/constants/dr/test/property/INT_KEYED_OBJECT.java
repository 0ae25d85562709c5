/*
 * Builds paths for the IntKeyedObject data object's key and data fields by appending them to a
 * parent path.
 */
package com.vmware.vim.constants.dr.test.property;

/**
Data object: IntKeyedObject
 */
public final class INT_KEYED_OBJECT
{
   public final static String
         NS_TYPE_ = "dr0:DrTestPropertyIntKeyedObject",
         TYPE_ = "DrTestPropertyIntKeyedObject";

   public final String
            DYNAMIC_TYPE,
            KEY,
            DATA;

   /**
    * MAIN passes a path such as "x.myArrayOfIntKeyedObjects", which makes KEY
    * "x.myArrayOfIntKeyedObjects.key" with no element index.
    */
   public INT_KEYED_OBJECT(String parent)
   {
      DYNAMIC_TYPE = parent + ".dynamicType";
      KEY = parent + ".key";
      DATA = parent + ".data";
   }
};
