/*
 * Builds dotted path strings for a DrPrivilegeCheckRequest below a base path. Its two array
 * fields, objects and privileges, each get a plain path and two length paths.
 */
package com.vmware.vim.constants.dr;

public final class AUTHORIZATION_MANAGER_PRIVILEGE_CHECK_REQUEST {
   public static final String NS_TYPE_ = "dr0:DrPrivilegeCheckRequest";
   public static final String TYPE_ = "DrPrivilegeCheckRequest";
   public final String DYNAMIC_TYPE;
   public final String OBJECTS;
   public final String OBJECTS_LENGTH_;
   public final String OBJECTS_LENGTH_PC;
   public final String PRIVILEGES;
   public final String PRIVILEGES_LENGTH_;
   public final String PRIVILEGES_LENGTH_PC;

   public AUTHORIZATION_MANAGER_PRIVILEGE_CHECK_REQUEST(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.OBJECTS = path + ".objects";
      // The objects array gets both a "._length" path and a ".length" path. The privileges array
      // below follows the same pattern; for the base "r", these are "r.objects._length" and
      // "r.objects.length".
      this.OBJECTS_LENGTH_ = path + ".objects._length";
      this.OBJECTS_LENGTH_PC = path + ".objects.length";
      this.PRIVILEGES = path + ".privileges";
      this.PRIVILEGES_LENGTH_ = path + ".privileges._length";
      this.PRIVILEGES_LENGTH_PC = path + ".privileges.length";
   }
}
