package com.vmware.vtop.data.reader;

import com.vmware.vtop.alert.AlertSnapshotReader;
import com.vmware.vtop.data.CounterInstance;
import com.vmware.vtop.data.PerfObjectType;

import java.util.Collection;
import java.util.Set;

/**
 * One snapshot of the whole data source, identified by getSid. It gives the object manager, the
 * alerts, uptime, elapsed time and date, and per-object snapshots. getPerfObjectSnapshotReader
 * returns null for objects outside getAllOids. Counters come back as CounterInstance sets, either
 * all of them or only the exportable ones.
 */
public interface SnapshotReader {
    /**
     * Retrieve the snapshot identifier
     *
     * @return
     */
    int getSid();

    /**
     * Retrieve the object manager
     *
     * @return manager reader
     */
    PerfObjectManagerReader getObjectManagerReader();

    /**
     * Retrieve the alert manager
     *
     * @return
     */
    AlertSnapshotReader getAlertManager();

    /**
     * Retrieve uptime
     *
     * @return
     */
    long getUptime();

    /**
     * Retrieve the elapsed time
     *
     * @return
     */
    long getElapsedTime();

    /**
     * Retrieve the associated date
     *
     * @return
     */
    String getDate();

    /**
     * Retrieve the list of perf object types used within the snapshot. Each
     * perf object type is used to calculate individual and aggregate value of
     * perf object
     * @return
     */
    Collection<PerfObjectType> getUsedPerfObjectTypes();

    /**
     * Retrieve the snapshot of perf objects of specific type
     *
     * @param ty
     * @return
     */
    Collection<PerfObjectSnapshotReader> getPerfObjectSnapshotOfType(
            PerfObjectType ty);

    /**
     * Retrieve the snapshot of specific perf object
     *
     * @param oid
     *            object ID
     * @return null if the object is not in the snapshot
     */
    PerfObjectSnapshotReader getPerfObjectSnapshotReader(int oid);

    /**
     * Retrieve all the perf objects in the snapshot
     *
     * @return
     */
    Set<Integer> getAllOids();

    /**
     * Retrieve counter value from a specific object
     *
     * @param oid
     *            object id
     * @param cid
     *            counter id
     * @return
     */
    CounterReading getCounterValue(int oid, int cid);

    /**
     * Retrieve all the counters in the snapshot
     *
     * @return
     */
    Set<CounterInstance> getAllCounters();

    /**
     * Get exportable counter instances
     * @return
     */
    Set<CounterInstance> getExportableCounters();
}
