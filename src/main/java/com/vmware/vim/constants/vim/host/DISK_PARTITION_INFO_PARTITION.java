package com.vmware.vim.constants.vim.host;

/**
 * The partition information about the slice.
 */
public final class DISK_PARTITION_INFO_PARTITION {
    /**
     * The namespace-qualified type name of this class.
     */
    public static final String NS_TYPE_ = "vim25:HostDiskPartitionAttributes";

    /**
     * The type name of this class.
     */
    public static final String TYPE__ = "HostDiskPartitionAttributes";

    /**
     * Path to the {@code dynamicType} property.
     */
    public final String DYNAMIC_TYPE;

    /**
     * Path to the {@code partition} property.
     */
    public final String PARTITION;

    /**
     * Path to the {@code startSector} property.
     */
    public final String START_SECTOR;

    /**
     * Path to the {@code endSector} property.
     */
    public final String END_SECTOR;

    /**
     * Path to the {@code type} property.
     */
    public final String TYPE;

    /**
     * Path to the {@code guid} property.
     */
    public final String GUID;

    /**
     * Path to the {@code logical} property.
     */
    public final String LOGICAL;

    /**
     * Path to the {@code attributes} property.
     */
    public final String ATTRIBUTES;

    /**
     * Path to the {@code partitionAlignment} property.
     */
    public final String PARTITION_ALIGNMENT;

    /**
     * Only plain property paths here, no nested helpers; "p" gives "p.startSector" and
     * "p.partitionAlignment". The type-name constant is TYPE__ because TYPE holds the path of the
     * type property. As the element helper of a spec rooted at "s", the partition path becomes
     * "s.partition.partition".
     */
    public DISK_PARTITION_INFO_PARTITION(String startingPath) {
        DYNAMIC_TYPE = startingPath + ".dynamicType";
        PARTITION = startingPath + ".partition";
        START_SECTOR = startingPath + ".startSector";
        END_SECTOR = startingPath + ".endSector";
        TYPE = startingPath + ".type";
        GUID = startingPath + ".guid";
        LOGICAL = startingPath + ".logical";
        ATTRIBUTES = startingPath + ".attributes";
        PARTITION_ALIGNMENT = startingPath + ".partitionAlignment";
    }
}
