/*
 * Holds constants for the PropertyTestMo managed object: its type names, its property names and,
 * for its data-valued properties, static path builders rooted at each property name. Callers can
 * then reach nested fields without joining strings by hand.
 */
package com.vmware.vim.constants.dr.test.property;

/**
Managed object: PropertyTestMo
 */
public final class PROPERTY_TEST_MO
{
   public final static String
         NS_TYPE_ = "dr0:DrTestPropertyPropertyTestMo",
         TYPE_ = "DrTestPropertyPropertyTestMo";


   public final static String OPTIONAL_MAIN = "optionalMain";
   /**
    * OPTIONAL_MAIN_ and MAIN_ are two MAIN instances that differ only in their root. For example,
    * OPTIONAL_MAIN_.MY_INT is "optionalMain.myInt" and MAIN_.MY_INT is "main.myInt".
    */
   public final static MAIN OPTIONAL_MAIN_ = new MAIN(OPTIONAL_MAIN);
   public final static String VERSION13OPTIONAL_INT = "version13OptionalInt";
   public final static String VERSION13PROPERTY_TEST_DO = "version13PropertyTestDo";
   public final static PROPERTY_TEST_MO_PROPERTY_TEST_DO VERSION13PROPERTY_TEST_DO_ = new PROPERTY_TEST_MO_PROPERTY_TEST_DO(VERSION13PROPERTY_TEST_DO);
   public final static String OPTIONAL_INT = "optionalInt";
   public final static String OPTIONAL_MO = "optionalMo";
   public final static String MAIN = "main";
   /**
    * MAIN names both the String constant and the MAIN class here. Java reads the declared type and
    * the new expression as the class, and the argument as the String field.
    */
   public final static MAIN MAIN_ = new MAIN(MAIN);
   public final static String OPTIONAL_DO = "optionalDo";
   public final static PROPERTY_TEST_MO_PROPERTY_TEST_DO OPTIONAL_DO_ = new PROPERTY_TEST_MO_PROPERTY_TEST_DO(OPTIONAL_DO);
};
