/*
 * Builds DrEventExLicenseEvent property paths, dynamicType, licenseKey and siteName, under a
 * prefix fixed when the instance is made.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExLicenseEvent Constants
 */
public final class LICENSE_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExLicenseEvent";
   public static final String TYPE_ = "DrEventExLicenseEvent";

   public final String DYNAMIC_TYPE;
   public final String LICENSE_KEY;
   public final String SITE_NAME;

   /**
    * For prefix "lic", LICENSE_KEY is "lic.licenseKey" and SITE_NAME is "lic.siteName".
    */
   public LICENSE_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.LICENSE_KEY = basePropPath + ".licenseKey";
      this.SITE_NAME = basePropPath + ".siteName";
   }

};
