package com.vmware.vim.constants.vim;

/**
 * Also nested inside STORAGE_RESOURCE_MANAGER_IOALLOCATION_INFO, rooted at its ".shares" path.
 */
public final class SHARES_INFO {

    /**
     * The namespace qualified name of the {@code SharesInfo} class.
     */
    public static final String NS_TYPE_          = "vim25:SharesInfo";

    /**
     * The qualified name of the {@code SharesInfo} class.
     */
    public static final String TYPE_             = "SharesInfo";

    /**
     * The property path pointing to the {@code dynamicType} property
     * of the {@code SharesInfo} class.
     */
    public final        String DYNAMIC_TYPE;

    /**
     * The property path pointing to the {@code shares} property
     * of the {@code SharesInfo} class.
     */
    public final        String SHARES;

    /**
     * The property path pointing to the {@code level} property
     * of the {@code SharesInfo} class.
     */
    public final        String LEVEL;

    /**
     * Path "alloc.shares" gives SHARES "alloc.shares.shares" and LEVEL "alloc.shares.level".
     */
    public SHARES_INFO(final String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
        SHARES = path + ".shares";
        LEVEL = path + ".level";
    }
}
