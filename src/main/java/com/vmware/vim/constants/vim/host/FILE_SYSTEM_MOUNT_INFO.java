/*
 * Derives paths for a mounted file system entry from a parent prefix, with nested helpers for the
 * mount info and volume objects, each built on its own field path. For prefix "e",
 * VOLUME_.CAPACITY is "e.volume.capacity", and MOUNT_INFO_ is handed "e.mountInfo" as its prefix.
 */
package com.vmware.vim.constants.vim.host;

public final class FILE_SYSTEM_MOUNT_INFO 
{
    // primitive field constants for the object
    public final String DYNAMIC_TYPE;
    public final String MOUNT_INFO;
    public final com.vmware.vim.constants.vim.host.MOUNT_INFO MOUNT_INFO_;
    public final String VOLUME;
    public final com.vmware.vim.constants.vim.host.FILE_SYSTEM_VOLUME VOLUME_;
    public final String V_STORAGE_SUPPORT;

    public FILE_SYSTEM_MOUNT_INFO(String PARENT) {
        DYNAMIC_TYPE = PARENT + ".dynamicType";
        MOUNT_INFO = PARENT + ".mountInfo";
        MOUNT_INFO_ = new com.vmware.vim.constants.vim.host.MOUNT_INFO(PARENT + ".mountInfo");
        VOLUME = PARENT + ".volume";
        VOLUME_ = new com.vmware.vim.constants.vim.host.FILE_SYSTEM_VOLUME(PARENT + ".volume");
        V_STORAGE_SUPPORT = PARENT + ".vStorageSupport";
    }

    public static final String NS_TYPE_ = "vim25:HostFileSystemMountInfo";
    public static final String TYPE_ = "HostFileSystemMountInfo";
}
