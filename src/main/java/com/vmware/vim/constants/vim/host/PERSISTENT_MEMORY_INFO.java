package com.vmware.vim.constants.vim.host;

/**
 * The HostPersistentMemoryInfo data object type contains information 
 * about persistent memory devices on the host.
*/
public final class PERSISTENT_MEMORY_INFO {

    public static final String NS_TYPE_ = "vim25:HostPersistentMemoryInfo";

    public static final String TYPE_ = "HostPersistentMemoryInfo";

    public final String DYNAMIC_TYPE;

    public final String CAPACITY_IN_MB;

    public final String VOLUME_UUID;

    /**
     * Each field is the prefix, a dot, then the property name. For example, new
     * PERSISTENT_MEMORY_INFO("pm") gives CAPACITY_IN_MB = "pm.capacityInMB".
     */
    public PERSISTENT_MEMORY_INFO(final String path) {
        this.DYNAMIC_TYPE = path + '.' + "dynamicType";

        this.CAPACITY_IN_MB = path + '.' + "capacityInMB";

        this.VOLUME_UUID = path + '.' + "volumeUUID";

    }
}
