/*
 * Holds the counter values of one performance sample: collectors store raw or derived values per
 * object and counter, and readers look them up by object id and counter id. Each stored value goes
 * into a flat map keyed by a packed 64-bit object/counter key and into a per-object snapshot, and
 * both hold the same CounterValue instance, so an in-place update shows through either path.
 * Object snapshots are created on first use and indexed by object type as they are created. Once
 * every value of the sample is stored, deriveCounterValues must be called with the previous
 * snapshot. It computes the elapsed time, lets each object derive its counters, turns power-state
 * times into percentages and disk counts and times into rates and per-command latencies, and then
 * aggregates counters across related objects.
 */
package com.vmware.vtop.data.impl;

import com.vmware.vtop.alert.AlertManager;
import com.vmware.vtop.alert.impl.AlertManagerImpl;
import com.vmware.vtop.data.CounterInstance;
import com.vmware.vtop.data.Pair;
import com.vmware.vtop.data.PerfCounter;
import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.data.PerfObjectType;
import com.vmware.vtop.data.VTopDataException;
import com.vmware.vtop.data.collector.SnapshotCollector;
import com.vmware.vtop.data.reader.CounterReading;
import com.vmware.vtop.data.reader.PerfObjectManagerReader;
import com.vmware.vtop.data.reader.PerfObjectSnapshotReader;
import com.vmware.vtop.data.reader.SnapshotReader;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * StatsSnapshot provides the methods to compose the data derivation and
 * aggregation as well as the helper methods for intermediate data calculation
 * and aggregation.
 */
public class StatsSnapshot implements SnapshotReader, SnapshotCollector {

   /**
    * Shared by every snapshot instance, since the field is static.
    */
   static protected Log _logger = LogFactory.getLog(StatsSnapshot.class);
   private int _id;
   /**
    * Uptime of this sample; subtracting the previous snapshot's uptime gives _elapsedTime.
    */
   private long _uptime;
   /**
    * Stays 0 until deriveCounterValues runs, and is clamped to 0 when there is no previous
    * snapshot or the uptime went backwards.
    */
   private long _elapsedTime;
   private String _date;
   /**
    * Resolves types, objects and counter ids for nearly every method here, so it must not be null.
    */
   private PerfObjectManager _objMgr = null;
   private AlertManager _alertMgr = null;
   /**
    * Object snapshots keyed by oid, filled only by getPerfObjectSnapshot.
    */
   private Map<Integer, PerfObjectSnapshot> _objects =
      new HashMap<Integer, PerfObjectSnapshot>(1024);
   /**
    * The same snapshots grouped by type; getPerfObjectSnapshot fills it in the same step as
    * _objects, so the two maps always hold the same objects.
    */
   private Map<PerfObjectType, Set<PerfObjectSnapshotReader> > _objectsOfType =
      new HashMap<PerfObjectType, Set<PerfObjectSnapshotReader> >();
   /**
    * Flat cache keyed by composeCounterInstance(oid, cid); it holds the same CounterValue objects
    * as the per-object snapshots, which is why setValue on a reading fetched from either place
    * changes both views.
    */
   private Map<Long, CounterReading> _cMap =
      new HashMap<Long, CounterReading>(1024);

   /**
    * Each snapshot gets its own new AlertManagerImpl, and the elapsed time starts at 0 until
    * values are derived.
    */
   public StatsSnapshot(int id, long uptime, String date,
                        PerfObjectManager objMgr)
   {
      _id = id;
      _uptime = uptime;
      _date = date;
      _elapsedTime = 0;
      _objMgr = objMgr;
      _alertMgr = new AlertManagerImpl();
   }

   public int getSid()
   {
      return _id;
   }

   public AlertManager getAlertManager()
   {
      return _alertMgr;
   }

   public PerfObjectManagerReader getObjectManagerReader()
   {
      return _objMgr;
   }

   public long getUptime()
   {
      return _uptime;
   }

   public long getElapsedTime()
   {
      return _elapsedTime;
   }

   public String getDate()
   {
      return _date;
   }

   /**
    * Packs oid into the high 32 bits and cid into the low 32 bits, e.g. oid 3 and cid 5 give (3 <<
    * 32) + 5 = 12884901893; for non-negative cids each pair gets a distinct key.
    */
   private long composeCounterInstance(int oid, int cid)
   {
      long ci = oid;
      ci = (ci << 32) + cid;
      return ci;
   }

   /**
    * Turns an unknown type name into a VTopDataException rather than returning null, which the
    * string-based lookups below rely on.
    */
   public PerfObjectType getPerfObjectType(String objectType)
   throws VTopDataException {
      PerfObjectType type = _objMgr.getType(objectType);
      if (type == null) {
         throw new VTopDataException("No such object type: " + objectType);
      }
      return type;
   }

