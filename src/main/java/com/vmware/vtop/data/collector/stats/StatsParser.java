package com.vmware.vtop.data.collector.stats;

import com.vmware.vtop.VTopException;
import com.vmware.vtop.data.PerfCounter;
import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.data.PerfObjectType;
import com.vmware.vtop.data.VTopDataException;
import com.vmware.vtop.data.collector.SnapshotCollector;
import com.vmware.vtop.data.impl.PerfObjectSnapshot;
import com.vmware.vtop.data.impl.StatsRepository;
import com.vmware.vtop.data.reader.PerfObjectSnapshotReader;
import com.vmware.vtop.data.reader.PerfObjectTypeManagerReader;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Parses the server's counter-info, object-count and sample text into a StatsObject tree and
 * writes it into a snapshot. Counter info is parsed once in the constructor, and everything else
 * is rebuilt for each fetchStats call.
 */
public class StatsParser {
    protected static Log _logger = LogFactory.getLog(StatsParser.class);
    /**
     * Per-fetch name counters for sub-objects created in parseNumObj, numObj lines read, and stats
     * lines read, in that order.
     */
    protected HashMap<String, Integer> _numObjTypeIdxTable = null;
    protected HashMap<String, Integer> _numObjReadTypeIdxTable = null;
    protected HashMap<String, Integer> _statsObjTypeIdxTable = null;
    protected HashMap<String, StatsObject> _statsObjTable = null;
    protected HashMap<String, String> _vscsiGroupObjNameVmNameTable = null;
    protected HashMap<String, String> _vscsiDiskObjNameDiskIdTable = null;
    protected ArrayList<PerfObject> _schedGroupObjectList = null;
    protected ArrayList<PerfObject> _deviceObjectList = null;
    protected ArrayList<PerfObject> _adapterObjectList = null;
    protected ArrayList<PerfObject> _lcpuObjectList = null;
    protected ArrayList<PerfObject> _nfsObjectList = null;
    protected ArrayList<PerfObject> _vscsiGrpObjectList = null;
    protected ArrayList<PerfObject> _netPortObjectList = null;
    protected ArrayList<PerfObject> _pnicObjectList = null;
    protected ArrayList<PathObjectDevice> _pathObjectDeviceList = null;
    /**
     * Counter names per type, in the order of the server's values, followed by appended derived
     * counters. It is built once and kept across fetches.
     */
    protected HashMap<String, ArrayList<CounterNameObject>> _typeCountersTable =new HashMap<String, ArrayList<CounterNameObject>>();
    public StatsObject _statsRootObject = null;

    protected int _grpIdIdx;
    protected int _grpNameIdx;
    protected int _grpNumOfBalanceMigrationsIdx;
    protected int _grpNumOfLocalitySwapIdx;
    protected int _grpNumOfLoadSwapIdx;
    protected int _vcpuIdIdx;
    protected int _vcpuNameIdx;
    protected int _lcpuIdIdx;
    protected int _lcpuPowerIdIdx;
    protected int _numaNodeIdIdx;
    protected int _vmNumaNodeIdIdx;
    protected int _adapterNameIdx;
    protected int _pathNameIdx;
    protected int _devNameIdx;
    protected int _partIdIdx;
    protected int _pathDeviceNameIdx;
    protected int _wldPerDevIdIdx;
    protected int _scsiQueueDepthIdx;
    protected int _devActiveIdx;
    protected int _devQueuedIdx;
    protected int _devQueueDepthIdx;
    protected int _devWQueueDepthIdx;
    protected int _devQueueLoadIdx;
    protected int _devQueueUsedIdx;
    protected int _wPerDevActiveIdx;
    protected int _wPerDevQueuedIdx;
    protected int _wPerDevQueueDepthIdx;
    protected int _wPerDevDeviceQueueDepthIdx;
    protected int _wPerDevQueueLoadIdx;
    protected int _wPerDevQueueUsedIdx;
    protected int _nfsClientNameIdx;
    protected int _vscsiGroupNameIdx;
    protected int _vscsiDiskNameIdx;
    protected int _vscsiDiskNumReadsIdx;
    protected int _vscsiDiskNumWritesIdx;
    protected int _vscsiDiskDiskIdIdx;
    protected int _netPortsetNameIdx;
    protected int _netPortIdIdx;
    protected int _netClientNameIdx;
    protected int _netWorldLeaderIdx;
    protected int _intVectorIdIdx;
    protected int _intPerCpuIdIdx;
    protected int _pnicNameIdx;
    protected int _cstateIdIdx;
    protected int _pstateIdIdx;
    protected int _tstateIdIdx;

    /**
     * An entry's position in a type's list is the index into StatsObject.counterValues. counterObj
     * is null when the type or counter is unknown.
     */
    private class CounterNameObject {
        public String counterName;
        public PerfCounter counterObj;

        CounterNameObject(String name, PerfCounter object) {
            this.counterName = name;
            this.counterObj = object;
        }
    }

    private class PathObjectDevice {
        public String deviceName;
        public PerfObject object;

        PathObjectDevice(String name, PerfObject obj) {
            this.deviceName = name; this.object = obj;
		}
	}

    public StatsParser(String counterInfoStr, PerfObjectTypeManagerReader typeManager) throws VTopException {
        // Counter info must be parsed first, because getIdNameIndexes reads _typeCountersTable.
        parseCounterInfo(counterInfoStr, typeManager);
        getIdNameIndexes();
    }

    public static StatsParser fetchCounterInfo(String counterInfoStr, PerfObjectTypeManagerReader typeManager) throws VTopException {
        return new StatsParser(counterInfoStr, typeManager);
    }

    /**
     * Cache the indexes for some of the commonly used counters. These indexes are used
     * to obtain counter values from the samples read from the server.
     *
     * @throws VTopDataException
     */
    public void getIdNameIndexes() throws VTopDataException {
        // Each index is a position in one type's counterValues. A name missing from the counter
        // info yields 0.
        _grpIdIdx                      = getCounterIdx("SchedGroup", "GroupID");
        _grpNameIdx                    = getCounterIdx("SchedGroup", "GroupName");
        _grpNumOfBalanceMigrationsIdx  = getCounterIdx("SchedGroup", "NumOfBalanceMigrations");
        _grpNumOfLocalitySwapIdx       = getCounterIdx("SchedGroup", "NumOfLocalitySwap");
        _grpNumOfLoadSwapIdx           = getCounterIdx("SchedGroup", "NumOfLoadSwap");
        _numaNodeIdIdx                 = getCounterIdx("NUMANode", "NodeID");
        _vmNumaNodeIdIdx               = getCounterIdx("VMNUMANodeMem", "NodeID");
        _vcpuIdIdx                     = getCounterIdx("VCPU", "VCPUID");
        _vcpuNameIdx                   = getCounterIdx("VCPU", "WorldName");
        _lcpuIdIdx                     = getCounterIdx("LCPU", "LCPUID");
        _lcpuPowerIdIdx                = getCounterIdx("LCPUPower", "LCPUID");
        _adapterNameIdx                = getCounterIdx("Adapter", "AdapterName");
        _pathNameIdx                   = getCounterIdx("Path", "PathName");
        _pathDeviceNameIdx             = getCounterIdx("Path", "DeviceName");
        _devNameIdx                    = getCounterIdx("SCSIDevice", "DeviceName");
        _wldPerDevIdIdx                = getCounterIdx("WorldPerDev", "WorldID");
        _partIdIdx                     = getCounterIdx("Partition", "PartitionID");
        _scsiQueueDepthIdx             = getCounterIdx("SCSI", "ConfigNumOfOutstandingRequests");
        _devActiveIdx                  = getCounterIdx("SCSIDevice", "NumOfActiveCommands");
        _devQueuedIdx                  = getCounterIdx("SCSIDevice", "NumOfQueuedCommands");
        _devWQueueDepthIdx             = getCounterIdx("SCSIDevice", "WorldQueueDepth");
        _devQueueDepthIdx              = getCounterIdx("SCSIDevice", "QueueDepth");
        _devQueueLoadIdx               = getCounterIdx("SCSIDevice", "QueueLoad");
        _devQueueUsedIdx               = getCounterIdx("SCSIDevice", "QueueUsed");
        _wPerDevActiveIdx              = getCounterIdx("WorldPerDev", "NumOfActiveCmds");
        _wPerDevQueuedIdx              = getCounterIdx("WorldPerDev", "NumOfQueuedCmds");
        _wPerDevQueueDepthIdx          = getCounterIdx("WorldPerDev", "QueueDepth");
        _wPerDevDeviceQueueDepthIdx    = getCounterIdx("WorldPerDev", "DeviceQueueDepth");
        _wPerDevQueueLoadIdx           = getCounterIdx("WorldPerDev", "QueueLoad");
        _wPerDevQueueUsedIdx           = getCounterIdx("WorldPerDev", "QueueUsed");
        _nfsClientNameIdx              = getCounterIdx("NfsClient", "MountName");
        _vscsiGroupNameIdx             = getCounterIdx("VscsiGroup", "GroupId");
        _vscsiDiskDiskIdIdx            = getCounterIdx("VscsiDisk", "ID");
        _vscsiDiskNameIdx              = getCounterIdx("VscsiDisk", "Name");
        _vscsiDiskNumReadsIdx          = getCounterIdx("VscsiDisk", "NumOfReads");
        _vscsiDiskNumWritesIdx         = getCounterIdx("VscsiDisk", "NumOfWrites");
        _netPortsetNameIdx             = getCounterIdx("NetPortSet", "PortsetName");
        _netPortIdIdx                  = getCounterIdx("NetPort", "PortID");
        _netClientNameIdx              = getCounterIdx("NetPort", "ClientName");
        _netWorldLeaderIdx             = getCounterIdx("NetPort", "WorldLeader");
        _intVectorIdIdx                = getCounterIdx("InterruptVector", "VectorID");
        _intPerCpuIdIdx                = getCounterIdx("InterruptPerCPU", "CPUID");
        _pnicNameIdx                   = getCounterIdx("PNIC", "PNICName");
        _cstateIdIdx                   = getCounterIdx("CState", "StateID");
        _pstateIdIdx                   = getCounterIdx("PState", "StateID");
        _tstateIdIdx                   = getCounterIdx("TState", "StateID");
    }

