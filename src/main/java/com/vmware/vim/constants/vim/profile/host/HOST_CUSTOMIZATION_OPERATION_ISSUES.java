/*
 * Builds dotted property paths for the warnings and errors lists of a host customization issue
 * from the prefix given to the constructor. Each list gets its own path, two length paths and a
 * nested message object whose paths extend the list path.
 */
package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE;

public final class HOST_CUSTOMIZATION_OPERATION_ISSUES {

   public static final String TYPE_ = "ProfileHostHostCustomizationOperationIssues";
   public static final String NS_TYPE_ = "vim25:" + TYPE_;

   /** Runtime type */
   public final String DYNAMIC_TYPE;
   /** List of warnings that has occurred on the backend ESX hosts */
   public final String WARNINGS;
   /**
    * The two length paths differ only by suffix: prefix "x" gives "x.warnings._length" here and
    * "x.warnings.length" on the next field.
    */
   public final String WARNINGS_LENGTH_;
   public final String WARNINGS_LENGTH_PC;
   public final LOCALIZABLE_MESSAGE WARNINGS_;
   /** List of error that has occurred on the backend ESX hosts */
   public final String ERRORS;
   public final String ERRORS_LENGTH_;
   public final String ERRORS_LENGTH_PC;
   public final LOCALIZABLE_MESSAGE ERRORS_;

   public HOST_CUSTOMIZATION_OPERATION_ISSUES(String path) {
      DYNAMIC_TYPE = path + ".dynamicType";
      WARNINGS = path + ".warnings";
      WARNINGS_LENGTH_ = path + ".warnings._length";
      WARNINGS_LENGTH_PC = path + ".warnings.length";
      WARNINGS_ = new LOCALIZABLE_MESSAGE(path + ".warnings");
      // The errors list repeats the warnings pattern under ".errors", so both lists share one
      // prefix.
      ERRORS = path + ".errors";
      ERRORS_LENGTH_ = path + ".errors._length";
      ERRORS_LENGTH_PC = path + ".errors.length";
      ERRORS_ = new LOCALIZABLE_MESSAGE(path + ".errors");
   }

}
