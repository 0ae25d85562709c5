/*
 * Builds paths for the optional and non-optional int and managed-object fields of the
 * PropertyTestMo-PropertyTestDo data object under a parent path.
 */
package com.vmware.vim.constants.dr.test.property;

/**
Data object: PropertyTestMo-PropertyTestDo
 */
public final class PROPERTY_TEST_MO_PROPERTY_TEST_DO
{
   public final static String
         NS_TYPE_ = "dr0:DrTestPropertyPropertyTestMoPropertyTestDo",
         TYPE_ = "DrTestPropertyPropertyTestMoPropertyTestDo";

   public final String
            DYNAMIC_TYPE,
            OPTIONAL_INT,
            OPTIONAL_MO,
            NON_OPTIONAL_INT,
            NON_OPTIONAL_MO;

   /**
    * PROPERTY_TEST_MO roots one instance at "optionalDo", which gives NON_OPTIONAL_MO
    * "optionalDo.nonOptionalMo", and another at "version13PropertyTestDo".
    */
   public PROPERTY_TEST_MO_PROPERTY_TEST_DO(String parent)
   {
      DYNAMIC_TYPE = parent + ".dynamicType";
      OPTIONAL_INT = parent + ".optionalInt";
      OPTIONAL_MO = parent + ".optionalMo";
      NON_OPTIONAL_INT = parent + ".nonOptionalInt";
      NON_OPTIONAL_MO = parent + ".nonOptionalMo";
   }
};
