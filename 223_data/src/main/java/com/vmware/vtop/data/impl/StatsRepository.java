package com.vmware.vtop.data.impl;

import com.vmware.vtop.data.VTopDataException;
import com.vmware.vtop.data.collector.RepositoryCollector;
import com.vmware.vtop.data.collector.SnapshotCollector;
import com.vmware.vtop.data.collector.VTopDataCollectorException;
import com.vmware.vtop.data.reader.CounterReading;
import com.vmware.vtop.data.reader.PerfObjectManagerReader;
import com.vmware.vtop.data.reader.RepositoryReader;
import com.vmware.vtop.data.reader.SnapshotReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * the backed data structure is a vector, but not exposed to the public interface. 
 * The collector snapshot and the snapshot window (_nextSid/_sidStart) are
 * guarded by the instance lock; vector items are guarded by the vector itself.
 */
public class StatsRepository implements RepositoryReader, RepositoryCollector {

	protected static Log _logger = LogFactory.getLog(StatsRepository.class);
	
	protected String _datasource;

	/* manager for all performance objects, their counters and instances that 
	 * remain static (e.g., names, ids, labels) after creation. 
	 * CAUTION: any updatable (post-creation) data should not be maintained by
	 * the perf objects, counters, or instances.
	 */
	protected PerfObjectManager _objMgr = null;
	
	/* the sid of the 1st snapshot, if none exists, 
	 * equals next sid to be assigned to a new snapshot.
	 */
	private int _sidStart = 0;
	
	// the next sid to be assigned. 
	private int _nextSid = 0;
	
	/* the maximum number of snapshots the data collector
	 * has to keep.  
	 */
	private int _maxSnapshots = 1;
	

	/* the data internal store
	 * vector is thread-safe at the instance level.
	 */
	private Vector<SnapshotReader> _snapshots = new Vector<SnapshotReader>();
	
	/* the most recent snapshot in creation.
	 * a new one can be started only after the previous one is 
	 * committed or discarded.
	 */
	private StatsSnapshot _snapshotCollector = null;
	


	
	public StatsRepository(PerfObjectTypeManager typeManager, String datasource, 
            int maxSnapshots) {
		_datasource = datasource;
		setMaxSnapshots(maxSnapshots);
		_objMgr = new PerfObjectManager(typeManager);
	}
		
	public StatsRepository(PerfObjectTypeManager typeManager, String datasource) {
		this(typeManager, datasource, 1);
	}

	@Override
	public int getMaxSnapshots() {
		return _maxSnapshots;
	}

	@Override
	public void setMaxSnapshots(int maxSnapshots) {
		// A lower limit drops older snapshots only at the next commit.
		if(maxSnapshots > 0) {
			_maxSnapshots = maxSnapshots;
		} else // maxShot <= 0 means no limit.
			_maxSnapshots = Integer.MAX_VALUE;
	}

	@Override
	public String getDatasource() {
		return _datasource;
	}

	@Override
	public PerfObjectManagerReader getObjectManager() {
		// safe to be called w/o locking, as _objMgr stays unchanged.
		
		return _objMgr;
	}
	
	@Override
	public synchronized SnapshotCollector getSnapshotCollector() {
		return _snapshotCollector;
	}

	@Override
	public synchronized SnapshotCollector startSnapshotCollector(long timestamp,
			String date) throws VTopDataCollectorException {
		if(_snapshotCollector != null)
			throw new VTopDataCollectorException("The collector snapshot already exists.");
		// Takes _nextSid, which advances only on commit, so a discarded collector's sid is reused
		// by the next one.
		_snapshotCollector = new StatsSnapshot(_nextSid, timestamp, date, _objMgr);
		return _snapshotCollector;
	}

	@Override
	public synchronized void discardSnapshotCollector() {
		_snapshotCollector = null;
	}

	@Override
	public void commitSnapshotCollector() throws VTopDataCollectorException {
		commitSnapshotCollector(true);
	}

