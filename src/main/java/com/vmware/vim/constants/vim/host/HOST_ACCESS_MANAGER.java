package com.vmware.vim.constants.vim.host;

/**
 * This class holds only static names. LOCKDOWN_MODE is a bare property name with no prefix.
 */
public final class HOST_ACCESS_MANAGER {
    public static final String NS_TYPE_ = "vim25:HostAccessManager";
    public static final String TYPE_ = "HostAccessManager";

    /** The lockdown mode of a ESX or ESXi host system. */
    public static final String LOCKDOWN_MODE = "lockdownMode";

}