   public PerfObject getPerfObject(PerfObjectType objectType,
                                   String objectInstance)
   {
      return _objMgr.getObject(objectType, objectInstance, true);
   }

   /**
    * Resolves an export category and export name to the type and counter registered under them,
    * through the type manager.
    */
   public Pair<PerfObjectType, PerfCounter> getCounterByExportName(
                                                               String category,
                                                               String counter)
   {
      return _objMgr.getTypeManager().getCounterByExportName(category, counter);
   }

   /**
    * Resolves the type name first, so an unknown type fails with VTopDataException before any
    * object lookup happens.
    */
   public PerfObject getPerfObject(String objectType,
                                   String objectInstance)
   throws VTopDataException
   {
      PerfObjectType type = getPerfObjectType(objectType);
      return getPerfObject(type, objectInstance);
   }

   /**
    * An unknown type throws; what an unknown counter name yields depends on
    * PerfObjectType.getCounter.
    */
   public PerfCounter getCounter(String objectType,
                                 String counterName)
   throws VTopDataException {
      PerfObjectType type = getPerfObjectType(objectType);
      return type.getCounter(counterName);
   }

   /**
    * Return PerfObjectSnapshot of the specified oid. If previously, we
    * didn't see oid, then create and cache a new PerfObjectSnapshot for
    * future uses.
    */
   public PerfObjectSnapshot getPerfObjectSnapshot(int oid)
   {
      PerfObjectSnapshot obj = _objects.get(oid);
      if (obj == null) {
         // Creating the snapshot also files it under its type, so getPerfObjectSnapshotOfType and
         // the derivation passes that walk objects by type see it.
         obj = new PerfObjectSnapshot(_objMgr, oid);
         _objects.put(oid, obj);

         PerfObjectType objType = obj.getPerfObject().getType();
         Set<PerfObjectSnapshotReader> set = _objectsOfType.get(objType);
         // The first object seen of a type creates that type's set.
         if (set == null) {
            set = new HashSet<PerfObjectSnapshotReader>();
            _objectsOfType.put(objType, set);
         }
         set.add(obj);
      }
      return obj;
   }

   public void storeCounterValue(PerfObject object,
                                 PerfCounter counter,
                                 Object value,
                                 boolean isRaw)
   throws VTopDataException
   {
      if (object == null || counter == null) {
         throw new VTopDataException("Invalid counter instance");
      }
      int oid = object.getOid();
      int cid = counter.getCid();

      // A null value skips the type check, so a missing reading can still be stored. A non-null
      // value must match the raw or derived data type of the counter: a counter whose raw type is
      // Long given an Integer fails with "Wrong data type: expecting Long, but is Integer". A
      // counter with no declared type accepts anything.
      if (value != null) {
         Class<?> dataType = isRaw ? counter.getRawDataType() : counter.getDerivedDataType();
         if (dataType != null && !dataType.isInstance(value)) {
            throw new VTopDataException("Wrong data type: expecting "
                  + dataType.getSimpleName() + ", but is "
                  + value.getClass().getSimpleName());
         }
      }
      // A raw value goes into the CounterValue constructor, while a derived value gets a null raw
      // part and is set as the value directly.
      Object rawValue = (isRaw ? value : null);
      CounterValue v = new CounterValue(rawValue);
      if (!isRaw) {
         v.setValue(value);
      }
      // The same CounterValue instance goes into the flat cache and the object snapshot; storing
      // again for the same pair replaces the cache entry through put.
      addCounterValueToCache(oid, cid, v);

      // Creates the object snapshot if needed, so storing a value is also what makes an object
      // appear in the enumeration methods.
      PerfObjectSnapshot obj = getPerfObjectSnapshot(oid);
      obj.storeCounterValue(cid, v);
   }

   /**
    * Writes only the flat cache, not an object snapshot or the type index. Such an entry is found
    * by getCounterValue but is not listed by getAllCounters or seen by the derivation passes.
    */
   public void addCounterValueToCache(int oid, int cid, CounterValue v)
   {
      _cMap.put(composeCounterInstance(oid, cid), v);
   }

   /**
    * Shorthand that stores the value as raw data, type-checked against the counter's raw data
    * type.
    */
   public void storeCounterValue(PerfObject object,
         PerfCounter counter,
         Object rawValue)
   throws VTopDataException
   {
      storeCounterValue(object, counter, rawValue, true);
   }

