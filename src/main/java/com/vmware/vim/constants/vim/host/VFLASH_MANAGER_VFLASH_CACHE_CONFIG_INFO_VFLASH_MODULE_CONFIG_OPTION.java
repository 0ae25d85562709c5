package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.option.CHOICE_OPTION;
import com.vmware.vim.constants.vim.option.LONG_OPTION;

/**
 * Property paths for one vFlash module config option. Each CHOICE_OPTION or LONG_OPTION member
 * uses the same prefix as its string twin, so "x.cacheMode" is both CACHE_MODE and the root of
 * CACHE_MODE_.
 */
public final class VFLASH_MANAGER_VFLASH_CACHE_CONFIG_INFO_VFLASH_MODULE_CONFIG_OPTION
{ 
    public static final String TYPE_ = "HostVFlashManagerVFlashCacheConfigInfoVFlashModuleConfigOption";
    public static final String NS_TYPE_ = "vim25:HostVFlashManagerVFlashCacheConfigInfoVFlashModuleConfigOption";
    /** Attribute: <code>xsi:type<code> should be used to set this attribute */
    public final String DYNAMIC_TYPE;
    /**
     *  * vFlash module name
     **/
    public final String V_FLASH_MODULE;
    /**
     *  * vFlash module version
     **/
    public final String V_FLASH_MODULE_VERSION;
    /**
     *  * vFlash module minimum supported module version
     **/
    public final String MIN_SUPPORTED_MODULE_VERSION;
    /**
     *  * Allowed values for the cache consistency type choice option
     **/
    public final String CACHE_CONSISTENCY_TYPE;
    /**
     *  * Allowed values for the cache consistency type choice option
     **/
    public final CHOICE_OPTION CACHE_CONSISTENCY_TYPE_;
    /**
     *  * Allowed values for the cache mode choice option
     **/
    public final String CACHE_MODE;
    /**
     *  * Allowed values for the cache mode choice option
     **/
    public final CHOICE_OPTION CACHE_MODE_;
    /**
     *  * Allowed values for the block size long option (in Kb)
     **/
    public final String BLOCK_SIZE_IN_KBOPTION;
    /**
     *  * Allowed values for the block size long option (in Kb)
     **/
    public final LONG_OPTION BLOCK_SIZE_IN_KBOPTION_;
    /**
     *  * Allowed values for the reservation option (in Mb)
     **/
    public final String RESERVATION_IN_MBOPTION;
    /**
     *  * Allowed values for the reservation option (in Mb)
     **/
    public final LONG_OPTION RESERVATION_IN_MBOPTION_;
    /**
     *  * Max disk size in Kb
     **/
    public final String MAX_DISK_SIZE_IN_KB;

    /**
     * Building this object also builds four nested option objects, so every construction allocates
     * that subtree of path strings. All fields are final.
     */
    public VFLASH_MANAGER_VFLASH_CACHE_CONFIG_INFO_VFLASH_MODULE_CONFIG_OPTION(String basePath) 
    { 
        super(); 
        DYNAMIC_TYPE = basePath + ".dynamicType";
        V_FLASH_MODULE = basePath + ".vFlashModule";
        V_FLASH_MODULE_VERSION = basePath + ".vFlashModuleVersion";
        MIN_SUPPORTED_MODULE_VERSION = basePath + ".minSupportedModuleVersion";
        CACHE_CONSISTENCY_TYPE = basePath + ".cacheConsistencyType";
        CACHE_CONSISTENCY_TYPE_ = new CHOICE_OPTION(basePath + ".cacheConsistencyType");
        CACHE_MODE = basePath + ".cacheMode";
        CACHE_MODE_ = new CHOICE_OPTION(basePath + ".cacheMode");
        // The strings carry the property names, not the constant names. Keep "blockSizeInKBOption"
        // and "reservationInMBOption" exactly as written, even though the constant names drop the
        // B.
        BLOCK_SIZE_IN_KBOPTION = basePath + ".blockSizeInKBOption";
        BLOCK_SIZE_IN_KBOPTION_ = new LONG_OPTION(basePath + ".blockSizeInKBOption");
        RESERVATION_IN_MBOPTION = basePath + ".reservationInMBOption";
        RESERVATION_IN_MBOPTION_ = new LONG_OPTION(basePath + ".reservationInMBOption");
        MAX_DISK_SIZE_IN_KB = basePath + ".maxDiskSizeInKB";
    }
}
