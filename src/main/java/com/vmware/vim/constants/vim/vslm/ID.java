package com.vmware.vim.constants.vim.vslm;

/**
 * VStorageObject ID.
 * @see ID.TYPE_
 * @see ID.NS_TYPE_
 */
public final class ID {
   /**
     * Namespace type, xsi:type.
     */
    public static final String NS_TYPE_ = "vim25:ID";

    /**
     * Type, xsi:type.
     */
    public static final String TYPE_ = "ID";

    /**
     * The VStorageObject ID instance's real type name.
     */
    public final String DYNAMIC_TYPE;

    /**
     * The VStorageObject ID instance's id value.
     */
    public final String ID;

    /**
     * Initialize each constant in this class based on the base name provided.
     * @param baseName Parent name.
     */
    public ID(final String baseName) {
        // Every path is the caller's prefix plus a dot and the property name: baseName "disk"
        // gives "disk.dynamicType" and "disk.id".
        DYNAMIC_TYPE = baseName + ".dynamicType";
        ID = baseName + ".id";
    }
}