   /**
    * Both ends are created on demand, so a relationship can be recorded before either object has a
    * counter value; only the parent records the child.
    */
   public void addRelatedObject(PerfObject parent, PerfObject child)
   throws VTopDataException {
      if (parent == null || child == null) {
         throw new VTopDataException("Invalid relationship");
      }
      PerfObjectSnapshot p = getPerfObjectSnapshot(parent.getOid());
      PerfObjectSnapshot c = getPerfObjectSnapshot(child.getOid());
      p.addRelatedObject(c);
   }

   /*
    * This routine is called once all values of the snapshot have been
    * stored. Now we are able to derive all counters which could not
    * be derived until we get all values.
    */
   public void deriveCounterValues(SnapshotReader prev)
   {
      // With a previous uptime of 1000 and this uptime of 4000 the elapsed time is 3000. A null
      // prev gives 0, and so does an uptime lower than the previous one, as after a host restart.
      _elapsedTime = (prev == null) ? 0 : (getUptime() - prev.getUptime());
      if (_elapsedTime < 0) {
         _elapsedTime = 0;
      }

      // Derive counter value for each object.
      Collection<PerfObjectSnapshot> objs = _objects.values();
      // Each object first derives its own counters from the previous snapshot and the elapsed
      // time. The power-state and disk passes that follow rewrite these derived values in place,
      // so they must come after this loop.
      for (PerfObjectSnapshot obj : objs) {
         obj.deriveCounters(prev, _elapsedTime);
      }

      //compute the % for power state counters for LCPU
      computePowerStatePercent();

      //compute disk latency related counters
      computeDiskLatency(_elapsedTime);

      /*
       * Aggregate counter values for each counter that needs it,
       * which requires related objects are already computed.
       */
      for (PerfObjectSnapshot obj : objs) {
         // Runs last, so aggregates are built from the percentages and latencies computed above;
         // the whole snapshot is passed so an object can reach the values of its related objects.
         obj.aggregateCounters(this);
      }
   }
   /*
    * Corrects the raw run-time and ready-time of the idle worlds based on
    * the busy wait time of each LCPU and the relationship between the CPU
    * worlds and the LCPU.
    */
   private void fixRawCounters() {
      // Looks up the six counter ids through the type manager; a negative id means that counter is
      // not defined.
      int cidLCPUID = _objMgr.getTypeManager().getCidForLCPUID();
      int cidLCPUBusyWaitTimeInUsec = _objMgr.getTypeManager().getCidForLCPUBusyWaitTimeInUsec();
      int cidSchedGroupID = _objMgr.getTypeManager().getCidForSchedGroupID();
      int cidVCPUReadyTimeInUsec = _objMgr.getTypeManager().getCidForVCPUReadyTimeInUsec();
      int cidVCPURunTimeInUsec = _objMgr.getTypeManager().getCidForVCPURunTimeInUsec();
      int cidVCPULCPU = _objMgr.getTypeManager().getCidForVCPULCPU();

      // If any id is missing, the raw values stay as they were and only a warning is logged.
      if (cidLCPUID < 0 || cidLCPUBusyWaitTimeInUsec < 0 || cidSchedGroupID < 0
            || cidVCPUReadyTimeInUsec < 0 || cidVCPURunTimeInUsec < 0
            || cidVCPULCPU < 0) {
         _logger.warn("Not able to fix the idle world run/ready time, lack of counters");
         return;
      }

      PerfObjectType lcpu = _objMgr.getTypeManager().getType("LCPU");
      PerfObjectType vcpu = _objMgr.getTypeManager().getType("VCPU");
      PerfObjectType grp = _objMgr.getTypeManager().getType("SchedGroup");
      if (lcpu == null || vcpu == null || grp == null) {
         _logger.warn("There is no such type, either LCPU, VCPU or SchedGroup");
         return;
      }

      // The object manager's list of objects of a type, not this snapshot's type index, decides
      // which LCPUs and groups are scanned.
      Collection<PerfObject> lcpus = _objMgr.getObjectOfType(lcpu);
      Collection<PerfObject> grps = _objMgr.getObjectOfType(grp);
      if (lcpus == null || grps == null) {
         _logger.warn("There is no SchedGroup or VCPU");
         return;
      }

      // get the busy wait time for LCPUs
      Vector<Long> busywait = new Vector<Long>();
      // Each busy wait time is inserted at the position given by the LCPU's raw id, using
      // Vector.add(index, element). The list lines up with LCPU ids when the LCPUs come in
      // ascending id order starting at 0.
      for (PerfObject cpu : lcpus) {

         // get cpu id
         CounterReading id = getCounterValue(cpu.getOid(),cidLCPUID);

         // get busy wait time
         CounterReading time = getCounterValue(cpu.getOid(), cidLCPUBusyWaitTimeInUsec);

         // A missing reading, a non-Number value or an id past the current end of the list throws,
         // and the break stops collection; entries gathered before that LCPU are kept.
         try {
            // convert it to Long
            busywait.add(((Number)id.getRawData()).intValue(), ((Number)time.getRawData()).longValue());
         }
         catch (Exception e) {
            break;
         }
      }

      // get the idle resource group
      PerfObjectSnapshotReader idleGroup = null;
      // The idle group is the first SchedGroup whose raw id reading is the Integer 1; a Long or
      // any other number type does not match.
      for (PerfObject group : grps) {
         CounterReading id = getCounterValue(group.getOid(), cidSchedGroupID);
         if (id != null && (id.getRawData() instanceof Integer ) && (Integer)id.getRawData() == 1 ) {
            idleGroup = getPerfObjectSnapshotReader(group.getOid());
            break;
         }
      }
      if (idleGroup == null) {
         _logger.warn("Cannot find idle group");
         return;
      }

      // go through each idle worlds and fix the ready and run time
      Set<PerfObjectSnapshotReader> idleWorlds = idleGroup.getRelatedObjects(vcpu);
      // The idle worlds are the VCPU objects that the idle group holds as related objects.
      for (PerfObjectSnapshotReader idleWorld : idleWorlds) {

         try {
            // get the lcpu number for this world
            Integer id = (Integer)idleWorld.getCounterValue(cidVCPULCPU).getRawData();

            // get the busy wait time
            Long wait = busywait.get(id);
            // Vector.get throws for an LCPU id outside the collected range, and the catch below
            // turns that into a warning; this check only skips null entries.
            if (wait == null)
               continue;

            // get the run time for this world
            Long run = (Long)idleWorld.getCounterValue(cidVCPURunTimeInUsec).getRawData();
            // add busy wait time back to run time
            run += wait;
            // With run 5000, ready 3000 and busy wait 1200, the stored run time becomes 6200 and
            // the ready time 1800. Both are stored as raw Long values, so they replace the
            // readings in the flat cache and in the world's snapshot.
            storeCounterValue(idleWorld.getPerfObject(),
                  idleWorld.getPerfObject().getType().getCounter(cidVCPURunTimeInUsec), run);

            // get the ready time for this world
            Long ready = (Long)idleWorld.getCounterValue(cidVCPUReadyTimeInUsec).getRawData();
            // subtract busy wait time from ready time
            ready -= wait;
            storeCounterValue(idleWorld.getPerfObject(),
                  idleWorld.getPerfObject().getType().getCounter(cidVCPUReadyTimeInUsec), ready);
         }
         catch (Exception e)
         {
            // A failure on one world is logged, and the loop goes on to the next idle world.
            _logger.warn("Fail to correct raw counters for idle worlds");
         }
      }
   }

