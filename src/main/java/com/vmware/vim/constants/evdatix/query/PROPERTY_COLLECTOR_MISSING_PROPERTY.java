package com.vmware.vim.constants.evdatix.query;

/**
 * Paths for a MissingProperty, used under ".missingSet" by both PROPERTY_COLLECTOR_OBJECT_CONTENT
 * and PROPERTY_COLLECTOR_OBJECT_UPDATE.
 */
public final class PROPERTY_COLLECTOR_MISSING_PROPERTY {
    
    /**
     * Complex Type: MissingProperty
     */
    public static final String TYPE_ = "MissingProperty";
    
    /**
     * Complex Type: vim25:MissingProperty
     */
    public static final String NS_TYPE_ = "vim25:MissingProperty";
    
    /**
     * dynamicType
     */
    public final String DYNAMIC_TYPE;
    
    /**
     * path xpath String
     */
    public final String PATH;
    
    /**
     * fault xpath String
     */
    public final String FAULT;
    
    
    /**
     * Constructor with base path
     *
     */
    public PROPERTY_COLLECTOR_MISSING_PROPERTY(String base) {
        // Base "o.missingSet" gives "o.missingSet.path" and "o.missingSet.fault".
        DYNAMIC_TYPE = base + ".dynamicType";
        PATH = base + ".path";
        FAULT = base + ".fault";
    }
} // End of PROPERTY_COLLECTOR_MISSING_PROPERTY class
