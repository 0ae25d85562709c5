package com.vmware.vim.constants.pbm.placement;

/**
 * Property path constants for the <code>PbmPlacementHub</code> data object
 * type.
 */
public final class PLACEMENT_HUB {

   /**
    * The namespace qualified type name
    */
   public static final String NS_TYPE_ = "pbm:PbmPlacementHub";

   /**
    * The short type name
    */
   public static final String TYPE_ = "PbmPlacementHub";

   /**
    * Dynamic type of the object at runtime.
    */
   public final String DYNAMIC_TYPE;

   public final String HUB_TYPE;

   public final String HUB_ID;

   /**
    * This class is the hub wrapper in several types. Parent "a.hub" gives "a.hub.hubType" and
    * "a.hub.hubId".
    */
   public PLACEMENT_HUB (String parent) {
      final String base = parent;
      DYNAMIC_TYPE = base + ".dynamicType";
      HUB_TYPE = base + ".hubType";
      HUB_ID = base + ".hubId";
   }
}
