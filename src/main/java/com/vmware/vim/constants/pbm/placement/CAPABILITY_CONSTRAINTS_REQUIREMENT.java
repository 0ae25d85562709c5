package com.vmware.vim.constants.pbm.placement;

import com.vmware.vim.constants.pbm.profile.CAPABILITY_CONSTRAINTS;

/**
 * Property path constants for the
 * <code>PbmPlacementCapabilityConstraintsRequirement</code> data object type.
 */
public final class CAPABILITY_CONSTRAINTS_REQUIREMENT {

   /**
    * The namespace qualified type name
    */
   public static final String NS_TYPE_ = "pbm:PbmPlacementCapabilityConstraintsRequirement";

   /**
    * The short type name
    */
   public static final String TYPE_ = "PbmPlacementCapabilityConstraintsRequirement";

   /**
    * Dynamic type of the object at runtime.
    */
   public final String DYNAMIC_TYPE;

   /**
    * Path of the constraints property; CONSTRAINTS_ is built from the same string, so its paths
    * nest directly under this one.
    */
   public final String CONSTRAINTS;

   /**
    * The property object wrapper constant class for {@link #CONSTRAINTS}
    */
   public final CAPABILITY_CONSTRAINTS CONSTRAINTS_;

   /**
    * Every path is parent plus a dotted suffix, so parent "req" yields "req.constraints". A null
    * parent is not rejected and becomes the text "null".
    */
   public CAPABILITY_CONSTRAINTS_REQUIREMENT (String parent) {
      final String base = parent;
      DYNAMIC_TYPE = base + ".dynamicType";
      CONSTRAINTS = base + ".constraints";
      CONSTRAINTS_ = new CAPABILITY_CONSTRAINTS(base + ".constraints");
   }
}
