/*
 * Builds dotted path strings for a DrPrivilegeCheckResult below a base path. The constructor also
 * nests an AUTHORIZATION_MANAGER_OBJECT_PRIVILEGE_RESULT so that callers can reach the fields of
 * each resultsByObject element.
 */
package com.vmware.vim.constants.dr;

public final class AUTHORIZATION_MANAGER_PRIVILEGE_CHECK_RESULT {
   public static final String NS_TYPE_ = "dr0:DrPrivilegeCheckResult";
   public static final String TYPE_ = "DrPrivilegeCheckResult";
   public final String DYNAMIC_TYPE;
   public final String RESULTS_BY_OBJECT;
   public final String RESULTS_BY_OBJECT_LENGTH_;
   public final String RESULTS_BY_OBJECT_LENGTH_PC;
   public final AUTHORIZATION_MANAGER_OBJECT_PRIVILEGE_RESULT RESULTS_BY_OBJECT_;

   public AUTHORIZATION_MANAGER_PRIVILEGE_CHECK_RESULT(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.RESULTS_BY_OBJECT = path + ".resultsByObject";
      this.RESULTS_BY_OBJECT_LENGTH_ = path + ".resultsByObject._length";
      this.RESULTS_BY_OBJECT_LENGTH_PC = path + ".resultsByObject.length";
      // The nested helper gets the resultsByObject path as its base. For the base "c",
      // RESULTS_BY_OBJECT_.OBJ is "c.resultsByObject.obj" and RESULTS_BY_OBJECT_.ERROR is
      // "c.resultsByObject.error".
      this.RESULTS_BY_OBJECT_ = new AUTHORIZATION_MANAGER_OBJECT_PRIVILEGE_RESULT(path + ".resultsByObject");
   }
}
