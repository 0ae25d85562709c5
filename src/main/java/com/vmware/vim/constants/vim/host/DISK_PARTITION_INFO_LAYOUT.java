package com.vmware.vim.constants.vim.host;

/**
 * The layout of partitions on a disk.
 */
public final class DISK_PARTITION_INFO_LAYOUT {
    /**
     * The namespace-qualified type name of this class.
     */
    public static final String NS_TYPE_ = "vim25:HostDiskPartitionLayout";

    /**
     * The type name of this class.
     */
    public static final String TYPE_ = "HostDiskPartitionLayout";

    /**
     * Path to the {@code dynamicType} property.
     */
    public final String DYNAMIC_TYPE;

    /**
     * Path to the {@code total} property.
     */
    public final String TOTAL;

    /**
     * Path to the {@code total} property.
     */
    public final DISK_DIMENSIONS_LBA TOTAL_;

    /**
     * Path to the {@code partition} property.
     */
    public final String PARTITION;

    /**
     * Length of the {@code partition} property.
     */
    public final String PARTITION_LENGTH_;

    /**
     * Name dynamic property denoting the length of the {@code partition} property.
     */
    public final String PARTITION_LENGTH_PC;

    /**
     * Path to placeholder for the elements of the {@code partition} property.
     */
    public final DISK_PARTITION_INFO_BLOCK_RANGE PARTITION_;

    /**
     * Paths are startingPath plus the property name, so "l" gives "l.total" and "l.partition".
     */
    public DISK_PARTITION_INFO_LAYOUT(String startingPath) {
        DYNAMIC_TYPE = startingPath + ".dynamicType";
        TOTAL = startingPath + ".total";
        String totalPath_ = TOTAL;
        TOTAL_ = new DISK_DIMENSIONS_LBA(totalPath_);
        PARTITION = startingPath + ".partition";
        // partition is an array, so it gets two length paths: "l.partition._length" and
        // "l.partition.length".
        PARTITION_LENGTH_ = PARTITION + "._length";
        PARTITION_LENGTH_PC = PARTITION + ".length";
        String partitionPath_ = PARTITION;
        // The element helper is rooted at the array path itself, with no index, so its paths read
        // like "l.partition.start" for every element.
        PARTITION_ = new DISK_PARTITION_INFO_BLOCK_RANGE(partitionPath_);
    }
}
