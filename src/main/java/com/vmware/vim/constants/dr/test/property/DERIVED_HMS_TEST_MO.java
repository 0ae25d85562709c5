/*
 * Holds constants for the Derived-HMS-TestMo managed object: the same property names as
 * HMS_TEST_MO plus derivedIntegerProperty, and a static HMS_TEST_MO_INFO rooted at "info" for that
 * property's sub-paths.
 */
package com.vmware.vim.constants.dr.test.property;

/**
Managed object: Derived-HMS-TestMo
 */
public final class DERIVED_HMS_TEST_MO
{
   public final static String
         NS_TYPE_ = "dr0:DrTestPropertyDerivedHmsTestMo",
         TYPE_ = "DrTestPropertyDerivedHmsTestMo";


   public final static String ARRAY_PROPERTY = "arrayProperty";
   public final static String ARRAY_PROPERTY_LENGTH_ = "arrayProperty._length";
   public final static String ARRAY_PROPERTY_LENGTH_PC = "arrayProperty.length";
   public final static String OPTIONAL_INT = "optionalInt";
   public final static String INTEGER_PROPERTY = "integerProperty";
   public final static String DERIVED_INTEGER_PROPERTY = "derivedIntegerProperty";
   public final static String INFO = "info";
   /**
    * Built once when the class loads, from the INFO name, so INFO_.VALUE1 is "info.value1" and
    * INFO_.DYNAMIC_TYPE is "info.dynamicType".
    */
   public final static HMS_TEST_MO_INFO INFO_ = new HMS_TEST_MO_INFO(INFO);
   public final static String STRING_PROPERTY = "stringProperty";
};
