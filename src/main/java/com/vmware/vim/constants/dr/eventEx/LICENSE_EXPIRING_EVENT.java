/*
 * Builds DrEventExLicenseExpiringEvent property paths under a constructor prefix: dynamicType,
 * licenseKey, siteName and daysLeft.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExLicenseExpiringEvent Constants
 */
public final class LICENSE_EXPIRING_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExLicenseExpiringEvent";
   public static final String TYPE_ = "DrEventExLicenseExpiringEvent";

   public final String DYNAMIC_TYPE;
   public final String LICENSE_KEY;
   public final String SITE_NAME;
   public final String DAYS_LEFT;

   /**
    * For prefix "le", DAYS_LEFT becomes "le.daysLeft". Each field is computed once here and never
    * reassigned.
    */
   public LICENSE_EXPIRING_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.LICENSE_KEY = basePropPath + ".licenseKey";
      this.SITE_NAME = basePropPath + ".siteName";
      this.DAYS_LEFT = basePropPath + ".daysLeft";
   }

};
