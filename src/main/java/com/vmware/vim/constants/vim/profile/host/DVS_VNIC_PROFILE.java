package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.APPLY_PROFILE_PROPERTY;
import com.vmware.vim.constants.vim.profile.POLICY;

/**
 * Profile containing information about VNic configuration
 */
public final class DVS_VNIC_PROFILE {

   /**
    * Wire type name. NS_TYPE_ adds the "vim25:" namespace, giving "vim25:DvsVNicProfile".
    */
   public static final String TYPE_ = "DvsVNicProfile";
   public static final String NS_TYPE_ = "vim25:" + TYPE_;

   /** Runtime type */
   public final String DYNAMIC_TYPE;
   /** This attribute indicates whether or not the profile's contained
clause is enabled or note */
   public final String ENABLED;
   /** For a single instance profile, this is expected to have only
one value. For multiple instance profile, this shall have as many values
as the number of profile instances. */
   public final String POLICY;
   /**
    * Length paths of the policy array: "._length" and, for the PC variant, ".length". A rename of
    * POLICY must change all three.
    */
   public final String POLICY_LENGTH_;
   public final String POLICY_LENGTH_PC;
   public final POLICY POLICY_;
   /** Name of the profile type. */
   public final String PROFILE_TYPE_NAME;
   /** Version number should be in old-style dotted notation, e.g. 1.2.3, */
   public final String PROFILE_VERSION;
   public final String PROPERTY;
   public final String PROPERTY_LENGTH_;
   public final String PROPERTY_LENGTH_PC;
   public final APPLY_PROFILE_PROPERTY PROPERTY_;
   /** Flag indicate whether this profile is marked favorite. */
   public final String FAVORITE;
   /** Flag indicating the need to perform a 3-way merge */
   public final String TO_BE_MERGED;
   /** Flag indicating the need for full replacement */
   public final String TO_REPLACE_WITH;
   /** Flag indicating the need for full removal */
   public final String TO_BE_DELETED;
   /** Flag indicating that the subprofiles of the profile with this flag
set to false (disabled) must not be considered for apply operation. */
   public final String COPY_ENABLE_STATUS;
   /** A flag to determine whether or not a profile should be hidden. */
   public final String HIDDEN;
   /** Defines the key of the profile */
   public final String KEY;
   /** The ip configuration profile assigned to this nic */
   public final String IP_CONFIG;
   public final IP_ADDRESS_PROFILE IP_CONFIG_;

   /**
    * Each path is the given prefix, a dot and the member name. For example, "v" gives "v.key" and
    * "v.property.length". A null prefix becomes the text "null" and throws nothing.
    */
   public DVS_VNIC_PROFILE(String path) {
      DYNAMIC_TYPE = path + ".dynamicType";
      ENABLED = path + ".enabled";
      POLICY = path + ".policy";
      POLICY_LENGTH_ = path + ".policy._length";
      POLICY_LENGTH_PC = path + ".policy.length";
      POLICY_ = new POLICY(path + ".policy");
      PROFILE_TYPE_NAME = path + ".profileTypeName";
      PROFILE_VERSION = path + ".profileVersion";
      PROPERTY = path + ".property";
      PROPERTY_LENGTH_ = path + ".property._length";
      PROPERTY_LENGTH_PC = path + ".property.length";
      // Built on the array path itself with no index, so one helper serves every property element.
      PROPERTY_ = new APPLY_PROFILE_PROPERTY(path + ".property");
      FAVORITE = path + ".favorite";
      TO_BE_MERGED = path + ".toBeMerged";
      TO_REPLACE_WITH = path + ".toReplaceWith";
      TO_BE_DELETED = path + ".toBeDeleted";
      COPY_ENABLE_STATUS = path + ".copyEnableStatus";
      HIDDEN = path + ".hidden";
      KEY = path + ".key";
      IP_CONFIG = path + ".ipConfig";
      // Sub-profile paths start from "v.ipConfig", the same string as IP_CONFIG.
      IP_CONFIG_ = new IP_ADDRESS_PROFILE(path + ".ipConfig");
   }

}
