/*
 * Builds DrEventExLocalHmsPingFailedEvent property paths, dynamicType and address, under the
 * prefix the constructor receives.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExLocalHmsPingFailedEvent Constants
 */
public final class LOCAL_HMS_PING_FAILED_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExLocalHmsPingFailedEvent";
   public static final String TYPE_ = "DrEventExLocalHmsPingFailedEvent";

   public final String DYNAMIC_TYPE;
   public final String ADDRESS;

   /**
    * For prefix "pf", ADDRESS becomes "pf.address". A null prefix gives "null.address".
    */
   public LOCAL_HMS_PING_FAILED_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.ADDRESS = basePropPath + ".address";
   }

};
