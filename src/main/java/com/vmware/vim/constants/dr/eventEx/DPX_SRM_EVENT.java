/*
 * Builds DrEventExDpxSrmEvent property paths under a constructor prefix: dynamicType, siteName and
 * remoteSiteName. The static names give the plain and namespaced type.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExDpxSrmEvent Constants
 */
public final class DPX_SRM_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExDpxSrmEvent";
   public static final String TYPE_ = "DrEventExDpxSrmEvent";

   public final String DYNAMIC_TYPE;
   public final String SITE_NAME;
   public final String REMOTE_SITE_NAME;

   /**
    * For prefix "s", SITE_NAME becomes "s.siteName". An empty prefix leaves a leading dot.
    */
   public DPX_SRM_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.SITE_NAME = basePropPath + ".siteName";
      this.REMOTE_SITE_NAME = basePropPath + ".remoteSiteName";
   }

};
