package com.vmware.vim.constants.vim.vslm.host;

/**
 * Type names only, bare and vim25-prefixed, with no path fields and no path constructor.
 */
public final class VSTORAGE_OBJECT_MANAGER {
    
    /**
     * Complex Type: HostVStorageObjectManager
     */
    public static final String TYPE_ = "HostVStorageObjectManager";
    
    /**
     * Complex Type: vim25:HostVStorageObjectManager
     */
    public static final String NS_TYPE_ = "vim25:HostVStorageObjectManager";
    
} // End of VSTORAGE_OBJECT_MANAGER class
