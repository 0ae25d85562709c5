package com.vmware.vim.constants.pbm.placement;

/**
 * Type name constants for <code>PbmPlacementSolver</code>.
 */
public final class PLACEMENT_SOLVER {

   /**
    * The namespace qualified type name
    */
   public static final String NS_TYPE_ = "pbm:PbmPlacementSolver";

   /**
    * The short type name
    */
   public static final String TYPE_ = "PbmPlacementSolver";
}
