/*
 * Builds property paths for a StorageDrsSpaceLoadBalanceConfig. Each of its five string fields is
 * the prefix plus a dot and one member name, e.g. prefix "s" gives FREE_SPACE_THRESHOLD_GB
 * "s.freeSpaceThresholdGB". No nested path objects are created, so construction is only string
 * concatenation.
 */
package com.vmware.vim.constants.vim.storageDrs;

/**
 * Property paths of the vim25 StorageDrsSpaceLoadBalanceConfig data object, built under a given prefix.
 */
public final class SPACE_LOAD_BALANCE_CONFIG {
   public final String SPACE_UTILIZATION_THRESHOLD;

   public final String FREE_SPACE_THRESHOLD_GB;

   public final String DYNAMIC_TYPE;

   public final String SPACE_THRESHOLD_MODE;

   public final String MIN_SPACE_UTILIZATION_DIFFERENCE;

   public SPACE_LOAD_BALANCE_CONFIG(String prefix) {
      DYNAMIC_TYPE = prefix + ".dynamicType"; 
      SPACE_THRESHOLD_MODE = prefix + ".spaceThresholdMode"; 
      SPACE_UTILIZATION_THRESHOLD = prefix + ".spaceUtilizationThreshold"; 
      FREE_SPACE_THRESHOLD_GB = prefix + ".freeSpaceThresholdGB"; 
      MIN_SPACE_UTILIZATION_DIFFERENCE = prefix + ".minSpaceUtilizationDifference"; 
   }

   public static final String TYPE_ = "StorageDrsSpaceLoadBalanceConfig";
   /**
    * Joins "vim25:" to the type name, giving "vim25:StorageDrsSpaceLoadBalanceConfig".
    */
   public static final String NS_TYPE_ = "vim25:" + TYPE_;
}
