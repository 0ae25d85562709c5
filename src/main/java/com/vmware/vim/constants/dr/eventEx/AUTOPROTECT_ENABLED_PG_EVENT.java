/*
 * Provides DrEventExAutoprotectEnabledPgEvent's type names and, per instance, its dynamicType and
 * groupName paths under the constructor's prefix.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExAutoprotectEnabledPgEvent Constants
 */
public final class AUTOPROTECT_ENABLED_PG_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExAutoprotectEnabledPgEvent";
   public static final String TYPE_ = "DrEventExAutoprotectEnabledPgEvent";

   public final String DYNAMIC_TYPE;
   public final String GROUP_NAME;

   /**
    * For prefix "p", GROUP_NAME is "p.groupName" and DYNAMIC_TYPE is "p.dynamicType".
    */
   public AUTOPROTECT_ENABLED_PG_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.GROUP_NAME = basePropPath + ".groupName";
   }

};
