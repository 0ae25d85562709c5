package com.vmware.vim.constants.evdatix;

/**
 * Only dynamicType is exposed, as base + ".dynamicType".
 */
public final class DATA_OBJECT {
    
    /**
     * Complex Type: DataObject
     */
    public static final String TYPE_ = "DataObject";
    
    /**
     * Complex Type: vim25:DataObject
     */
    public static final String NS_TYPE_ = "vim25:DataObject";
    
    /**
     * dynamicType
     */
    public final String DYNAMIC_TYPE;
    
    
    /**
     * Constructor with base path
     *
     */
    public DATA_OBJECT(String base) {
        // Base "o" gives "o.dynamicType".
        DYNAMIC_TYPE = base + ".dynamicType";
    }
} // End of DATA_OBJECT class
