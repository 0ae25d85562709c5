package com.vmware.vim.constants.vim.vslm;

/**
 * A snapshot entry in the snapshot info for VSTORAGE_OBJECT.
 * @see VSTORAGE_OBJECT_SNAPSHOT_INFO_VSTORAGE_OBJECT_SNAPSHOT.TYPE_
 * @see VSTORAGE_OBJECT_SNAPSHOT_INFO_VSTORAGE_OBJECT_SNAPSHOT.NS_TYPE_
 */
public final class VSTORAGE_OBJECT_SNAPSHOT_INFO_VSTORAGE_OBJECT_SNAPSHOT {
   /**
     * Namespace type, xsi:type.
     */
    public static final String NS_TYPE_ = "vim25:VStorageObjectSnapshotInfoVStorageObjectSnapshot";

    /**
     * Type, xsi:type.
     */
    public static final String TYPE_ = "VStorageObjectSnapshotInfoVStorageObjectSnapshot";

    /**
     * The dynamic type.
     */
    public final String DYNAMIC_TYPE;

    /**
     * The snapshot ID.
     */
    public final String ID;

    /**
     * The snapshot ID.
     */
    public final ID ID_;

    /**
     * Backing object ID.
     */
    public final String BACKING_OBJECT_ID;

    /**
     * The time the snapshot was created.
     */
    public final String CREATE_TIME;

    /**
     * Description.
     */
    public final String DESCRIPTION;

    /**
     * Initialize each constant in this class based on the base name provided.
     * @param baseName Parent name.
     */
    public VSTORAGE_OBJECT_SNAPSHOT_INFO_VSTORAGE_OBJECT_SNAPSHOT(final String baseName) {
        DYNAMIC_TYPE = baseName + ".dynamicType";
        ID = baseName + ".id";
        // ID_ takes the same path as ID, so its members are "e.id.dynamicType" and "e.id.id" for
        // baseName "e".
        ID_ = new ID(baseName + ".id");
        // Unlike VSTORAGE_OBJECT_SNAPSHOT, this entry also carries a backing object id, a creation
        // time and a description, each a plain suffix such as "e.createTime".
        BACKING_OBJECT_ID = baseName + ".backingObjectId";
        CREATE_TIME = baseName + ".createTime";
        DESCRIPTION = baseName + ".description";
    }
}
