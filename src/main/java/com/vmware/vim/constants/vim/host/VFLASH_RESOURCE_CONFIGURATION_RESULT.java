package com.vmware.vim.constants.vim.host;

public final class VFLASH_RESOURCE_CONFIGURATION_RESULT
{ 
    public static final String TYPE_ = "HostVFlashResourceConfigurationResult";
    public static final String NS_TYPE_ = "vim25:HostVFlashResourceConfigurationResult";
    /** Attribute: <code>xsi:type<code> should be used to set this attribute */
    public final String DYNAMIC_TYPE;
    /**
     *  * List of device paths used to create the VFFS volume
     **/
    public final String DEVICE_PATH;
    /**
     *  * List of device paths used to create the VFFS volume
     **/
    public final String DEVICE_PATH_LENGTH_;
    /**
     *  * List of device paths used to create the VFFS volume
     **/
    public final String DEVICE_PATH_LENGTH_PC;
    /**
     *  * Configured VFFS volume
     **/
    public final String VFFS;
    /**
     *  * Configured VFFS volume
     **/
    public final VFFS_VOLUME VFFS_;
    /**
     *  * List of results for disks configured for flash resource
     **/
    public final String DISK_CONFIGURATION_RESULT;
    /**
     *  * List of results for disks configured for flash resource
     **/
    public final String DISK_CONFIGURATION_RESULT_LENGTH_;
    /**
     *  * List of results for disks configured for flash resource
     **/
    public final String DISK_CONFIGURATION_RESULT_LENGTH_PC;
    /**
     *  * List of results for disks configured for flash resource
     **/
    public final DISK_CONFIGURATION_RESULT DISK_CONFIGURATION_RESULT_;

    /**
     * Both array members, devicePath and diskConfigurationResult, get a bare path plus "._length"
     * and ".length" paths. Only diskConfigurationResult and vffs get nested path objects.
     */
    public VFLASH_RESOURCE_CONFIGURATION_RESULT(String basePath) 
    { 
        super(); 
        DYNAMIC_TYPE = basePath + ".dynamicType";
        DEVICE_PATH = basePath + ".devicePath";
        DEVICE_PATH_LENGTH_ = basePath + ".devicePath._length";
        // With basePath "res" this is "res.devicePath.length", while the line above gives
        // "res.devicePath._length". The two differ only by the underscore.
        DEVICE_PATH_LENGTH_PC = basePath + ".devicePath.length";
        VFFS = basePath + ".vffs";
        VFFS_ = new VFFS_VOLUME(basePath + ".vffs");
        DISK_CONFIGURATION_RESULT = basePath + ".diskConfigurationResult";
        DISK_CONFIGURATION_RESULT_LENGTH_ = basePath + ".diskConfigurationResult._length";
        DISK_CONFIGURATION_RESULT_LENGTH_PC = basePath + ".diskConfigurationResult.length";
        DISK_CONFIGURATION_RESULT_ = new DISK_CONFIGURATION_RESULT(basePath + ".diskConfigurationResult");
    }
}
