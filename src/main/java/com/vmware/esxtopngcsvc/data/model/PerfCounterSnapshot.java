package com.vmware.esxtopngcsvc.data.model;

/**
 * A counter snapshot value
 */
public class PerfCounterSnapshot {
    public int cid; // the counter ID
    /**
     * Typed as Object, so it holds whatever getValue returns for the counter.
     */
    public Object value; // the value
    
    public PerfCounterSnapshot() {
    }
}
