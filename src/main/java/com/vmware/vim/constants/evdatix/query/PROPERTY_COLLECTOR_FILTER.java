package com.vmware.vim.constants.evdatix.query;

/**
 * Static paths relative to a PropertyFilter. SPEC_ is one shared instance built once with base
 * "spec", so its PROP_SET is "spec.propSet".
 */
public final class PROPERTY_COLLECTOR_FILTER {
    
    /**
     * Complex Type: PropertyFilter
     */
    public static final String TYPE_ = "PropertyFilter";
    
    /**
     * Complex Type: vim25:PropertyFilter
     */
    public static final String NS_TYPE_ = "vim25:PropertyFilter";
    
    /**
     * spec
     */
    public static final String SPEC = "spec";
    
    /**
     * spec
     */
     public static final PROPERTY_COLLECTOR_FILTER_SPEC SPEC_ = new PROPERTY_COLLECTOR_FILTER_SPEC ("spec");
     
     /**
     * partialUpdates
     */
    public static final String PARTIAL_UPDATES = "partialUpdates";
    
} // End of PROPERTY_COLLECTOR_FILTER class
