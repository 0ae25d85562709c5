/*
 * Builds DrEventExLocalHmsEvent property paths, dynamicType and address. The other Local Hms event
 * classes here share this layout.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExLocalHmsEvent Constants
 */
public final class LOCAL_HMS_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExLocalHmsEvent";
   public static final String TYPE_ = "DrEventExLocalHmsEvent";

   public final String DYNAMIC_TYPE;
   public final String ADDRESS;

   /**
    * Prefix "hms" yields ADDRESS "hms.address".
    */
   public LOCAL_HMS_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.ADDRESS = basePropPath + ".address";
   }

};
