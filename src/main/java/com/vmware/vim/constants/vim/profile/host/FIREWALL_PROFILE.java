package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.APPLY_PROFILE_PROPERTY;
import com.vmware.vim.constants.vim.profile.POLICY;

/**
 * Standard firewall profile.
 */
public final class FIREWALL_PROFILE {

   /**
    * Wire type name. NS_TYPE_ gives "vim25:FirewallProfile".
    */
   public static final String TYPE_ = "FirewallProfile";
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
   /** List of firewall rulesets defined in this profile. */
   public final String RULESET;
   /**
    * Length paths of the ruleset array, "._length" and ".length". RULESET, these two and RULESET_
    * must share one member name.
    */
   public final String RULESET_LENGTH_;
   public final String RULESET_LENGTH_PC;
   public final FIREWALL_PROFILE_RULESET_PROFILE RULESET_;

   /**
    * Each path is prefix plus member. For example, "f" gives "f.ruleset" and "f.hidden". Building
    * this object also builds the ruleset helper and its policy and property helpers.
    */
   public FIREWALL_PROFILE(String path) {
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
      PROPERTY_ = new APPLY_PROFILE_PROPERTY(path + ".property");
      FAVORITE = path + ".favorite";
      TO_BE_MERGED = path + ".toBeMerged";
      TO_REPLACE_WITH = path + ".toReplaceWith";
      TO_BE_DELETED = path + ".toBeDeleted";
      COPY_ENABLE_STATUS = path + ".copyEnableStatus";
      HIDDEN = path + ".hidden";
      RULESET = path + ".ruleset";
      RULESET_LENGTH_ = path + ".ruleset._length";
      RULESET_LENGTH_PC = path + ".ruleset.length";
      // The ruleset helper takes the array path with no index, so "f.ruleset.key" stands for the
      // key of every ruleset.
      RULESET_ = new FIREWALL_PROFILE_RULESET_PROFILE(path + ".ruleset");
   }

}
