package com.vmware.vim.constants.pbm.placement;

/**
 * Type name constants for <code>PbmPlacementHubFinder</code>.
 */
public final class PLACEMENT_HUB_FINDER {

   /**
    * The namespace qualified type name
    */
   public static final String NS_TYPE_ = "pbm:PbmPlacementHubFinder";

   /**
    * The short type name
    */
   public static final String TYPE_ = "PbmPlacementHubFinder";
}
