/*
 * Path strings for a configuration record holding a public-key path and a site configuration list,
 * whose element fields are reached through a nested helper on the list path.
 */
package com.vmware.vim.constants.dr;

/**
 * Property path constants for the DrLicenseManagerDpxConfiguration type.
 */
public final class LICENSE_MANAGER_DPX_CONFIGURATION
{
   public static final String NS_TYPE_ = "dr0:DrLicenseManagerDpxConfiguration";
   public static final String TYPE_ = "DrLicenseManagerDpxConfiguration";
   public final String DYNAMIC_TYPE;
   public final String PUB_KEY;
   public final String SITE_DPX_CONFIG;
   public final String SITE_DPX_CONFIG_LENGTH_;
   public final String SITE_DPX_CONFIG_LENGTH_PC;
   public final LICENSE_MANAGER_SITE_DPX_CONFIGURATION SITE_DPX_CONFIG_;

   /**
    * LICENSE_MANAGER passes "dpxInfo", so PUB_KEY is "dpxInfo.pubKey" and SITE_DPX_CONFIG_LENGTH_
    * is "dpxInfo.siteDpxConfig._length".
    */
   public LICENSE_MANAGER_DPX_CONFIGURATION(String varName)
   {
      this.DYNAMIC_TYPE          = varName + ".dynamicType";
      this.PUB_KEY               = varName + ".pubKey";
      this.SITE_DPX_CONFIG       = varName + ".siteDpxConfig";
      this.SITE_DPX_CONFIG_LENGTH_ = varName + ".siteDpxConfig._length";
      this.SITE_DPX_CONFIG_LENGTH_PC = varName + ".siteDpxConfig.length";
      this.SITE_DPX_CONFIG_      = new LICENSE_MANAGER_SITE_DPX_CONFIGURATION(varName + ".siteDpxConfig");
   }
}
