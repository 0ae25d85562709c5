package com.vmware.vim.constants.evdatix;

/**
 * Paths for a KeyAnyValue pair, which LOCALIZABLE_MESSAGE nests under ".arg".
 */
public final class KEY_ANY_VALUE {
    
    /**
     * Complex Type: KeyAnyValue
     */
    public static final String TYPE_ = "KeyAnyValue";
    
    /**
     * Complex Type: vim25:KeyAnyValue
     */
    public static final String NS_TYPE_ = "vim25:KeyAnyValue";
    
    /**
     * dynamicType
     */
    public final String DYNAMIC_TYPE;
    
    /**
     * key xpath String
     */
    public final String KEY;
    
    /**
     * value xpath String
     */
    public final String VALUE;
    
    
    /**
     * Constructor with base path
     *
     */
    public KEY_ANY_VALUE(String base) {
        // Base "m.arg" gives "m.arg.key" and "m.arg.value".
        DYNAMIC_TYPE = base + ".dynamicType";
        KEY = base + ".key";
        VALUE = base + ".value";
    }
} // End of KEY_ANY_VALUE class
