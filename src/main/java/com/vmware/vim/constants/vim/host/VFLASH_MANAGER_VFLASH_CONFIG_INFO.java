/*
 * Builds dotted property paths under a caller-given base, exposing each child both as a plain path
 * string and as a nested builder rooted at that same path.
 */
package com.vmware.vim.constants.vim.host;

public final class VFLASH_MANAGER_VFLASH_CONFIG_INFO
{ 
    public static final String TYPE_ = "HostVFlashManagerVFlashConfigInfo";
    public static final String NS_TYPE_ = "vim25:HostVFlashManagerVFlashConfigInfo";
    /** Attribute: <code>xsi:type<code> should be used to set this attribute */
    public final String DYNAMIC_TYPE;
    /**
     *  * Vflash resource config configuration
     **/
    public final String V_FLASH_RESOURCE_CONFIG_INFO;
    /**
     *  * Vflash resource config configuration
     **/
    public final VFLASH_MANAGER_VFLASH_RESOURCE_CONFIG_INFO V_FLASH_RESOURCE_CONFIG_INFO_;
    /**
     *  * Vflash cache config configuration
     **/
    public final String V_FLASH_CACHE_CONFIG_INFO;
    /**
     *  * Vflash cache config configuration
     **/
    public final VFLASH_MANAGER_VFLASH_CACHE_CONFIG_INFO V_FLASH_CACHE_CONFIG_INFO_;

    /**
     * basePath is joined as is, so with "vFlashConfigInfo" DYNAMIC_TYPE becomes
     * "vFlashConfigInfo.dynamicType".
     */
    public VFLASH_MANAGER_VFLASH_CONFIG_INFO(String basePath) 
    { 
        super(); 
        DYNAMIC_TYPE = basePath + ".dynamicType";
        V_FLASH_RESOURCE_CONFIG_INFO = basePath + ".vFlashResourceConfigInfo";
        // The nested builder gets the same suffix as the string above, so its fields extend that
        // path, e.g. "vFlashConfigInfo.vFlashResourceConfigInfo.vffs".
        V_FLASH_RESOURCE_CONFIG_INFO_ = new VFLASH_MANAGER_VFLASH_RESOURCE_CONFIG_INFO(basePath + ".vFlashResourceConfigInfo");
        V_FLASH_CACHE_CONFIG_INFO = basePath + ".vFlashCacheConfigInfo";
        // The cache info branch is built the same way.
        V_FLASH_CACHE_CONFIG_INFO_ = new VFLASH_MANAGER_VFLASH_CACHE_CONFIG_INFO(basePath + ".vFlashCacheConfigInfo");
    }
}
