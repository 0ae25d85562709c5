package com.vmware.vim.stats.time;

/**
 * TimeRangeType interface represents the various types of time ranges that exist in the stats chart hierarchy - 
 * time range (last day), time range (last month) and custom time range (i.e. user configured).
 */
public interface TimeRangeType {
   /**
    * Predefined types build a new range on each call, anchored at the current time.
    */
   public TimeRange getTimeRange();
}
