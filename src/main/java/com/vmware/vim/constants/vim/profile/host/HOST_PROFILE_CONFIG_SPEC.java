/*
 * Builds the four property paths of a HostProfileConfigSpec by adding each property name to a
 * caller-given prefix in the constructor; for base "s", ENABLED is "s.enabled".
 */
package com.vmware.vim.constants.vim.profile.host;

/** 
*  Property path constants for the HostProfileConfigSpec type, relative to a base path.
*/
public final class HOST_PROFILE_CONFIG_SPEC {
   public static final String NS_TYPE_ = "vim25:HostProfileConfigSpec";
   public static final String TYPE_ = "HostProfileConfigSpec";
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String ANNOTATION;
   public final String ENABLED;


   public HOST_PROFILE_CONFIG_SPEC(java.lang.String base) {
      DYNAMIC_TYPE = base + ".dynamicType";
      NAME = base + ".name";
      ANNOTATION = base + ".annotation";
      ENABLED = base + ".enabled";
   }
}
