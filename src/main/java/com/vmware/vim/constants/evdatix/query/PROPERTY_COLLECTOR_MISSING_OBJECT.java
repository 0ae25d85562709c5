package com.vmware.vim.constants.evdatix.query;

/**
 * Paths for a MissingObject, reached through the missingSet of PROPERTY_COLLECTOR_FILTER_UPDATE.
 */
public final class PROPERTY_COLLECTOR_MISSING_OBJECT {
    
    /**
     * Complex Type: MissingObject
     */
    public static final String TYPE_ = "MissingObject";
    
    /**
     * Complex Type: vim25:MissingObject
     */
    public static final String NS_TYPE_ = "vim25:MissingObject";
    
    /**
     * dynamicType
     */
    public final String DYNAMIC_TYPE;
    
    /**
     * obj xpath String
     */
    public final String OBJ;
    
    /**
     * fault xpath String
     */
    public final String FAULT;
    
    
    /**
     * Constructor with base path
     *
     */
    public PROPERTY_COLLECTOR_MISSING_OBJECT(String base) {
        // Base "f.missingSet" gives "f.missingSet.obj" and "f.missingSet.fault".
        DYNAMIC_TYPE = base + ".dynamicType";
        OBJ = base + ".obj";
        FAULT = base + ".fault";
    }
} // End of PROPERTY_COLLECTOR_MISSING_OBJECT class