   /**
    * Replaces the derived ResidentTimeInUsec of each state object related to one LCPU with its
    * share of their sum. Resident times of 600.0 and 400.0 become 60.0 and 40.0, and a sum of 0
    * gives 0 for all. Only Double values count toward the sum and get rewritten.
    */
   private void computePowerStatePercent(PerfObjectSnapshotReader cpu,
                                         String state) {
      // An unknown state type name gives a null type, and dereferencing it throws; the caller
      // catches that and goes on to the next LCPU.
      PerfObjectType type = this._objMgr.getTypeManager().getType(state);
      Collection<PerfObjectSnapshotReader> states =
         cpu.getRelatedObjects(type);

      PerfCounter c = type.getCounter("ResidentTimeInUsec");
      int cid = c.getCid();

      double sum = 0;
      for (PerfObjectSnapshotReader obj : states) {
         CounterReading value = obj.getCounterValue(cid);
         Object o = (value == null) ? null : value.getValue();
         if (o instanceof Double) {
            sum += ((Double)o).doubleValue();
         }
      }

      for (PerfObjectSnapshotReader obj : states) {
         // The cast holds for readings stored through this class; setValue updates the shared
         // instance, so the flat cache sees the percentage too.
         CounterValue value = (CounterValue) obj.getCounterValue(cid);
         Object o = (value == null) ? null : value.getValue();
         if (o instanceof Double) {
            double percent = (sum == 0) ? 0 : (((Double)o).doubleValue() * 100.0 / sum);
            value.setValue(percent);
         }
      }
   }

