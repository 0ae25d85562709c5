package com.vmware.vim.constants.vim.host;

public final class VFLASH_MANAGER_VFLASH_RESOURCE_CONFIG_INFO
{ 
    public static final String TYPE_ = "HostVFlashManagerVFlashResourceConfigInfo";
    public static final String NS_TYPE_ = "vim25:HostVFlashManagerVFlashResourceConfigInfo";
    /** Attribute: <code>xsi:type<code> should be used to set this attribute */
    public final String DYNAMIC_TYPE;
    /**
     *  * Configured VFFS volume
     **/
    public final String VFFS;
    /**
     *  * Configured VFFS volume
     **/
    public final VFFS_VOLUME VFFS_;
    /**
     *  * Capacity of volumne providing the vflash resource
     **/
    public final String CAPACITY;

    public VFLASH_MANAGER_VFLASH_RESOURCE_CONFIG_INFO(String basePath) 
    { 
        super(); 
        DYNAMIC_TYPE = basePath + ".dynamicType";
        VFFS = basePath + ".vffs";
        // VFFS_ is built from the same ".vffs" suffix as VFFS. With basePath "r", both are rooted
        // at "r.vffs".
        VFFS_ = new VFFS_VOLUME(basePath + ".vffs");
        CAPACITY = basePath + ".capacity";
    }
}
