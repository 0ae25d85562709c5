/*
 * Gives the type names of DrEventExAutomaticProtectionOffEvent as static constants, and per
 * instance the single dynamicType path under the caller's prefix.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExAutomaticProtectionOffEvent Constants
 */
public final class AUTOMATIC_PROTECTION_OFF_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExAutomaticProtectionOffEvent";
   public static final String TYPE_ = "DrEventExAutomaticProtectionOffEvent";

   public final String DYNAMIC_TYPE;

   /**
    * A prefix of "ev" yields "ev.dynamicType". This is the only path this type exposes.
    */
   public AUTOMATIC_PROTECTION_OFF_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
   }

};