   private void computePowerStatePercent() {
      // If there is no LCPU type, the type-index lookup finds nothing, an empty set comes back and
      // the loop does nothing.
      PerfObjectType lcpu = _objMgr.getTypeManager().getType("LCPU");
      Collection<PerfObjectSnapshotReader> cpus =
            getPerfObjectSnapshotOfType(lcpu);

      // A failure skips the remaining state kinds for that LCPU only; other LCPUs are still
      // processed.
      for (PerfObjectSnapshotReader cpu : cpus) {
         try {
            computePowerStatePercent(cpu, "CState");
            computePowerStatePercent(cpu, "PState");
            computePowerStatePercent(cpu, "TState");
         }
         catch (Exception e) {
            _logger.error("Error while computing CPU Power state stats", e);
         }
      }
   }

   /**
    * Rewrites each object's derived command count as operations per second and its summed time
    * counters as milliseconds per command, so elapsedTime is in microseconds. With count 500 and
    * elapsed 2,000,000, IOPS is 250. Queue 1,000,000 becomes 2 ms and total 5,000,000 becomes 10
    * ms. Issue 3,000,000 and layer 2,500,000 give layer (3,000,000 + 1,000,000 - 2,500,000) / 500
    * / 1000 = 3 ms and issue 10 - 3 = 7 ms.
    */
   private void computeDiskLatencyForObjects(PerfObjectType objType,
                                             Collection<PerfObjectSnapshotReader> objs,
                                             double elapsedTime,
                                             String commands,
                                             String issueTime,
                                             String layerTime,
                                             String queueTime,
                                             String totalTime) {
      try {
         // A counter name the type does not know throws here, and the outer catch abandons the
         // whole pass for this type.
         int cidCount = objType.getCounter(commands).getCid();
         int cidIssue = objType.getCounter(issueTime).getCid();
         int cidLayer = objType.getCounter(layerTime).getCid();
         int cidQueue = objType.getCounter(queueTime).getCid();
         int cidTotal = objType.getCounter(totalTime).getCid();

         // A negative id means the counter is not defined, so no object of this type is converted.
         if (cidCount < 0 || cidIssue < 0 || cidLayer < 0
               || cidQueue < 0 || cidTotal < 0 ) {
            _logger.error("Not able to find the related counter in counter definition");
            return;
         }

         for (PerfObjectSnapshotReader obj : objs) {

            CounterValue valueCount = (CounterValue) obj.getCounterValue(cidCount);
            Object v = (valueCount == null) ? null : valueCount.getValue();
            // Without a numeric count the four time counters are cleared to null, so raw
            // microsecond totals are never shown as latencies.
            if (!(v instanceof Number)) {
               // Mostly, it is missing value
               CounterValue valueIssue = (CounterValue) obj.getCounterValue(cidIssue);
               CounterValue valueLayer = (CounterValue) obj.getCounterValue(cidLayer);
               CounterValue valueQueue = (CounterValue) obj.getCounterValue(cidQueue);
               CounterValue valueTotal = (CounterValue) obj.getCounterValue(cidTotal);
               if (valueIssue != null) valueIssue.setValue(null);
               if (valueLayer != null) valueLayer.setValue(null);
               if (valueQueue != null) valueQueue.setValue(null);
               if (valueTotal != null) valueTotal.setValue(null);
               continue;
            }

            double count = ((Number)v).doubleValue();
            valueCount.setValue(count * 1000000.0 / elapsedTime); // IOPS

            CounterValue valueIssue = (CounterValue) obj.getCounterValue(cidIssue);
            CounterValue valueLayer = (CounterValue) obj.getCounterValue(cidLayer);
            CounterValue valueQueue = (CounterValue) obj.getCounterValue(cidQueue);
            CounterValue valueTotal = (CounterValue) obj.getCounterValue(cidTotal);
            // A zero count sets the latencies to 0 instead of dividing by zero; the count itself
            // has already been stored as a rate of 0.
            if (count == 0) {
               // No IOs, then these counters should be zero
               if (valueIssue != null) valueIssue.setValue(0.0);
               if (valueLayer != null) valueLayer.setValue(0.0);
               if (valueQueue != null) valueQueue.setValue(0.0);
               if (valueTotal != null) valueTotal.setValue(0.0);
               continue;
            }

            // queueLat keeps the raw microsecond total, which the layer formula below still needs
            // after the queue counter has been converted.
            v = (valueQueue == null) ? null : valueQueue.getValue();
            double queueLat = 0;
            if (v instanceof Number) {
               queueLat = ((Number)v).doubleValue();
               valueQueue.setValue(queueLat / count / 1000.0); //millisecond
            }

            // Check if totalLat exist
            v = (valueTotal == null) ? null : valueTotal.getValue();
            double gAvg = 0;
            if (v instanceof Number) {
               gAvg = ((Number)v).doubleValue() / count / 1000.0; // millisecond
               valueTotal.setValue(gAvg);
            }

            // Check if we can compute both issueLat and devLat
            v = (valueIssue == null) ? null : valueIssue.getValue();
            Object v2 = (valueLayer == null) ? null : valueLayer.getValue();
            // Both inputs must be numeric; the layer counter then receives the computed
            // per-command average and the issue counter receives the total average minus it.
            if (v instanceof Number && v2 instanceof Number) {
               double dAvg = ((Number)v).doubleValue() + queueLat
                           - ((Number)v2).doubleValue();
               dAvg = dAvg / count / 1000.0;
               valueLayer.setValue(dAvg);
               valueIssue.setValue(gAvg - dAvg);
            }
            else {
               // Couldn't compute devLat and issueLat, Not recording the
               // data.
               if (valueLayer != null) valueLayer.setValue(null);
               if (valueIssue != null) valueIssue.setValue(null);
            }
         }
      } catch (Exception e) {
         _logger.error("Error while computing disk latency stats", e);
      }
   }

