/*
 * Builds DrEventExEvalLicenseExpiringEvent property paths under a constructor prefix. Besides
 * licenseKey and siteName it adds daysLeft, as LICENSE_EXPIRING_EVENT does.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExEvalLicenseExpiringEvent Constants
 */
public final class EVAL_LICENSE_EXPIRING_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExEvalLicenseExpiringEvent";
   public static final String TYPE_ = "DrEventExEvalLicenseExpiringEvent";

   public final String DYNAMIC_TYPE;
   public final String LICENSE_KEY;
   public final String SITE_NAME;
   public final String DAYS_LEFT;

   /**
    * For prefix "e", DAYS_LEFT becomes "e.daysLeft". The prefix is joined unchecked, so null gives
    * "null.daysLeft".
    */
   public EVAL_LICENSE_EXPIRING_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.LICENSE_KEY = basePropPath + ".licenseKey";
      this.SITE_NAME = basePropPath + ".siteName";
      this.DAYS_LEFT = basePropPath + ".daysLeft";
   }

};
