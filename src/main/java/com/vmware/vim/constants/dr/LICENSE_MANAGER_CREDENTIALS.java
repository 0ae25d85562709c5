/*
 * Path constants for a credentials record, which carries only its type names and a dynamic-type
 * path built from a prefix.
 */
package com.vmware.vim.constants.dr;

/**
 * Property path constants for the DrLicenseManagerCredentials type.
 */
public final class LICENSE_MANAGER_CREDENTIALS
{
   public static final String NS_TYPE_ = "dr0:DrLicenseManagerCredentials";
   public static final String TYPE_ = "DrLicenseManagerCredentials";
   public final String DYNAMIC_TYPE;

   /**
    * Prefix "c" yields "c.dynamicType".
    */
   public LICENSE_MANAGER_CREDENTIALS(String varName)
   {
      this.DYNAMIC_TYPE          = varName + ".dynamicType";
   }
}