	/*
	 * Commits the collector snapshot; a subclass may call this with 
	 * deriveCounters set to false to skip derivation of counter values.
	 * @param deriveCounters  calculate derived counter values.
	 * @throws VTopDataCollectorException if no collector snapshot exists.
	 */
	protected void commitSnapshotCollector(boolean deriveCounters) 
			throws VTopDataCollectorException {
		
		StatsSnapshot curr = null;
		SnapshotReader prev = null;
		synchronized (this) {
			if(_snapshotCollector == null)
				throw new VTopDataCollectorException("No collector snapshot exists.");
			// don't expose the collector snapshot when deriving counter values.
			curr = _snapshotCollector;
			// Taken before the add so prev is the snapshot preceding curr, or null when curr is
			// the first one.
			prev = getLastSnapshot();
			
			_snapshotCollector = null;
		}
		
		if(deriveCounters)
			curr.deriveCounterValues(prev);
			
		// adjust the snapshot window controlled by _sidStart, _nextSid, and _maxSnapshots.
		synchronized (this) {
			// Bumped only after derivation, so isSnapshotAvailable reports the new sid only once
			// its derived values are in place.
			_snapshots.add(curr);
			_nextSid++;
			// Each removal of the oldest entry advances _sidStart, keeping sid - _sidStart as the
			// vector index. With max 3 and sids 0..3 held, sid 0 is dropped, _sidStart becomes 1,
			// and sid 3 sits at index 2.
			while (_snapshots.size() > _maxSnapshots) {
				_snapshots.remove(0);
				_sidStart++;
			}
		}
	}

	@Override
	public synchronized boolean isSnapshotAvailable(int sid) {
		return sid >= _sidStart && 
			   sid < _nextSid;	
	}

	@Override
	public synchronized SnapshotReader getSnapshot(int sid) {
		try {
			// A sid outside the window gives a negative or too large index; the exception is
			// caught below, logged, and null is returned.
			SnapshotReader reader = _snapshots.get(sid - _sidStart);
			if(reader != null && reader.getSid() != sid)
			    throw new VTopDataException("Error: Sid does not match. req: " + sid + "get: " + reader.getSid());
			return reader;
		} catch (Exception e) {
			_logger.error("Ask for a wrong snapshot.", e);
			return null;
		}
	}
	
	@Override
	public synchronized SnapshotReader getFirstSnapshot() {
		try {
			// Null when no snapshot has been committed yet.
			return _snapshots.firstElement();
		} catch(NoSuchElementException e) {
			return null;
		}
	}

	@Override
	public synchronized SnapshotReader getLastSnapshot() {
		try {
			return _snapshots.lastElement();
		} catch(NoSuchElementException e) {
			return null;	
		}
	}

	@Override
	public synchronized List<SnapshotReader> getAllSnapshots() {
		// Copy taken under the lock, so later commits and trims do not change the returned list.
		return new ArrayList<SnapshotReader>(_snapshots);
	}

	@Override
	public CounterReading
	getCounterValue(int sid, 
					int oid, 
					int cid) {
		SnapshotReader s = getSnapshot(sid);
		return (s == null ? null : s.getCounterValue(oid, cid));
	}

	@Override
	public CounterReading 
	getLatestCounterValue(int oid, 
						  int cid) {
		SnapshotReader s = getLastSnapshot();
		return (s == null ? null : s.getCounterValue(oid, cid));
	}

	@Override
	public List<CounterReading> 
	getCounterValueSnapshots(int oid, 
					         int cid, 
					         int sidFrom, 
					         int sidTo) {
		// An inverted range returns null, not an empty list.
		if(sidFrom > sidTo)
			 return null;
		// One entry per sid from sidFrom to sidTo, null where the sid is outside the window; 5 to
		// 7 gives 3 entries.
		List<CounterReading> cr = new ArrayList<CounterReading>(sidTo - sidFrom + 1);
		for (int i = sidFrom; i <= sidTo; i++)
			cr.add(getCounterValue(i, oid, cid));
		return cr;
	}

	@Override
	public List<CounterReading> getAllCounterValues(int oid, int cid) {
		List<CounterReading> cr = new ArrayList<CounterReading>();
		for(SnapshotReader s : getAllSnapshots()) {
			cr.add(s.getCounterValue(oid, cid));
		}
		return cr;		
	}

	@Override
	public List<CounterReading> getLatestCounterValues(int oid, int cid, int nSnapshots) {
		List<CounterReading> cr = new ArrayList<CounterReading>(nSnapshots);
		// Iterates a copy, so a concurrent commit or trim cannot break the iteration.
		List<SnapshotReader> snapshots = getAllSnapshots();
		ListIterator<SnapshotReader> it = snapshots.listIterator(snapshots.size());
		for (int j = 0; j < nSnapshots && it.hasPrevious(); j++) {
			cr.add(it.previous().getCounterValue(oid, cid));
		}
		// The result always holds nSnapshots entries. With 4 asked and 2 held, it is [null, null,
		// older, newer] after the reverse.
		for (int k = cr.size(); k < nSnapshots; k++) {
			cr.add(null);
		}
		Collections.reverse(cr);
		return cr;		
	}
	
}
