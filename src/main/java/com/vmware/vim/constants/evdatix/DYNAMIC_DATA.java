package com.vmware.vim.constants.evdatix;

/**
 * This class has the same single dynamicType path as DATA_OBJECT, built from base the same way.
 */
public final class DYNAMIC_DATA {
    
    /**
     * Complex Type: DynamicData
     */
    public static final String TYPE_ = "DynamicData";
    
    /**
     * Complex Type: vim25:DynamicData
     */
    public static final String NS_TYPE_ = "vim25:DynamicData";
    
    /**
     * dynamicType
     */
    public final String DYNAMIC_TYPE;
    
    
    /**
     * Constructor with base path
     *
     */
    public DYNAMIC_DATA(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
    }
} // End of DYNAMIC_DATA class
