/*
 * Builds DrEventExDpxSrmProtDeactivatedEvent property paths under a constructor prefix. It uses
 * the same siteName and remoteSiteName suffixes as the other Dpx Srm event classes here.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExDpxSrmProtDeactivatedEvent Constants
 */
public final class DPX_SRM_PROT_DEACTIVATED_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExDpxSrmProtDeactivatedEvent";
   public static final String TYPE_ = "DrEventExDpxSrmProtDeactivatedEvent";

   public final String DYNAMIC_TYPE;
   public final String SITE_NAME;
   public final String REMOTE_SITE_NAME;

   /**
    * For prefix "pd", DYNAMIC_TYPE is "pd.dynamicType" and REMOTE_SITE_NAME is
    * "pd.remoteSiteName".
    */
   public DPX_SRM_PROT_DEACTIVATED_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.SITE_NAME = basePropPath + ".siteName";
      this.REMOTE_SITE_NAME = basePropPath + ".remoteSiteName";
   }

};
