/*
 * Provides DrEventExAutoprotectEnabledRpEvent's type names and, per instance, its dynamicType and
 * providerName paths joined onto the constructor's prefix.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExAutoprotectEnabledRpEvent Constants
 */
public final class AUTOPROTECT_ENABLED_RP_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExAutoprotectEnabledRpEvent";
   public static final String TYPE_ = "DrEventExAutoprotectEnabledRpEvent";

   public final String DYNAMIC_TYPE;
   public final String PROVIDER_NAME;

   /**
    * For prefix "r", PROVIDER_NAME is "r.providerName". The fields are final, so a different
    * prefix needs a new instance.
    */
   public AUTOPROTECT_ENABLED_RP_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.PROVIDER_NAME = basePropPath + ".providerName";
   }

};