    public void fetchStats(StatsRepository repo, String stats) throws VTopException {
        fetchStats(repo, stats, false);
    }

    /**
     * With vmOnly, the scheduler groups that have no virtual CPU, that is the ones that are not
     * virtual machines, are left out of the snapshot with everything under them.
     */
    public void fetchStats(StatsRepository repo, String stats, boolean vmOnly) throws VTopException {
        fetchStatsInit();
        // Sections are separated by "==". Index 2 holds the object counts and index 4 the samples,
        // so at least five pieces are required. A leading newline is dropped, and an empty section
        // throws StringIndexOutOfBoundsException at charAt(0).
        String[] statsStrings = stats.split("==");
        if (statsStrings.length < 5)
            throw new VTopException("stats string not in the right format");
        String numObjStr = statsStrings[2];
        if (numObjStr.charAt(0) == '\n')
            numObjStr = numObjStr.substring(1);
        numObjStr.trim();
        String statsStr = statsStrings[4];
        if (statsStr.charAt(0) == '\n')
            statsStr = statsStr.substring(1);
        statsStr.trim();
        // startSnapshotCollector takes the timestamp and date, so both are read first, from the
        // first sample line.
        long timestamp = getServerTimeStamp(statsStr);
        String dateStr = getServerTime(statsStr);
        SnapshotCollector snap = repo.startSnapshotCollector(timestamp, dateStr);
        // The tree is built from the counts first, and parseStats then fills values into the
        // objects named there.
        parseNumObj(numObjStr, snap);
        parseStats(statsStr, snap);
        for (ArrayList<StatsObject> subObjArr : _statsRootObject.subObjArrs)
            for (StatsObject subObj : subObjArr)
                if (!vmOnly || !isNonVmSchedGroup(subObj))
                    writeSnapShot(snap, subObj, _statsRootObject);
        // Post-processing walks the lists filled by setObjectName and the relations added during
        // writeSnapShot, so the whole tree must be written first and the commit must come after.
        postProcessingSnap(snap);
        repo.commitSnapshotCollector();
        // This drops the per-fetch state. _typeCountersTable and the cached indexes are kept for
        // the next fetch. If an exception skips this call, the next fetchStatsInit replaces the
        // state anyway. All per-fetch state lives in fields, so one instance handles one fetch at
        // a time.
        fetchStatsRelease();
    }

    private static boolean isNonVmSchedGroup(StatsObject obj) {
        if (obj.type == null || obj.type.compareTo("SchedGroup") != 0)
            return false;
        for (ArrayList<StatsObject> subObjArr : obj.subObjArrs)
            for (StatsObject subObj : subObjArr)
                if ("VCPU".equals(subObj.type))
                    return false;
        return true;
    }

    /**
     * This must run before parsing. It resets the root to null so the first numObj line becomes
     * the new root.
     */
    public void fetchStatsInit() {
        _numObjTypeIdxTable = new HashMap<String, Integer>();
        _numObjReadTypeIdxTable = new HashMap<String, Integer>();
        _statsObjTypeIdxTable = new HashMap<String, Integer>();
        _statsObjTable = new HashMap<String, StatsObject>();
        _vscsiGroupObjNameVmNameTable = new HashMap<String, String>();
        _vscsiDiskObjNameDiskIdTable = new HashMap<String, String>();
        _schedGroupObjectList = new ArrayList<PerfObject>();
        _deviceObjectList = new ArrayList<PerfObject>();
        _adapterObjectList = new ArrayList<PerfObject>();
        _lcpuObjectList = new ArrayList<PerfObject>();
        _nfsObjectList = new ArrayList<PerfObject>();
        _vscsiGrpObjectList = new ArrayList<PerfObject>();
        _netPortObjectList = new ArrayList<PerfObject>();
        _pnicObjectList = new ArrayList<PerfObject>();
        _pathObjectDeviceList = new ArrayList<PathObjectDevice>();
        // root of the stats object tree
        _statsRootObject = null;
    }

    public void fetchStatsRelease() {
        _numObjTypeIdxTable = null;
        _numObjReadTypeIdxTable = null;
        _statsObjTypeIdxTable = null;
        _statsObjTable = null;
        _vscsiGroupObjNameVmNameTable = null;
        _vscsiDiskObjNameDiskIdTable = null;
        _schedGroupObjectList = null;
        _deviceObjectList = null;
        _adapterObjectList = null;
        _lcpuObjectList = null;
        _nfsObjectList = null;
        _vscsiGrpObjectList = null;
        _netPortObjectList = null;
        _pnicObjectList = null;
        _pathObjectDeviceList = null;
        // root of the stats object tree
        _statsRootObject = null;
    }

    /**
     * The name is recorded even when the type or counter is unknown, so list positions stay
     * aligned with the values in each sample row.
     */
    public void addOneCounterInfo(ArrayList<CounterNameObject> counterList, PerfObjectType type, String key) {
        PerfCounter counter = null;
        if (type == null) counter = null;
        else counter = type.getCounter(key);
        counterList.add(new CounterNameObject(key, counter));
    }

    /**
     * This function parses the counter information of various objects from the input
     * string counterInfoStr, looks up the PerfCounter objects using this information, and
     * caches the counters for all these objects in the class.
     *
     * @param counterInfoStr The string containing the counter information obtained from
     *                       the server
     * @param typeManager    Reader for the typemanager to get the types of the counter
     *                       objects present in this string
     * @throws VTopDataException
     */
    public void parseCounterInfo(String counterInfoStr, PerfObjectTypeManagerReader typeManager) throws VTopDataException {
        String[] lines = counterInfoStr.split("\n");

        for (String line : lines) {
            String[] items = line.split("\\|");
            // Every line needs at least two '|' fields, with the type in items[1]. A later line
            // for the same type replaces the earlier list.
            String objType = items[1];
            PerfObjectType type;
            try {
                type = typeManager.getType(objType);
            } catch (Exception e) {
                // unknown types are still recorded, without counter objects
                type = null;
            }

            ArrayList<CounterNameObject> counterList = new ArrayList<CounterNameObject>();
            // Start from index 2. The first two are -- 1 for timestamp and 2 for object type
            for (int i = 2; i < items.length; i++) {
                String item = items[i];
                String[] pair = item.split(",");
                // pair[0] is the counter name, and anything after the comma is ignored.
                String key = pair[0];
                // We want to associate differently named counters from backend to the
                // same counter locally in this file. So we have the following translation table.
                if (key.compareTo("NumOfBlocksRead") == 0)
                    key = "ReadByte";
                else if (key.compareTo("NumOfBlocksWritten") == 0)
                    key = "WriteByte";
                else if (key.compareTo("NumOfBlocksCloneRead") == 0)
                    key = "CloneReadByte";
                else if (key.compareTo("NumOfBlocksCloneWrite") == 0)
                    key = "CloneWriteByte";
                else if (key.compareTo("NumOfBlocksZeroed") == 0)
                    key = "ZeroedByte";
                else if (key.compareTo("TimerPeriod") == 0)
                    key = "TimerRate";
                // Values stored under the byte names are still block counts until
                // convertBlkToByteForSCSI multiplies them. TimerPeriod values stay periods under
                // TimerRate until updateStatsForSchedGroup inverts them.
                addOneCounterInfo(counterList, type, key);
            }
            // These counters come after the server's own counters and have no raw value in the
            // sample rows. Their position is the server count plus their order. For example, with
            // 20 server counters SCSIDevice gets WorldQueueDepth at 20, QueueLoad at 21 and
            // QueueUsed at 22. Their values come from setObjectName or addSpecialHandlingCounters.
            if (objType.compareTo("SCSIDevice") == 0) {
                addOneCounterInfo(counterList, type, "WorldQueueDepth");
                addOneCounterInfo(counterList, type, "QueueLoad");
                addOneCounterInfo(counterList, type, "QueueUsed");
            } else if (objType.compareTo("WorldPerDev") == 0) {
                addOneCounterInfo(counterList, type, "QueueDepth");
                addOneCounterInfo(counterList, type, "DeviceQueueDepth");
                addOneCounterInfo(counterList, type, "QueueLoad");
                addOneCounterInfo(counterList, type, "QueueUsed");
            } else if (objType.compareTo("VscsiGroup") == 0) {
                addOneCounterInfo(counterList, type, "Name");
            } else if (objType.compareTo("VscsiDisk") == 0) {
                addOneCounterInfo(counterList, type, "ID");
            }
            _typeCountersTable.put(objType, counterList);
        }
    }

    /**
     * Get index of the counter 'counterName' for the given type.
     * This assumes it has already been cached in _typeCountersTabel
     * during 'parseCounterInfo'
     *
     * @param type        the type of the counter object
     * @param counterName the counter name the index of which is to be obtained
     * @return index of the counter
     */
    public int getCounterIdx(String type, String counterName) {
        ArrayList<CounterNameObject> counterList = _typeCountersTable.get(type);
        if (counterList == null) {
            // we do not recognize this counter type
        } else {
            for (int i = 0; i < counterList.size(); ++i) {
                // The first match wins. A missing type or name returns 0, so such a lookup
                // silently reads the first value of the row rather than failing.
                if (counterList.get(i).counterName.compareTo(counterName) == 0)
                    return i;
            }
        }
        // The counter name was not found for this type. Return index of 0.
        return 0;
    }

