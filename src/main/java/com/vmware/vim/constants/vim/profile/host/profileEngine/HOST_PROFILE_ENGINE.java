/*
 * Builds three plain property paths from a prefix: the dynamic type and the two manager
 * references, with no nested helpers. For base "e" the manager path is "e.hostProfileManager".
 */
package com.vmware.vim.constants.vim.profile.host.profileEngine;

public final class HOST_PROFILE_ENGINE {
    public static final String NS_TYPE_ = "vim25:ProfileHostProfileEngineHostProfileEngine";
    public static final String TYPE_ = "ProfileHostProfileEngineHostProfileEngine";

    public final String DYNAMIC_TYPE;

    public final String HOST_PROFILE_MANAGER;
    
    public final String HOST_COMPLIANCE_MANAGER;

    public HOST_PROFILE_ENGINE(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        HOST_PROFILE_MANAGER = base + ".hostProfileManager";
        HOST_COMPLIANCE_MANAGER = base + ".hostComplianceManager";
    }
}
