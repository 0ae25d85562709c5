/*
 * Builds dotted path strings for the fields of a DrDiagnosticManagerSystemLogBundleInfo below a
 * base path given by the caller.
 */
package com.vmware.vim.constants.dr;

public final class DIAGNOSTIC_MANAGER_SYSTEM_LOG_BUNDLE_INFO {
   public static final String NS_TYPE_ = "dr0:DrDiagnosticManagerSystemLogBundleInfo";
   /**
    * This name ends in two underscores because the instance field TYPE holds the ".type" path, and
    * Java does not allow two fields with the same name in one class.
    */
   public static final String TYPE__ = "DrDiagnosticManagerSystemLogBundleInfo";
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String TYPE;
   public final String TIME_CREATED;
   public final String SIZE;
   public final String MD5;
   public final String URL;

   public DIAGNOSTIC_MANAGER_SYSTEM_LOG_BUNDLE_INFO(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.KEY = path + ".key";
      this.TYPE = path + ".type";
      this.TIME_CREATED = path + ".timeCreated";
      this.SIZE = path + ".size";
      this.MD5 = path + ".md5";
      this.URL = path + ".url";
   }
}
