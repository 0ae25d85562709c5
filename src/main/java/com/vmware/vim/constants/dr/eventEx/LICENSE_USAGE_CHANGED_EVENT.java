/*
 * Builds DrEventExLicenseUsageChangedEvent property paths under a constructor prefix. Beyond
 * licenseKey and siteName, it adds the used and total paths, which are the only ones of their kind
 * in this package.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExLicenseUsageChangedEvent Constants
 */
public final class LICENSE_USAGE_CHANGED_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExLicenseUsageChangedEvent";
   public static final String TYPE_ = "DrEventExLicenseUsageChangedEvent";

   public final String DYNAMIC_TYPE;
   public final String LICENSE_KEY;
   public final String SITE_NAME;
   public final String USED;
   public final String TOTAL;

   /**
    * For prefix "u", USED becomes "u.used" and TOTAL becomes "u.total". The prefix is concatenated
    * as given, so null yields "null.used".
    */
   public LICENSE_USAGE_CHANGED_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.LICENSE_KEY = basePropPath + ".licenseKey";
      this.SITE_NAME = basePropPath + ".siteName";
      this.USED = basePropPath + ".used";
      this.TOTAL = basePropPath + ".total";
   }

};
