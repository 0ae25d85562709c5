/*
 * Carries only the namespaced and plain type names, without property paths.
 */
package com.vmware.vim.constants.vim;

public final class IP_POOL_MANAGER {
    public static final String NS_TYPE_ = "vim25:IpPoolManager";
    public static final String TYPE_ = "IpPoolManager";
}
