/*
 * Builds the dotted path strings for a PropertyFilterSpec value by appending each field name to a
 * prefix given to the constructor. It also nests path builders for its propSet and objectSet
 * elements under that same prefix. The static instance in PROPERTY_COLLECTOR_FILTER uses the
 * prefix "spec", so PROP_SET becomes "spec.propSet" and PROP_SET_.TYPE becomes
 * "spec.propSet.type".
 */
package com.vmware.vim.constants.evdatix.query;

public final class PROPERTY_COLLECTOR_FILTER_SPEC {
    
    /**
     * Complex Type: PropertyFilterSpec
     */
    public static final String TYPE_ = "PropertyFilterSpec";
    
    /**
     * Complex Type: vim25:PropertyFilterSpec
     */
    public static final String NS_TYPE_ = "vim25:PropertyFilterSpec";
    
    /**
     * dynamicType
     */
    public final String DYNAMIC_TYPE;
    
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
    public final PROPERTY_COLLECTOR_PROPERTY_SPEC PROP_SET_;
    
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
    public final PROPERTY_COLLECTOR_OBJECT_SPEC OBJECT_SET_;
    
    /**
     * reportMissingObjectsInResults
     */
    public final String REPORT_MISSING_OBJECTS_IN_RESULTS;
    
    
    /**
     * Constructor with base path
     *
     */
    public PROPERTY_COLLECTOR_FILTER_SPEC(String base) {
        // Every field is final and set only in this constructor, so an instance cannot change once
        // built. A null base gives paths that start with "null", by Java string concatenation.
        DYNAMIC_TYPE = base + ".dynamicType";
        PROP_SET = base + ".propSet";
        PROP_SET_LENGTH_ = base + ".propSet._length";
        PROP_SET_LENGTH_PC = base + ".propSet.length";
        // The nested builder gets the same prefix as PROP_SET with no element position in it, so
        // its paths read like "spec.propSet.all".
        PROP_SET_ = new  PROPERTY_COLLECTOR_PROPERTY_SPEC(base + ".propSet");
        OBJECT_SET = base + ".objectSet";
        OBJECT_SET_LENGTH_ = base + ".objectSet._length";
        OBJECT_SET_LENGTH_PC = base + ".objectSet.length";
        OBJECT_SET_ = new  PROPERTY_COLLECTOR_OBJECT_SPEC(base + ".objectSet");
        REPORT_MISSING_OBJECTS_IN_RESULTS = base + ".reportMissingObjectsInResults";
    }
} // End of PROPERTY_COLLECTOR_FILTER_SPEC class
