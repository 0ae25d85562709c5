/*
 * Builds DrEventExDpxSrmDeactivatedEvent property paths, dynamicType, siteName and remoteSiteName,
 * under a prefix given to the constructor.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExDpxSrmDeactivatedEvent Constants
 */
public final class DPX_SRM_DEACTIVATED_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExDpxSrmDeactivatedEvent";
   public static final String TYPE_ = "DrEventExDpxSrmDeactivatedEvent";

   public final String DYNAMIC_TYPE;
   public final String SITE_NAME;
   public final String REMOTE_SITE_NAME;

   /**
    * For prefix "d", REMOTE_SITE_NAME becomes "d.remoteSiteName". Because each field is final, the
    * prefix is fixed once the object is built.
    */
   public DPX_SRM_DEACTIVATED_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.SITE_NAME = basePropPath + ".siteName";
      this.REMOTE_SITE_NAME = basePropPath + ".remoteSiteName";
   }

};
