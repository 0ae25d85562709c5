package com.vmware.vim.constants.pbm.placement;

/**
 * Property path constants for the <code>PbmPlacementRequirement</code> data
 * object type.
 */
public final class REQUIREMENT {

   /**
    * The namespace qualified type name
    */
   public static final String NS_TYPE_ = "pbm:PbmPlacementRequirement";

   /**
    * The short type name
    */
   public static final String TYPE_ = "PbmPlacementRequirement";

   /**
    * Dynamic type of the object at runtime.
    */
   public final String DYNAMIC_TYPE;

   /**
    * Only the dynamic type path is built; parent "q" gives "q.dynamicType".
    */
   public REQUIREMENT (String parent) {
      final String base = parent;
      DYNAMIC_TYPE = base + ".dynamicType";
   }
}
