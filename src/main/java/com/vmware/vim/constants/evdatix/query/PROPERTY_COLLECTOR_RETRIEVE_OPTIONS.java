package com.vmware.vim.constants.evdatix.query;

/**
 * Paths for RetrieveOptions, where base "o" gives "o.dynamicType" and "o.maxObjects".
 */
public final class PROPERTY_COLLECTOR_RETRIEVE_OPTIONS {
    
    /**
     * Complex Type: RetrieveOptions
     */
    public static final String TYPE_ = "RetrieveOptions";
    
    /**
     * Complex Type: vim25:RetrieveOptions
     */
    public static final String NS_TYPE_ = "vim25:RetrieveOptions";
    
    /**
     * dynamicType
     */
    public final String DYNAMIC_TYPE;
    
    /** 
     * maxObjects
     */
    public final String MAX_OBJECTS; 
    /**
     * Constructor with base path
     *
     */
    public PROPERTY_COLLECTOR_RETRIEVE_OPTIONS(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        // maxObjects is a single value here, with no length or nested paths.
        MAX_OBJECTS = base + ".maxObjects";
    }
} // End of PROPERTY_COLLECTOR_RETRIEVE_OPTIONS class
