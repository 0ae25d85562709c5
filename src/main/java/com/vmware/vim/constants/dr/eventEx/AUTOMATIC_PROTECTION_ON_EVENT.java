/*
 * Gives the type names of DrEventExAutomaticProtectionOnEvent as static constants, and per
 * instance its one dynamicType path under a caller-supplied prefix.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExAutomaticProtectionOnEvent Constants
 */
public final class AUTOMATIC_PROTECTION_ON_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExAutomaticProtectionOnEvent";
   public static final String TYPE_ = "DrEventExAutomaticProtectionOnEvent";

   public final String DYNAMIC_TYPE;

   /**
    * A prefix of "on" yields "on.dynamicType". The prefix is joined as given, with no check.
    */
   public AUTOMATIC_PROTECTION_ON_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
   }

};
