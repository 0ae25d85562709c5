package com.vmware.vim.constants.evdatix;

/**
 * Paths for one DynamicProperty, also reused for the propSet entries of ObjectContent.
 */
public final class DYNAMIC_PROPERTY {
    
    /**
     * Complex Type: DynamicProperty
     */
    public static final String TYPE_ = "DynamicProperty";
    
    /**
     * Complex Type: vim25:DynamicProperty
     */
    public static final String NS_TYPE_ = "vim25:DynamicProperty";
    
    /**
     * dynamicType
     */
    public final String DYNAMIC_TYPE;
    
    /**
     * name xpath String
     */
    public final String NAME;
    
    /**
     * val xpath String
     */
    public final String VAL;
    
    
    /**
     * Constructor with base path
     *
     */
    public DYNAMIC_PROPERTY(String base) {
        // Base "c.propSet" gives "c.propSet.name" and "c.propSet.val".
        DYNAMIC_TYPE = base + ".dynamicType";
        NAME = base + ".name";
        VAL = base + ".val";
    }
} // End of DYNAMIC_PROPERTY class
