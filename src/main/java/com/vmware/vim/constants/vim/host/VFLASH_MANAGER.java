/*
 * Exposes the manager's type names and its single root property path.
 */
package com.vmware.vim.constants.vim.host;

public final class VFLASH_MANAGER
{ 
    public static final String TYPE_ = "HostVFlashManager";
    public static final String NS_TYPE_ = "vim25:HostVFlashManager";
    public static final String V_FLASH_CONFIG_INFO = "vFlashConfigInfo";
    /**
     * Built once at class load, e.g. yielding "vFlashConfigInfo.dynamicType".
     */
    public static final VFLASH_MANAGER_VFLASH_CONFIG_INFO V_FLASH_CONFIG_INFO_ = new VFLASH_MANAGER_VFLASH_CONFIG_INFO(V_FLASH_CONFIG_INFO);
}
