/*
 * Builds the property paths of a HostProfileHostBasedConfigSpec by adding names to a caller-given
 * prefix in the constructor. It repeats the four paths of HOST_PROFILE_CONFIG_SPEC and adds host
 * and useHostProfileEngine; with base "h", HOST is "h.host".
 */
package com.vmware.vim.constants.vim.profile.host;

/** 
*  Property path constants for the HostProfileHostBasedConfigSpec type, relative to a base path.
*/
public final class HOST_PROFILE_HOST_BASED_CONFIG_SPEC {
   public static final String NS_TYPE_ = "vim25:HostProfileHostBasedConfigSpec";
   public static final String TYPE_ = "HostProfileHostBasedConfigSpec";
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String ANNOTATION;
   public final String ENABLED;
   public final String HOST;
   public final String USE_HOST_PROFILE_ENGINE;


   public HOST_PROFILE_HOST_BASED_CONFIG_SPEC(java.lang.String base) {
      DYNAMIC_TYPE = base + ".dynamicType";
      NAME = base + ".name";
      ANNOTATION = base + ".annotation";
      ENABLED = base + ".enabled";
      HOST = base + ".host";
      USE_HOST_PROFILE_ENGINE = base + ".useHostProfileEngine";
   }
}