    /**
     * Obtain the server time stamp from the server.
     *
     * @return the server time stamp
     * @throws VTopDataException
     */
    public long getServerTimeStamp(String statsStr) throws VTopDataException {
        String[] lines = statsStr.split("\n");
        String line = lines[0];
        String[] items = line.split("\\|");
        // the array must contain at least a timestamp, object type, object name and (one or more counter value)
        if (items.length < 6) {
            throw new VTopDataException();
        }
        int idx = getCounterIdx("Server", "TimeStampInUsec");
        // Counter values start at items[2], so counter index idx is items[idx + 2]; for example,
        // idx 3 reads items[5]. Only the first line is read, and the Server indexes are applied to
        // it.
        return Long.parseLong(items[idx + 2]);
    }

    public String getServerTime(String statsStr) throws VTopDataException {
        String[] lines = statsStr.split("\n");
        String line = lines[0];
        String[] items = line.split("\\|");
        // the array must contain at least a timestamp, object type, object name and one or more counter value
        if (items.length < 6) {
            throw new VTopDataException();
        }
        int idx = getCounterIdx("Server", "Time");
        // Time is read as seconds while Date takes milliseconds, so 90 becomes 90000. The
        // formatter uses the JVM default time zone.
        long time = Long.parseLong(items[idx + 2]);
        Date date = new Date(time * 1000);
        DateFormat formatter = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss");
        return formatter.format(date);
    }

    /**
     * Each type has its own count in the given table, starting at 0. The first "NetPort" is
     * "NetPort0" and the third is "NetPort2".
     */
    public String getObjName(String objType, HashMap<String, Integer> indexTable) {
        Integer index;
        if (indexTable.containsKey(objType)) {
            index = indexTable.get(objType);
            index++;
        } else {
            index = 0;
        }
        indexTable.put(objType, index);
        String objName = objType + index;
        return objName;
    }

    public StatsObject getStatsObject(String objName) {
        if (!_statsObjTable.containsKey(objName)) {
            // Objects not announced by a count, such as the root, are created on first use.
            StatsObject statsObj = new StatsObject(objName, null);
            _statsObjTable.put(objName, statsObj);
            return statsObj;
        } else
            return _statsObjTable.get(objName);
    }

    /**
     * Renames some sub-object types according to their parent type. Power's LCPU becomes
     * LCPUPower, so those rows get their own name sequence (LCPUPower0, LCPUPower1, ...) and
     * counter list, apart from the LCPU rows under PCPU. LCPUPower's plural state entries map to
     * the state types.
     */
    public String parseNumObjSpecialHandling(String objType, String subObjType) {
        // handle special cases
        // two spec branches to SchedGroup
        if (objType.compareTo("SchedGroup") == 0) {
            // two types map to VCPU
            if (subObjType.compareTo("CPUClient") == 0)
                subObjType = "VCPU";
            // two types map to VMem
            else if (subObjType.compareTo("MemClientID") == 0)
                subObjType = "VMem";
        }
        // two spec branches to Power
        else if (objType.compareTo("Power") == 0) {
            if (subObjType.compareTo("CState") == 0)
                subObjType = "CStateInfo";
            else if (subObjType.compareTo("PState") == 0)
                subObjType = "PStateInfo";
            else if (subObjType.compareTo("TState") == 0)
                subObjType = "TStateInfo";
            else if (subObjType.compareTo("LCPU") == 0)
                subObjType = "LCPUPower";
        }
        // two spec branches to LCPUPower
        else if (objType.compareTo("LCPUPower") == 0) {
            if (subObjType.compareTo("CStates") == 0)
                subObjType = "CState";
            else if (subObjType.compareTo("PStates") == 0)
                subObjType = "PState";
            else if (subObjType.compareTo("TStates") == 0)
                subObjType = "TState";
        }
        return subObjType;
    }

    /**
     * Parse the number of object string to create a tree of stats objects. The hierarchy
     * of the tree is obtained from this numObj string of objects.
     *
     * @param numObjStr The numObj string containing the various objects
     */
    public void parseNumObj(String numObjStr, SnapshotCollector snap) {
        String[] lines = numObjStr.split("\n");
        for (String line : lines) {
            String[] items = line.split("\\|");
            String objType = items[1];
            // These parent types are processed even without a known type, so their sub-objects are
            // still counted and named. Any other unknown line is skipped, and the sub-objects it
            // announces are never created.
            try {
                snap.getPerfObjectType(objType);
            } catch (VTopDataException e) {
                // FIXME hack for now. These objects in the psufile are not accepted so treat them just like the ones we do not know.
                if (objType.compareTo("Server") == 0
                        || objType.compareTo("LCPUPower") == 0
                        || objType.compareTo("Nfs") == 0
                        || objType.compareTo("Vscsi") == 0
                        || objType.compareTo("Net") == 0
                        || objType.compareTo("NetPortset") == 0
                        || objType.compareTo("Interrupt") == 0) {
                    // continue to process
                } else {
                    // We do not know this object. So we shall skip further processing. It is not an error since we may not have all the objects in the psu file.
                    continue;
                }
            }
            // Objects in the two sections are matched only by order. The Nth line of a type here
            // is named typeN and so picks up the Nth sub-object of that type created earlier in
            // this loop. parseStats gives its own Nth line of that type the same name. The lines
            // must come in the order the counts announced them; a line that was never announced,
            // like the first, gets a new object.
            String objName = getObjName(objType, _numObjReadTypeIdxTable);
            StatsObject statsObj = getStatsObject(objName);
            // The first accepted line becomes the root. fetchStats writes only the root's
            // sub-objects, so the root's own values are never stored as a perf object.
            if (_statsRootObject == null) {
                _statsRootObject = statsObj;
                _statsRootObject.type = objType;
            }

            for (int i = 2; i < items.length; i++) {
                String item = items[i];
                String[] pair = item.split(",");
                String subObjType = pair[0];
                String numSubObjs = pair.length > 1 ? pair[1] : "";

                // Renaming happens before the VMem check and the type lookup, so a SchedGroup
                // "MemClientID" entry becomes VMem here and is then forced to a count of 1.
                subObjType = parseNumObjSpecialHandling(objType, subObjType);

                // VMem always gets exactly one object per entry, whatever count is given. For
                // VscsiGroup GroupName and VscsiDisk DiskId, the second field is a name or id
                // rather than a count. It is kept under the generated object name for
                // setObjectName.
                if (subObjType.compareTo("VMem") == 0) {
                    numSubObjs = "1";
                } else if (objType.compareTo("VscsiGroup") == 0 && subObjType.compareTo("GroupName") == 0) {
                    _vscsiGroupObjNameVmNameTable.put(objName, numSubObjs);
                } else if (objType.compareTo("VscsiDisk") == 0 && subObjType.compareTo("DiskId") == 0) {
                    _vscsiDiskObjNameDiskIdTable.put(objName, numSubObjs);
                }

                PerfObjectType type;
                try {
                    type = snap.getPerfObjectType(subObjType);
                } catch (VTopDataException e) {
                    // these sub object types are kept even without a known type
                    if (subObjType.compareTo("CPUClient") == 0
                            || subObjType.compareTo("Nfs") == 0
                            || subObjType.compareTo("Vscsi") == 0
                            || subObjType.compareTo("Net") == 0
                            || subObjType.compareTo("NetPortset") == 0
                            || subObjType.compareTo("Interrupt") == 0) {
                        // These keep a null type. They are not stored as perf objects, but they
                        // stay in the tree so their names, values and children are still
                        // available.
                        type = null;
                    } else if (subObjType.compareTo("LCPUPower") == 0) {
                        try {
                            // LCPUPower has no type of its own here, so its rows are stored under
                            // the LCPU type and named by their LCPUID in setObjectName.
                            type = snap.getPerfObjectType("LCPU");
                        } catch (VTopDataException e2) {
                            type = null;
                        }
                    } else
                        // for other object types, we shall skip further processing. It is not an error since we may not have loaded all the objects defined in the pse file.
                        continue;
                }

                ArrayList<StatsObject> subObjArray = new ArrayList<StatsObject>();
                // The count must be a decimal integer. A missing or non-numeric count throws
                // NumberFormatException and aborts the whole fetch. A count of 0 still adds an
                // empty array to subObjArrs.
                int numObjs = Integer.parseInt(numSubObjs);
                for (int j = 0; j < numObjs; j++) {
                    StatsObject subObj = new StatsObject();
                    subObj.type = subObjType;
                    subObj.name = getObjName(subObjType, _numObjTypeIdxTable);
                    subObj.perfObjectType = type;
                    _statsObjTable.put(subObj.name, subObj);
                    subObjArray.add(subObj);
                }
                statsObj.subObjArrs.add(subObjArray);
            }
        }
    }

    public void parseStats(String statsStr, SnapshotCollector snap) {
        String[] lines = statsStr.split("\n");
        for (String line : lines) {
            String[] items = line.split("\\|");
            String objType = items[1];
            try {
                snap.getPerfObjectType(objType);
            } catch (VTopDataException e) {
                if (objType.compareTo("LCPUPower") == 0
                        || objType.compareTo("NetPortset") == 0) {
                    // continue to process these object types even without a known type
                } else {
                    // for other object types, we shall skip further processing. It is not an error since we may not have loaded all the objects defined in the pse file.
                    continue;
                }
            }
            // This count uses a separate table from parseNumObj, so the Nth stats line of a type
            // fills the object parseNumObj named typeN. Lines skipped above do not advance the
            // count. Values are appended in row order, so counter index i of the type is items[i +
            // 2].
            String objName = getObjName(objType, _statsObjTypeIdxTable);
            StatsObject statsObj = getStatsObject(objName);
            // Start from index 2. The first two are -- 1 for timestamp and 2 for object type
            for (int i = 2; i < items.length; i++) {
                String counterValue = items[i];
                statsObj.counterValues.add(counterValue);
            }
        }
    }

