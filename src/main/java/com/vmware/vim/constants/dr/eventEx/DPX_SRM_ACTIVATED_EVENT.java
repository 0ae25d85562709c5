/*
 * Builds DrEventExDpxSrmActivatedEvent property paths under a constructor prefix. It has the same
 * three suffixes as the other Dpx Srm event classes in this package.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExDpxSrmActivatedEvent Constants
 */
public final class DPX_SRM_ACTIVATED_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExDpxSrmActivatedEvent";
   public static final String TYPE_ = "DrEventExDpxSrmActivatedEvent";

   public final String DYNAMIC_TYPE;
   public final String SITE_NAME;
   public final String REMOTE_SITE_NAME;

   /**
    * For prefix "a", SITE_NAME is "a.siteName" and REMOTE_SITE_NAME is "a.remoteSiteName".
    */
   public DPX_SRM_ACTIVATED_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.SITE_NAME = basePropPath + ".siteName";
      this.REMOTE_SITE_NAME = basePropPath + ".remoteSiteName";
   }

};
