package com.vmware.vim.constants.pbm.placement;

/**
 * Property path constants for the
 * <code>PbmPlacementCompatibilityResult</code> data object type.
 */
public final class COMPATIBILITY_RESULT {

   /**
    * The namespace qualified type name
    */
   public static final String NS_TYPE_ = "pbm:PbmPlacementCompatibilityResult";

   /**
    * The short type name
    */
   public static final String TYPE_ = "PbmPlacementCompatibilityResult";

   /**
    * Dynamic type of the object at runtime.
    */
   public final String DYNAMIC_TYPE;

   public final String HUB;

   /**
    * The property object wrapper constant class for {@link #HUB}
    */
   public final PLACEMENT_HUB HUB_;

   /**
    * Array-valued path. The two length paths built from it differ only in the separator,
    * "._length" against ".length".
    */
   public final String MATCHING_RESOURCES;

   /** For convenience, the array length */
   public final String MATCHING_RESOURCES_LENGTH_;

   /** For convenience, the array length */
   public final String MATCHING_RESOURCES_LENGTH_PC;

   /**
    * The array wrapper constant class for {@link #MATCHING_RESOURCES}
    */
   public final MATCHING_RESOURCES MATCHING_RESOURCES_;

   public final String HOW_MANY;

   public final String UTILIZATION;

   /** For convenience, the array length */
   public final String UTILIZATION_LENGTH_;

   /** For convenience, the array length */
   public final String UTILIZATION_LENGTH_PC;

   /** The array wrapper constant class for {@link #UTILIZATION} */
   public final RESOURCE_UTILIZATION UTILIZATION_;

   /**
    * Array path with length paths only. Unlike matchingResources and utilization, no element
    * wrapper is built for it.
    */
   public final String WARNING;

   /** For convenience, the array length */
   public final String WARNING_LENGTH_;

   /** For convenience, the array length */
   public final String WARNING_LENGTH_PC;

   /**
    * Same layout as WARNING: a plain path and two length paths, with no element wrapper.
    */
   public final String ERROR;

   /** For convenience, the array length */
   public final String ERROR_LENGTH_;

   /** For convenience, the array length */
   public final String ERROR_LENGTH_PC;

   /**
    * With parent "r", HUB is "r.hub", MATCHING_RESOURCES_LENGTH_ is "r.matchingResources._length"
    * and MATCHING_RESOURCES_LENGTH_PC is "r.matchingResources.length". Array wrappers get the path
    * with no index, so MATCHING_RESOURCES_ yields "r.matchingResources.dynamicType".
    */
   public COMPATIBILITY_RESULT (String parent) {
      final String base = parent;
      DYNAMIC_TYPE = base + ".dynamicType";
      HUB = base + ".hub";
      HUB_ = new PLACEMENT_HUB(base + ".hub");
      MATCHING_RESOURCES = base + ".matchingResources";
      MATCHING_RESOURCES_LENGTH_ = base + ".matchingResources._length";
      MATCHING_RESOURCES_LENGTH_PC = base + ".matchingResources.length";
      MATCHING_RESOURCES_ = new MATCHING_RESOURCES(base + ".matchingResources");
      HOW_MANY = base + ".howMany";
      UTILIZATION = base + ".utilization";
      UTILIZATION_LENGTH_ = base + ".utilization._length";
      UTILIZATION_LENGTH_PC = base + ".utilization.length";
      UTILIZATION_ = new RESOURCE_UTILIZATION(base + ".utilization");
      WARNING = base + ".warning";
      WARNING_LENGTH_ = base + ".warning._length";
      WARNING_LENGTH_PC = base + ".warning.length";
      ERROR = base + ".error";
      ERROR_LENGTH_ = base + ".error._length";
      ERROR_LENGTH_PC = base + ".error.length";
   }
}