    /**
     * Looks up both objects by type name and object name, then relates parent to child. If either
     * lookup fails, no relation is added and the caller sees no error.
     */
    public static void addRelatedObject(SnapshotCollector snap, String objTypeParent, String objectParent, String objTypeChild, String objectChild) {
        try {
            PerfObjectType type = snap.getPerfObjectType(objTypeParent);
            PerfObject parent = snap.getPerfObject(type, objectParent);
            type = snap.getPerfObjectType(objTypeChild);
            PerfObject child = snap.getPerfObject(type, objectChild);
            snap.addRelatedObject(parent, child);
        } catch (VTopDataException e) {
            // we will skip further processing. We cannot throw exception since some of the objects in the psu file may not have been loaded and hence would not be found this time.
        }
    }

    /**
     * Set the object name for the perf object represented by obj
     *
     * @param snap       The object snapshot instance in which this object is to be added
     * @param type       The type of the perf object being added
     * @param obj        The statsobject for which this perf object is to be added.
     * @param parentObj  The parent of this statsobject obj
     */
    public void setObjectName(SnapshotCollector snap, PerfObjectType type, StatsObject obj, StatsObject parentObj) {
        // These names become perf object names in the snapshot. Singletons get "", and
        // updateStatsForSched looks up Sched and PCPU by that name.
        if (obj.type.compareTo("PCPU") == 0)
            obj.name = "";
        else if (obj.type.compareTo("PMem") == 0)
            obj.name = "";
        else if (obj.type.compareTo("NUMANode") == 0) {
            obj.name = obj.counterValues.get(_numaNodeIdIdx);
        } else if (obj.type.compareTo("Sched") == 0) {
            obj.name = "";
        } else if (obj.type.compareTo("SchedGroup") == 0) {
            // For example, GroupID 12 and GroupName "vm1" give "12:vm1". Only SchedGroup, LCPU,
            // Adapter, SCSIDevice, NfsClient, VscsiGroup, NetPort and PNIC objects enter the
            // post-processing lists, and Path is paired with its device name.
            obj.name = obj.counterValues.get(_grpIdIdx) + ":" + obj.counterValues.get(_grpNameIdx);
            _schedGroupObjectList.add(snap.getPerfObject(type, obj.name));
        } else if (obj.type.compareTo("VCPU") == 0) {
            // VCPU names start with the parent SchedGroup's name, for example "12:vm1:0:vcpu-0".
            obj.name = parentObj.name + ":" + obj.counterValues.get(_vcpuIdIdx) + ":" + obj.counterValues.get(_vcpuNameIdx);
        } else if (obj.type.compareTo("VMNUMANodeMem") == 0) {
            obj.name = parentObj.name + ":" + obj.counterValues.get(_vmNumaNodeIdIdx);
        } else if (obj.type.compareTo("VMem") == 0) {
            obj.name = parentObj.name;
        } else if (obj.type.compareTo("LCPU") == 0) {
            obj.name = obj.counterValues.get(_lcpuIdIdx);
            _lcpuObjectList.add(snap.getPerfObject(type, obj.name));
        } else if (obj.type.compareTo("LCPUPower") == 0) {
            obj.name = obj.counterValues.get(_lcpuPowerIdIdx);
        } else if (obj.type.compareTo("CState") == 0) {
            // State names combine the parent LCPUPower's LCPUID and the state id; for example,
            // LCPU 3 and state 1 give "3:1".
            obj.name = parentObj.counterValues.get(_lcpuPowerIdIdx) + ":" + obj.counterValues.get(_cstateIdIdx);
        } else if (obj.type.compareTo("PState") == 0) {
            obj.name = parentObj.counterValues.get(_lcpuPowerIdIdx) + ":" + obj.counterValues.get(_pstateIdIdx);
        } else if (obj.type.compareTo("TState") == 0) {
            obj.name = parentObj.counterValues.get(_lcpuPowerIdIdx) + ":" + obj.counterValues.get(_tstateIdIdx);
        } else if (obj.type.compareTo("SCSI") == 0) {
            obj.name = "";
        } else if (obj.type.compareTo("Adapter") == 0) {
            obj.name = obj.counterValues.get(_adapterNameIdx);
            _adapterObjectList.add(snap.getPerfObject(type, obj.name));
        } else if (obj.type.compareTo("Path") == 0) {
            obj.name = obj.counterValues.get(_pathNameIdx);
            String deviceName = obj.counterValues.get(_pathDeviceNameIdx);
            // The device name is kept so addRelatedObjectsForSCSI can relate the path to its
            // SCSIDevice once the whole tree is written.
            PathObjectDevice pathObjectDevice = new PathObjectDevice(deviceName, snap.getPerfObject(type, obj.name));
            _pathObjectDeviceList.add(pathObjectDevice);
        } else if (obj.type.compareTo("SCSIDevice") == 0) {
            obj.name = obj.counterValues.get(_devNameIdx);
            PerfObject deviceObj = snap.getPerfObject(type, obj.name);
            _deviceObjectList.add(deviceObj);
        } else if (obj.type.compareTo("WorldPerDev") == 0) {
            // For example, device "dev" and WorldID 5 give "dev-5".
            obj.name = parentObj.name + "-" + obj.counterValues.get(_wldPerDevIdIdx);
        } else if (obj.type.compareTo("Partition") == 0) {
            obj.name = parentObj.name + "-" + obj.counterValues.get(_partIdIdx);
        } else if (obj.type.compareTo("NfsClient") == 0) {
            obj.name = obj.counterValues.get(_nfsClientNameIdx);
            _nfsObjectList.add(snap.getPerfObject(type, obj.name));
        } else if (obj.type.compareTo("VscsiGroup") == 0) {
            // obj.name is still the generated "VscsiGroupN" name here. It is replaced by the
            // second field of the GroupName entry recorded in parseNumObj, and a group with no
            // such entry gets a null name.
            obj.name = _vscsiGroupObjNameVmNameTable.get(obj.name);
            _vscsiGrpObjectList.add(snap.getPerfObject(type, obj.name));
        } else if (obj.type.compareTo("VscsiDisk") == 0) {
            // Add the disk id to the counter value array, so the ID counter can be stored for the object later on
            obj.counterValues.add(_vscsiDiskObjNameDiskIdTable.get(obj.name));
            // The table lookup above is keyed by the generated "VscsiDiskN" name, so it has to run
            // before obj.name is replaced here. The appended id sits at _vscsiDiskDiskIdIdx,
            // matching the ID name appended in parseCounterInfo. Because setObjectName runs before
            // the counter loop in writeSnapShot, that loop stores the id as well.
            obj.name = parentObj.name + ":" + obj.counterValues.get(_vscsiDiskNameIdx);
        } else if (obj.type.compareTo("NetPort") == 0) {
            // If the worldleader field is a valid worldid (neither 0 nor -1), use the worldid and name together to uniquely represent the netport.
            int worldLeader = Integer.parseInt(obj.counterValues.get(_netWorldLeaderIdx));
            // For example, leader 1234 and client "vm1" make ClientName "1234:vm1". The change is
            // written back to counterValues, so the stored ClientName counter carries the prefix
            // too. A non-numeric leader throws NumberFormatException.
            if (worldLeader != 0 && worldLeader != -1)
                obj.counterValues.set(_netClientNameIdx, "" + worldLeader + ":" + obj.counterValues.get(_netClientNameIdx));
            obj.name = parentObj.counterValues.get(_netPortsetNameIdx) + ":" + obj.counterValues.get(_netPortIdIdx) + ":" + obj.counterValues.get(_netClientNameIdx);
            _netPortObjectList.add(snap.getPerfObject(type, obj.name));
        } else if (obj.type.compareTo("PNIC") == 0) {
            obj.name = obj.counterValues.get(_pnicNameIdx);
            _pnicObjectList.add(snap.getPerfObject(type, obj.name));
        } else if (obj.type.compareTo("InterruptVector") == 0) {
            // The id is decimal in the sample and becomes a hex name, so "33" becomes "0x21".
            obj.name = "0x" + Long.toHexString(Long.parseLong(obj.counterValues.get(_intVectorIdIdx)));
        } else if (obj.type.compareTo("InterruptPerCPU") == 0) {
            obj.name = parentObj.name + ":CPU" + obj.counterValues.get(_intPerCpuIdIdx);
        } else if (obj.type.compareTo("Power") == 0) {
            obj.name = "";
        }
    }

    /**
     * Certain counters can be calculated at the time of parsing. We do not want to calculate
     * and add these counters at the server. So add these counters for these objects here.
     *
     * @param snap        The object snapshot instance in which these counter are to be added
     * @param obj         The statsobject instance corresponding to the perfObj object
     * @param perfObj     The perfObject of type 'type' for which these counter are to be added
     * @param counterList The list of counters corresponding to the object obj
     * @param parentObj   The parent of the statsobject obj
     * @throws VTopDataException
     */

