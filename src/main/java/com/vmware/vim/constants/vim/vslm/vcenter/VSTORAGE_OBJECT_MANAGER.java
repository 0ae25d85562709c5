package com.vmware.vim.constants.vim.vslm.vcenter;

/**
 * This class shares its simple name with the host-package class but maps to
 * VcenterVStorageObjectManager.
 */
public final class VSTORAGE_OBJECT_MANAGER {
    
    /**
     * Complex Type: VcenterVStorageObjectManager
     */
    public static final String TYPE_ = "VcenterVStorageObjectManager";
    
    /**
     * Complex Type: vim25:VcenterVStorageObjectManager
     */
    public static final String NS_TYPE_ = "vim25:VcenterVStorageObjectManager";
    
} // End of VSTORAGE_OBJECT_MANAGER class
