package com.vmware.esxtopngcsvc.data.model;

import java.util.ArrayList;

/**
 * This represents the metadata
 * for a performance object type
 */
public class PerfObjectMetadata {
	/**
	 * Same getTid value as PerfObjectSnapshot.otid, which links object snapshots to their type
	 * metadata.
	 */
	public int otid; // the object's type ID
    public String displayName; // the object's display name
    /** the object's counters metadata */
    public ArrayList<PerfCounterMetadata> counterTypes = 
                new ArrayList<PerfCounterMetadata>();
    public PerfObjectMetadata() {
    	
    }
}
