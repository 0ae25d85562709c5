/*
 * Turns a prefix into dotted path strings for a RetrieveResult value: its token, its objects array
 * with two length forms, and a PROPERTY_COLLECTOR_OBJECT_CONTENT builder for the array elements.
 */
package com.vmware.vim.constants.evdatix.query;

public final class PROPERTY_COLLECTOR_RETRIEVE_RESULT {
    
    /**
     * Complex Type: RetrieveResult
     */
    public static final String TYPE_ = "RetrieveResult";
    
    /**
     * Complex Type: vim25:RetrieveResult
     */
    public static final String NS_TYPE_ = "vim25:RetrieveResult";
    
    /**
     * dynamicType
     */
    public final String DYNAMIC_TYPE;
    
    /**
     * token xpath String
     */
    public final String TOKEN;
    
    /**
     * objects xpath String
     */
    public final String OBJECTS;
    
    /**
     * objects._length
     */
    public final String OBJECTS_LENGTH_;
    
    /**
     * objects.length
     */
    public final String OBJECTS_LENGTH_PC;
    
    /**
     * objects
     */
    public final PROPERTY_COLLECTOR_OBJECT_CONTENT OBJECTS_;
    
    
    /**
     * Constructor with base path
     *
     */
    public PROPERTY_COLLECTOR_RETRIEVE_RESULT(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        // TOKEN is a single value, so unlike OBJECTS it gets no length forms.
        TOKEN = base + ".token";
        OBJECTS = base + ".objects";
        OBJECTS_LENGTH_ = base + ".objects._length";
        OBJECTS_LENGTH_PC = base + ".objects.length";
        // Under base "res", OBJECTS_.PROP_SET_.VAL reads "res.objects.propSet.val" and
        // OBJECTS_.MISSING_SET_.PATH reads "res.objects.missingSet.path".
        OBJECTS_ = new  PROPERTY_COLLECTOR_OBJECT_CONTENT(base + ".objects");
    }
} // End of PROPERTY_COLLECTOR_RETRIEVE_RESULT class
