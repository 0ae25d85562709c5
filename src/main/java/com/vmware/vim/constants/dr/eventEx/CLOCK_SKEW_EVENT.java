/*
 * Builds DrEventExClockSkewEvent property paths under a caller prefix: dynamicType, clockSkew and
 * serverAddress. The static names carry the plain and "dr0:"-prefixed type.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExClockSkewEvent Constants
 */
public final class CLOCK_SKEW_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExClockSkewEvent";
   public static final String TYPE_ = "DrEventExClockSkewEvent";

   public final String DYNAMIC_TYPE;
   public final String CLOCK_SKEW;
   public final String SERVER_ADDRESS;

   /**
    * For prefix "c", CLOCK_SKEW becomes "c.clockSkew" and SERVER_ADDRESS becomes
    * "c.serverAddress".
    */
   public CLOCK_SKEW_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.CLOCK_SKEW = basePropPath + ".clockSkew";
      this.SERVER_ADDRESS = basePropPath + ".serverAddress";
   }

};
