package com.vmware.vim.constants.pbm.placement;

import com.vmware.vim.constants.pbm.profile.PROFILE_ID;

/**
 * Property path constants for the
 * <code>PbmPlacementCapabilityProfileRequirement</code> data object type.
 */
public final class CAPABILITY_PROFILE_REQUIREMENT {

   /**
    * The namespace qualified type name
    */
   public static final String NS_TYPE_ = "pbm:PbmPlacementCapabilityProfileRequirement";

   /**
    * The short type name
    */
   public static final String TYPE_ = "PbmPlacementCapabilityProfileRequirement";

   /**
    * Dynamic type of the object at runtime.
    */
   public final String DYNAMIC_TYPE;

   /**
    * This field shares its name with the imported PROFILE_ID type. Java tells them apart by
    * context, so new PROFILE_ID(...) below still names the class.
    */
   public final String PROFILE_ID;

   /**
    * The property object wrapper constant class for {@link #PROFILE_ID}
    */
   public final PROFILE_ID PROFILE_ID_;

   /**
    * Parent "p" gives "p.profileId", and PROFILE_ID_ is built from that same base.
    */
   public CAPABILITY_PROFILE_REQUIREMENT (String parent) {
      final String base = parent;
      DYNAMIC_TYPE = base + ".dynamicType";
      PROFILE_ID = base + ".profileId";
      PROFILE_ID_ = new PROFILE_ID(base + ".profileId");
   }
}
