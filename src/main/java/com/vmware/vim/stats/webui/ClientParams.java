/*
 * Holds a mode, a time range name and start and end times, all fixed at construction and read back
 * through getters.
 */
package com.vmware.vim.stats.webui;

public class ClientParams {
   private static final long serialVersionUID = 4481820950454620964L;
   private final String mode;
   private final String timeRange;
   /**
    * The start and end times are primitive longs, so they can never be null.
    */
   private final long startDate;
   private final long endDate;
   public ClientParams(String mode, String timeRange, long startDate, long endDate) {
      this.mode = mode;
      this.timeRange = timeRange;
      this.startDate = startDate;
      this.endDate = endDate;
   }
   public String getMode() {
      return mode;
   }
   public String getTimeRange() {
      return timeRange;
   }
   public long getStartDate() {
      return startDate;
   }
   public long getEndDate() {
      return endDate;
   }
   
}
