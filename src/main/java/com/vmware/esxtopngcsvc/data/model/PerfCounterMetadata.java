package com.vmware.esxtopngcsvc.data.model;

/**
 * This data object represents the metadata
 * for a performance counter that is part of a
 * performance object
 */
public class PerfCounterMetadata {
    public int cid; // counter ID
    public String displayName; // the counter's display name
    public String description; // counter description
    public String dataType;    // the counter's raw data type name
    
    /**
     * Fields are public and filled directly by getVTopCounterMetadata.
     */
    public PerfCounterMetadata() {
    }
    
}
