package com.vmware.vim.constants.vim.host;

public final class VFLASH_MANAGER_VFLASH_RESOURCE_RUN_TIME_INFO
{ 
    public static final String TYPE_ = "HostVFlashManagerVFlashResourceRunTimeInfo";
    public static final String NS_TYPE_ = "vim25:HostVFlashManagerVFlashResourceRunTimeInfo";
    /** Attribute: <code>xsi:type<code> should be used to set this attribute */
    public final String DYNAMIC_TYPE;
    /**
     *  * The used space for the Flash space
     **/
    public final String USAGE;
    /**
     *  * The total available space on the flash resource for allocation to caches or other consumers.
     **/
    public final String CAPACITY;
    /**
     *  * Mount status shows whether the Flash space is accessible
     **/
    public final String ACCESSIBLE;
    /**
     *  * Total capacity provided for the VM Flash cache
     **/
    public final String CAPACITY_FOR_VM_CACHE;
    /**
     *  * The portion of the free space available for consumption for VM Flash cache
     **/
    public final String FREE_FOR_VM_CACHE;

    /**
     * Only flat paths are built here, with no nested objects. With basePath "rt", CAPACITY is
     * "rt.capacity" and FREE_FOR_VM_CACHE is "rt.freeForVmCache".
     */
    public VFLASH_MANAGER_VFLASH_RESOURCE_RUN_TIME_INFO(String basePath) 
    { 
        super(); 
        DYNAMIC_TYPE = basePath + ".dynamicType";
        USAGE = basePath + ".usage";
        CAPACITY = basePath + ".capacity";
        // ACCESSIBLE names a flag property; the field itself is a path string, not the flag.
        ACCESSIBLE = basePath + ".accessible";
        CAPACITY_FOR_VM_CACHE = basePath + ".capacityForVmCache";
        FREE_FOR_VM_CACHE = basePath + ".freeForVmCache";
    }
}
