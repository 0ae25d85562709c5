package com.vmware.vim.constants.vim.host;

public final class VFLASH_MANAGER_VFLASH_CACHE_CONFIG_SPEC
{ 
    public static final String TYPE_ = "HostVFlashManagerVFlashCacheConfigSpec";
    public static final String NS_TYPE_ = "vim25:HostVFlashManagerVFlashCacheConfigSpec";
    /** Attribute: <code>xsi:type<code> should be used to set this attribute */
    public final String DYNAMIC_TYPE;
    /**
     *  * Specifies name of the default vFlash module to be used for caching
     **/
    public final String DEFAULT_VFLASH_MODULE;
    /**
     *  * Specifies the swapCacheReservationInGB to be set
     **/
    public final String SWAP_CACHE_RESERVATION_IN_GB;

    /**
     * These are the same suffixes as the matching config info fields. With basePath "s" the paths
     * are "s.defaultVFlashModule" and "s.swapCacheReservationInGB".
     */
    public VFLASH_MANAGER_VFLASH_CACHE_CONFIG_SPEC(String basePath) 
    { 
        super(); 
        DYNAMIC_TYPE = basePath + ".dynamicType";
        DEFAULT_VFLASH_MODULE = basePath + ".defaultVFlashModule";
        SWAP_CACHE_RESERVATION_IN_GB = basePath + ".swapCacheReservationInGB";
    }
}
