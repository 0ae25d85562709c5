/*
 * Builds DrEventExEvalLicenseExpiredEvent property paths, dynamicType, licenseKey and siteName,
 * under a prefix fixed at construction.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExEvalLicenseExpiredEvent Constants
 */
public final class EVAL_LICENSE_EXPIRED_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExEvalLicenseExpiredEvent";
   public static final String TYPE_ = "DrEventExEvalLicenseExpiredEvent";

   public final String DYNAMIC_TYPE;
   public final String LICENSE_KEY;
   public final String SITE_NAME;

   /**
    * For prefix "l", LICENSE_KEY becomes "l.licenseKey" and SITE_NAME becomes "l.siteName".
    */
   public EVAL_LICENSE_EXPIRED_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.LICENSE_KEY = basePropPath + ".licenseKey";
      this.SITE_NAME = basePropPath + ".siteName";
   }

};
