/*
 * Gives the paths of a PasswordField's dynamicType and value beneath a caller-given prefix, such
 * as "pw.value" for prefix "pw".
 */
package com.vmware.vim.constants.vim;

public final class PASSWORD_FIELD {
   public static final String NS_TYPE_= "vim25:PasswordField";
   public static final String TYPE_= "PasswordField";
   public final String DYNAMIC_TYPE;
   public final String VALUE;
   public PASSWORD_FIELD(String parent) {
      this.DYNAMIC_TYPE = parent + ".dynamicType";
      this.VALUE = parent + ".value";
   }
}