   /**
    * The same count-to-rate and total-time-to-latency conversion as above, for types that only
    * report a count and a total time. A missing count clears the total, and a zero count sets it
    * to 0.
    */
   private void computeTotalLatencyForObjects(PerfObjectType objType,
         Collection<PerfObjectSnapshotReader> objs,
         double elapsedTime,
         String commands,
         String totalTime) {
      try {
         int cidCount = objType.getCounter(commands).getCid();
         int cidTotal = objType.getCounter(totalTime).getCid();

         if (cidCount < 0 || cidTotal < 0 ) {
            _logger.error("Not able to find the related counter in counter definition");
            return;
         }

         for (PerfObjectSnapshotReader obj : objs) {

            CounterValue valueCount = (CounterValue) obj.getCounterValue(cidCount);
            Object v = (valueCount == null) ? null : valueCount.getValue();
            if (!(v instanceof Number)) {
               // Mostly, it is missing value
               CounterValue valueTotal = (CounterValue) obj.getCounterValue(cidTotal);
               if (valueTotal != null) valueTotal.setValue(null);
               continue;
            }

            double count = ((Number)v).doubleValue();
            valueCount.setValue(count * 1000000.0 / elapsedTime); // IOPS

            CounterValue valueTotal = (CounterValue) obj.getCounterValue(cidTotal);
            if (count == 0) {
               // No IOs, then these counters should be zero
               if (valueTotal != null) valueTotal.setValue(0.0);
               continue;
            }

            // Check if totalLat exist
            v = (valueTotal == null) ? null : valueTotal.getValue();
            double gAvg = 0;
            if (v instanceof Number) {
               gAvg = ((Number)v).doubleValue() / count / 1000.0; // millisecond
               valueTotal.setValue(gAvg);
            }
         }
      } catch (Exception e) {
         _logger.error("Error while computing disk latency stats", e);
      }
   }

