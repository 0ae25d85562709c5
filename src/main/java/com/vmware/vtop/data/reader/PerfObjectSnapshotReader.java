package com.vmware.vtop.data.reader;

import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.data.PerfObjectType;

import java.util.Set;

/**
 * One object's counters at a single snapshot, with navigation to related and parent snapshots.
 * getCounterValue returns null for IDs outside getAllCids. A null type in getRelatedObjects means
 * all types.
 */
public interface PerfObjectSnapshotReader {

    /**
     * Get the object associated with the snapshot
     *
     * @return
     */
    PerfObject getPerfObject();

    /**
     * Retrieve the formatted counter data
     *
     * @param cid
     *            counter ID
     * @return null if the counter ID is not in the snapshot
     */
    CounterReading getCounterValue(int cid);

    /**
     * Retrieve all the counters in the snapshot
     *
     * @return
     */
    Set<Integer> getAllCids();

    /**
     * Retrieve the types of related objects for the current object
     *
     * @return
     */
    Set<PerfObjectType> getRelatedObjectTypes();

    /**
     * Retrieve the snapshots of the related objects.
     *
     * Note: in minimum mode, only the snapshot of RPs and VMs are available
     *
     * @param type
     *            if null, return all types
     * @return
     */
    Set<PerfObjectSnapshotReader> getRelatedObjects(PerfObjectType type);

    /**
     * Retrieve the parent object
     *
     * @return
     */
    PerfObjectSnapshotReader getParent();
}
