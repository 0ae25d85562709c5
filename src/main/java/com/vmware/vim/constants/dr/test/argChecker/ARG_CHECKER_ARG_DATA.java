/*
 * Builds dotted property paths for the ArgCheckerArgData data object, each made by appending a
 * field name to a parent path given at construction, so callers can address its fields wherever
 * the object sits.
 */
package com.vmware.vim.constants.dr.test.argChecker;

/**
Data object: ArgCheckerArgData
 */
public final class ARG_CHECKER_ARG_DATA
{
   public final static String
         NS_TYPE_ = "dr0:DrTestArgCheckerArgCheckerArgData",
         TYPE_ = "DrTestArgCheckerArgCheckerArgData";

   public final String
            DYNAMIC_TYPE,
            INT_FIELD,
            MO_FIELD,
            ARRAY_OF_STRINGS_FIELD,
            ARRAY_OF_STRINGS_FIELD_LENGTH_,
            ARRAY_OF_STRINGS_FIELD_LENGTH_PC;

   /**
    * Each field is the parent plus a dot-led suffix. With parent "a", INT_FIELD is "a.intField".
    * The two length paths differ only in "._length" versus ".length".
    */
   public ARG_CHECKER_ARG_DATA(String parent)
   {
      DYNAMIC_TYPE = parent + ".dynamicType";
      INT_FIELD = parent + ".intField";
      MO_FIELD = parent + ".moField";
      ARRAY_OF_STRINGS_FIELD = parent + ".arrayOfStringsField";
      ARRAY_OF_STRINGS_FIELD_LENGTH_ = parent + ".arrayOfStringsField._length";
      ARRAY_OF_STRINGS_FIELD_LENGTH_PC = parent + ".arrayOfStringsField.length";
   }
};