    public void addSpecialHandlingCounters(SnapshotCollector snap, StatsObject obj, PerfObject perfObj, ArrayList<CounterNameObject> counterList, StatsObject parentObj) throws VTopDataException {
        if (obj.type.compareTo("SCSIDevice") == 0) {
            PerfCounter counter = counterList.get(_devWQueueDepthIdx).counterObj;
            // The parent SCSI object's configured queue depth becomes this device's
            // WorldQueueDepth.
            int queueDepth = Integer.parseInt(parentObj.counterValues.get(_scsiQueueDepthIdx));
            // The appended value lands at index _devWQueueDepthIdx only because parseCounterInfo
            // appended WorldQueueDepth right after the server's own SCSIDevice counters. That
            // holds when the sample row has exactly one value per counter-info name. Child
            // WorldPerDev objects read it back from there. The counter loop in writeSnapShot has
            // already run, so the value is stored only by the call below.
            obj.counterValues.add(parentObj.counterValues.get(_scsiQueueDepthIdx));    // Add this for later use.
            snap.storeCounterValue(perfObj, counter, queueDepth);

            counter = counterList.get(_devQueueLoadIdx).counterObj;
            int active = Integer.parseInt(obj.counterValues.get(_devActiveIdx));
            int queued = Integer.parseInt(obj.counterValues.get(_devQueuedIdx));
            double queueLoad = (active + queued) / Integer.parseInt(obj.counterValues.get(_devQueueDepthIdx));
            snap.storeCounterValue(perfObj, counter, (Double) queueLoad);

            counter = counterList.get(_devQueueUsedIdx).counterObj;
            active = Integer.parseInt(obj.counterValues.get(_devActiveIdx));
            // The share of the queue depth in use, as a percentage; for example, 8 active of 32
            // gives 25.0.
            double queueUsed = active * 100. / Integer.parseInt(obj.counterValues.get(_devQueueDepthIdx));
            snap.storeCounterValue(perfObj, counter, (Double) queueUsed);
        } else if (obj.type.compareTo("WorldPerDev") == 0) {
            PerfCounter counter = counterList.get(_wPerDevQueueDepthIdx).counterObj;
            int queueDepth = Integer.parseInt(parentObj.counterValues.get(_devWQueueDepthIdx));
            // Same scheme: QueueDepth and then DeviceQueueDepth were appended to the WorldPerDev
            // list in that order, so these two appends fill _wPerDevQueueDepthIdx and then
            // _wPerDevDeviceQueueDepthIdx. The QueueLoad and QueueUsed steps below read the first
            // of them back, so swapping the appends would swap the values.
            obj.counterValues.add(parentObj.counterValues.get(_devWQueueDepthIdx));    // Add this for later use.
            snap.storeCounterValue(perfObj, counter, queueDepth);

            counter = counterList.get(_wPerDevDeviceQueueDepthIdx).counterObj;
            queueDepth = Integer.parseInt(parentObj.counterValues.get(_devQueueDepthIdx));
            obj.counterValues.add(parentObj.counterValues.get(_devQueueDepthIdx));    // Add this for later use.
            snap.storeCounterValue(perfObj, counter, queueDepth);

            counter = counterList.get(_wPerDevQueueLoadIdx).counterObj;
            int active = Integer.parseInt(obj.counterValues.get(_wPerDevActiveIdx));
            int queued = Integer.parseInt(obj.counterValues.get(_wPerDevQueuedIdx));
            int wPerDevQueueDepth = Integer.parseInt(obj.counterValues.get(_wPerDevQueueDepthIdx));
            // A world queue depth of 0 yields 0 instead of a division.
            double queueLoad = wPerDevQueueDepth == 0 ? 0. : (active + queued) / wPerDevQueueDepth;
            snap.storeCounterValue(perfObj, counter, (Double) queueLoad);

            counter = counterList.get(_wPerDevQueueUsedIdx).counterObj;
            active = Integer.parseInt(obj.counterValues.get(_wPerDevActiveIdx));
            wPerDevQueueDepth = Integer.parseInt(obj.counterValues.get(_wPerDevQueueDepthIdx));
            // For example, 4 active of 16 gives 25.0; a depth of 0 yields 0.
            double queueUsed = wPerDevQueueDepth == 0 ? 0. : active * 100. / wPerDevQueueDepth;
            snap.storeCounterValue(perfObj, counter, (Double) queueUsed);
        } else if (obj.type.compareTo("NetPort") == 0) {
            PerfCounter counter = snap.getPerfObjectType("NetPort").getCounter("PortsetName");
            snap.storeCounterValue(perfObj, counter, parentObj.counterValues.get(_netPortsetNameIdx));
        } else if (obj.type.compareTo("VscsiDisk") == 0) {
            // build a counter for NumOfCommands
            PerfCounter counter = snap.getPerfObjectType("VscsiDisk").getCounter("NumOfCommands");
            long numReads = Long.parseLong(obj.counterValues.get(_vscsiDiskNumReadsIdx));
            long numWrites = Long.parseLong(obj.counterValues.get(_vscsiDiskNumWritesIdx));
            // NumOfCommands is reads plus writes, as a long.
            snap.storeCounterValue(perfObj, counter, (Long) (numReads + numWrites));
            // Adding the ID
            counter = snap.getPerfObjectType("VscsiDisk").getCounter("ID");
            int diskId = (Integer.parseInt(obj.counterValues.get(_vscsiDiskDiskIdIdx)));
            snap.storeCounterValue(perfObj, counter, (Integer) diskId);
        } else if (obj.type.compareTo("VscsiGroup") == 0) {
            PerfCounter counter = snap.getPerfObjectType("VscsiGroup").getCounter("Name");
            snap.storeCounterValue(perfObj, counter, obj.name);
        } else if (obj.type.compareTo("SchedGroup") == 0) {
            PerfCounter counter = snap.getPerfObjectType("SchedGroup").getCounter("NumOfNumaMigrations");
            int numOfBalanceMigrations = Integer.parseInt(obj.counterValues.get(_grpNumOfBalanceMigrationsIdx));
            int numOfLocalitySwap = Integer.parseInt(obj.counterValues.get(_grpNumOfLocalitySwapIdx));
            int numOfLoadSwap = Integer.parseInt(obj.counterValues.get(_grpNumOfLoadSwapIdx));
            // For example, 2, 3 and 1 give 6.
            long numOfNumaMigrations = numOfBalanceMigrations + numOfLocalitySwap + numOfLoadSwap;
            snap.storeCounterValue(perfObj, counter, (Long) numOfNumaMigrations);
        }
    }

    /**
     * Add related objects for the PerfObject of type 'obj.type'. Whatever objects are
     * listed her must be related with the current object
     *
     * @param snap       The object snapshot instance in which these related objects are to be added
     * @param obj        The statsobject corresponding to the PerfObject
     * @param parentObj  The parent of the statsobject obj
     * @throws VTopDataException
     */
    public void addRelatedObjects(SnapshotCollector snap, StatsObject obj, StatsObject parentObj) throws VTopDataException {
        // Each of these is related under its direct tree parent. LCPU is related only under PCPU.
        // State objects sit under LCPUPower, whose name is the LCPUID, so they are related to the
        // LCPU of that name, and addStateAvgForCPU finds them through it.
        if (obj.type.compareTo("VCPU") == 0
                || (obj.type.compareTo("LCPU") == 0 && parentObj.type.compareTo("PCPU") == 0)
                || obj.type.compareTo("VMem") == 0
                || obj.type.compareTo("VMNUMANodeMem") == 0
                || obj.type.compareTo("Partition") == 0
                || obj.type.compareTo("WorldPerDev") == 0
                || obj.type.compareTo("VscsiDisk") == 0
                || obj.type.compareTo("InterruptPerCPU") == 0
                || obj.type.compareTo("NUMANode") == 0
                ) {
            addRelatedObject(snap, parentObj.type, parentObj.name, obj.type, obj.name);
        } else if (obj.type.compareTo("CState") == 0 || obj.type.compareTo("PState") == 0 || obj.type.compareTo("TState") == 0) {
            // states are related to the LCPU object named like their parent
            addRelatedObject(snap, "LCPU", parentObj.name, obj.type, obj.name);
        } else {
            // Not adding related objects for all the other cases
        }
    }

    /**
     * Write out the snapshot data in the object array. This method is called recursively
     *
     * @param snap        The snapshot instance in which the various other objects are stored
     * @param obj         The statsobject corresponding to the current object being processed
     * @param parentObj   The parent of the object being processed
     * @throws VTopDataException
     */
    public void writeSnapShot(SnapshotCollector snap, StatsObject obj, StatsObject parentObj) throws VTopDataException {
        PerfObjectType type = obj.perfObjectType;
        String parentObjType = "";
        PerfObject perfObj;
        // Names are set before the null-type check, so objects that are never stored still get a
        // name and values their children can build on. Running before the counter loop also means
        // that edits setObjectName makes to counterValues are what gets stored, such as the
        // NetPort client prefix and the VscsiDisk id.
        setObjectName(snap, type, obj, parentObj);
        if (type != null) {
            perfObj = snap.getPerfObject(type, obj.name);
            // VMNUMANodeMem objects are related to the VMem object, so relate them as VMem temporarily
            if(obj.type.compareTo("VMNUMANodeMem") == 0) {
                parentObjType = parentObj.type;
                parentObj.type = "VMem";
            }
            addRelatedObjects(snap, obj, parentObj);
            if(obj.type.compareTo("VMNUMANodeMem") == 0) {
                parentObj.type = parentObjType;
            }
            ArrayList<CounterNameObject> counterList = _typeCountersTable.get(obj.type);
            // Add the counters from this object, as far as there are values for them.
            int i = -1;
            // Counter i pairs with counterValues[i]. The loop stops at the shorter list, so
            // counters appended in parseCounterInfo that have no raw value are skipped here and
            // filled in by addSpecialHandlingCounters. A null PerfCounter is skipped but still
            // keeps its position. Every type that resolves needs a counter-info line, or the list
            // is null.
            for (CounterNameObject counterNameObject : counterList) {
                i++;
                if (i >= obj.counterValues.size())
                    break;
                PerfCounter counter = counterNameObject.counterObj;
                if (counter == null)
                    continue;
                snap.storeCounterValue(perfObj, counter, StatsFetchImpl.convert(obj.counterValues.get(i), counter.getRawDataType()));
            }
            // This runs after the raw values are stored, so derived counters can be added or
            // overwritten. It relies on the parent being written first, since SCSIDevice and
            // WorldPerDev read values their parent appended.
            addSpecialHandlingCounters(snap, obj, perfObj, counterList, parentObj);
        }

        ArrayList<ArrayList<StatsObject>> subObjArrays = obj.subObjArrs;
        // The walk is depth-first with the parent before its children, because children use the
        // parent's final name and appended values.
        for (ArrayList<StatsObject> subObjArr : subObjArrays)
            for (StatsObject subObj : subObjArr)
                writeSnapShot(snap, subObj, obj);
    }

