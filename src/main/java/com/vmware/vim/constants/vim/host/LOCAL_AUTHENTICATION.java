/*
 * Exposes one static root path, "info", with an AUTHENTICATION_STORE_INFO built on it for nested
 * property paths.
 */
package com.vmware.vim.constants.vim.host;

public final class LOCAL_AUTHENTICATION {
    public static final String TYPE_ = "HostLocalAuthentication";
    public static final String NS_TYPE_ = "vim25:" + TYPE_;

    public static final String INFO = "info";
    public static final AUTHENTICATION_STORE_INFO INFO_ = new AUTHENTICATION_STORE_INFO(INFO);
}
