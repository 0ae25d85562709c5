package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.option.LONG_OPTION;

/**
 * TYPE_ is "StorageIOAllocationOption"; it is not derived from this class name.
 */
public final class STORAGE_RESOURCE_MANAGER_IOALLOCATION_OPTION {

    /**
     * The namespace qualified name of the {@code StorageIOAllocationOption} class.
     */
    public static final String                             NS_TYPE_     = "vim25:StorageIOAllocationOption";

    /**
     * The qualified name of the {@code StorageIOAllocationOption} class.
     */
    public static final String                             TYPE_        = "StorageIOAllocationOption";

    /**
     * The property path pointing to the {@code dynamicType} property
     * of the {@code StorageIOAllocationOption} class.
     */
    public final        String                             DYNAMIC_TYPE;

    /**
     * The property path pointing to the {@code limitOption} property
     * of the {@code StorageIOAllocationOption} class.
     */
    public final        String                             LIMIT_OPTION;

    /**
     * Used for extracting property paths for the inner properties of the <i>LIMIT_OPTION</i> property
     * of the {@code StorageIOAllocationOption} class.
     */
    public final        LONG_OPTION                        LIMIT_OPTION_;

    /**
     * The property path pointing to the {@code sharesOption} property
     * of the {@code StorageIOAllocationOption} class.
     */
    public final        String                             SHARES_OPTION;

    /**
     * Used for extracting property paths for the inner properties of the <i>SHARES_OPTION</i> property
     * of the {@code StorageIOAllocationOption} class.
     */
    public final        SHARES_OPTION                      SHARES_OPTION_;

    /**
     * Each nested holder gets the same root as its sibling string. Path "o" gives LIMIT_OPTION
     * "o.limitOption" and SHARES_OPTION_.SHARES_OPTION "o.sharesOption.sharesOption".
     */
    public STORAGE_RESOURCE_MANAGER_IOALLOCATION_OPTION(final String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
        LIMIT_OPTION = path + ".limitOption";
        LIMIT_OPTION_ = new LONG_OPTION(path + ".limitOption");
        SHARES_OPTION = path + ".sharesOption";
        // The name after new is the class SHARES_OPTION, while the left side is this class's field
        // of the same name.
        SHARES_OPTION_ = new SHARES_OPTION(path + ".sharesOption");
    }
}