    /**
     * Update the statistics and counter values for a few of these object after we have
     * completed processing a snapshot. These can be things like average etc
     *
     * @param snap The snapshot to be updated
     * @throws VTopDataException
     */
    public void updateStatsForSched(SnapshotCollector snap) throws VTopDataException {
        try {
            // Any failure, such as a missing type or value, a value that is not an Integer, or
            // zero cores, is caught below and leaves the load values unscaled.
            PerfObjectType schedType = snap.getPerfObjectType("Sched");
            PerfObject schedObj = snap.getPerfObject(schedType, "");

            PerfCounter loadAvg1Counter = schedType.getCounter("HostCPUInPct1Min");
            int loadAvg1Cid = loadAvg1Counter.getCid();
            PerfCounter loadAvg5Counter = schedType.getCounter("HostCPUInPct5Min");
            int loadAvg5Cid = loadAvg5Counter.getCid();
            PerfCounter loadAvg15Counter = schedType.getCounter("HostCPUInPct15Min");
            int loadAvg15Cid = loadAvg15Counter.getCid();

            PerfObjectType pcpuType = snap.getPerfObjectType("PCPU");
            PerfObject pcpuObj = snap.getPerfObject(pcpuType, "");
            PerfCounter numCoresCounter = pcpuType.getCounter("NumOfCores");
            int numCoresCid = numCoresCounter.getCid();
            int numCores = (Integer) (snap.getPerfObjectSnapshot(pcpuObj.getOid()).getCounterValue(numCoresCid).getRawData());

            // Divide the 1/5/15 minute load values by the number of cores.
            PerfObjectSnapshot objSnap = snap.getPerfObjectSnapshot(schedObj.getOid());
            // This is integer division; for example, 350 over 4 cores stores 87.
            snap.storeCounterValue(schedObj, loadAvg1Counter, ((Integer) (objSnap.getCounterValue(loadAvg1Cid).getRawData())) / numCores);
            snap.storeCounterValue(schedObj, loadAvg5Counter, ((Integer) (objSnap.getCounterValue(loadAvg5Cid).getRawData())) / numCores);
            snap.storeCounterValue(schedObj, loadAvg15Counter, ((Integer) (objSnap.getCounterValue(loadAvg15Cid).getRawData())) / numCores);
        } catch (Exception e) {
        }
    }

    public void updateStatsForSchedGroup(SnapshotCollector snap) throws VTopDataException {
        PerfObjectType schedGroupType = snap.getPerfObjectType("SchedGroup");
        PerfCounter timerRateCounter = schedGroupType.getCounter("TimerRate");
        int timerRateCid = timerRateCounter.getCid();
        PerfCounter homeNodesCounter = schedGroupType.getCounter("HomeNodes");
        int homeNodesCid = homeNodesCounter.getCid();

        PerfObjectType vcpuType = snap.getPerfObjectType("VCPU");
        PerfObjectType vmemType = snap.getPerfObjectType("VMem");
        PerfCounter nwldCounter = vmemType.getCounter("NumWorlds");
        PerfCounter ppsCounter = vmemType.getCounter("PagesPerShare");
        int ppsCid = ppsCounter.getCid();
        long maxPPS = 1;
        // 1 << 62 is 4611686018427387904. A PagesPerShare at or above it is replaced by -1.
        maxPPS = (maxPPS << 62);

        for (PerfObject schedGroupObj : _schedGroupObjectList) {
            // convert the timer period into a rate
            PerfObjectSnapshot objSnap = snap.getPerfObjectSnapshot(schedGroupObj.getOid());
            float timerRate = (Float) objSnap.getCounterValue(timerRateCid).getRawData();
            // A period p becomes 1E6 / p, so 250 becomes 4000.0. Zero or a negative value becomes
            // 0. The stored value must be a Float.
            timerRate = timerRate > 0 ? (float) (1E6 / timerRate) : 0;
            snap.storeCounterValue(schedGroupObj, timerRateCounter, timerRate);
            // update number of worlds
            int numVcpus = objSnap.getRelatedObjects(vcpuType).size();
            Set<PerfObjectSnapshotReader> vmemObjs = objSnap.getRelatedObjects(vmemType);
            for (PerfObjectSnapshotReader reader : vmemObjs) {
                PerfObject vmemObj = reader.getPerfObject();
                snap.storeCounterValue(vmemObj, nwldCounter, numVcpus);
                if ((Long)reader.getCounterValue(ppsCid).getRawData() >= maxPPS) {
                    snap.storeCounterValue(vmemObj, ppsCounter, (long)-1);
                }
            }
            // the home nodes come as a bitmask string; turn it into a list of node numbers
            try {
                // Bits 0 to 31 of the mask become a comma list; for example, "5" (binary 101)
                // gives "0,2". A missing or unparsable value leaves the counter unchanged.
                long homeNodesNum = Long.parseLong((String)objSnap.getCounterValue(homeNodesCid).getRawData());
                String homeNodesStr = "";
                boolean first = true;
                for (int i = 0; i <= 31; i++) {
                    if ((homeNodesNum & (1 << i)) != 0) {
                        if (first) {
                            first = false;
                        } else {
                            homeNodesStr += ",";
                        }
                        homeNodesStr += i;
                    }
                }
                snap.storeCounterValue(schedGroupObj, homeNodesCounter, homeNodesStr);
            } catch (Exception e) {
            }
        }
    }

    public void convertNumBlkToByte(PerfObjectSnapshotReader reader,
                                    PerfCounter counter, int cid,
                                    SnapshotCollector snap, int blkSize) throws VTopDataException {
        try {
            // For example, 10 blocks of 512 bytes store 5120. Any failure, such as a missing
            // value, leaves that counter unchanged.
            long value = (Long) (reader.getCounterValue(cid).getRawData());
            snap.storeCounterValue(reader.getPerfObject(), counter, value * blkSize);
        } catch (Exception e) {
        }
    }

    /**
     * When a snapshot is first parsed, the scsi type node does not contain all the
     * related objects. This is because the device/path etc object may be under another
     * subtree. But for the UI we want a tree that would display all the different
     * related objects in a subtree given the root of the subtree. So add relationship
     * for these objects here.
     *
     * @param snap The snapshot to be updated
     * @throws VTopDataException
     */
    public void addRelatedObjectsForSCSI(SnapshotCollector snap) throws VTopDataException {
        PerfObjectType deviceType = snap.getPerfObjectType("SCSIDevice");
        PerfObjectType adapterType = snap.getPerfObjectType("Adapter");
        for (PathObjectDevice pathObjectDevice : _pathObjectDeviceList) {
            PerfObject path = pathObjectDevice.object;
            String pathName = path.getName();
            String[] items = pathName.split(":");
            // The adapter name is the path name up to the first ':', so "a:b:c" gives "a". Device
            // and path are related both ways, while the adapter only points to the path.
            String adapterName = items[0];
            String deviceName = pathObjectDevice.deviceName;
            PerfObject deviceObj = snap.getPerfObject(deviceType, deviceName);
            PerfObject adapterObj = snap.getPerfObject(adapterType, adapterName);
            snap.addRelatedObject(deviceObj, path);
            snap.addRelatedObject(path, deviceObj);
            snap.addRelatedObject(adapterObj, path);
        }
    }

