package com.vmware.vtop.data.collector;

/**
 * At most one snapshot collector is in progress at a time. Start it, fill it, then either commit
 * it or discard it. The number of snapshots kept is bounded by getMaxSnapshots().
 */
public interface RepositoryCollector {
		
	/**
	 * Sets the maximum number of snapshots this repository will hold.
	 * 
	 * @param maxSnapshots the maximum number of snapshots to retain
	 */
	void setMaxSnapshots(int maxSnapshots);
	
	/**
	 * Gets the maximum number of snapshots this repository will hold.
	 * 
	 * @return the maximum number of snapshots to retain
	 */
	int getMaxSnapshots();
	
	/**
	 * <p>Returns the current snapshot collector if one exists.</p>
	 *
	 * @return the current snapshot collector if one exists.
	 */
	SnapshotCollector getSnapshotCollector();
		
	/**
	 * <p>Starts a new snapshot collector assuming another cannot already be in progress. Returns the
	 * started snapshot collector.</p>
	 *
	 * @param timestamp the timestamp of the snapshot
	 * @param timestampString the timestamp as a String
	 * @return the started snapshot collector
	 */
	SnapshotCollector startSnapshotCollector(long timestamp, String timestampString)
			throws VTopDataCollectorException;
	
	/**
	 * <p>
	 * Notifies that the collector has successfully completed collecting the
	 * snapshot records.
	 * </p>
	 * @throws VTopDataCollectorException if the snapshot cannot be committed
	 */
	void commitSnapshotCollector() throws VTopDataCollectorException;
	
	/**
	 * <p>Discards the snapshot data collected by the current collector.</p>
	 */
	void discardSnapshotCollector();
}
