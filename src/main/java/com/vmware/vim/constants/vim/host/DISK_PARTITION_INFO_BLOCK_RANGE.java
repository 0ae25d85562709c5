package com.vmware.vim.constants.vim.host;

/**
 * Start and end block information for a contiguous sequence of LBA blocks on
 * a disk device.
 */
public final class DISK_PARTITION_INFO_BLOCK_RANGE {
    /**
     * The namespace-qualified type name of this class.
     */
    public static final String NS_TYPE_ = "vim25:HostDiskPartitionBlockRange";

    /**
     * The type name of this class.
     */
    public static final String TYPE__ = "HostDiskPartitionBlockRange";

    /**
     * Path to the {@code dynamicType} property.
     */
    public final String DYNAMIC_TYPE;

    /**
     * Path to the {@code partition} property.
     */
    public final String PARTITION;

    /**
     * Path to the {@code type} property.
     */
    public final String TYPE;

    /**
     * Path to the {@code start} property.
     */
    public final String START;

    /**
     * Path to the {@code start} property.
     */
    public final DISK_DIMENSIONS_LBA START_;

    /**
     * Path to the {@code end} property.
     */
    public final String END;

    /**
     * Path to the {@code end} property.
     */
    public final DISK_DIMENSIONS_LBA END_;

    /**
     * Paths are startingPath plus the property name, e.g. "r" gives "r.start" and "r.end". The
     * type-name constant is TYPE__ because TYPE holds the path of the type property.
     */
    public DISK_PARTITION_INFO_BLOCK_RANGE(String startingPath) {
        DYNAMIC_TYPE = startingPath + ".dynamicType";
        PARTITION = startingPath + ".partition";
        TYPE = startingPath + ".type";
        START = startingPath + ".start";
        String startPath_ = START;
        // Start and end each get their own helper, so everything under start is prefixed "r.start"
        // and everything under end "r.end".
        START_ = new DISK_DIMENSIONS_LBA(startPath_);
        END = startingPath + ".end";
        String endPath_ = END;
        END_ = new DISK_DIMENSIONS_LBA(endPath_);
    }
}
