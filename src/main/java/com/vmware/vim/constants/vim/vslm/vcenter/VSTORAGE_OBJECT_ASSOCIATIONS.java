/*
 * Builds dotted path strings for a VStorageObjectAssociations value under a prefix given at
 * construction. It nests an ID instance and a builder for the vmDiskAssociations elements. The ID
 * type is imported from the parent vslm package.
 */
package com.vmware.vim.constants.vim.vslm.vcenter;

import com.vmware.vim.constants.vim.vslm.ID;

public final class VSTORAGE_OBJECT_ASSOCIATIONS {
    
    /**
     * Complex Type: VStorageObjectAssociations
     */
    public static final String TYPE_ = "VStorageObjectAssociations";
    
    /**
     * Complex Type: vim25:VStorageObjectAssociations
     */
    public static final String NS_TYPE_ = "vim25:VStorageObjectAssociations";
    
    /**
     * dynamicType
     */
    public final String DYNAMIC_TYPE;
    
    /**
     * id xpath String
     */
    public final String ID;
    
    /**
     * id
     */
    public final ID ID_;
    
    /**
     * vmDiskAssociations xpath String
     */
    public final String VM_DISK_ASSOCIATIONS;
    
    /**
     * vmDiskAssociations._length
     */
    public final String VM_DISK_ASSOCIATIONS_LENGTH_;
    
    /**
     * vmDiskAssociations.length
     */
    public final String VM_DISK_ASSOCIATIONS_LENGTH_PC;
    
    /**
     * vmDiskAssociations
     */
    public final VSTORAGE_OBJECT_ASSOCIATIONS_VM_DISK_ASSOCIATIONS VM_DISK_ASSOCIATIONS_;
    
    /**
     * fault
     */
    public final String FAULT;
    
    
    /**
     * Constructor with base path
     *
     */
    public VSTORAGE_OBJECT_ASSOCIATIONS(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        ID = base + ".id";
        // The ID instance receives the same string as the ID field, which is the base plus ".id".
        ID_ = new  ID(base + ".id");
        VM_DISK_ASSOCIATIONS = base + ".vmDiskAssociations";
        VM_DISK_ASSOCIATIONS_LENGTH_ = base + ".vmDiskAssociations._length";
        VM_DISK_ASSOCIATIONS_LENGTH_PC = base + ".vmDiskAssociations.length";
        // With base "a", the nested VM_ID becomes "a.vmDiskAssociations.vmId" and DISK_KEY becomes
        // "a.vmDiskAssociations.diskKey".
        VM_DISK_ASSOCIATIONS_ = new  VSTORAGE_OBJECT_ASSOCIATIONS_VM_DISK_ASSOCIATIONS(base + ".vmDiskAssociations");
        // FAULT is a single path with no nested builder and no length forms.
        FAULT = base + ".fault";
    }
} // End of VSTORAGE_OBJECT_ASSOCIATIONS class
