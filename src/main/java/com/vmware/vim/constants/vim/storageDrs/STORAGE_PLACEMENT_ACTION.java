/*
 * Builds property paths for a StoragePlacementAction under a prefix, in the same shape as the
 * migration action. It has a single destination and single before/after utilization and demand
 * members instead of source/destination pairs. Prefix "p" gives SPACE_DEMAND_AFTER
 * "p.spaceDemandAfter", and RELOCATE_SPEC_ becomes a nested path object over "p.relocateSpec".
 */
package com.vmware.vim.constants.vim.storageDrs;

import com.vmware.vim.constants.vim.vm.RELOCATE_SPEC;

/**
 * Property paths of the vim25 StoragePlacementAction data object, built under a given prefix.
 */
public final class STORAGE_PLACEMENT_ACTION {
   /**
    * Path of the ".type" member; because this name is taken, the static type name is TYPE__.
    */
   public final String TYPE;

   public final String RELOCATE_SPEC;
   public final RELOCATE_SPEC RELOCATE_SPEC_;

   public final String VM;

   public final String SPACE_UTIL_BEFORE;

   public final String SPACE_DEMAND_BEFORE;

   public final String SPACE_UTIL_AFTER;

   public final String SPACE_DEMAND_AFTER;

   public final String IO_LATENCY_BEFORE;

   public final String DESTINATION;

   public final String DYNAMIC_TYPE;

   public final String TARGET;

   public STORAGE_PLACEMENT_ACTION(String prefix) {
      DYNAMIC_TYPE = prefix + ".dynamicType"; 
      TYPE = prefix + ".type"; 
      TARGET = prefix + ".target"; 
      VM = prefix + ".vm"; 
      RELOCATE_SPEC = prefix + ".relocateSpec"; 
      // Reads the string assigned on the line above, so swapping the two lines would not compile.
      RELOCATE_SPEC_ = new RELOCATE_SPEC(RELOCATE_SPEC);
      DESTINATION = prefix + ".destination"; 
      SPACE_UTIL_BEFORE = prefix + ".spaceUtilBefore"; 
      SPACE_DEMAND_BEFORE = prefix + ".spaceDemandBefore"; 
      SPACE_UTIL_AFTER = prefix + ".spaceUtilAfter"; 
      SPACE_DEMAND_AFTER = prefix + ".spaceDemandAfter"; 
      IO_LATENCY_BEFORE = prefix + ".ioLatencyBefore"; 
   }

   public static final String TYPE__ = "StoragePlacementAction";
   public static final String NS_TYPE_ = "vim25:" + TYPE__;
}
