package com.vmware.vim.constants.vim.vslm;

/**
 * VStorageObjectChange info.
 * @see VSTORAGE_OBJECT_CHANGE.TYPE_
 * @see VSTORAGE_OBJECT_CHANGE.NS_TYPE_
 */
public final class VSTORAGE_OBJECT_CHANGE {
   /**
     * Namespace type, xsi:type.
     */
    public static final String NS_TYPE_ = "vim25:VslmVStorageObjectChange";

    /**
     * Type, xsi:type.
     */
    public static final String TYPE_ = "VslmVStorageObjectChange";

    /**
     * The VStorageObjectChange instance's real type name.
     */
    public final String DYNAMIC_TYPE;

    /**
     * The VStorageObjectChange instance's ID.
     */
    public final String ID;

    /**
     * The VStorageObjectChange instance's ID.
     */
    public final ID ID_;

    /**
     * The VStorageObjectChange instance's state.
     */
    public final String STATE;

    /**
     * The VStorageObjectChange instance's path.
     */
    public final String PATH;

    /**
     * Initialize each constant in this class based on the base name provided.
     * @param baseName Parent name.
     */
    public VSTORAGE_OBJECT_CHANGE(final String baseName) {
        // Every value depends only on baseName, so instances built from equal prefixes hold equal
        // strings.
        DYNAMIC_TYPE = baseName + ".dynamicType";
        ID = baseName + ".id";
        // ID_ reuses the ID path, so its members read "c.id.dynamicType" and "c.id.id" for
        // baseName "c".
        ID_ = new ID(baseName + ".id");
        // STATE and PATH are plain suffixes with no nested object, "c.state" and "c.path".
        STATE = baseName + ".state";
        PATH = baseName + ".path";
    }
}
