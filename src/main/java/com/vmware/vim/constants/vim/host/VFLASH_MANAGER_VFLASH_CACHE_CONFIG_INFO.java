package com.vmware.vim.constants.vim.host;

public final class VFLASH_MANAGER_VFLASH_CACHE_CONFIG_INFO
{ 
    public static final String TYPE_ = "HostVFlashManagerVFlashCacheConfigInfo";
    public static final String NS_TYPE_ = "vim25:HostVFlashManagerVFlashCacheConfigInfo";
    /** Attribute: <code>xsi:type<code> should be used to set this attribute */
    public final String DYNAMIC_TYPE;
    /**
     *  * Allowed values for configuring vFlash module
     **/
    public final String V_FLASH_MODULE_CONFIG_OPTION;
    /**
     *  * Allowed values for configuring vFlash module
     **/
    public final String V_FLASH_MODULE_CONFIG_OPTION_LENGTH_;
    /**
     *  * Allowed values for configuring vFlash module
     **/
    public final String V_FLASH_MODULE_CONFIG_OPTION_LENGTH_PC;
    /**
     *  * Allowed values for configuring vFlash module
     **/
    public final VFLASH_MANAGER_VFLASH_CACHE_CONFIG_INFO_VFLASH_MODULE_CONFIG_OPTION V_FLASH_MODULE_CONFIG_OPTION_;
    public final String DEFAULT_VFLASH_MODULE;
    public final String SWAP_CACHE_RESERVATION_IN_GB;

    /**
     * Every path is basePath plus a suffix. A null basePath yields paths that begin with "null.",
     * because string concatenation accepts null.
     */
    public VFLASH_MANAGER_VFLASH_CACHE_CONFIG_INFO(String basePath) 
    { 
        super(); 
        DYNAMIC_TYPE = basePath + ".dynamicType";
        V_FLASH_MODULE_CONFIG_OPTION = basePath + ".vFlashModuleConfigOption";
        // The array gets two length paths, "._length" and ".length". With basePath "c" they are
        // "c.vFlashModuleConfigOption._length" and "c.vFlashModuleConfigOption.length".
        V_FLASH_MODULE_CONFIG_OPTION_LENGTH_ = basePath + ".vFlashModuleConfigOption._length";
        V_FLASH_MODULE_CONFIG_OPTION_LENGTH_PC = basePath + ".vFlashModuleConfigOption.length";
        V_FLASH_MODULE_CONFIG_OPTION_ = new VFLASH_MANAGER_VFLASH_CACHE_CONFIG_INFO_VFLASH_MODULE_CONFIG_OPTION(basePath + ".vFlashModuleConfigOption");
        DEFAULT_VFLASH_MODULE = basePath + ".defaultVFlashModule";
        SWAP_CACHE_RESERVATION_IN_GB = basePath + ".swapCacheReservationInGB";
    }
}
