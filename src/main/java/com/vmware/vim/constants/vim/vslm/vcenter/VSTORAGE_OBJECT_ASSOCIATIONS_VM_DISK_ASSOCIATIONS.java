package com.vmware.vim.constants.vim.vslm.vcenter;

/**
 * Paths for one VStorageObjectAssociationsVmDiskAssociations entry. When built by
 * VSTORAGE_OBJECT_ASSOCIATIONS, the base already ends in ".vmDiskAssociations".
 */
public final class VSTORAGE_OBJECT_ASSOCIATIONS_VM_DISK_ASSOCIATIONS {
    
    /**
     * Complex Type: VStorageObjectAssociationsVmDiskAssociations
     */
    public static final String TYPE_ = "VStorageObjectAssociationsVmDiskAssociations";
    
    /**
     * Complex Type: vim25:VStorageObjectAssociationsVmDiskAssociations
     */
    public static final String NS_TYPE_ = "vim25:VStorageObjectAssociationsVmDiskAssociations";
    
    /**
     * dynamicType
     */
    public final String DYNAMIC_TYPE;
    
    /**
     * vmId xpath String
     */
    public final String VM_ID;
    
    /**
     * diskKey xpath String
     */
    public final String DISK_KEY;
    
    
    /**
     * Constructor with base path
     *
     */
    public VSTORAGE_OBJECT_ASSOCIATIONS_VM_DISK_ASSOCIATIONS(String base) {
        // Base "r.vmDiskAssociations" gives "r.vmDiskAssociations.vmId" and
        // "r.vmDiskAssociations.diskKey".
        DYNAMIC_TYPE = base + ".dynamicType";
        VM_ID = base + ".vmId";
        DISK_KEY = base + ".diskKey";
    }
} // End of VSTORAGE_OBJECT_ASSOCIATIONS_VM_DISK_ASSOCIATIONS class
