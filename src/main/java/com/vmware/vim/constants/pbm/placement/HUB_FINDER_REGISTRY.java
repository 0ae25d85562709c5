package com.vmware.vim.constants.pbm.placement;

/**
 * Type name constants for <code>PbmPlacementHubFinderRegistry</code>.
 */
public final class HUB_FINDER_REGISTRY {

   /**
    * The namespace qualified type name
    */
   public static final String NS_TYPE_ = "pbm:PbmPlacementHubFinderRegistry";

   /**
    * The short type name
    */
   public static final String TYPE_ = "PbmPlacementHubFinderRegistry";
}
