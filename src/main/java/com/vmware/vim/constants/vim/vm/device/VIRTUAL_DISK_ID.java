package com.vmware.vim.constants.vim.vm.device;

/**
 * Identifies a virtual disk by the pair {vm, diskId}.
 */
public final class VIRTUAL_DISK_ID {
    public static final String TYPE_ = "VirtualDiskId";

    public static final String NS_TYPE_ = "vim25:VirtualDiskId";

    /** the preferred data type of the implementor of this base type. */
    public final String DYNAMIC_TYPE;
    /** VM holding the disk device. */
    public final String VM;
    /** key of the disk device. */
    public final String DISK_ID;

    /**
     * Paths for the {vm, diskId} pair. For example, prefix "id" gives VM "id.vm" and DISK_ID
     * "id.diskId".
     */
    public VIRTUAL_DISK_ID(String prefix) {
        DYNAMIC_TYPE    = prefix + ".dynamicType";
        VM    = prefix + ".vm";
        DISK_ID    = prefix + ".diskId";
    }
}
