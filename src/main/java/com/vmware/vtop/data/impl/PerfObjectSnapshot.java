package com.vmware.vtop.data.impl;

import com.vmware.vtop.data.PerfCounter;
import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.data.PerfObjectType;
import com.vmware.vtop.data.VTopDataException;
import com.vmware.vtop.data.collector.VTopDataCollectorException;
import com.vmware.vtop.data.reader.CounterReading;
import com.vmware.vtop.data.reader.PerfObjectSnapshotReader;
import com.vmware.vtop.data.reader.SnapshotReader;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The class PerfObjectSnapshot stores the counter value for one object instance (e.g., VM). It is essentially a HashMap
 * that maps between a counter id and counter value.
 *
 */
public class PerfObjectSnapshot implements PerfObjectSnapshotReader {

   private final PerfObjectManager _objMgr;
   private int _oid; 
   /* 
    * It contains the counter values for a perf object, keyed by counter id.
    */
   private Map<Integer, CounterValue> _stats;
   /* 
    * the parent snapshot for this snapshot, set when this object is added as a child of another object.
    */
   private PerfObjectSnapshot _parent;
   private Map<PerfObjectType, Set<PerfObjectSnapshotReader>> _relatedObjects;

   /**
    * Requires the oid to be registered in objMgr already; otherwise getPerfObject returns null and
    * this constructor fails. It creates one empty set per related type of the object's type.
    * addRelatedObject accepts only those types.
    */
   public PerfObjectSnapshot(PerfObjectManager objMgr, int oid) {
      _stats = new HashMap<Integer, CounterValue>();
      _parent = null;
      _objMgr = objMgr;
      _oid = oid;
      _relatedObjects = new HashMap<PerfObjectType, Set<PerfObjectSnapshotReader>>();
      Set<PerfObjectType> childTypes = getPerfObject().getType().getRelatedObjectTypes();
      for (PerfObjectType c : childTypes) {
         // Null entries in the type's related set are skipped.
         if (c != null) {
            Set<PerfObjectSnapshotReader> children = new HashSet<PerfObjectSnapshotReader>();
            _relatedObjects.put(c, children);
         }
      }
   }

   public int getOid() {
      return _oid;
   }

   public PerfObjectManager getPerfObjectManager() {
      return _objMgr;
   }

   @Override
   public PerfObject getPerfObject() {
      return _objMgr.getObject(getOid());
   }

   /**
    * add a counter value to the map.
    * 
    * @param cid
    * @param v
    */
   public void storeCounterValue(int cid, CounterValue v) {
      _stats.put(cid, v);
   }

   @Override
   public CounterReading getCounterValue(int cid) {
      return _stats.get(cid);
   }

   @Override
   public Set<Integer> getAllCids() {
      // This is a live view, so values stored later show through the returned set.
      Set<Integer> cids = _stats.keySet();

      if (cids == null)
         cids = new HashSet<Integer>();

      return Collections.unmodifiableSet(cids);
   }

   @Override
   public PerfObjectSnapshot getParent() {
      return _parent;
   }

   public void setParent(PerfObjectSnapshot parent) {
      _parent = parent;
   }

   /**
    * A null child is ignored. A child of a type not registered at construction throws. Parent is
    * set only when the child's type is a child type; other related objects are linked one way
    * only.
    */
   public void addRelatedObject(PerfObjectSnapshot child) throws VTopDataException {
      if (child == null)
         return;

      PerfObjectType childType = child.getPerfObject().getType();
      Set<PerfObjectSnapshotReader> children = _relatedObjects.get(childType);
      if (children == null) {
         throw new VTopDataCollectorException("Child is not a valid type");
      }

      /* anyway, add children to related objects map */
      children.add(child);

      /* if it is child type, also set parent */
      if (getPerfObject().getType().isChildObjectType(childType)) {
         child.setParent(this);
      }
   }

   @Override
   public Set<PerfObjectType> getRelatedObjectTypes() {
      Set<PerfObjectType> objs = _relatedObjects.keySet();
      if (objs == null) {
         objs = new HashSet<PerfObjectType>();
      }
      return Collections.unmodifiableSet(objs);
   }

   @Override
   public Set<PerfObjectSnapshotReader> getRelatedObjects(PerfObjectType type) {
      // An unknown type gives an empty set rather than null.
      Set<PerfObjectSnapshotReader> objs = _relatedObjects.get(type);
      if (objs == null) {
         objs = new HashSet<PerfObjectSnapshotReader>();
      }
      return Collections.unmodifiableSet(objs);
   }

   /**
    * derive all counters in this snapshot.
    * 
    * @param prev
    * @param elapsedTime
    */
   public void deriveCounters(SnapshotReader prev, long elapsedTime) {
      // Derives every stored counter using the same oid in the previous snapshot. If prev is null,
      // or it has no entry for this oid, methods get a null previous snapshot. Each stored cid
      // must be a counter of this object's type and a PerfCounterImpl. Previous readers must be
      // PerfObjectSnapshot, or the casts fail.
      PerfObjectType type = getPerfObject().getType();

      PerfObjectSnapshotReader prevObject = ((prev != null) ? prev.getPerfObjectSnapshotReader(_oid) : null);

      Set<Map.Entry<Integer, CounterValue>> counters = _stats.entrySet();
      // derive is called while _stats is being iterated, so it must not store a new cid in this
      // snapshot.
      for (Map.Entry<Integer, CounterValue> counter : counters) {
         int cid = counter.getKey();
         PerfCounter c = type.getCounter(cid);
         CounterValue v = counter.getValue();

         /* prevObject is expected to be a PerfObjectSnapshot */
         DerivationMethod m = ((PerfCounterImpl) c).getDerivationMethod();
         m.derive(this, (PerfObjectSnapshot) prevObject, elapsedTime, cid, v);
      }
   }

   /**
    * aggregate all counters in this snapshot.
    * 
    * @param snapshot
    */
   public void aggregateCounters(StatsSnapshot snapshot) {
      // Walks every counter of the type, not only stored ones, and skips those whose method is not
      // an aggregation. A non-null result is written both here and to the snapshot's cache under
      // the same oid and cid. A null result leaves any existing value untouched.
      PerfObjectType type = getPerfObject().getType();

      Collection<PerfCounter> counters = type.getCounters();
      for (PerfCounter c : counters) {
         PerfCounterImpl counter = (PerfCounterImpl) c;

         DerivationMethod m = counter.getDerivationMethod();
         if (!m.isAggregation())
            continue;

         Object result = m.aggregate(this, counter.getRelatedObjectType(), counter.getRelatedCid());
         if (result != null) {
            CounterValue v = new CounterValue(null);
            v.setValue(result);
            storeCounterValue(counter.getCid(), v);
            snapshot.addCounterValueToCache(getOid(), counter.getCid(), v);
         }
      }

   }


}
