package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.APPLY_PROFILE_PROPERTY;
import com.vmware.vim.constants.vim.profile.POLICY;

/**
 * Defines the set of well known host profile sections.
 */
public final class HOST_APPLY_PROFILE {

   /**
    * Wire type name. NS_TYPE_ gives "vim25:HostApplyProfile".
    */
   public static final String TYPE_ = "HostApplyProfile";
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
   /** Defines host memory profile data */
   public final String MEMORY;
   /**
    * Single-valued sections such as memory, storage, network, datetime, firewall, security and
    * authentication get a path and a helper but no length paths.
    */
   public final HOST_MEMORY_PROFILE MEMORY_;
   /** Defines host storage profile data */
   public final String STORAGE;
   public final STORAGE_PROFILE STORAGE_;
   /** Defines host network profile information */
   public final String NETWORK;
   public final NETWORK_PROFILE NETWORK_;
   /** Defines host date time profile information */
   public final String DATETIME;
   public final DATE_TIME_PROFILE DATETIME_;
   /** Defines host firewall profile */
   public final String FIREWALL;
   public final FIREWALL_PROFILE FIREWALL_;
   /** Defines host security profile data */
   public final String SECURITY;
   public final SECURITY_PROFILE SECURITY_;
   /** Defines host service profile data */
   public final String SERVICE;
   /**
    * The service, option, userAccount and usergroupAccount sections are arrays. Each has
    * "._length" and ".length" paths and a helper on the unindexed path.
    */
   public final String SERVICE_LENGTH_;
   public final String SERVICE_LENGTH_PC;
   public final SERVICE_PROFILE SERVICE_;
   /** Defines host option profile data */
   public final String OPTION;
   public final String OPTION_LENGTH_;
   public final String OPTION_LENGTH_PC;
   public final OPTION_PROFILE OPTION_;
   /** Defines user profile information */
   public final String USER_ACCOUNT;
   public final String USER_ACCOUNT_LENGTH_;
   public final String USER_ACCOUNT_LENGTH_PC;
   public final USER_PROFILE USER_ACCOUNT_;
   /** Defines user group profile information */
   public final String USERGROUP_ACCOUNT;
   public final String USERGROUP_ACCOUNT_LENGTH_;
   public final String USERGROUP_ACCOUNT_LENGTH_PC;
   public final USER_GROUP_PROFILE USERGROUP_ACCOUNT_;
   /** Defines authentication profile data */
   public final String AUTHENTICATION;
   public final AUTHENTICATION_PROFILE AUTHENTICATION_;

   /**
    * The constructor builds the whole section tree at once: every nested helper is created here,
    * and each of those creates its own children. For example, "h" leads to
    * "h.firewall.ruleset.key". A section type whose constructor led back to a type already on the
    * chain would recurse until the stack overflowed.
    */
   public HOST_APPLY_PROFILE(String path) {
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
      // Members from here down belong to this type only. The ones above are the same as in the
      // other profiles.
      HIDDEN = path + ".hidden";
      MEMORY = path + ".memory";
      MEMORY_ = new HOST_MEMORY_PROFILE(path + ".memory");
      STORAGE = path + ".storage";
      STORAGE_ = new STORAGE_PROFILE(path + ".storage");
      NETWORK = path + ".network";
      NETWORK_ = new NETWORK_PROFILE(path + ".network");
      DATETIME = path + ".datetime";
      DATETIME_ = new DATE_TIME_PROFILE(path + ".datetime");
      FIREWALL = path + ".firewall";
      // FIREWALL_ brings in the ruleset helper as well, so paths here reach two levels below
      // "h.firewall".
      FIREWALL_ = new FIREWALL_PROFILE(path + ".firewall");
      SECURITY = path + ".security";
      SECURITY_ = new SECURITY_PROFILE(path + ".security");
      SERVICE = path + ".service";
      SERVICE_LENGTH_ = path + ".service._length";
      SERVICE_LENGTH_PC = path + ".service.length";
      SERVICE_ = new SERVICE_PROFILE(path + ".service");
      OPTION = path + ".option";
      OPTION_LENGTH_ = path + ".option._length";
      OPTION_LENGTH_PC = path + ".option.length";
      OPTION_ = new OPTION_PROFILE(path + ".option");
      USER_ACCOUNT = path + ".userAccount";
      USER_ACCOUNT_LENGTH_ = path + ".userAccount._length";
      USER_ACCOUNT_LENGTH_PC = path + ".userAccount.length";
      USER_ACCOUNT_ = new USER_PROFILE(path + ".userAccount");
      // The member name is spelled "usergroupAccount" with a lower-case "g". Paths must keep that
      // spelling to match.
      USERGROUP_ACCOUNT = path + ".usergroupAccount";
      USERGROUP_ACCOUNT_LENGTH_ = path + ".usergroupAccount._length";
      USERGROUP_ACCOUNT_LENGTH_PC = path + ".usergroupAccount.length";
      USERGROUP_ACCOUNT_ = new USER_GROUP_PROFILE(path + ".usergroupAccount");
      AUTHENTICATION = path + ".authentication";
      AUTHENTICATION_ = new AUTHENTICATION_PROFILE(path + ".authentication");
   }

}
