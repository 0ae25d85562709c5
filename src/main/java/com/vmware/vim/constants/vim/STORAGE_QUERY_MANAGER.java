package com.vmware.vim.constants.vim;

/**
 * Defines only the plain and "vim25:"-prefixed type names, with no property paths.
 */
public final class STORAGE_QUERY_MANAGER {

    /**
     * The namespace qualified name of the {@code StorageQueryManager} class.
     */
    public static final String                              NS_TYPE_ = "vim25:StorageQueryManager";

    /**
     * The qualified name of the {@code StorageQueryManager} class.
     */
    public static final String                              TYPE_ = "StorageQueryManager";

}
