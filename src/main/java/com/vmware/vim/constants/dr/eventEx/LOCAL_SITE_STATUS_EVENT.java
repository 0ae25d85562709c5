/*
 * Supplies DrEventExLocalSiteStatusEvent's type names and, per instance, only its dynamicType path
 * under a caller prefix.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExLocalSiteStatusEvent Constants
 */
public final class LOCAL_SITE_STATUS_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExLocalSiteStatusEvent";
   public static final String TYPE_ = "DrEventExLocalSiteStatusEvent";

   public final String DYNAMIC_TYPE;

   /**
    * Prefix "s" yields "s.dynamicType".
    */
   public LOCAL_SITE_STATUS_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
   }

};
