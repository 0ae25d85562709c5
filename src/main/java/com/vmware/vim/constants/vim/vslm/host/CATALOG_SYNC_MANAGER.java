package com.vmware.vim.constants.vim.vslm.host;

/**
 * Holds only the type name, bare and with the vim25 prefix; no property paths are defined here.
 */
public final class CATALOG_SYNC_MANAGER {
    
    /**
     * Complex Type: vslmHostCatalogSyncManager
     */
    public static final String TYPE_ = "vslmHostCatalogSyncManager";
    
    /**
     * Complex Type: vim25:vslmHostCatalogSyncManager
     */
    public static final String NS_TYPE_ = "vim25:vslmHostCatalogSyncManager";
    
} // End of CATALOG_SYNC_MANAGER class
