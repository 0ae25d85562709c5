package com.vmware.vim.constants.vim;

/**
 * Type names only; NS_TYPE_ is TYPE_ with the "vim25:" prefix.
 */
public final class STORAGE_RESOURCE_MANAGER {

    /**
     * The namespace qualified name of the {@code StorageResourceManager} class.
     */
    public static final String                              NS_TYPE_ = "vim25:StorageResourceManager";

    /**
     * The qualified name of the {@code StorageResourceManager} class.
     */
    public static final String                              TYPE_ = "StorageResourceManager";

}
