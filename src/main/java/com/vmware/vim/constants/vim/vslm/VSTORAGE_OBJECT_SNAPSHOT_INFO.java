package com.vmware.vim.constants.vim.vslm;

/**
 * The snapshot info for VSTORAGE_OBJECT.
 * @see VSTORAGE_OBJECT_SNAPSHOT_INFO.TYPE_
 * @see VSTORAGE_OBJECT_SNAPSHOT_INFO.NS_TYPE_
 */
public final class VSTORAGE_OBJECT_SNAPSHOT_INFO {
   /**
     * Namespace type, xsi:type.
     */
    public static final String NS_TYPE_ = "vim25:VStorageObjectSnapshotInfo";

    /**
     * Type, xsi:type.
     */
    public static final String TYPE_ = "VStorageObjectSnapshotInfo";

    /**
     * The dynamic type.
     */
    public final String DYNAMIC_TYPE;

    /**
     * List of snapshots.
     */
    public final String SNAPSHOTS;

    /**
     * List of snapshots.
     */
    public final String SNAPSHOTS_LENGTH_;

    /**
     * List of snapshots.
     */
    public final String SNAPSHOTS_LENGTH_PC;

    /**
     * List of snapshots.
     */
    public final VSTORAGE_OBJECT_SNAPSHOT_INFO_VSTORAGE_OBJECT_SNAPSHOT SNAPSHOTS_;

    /**
     * Initialize each constant in this class based on the base name provided.
     * @param baseName Parent name.
     */
    public VSTORAGE_OBJECT_SNAPSHOT_INFO(final String baseName) {
        DYNAMIC_TYPE = baseName + ".dynamicType";
        SNAPSHOTS = baseName + ".snapshots";
        // The snapshots array has two length paths, "i.snapshots._length" and "i.snapshots.length"
        // for baseName "i".
        SNAPSHOTS_LENGTH_ = baseName + ".snapshots._length";
        SNAPSHOTS_LENGTH_PC = baseName + ".snapshots.length";
        // The entry type is the separate VSTORAGE_OBJECT_SNAPSHOT_INFO_VSTORAGE_OBJECT_SNAPSHOT
        // class, not VSTORAGE_OBJECT_SNAPSHOT; its paths extend "i.snapshots", for example
        // "i.snapshots.createTime".
        SNAPSHOTS_ = new VSTORAGE_OBJECT_SNAPSHOT_INFO_VSTORAGE_OBJECT_SNAPSHOT(baseName + ".snapshots");
    }
}
