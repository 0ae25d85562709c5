package com.vmware.vtop.data.reader;

import java.util.List;

/**
 * Entry point to stored snapshots and counter history for one data source. getObjectManager
 * returns null under the SNAPSHOT_ONLY strategy, and snapshot and counter lookups return null when
 * absent. getCounterValueSnapshots includes both sid1 and sid2. All IDs are int, and their
 * argument order differs between methods. A swapped object, counter or snapshot ID still compiles.
 */
public interface RepositoryReader {
    /**
     * Retrieve objects manager, which provides access to all the objects in the
     * context of the connection (vCenter, host or other supported source).
     *
     * @return null if strategy is set to SNAPSHOT_ONLY
     */
    PerfObjectManagerReader getObjectManager();

    /**
     * Retrieve the name of the data source
     * @return
     */
    String getDatasource();

    /**
     * Whether a snapshot is available
     * @param sid snapshot identifier
     * @return
     */
    boolean isSnapshotAvailable(int sid);

    /**
     * Retrieve the specified snapshot
     * @param sid snapshot identifier
     * @return null if the snapshot does not exist
     */
    SnapshotReader getSnapshot(int sid);

    /**
     * Retrieve the first available snapshot
     * @return
     */
    SnapshotReader getFirstSnapshot();

    /**
     * Retrieve the last available snapshot
     * @return
     */
    SnapshotReader getLastSnapshot();

    /**
     * Retrieve all the available snapshots
     * @return
     */
    List<SnapshotReader> getAllSnapshots();

    /**
     * Retrieve the counter value at specific snapshot
     * @param oid object ID
     * @param cid counter ID
     * @param sid snapshot ID
     * @return null if the data is not available
     */
    CounterReading getCounterValue(int oid, int cid, int sid);

    /**
     * Retrieve the latest value of the counter
     * @param oid object ID
     * @param cid counter ID
     * @return null if the data is not available
     */
    CounterReading getLatestCounterValue(int oid, int cid);

    /**
     * Retrieve counter values in a snapshot range including provided
     * endpoints
     * @param sid1
     * @param sid2
     * @param oid object ID
     * @param cid
     * @return
     */
    List<CounterReading> getCounterValueSnapshots(int sid1, int sid2,
            int oid, int cid);

    /**
     * Retrieve all the available data points in the DB, based on the
     * repository strategy
     * @param oid object ID
     * @param cid counter ID
     */
    List<CounterReading> getAllCounterValues(int oid, int cid);

    /**
     * Retrieve the latest data points available for the specified counter
     * @param latestNum
     * @param oid object ID
     * @param cid counter ID
     */
    List<CounterReading> getLatestCounterValues(int latestNum, int oid, int cid);
}
