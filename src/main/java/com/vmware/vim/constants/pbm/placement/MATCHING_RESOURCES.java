package com.vmware.vim.constants.pbm.placement;

/**
 * Property path constants for the
 * <code>PbmPlacementMatchingResources</code> data object type.
 */
public final class MATCHING_RESOURCES {

   /**
    * The namespace qualified type name
    */
   public static final String NS_TYPE_ = "pbm:PbmPlacementMatchingResources";

   /**
    * The short type name
    */
   public static final String TYPE_ = "PbmPlacementMatchingResources";

   /**
    * Dynamic type of the object at runtime.
    */
   public final String DYNAMIC_TYPE;

   /**
    * Only the dynamic type path is built. Parent "r.matchingResources" gives
    * "r.matchingResources.dynamicType".
    */
   public MATCHING_RESOURCES (String parent) {
      final String base = parent;
      DYNAMIC_TYPE = base + ".dynamicType";
   }
}
