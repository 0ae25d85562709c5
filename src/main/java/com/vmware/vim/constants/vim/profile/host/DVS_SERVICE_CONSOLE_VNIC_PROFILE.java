package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.APPLY_PROFILE_PROPERTY;
import com.vmware.vim.constants.vim.profile.POLICY;

/**
 * Profile containing information about Service Console VNic configuration
 */
public final class DVS_SERVICE_CONSOLE_VNIC_PROFILE {

   /**
    * Wire type name for this profile. NS_TYPE_ on the next line adds the "vim25:" namespace,
    * giving "vim25:DvsServiceConsoleVNicProfile".
    */
   public static final String TYPE_ = "DvsServiceConsoleVNicProfile";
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
    * Paths for the length of the policy array, in two spellings: "._length" here and ".length" in
    * the PC variant. Keep both in step with POLICY.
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
    * Every field is path plus a dotted member name. For example, path "p" gives "p.ipConfig" and
    * "p.policy._length". Java string concatenation turns a null path into "null.enabled" and
    * throws nothing.
    */
   public DVS_SERVICE_CONSOLE_VNIC_PROFILE(String path) {
      DYNAMIC_TYPE = path + ".dynamicType";
      ENABLED = path + ".enabled";
      POLICY = path + ".policy";
      POLICY_LENGTH_ = path + ".policy._length";
      POLICY_LENGTH_PC = path + ".policy.length";
      // The nested helper gets the array path with no element index, so its member paths hold for
      // every policy element alike.
      POLICY_ = new POLICY(path + ".policy");
      PROFILE_TYPE_NAME = path + ".profileTypeName";
      PROFILE_VERSION = path + ".profileVersion";
      PROPERTY = path + ".property";
      PROPERTY_LENGTH_ = path + ".property._length";
      PROPERTY_LENGTH_PC = path + ".property.length";
      PROPERTY_ = new APPLY_PROFILE_PROPERTY(path + ".property");
      FAVORITE = path + ".favorite";
      TO_BE_MERGED = path + ".toBeMerged";
      TO_REPLACE_WITH = path + ".toReplaceWith";
      TO_BE_DELETED = path + ".toBeDeleted";
      COPY_ENABLE_STATUS = path + ".copyEnableStatus";
      HIDDEN = path + ".hidden";
      KEY = path + ".key";
      IP_CONFIG = path + ".ipConfig";
      // IP_CONFIG_ shares its prefix with IP_CONFIG, so its members extend "p.ipConfig".
      IP_CONFIG_ = new IP_ADDRESS_PROFILE(path + ".ipConfig");
   }

}
