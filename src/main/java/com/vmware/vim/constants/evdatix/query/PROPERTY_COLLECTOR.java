package com.vmware.vim.constants.evdatix.query;

/**
 * Unlike the path classes, these paths are static and relative to the collector itself, with no
 * base prefix.
 */
public final class PROPERTY_COLLECTOR {
    
    /**
     * Complex Type: PropertyCollector
     */
    public static final String TYPE_ = "PropertyCollector";
    
    /**
     * Complex Type: vim25:PropertyCollector
     */
    public static final String NS_TYPE_ = "vim25:PropertyCollector";
    
    /**
     * filter
     */
    public static final String FILTER = "filter";
    
    /**
     * filter._length
     */
    public static final String FILTER_LENGTH_ = "filter._length";
    
    /**
     * filter.length
     */
    public static final String FILTER_LENGTH_PC = "filter.length";
    
} // End of PROPERTY_COLLECTOR class
