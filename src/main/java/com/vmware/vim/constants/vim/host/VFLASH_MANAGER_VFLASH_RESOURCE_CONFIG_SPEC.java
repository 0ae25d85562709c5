package com.vmware.vim.constants.vim.host;

public final class VFLASH_MANAGER_VFLASH_RESOURCE_CONFIG_SPEC
{ 
    public static final String TYPE_ = "HostVFlashManagerVFlashResourceConfigSpec";
    public static final String NS_TYPE_ = "vim25:HostVFlashManagerVFlashResourceConfigSpec";
    /** Attribute: <code>xsi:type<code> should be used to set this attribute */
    public final String DYNAMIC_TYPE;
    /**
     *  * Specifies the UUID of VFFS volume to consume as VFlash resource.
     *  * See {@link FILE_SYSTEM_VOLUME} for details.
     **/
    public final String VFFS_UUID;

    public VFLASH_MANAGER_VFLASH_RESOURCE_CONFIG_SPEC(String basePath) 
    { 
        super(); 
        DYNAMIC_TYPE = basePath + ".dynamicType";
        // Only the UUID path is built here, and no nested object is created. With basePath "p" it
        // is "p.vffsUuid".
        VFFS_UUID = basePath + ".vffsUuid";
    }
}
