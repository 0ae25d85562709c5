package com.vmware.vim.constants.evdatix.query;

/**
 * Paths for a PropertySpec. The static type name is TYPE__ because TYPE is already the instance
 * path for the "type" property.
 */
public final class PROPERTY_COLLECTOR_PROPERTY_SPEC {
    
    /**
     * Complex Type: PropertySpec
     */
    public static final String TYPE__ = "PropertySpec";
    
    /**
     * Complex Type: vim25:PropertySpec
     */
    public static final String NS_TYPE_ = "vim25:PropertySpec";
    
    /**
     * dynamicType
     */
    public final String DYNAMIC_TYPE;
    
    /**
     * type xpath String
     */
    public final String TYPE;
    
    /**
     * all xpath String
     */
    public final String ALL;
    
    /**
     * pathSet xpath String
     */
    public final String PATH_SET;
    
    /**
     * pathSet._length
     */
    public final String PATH_SET_LENGTH_;
    
    /**
     * pathSet.length
     */
    public final String PATH_SET_LENGTH_PC;
    
    
    /**
     * Constructor with base path
     *
     */
    public PROPERTY_COLLECTOR_PROPERTY_SPEC(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        TYPE = base + ".type";
        ALL = base + ".all";
        PATH_SET = base + ".pathSet";
        PATH_SET_LENGTH_ = base + ".pathSet._length";
        // pathSet has length paths but no nested path object, so base "spec.propSet" gives
        // "spec.propSet.pathSet._length".
        PATH_SET_LENGTH_PC = base + ".pathSet.length";
    }
} // End of PROPERTY_COLLECTOR_PROPERTY_SPEC class
