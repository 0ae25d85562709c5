package com.vmware.vim.constants.pbm.placement;

/**
 * Property path constants for the
 * <code>PbmPlacementHubFinderInfo</code> data object type.
 */
public final class PLACEMENT_HUB_FINDER_INFO {

   /**
    * The namespace qualified type name
    */
   public static final String NS_TYPE_ = "pbm:PbmPlacementHubFinderInfo";

   /**
    * The short type name
    */
   public static final String TYPE_ = "PbmPlacementHubFinderInfo";

   /**
    * Dynamic type of the object at runtime.
    */
   public final String DYNAMIC_TYPE;

   public final String UNIQUE_ID;

   public final String LOCATION;

   public final String DESCRIPTION;

   public final String FINDER_TYPE;

   public final String SUPPORTED_HUB_TYPE;

   public final String FINDER;

   /**
    * Six plain paths with no nested wrappers; parent "f" gives "f.uniqueId" through "f.finder". A
    * null parent yields "null.uniqueId" and so on.
    */
   public PLACEMENT_HUB_FINDER_INFO (String parent) {
      final String base = parent;
      DYNAMIC_TYPE = base + ".dynamicType";
      UNIQUE_ID = base + ".uniqueId";
      LOCATION = base + ".location";
      DESCRIPTION = base + ".description";
      FINDER_TYPE = base + ".finderType";
      SUPPORTED_HUB_TYPE = base + ".supportedHubType";
      FINDER = base + ".finder";
   }
}
