package com.vmware.vim.constants.pbm.placement;

/**
 * Property path constants for the
 * <code>PbmPlacementHubSelectionInfo</code> data object type.
 */
public final class HUB_SELECTION_INFO {

   /**
    * The namespace qualified type name
    */
   public static final String NS_TYPE_ = "pbm:PbmPlacementHubSelectionInfo";

   /**
    * The short type name
    */
   public static final String TYPE_ = "PbmPlacementHubSelectionInfo";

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
    * Array path. Both length variants are siblings built from the same base, not paths inside
    * CAPACITY_INFO_.
    */
   public final String CAPACITY_INFO;

   /** For convenience, the array length */
   public final String CAPACITY_INFO_LENGTH_;

   /** For convenience, the array length */
   public final String CAPACITY_INFO_LENGTH_PC;

   /**
    * The array wrapper constant class for {@link #CAPACITY_INFO}
    */
   public final HUB_CAPACITY_INFO CAPACITY_INFO_;

   /**
    * HUB_ gets "<parent>.hub", so its HUB_ID reads "<parent>.hub.hubId". CAPACITY_INFO_ gets the
    * array path with no index, so parent "x" gives "x.capacityInfo.capacityCategory".
    */
   public HUB_SELECTION_INFO (String parent) {
      final String base = parent;
      DYNAMIC_TYPE = base + ".dynamicType";
      HUB = base + ".hub";
      HUB_ = new PLACEMENT_HUB(base + ".hub");
      CAPACITY_INFO = base + ".capacityInfo";
      CAPACITY_INFO_LENGTH_ = base + ".capacityInfo._length";
      CAPACITY_INFO_LENGTH_PC = base + ".capacityInfo.length";
      CAPACITY_INFO_ = new HUB_CAPACITY_INFO(base + ".capacityInfo");
   }
}
