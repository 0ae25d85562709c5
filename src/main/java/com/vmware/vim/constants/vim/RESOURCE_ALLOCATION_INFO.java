/*
 * Builds path strings for a resource allocation, from reservation and limit through to overhead
 * limit, each under the caller's prefix. The shares property appears twice: once as a plain path
 * and once as a nested object that extends the same path one more level.
 */
package com.vmware.vim.constants.vim;

public final class RESOURCE_ALLOCATION_INFO
{
   public final static String       NS_TYPE_ = "vim25:ResourceAllocationInfo";
   public final static String       TYPE_    = "ResourceAllocationInfo";

   public final String                      DYNAMIC_TYPE;
   public final String                      RESERVATION;
   public final String                      EXPANDABLE_RESERVATION;
   public final String                      LIMIT;
   public final String                      SHARES;
   public final SHARES_INFO SHARES_;
   public final String                      OVERHEAD_LIMIT;
   public RESOURCE_ALLOCATION_INFO(final String fieldPathPrefix)
   {
      this.DYNAMIC_TYPE = fieldPathPrefix + ".dynamicType";
      this.RESERVATION = fieldPathPrefix + ".reservation";
      this.EXPANDABLE_RESERVATION = fieldPathPrefix + ".expandableReservation";
      this.LIMIT = fieldPathPrefix + ".limit";
      this.SHARES = fieldPathPrefix + ".shares";
      // The nested shares object is built on the same ".shares" suffix as the SHARES string, so
      // every path it holds starts with the value of SHARES.
      this.SHARES_ = new SHARES_INFO(fieldPathPrefix + ".shares");
      this.OVERHEAD_LIMIT = fieldPathPrefix + ".overheadLimit";
   }
}
