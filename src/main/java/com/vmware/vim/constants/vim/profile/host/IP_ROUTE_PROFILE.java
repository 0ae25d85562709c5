/*
 * Builds property paths for an IpRouteProfile found under a prefix the caller supplies. The
 * constructor adds each property name once. The first eighteen fields repeat those of
 * IP_ADDRESS_PROFILE, and staticRoute adds an array path, two length paths and a
 * STATIC_ROUTE_PROFILE helper built from the array path. The fields are final, so an instance can
 * be kept and used again for the same prefix.
 */
package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.APPLY_PROFILE_PROPERTY;
import com.vmware.vim.constants.vim.profile.POLICY;

/** 
*  Property path constants for the IpRouteProfile type, relative to a base path.
*/
public final class IP_ROUTE_PROFILE {
   public static final String NS_TYPE_ = "vim25:IpRouteProfile";
   public static final String TYPE_ = "IpRouteProfile";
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
   public final String STATIC_ROUTE;
   public final String STATIC_ROUTE_LENGTH_;
   public final String STATIC_ROUTE_LENGTH_PC;
   public final STATIC_ROUTE_PROFILE STATIC_ROUTE_;


   /**
    * For base "r", the route paths are "r.staticRoute", "r.staticRoute._length" and
    * "r.staticRoute.length", and the helper gets "r.staticRoute"; a null base gives paths that
    * start with "null".
    */
   public IP_ROUTE_PROFILE(java.lang.String base) {
      DYNAMIC_TYPE = base + ".dynamicType";
      ENABLED = base + ".enabled";
      POLICY = base + ".policy";
      POLICY_LENGTH_ = base + ".policy._length";
      POLICY_LENGTH_PC = base + ".policy.length";
      // Each helper object gets the same path as the plain string next to it.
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
      STATIC_ROUTE = base + ".staticRoute";
      STATIC_ROUTE_LENGTH_ = base + ".staticRoute._length";
      STATIC_ROUTE_LENGTH_PC = base + ".staticRoute.length";
      STATIC_ROUTE_ = new STATIC_ROUTE_PROFILE(base + ".staticRoute");
   }
}
