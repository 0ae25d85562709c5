/*
 * Gives the type names of DrEnumWorkaround and builds its single dynamicType path below a base
 * path.
 */
package com.vmware.vim.constants.dr;

public final class ENUM_WORKAROUND {
   public static final String NS_TYPE_ = "dr0:DrEnumWorkaround";
   public static final String TYPE_ = "DrEnumWorkaround";
   public final String DYNAMIC_TYPE;

   public ENUM_WORKAROUND(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
   }
}
