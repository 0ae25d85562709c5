/*
 * Builds path strings for its type and nests an OPTION_VALUE builder for the option property;
 * POD_CONFIG_SPEC builds one under ".option".
 */
package com.vmware.vim.constants.vim.storageDrs;

import com.vmware.vim.constants.vim.option.OPTION_VALUE;

public final class OPTION_SPEC
{
   public static final String NS_TYPE_ = "vim25:StorageDrsOptionSpec";
   public static final String TYPE_ = "StorageDrsOptionSpec";


   public final String DYNAMIC_TYPE;
   public final String OPERATION;
   public final String REMOVE_KEY;
   public final String OPTION;
   public final OPTION_VALUE OPTION_;

   public OPTION_SPEC(String prefix)
   {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.OPERATION = prefix + ".operation";
      this.REMOVE_KEY = prefix + ".removeKey";
      this.OPTION = prefix + ".option";
      // OPTION_VALUE receives the same prefix + ".option" string that OPTION holds.
      this.OPTION_ = new OPTION_VALUE(prefix + ".option");
   }
}
