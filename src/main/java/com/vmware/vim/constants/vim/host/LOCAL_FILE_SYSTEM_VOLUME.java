/*
 * Forms paths for a volume's type, name, capacity, device and dynamicType under a parent.
 */
package com.vmware.vim.constants.vim.host;

public final class LOCAL_FILE_SYSTEM_VOLUME {
    /**
     * The type-name constant here is TYPE__, not TYPE_ as in the other classes, because TYPE holds
     * the ".type" property path instead.
     */
    public static final String TYPE__ = "HostLocalFileSystemVolume";
    public static final String NS_TYPE_ = "vim25:" + TYPE__;

    public final String TYPE;
    public final String NAME;
    public final String CAPACITY;
    public final String DEVICE;
    public final String DYNAMIC_TYPE;

    public LOCAL_FILE_SYSTEM_VOLUME(String parentPath){
        TYPE = parentPath + ".type";
        NAME = parentPath + ".name";
        CAPACITY = parentPath + ".capacity";
        DEVICE = parentPath + ".device";
        DYNAMIC_TYPE = parentPath + ".dynamicType";
    }
}