    public void convertBlkToByteForSCSI(SnapshotCollector snap) throws VTopDataException {
        int blkSizeCid;
        PerfObjectType deviceType = snap.getPerfObjectType("SCSIDevice");
        blkSizeCid = deviceType.getCounter("BlockSizeInBytes").getCid();
        int blkSize;
        PerfCounter devReadCounter = deviceType.getCounter("ReadByte");
        PerfCounter devWriteCounter = deviceType.getCounter("WriteByte");
        PerfCounter devCloneReadCounter = deviceType.getCounter("CloneReadByte");
        PerfCounter devCloneWriteCounter = deviceType.getCounter("CloneWriteByte");
        PerfCounter devZeroedCounter = deviceType.getCounter("ZeroedByte");
        int devReadCid = devReadCounter.getCid();
        int devWriteCid = devWriteCounter.getCid();
        int devCloneReadCid = devCloneReadCounter.getCid();
        int devCloneWriteCid = devCloneWriteCounter.getCid();
        int devZeroedCid = devZeroedCounter.getCid();

        PerfObjectType worldPerDevType = snap.getPerfObjectType("WorldPerDev");
        PerfCounter wPerDevReadCounter = worldPerDevType.getCounter("ReadByte");
        PerfCounter wPerDevWriteCounter = worldPerDevType.getCounter("WriteByte");
        int wPerDevReadCid = wPerDevReadCounter.getCid();
        int wPerDevWriteCid = wPerDevWriteCounter.getCid();

        PerfObjectType partitionType = snap.getPerfObjectType("Partition");
        PerfCounter partitionReadCounter = partitionType.getCounter("ReadByte");
        PerfCounter partitionWriteCounter = partitionType.getCounter("WriteByte");
        int partitionReadCid = partitionReadCounter.getCid();
        int partitionWriteCid = partitionWriteCounter.getCid();

        PerfObjectType pathType = snap.getPerfObjectType("Path");
        PerfCounter pathReadCounter = pathType.getCounter("ReadByte");
        PerfCounter pathWriteCounter = pathType.getCounter("WriteByte");
        int pathReadCid = pathReadCounter.getCid();
        int pathWriteCid = pathWriteCounter.getCid();

        for (PerfObject deviceObj : _deviceObjectList) {
            PerfObjectSnapshot objSnap = snap.getPerfObjectSnapshot(deviceObj.getOid());
            // Each device's BlockSizeInBytes applies to its own counters and to those of its
            // related WorldPerDev, Partition and Path objects.
            blkSize = (Integer) objSnap.getCounterValue(blkSizeCid).getRawData();
            // convert the blk to byte counter value for device
            convertNumBlkToByte(objSnap, devReadCounter, devReadCid, snap, blkSize);
            convertNumBlkToByte(objSnap, devWriteCounter, devWriteCid, snap, blkSize);
            convertNumBlkToByte(objSnap, devCloneReadCounter, devCloneReadCid, snap, blkSize);
            convertNumBlkToByte(objSnap, devCloneWriteCounter, devCloneWriteCid, snap, blkSize);
            convertNumBlkToByte(objSnap, devZeroedCounter, devZeroedCid, snap, blkSize);
            // convert the blk to byte counter value for wperdev objects that are children of this device object
            Set<PerfObjectSnapshotReader> wPerfDevObjs = objSnap.getRelatedObjects(worldPerDevType);
            for (PerfObjectSnapshotReader reader : wPerfDevObjs) {
                convertNumBlkToByte(reader, wPerDevReadCounter, wPerDevReadCid, snap, blkSize);
                convertNumBlkToByte(reader, wPerDevWriteCounter, wPerDevWriteCid, snap, blkSize);
            }
            // convert the blk to byte counter value for partition objects that are children of this device object
            Set<PerfObjectSnapshotReader> partitionObjs = objSnap.getRelatedObjects(partitionType);
            for (PerfObjectSnapshotReader reader : partitionObjs) {
                convertNumBlkToByte(reader, partitionReadCounter, partitionReadCid, snap, blkSize);
                convertNumBlkToByte(reader, partitionWriteCounter, partitionWriteCid, snap, blkSize);
            }
            // convert the blk to byte counter value for path objects that use this device object
            Set<PerfObjectSnapshotReader> pathObjs = objSnap.getRelatedObjects(pathType);
            for (PerfObjectSnapshotReader reader : pathObjs) {
                convertNumBlkToByte(reader, pathReadCounter, pathReadCid, snap, blkSize);
                convertNumBlkToByte(reader, pathWriteCounter, pathWriteCid, snap, blkSize);
            }
        }
    }

    /**
     * Aggregate statistics for path objects to the adapter object.
     *
     * @param snap The snapshot to be processed
     * @throws VTopDataException
     */
    public void aggregatePathForAdapter(SnapshotCollector snap) throws VTopDataException {
        PerfObjectType adapterType = snap.getPerfObjectType("Adapter");
        PerfObjectType pathType = snap.getPerfObjectType("Path");
        for (PerfObject adapterObj : _adapterObjectList) {
            PerfObjectSnapshot objSnap = snap.getPerfObjectSnapshot(adapterObj.getOid());
            Set<PerfObjectSnapshotReader> pathObjs = objSnap.getRelatedObjects(pathType);
            long numOfCommands = 0, numOfReadOps = 0, numOfWriteOps = 0;
            long issueTimeInUsec = 0, layerTimeInUsec = 0, queueTimeInUsec = 0, totalTimeInUsec = 0;
            long readIssueTimeInUsec = 0, readLayerTimeInUsec = 0, readQueueTimeInUsec = 0, readTotalTimeInUsec = 0;
            long writeIssueTimeInUsec = 0, writeLayerTimeInUsec = 0, writeQueueTimeInUsec = 0, writeTotalTimeInUsec = 0;
            for (PerfObjectSnapshotReader reader : pathObjs) {
                // Sums the per-path counters. An adapter with no related paths gets zeros, and
                // each value read must be a Long.
                numOfCommands += (Long) reader.getCounterValue(pathType.getCounter("NumOfCommands").getCid()).getRawData();
                numOfReadOps += (Long) reader.getCounterValue(pathType.getCounter("NumOfReadOps").getCid()).getRawData();
                numOfWriteOps += (Long) reader.getCounterValue(pathType.getCounter("NumOfWriteOps").getCid()).getRawData();
                issueTimeInUsec += (Long) reader.getCounterValue(pathType.getCounter("IssueTimeInUsec").getCid()).getRawData();
                layerTimeInUsec += (Long) reader.getCounterValue(pathType.getCounter("LayerTimeInUsec").getCid()).getRawData();
                queueTimeInUsec += (Long) reader.getCounterValue(pathType.getCounter("QueueTimeInUsec").getCid()).getRawData();
                totalTimeInUsec += (Long) reader.getCounterValue(pathType.getCounter("TotalTimeInUsec").getCid()).getRawData();
                readIssueTimeInUsec += (Long) reader.getCounterValue(pathType.getCounter("ReadIssueTimeInUsec").getCid()).getRawData();
                readLayerTimeInUsec += (Long) reader.getCounterValue(pathType.getCounter("ReadLayerTimeInUsec").getCid()).getRawData();
                readQueueTimeInUsec += (Long) reader.getCounterValue(pathType.getCounter("ReadQueueTimeInUsec").getCid()).getRawData();
                readTotalTimeInUsec += (Long) reader.getCounterValue(pathType.getCounter("ReadTotalTimeInUsec").getCid()).getRawData();
                writeIssueTimeInUsec += (Long) reader.getCounterValue(pathType.getCounter("WriteIssueTimeInUsec").getCid()).getRawData();
                writeLayerTimeInUsec += (Long) reader.getCounterValue(pathType.getCounter("WriteLayerTimeInUsec").getCid()).getRawData();
                writeQueueTimeInUsec += (Long) reader.getCounterValue(pathType.getCounter("WriteQueueTimeInUsec").getCid()).getRawData();
                writeTotalTimeInUsec += (Long) reader.getCounterValue(pathType.getCounter("WriteTotalTimeInUsec").getCid()).getRawData();
            }
            snap.storeCounterValue(adapterObj, adapterType.getCounter("NumOfCommands"), numOfCommands);
            snap.storeCounterValue(adapterObj, adapterType.getCounter("NumOfReadOps"), numOfReadOps);
            snap.storeCounterValue(adapterObj, adapterType.getCounter("NumOfWriteOps"), numOfWriteOps);
            snap.storeCounterValue(adapterObj, adapterType.getCounter("IssueTimeInUsec"), issueTimeInUsec);
            snap.storeCounterValue(adapterObj, adapterType.getCounter("LayerTimeInUsec"), layerTimeInUsec);
            snap.storeCounterValue(adapterObj, adapterType.getCounter("QueueTimeInUsec"), queueTimeInUsec);
            snap.storeCounterValue(adapterObj, adapterType.getCounter("TotalTimeInUsec"), totalTimeInUsec);
            snap.storeCounterValue(adapterObj, adapterType.getCounter("ReadIssueTimeInUsec"), readIssueTimeInUsec);
            snap.storeCounterValue(adapterObj, adapterType.getCounter("ReadLayerTimeInUsec"), readLayerTimeInUsec);
            snap.storeCounterValue(adapterObj, adapterType.getCounter("ReadQueueTimeInUsec"), readQueueTimeInUsec);
            snap.storeCounterValue(adapterObj, adapterType.getCounter("ReadTotalTimeInUsec"), readTotalTimeInUsec);
            snap.storeCounterValue(adapterObj, adapterType.getCounter("WriteIssueTimeInUsec"), writeIssueTimeInUsec);
            snap.storeCounterValue(adapterObj, adapterType.getCounter("WriteLayerTimeInUsec"), writeLayerTimeInUsec);
            snap.storeCounterValue(adapterObj, adapterType.getCounter("WriteQueueTimeInUsec"), writeQueueTimeInUsec);
            snap.storeCounterValue(adapterObj, adapterType.getCounter("WriteTotalTimeInUsec"), writeTotalTimeInUsec);
        }
    }

    public void setRelatedObjForStateAvg(PerfObjectSnapshot objSnap, SnapshotCollector snap, String stateAvgType, PerfObjectType stateType, int stateIdCid) throws VTopDataException {
        Set<PerfObjectSnapshotReader> stateObjs = objSnap.getRelatedObjects(stateType);
        for (PerfObjectSnapshotReader reader : stateObjs) {
            int stateId = (Integer) reader.getCounterValue(stateIdCid).getRawData();
            // There is one average object per state id, named by its decimal value such as "2". It
            // is shared across all LCPUs and related to each LCPU's state with that id.
            PerfObject stateAvgObj = snap.getPerfObject(stateAvgType, new Integer(stateId).toString());
            snap.storeCounterValue(stateAvgObj, snap.getPerfObjectType(stateAvgType).getCounter("StateID"), stateId);
            snap.addRelatedObject(stateAvgObj, reader.getPerfObject());
        }
    }

