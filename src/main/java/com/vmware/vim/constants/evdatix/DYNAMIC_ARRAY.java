package com.vmware.vim.constants.evdatix;

/**
 * Paths for a DynamicArray. Because val is an array, both length spellings are given.
 */
public final class DYNAMIC_ARRAY {
    
    /**
     * Complex Type: DynamicArray
     */
    public static final String TYPE_ = "DynamicArray";
    
    /**
     * Complex Type: vim25:DynamicArray
     */
    public static final String NS_TYPE_ = "vim25:DynamicArray";
    
    /**
     * dynamicType
     */
    public final String DYNAMIC_TYPE;
    
    /**
     * val xpath String
     */
    public final String VAL;
    
    /**
     * val._length
     */
    public final String VAL_LENGTH_;
    
    /**
     * val.length
     */
    public final String VAL_LENGTH_PC;
    
    
    /**
     * Constructor with base path
     *
     */
    public DYNAMIC_ARRAY(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        VAL = base + ".val";
        // With base "d" these are "d.val._length" and "d.val.length". Val has no nested path
        // object.
        VAL_LENGTH_ = base + ".val._length";
        VAL_LENGTH_PC = base + ".val.length";
    }
} // End of DYNAMIC_ARRAY class
