package com.vmware.vim.constants.vim.host;

/**
 * The disk partition information of a disk device on an ESX host system.
 */
public final class DISK_PARTITION_INFO {
    /**
     * The namespace-qualified type name of this class.
     */
    public static final String NS_TYPE_ = "vim25:HostDiskPartitionInfo";

    /**
     * The type name of this class.
     */
    public static final String TYPE_ = "HostDiskPartitionInfo";

    /**
     * Path to the {@code dynamicType} property.
     */
    public final String DYNAMIC_TYPE;

    /**
     * Path to the {@code deviceName} property.
     */
    public final String DEVICE_NAME;

    /**
     * Path to the {@code spec} property.
     */
    public final String SPEC;

    /**
     * Path to the {@code spec} property.
     */
    public final DISK_PARTITION_INFO_SPECIFICATION SPEC_;

    /**
     * Path to the {@code layout} property.
     */
    public final String LAYOUT;

    /**
     * Path to the {@code layout} property.
     */
    public final DISK_PARTITION_INFO_LAYOUT LAYOUT_;

    /**
     * Builds each property path as startingPath plus "." and the property name, so "info" gives
     * "info.deviceName". The nested spec and layout helpers are built here too, so one instance
     * holds the whole path tree.
     */
    public DISK_PARTITION_INFO(String startingPath) {
        DYNAMIC_TYPE = startingPath + ".dynamicType";
        DEVICE_NAME = startingPath + ".deviceName";
        SPEC = startingPath + ".spec";
        String specPath_ = SPEC;
        // Rooted at SPEC, so its paths read like "info.spec.chs".
        SPEC_ = new DISK_PARTITION_INFO_SPECIFICATION(specPath_);
        LAYOUT = startingPath + ".layout";
        String layoutPath_ = LAYOUT;
        LAYOUT_ = new DISK_PARTITION_INFO_LAYOUT(layoutPath_);
    }
}
