/*
 * Builds property paths for a VrpResourceAllocationInfo value under a caller-given base path. Both
 * spec classes create it with their cpuAllocation or memoryAllocation path as that base.
 */
package com.vmware.vim.constants.vim;

public final class VRPRESOURCE_MANAGER_VRP_RESOURCE_ALLOCATION_INFO {

   public static final String NS_TYPE_ = "vim25:VrpResourceAllocationInfo";

   public static final String TYPE_ = "VrpResourceAllocationInfo";

   public final String DYNAMIC_TYPE;

   public final String RESERVATION;

   public final String EXPANDABLE_RESERVATION;

   public final String LIMIT;

   public final String SHARES;

   public final com.vmware.vim.constants.vim.SHARES_INFO SHARES_;

   public final String OVERHEAD_LIMIT;

   public final String RESERVATION_LIMIT;

   public VRPRESOURCE_MANAGER_VRP_RESOURCE_ALLOCATION_INFO(final String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";

      this.RESERVATION = basePath + ".reservation";

      this.EXPANDABLE_RESERVATION = basePath + ".expandableReservation";

      this.LIMIT = basePath + ".limit";

      this.SHARES = basePath + ".shares";

      // The shares path object is rooted at the shares path. For the base "p.cpuAllocation" used
      // by the pool spec, its base is therefore "p.cpuAllocation.shares".
      this.SHARES_ = new com.vmware.vim.constants.vim.SHARES_INFO(
         basePath + ".shares");

      this.OVERHEAD_LIMIT = basePath + ".overheadLimit";

      this.RESERVATION_LIMIT = basePath + ".reservationLimit";

   }

}
