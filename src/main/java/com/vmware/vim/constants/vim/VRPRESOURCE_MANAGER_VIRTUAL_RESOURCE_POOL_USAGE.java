/*
 * Builds the property paths of a VirtualResourcePoolUsage value under a caller-given base path,
 * one final String per field, with no nested objects or array length forms. The unit suffixes are
 * spelled as the paths need them, "Mhz" for CPU and "MB" for memory. For example, base "u" gives
 * MEM_RESERVATION_MB "u.memReservationMB".
 */
package com.vmware.vim.constants.vim;

public final class VRPRESOURCE_MANAGER_VIRTUAL_RESOURCE_POOL_USAGE {

   public static final String NS_TYPE_ = "vim25:VirtualResourcePoolUsage";

   public static final String TYPE_ = "VirtualResourcePoolUsage";

   public final String DYNAMIC_TYPE;

   public final String VRP_ID;

   public final String CPU_RESERVATION_MHZ;

   public final String MEM_RESERVATION_MB;

   public final String CPU_RESERVATION_USED_MHZ;

   public final String MEM_RESERVATION_USED_MB;

   public VRPRESOURCE_MANAGER_VIRTUAL_RESOURCE_POOL_USAGE(final String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";

      this.VRP_ID = basePath + ".vrpId";

      this.CPU_RESERVATION_MHZ = basePath + ".cpuReservationMhz";

      this.MEM_RESERVATION_MB = basePath + ".memReservationMB";

      this.CPU_RESERVATION_USED_MHZ = basePath + ".cpuReservationUsedMhz";

      this.MEM_RESERVATION_USED_MB = basePath + ".memReservationUsedMB";

   }

}
