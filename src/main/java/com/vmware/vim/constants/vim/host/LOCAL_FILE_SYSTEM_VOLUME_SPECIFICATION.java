/*
 * Derives paths for the spec's device and localPath properties and dynamicType. For parent "v" the
 * second one is "v.localPath".
 */
package com.vmware.vim.constants.vim.host;

public final class LOCAL_FILE_SYSTEM_VOLUME_SPECIFICATION {
    public static final String TYPE_ = "HostLocalFileSystemVolumeSpec";
    public static final String NS_TYPE_ = "vim25:" + TYPE_;

    public final String DEVICE;
    public final String LOCAL_PATH;
    public final String DYNAMIC_TYPE;

    public LOCAL_FILE_SYSTEM_VOLUME_SPECIFICATION(String parentPath){
        DEVICE = parentPath + ".device";
        LOCAL_PATH = parentPath + ".localPath";
        DYNAMIC_TYPE = parentPath + ".dynamicType";
    }
}
