package com.vmware.vim.constants.pbm.placement;

/**
 * Property path constants for the <code>PbmPlacementHubInfo</code> data
 * object type.
 */
public final class PLACEMENT_HUB_INFO {

   /**
    * The namespace qualified type name
    */
   public static final String NS_TYPE_ = "pbm:PbmPlacementHubInfo";

   /**
    * The short type name
    */
   public static final String TYPE_ = "PbmPlacementHubInfo";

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
    * This is distinct from HUB_.HUB_TYPE. This one is "<parent>.hubType"; that one is
    * "<parent>.hub.hubType".
    */
   public final String HUB_TYPE;

   public PLACEMENT_HUB_INFO (String parent) {
      final String base = parent;
      DYNAMIC_TYPE = base + ".dynamicType";
      HUB = base + ".hub";
      HUB_ = new PLACEMENT_HUB(base + ".hub");
      HUB_TYPE = base + ".hubType";
   }
}
