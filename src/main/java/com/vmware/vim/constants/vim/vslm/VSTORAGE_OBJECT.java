package com.vmware.vim.constants.vim.vslm;

/**
 * The VSTORAGE_OBJECT.
 * @see VSTORAGE_OBJECT.TYPE_
 * @see VSTORAGE_OBJECT.NS_TYPE_
 */
public final class VSTORAGE_OBJECT {
   /**
     * Namespace type, xsi:type.
     */
    public static final String NS_TYPE_ = "vim25:VStorageObject";

    /**
     * Type, xsi:type.
     */
    public static final String TYPE_ = "VStorageObject";

    /**
     * The dynamic type.
     */
    public final String DYNAMIC_TYPE;

    /**
     * The configuration information.
     */
    public final String CONFIG;

    /**
     * The configuration information.
     */
    public final VSTORAGE_OBJECT_CONFIG_INFO CONFIG_;

    /**
     * Initialize each constant in this class based on the base name provided.
     * @param baseName Parent name.
     */
    public VSTORAGE_OBJECT(final String baseName) {
        DYNAMIC_TYPE = baseName + ".dynamicType";
        CONFIG = baseName + ".config";
        // CONFIG and CONFIG_ share "o.config" for baseName "o", so CONFIG_.ID_.ID becomes
        // "o.config.id.id"; constructing this builds the whole nested tree of path objects.
        CONFIG_ = new VSTORAGE_OBJECT_CONFIG_INFO(baseName + ".config");
    }
}
