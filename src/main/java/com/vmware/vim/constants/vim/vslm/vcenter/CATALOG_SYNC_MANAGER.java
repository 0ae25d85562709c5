package com.vmware.vim.constants.vim.vslm.vcenter;

/**
 * This class has the same simple name as the host-package class but maps to
 * VcenterCatalogSyncManager, so the import decides which type name is used.
 */
public final class CATALOG_SYNC_MANAGER {
    
    /**
     * Complex Type: VcenterCatalogSyncManager
     */
    public static final String TYPE_ = "VcenterCatalogSyncManager";
    
    /**
     * Complex Type: vim25:VcenterCatalogSyncManager
     */
    public static final String NS_TYPE_ = "vim25:VcenterCatalogSyncManager";
    
} // End of CATALOG_SYNC_MANAGER class
