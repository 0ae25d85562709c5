/*
 * Contains only the type name and the namespaced name built from it.
 */
package com.vmware.vim.constants.vim.host;

public final class LOCAL_ACCOUNT_MANAGER {
    public static final String TYPE_ = "HostLocalAccountManager";
    public static final String NS_TYPE_ = "vim25:" + TYPE_;

}
