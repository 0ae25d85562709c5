/*
 * Builds DrEventExLocalHmsConnectionUpEvent property paths, dynamicType and address, under a
 * prefix fixed at construction.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExLocalHmsConnectionUpEvent Constants
 */
public final class LOCAL_HMS_CONNECTION_UP_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExLocalHmsConnectionUpEvent";
   public static final String TYPE_ = "DrEventExLocalHmsConnectionUpEvent";

   public final String DYNAMIC_TYPE;
   public final String ADDRESS;

   /**
    * For prefix "up", ADDRESS is "up.address" and DYNAMIC_TYPE is "up.dynamicType".
    */
   public LOCAL_HMS_CONNECTION_UP_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.ADDRESS = basePropPath + ".address";
   }

};
