package com.vmware.vim.constants.evdatix.query;

/**
 * Paths for a SelectionSpec, which PROPERTY_COLLECTOR_OBJECT_SPEC nests under ".selectSet". Base
 * "s" gives "s.name".
 */
public final class PROPERTY_COLLECTOR_SELECTION_SPEC {
    
    /**
     * Complex Type: SelectionSpec
     */
    public static final String TYPE_ = "SelectionSpec";
    
    /**
     * Complex Type: vim25:SelectionSpec
     */
    public static final String NS_TYPE_ = "vim25:SelectionSpec";
    
    /**
     * dynamicType
     */
    public final String DYNAMIC_TYPE;
    
    /**
     * name xpath String
     */
    public final String NAME;
    
    
    /**
     * Constructor with base path
     *
     */
    public PROPERTY_COLLECTOR_SELECTION_SPEC(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        NAME = base + ".name";
    }
} // End of PROPERTY_COLLECTOR_SELECTION_SPEC class
