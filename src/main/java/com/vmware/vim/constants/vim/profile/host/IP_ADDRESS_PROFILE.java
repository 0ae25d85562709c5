/*
 * Builds property paths for an IpAddressProfile found under a prefix the caller supplies;
 * HOST_PORT_GROUP_PROFILE builds one for its ipConfig property. The constructor adds each name to
 * the prefix once. The policy and property arrays also get helper objects, so callers can go down
 * into them. Its fields match the general profile fields that HOST_PORT_GROUP_PROFILE and
 * IP_ROUTE_PROFILE also define.
 */
package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.APPLY_PROFILE_PROPERTY;
import com.vmware.vim.constants.vim.profile.POLICY;

/** 
*  Property path constants for the IpAddressProfile type, relative to a base path.
*/
public final class IP_ADDRESS_PROFILE {
   public static final String NS_TYPE_ = "vim25:IpAddressProfile";
   public static final String TYPE_ = "IpAddressProfile";
   public final String DYNAMIC_TYPE;
   public final String ENABLED;
   public final String POLICY;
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


   /**
    * Nothing checks base. Built from HOST_PORT_GROUP_PROFILE with base "g", this gets "g.ipConfig"
    * and gives, for example, "g.ipConfig.property._length".
    */
   public IP_ADDRESS_PROFILE(java.lang.String base) {
      DYNAMIC_TYPE = base + ".dynamicType";
      ENABLED = base + ".enabled";
      POLICY = base + ".policy";
      POLICY_LENGTH_ = base + ".policy._length";
      POLICY_LENGTH_PC = base + ".policy.length";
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
   }
}
