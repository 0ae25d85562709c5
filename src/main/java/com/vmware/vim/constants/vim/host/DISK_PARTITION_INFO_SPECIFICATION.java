package com.vmware.vim.constants.vim.host;

/**
 * The partition geometry specification for a disk on an ESX host system.
 */
public final class DISK_PARTITION_INFO_SPECIFICATION {
    /**
     * The namespace-qualified type name of this class.
     */
    public static final String NS_TYPE_ = "vim25:HostDiskPartitionSpec";

    /**
     * The type name of this class.
     */
    public static final String TYPE_ = "HostDiskPartitionSpec";

    /**
     * Path to the {@code dynamicType} property.
     */
    public final String DYNAMIC_TYPE;

    /**
     * Path to the {@code partitionFormat} property.
     */
    public final String PARTITION_FORMAT;

    /**
     * Path to the {@code chs} property.
     */
    public final String CHS;

    /**
     * Path to the {@code chs} property.
     */
    public final DISK_DIMENSIONS_CHS CHS_;

    /**
     * Path to the {@code totalSectors} property.
     */
    public final String TOTAL_SECTORS;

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
    public final DISK_PARTITION_INFO_PARTITION PARTITION_;

    /**
     * Paths are startingPath plus the property name, so "s" gives "s.chs" and "s.totalSectors".
     * The chs and partition helpers are built eagerly here.
     */
    public DISK_PARTITION_INFO_SPECIFICATION(String startingPath) {
        DYNAMIC_TYPE = startingPath + ".dynamicType";
        PARTITION_FORMAT = startingPath + ".partitionFormat";
        CHS = startingPath + ".chs";
        // CHS has to be assigned before this read, since Java rejects reading a blank final field
        // before it is assigned.
        String chsPath_ = CHS;
        CHS_ = new DISK_DIMENSIONS_CHS(chsPath_);
        TOTAL_SECTORS = startingPath + ".totalSectors";
        PARTITION = startingPath + ".partition";
        PARTITION_LENGTH_ = PARTITION + "._length";
        // The array gets both "s.partition._length" and "s.partition.length".
        PARTITION_LENGTH_PC = PARTITION + ".length";
        String partitionPath_ = PARTITION;
        // Rooted at the unindexed array path, so element paths read like
        // "s.partition.startSector".
        PARTITION_ = new DISK_PARTITION_INFO_PARTITION(partitionPath_);
    }
}
