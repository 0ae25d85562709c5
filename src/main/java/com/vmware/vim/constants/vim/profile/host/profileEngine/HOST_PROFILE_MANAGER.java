/*
 * Carries just the namespaced and plain type names for the host profile manager type.
 */
package com.vmware.vim.constants.vim.profile.host.profileEngine;

public final class HOST_PROFILE_MANAGER {
    public static final String NS_TYPE_ = "vim25:ProfileHostProfileEngineHostProfileManager";
    public static final String TYPE_ = "ProfileHostProfileEngineHostProfileManager";
}
