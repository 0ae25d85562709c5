/*
 * Holds constants for the HMS-TestMo managed object: its type names, its property names, two
 * length paths for arrayProperty, and an HMS_TEST_MO_INFO instance giving the paths below info.
 */
package com.vmware.vim.constants.dr.test.property;

/**
Managed object: HMS-TestMo
 */
public final class HMS_TEST_MO
{
   public final static String
         NS_TYPE_ = "dr0:DrTestPropertyHmsTestMo",
         TYPE_ = "DrTestPropertyHmsTestMo";


   public final static String ARRAY_PROPERTY = "arrayProperty";
   public final static String ARRAY_PROPERTY_LENGTH_ = "arrayProperty._length";
   public final static String ARRAY_PROPERTY_LENGTH_PC = "arrayProperty.length";
   public final static String OPTIONAL_INT = "optionalInt";
   public final static String INTEGER_PROPERTY = "integerProperty";
   public final static String INFO = "info";
   /**
    * A shared static instance, so INFO_.VALUE2 resolves to "info.value2".
    */
   public final static HMS_TEST_MO_INFO INFO_ = new HMS_TEST_MO_INFO(INFO);
   public final static String STRING_PROPERTY = "stringProperty";
};
