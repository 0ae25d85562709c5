/*
 * Carries only the qualified and unqualified type names of pbm:PbmProfileProfileManager, with no
 * path fields.
 */
package com.vmware.vim.constants.pbm.profile;

public final class PROFILE_MANAGER {
   public static final String NS_TYPE_ = "pbm:PbmProfileProfileManager";
   public static final String TYPE_ = "PbmProfileProfileManager";
}
