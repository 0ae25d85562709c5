package com.vmware.vim.constants.evdatix;

/**
 * Type names only, with no instance paths and no path constructor.
 */
public final class MANAGED_OBJECT {
    
    /**
     * Complex Type: ManagedObject
     */
    public static final String TYPE_ = "ManagedObject";
    
    /**
     * Complex Type: vim25:ManagedObject
     */
    public static final String NS_TYPE_ = "vim25:ManagedObject";
    
} // End of MANAGED_OBJECT class
