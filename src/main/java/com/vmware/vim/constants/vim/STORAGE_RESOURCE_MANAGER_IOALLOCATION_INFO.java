package com.vmware.vim.constants.vim;

/**
 * TYPE_ is "StorageIOAllocationInfo", which does not follow from this class name. Use TYPE_ rather
 * than deriving the name from the class.
 */
public final class STORAGE_RESOURCE_MANAGER_IOALLOCATION_INFO {

    /**
     * The namespace qualified name of the {@code StorageIOAllocationInfo} class.
     */
    public static final String          NS_TYPE_     = "vim25:StorageIOAllocationInfo";

    /**
     * The qualified name of the {@code StorageIOAllocationInfo} class.
     */
    public static final String          TYPE_        = "StorageIOAllocationInfo";

    /**
     * The property path pointing to the {@code dynamicType} property
     * of the {@code StorageIOAllocationInfo} class.
     */
    public final        String          DYNAMIC_TYPE;

    /**
     * The property path pointing to the {@code limit} property
     * of the {@code StorageIOAllocationInfo} class.
     */
    public final        String          LIMIT;

    /**
     * The property path pointing to the {@code shares} property
     * of the {@code StorageIOAllocationInfo} class.
     */
    public final        String          SHARES;

    /**
     * Used for extracting property paths for the inner properties of the <i>SHARES</i> property
     * of the {@code StorageIOAllocationInfo} class.
     */
    public final        SHARES_INFO     SHARES_;

    /**
     * The property path pointing to the {@code reservation} property
     * of the {@code StorageIOAllocationInfo} class.
     */
    public final        String          RESERVATION;

    /**
     * SHARES_ is rooted at the SHARES path, so with path "io" SHARES_.LEVEL is "io.shares.level".
     */
    public STORAGE_RESOURCE_MANAGER_IOALLOCATION_INFO(final String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
        LIMIT = path + ".limit";
        SHARES = path + ".shares";
        // This string must equal SHARES so the nested paths stay under the same property.
        SHARES_ = new SHARES_INFO(path + ".shares");
        RESERVATION = path + ".reservation";
    }
}
