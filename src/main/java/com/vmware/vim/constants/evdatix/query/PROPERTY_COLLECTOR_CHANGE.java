package com.vmware.vim.constants.evdatix.query;

/**
 * Paths for a PropertyChange, which PROPERTY_COLLECTOR_OBJECT_UPDATE nests under ".changeSet".
 */
public final class PROPERTY_COLLECTOR_CHANGE {
    
    /**
     * Complex Type: PropertyChange
     */
    public static final String TYPE_ = "PropertyChange";
    
    /**
     * Complex Type: vim25:PropertyChange
     */
    public static final String NS_TYPE_ = "vim25:PropertyChange";
    
    /**
     * dynamicType
     */
    public final String DYNAMIC_TYPE;
    
    /**
     * name xpath String
     */
    public final String NAME;
    
    /**
     * op xpath String
     */
    public final String OP;
    
    /**
     * val xpath String
     */
    public final String VAL;
    
    
    /**
     * Constructor with base path
     *
     */
    public PROPERTY_COLLECTOR_CHANGE(String base) {
        // Base "u.changeSet" gives "u.changeSet.op" among others. No length paths are defined
        // here.
        DYNAMIC_TYPE = base + ".dynamicType";
        NAME = base + ".name";
        OP = base + ".op";
        VAL = base + ".val";
    }
} // End of PROPERTY_COLLECTOR_CHANGE class
