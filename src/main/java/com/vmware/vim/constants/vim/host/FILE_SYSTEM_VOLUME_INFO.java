/*
 * Derives paths for a host's file system volume listing from a parent prefix. Both fields are
 * arrays with a bare path and two length paths, but only mountInfo gets a nested helper,
 * FILE_SYSTEM_MOUNT_INFO. So for prefix "v", a volume capacity path chains to
 * "v.mountInfo.volume.capacity".
 */
package com.vmware.vim.constants.vim.host;

public final class FILE_SYSTEM_VOLUME_INFO 
{
    // primitive field constants for the object
    public final String DYNAMIC_TYPE;
    public final String VOLUME_TYPE_LIST;
    public final String VOLUME_TYPE_LIST_LENGTH_;
    public final String VOLUME_TYPE_LIST_LENGTH_PC;
    public final String MOUNT_INFO;
    public final String MOUNT_INFO_LENGTH_;
    public final String MOUNT_INFO_LENGTH_PC;
    public final com.vmware.vim.constants.vim.host.FILE_SYSTEM_MOUNT_INFO MOUNT_INFO_;

    public FILE_SYSTEM_VOLUME_INFO(String PARENT) {
        DYNAMIC_TYPE = PARENT + ".dynamicType";
        // volumeTypeList has no element helper, so its elements get no field paths here.
        VOLUME_TYPE_LIST = PARENT + ".volumeTypeList";
        VOLUME_TYPE_LIST_LENGTH_ = PARENT + ".volumeTypeList._length";
        VOLUME_TYPE_LIST_LENGTH_PC = PARENT + ".volumeTypeList.length";
        MOUNT_INFO = PARENT + ".mountInfo";
        MOUNT_INFO_LENGTH_ = PARENT + ".mountInfo._length";
        MOUNT_INFO_LENGTH_PC = PARENT + ".mountInfo.length";
        MOUNT_INFO_ = new com.vmware.vim.constants.vim.host.FILE_SYSTEM_MOUNT_INFO(PARENT + ".mountInfo");
    }

    public static final String NS_TYPE_ = "vim25:HostFileSystemVolumeInfo";
    public static final String TYPE_ = "HostFileSystemVolumeInfo";
}
