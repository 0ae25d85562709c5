/*
 * Builds the property paths of a HostProfileSerializedHostProfileSpec by adding names to a
 * caller-given prefix in the constructor. Besides the four paths it shares with
 * HOST_PROFILE_CONFIG_SPEC, it adds the profile string and the validation fields; for base "s",
 * PROFILE_CONFIG_STRING is "s.profileConfigString". No helper objects are built, so each field is
 * a plain string.
 */
package com.vmware.vim.constants.vim.profile.host;

/** 
*  Property path constants for the HostProfileSerializedHostProfileSpec type, relative to a base path.
*/
public final class HOST_PROFILE_SERIALIZED_HOST_PROFILE_SPEC {
   public static final String NS_TYPE_ = "vim25:HostProfileSerializedHostProfileSpec";
   public static final String TYPE_ = "HostProfileSerializedHostProfileSpec";
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String ANNOTATION;
   public final String ENABLED;
   public final String PROFILE_CONFIG_STRING;
   public final String VALIDATOR_HOST;
   public final String VALIDATING;


   public HOST_PROFILE_SERIALIZED_HOST_PROFILE_SPEC(java.lang.String base) {
      DYNAMIC_TYPE = base + ".dynamicType";
      NAME = base + ".name";
      ANNOTATION = base + ".annotation";
      ENABLED = base + ".enabled";
      PROFILE_CONFIG_STRING = base + ".profileConfigString";
      VALIDATOR_HOST = base + ".validatorHost";
      VALIDATING = base + ".validating";
   }
}
