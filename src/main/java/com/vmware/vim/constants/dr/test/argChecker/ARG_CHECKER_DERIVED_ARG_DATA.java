/*
 * Builds dotted property paths for ArgCheckerDerivedArgData. It gives the same six paths as
 * ARG_CHECKER_ARG_DATA plus its own fields, and it nests an ARG_CHECKER_ARG_DATA so that paths
 * inside recursiveField can be reached.
 */
package com.vmware.vim.constants.dr.test.argChecker;

/**
Data object: ArgCheckerDerivedArgData
 */
public final class ARG_CHECKER_DERIVED_ARG_DATA
{
   public final static String
         NS_TYPE_ = "dr0:DrTestArgCheckerArgCheckerDerivedArgData",
         TYPE_ = "DrTestArgCheckerArgCheckerDerivedArgData";

   public final String
            DYNAMIC_TYPE,
            INT_FIELD,
            MO_FIELD,
            ARRAY_OF_STRINGS_FIELD,
            ARRAY_OF_STRINGS_FIELD_LENGTH_,
            ARRAY_OF_STRINGS_FIELD_LENGTH_PC;
   public final String RECURSIVE_FIELD;
   public final ARG_CHECKER_ARG_DATA RECURSIVE_FIELD_;
   public final String DERIVED_MO_FIELD;

   public ARG_CHECKER_DERIVED_ARG_DATA(String parent)
   {
      DYNAMIC_TYPE = parent + ".dynamicType";
      INT_FIELD = parent + ".intField";
      MO_FIELD = parent + ".moField";
      ARRAY_OF_STRINGS_FIELD = parent + ".arrayOfStringsField";
      ARRAY_OF_STRINGS_FIELD_LENGTH_ = parent + ".arrayOfStringsField._length";
      ARRAY_OF_STRINGS_FIELD_LENGTH_PC = parent + ".arrayOfStringsField.length";

      RECURSIVE_FIELD = parent + ".recursiveField";
      // The nested paths extend the recursiveField path, so with parent "d"
      // RECURSIVE_FIELD_.INT_FIELD is "d.recursiveField.intField". The nested object exposes no
      // recursiveField of its own, so going deeper means constructing another instance from its
      // path.
      RECURSIVE_FIELD_ = new ARG_CHECKER_ARG_DATA(parent + ".recursiveField");
      DERIVED_MO_FIELD = parent + ".derivedMoField";
   }
};
