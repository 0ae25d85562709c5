/*
 * Holds just the namespaced and plain type names, with no instance property paths.
 */
package com.vmware.vim.constants.vim.profile.host.profileEngine;

public final class COMPLIANCE_MANAGER {
    public static final String NS_TYPE_ = "vim25:ProfileHostProfileEngineComplianceManager";
    public static final String TYPE_ = "ProfileHostProfileEngineComplianceManager";
}
