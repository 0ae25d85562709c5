package com.vmware.vim.constants.evdatix.query;

/**
 * Paths for an ObjectSpec, whose only array field is selectSet.
 */
public final class PROPERTY_COLLECTOR_OBJECT_SPEC {
    
    /**
     * Complex Type: ObjectSpec
     */
    public static final String TYPE_ = "ObjectSpec";
    
    /**
     * Complex Type: vim25:ObjectSpec
     */
    public static final String NS_TYPE_ = "vim25:ObjectSpec";
    
    /**
     * dynamicType
     */
    public final String DYNAMIC_TYPE;
    
    /**
     * obj xpath String
     */
    public final String OBJ;
    
    /**
     * skip xpath String
     */
    public final String SKIP;
    
    /**
     * selectSet xpath String
     */
    public final String SELECT_SET;
    
    /**
     * selectSet._length
     */
    public final String SELECT_SET_LENGTH_;
    
    /**
     * selectSet.length
     */
    public final String SELECT_SET_LENGTH_PC;
    
    /**
     * selectSet
     */
    public final PROPERTY_COLLECTOR_SELECTION_SPEC SELECT_SET_;
    
    
    /**
     * Constructor with base path
     *
     */
    public PROPERTY_COLLECTOR_OBJECT_SPEC(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        OBJ = base + ".obj";
        SKIP = base + ".skip";
        SELECT_SET = base + ".selectSet";
        SELECT_SET_LENGTH_ = base + ".selectSet._length";
        SELECT_SET_LENGTH_PC = base + ".selectSet.length";
        // SELECT_SET_ is built on ".selectSet", so with base "spec.objectSet" its NAME is
        // "spec.objectSet.selectSet.name".
        SELECT_SET_ = new  PROPERTY_COLLECTOR_SELECTION_SPEC(base + ".selectSet");
    }
} // End of PROPERTY_COLLECTOR_OBJECT_SPEC class