    /**
     * Create and add average CState, PState and TState objects for every LCPU object and set relationships
     * between the statistic objects
     *
     * @param snap
     * @throws VTopDataException
     */
    public void addStateAvgForCPU(SnapshotCollector snap) throws VTopDataException {
        PerfObjectType cstateType = snap.getPerfObjectType("CState");
        int cstateIdCid = cstateType.getCounter("StateID").getCid();
        PerfObjectType pstateType = snap.getPerfObjectType("PState");
        int pstateIdCid = pstateType.getCounter("StateID").getCid();
        PerfObjectType tstateType = snap.getPerfObjectType("TState");
        int tstateIdCid = tstateType.getCounter("StateID").getCid();
        for (PerfObject lcpuObj : _lcpuObjectList) {
            PerfObjectSnapshot objSnap = snap.getPerfObjectSnapshot(lcpuObj.getOid());
            setRelatedObjForStateAvg(objSnap, snap, "CStateAvg", cstateType, cstateIdCid);
            setRelatedObjForStateAvg(objSnap, snap, "PStateAvg", pstateType, pstateIdCid);
            setRelatedObjForStateAvg(objSnap, snap, "TStateAvg", tstateType, tstateIdCid);
        }
    }

    /**
     * Add NumOfCommands and CommandTimeInUsec counter values for every NfsClient object
     *
     * @param snap
     * @throws VTopDataException
     */
    public void addCmdSatsForNfs(SnapshotCollector snap) throws VTopDataException {
        PerfObjectType nfsClientType = snap.getPerfObjectType("NfsClient");
        PerfCounter numCmdsCounter = nfsClientType.getCounter("NumOfCommands"); // Derived attribute
        PerfCounter CmdTimeCounter = nfsClientType.getCounter("CommandTimeInUsec"); // Derived attribute
        int numReadCid = nfsClientType.getCounter("NumOfReads").getCid();
        int numWriteCid = nfsClientType.getCounter("NumOfWrites").getCid();
        int ReadTimeCid = nfsClientType.getCounter("ReadTimeInUsec").getCid();
        int WriteTimeCid = nfsClientType.getCounter("WriteTimeInUsec").getCid();

        for (PerfObject nfsObj : _nfsObjectList) {
            // Get objectSnapshot for the nfsObj
            PerfObjectSnapshot objSnap = snap.getPerfObjectSnapshot(nfsObj.getOid());
            // The command count is reads plus writes, and the command time is read time plus write
            // time.
            long numCmds = (Long) objSnap.getCounterValue(numReadCid).getRawData() + (Long) objSnap.getCounterValue(numWriteCid).getRawData();
            // Add total number of Nfs commands
            snap.storeCounterValue(nfsObj, numCmdsCounter, numCmds);
            long cmdTime = (Long) objSnap.getCounterValue(ReadTimeCid).getRawData() + (Long) objSnap.getCounterValue(WriteTimeCid).getRawData();
            // Add total Nfs command time
            snap.storeCounterValue(nfsObj, CmdTimeCounter, cmdTime);
        }
    }

    /**
     * Create and add aggregate stats (NumOfReads, NumOfWrites, Latency Reads, Latency Writes)
     *
     * @param snap
     * @throws VTopDataException
     */
    public void aggregateStatsForVscsiGroup(SnapshotCollector snap) throws VTopDataException {
        PerfObjectType vscsiGrpType = snap.getPerfObjectType("VscsiGroup");
        PerfObjectType vscsiDiskType = snap.getPerfObjectType("VscsiDisk");
        PerfCounter vscsiGrpLatReadsCounter = vscsiGrpType.getCounter("LatencyReads");
        PerfCounter vscsiGrpLatWritesCounter = vscsiGrpType.getCounter("LatencyWrites");
        PerfCounter vscsiGrpNumReadsCounter = vscsiGrpType.getCounter("NumOfReads");
        PerfCounter vscsiGrpNumWritesCounter = vscsiGrpType.getCounter("NumOfWrites");

        int vscsiDiskLatReadsCid = vscsiDiskType.getCounter("LatencyReads").getCid();
        int vscsiDiskLatWritesCid = vscsiDiskType.getCounter("LatencyWrites").getCid();
        int vscsiDiskNumReadsCid = vscsiDiskType.getCounter("NumOfReads").getCid();
        int vscsiDiskNumWritesCid = vscsiDiskType.getCounter("NumOfWrites").getCid();

        // Sums over the disks related to each group in addRelatedObjects. A group without disks
        // gets zeros.
        for (PerfObject vscsiGrpObj : _vscsiGrpObjectList) {
            PerfObjectSnapshot objSnap = snap.getPerfObjectSnapshot(vscsiGrpObj.getOid());
            Set<PerfObjectSnapshotReader> vscsiDiskObjs = objSnap.getRelatedObjects(vscsiDiskType);
            long latReads = 0;
            long latWrites = 0;
            long numReads = 0;
            long numWrites = 0;

            for (PerfObjectSnapshotReader reader : vscsiDiskObjs) {
                latReads += (Long) reader.getCounterValue(vscsiDiskLatReadsCid).getRawData();
                latWrites += (Long) reader.getCounterValue(vscsiDiskLatWritesCid).getRawData();
                numReads += (Long) reader.getCounterValue(vscsiDiskNumReadsCid).getRawData();
                numWrites += (Long) reader.getCounterValue(vscsiDiskNumWritesCid).getRawData();
            }
            snap.storeCounterValue(vscsiGrpObj, vscsiGrpLatReadsCounter, (Long) latReads);
            snap.storeCounterValue(vscsiGrpObj, vscsiGrpLatWritesCounter, (Long) latWrites);
            snap.storeCounterValue(vscsiGrpObj, vscsiGrpNumReadsCounter, (Long) numReads);
            snap.storeCounterValue(vscsiGrpObj, vscsiGrpNumWritesCounter, (Long) numWrites);
        }
    }

    /**
     * Get pnic object given its port id
     *
     * @param snap
     */
    public PerfObject getPnicObjectById(SnapshotCollector snap, int portId, int pnicPortIdCid) {
        for (PerfObject pnicObj : _pnicObjectList) {
            PerfObjectSnapshot objSnap = snap.getPerfObjectSnapshot(pnicObj.getOid());
            // A linear scan where the first PNIC whose UplinkPort equals portId wins. It returns
            // null when none matches.
            if (portId == (Integer) objSnap.getCounterValue(pnicPortIdCid).getRawData()) {
                return pnicObj;
            }
        }
        return null;
    }

    /**
     * Create add pnic to the related objects of every portObject
     *
     * @param snap
     * @throws VTopDataException
     */
    public void addRelatedPnicsForNetPort(SnapshotCollector snap) throws VTopDataException {
        PerfObjectType netPortType = snap.getPerfObjectType("NetPort");
        PerfObjectType pnicType = snap.getPerfObjectType("PNIC");
        int isUplinkCid = netPortType.getCounter("IsUplink").getCid();
        int portIdCid = netPortType.getCounter("PortID").getCid();
        PerfCounter portIsLinkUpCounter = netPortType.getCounter("IsLinkUp");
        PerfCounter portSpeedInMbpsCounter = netPortType.getCounter("SpeedInMbps");
        PerfCounter portIsFullDuplexCounter = netPortType.getCounter("IsFullDuplex");
        int pnicPortIdCid = pnicType.getCounter("UplinkPort").getCid();
        int pnicIsLinkUpCid = pnicType.getCounter("IsLinkUp").getCid();
        int pnicSpeedInMbpsCid = pnicType.getCounter("SpeedInMbps").getCid();
        int pnicIsFullDuplexCid = pnicType.getCounter("IsFullDuplex").getCid();

        for (PerfObject netPortObj : _netPortObjectList) {
            // Get objectSnapshot for the netPortObj
            PerfObjectSnapshot objSnap = snap.getPerfObjectSnapshot(netPortObj.getOid());
            // Only uplink ports are matched to a PNIC, and they take link state, speed and duplex
            // from it. When no PNIC matches, the port gets neither the relation nor the copied
            // values.
            if (!(Boolean) objSnap.getCounterValue(isUplinkCid).getRawData())
                continue;
            // Find the pnic that is uplinked to this port
            int portId = (Integer) objSnap.getCounterValue(portIdCid).getRawData();
            PerfObject pnicObj = getPnicObjectById(snap, portId, pnicPortIdCid);
            if (pnicObj == null) {
                new VTopException("Pnic not found for NetPort");
            } else {
                snap.addRelatedObject(netPortObj, pnicObj);
                PerfObjectSnapshot pnicObjSnap = snap.getPerfObjectSnapshot(pnicObj.getOid());
                snap.storeCounterValue(netPortObj, portIsLinkUpCounter, pnicObjSnap.getCounterValue(pnicIsLinkUpCid).getRawData());
                snap.storeCounterValue(netPortObj, portSpeedInMbpsCounter, pnicObjSnap.getCounterValue(pnicSpeedInMbpsCid).getRawData());
                snap.storeCounterValue(netPortObj, portIsFullDuplexCounter, pnicObjSnap.getCounterValue(pnicIsFullDuplexCid).getRawData());
            }
        }
    }

    /**
     * The results that are interesting but cannot be collected as they are collected into the snapshots
     * are calculated here and added into the snapshot
     *
     * @param snap
     * @throws VTopDataException
     */
    public void postProcessingSnap(SnapshotCollector snap) throws VTopDataException {
        // The order matters. addRelatedObjectsForSCSI must run before convertBlkToByteForSCSI,
        // which reaches paths through device relations, and before aggregatePathForAdapter, which
        // reaches paths through adapter relations. convertBlkToByteForSCSI multiplies stored
        // values in place, so it must run once per snapshot.
        updateStatsForSched(snap);
        updateStatsForSchedGroup(snap);
        addRelatedObjectsForSCSI(snap);
        convertBlkToByteForSCSI(snap);
        aggregatePathForAdapter(snap);
        addStateAvgForCPU(snap);
        addCmdSatsForNfs(snap);
        addRelatedPnicsForNetPort(snap);
        aggregateStatsForVscsiGroup(snap);
    }
}
