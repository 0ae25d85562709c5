/*
 * Produces dotted path strings for a PropertyFilterUpdate value from a prefix given to the
 * constructor, with nested builders for the objectSet and missingSet elements. Building one
 * instance also builds a PROPERTY_COLLECTOR_OBJECT_UPDATE, which in turn builds its change and
 * missing-property builders, so one constructor call yields the whole path tree.
 */
package com.vmware.vim.constants.evdatix.query;

public final class PROPERTY_COLLECTOR_FILTER_UPDATE {
    
    /**
     * Complex Type: PropertyFilterUpdate
     */
    public static final String TYPE_ = "PropertyFilterUpdate";
    
    /**
     * Complex Type: vim25:PropertyFilterUpdate
     */
    public static final String NS_TYPE_ = "vim25:PropertyFilterUpdate";
    
    /**
     * dynamicType
     */
    public final String DYNAMIC_TYPE;
    
    /**
     * filter xpath String
     */
    public final String FILTER;
    
    /**
     * objectSet xpath String
     */
    public final String OBJECT_SET;
    
    /**
     * objectSet._length
     */
    public final String OBJECT_SET_LENGTH_;
    
    /**
     * objectSet.length
     */
    public final String OBJECT_SET_LENGTH_PC;
    
    /**
     * objectSet
     */
    public final PROPERTY_COLLECTOR_OBJECT_UPDATE OBJECT_SET_;
    
    /**
     * missingSet xpath String
     */
    public final String MISSING_SET;
    
    /**
     * missingSet._length
     */
    public final String MISSING_SET_LENGTH_;
    
    /**
     * missingSet.length
     */
    public final String MISSING_SET_LENGTH_PC;
    
    /**
     * missingSet
     */
    public final PROPERTY_COLLECTOR_MISSING_OBJECT MISSING_SET_;
    
    
    /**
     * Constructor with base path
     *
     */
    public PROPERTY_COLLECTOR_FILTER_UPDATE(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        FILTER = base + ".filter";
        OBJECT_SET = base + ".objectSet";
        // Each array field gets three strings: the bare path, a "._length" form and a ".length"
        // form. With base "u" these are "u.objectSet", "u.objectSet._length" and
        // "u.objectSet.length".
        OBJECT_SET_LENGTH_ = base + ".objectSet._length";
        OBJECT_SET_LENGTH_PC = base + ".objectSet.length";
        OBJECT_SET_ = new  PROPERTY_COLLECTOR_OBJECT_UPDATE(base + ".objectSet");
        MISSING_SET = base + ".missingSet";
        MISSING_SET_LENGTH_ = base + ".missingSet._length";
        MISSING_SET_LENGTH_PC = base + ".missingSet.length";
        // The prefix passed here is "u.missingSet", so MISSING_SET_.OBJ reads "u.missingSet.obj".
        MISSING_SET_ = new  PROPERTY_COLLECTOR_MISSING_OBJECT(base + ".missingSet");
    }
} // End of PROPERTY_COLLECTOR_FILTER_UPDATE class
