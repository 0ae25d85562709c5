/*
 * Builds DrEventExLicenseExpiredEvent property paths under a constructor prefix. It uses the same
 * three suffixes as LICENSE_EVENT.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExLicenseExpiredEvent Constants
 */
public final class LICENSE_EXPIRED_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExLicenseExpiredEvent";
   public static final String TYPE_ = "DrEventExLicenseExpiredEvent";

   public final String DYNAMIC_TYPE;
   public final String LICENSE_KEY;
   public final String SITE_NAME;

   /**
    * For prefix "x", LICENSE_KEY becomes "x.licenseKey". An empty prefix gives ".licenseKey".
    */
   public LICENSE_EXPIRED_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.LICENSE_KEY = basePropPath + ".licenseKey";
      this.SITE_NAME = basePropPath + ".siteName";
   }

};
