/*
 * Builds DrEventExLocalHmsConnectionDownEvent property paths, dynamicType and address, under a
 * caller-supplied prefix.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExLocalHmsConnectionDownEvent Constants
 */
public final class LOCAL_HMS_CONNECTION_DOWN_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExLocalHmsConnectionDownEvent";
   public static final String TYPE_ = "DrEventExLocalHmsConnectionDownEvent";

   public final String DYNAMIC_TYPE;
   public final String ADDRESS;

   /**
    * For prefix "down", ADDRESS becomes "down.address". An empty prefix leaves ".address".
    */
   public LOCAL_HMS_CONNECTION_DOWN_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.ADDRESS = basePropPath + ".address";
   }

};
