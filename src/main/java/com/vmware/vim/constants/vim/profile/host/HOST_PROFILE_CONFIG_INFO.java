/*
 * Builds property paths for a HostProfileConfigInfo found under a prefix the caller supplies. The
 * constructor adds each property name to the prefix. For its five nested types it also builds
 * helper objects from the longer path, so callers can keep going down, as
 * HOST_PROFILE_COMPLETE_CONFIG_SPEC does through HOST_CONFIG_. Values never change after
 * construction; with base "c" the description helper is built with "c.description".
 */
package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.COMPLIANCE_LOCATOR;
import com.vmware.vim.constants.vim.profile.COMPLIANCE_PROFILE;
import com.vmware.vim.constants.vim.profile.PROFILE_DESCRIPTION;

/** 
*  Property path constants for the HostProfileConfigInfo type, relative to a base path.
*/
public final class HOST_PROFILE_CONFIG_INFO {
   public static final String NS_TYPE_ = "vim25:HostProfileConfigInfo";
   public static final String TYPE_ = "HostProfileConfigInfo";
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String ANNOTATION;
   public final String ENABLED;
   public final String APPLY_PROFILE;
   public final HOST_APPLY_PROFILE APPLY_PROFILE_;
   public final String DEFAULT_COMPLY_PROFILE;
   public final COMPLIANCE_PROFILE DEFAULT_COMPLY_PROFILE_;
   public final String DEFAULT_COMPLY_LOCATOR;
   public final String DEFAULT_COMPLY_LOCATOR_LENGTH_;
   public final String DEFAULT_COMPLY_LOCATOR_LENGTH_PC;
   public final COMPLIANCE_LOCATOR DEFAULT_COMPLY_LOCATOR_;
   public final String CUSTOM_COMPLY_PROFILE;
   public final COMPLIANCE_PROFILE CUSTOM_COMPLY_PROFILE_;
   public final String DISABLED_EXPRESSION_LIST;
   public final String DISABLED_EXPRESSION_LIST_LENGTH_;
   public final String DISABLED_EXPRESSION_LIST_LENGTH_PC;
   public final String DESCRIPTION;
   public final PROFILE_DESCRIPTION DESCRIPTION_;


   /**
    * The base is used as given; with base "c" the two array-size paths come out as
    * "c.defaultComplyLocator._length" and "c.defaultComplyLocator.length".
    */
   public HOST_PROFILE_CONFIG_INFO(java.lang.String base) {
      DYNAMIC_TYPE = base + ".dynamicType";
      NAME = base + ".name";
      ANNOTATION = base + ".annotation";
      ENABLED = base + ".enabled";
      APPLY_PROFILE = base + ".applyProfile";
      APPLY_PROFILE_ = new HOST_APPLY_PROFILE(base + ".applyProfile");
      DEFAULT_COMPLY_PROFILE = base + ".defaultComplyProfile";
      // DEFAULT_COMPLY_PROFILE_ and CUSTOM_COMPLY_PROFILE_ are separate COMPLIANCE_PROFILE
      // instances built with different bases, "defaultComplyProfile" and "customComplyProfile"
      // after the prefix.
      DEFAULT_COMPLY_PROFILE_ = new COMPLIANCE_PROFILE(base + ".defaultComplyProfile");
      DEFAULT_COMPLY_LOCATOR = base + ".defaultComplyLocator";
      DEFAULT_COMPLY_LOCATOR_LENGTH_ = base + ".defaultComplyLocator._length";
      DEFAULT_COMPLY_LOCATOR_LENGTH_PC = base + ".defaultComplyLocator.length";
      // The locator helper gets the array's own path, with no index segment added.
      DEFAULT_COMPLY_LOCATOR_ = new COMPLIANCE_LOCATOR(base + ".defaultComplyLocator");
      CUSTOM_COMPLY_PROFILE = base + ".customComplyProfile";
      CUSTOM_COMPLY_PROFILE_ = new COMPLIANCE_PROFILE(base + ".customComplyProfile");
      DISABLED_EXPRESSION_LIST = base + ".disabledExpressionList";
      DISABLED_EXPRESSION_LIST_LENGTH_ = base + ".disabledExpressionList._length";
      DISABLED_EXPRESSION_LIST_LENGTH_PC = base + ".disabledExpressionList.length";
      DESCRIPTION = base + ".description";
      DESCRIPTION_ = new PROFILE_DESCRIPTION(base + ".description");
   }
}
