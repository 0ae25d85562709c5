/*
 * Provides DrEventExAutoprotectDisabledRpEvent's type names and, per instance, its dynamicType and
 * providerName paths joined onto the constructor's prefix.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExAutoprotectDisabledRpEvent Constants
 */
public final class AUTOPROTECT_DISABLED_RP_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExAutoprotectDisabledRpEvent";
   public static final String TYPE_ = "DrEventExAutoprotectDisabledRpEvent";

   public final String DYNAMIC_TYPE;
   public final String PROVIDER_NAME;

   /**
    * For prefix "d", PROVIDER_NAME becomes "d.providerName". A trailing dot in the prefix would
    * produce a double dot.
    */
   public AUTOPROTECT_DISABLED_RP_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.PROVIDER_NAME = basePropPath + ".providerName";
   }

};
