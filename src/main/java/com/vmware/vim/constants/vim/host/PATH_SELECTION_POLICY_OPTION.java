/*
 * Builds property paths for a HostPathSelectionPolicyOption. The policy property is exposed both
 * as a plain path string and as a nested ELEMENT_DESCRIPTION built from the same base + ".policy"
 * prefix.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.ELEMENT_DESCRIPTION;

public final class PATH_SELECTION_POLICY_OPTION
{
   public final String DYNAMIC_TYPE;
   public final String POLICY;
   public final ELEMENT_DESCRIPTION POLICY_;
   public static final String TYPE_ = "HostPathSelectionPolicyOption";
   public static final String NS_TYPE_ = "vim25:HostPathSelectionPolicyOption";

   public PATH_SELECTION_POLICY_OPTION(String base)
   {
      DYNAMIC_TYPE = base + ".dynamicType";
      POLICY = base + ".policy";
      POLICY_ = new ELEMENT_DESCRIPTION(base + ".policy");
   }
}
