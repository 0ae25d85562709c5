/*
 * Builds dotted property-path strings for a HostPortGroupProfile value found under a prefix the
 * caller supplies. The constructor joins the prefix with each property name once, and every field
 * is final, so the paths do not change after construction. Nested profile types get their own
 * helper objects, each built with the longer prefix, so callers can chain through them. For
 * example, new HOST_PORT_GROUP_PROFILE("p").VLAN_ is built with "p.vlan". NS_TYPE_ is TYPE_ with
 * "vim25:" put in front.
 */
package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.APPLY_PROFILE_PROPERTY;
import com.vmware.vim.constants.vim.profile.POLICY;

/** 
*  Property path constants for the HostPortGroupProfile type, relative to a base path.
*/
public final class HOST_PORT_GROUP_PROFILE {
   public static final String NS_TYPE_ = "vim25:HostPortGroupProfile";
   public static final String TYPE_ = "HostPortGroupProfile";
   public final String DYNAMIC_TYPE;
   public final String ENABLED;
   public final String POLICY;
   /**
    * The two length fields both point under the policy array and differ only in their last
    * segment, "._length" versus ".length"; base "p" gives "p.policy._length" and
    * "p.policy.length".
    */
   public final String POLICY_LENGTH_;
   public final String POLICY_LENGTH_PC;
   public final POLICY POLICY_;
   public final String PROFILE_TYPE_NAME;
   public final String PROFILE_VERSION;
   public final String PROPERTY;
   public final String PROPERTY_LENGTH_;
   public final String PROPERTY_LENGTH_PC;
   public final APPLY_PROFILE_PROPERTY PROPERTY_;
   public final String FAVORITE;
   public final String TO_BE_MERGED;
   public final String TO_REPLACE_WITH;
   public final String TO_BE_DELETED;
   public final String COPY_ENABLE_STATUS;
   public final String HIDDEN;
   public final String KEY;
   public final String NAME;
   public final String VLAN;
   public final PORT_GROUP_PROFILE_VLAN_PROFILE VLAN_;
   public final String VSWITCH;
   public final PORT_GROUP_PROFILE_VIRTUAL_SWITCH_SELECTION_PROFILE VSWITCH_;
   public final String NETWORK_POLICY;
   public final NETWORK_POLICY_PROFILE NETWORK_POLICY_;
   public final String IP_CONFIG;
   public final IP_ADDRESS_PROFILE IP_CONFIG_;


   /**
    * Nothing checks base: a null prefix gives strings such as "null.enabled", and an empty one
    * gives ".enabled" with a leading dot.
    */
   public HOST_PORT_GROUP_PROFILE(java.lang.String base) {
      DYNAMIC_TYPE = base + ".dynamicType";
      ENABLED = base + ".enabled";
      POLICY = base + ".policy";
      POLICY_LENGTH_ = base + ".policy._length";
      POLICY_LENGTH_PC = base + ".policy.length";
      // The helper is built with the same path that the POLICY string holds, so both start from
      // one prefix.
      POLICY_ = new POLICY(base + ".policy");
      PROFILE_TYPE_NAME = base + ".profileTypeName";
      PROFILE_VERSION = base + ".profileVersion";
      PROPERTY = base + ".property";
      PROPERTY_LENGTH_ = base + ".property._length";
      PROPERTY_LENGTH_PC = base + ".property.length";
      PROPERTY_ = new APPLY_PROFILE_PROPERTY(base + ".property");
      FAVORITE = base + ".favorite";
      TO_BE_MERGED = base + ".toBeMerged";
      TO_REPLACE_WITH = base + ".toReplaceWith";
      TO_BE_DELETED = base + ".toBeDeleted";
      COPY_ENABLE_STATUS = base + ".copyEnableStatus";
      HIDDEN = base + ".hidden";
      KEY = base + ".key";
      NAME = base + ".name";
      VLAN = base + ".vlan";
      VLAN_ = new PORT_GROUP_PROFILE_VLAN_PROFILE(base + ".vlan");
      VSWITCH = base + ".vswitch";
      VSWITCH_ = new PORT_GROUP_PROFILE_VIRTUAL_SWITCH_SELECTION_PROFILE(base + ".vswitch");
      NETWORK_POLICY = base + ".networkPolicy";
      NETWORK_POLICY_ = new NETWORK_POLICY_PROFILE(base + ".networkPolicy");
      IP_CONFIG = base + ".ipConfig";
      IP_CONFIG_ = new IP_ADDRESS_PROFILE(base + ".ipConfig");
   }
}
