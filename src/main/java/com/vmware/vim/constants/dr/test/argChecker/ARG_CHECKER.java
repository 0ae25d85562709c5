/*
 * Holds the string constants for the ArgChecker managed object: its type name, bare and with the
 * dr0: prefix, and the names of its four properties.
 */
package com.vmware.vim.constants.dr.test.argChecker;

/**
Managed object: ArgChecker
 */
public final class ARG_CHECKER
{
   public final static String
         NS_TYPE_ = "dr0:DrTestArgCheckerArgChecker",
         TYPE_ = "DrTestArgCheckerArgChecker";


   public final static String MY_STRING = "myString";
   public final static String MY_OPTIONAL_INT = "myOptionalInt";
   public final static String MY_OPTIONAL_MO = "myOptionalMo";
   public final static String MY_MO = "myMo";
};
