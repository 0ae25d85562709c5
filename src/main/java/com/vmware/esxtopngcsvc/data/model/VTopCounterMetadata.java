package com.vmware.esxtopngcsvc.data.model;

import java.util.ArrayList;

/**
 * This holds the metadata for all sampled counters
 *
 */
public class VTopCounterMetadata {
    /**
     * One entry per object type used in the snapshot, in the order the reader's set yields them.
     */
    public ArrayList<PerfObjectMetadata> objectTypes =
                new ArrayList<PerfObjectMetadata>();
    public VTopCounterMetadata() {
    }

}
