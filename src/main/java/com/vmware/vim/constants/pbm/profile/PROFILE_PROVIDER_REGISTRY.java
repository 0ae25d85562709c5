/*
 * Exposes just the type names of pbm:PbmProfileProviderRegistry and has no instance fields.
 */
package com.vmware.vim.constants.pbm.profile;

public final class PROFILE_PROVIDER_REGISTRY {
   public static final String NS_TYPE_ = "pbm:PbmProfileProviderRegistry";
   public static final String TYPE_ = "PbmProfileProviderRegistry";
}
