/*
 * Builds the dotted paths of a disk layout spec's properties: controller type, bus and unit
 * numbers, source and destination file names, and dynamicType. Each path is the parent path plus
 * one property name, set once in the constructor.
 */
package com.vmware.vim.constants.vim.host;

public final class LOW_LEVEL_PROVISIONING_MANAGER_DISK_LAYOUT_SPEC {
    public static final String TYPE_ = "HostLowLevelProvisioningManagerDiskLayoutSpec";
    public static final String NS_TYPE_ = "vim25:" + TYPE_;

    public final String CONTROLLER_TYPE;
    public final String BUS_NUMBER;
    public final String UNIT_NUMBER;
    public final String SRC_FILENAME;
    public final String DST_FILENAME;
    public final String DYNAMIC_TYPE;

    public LOW_LEVEL_PROVISIONING_MANAGER_DISK_LAYOUT_SPEC(String parentPath){
        CONTROLLER_TYPE = parentPath + ".controllerType";
        BUS_NUMBER = parentPath + ".busNumber";
        UNIT_NUMBER = parentPath + ".unitNumber";
        SRC_FILENAME = parentPath + ".srcFilename";
        DST_FILENAME = parentPath + ".dstFilename";
        DYNAMIC_TYPE = parentPath + ".dynamicType";
    }
}