   private void computeDiskLatency(double elapsedTime) {
      // The guard reads the field rather than the parameter; it skips all conversions when no time
      // has passed, such as in the first snapshot, so those derived values stay in their
      // unconverted form.
      if (_elapsedTime <= 0) {
         return;
      }

      PerfObjectType objType = null;

      // Each type is looked up by name; a missing type is logged and skipped without stopping the
      // other types. Adapter, Path, SCSIDevice, WorldPerDev and Partition each get three full
      // passes: all commands, reads and writes.
      objType = _objMgr.getTypeManager().getType("Adapter");
      if (objType == null) {
         _logger.error("Cannot find Adapter");
      }
      else {
         Collection<PerfObjectSnapshotReader> objs =
               getPerfObjectSnapshotOfType(objType);
         computeDiskLatencyForObjects(objType, objs,
               elapsedTime,
               "NumOfCommands",
               "IssueTimeInUsec",
               "LayerTimeInUsec",
               "QueueTimeInUsec",
               "TotalTimeInUsec");
         computeDiskLatencyForObjects(objType, objs,
               elapsedTime,
               "NumOfReadOps",
               "ReadIssueTimeInUsec",
               "ReadLayerTimeInUsec",
               "ReadQueueTimeInUsec",
               "ReadTotalTimeInUsec");
         computeDiskLatencyForObjects(objType, objs,
               elapsedTime,
               "NumOfWriteOps",
               "WriteIssueTimeInUsec",
               "WriteLayerTimeInUsec",
               "WriteQueueTimeInUsec",
               "WriteTotalTimeInUsec");
      }

      objType = _objMgr.getTypeManager().getType("Path");
      if (objType == null) {
         _logger.error("Cannot find Path");
      }
      else {
         Collection<PerfObjectSnapshotReader> objs =
               getPerfObjectSnapshotOfType(objType);
         computeDiskLatencyForObjects(objType, objs,
               elapsedTime,
               "NumOfCommands",
               "IssueTimeInUsec",
               "LayerTimeInUsec",
               "QueueTimeInUsec",
               "TotalTimeInUsec");
         computeDiskLatencyForObjects(objType, objs,
               elapsedTime,
               "NumOfReadOps",
               "ReadIssueTimeInUsec",
               "ReadLayerTimeInUsec",
               "ReadQueueTimeInUsec",
               "ReadTotalTimeInUsec");
         computeDiskLatencyForObjects(objType, objs,
               elapsedTime,
               "NumOfWriteOps",
               "WriteIssueTimeInUsec",
               "WriteLayerTimeInUsec",
               "WriteQueueTimeInUsec",
               "WriteTotalTimeInUsec");
      }

      objType = _objMgr.getTypeManager().getType("SCSIDevice");
      if (objType == null) {
         _logger.error("Cannot find SCSIDevice");
      }
      else {
         Collection<PerfObjectSnapshotReader> objs =
               getPerfObjectSnapshotOfType(objType);
         computeDiskLatencyForObjects(objType, objs,
               elapsedTime,
               "NumOfCommands",
               "IssueTimeInUsec",
               "LayerTimeInUsec",
               "QueueTimeInUsec",
               "TotalTimeInUsec");
         computeDiskLatencyForObjects(objType, objs,
               elapsedTime,
               "NumOfReadOps",
               "ReadIssueTimeInUsec",
               "ReadLayerTimeInUsec",
               "ReadQueueTimeInUsec",
               "ReadTotalTimeInUsec");
         computeDiskLatencyForObjects(objType, objs,
               elapsedTime,
               "NumOfWriteOps",
               "WriteIssueTimeInUsec",
               "WriteLayerTimeInUsec",
               "WriteQueueTimeInUsec",
               "WriteTotalTimeInUsec");
      }

      objType = _objMgr.getTypeManager().getType("WorldPerDev");
      if (objType == null) {
         _logger.error("Cannot find WorldPerDev");
      }
      else {
         Collection<PerfObjectSnapshotReader> objs =
               getPerfObjectSnapshotOfType(objType);
         computeDiskLatencyForObjects(objType, objs,
               elapsedTime,
               "NumOfCommands",
               "IssueTimeInUsec",
               "LayerTimeInUsec",
               "QueueTimeInUsec",
               "TotalTimeInUsec");
         computeDiskLatencyForObjects(objType, objs,
               elapsedTime,
               "NumOfReadOps",
               "ReadIssueTimeInUsec",
               "ReadLayerTimeInUsec",
               "ReadQueueTimeInUsec",
               "ReadTotalTimeInUsec");
         computeDiskLatencyForObjects(objType, objs,
               elapsedTime,
               "NumOfWriteOps",
               "WriteIssueTimeInUsec",
               "WriteLayerTimeInUsec",
               "WriteQueueTimeInUsec",
               "WriteTotalTimeInUsec");
      }

      objType = _objMgr.getTypeManager().getType("Partition");
      if (objType == null) {
         _logger.error("Cannot find Partition");
      }
      else {
         Collection<PerfObjectSnapshotReader> objs =
               getPerfObjectSnapshotOfType(objType);
         computeDiskLatencyForObjects(objType, objs,
               elapsedTime,
               "NumOfCommands",
               "IssueTimeInUsec",
               "LayerTimeInUsec",
               "QueueTimeInUsec",
               "TotalTimeInUsec");
         computeDiskLatencyForObjects(objType, objs,
               elapsedTime,
               "NumOfReadOps",
               "ReadIssueTimeInUsec",
               "ReadLayerTimeInUsec",
               "ReadQueueTimeInUsec",
               "ReadTotalTimeInUsec");
         computeDiskLatencyForObjects(objType, objs,
               elapsedTime,
               "NumOfWriteOps",
               "WriteIssueTimeInUsec",
               "WriteLayerTimeInUsec",
               "WriteQueueTimeInUsec",
               "WriteTotalTimeInUsec");
      }

      objType = _objMgr.getTypeManager().getType("NfsClient");
      if (objType == null) {
         _logger.error("Cannot find NfsClient");
      }
      else {
         Collection<PerfObjectSnapshotReader> objs =
               getPerfObjectSnapshotOfType(objType);
         // NfsClient only has count and total-time pairs, so it gets the reduced conversion for
         // all commands, reads and writes.
         computeTotalLatencyForObjects(objType, objs,
               elapsedTime,
               "NumOfCommands",
               "CommandTimeInUsec");
         computeTotalLatencyForObjects(objType, objs,
               elapsedTime,
               "NumOfReads",
               "ReadTimeInUsec");
         computeTotalLatencyForObjects(objType, objs,
               elapsedTime,
               "NumOfWrites",
               "WriteTimeInUsec");
      }

      objType = _objMgr.getTypeManager().getType("VscsiGroup");
      if (objType == null) {
         _logger.error("Cannot find VscsiGroup");
      }
      else {
         Collection<PerfObjectSnapshotReader> objs =
               getPerfObjectSnapshotOfType(objType);
         // VscsiGroup and VscsiDisk are converted for reads and writes only, with no combined
         // pass.
         computeTotalLatencyForObjects(objType, objs,
               elapsedTime,
               "NumOfReads",
               "LatencyReads");
         computeTotalLatencyForObjects(objType, objs,
               elapsedTime,
               "NumOfWrites",
               "LatencyWrites");
      }

      objType = _objMgr.getTypeManager().getType("VscsiDisk");
      if (objType == null) {
         _logger.error("Cannot find VscsiDisk");
      }
      else {
         Collection<PerfObjectSnapshotReader> objs =
               getPerfObjectSnapshotOfType(objType);
         computeTotalLatencyForObjects(objType, objs,
               elapsedTime,
               "NumOfReads",
               "LatencyReads");
         computeTotalLatencyForObjects(objType, objs,
               elapsedTime,
               "NumOfWrites",
               "LatencyWrites");
      }
   }

