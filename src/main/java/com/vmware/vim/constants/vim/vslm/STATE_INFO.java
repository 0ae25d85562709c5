package com.vmware.vim.constants.vim.vslm;

/**
 * VStorageObject state info.
 * @see STATE_INFO.TYPE_
 * @see STATE_INFO.NS_TYPE_
 */
public final class STATE_INFO {
   /**
     * Namespace type, xsi:type.
     */
    public static final String NS_TYPE_ = "vim25:VStorageObjectStateInfo";

    /**
     * Type, xsi:type.
     */
    public static final String TYPE_ = "VStorageObjectStateInfo";

    /**
     * The VStorageObject state info instance's real type name.
     */
    public final String DYNAMIC_TYPE;

    /**
     * Tentative state.
     */
    public final String TENTATIVE;

    /**
     * Initialize each constant in this class based on the base name provided.
     * @param baseName Parent name.
     */
    public STATE_INFO(final String baseName) {
        // Only two paths exist here; baseName "st" yields "st.dynamicType" and "st.tentative",
        // each set once in the constructor and never changed.
        DYNAMIC_TYPE = baseName + ".dynamicType";
        TENTATIVE = baseName + ".tentative";
    }
}
