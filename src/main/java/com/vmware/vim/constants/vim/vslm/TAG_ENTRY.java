package com.vmware.vim.constants.vim.vslm;

/**
 * VStorageObject TAG Entry.
 * @see TAG_ENTRY.TYPE_
 * @see TAG_ENTRY.NS_TYPE_
 */
public final class TAG_ENTRY {
   /**
     * Namespace type, xsi:type.
     */
    public static final String NS_TYPE_ = "vim25:VslmTagEntry";

    /**
     * Type, xsi:type.
     */
    public static final String TYPE_ = "VslmTagEntry";

    /**
     * The tag entry instance's real type name.
     */
    public final String DYNAMIC_TYPE;

    /**
     * Tag name.
     */
    public final String TAG_NAME;

    /**
     * Name of parent category for the tag.
     */
    public final String PARENT_CATEGORY_NAME;

    /**
     * Initialize each constant in this class based on the base name provided.
     * @param baseName Parent name.
     */
    public TAG_ENTRY(final String baseName) {
        DYNAMIC_TYPE = baseName + ".dynamicType";
        // Both names are plain suffixes of baseName: "t" gives "t.tagName" and
        // "t.parentCategoryName", with no nested tag or category object.
        TAG_NAME = baseName + ".tagName";
        PARENT_CATEGORY_NAME = baseName + ".parentCategoryName";
    }
}