   /**
    * Reads the flat cache, so it also finds entries added only through addCounterValueToCache; it
    * returns null when the pair was never stored.
    */
   public CounterReading getCounterValue(int oid, int cid)
   {
      return _cMap.get(composeCounterInstance(oid, cid));
   }

   public Collection<PerfObjectType> getUsedPerfObjectTypes() {
      // Returns a read-only view of the live key set, so types of objects created after the call
      // also appear in it.
      Set<PerfObjectType> objTypes = _objectsOfType.keySet();
      if (objTypes == null) {
         objTypes = new HashSet<PerfObjectType>();
      }
      return Collections.unmodifiableSet(objTypes);
   }

   /**
    * A type with no objects in this snapshot, or a null type, yields an empty set; otherwise the
    * result is a read-only view of the live set.
    */
   public Collection<PerfObjectSnapshotReader> getPerfObjectSnapshotOfType(
      PerfObjectType objType)
   {
      Set<PerfObjectSnapshotReader> objs =
         _objectsOfType.get(objType);
      if (objs == null) {
         objs = new HashSet<PerfObjectSnapshotReader>();
      }
      return Collections.unmodifiableSet(objs);
   }

   /**
    * Unlike getPerfObjectSnapshot, this never creates an entry and returns null for an oid not
    * seen in this snapshot.
    */
   public PerfObjectSnapshotReader getPerfObjectSnapshotReader(int oid)
   {
      return _objects.get(oid);
   }

   public Set<Integer> getAllOids() {
      Set<Integer> oids = _objects.keySet();
      if (oids == null) {
         oids = new HashSet<Integer>();
      }
      else {
         // Copies the keys, so the returned set does not change when later calls create more
         // object snapshots.
         oids = new HashSet<Integer>(oids);
      }
      return Collections.unmodifiableSet(oids);
   }

   /**
    * Lists only counters held in object snapshots, ordered by CounterInstance's natural ordering
    * through the TreeSet.
    */
   public Set<CounterInstance> getAllCounters() {
      // Use TreeSet for sorting
      TreeSet<CounterInstance> counters = new TreeSet<CounterInstance>();
      Set<Integer> oids = getAllOids();
      for (Integer oid : oids) {
         PerfObjectSnapshotReader obj = getPerfObjectSnapshotReader(oid);
         if (obj != null) {
            Set<Integer> cids = obj.getAllCids();
            for (Integer cid : cids) {
               counters.add(new CounterInstance(oid, cid));
            }
         }
      }
      return counters;
   }

   /**
    * Same walk as getAllCounters, keeping only counters that have both an export category and an
    * export name.
    */
   @Override
   public Set<CounterInstance> getExportableCounters() {
      // Use TreeSet for sorting
      TreeSet<CounterInstance> counters = new TreeSet<CounterInstance>();
      Set<Integer> oids = getAllOids();
      for (Integer oid : oids) {
         PerfObjectSnapshotReader obj = getPerfObjectSnapshotReader(oid);
         if (obj != null) {
            Set<Integer> cids = obj.getAllCids();
            for (Integer cid : cids) {
               PerfCounter pc = obj.getPerfObject().getType().getCounter(cid.intValue());
               if (pc.getExportCategory() != null && pc.getExportName() != null) {
                  counters.add(new CounterInstance(oid, cid));
               }
            }
         }
      }
      return counters;
   }
}
