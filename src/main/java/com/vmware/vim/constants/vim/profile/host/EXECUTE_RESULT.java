package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.host.CONFIG_SPEC;
import com.vmware.vim.constants.vim.profile.DEFERRED_POLICY_OPTION_PARAMETER;

/**
 * This object contains the overall status and a list of individual results of
configurations that have taken place. If error status is detected, this object
shall include detailed error information.
 */
public final class EXECUTE_RESULT {

   /**
    * The wire name "ProfileExecuteResult" differs from the class name. Match on TYPE_, not on the
    * class name.
    */
   public static final String TYPE_ = "ProfileExecuteResult";
   public static final String NS_TYPE_ = "vim25:" + TYPE_;

   /** Runtime type */
   public final String DYNAMIC_TYPE;
   /** Status of the profile configure task */
   public final String STATUS;
   /** Configuration that the host shall apply. */
   public final String CONFIG_SPEC;
   public final CONFIG_SPEC CONFIG_SPEC_;
   /** The list of ProfilePropertyPath for profiles that have inapplicable value */
   public final String INAPPLICABLE_PATH;
   /**
    * The inapplicable-path array gets only its own path and two length paths, with no nested
    * helper.
    */
   public final String INAPPLICABLE_PATH_LENGTH_;
   public final String INAPPLICABLE_PATH_LENGTH_PC;
   /** The list of additional information that is required to be supplied */
   public final String REQUIRE_INPUT;
   public final String REQUIRE_INPUT_LENGTH_;
   public final String REQUIRE_INPUT_LENGTH_PC;
   public final DEFERRED_POLICY_OPTION_PARAMETER REQUIRE_INPUT_;
   /** The list of errors that have occurred on the backend ESX as a result of
performing the generated configure ESX tasks */
   public final String ERROR;
   public final String ERROR_LENGTH_;
   public final String ERROR_LENGTH_PC;
   public final EXECUTE_RESULT_EXECUTE_ERROR ERROR_;

   /**
    * All paths are prefix plus member. For example, "r" gives "r.status" and "r.error._length".
    * Nested helpers are built here, once per instance.
    */
   public EXECUTE_RESULT(String path) {
      DYNAMIC_TYPE = path + ".dynamicType";
      STATUS = path + ".status";
      CONFIG_SPEC = path + ".configSpec";
      CONFIG_SPEC_ = new CONFIG_SPEC(path + ".configSpec");
      INAPPLICABLE_PATH = path + ".inapplicablePath";
      INAPPLICABLE_PATH_LENGTH_ = path + ".inapplicablePath._length";
      INAPPLICABLE_PATH_LENGTH_PC = path + ".inapplicablePath.length";
      REQUIRE_INPUT = path + ".requireInput";
      REQUIRE_INPUT_LENGTH_ = path + ".requireInput._length";
      REQUIRE_INPUT_LENGTH_PC = path + ".requireInput.length";
      REQUIRE_INPUT_ = new DEFERRED_POLICY_OPTION_PARAMETER(path + ".requireInput");
      ERROR = path + ".error";
      ERROR_LENGTH_ = path + ".error._length";
      ERROR_LENGTH_PC = path + ".error.length";
      // The error helper takes the unindexed array path, so "r.error.message" covers every error
      // element.
      ERROR_ = new EXECUTE_RESULT_EXECUTE_ERROR(path + ".error");
   }

}
