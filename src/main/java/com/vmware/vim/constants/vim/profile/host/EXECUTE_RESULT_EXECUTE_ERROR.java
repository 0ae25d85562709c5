/*
 * Turns a prefix string into dotted property paths for an execute error by appending each field
 * name to it; PATH_ and MESSAGE_ are built from the same strings as PATH and MESSAGE.
 */
package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.PROFILE_PROPERTY_PATH;
import com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE;

public final class EXECUTE_RESULT_EXECUTE_ERROR {

   public static final String TYPE_ = "ProfileExecuteError";
   public static final String NS_TYPE_ = "vim25:" + TYPE_;

   /** Runtime type */
   public final String DYNAMIC_TYPE;
   /** Path to the profile that got configured */
   public final String PATH;
   public final PROFILE_PROPERTY_PATH PATH_;
   /** Information about the error */
   public final String MESSAGE;
   public final LOCALIZABLE_MESSAGE MESSAGE_;

   public EXECUTE_RESULT_EXECUTE_ERROR(String path) {
      DYNAMIC_TYPE = path + ".dynamicType";
      PATH = path + ".path";
      // With prefix "r.error", PATH is "r.error.path" and every path in PATH_ extends that string.
      PATH_ = new PROFILE_PROPERTY_PATH(path + ".path");
      MESSAGE = path + ".message";
      MESSAGE_ = new LOCALIZABLE_MESSAGE(path + ".message");
   }

}
