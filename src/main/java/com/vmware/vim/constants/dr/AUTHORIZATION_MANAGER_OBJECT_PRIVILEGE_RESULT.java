/*
 * Builds dotted path strings for a DrObjectPrivilegeResult by adding each field name to the base
 * path passed to the constructor.
 */
package com.vmware.vim.constants.dr;

public final class AUTHORIZATION_MANAGER_OBJECT_PRIVILEGE_RESULT {
   public static final String NS_TYPE_ = "dr0:DrObjectPrivilegeResult";
   public static final String TYPE_ = "DrObjectPrivilegeResult";
   public final String DYNAMIC_TYPE;
   public final String OBJ;
   public final String ERROR;

   /**
    * For example, the base "x.resultsByObject" gives OBJ = "x.resultsByObject.obj" and ERROR =
    * "x.resultsByObject.error".
    */
   public AUTHORIZATION_MANAGER_OBJECT_PRIVILEGE_RESULT(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.OBJ = path + ".obj";
      this.ERROR = path + ".error";
   }
}
