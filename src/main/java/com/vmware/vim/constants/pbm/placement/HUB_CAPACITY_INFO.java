package com.vmware.vim.constants.pbm.placement;

/**
 * Property path constants for the
 * <code>PbmPlacementHubCapacityInfo</code> data object type.
 */
public final class HUB_CAPACITY_INFO {

   /**
    * The namespace qualified type name
    */
   public static final String NS_TYPE_ = "pbm:PbmPlacementHubCapacityInfo";

   /**
    * The short type name
    */
   public static final String TYPE_ = "PbmPlacementHubCapacityInfo";

   /**
    * Dynamic type of the object at runtime.
    */
   public final String DYNAMIC_TYPE;

   public final String CAPACITY_CATEGORY;

   public final String PERCENTAGE_REMAINING;

   /**
    * Also used as the element wrapper in HUB_SELECTION_INFO, where parent "s.capacityInfo" gives
    * "s.capacityInfo.percentageRemaining".
    */
   public HUB_CAPACITY_INFO (String parent) {
      final String base = parent;
      DYNAMIC_TYPE = base + ".dynamicType";
      CAPACITY_CATEGORY = base + ".capacityCategory";
      PERCENTAGE_REMAINING = base + ".percentageRemaining";
   }
}
