/*
 * Provides DrEventExAutoprotectDisabledPgEvent's type names and, per instance, two paths under the
 * constructor's prefix: dynamicType and groupName.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExAutoprotectDisabledPgEvent Constants
 */
public final class AUTOPROTECT_DISABLED_PG_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExAutoprotectDisabledPgEvent";
   public static final String TYPE_ = "DrEventExAutoprotectDisabledPgEvent";

   public final String DYNAMIC_TYPE;
   public final String GROUP_NAME;

   /**
    * For prefix "x", GROUP_NAME becomes "x.groupName". The dot is added here, so the prefix should
    * not end in one.
    */
   public AUTOPROTECT_DISABLED_PG_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.GROUP_NAME = basePropPath + ".groupName";
   }

};
