/*
 * Builds property paths for a HostProfileCompleteConfigSpec found under a prefix the caller gives,
 * joining the prefix, a dot and each property name in the constructor. Nested types are reached
 * through helper objects built from the longer prefix. For example, new
 * HOST_PROFILE_COMPLETE_CONFIG_SPEC("s").HOST_CONFIG_ is a HOST_PROFILE_CONFIG_INFO built with
 * base "s.hostConfig". All fields are final and set once.
 */
package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.COMPLIANCE_PROFILE;

/** 
*  Property path constants for the HostProfileCompleteConfigSpec type, relative to a base path.
*/
public final class HOST_PROFILE_COMPLETE_CONFIG_SPEC {
   public static final String NS_TYPE_ = "vim25:HostProfileCompleteConfigSpec";
   public static final String TYPE_ = "HostProfileCompleteConfigSpec";
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String ANNOTATION;
   public final String ENABLED;
   public final String APPLY_PROFILE;
   public final HOST_APPLY_PROFILE APPLY_PROFILE_;
   public final String CUSTOM_COMPLY_PROFILE;
   public final COMPLIANCE_PROFILE CUSTOM_COMPLY_PROFILE_;
   public final String DISABLED_EXPRESSION_LIST_CHANGED;
   public final String DISABLED_EXPRESSION_LIST;
   public final String DISABLED_EXPRESSION_LIST_LENGTH_;
   public final String DISABLED_EXPRESSION_LIST_LENGTH_PC;
   public final String VALIDATOR_HOST;
   public final String VALIDATING;
   public final String HOST_CONFIG;
   public final HOST_PROFILE_CONFIG_INFO HOST_CONFIG_;


   /**
    * Any string is taken as base with no checks; base "spec" gives, for example,
    * "spec.validatorHost" and "spec.disabledExpressionList._length".
    */
   public HOST_PROFILE_COMPLETE_CONFIG_SPEC(java.lang.String base) {
      DYNAMIC_TYPE = base + ".dynamicType";
      NAME = base + ".name";
      ANNOTATION = base + ".annotation";
      ENABLED = base + ".enabled";
      APPLY_PROFILE = base + ".applyProfile";
      APPLY_PROFILE_ = new HOST_APPLY_PROFILE(base + ".applyProfile");
      CUSTOM_COMPLY_PROFILE = base + ".customComplyProfile";
      CUSTOM_COMPLY_PROFILE_ = new COMPLIANCE_PROFILE(base + ".customComplyProfile");
      // DISABLED_EXPRESSION_LIST_CHANGED is its own property, apart from the list, and has no
      // length variants.
      DISABLED_EXPRESSION_LIST_CHANGED = base + ".disabledExpressionListChanged";
      DISABLED_EXPRESSION_LIST = base + ".disabledExpressionList";
      DISABLED_EXPRESSION_LIST_LENGTH_ = base + ".disabledExpressionList._length";
      DISABLED_EXPRESSION_LIST_LENGTH_PC = base + ".disabledExpressionList.length";
      VALIDATOR_HOST = base + ".validatorHost";
      VALIDATING = base + ".validating";
      HOST_CONFIG = base + ".hostConfig";
      HOST_CONFIG_ = new HOST_PROFILE_CONFIG_INFO(base + ".hostConfig");
   }
}
