package com.vmware.vim.constants.vim.vslm;

/**
 * Snapshot details for VSTORAGE_OBJECT.
 * @see VSTORAGE_OBJECT_SNAPSHOT_DETAILS.TYPE_
 * @see VSTORAGE_OBJECT_SNAPSHOT_DETAILS.NS_TYPE_
 */
public final class VSTORAGE_OBJECT_SNAPSHOT_DETAILS {
   /**
     * Namespace type, xsi:type.
     */
    public static final String NS_TYPE_ = "vim25:VStorageObjectSnapshotDetails";

    /**
     * Type, xsi:type.
     */
    public static final String TYPE_ = "VStorageObjectSnapshotDetails";

    /**
     * The dynamic type.
     */
    public final String DYNAMIC_TYPE;

    /**
     * Path of the snapshot.
     */
    public final String PATH;

    /**
     * Changed block tracking ID.
     */
    public final String CHANGED_BLOCK_TRACKING_ID;

    /**
     * Initialize each constant in this class based on the base name provided.
     * @param baseName Parent name.
     */
    public VSTORAGE_OBJECT_SNAPSHOT_DETAILS(final String baseName) {
        DYNAMIC_TYPE = baseName + ".dynamicType";
        // Both fields are plain suffixes with no nested object: baseName "d" gives "d.path" and
        // "d.changedBlockTrackingId".
        PATH = baseName + ".path";
        // The suffix ends in "Id", not "ID", unlike the constant's own name.
        CHANGED_BLOCK_TRACKING_ID = baseName + ".changedBlockTrackingId";
    }
}
