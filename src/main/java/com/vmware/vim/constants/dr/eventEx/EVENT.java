/*
 * Supplies DrEventExEvent's type names and its one prefixed path, dynamicType. Every event class
 * in this package builds that same path the same way.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExEvent Constants
 */
public final class EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExEvent";
   public static final String TYPE_ = "DrEventExEvent";

   public final String DYNAMIC_TYPE;

   /**
    * Prefix "ev" gives "ev.dynamicType".
    */
   public EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
   }

};
