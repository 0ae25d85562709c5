/*
 * Holds root-level property paths for PerformanceManager as static constants. Unlike the
 * prefix-based classes, it uses bare property names, and its nested path objects are created once,
 * when the class is initialized.
 */
package com.vmware.vim.constants.vim;

public final class PERFORMANCE_MANAGER {
   public static final String NS_TYPE_= "vim25:PerformanceManager";
   public static final String TYPE_= "PerformanceManager";
   public static final String DESCRIPTION= "description";
   /**
    * DESCRIPTION_ is built from "description", so DESCRIPTION_.COUNTER_TYPE_LENGTH_ is
    * "description.counterType._length".
    */
   public static final PERFORMANCE_DESCRIPTION DESCRIPTION_= new PERFORMANCE_DESCRIPTION(DESCRIPTION);
   public static final String PERF_COUNTER= "perfCounter";
   public static final String PERF_COUNTER_LENGTH_= "perfCounter._length";
   public static final String PERF_COUNTER_LENGTH_PC= "perfCounter.length";
   /**
    * PERF_COUNTER_ and HISTORICAL_INTERVAL_ are shared static instances; their fields are final
    * Strings set in their constructors.
    */
   public static final PERFORMANCE_MANAGER_COUNTER_INFO PERF_COUNTER_= new PERFORMANCE_MANAGER_COUNTER_INFO(PERF_COUNTER);
   public static final String HISTORICAL_INTERVAL= "historicalInterval";
   public static final String HISTORICAL_INTERVAL_LENGTH_= "historicalInterval._length";
   public static final String HISTORICAL_INTERVAL_LENGTH_PC= "historicalInterval.length";
   public static final HISTORICAL_INTERVAL HISTORICAL_INTERVAL_= new HISTORICAL_INTERVAL(HISTORICAL_INTERVAL);
}
