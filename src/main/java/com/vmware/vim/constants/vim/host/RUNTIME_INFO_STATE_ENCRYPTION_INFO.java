/*
 * Leaf helper that appends state-encryption field segments to a prefix. RUNTIME_INFO builds it on
 * its stateEncryption segment.
 */
package com.vmware.vim.constants.vim.host;

public final class RUNTIME_INFO_STATE_ENCRYPTION_INFO {
    public static final String TYPE_ = "HostRuntimeInfoStateEncryptionInfo";
    public static final String NS_TYPE_ = "vim25:" + TYPE_ ;

    public final String DYNAMIC_TYPE;
    public final String PROTECTION_MODE;
    public final String REQUIRE_SECURE_BOOT;
    public final String REQUIRE_EXEC_INSTALLED_ONLY;

    public RUNTIME_INFO_STATE_ENCRYPTION_INFO(String arg) {
        DYNAMIC_TYPE = arg + ".dynamicType";
        PROTECTION_MODE = arg + ".protectionMode";
        REQUIRE_SECURE_BOOT = arg + ".requireSecureBoot";
        // With prefix "h.stateEncryption" this gives "h.stateEncryption.requireExecInstalledOnly".
        REQUIRE_EXEC_INSTALLED_ONLY = arg + ".requireExecInstalledOnly";
    }
}
