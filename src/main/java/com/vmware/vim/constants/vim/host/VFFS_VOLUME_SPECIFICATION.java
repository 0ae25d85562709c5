package com.vmware.vim.constants.vim.host;

/**
 * Holds property paths for a HostVffsSpec. Each instance field is basePath joined to a member name
 * with a dot, so one instance serves one location in a larger object.
 */
public final class VFFS_VOLUME_SPECIFICATION
{ 
    public static final String TYPE_ = "HostVffsSpec";
    public static final String NS_TYPE_ = "vim25:HostVffsSpec";
    /** Attribute: <code>xsi:type<code> should be used to set this attribute */
    public final String DYNAMIC_TYPE;
    /**
     *  * Device path to the first extent, i.e. seg0.
     **/
    public final String DEVICE_PATH;
    /**
     *  
     *              * Specification for the partition information disk layout on provided seg0
     **/
    public final String PARTITION;
    /**
     *  
     *              * Specification for the partition information disk layout on provided seg0
     **/
    public final DISK_PARTITION_INFO_SPECIFICATION PARTITION_;
    /**
     *  
     *              * The version of the file system that is going to be created. 
     **/
    public final String MAJOR_VERSION;
    /**
     *  
     *              * The volume label.
     **/
    public final String VOLUME_NAME;

    public VFFS_VOLUME_SPECIFICATION(String basePath) 
    { 
        super(); 
        DYNAMIC_TYPE = basePath + ".dynamicType";
        DEVICE_PATH = basePath + ".devicePath";
        PARTITION = basePath + ".partition";
        // The nested object shares the PARTITION prefix. With basePath "spec", PARTITION is
        // "spec.partition" and PARTITION_ is built from that same "spec.partition".
        PARTITION_ = new DISK_PARTITION_INFO_SPECIFICATION(basePath + ".partition");
        MAJOR_VERSION = basePath + ".majorVersion";
        VOLUME_NAME = basePath + ".volumeName";
    }
}
