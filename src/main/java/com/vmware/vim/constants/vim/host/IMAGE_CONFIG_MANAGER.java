/*
 * Holds only the namespaced and plain type names of HostImageConfigManager, with no property
 * paths.
 */
package com.vmware.vim.constants.vim.host;

public final class IMAGE_CONFIG_MANAGER {
    /**
     * Manages host image configuration
     * 
     */
    public static final String NS_TYPE_ = "vim25:HostImageConfigManager";
    public static final String TYPE_ = "HostImageConfigManager";
}
