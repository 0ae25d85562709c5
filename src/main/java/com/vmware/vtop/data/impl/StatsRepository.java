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
  Represents a repository of snapshots of vsphere statistics at multiple
  times. From now on, a "sid" is the id to refer to a snapshot that has been
  committed.
  */
public class StatsRepository
        implements RepositoryReader, RepositoryCollector {

   /**
    * Shared by every repository instance; errors from getSnapshot are logged here.
    */
   protected static Log _logger = LogFactory.getLog(StatsRepository.class);

   protected String _datasource;

   protected PerfObjectManager _objMgr = null;

   /** For 'long-run', rotate the snapshots */
   private int _sidStart = 0;
   /**
    * Committed sids always run from _sidStart up to _nextSid - 1. For example, with max 3 after
    * five commits, _sidStart is 2 and _nextSid is 5, so sids 2, 3 and 4 sit at indexes 0, 1 and 2.
    */
   private int _nextSid = 0;
   /**
    * Always at least 1. A non-positive request is stored as Integer.MAX_VALUE.
    */
   private int _maxSnapshots = 1;
   private Vector<SnapshotReader> _snapshots =
      new Vector<SnapshotReader>();
   /**
    * At most one snapshot is being collected at a time. It joins _snapshots only on commit.
    */
   private StatsSnapshot _snapshotCollector = null;

   /**
      constructor
      @param typeManager: the repository of perf object metadata
      @param datasource: identifier of the data source
      @param maxSnapshots: maximum number of snapshots to keep
      */
   public StatsRepository(PerfObjectTypeManager typeManager,
                          String datasource,
                          int maxSnapshots) {
      _datasource = datasource;
      setMaxSnapshots(maxSnapshots);
      _objMgr = new PerfObjectManager(typeManager);
   }

   /**
      Keep only the latest snapshot
      */
   public StatsRepository(PerfObjectTypeManager typeManager,
                          String datasource) {
      this(typeManager, datasource, 1);
   }


   // [ methods of RepositoryReader

   /** Returns to current maximum number of snapshots to keep in the repo. */
   public int getMaxSnapshots() { return _maxSnapshots; }

   /**
      Sets the maximum number of snapshots that the repo keeps.

      @param n Number of snapshots. A non-positive number is interpreted to be
               a call to keep all the snapshots in the repo.
    */
   public void setMaxSnapshots(int n) {
      if (n > 0) {
         _maxSnapshots = n;
      } else {
         // Integer.MAX_VALUE means the trimming loop in commit never removes anything.
         _maxSnapshots = Integer.MAX_VALUE;
      }
   }

   /**
      Returns a description of the datasource
      */
   public String getDatasource() { return _datasource; }

   /**
      Returns the object manager
      */
   public PerfObjectManagerReader getObjectManager() { return _objMgr; }

   // [ synchronize these methods for handling _snapshotCollector
   /**
      Returns the (partial) snapshot being collected.
   */
   public synchronized SnapshotCollector getSnapshotCollector() {
      return _snapshotCollector;
   }

   /**
      Creates the (partial) snapshot to be collected. Fails if one already
      exists.
   */
   public synchronized SnapshotCollector startSnapshotCollector(long timestamp,
                                                                String date)
      throws VTopDataCollectorException {
      if (_snapshotCollector != null) {
         throw new VTopDataCollectorException("The collector snapshot already exists.");
      }
      // The collector takes _nextSid now, but _nextSid only advances on commit. So after a
      // discard, the next collector gets the same sid.
      _snapshotCollector = new StatsSnapshot(_nextSid, timestamp, date, _objMgr);
      return _snapshotCollector;
   }

   /**
      Clear the snapshot being collected.
   */
   public synchronized void discardSnapshotCollector() {
      _snapshotCollector = null;
   }
   // ]

   public void commitSnapshotCollector() throws VTopDataCollectorException {
      commitSnapshotCollector(true);
   }

   /**
      Append the snapshot being collected into the normal array of snapshots.
   */
   // [ no need to synchronize this method as other methods for reading
   // snapshots are already synchronized
   protected void commitSnapshotCollector(boolean deriveCounters)
      throws VTopDataCollectorException {
      StatsSnapshot curr = null;
      SnapshotReader prev = null;
      // [ atomic; update some variables
      synchronized (this) {
         if (_snapshotCollector == null) {
            throw new VTopDataCollectorException("No collector snapshot exists.");
         }
         curr = _snapshotCollector;
         // prev is the last committed snapshot, null when the repository was empty.
         prev = getLastSnapshot();
         _snapshotCollector = null;
      }
      if (deriveCounters) {
         // Derivation runs outside the lock so that readers are not blocked. The snapshot joins
         // the list only after its counters are derived.
         curr.deriveCounterValues(prev);
      }
      // ]
      // [ atomic, update some variables
      synchronized (this) {
         // The snapshot is added and _nextSid advances only after derivation.
         _snapshots.add(curr);
         _nextSid++;
         // remove extra snapshots
         while (_snapshots.size() > _maxSnapshots) {
            // Dropping from the front and bumping _sidStart together keeps index == sid -
            // _sidStart.
            _snapshots.remove(0);
            _sidStart++;
         }
      }
      // ]
   }
   // ]

   /**
      Returns true iff a snapshot with the specified id exists
   */
   public synchronized boolean isSnapshotAvailable(int sid) {
      return (sid >= _sidStart) && (sid < _nextSid);
   }

   /**
     Return the snapshot with the specified id or 'null' if none exists.
     Otherwise, we expect _snapshots[i].getSid() is i
     */
   public synchronized SnapshotReader getSnapshot(int sid) {
      try {
         // An out-of-range sid makes get throw, and so does a sid mismatch. Both are caught below,
         // logged and turned into null. For example, with _sidStart 2, sid 4 reads index 2.
         SnapshotReader reader = _snapshots.get(sid - _sidStart);
         if (reader != null && reader.getSid() != sid) {
            throw new VTopDataException(
                    "Error: Sid does not match. req: "
                    + sid + "get: " + reader.getSid());
         }
         return reader;
      }
      catch (Exception e) {
         _logger.error("Ask for a wrong snapshot.", e);
         return null;
      }
   }

   /**
      Returns the first snapshot in the repository or 'null'
   */
   public synchronized SnapshotReader getFirstSnapshot() {
      try {
         // firstElement throws on an empty vector instead of returning null.
         return _snapshots.firstElement();
      }
      catch (NoSuchElementException e) {
         return null;
      }
   }

   /**
      Returns the last snapshot in the repository or 'null'
   */
   public synchronized SnapshotReader getLastSnapshot() {
      try {
         // Same empty-vector handling as getFirstSnapshot.
         return _snapshots.lastElement();
      }
      catch (NoSuchElementException e) {
         return null;
      }
   }

   /**
      Returns the vector of snapshots
      Return a duplicate of _snapshots in case
      the caller modify the list
   */
   public synchronized List<SnapshotReader> getAllSnapshots() {
      // The copy is unaffected by later commits or trimming.
      return new ArrayList<SnapshotReader>(_snapshots);
   }

   /**
      Returns the counter reading in the snapshot with the specified id
      @return null iff any of the following two conditions is true:
              1. no snapshot with 'sid' exists, or
              2. 'oid' is not known by the type manager or 'cid' is not counter
                 for 'oid'
      */
   public CounterReading getCounterValue(int sid,
                                         int oid,
                                         int cid) {
      SnapshotReader s = getSnapshot(sid);
      // null also covers sids that were trimmed or are not yet committed.
      return (s == null) ? null : s.getCounterValue(oid, cid);
   }

   /**
      Returns the 'latest' counter reading
      @return null iff any of the following two conditions is true:
              1. no snapshot exists, or
              2. oid/cid is not known by the type manager
      */
   public CounterReading getLatestCounterValue(int oid, int cid) {
      SnapshotReader s = getLastSnapshot();
      return (s == null) ? null : s.getCounterValue(oid,cid);
   }

   /**
      Returns the list of counter readings for the specified oid, cid and the
      range [sidFrom, sidTo]

      @return null iff sidFrom is larger than sidTo. A snapshot that can't be
              found gives a null element in the list.

      Note: if oid/cid counter is not known by the type manager, the method
      will return a list of nulls.
      TODO: change the return type into "List<Double>" for 'easy to use'
   */
   public List<CounterReading> getCounterValueSnapshots(int oid,
                                                        int cid,
                                                        int sidFrom,
                                                        int sidTo) {
      // A reversed range gives null, not an empty list.
      if (sidFrom > sidTo) {
         return null;
      }
      // There is one entry per sid in the range. For example, sids 3..5 give three entries, with
      // null for any sid not held.
      List<CounterReading> cr = new ArrayList<CounterReading>(sidTo-sidFrom+1);
      for (int i=sidFrom; i<=sidTo; ++i) {
         cr.add(getCounterValue(i, oid, cid));
      }
      return cr;
   }

   /**
    * One reading per retained snapshot, oldest first.
    */
   public List<CounterReading> getAllCounterValues(int oid, int cid) {
      List<CounterReading> cr = new ArrayList<CounterReading>();
      for (SnapshotReader s: getAllSnapshots()) {
         cr.add(s.getCounterValue(oid, cid));
      }
      return cr;
   }

   /**
      Get the latest 'nSnapshots' sample values for a counter
      @return if the size of the return values (need not equal to the parameter
      'nSnapshots') is smaller than 'nSnapshots', fill the rest elements of the
      list with <code>null</code>.
      */
   public List<CounterReading> getLatestCounterValues(int oid,
                                                      int cid,
                                                      int nSnapshots) {
      List<CounterReading> cr =
         new ArrayList<CounterReading>(nSnapshots);
      // Iterates a copy, so a concurrent commit or trim cannot break the iteration.
      List<SnapshotReader> snapshots = getAllSnapshots();
      ListIterator<SnapshotReader> it = snapshots.listIterator(snapshots.size());
      // Walks from newest to oldest, so cr is newest-first until reversed.
      for (int k=0; k < nSnapshots && it.hasPrevious(); ++k) {
         cr.add(it.previous().getCounterValue(oid, cid));
      }
      // pad the missing older values with nulls, then restore oldest-first order
      for (int k=cr.size(); k < nSnapshots; ++k) {
         cr.add(null);
      }
      // For example, with nSnapshots 4 and snapshots A (older) and B: [B, A, null, null] becomes
      // [null, null, A, B].
      Collections.reverse(cr);
      return cr;
   }
   // ]

   /**
      Clear the snapshots used by the repository
      */
   public synchronized void removeAllSnapshots() {
      _snapshots.removeAllElements();
      _sidStart = _nextSid;
   }
}
