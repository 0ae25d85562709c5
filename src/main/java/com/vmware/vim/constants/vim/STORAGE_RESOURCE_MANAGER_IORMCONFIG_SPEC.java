/*
 * Holds the property paths of the IORM config spec under one parent scope. Each field is the
 * scope, a dot and a property name, fixed at construction. No nested builders are made, so all
 * nine paths are plain leaf strings.
 */
package com.vmware.vim.constants.vim;

public final class STORAGE_RESOURCE_MANAGER_IORMCONFIG_SPEC
{
   public static final String NS_TYPE_ = "vim25:StorageIORMConfigSpec";

   public static final String TYPE_ = "StorageIORMConfigSpec";

   public final String DYNAMIC_TYPE;
   public final String ENABLED;
   public final String CONGESTION_THRESHOLD_MODE;
   public final String CONGESTION_THRESHOLD;
   public final String PERCENT_OF_PEAK_THROUGHPUT;
   public final String STATS_COLLECTION_ENABLED;
   public final String RESERVATION_ENABLED;
   public final String STATS_AGGREGATION_DISABLED;
   public final String RESERVABLE_IOPS_THRESHOLD;

   /**
    * Paths are built by string concatenation, so a null parentScope gives values such as
    * "null.enabled" rather than an exception.
    */
   public STORAGE_RESOURCE_MANAGER_IORMCONFIG_SPEC(String parentScope)
   {
       DYNAMIC_TYPE = parentScope + ".dynamicType";
       ENABLED = parentScope + ".enabled";
       CONGESTION_THRESHOLD_MODE = parentScope + ".congestionThresholdMode";
       CONGESTION_THRESHOLD = parentScope + ".congestionThreshold";
       PERCENT_OF_PEAK_THROUGHPUT = parentScope + ".percentOfPeakThroughput";
       STATS_COLLECTION_ENABLED = parentScope + ".statsCollectionEnabled";
       RESERVATION_ENABLED = parentScope + ".reservationEnabled";
       STATS_AGGREGATION_DISABLED = parentScope + ".statsAggregationDisabled";
       RESERVABLE_IOPS_THRESHOLD = parentScope + ".reservableIopsThreshold";
   }
}
