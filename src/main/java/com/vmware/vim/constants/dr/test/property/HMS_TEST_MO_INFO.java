/*
 * Builds the paths of the HMS-TestMo-Info data object's fields under a given parent path.
 */
package com.vmware.vim.constants.dr.test.property;

/**
Data object: HMS-TestMo-Info
 */
public final class HMS_TEST_MO_INFO
{
   public final static String
         NS_TYPE_ = "dr0:DrTestPropertyHmsTestMoInfo",
         TYPE_ = "DrTestPropertyHmsTestMoInfo";

   public final String
            DYNAMIC_TYPE,
            VALUE1,
            VALUE2;

   /**
    * With parent "info", VALUE1 is "info.value1" and VALUE2 is "info.value2".
    */
   public HMS_TEST_MO_INFO(String parent)
   {
      DYNAMIC_TYPE = parent + ".dynamicType";
      VALUE1 = parent + ".value1";
      VALUE2 = parent + ".value2";
   }
};
