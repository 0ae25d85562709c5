/*
 * Maps the fields of an ObjectContent value to dotted path strings under a prefix supplied to the
 * constructor. A DYNAMIC_PROPERTY builder covers the propSet elements and a
 * PROPERTY_COLLECTOR_MISSING_PROPERTY builder covers the missingSet elements.
 * PROPERTY_COLLECTOR_RETRIEVE_RESULT creates one of these under its own ".objects" path.
 */
package com.vmware.vim.constants.evdatix.query;

import com.vmware.vim.constants.evdatix.DYNAMIC_PROPERTY;

public final class PROPERTY_COLLECTOR_OBJECT_CONTENT {
    
    /**
     * Complex Type: ObjectContent
     */
    public static final String TYPE_ = "ObjectContent";
    
    /**
     * Complex Type: vim25:ObjectContent
     */
    public static final String NS_TYPE_ = "vim25:ObjectContent";
    
    /**
     * dynamicType
     */
    public final String DYNAMIC_TYPE;
    
    /**
     * obj xpath String
     */
    public final String OBJ;
    
    /**
     * propSet xpath String
     */
    public final String PROP_SET;
    
    /**
     * propSet._length
     */
    public final String PROP_SET_LENGTH_;
    
    /**
     * propSet.length
     */
    public final String PROP_SET_LENGTH_PC;
    
    /**
     * propSet
     */
    public final DYNAMIC_PROPERTY PROP_SET_;
    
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
    public final PROPERTY_COLLECTOR_MISSING_PROPERTY MISSING_SET_;
    
    
    /**
     * Constructor with base path
     *
     */
    public PROPERTY_COLLECTOR_OBJECT_CONTENT(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        OBJ = base + ".obj";
        PROP_SET = base + ".propSet";
        PROP_SET_LENGTH_ = base + ".propSet._length";
        PROP_SET_LENGTH_PC = base + ".propSet.length";
        // DYNAMIC_PROPERTY comes from the parent package. With base "r.objects", its NAME becomes
        // "r.objects.propSet.name" and its VAL becomes "r.objects.propSet.val".
        PROP_SET_ = new  DYNAMIC_PROPERTY(base + ".propSet");
        MISSING_SET = base + ".missingSet";
        MISSING_SET_LENGTH_ = base + ".missingSet._length";
        MISSING_SET_LENGTH_PC = base + ".missingSet.length";
        // Both nested builders are created after the plain strings, but no assignment here reads
        // another field, so their order does not change any result.
        MISSING_SET_ = new  PROPERTY_COLLECTOR_MISSING_PROPERTY(base + ".missingSet");
    }
} // End of PROPERTY_COLLECTOR_OBJECT_CONTENT class
