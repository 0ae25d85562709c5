/*
 * Path strings for a feature-state record: a feature path and an enabled path, beside the type
 * names.
 */
package com.vmware.vim.constants.dr;

/**
 * Property path constants for the DrLicenseManagerFeatureState type.
 */
public final class LICENSE_MANAGER_FEATURE_STATE
{
   public static final String NS_TYPE_ = "dr0:DrLicenseManagerFeatureState";
   public static final String TYPE_ = "DrLicenseManagerFeatureState";
   public final String DYNAMIC_TYPE;
   public final String FEATURE;
   public final String ENABLED;

   /**
    * Prefix "f" gives "f.dynamicType", "f.feature" and "f.enabled".
    */
   public LICENSE_MANAGER_FEATURE_STATE(String varName)
   {
      this.DYNAMIC_TYPE          = varName + ".dynamicType";
      this.FEATURE               = varName + ".feature";
      this.ENABLED               = varName + ".enabled";
   }
}
