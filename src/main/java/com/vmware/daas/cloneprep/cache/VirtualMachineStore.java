/*
 * Caches virtual machines read from vCenter as CPVirtualMachine objects. Each VM is indexed three
 * ways: by managed-object id, by clone UUID and by instance UUID. A separate cache holds VM config
 * options, keyed by environment browser moid. Property updates arrive as ObjectContent through
 * handleObject, which finds or creates the VM under the write lock, routes each property through
 * the VM_PROPS tables into the basic or extended holder, then indexes the VM by its UUIDs and
 * marks it populated. A clone UUID can be reserved before its VM exists and later tied to a moid
 * through associateIds or the update methods. Query methods scan the moid map under the read lock,
 * sorting a client's VMs by parent folder (replica, parent, internal template or other) to find
 * unused ones, while update methods change cached VMs in place under the write lock.
 */
package com.vmware.daas.cloneprep.cache;

import com.vmware.daas.cloneprep.common.CPInternalErrorException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.vcsubsystem.GuestInfo;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.SnapshotTree;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.ArrayOfVirtualDevice;
import com.vmware.vim25hic.DynamicProperty;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.ObjectContent;
import com.vmware.vim25hic.VirtualDevice;
import com.vmware.vim25hic.VirtualEthernetCard;
import com.vmware.vim25hic.VirtualMachineConfigOption;
import com.vmware.vim25hic.VirtualMachineSnapshotInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * This store caches VMs with their basic and, on demand, extended props.
 */
public class VirtualMachineStore extends ObjectStore {

    /**
     * Value key that pairs a VM's CPU count with its memory size, so two VMs of the same shape
     * compare equal. Both numbers are read once at construction and do not follow later changes to
     * the VM.
     */
    private static class CPUMemory {
        private final int numCPUs;
        private final int memoryMB;

        private CPUMemory(CPVirtualMachine vm) {
            this.numCPUs = vm.getNumOfCpu();
            this.memoryMB = vm.getMemorySizeInMB();
        }

        @Override
        public int hashCode() {
            // For example, 2 CPUs and 4096 MB hash to 31*4096+2 = 126978. Distinct pairs can share
            // a hash: memory 1 with 0 CPUs and memory 0 with 31 CPUs both give 31. Only equals
            // tells them apart.
            return 31 * this.memoryMB + this.numCPUs;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Comparing exact classes rather than using instanceof means an object of any other
            // class, a subclass included, is never equal.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            CPUMemory other = (CPUMemory) obj;
            // Both fields must match, the same two that feed hashCode, so equal keys always hash
            // alike.
            return this.memoryMB == other.memoryMB && this.numCPUs == other.numCPUs;
        }
    }

    /**
     * Do not instantiate this class. Instantiate through {@link CacheManager}
     */
    VirtualMachineStore(CacheManager cm) {
        // The CacheManager handed to the superclass is later reached as cm for vCenter lookups by
        // instance UUID and for config options.
        super(cm);
    }

    /**
     * maintains all VMs from VC. Maps a Moid -> VM
     */
    private final Map<String, CPVirtualMachine> moidCache = new HashMap<>();

    /**
     * Maps a cloneUUID -> VM
     */
    private final Map<String, CPVirtualMachine> cloneGuidCache = new HashMap<>();

    /**
     * Maps an instanceUUID -> VM
     */
    private final Map<String, CPVirtualMachine> instanceUuidCache = new HashMap<>();

    /**
     * Set of VmMoRef for whom we would need extended properties
     */
    private Set<String> extendedVmSet = new HashSet<>();

    /**
     * Maintains the config options supported by the VC at VM level. Maps a envBrowser Moid -> Config Option
     */
    private final Map<String, VirtualMachineConfigOption> vmConfigOptionCache =
        new HashMap<>();

    /**
     * Used for the clone UUID trace and collision messages in handleObject.
     */
    private static final Logger logger = Logger.getLogger(VirtualMachineStore.class);

    // map from property name to the enum which the property name belongs to
    private static final Map<String, VM_PROPS> BASIC_PROPS_MAP = new HashMap<String, VirtualMachineStore.VM_PROPS>();
    /**
     * Both maps are keyed by the vCenter property path. The static block puts each enum constant
     * into exactly one of them. DEVICES (extended) and MAC_ADDRESS (basic) share the path
     * config.hardware.device, and a map holds one constant per key, so that path is found in both
     * maps and handleObject applies it to both holders.
     */
    private static final Map<String, VM_PROPS> EXTENDED_PROPS_MAP = new HashMap<String, VirtualMachineStore.VM_PROPS>();

    static {
        // Runs once when the class loads, before any store can ask for its property lists.
        for (VM_PROPS prop : VM_PROPS.values()) {
            if (prop.isBasicProp()) {
                BASIC_PROPS_MAP.put(prop.val, prop);
            } else {
                EXTENDED_PROPS_MAP.put(prop.val, prop);
            }
        }
    }


    /**
     * VM Properties ->
     *          1. Basic Props :
     *          -->> These are fetched as part of the regular VM population from VC. These get stored in
     *               {@link com.vmware.daas.cloneprep.cache.CachedObject.BasicProperties} for the given VM.
     *          2. Extended Props :
     *          -->> These are fetched on demand from the VC for a given VM. They get stored in
     *               {@link com.vmware.daas.cloneprep.cache.CPVirtualMachine.ExtendedProperties}.
     */
    enum VM_PROPS {
        /**
         * Each constant gives the property path to request from vCenter, the Java type of the
         * stored value, the attribute name that setAttribute writes, whether the property is
         * basic, and an optional transform applied to the raw value.
         */
        INSTANCE_UUID("config.instanceUuid", String.class, "instanceUuid", true),

        BIOS_UUID("config.uuid", String.class, "biosUuid", true),

        RESYNC_TO_FOLDER("config.extraConfig[\"cloneprep.resync.to.folder\"].value",
                String.class, "resyncTargetFolder", true),

        RESYNC_TO_CLONE_NAME("config.extraConfig[\"cloneprep.resync.to.name\"].value",
                String.class, "resyncTargetName", true),

        RESYNC_TO_MAC_ADDRESS("config.extraConfig[\"guestinfo.resync.mac.addr\"].value",
                String.class, "resyncMacAddress", true),

        RESYNC_TO_BIOS_UUID("config.extraConfig[\"cloneprep.resync.to.bios.uuid\"].value",
                String.class, "resyncTargetBiosUuid", true),

        CLONE_UUID("config.extraConfig[\"guestinfo.cloneprep.clone.uuid\"].value",
                String.class,
                "cloneUuid", true),

        REPLICA_UUID("config.extraConfig[\"cloneprep.replica.uuid\"].value", String.class,
                "replicaUuid", true),

        CLIENT_UUID("config.extraConfig[\"cloneprep.client.uuid\"].value", String.class,
                "clientUuid", true),

        COMPUTER_HOST_NAME("config.extraConfig[\"guestinfo.hostName\"].value", String.class,
                "computerHostName", true),

        NUM_CPU("summary.config.numCpu", Integer.class, "numOfCpu", true),

        MEMORY_SIZE_MB("summary.config.memorySizeMB", Integer.class,
                "memorySizeInMB", true),

        /**
         * The extraConfig value arrives as a string. The transform parses it and returns null for
         * anything it cannot use. For example, "4" gives 4, while "", "four" or a non-string value
         * give null.
         */
        CORES_PER_SOCKET("config.extraConfig[\"cpuid.coresPerSocket\"].value", Integer.class,
                "coresPerSocket", true, new Util.Transformable<Object, Integer>()
                        {
                    @Override
                    public Integer transform(Object obj) {
                        if (obj == null) {
                            return null;
                        }
                        if (!(obj instanceof String)) {
                            return null;
                        }
                        String val = (String) obj;
                        if (StringUtils.isBlank(val)) {
                            return null;
                        }
                        // A malformed value only leaves coresPerSocket null. The exception is not
                        // raised, so it does not abort population of the whole VM.
                        try {
                            return Integer.valueOf(val);
                        } catch (NumberFormatException e) {
                            // do not propagate invalid value
                            return null;
                        }
                    }
                        }),

        GUESTINFO("guest", GuestInfo.class, "guestInfo", true,
                new Util.Transformable<Object, GuestInfo>() {
                        @Override
                        public GuestInfo transform(Object param) {
                            // Wraps the vim guest info in the project's GuestInfo type. The raw
                            // value is passed on without a null check here.
                            return new GuestInfo((com.vmware.vim25hic.GuestInfo) param);
                        }
                }),

        /**
         * The host reference is reduced by MOID_TRANSFORM to the String type declared for this
         * property.
         */
        HOST("runtime.host", String.class, "host", true, Util.MOID_TRANSFORM),

        ORIGINATION_HOST("config.extraConfig[\"cloneprep.origination.host\"].value", String.class,
                "originationHost", true),

        SNAPSHOT("snapshot", List.class, "snapshots", false, new Util.Transformable<Object, List<SnapshotTree>>() {
            @Override
            public List<SnapshotTree> transform(Object param) {
                VirtualMachineSnapshotInfo ssInfo = (VirtualMachineSnapshotInfo) param;
                // A VM with no snapshot info, or no root list, leaves snapshots null rather than
                // an empty list, so callers must handle null.
                if (ssInfo == null || ssInfo.getRootSnapshotList() == null) {
                    return null;
                }
                return SnapshotTree.getSnapshots(ssInfo.getRootSnapshotList());
            }
        }),

        /**
         * Extended property: the datastore references are fetched only on extended refreshes and
         * stored as a String array.
         */
        DATASTORE("datastore", String[].class, "datastores", false, Util.MOR_ARRAY_TRANSFORM),

        VERSION("config.version", String.class, "version", false),

        DEVICES("config.hardware.device", VirtualDevice[].class, "devices", false, new Util.Transformable<Object, VirtualDevice[]>() {
            @Override
            public VirtualDevice[] transform(Object param) {
                ArrayOfVirtualDevice deviceArray = (ArrayOfVirtualDevice) param;
                // Copies the device list into an array. Passing a zero-length array lets toArray
                // allocate one of the right size.
                return deviceArray.getVirtualDevice().toArray(new VirtualDevice[0]);
            };
        }),

        /**
         * Reads the same device list as DEVICES but is basic, so every regular population yields a
         * MAC address without fetching the extended properties.
         */
        MAC_ADDRESS("config.hardware.device", String.class, "macAddress",
                true, new Util.Transformable<Object, String>() {
                    @Override
                    public String transform(Object param) {
                        String macAddress = null;
                        ArrayOfVirtualDevice deviceArray = (ArrayOfVirtualDevice) param;
                        // The scan stops at the first VirtualEthernetCard in list order, so a VM
                        // with several NICs reports only that card's address. The result is null
                        // when there is no ethernet card.
                        for (VirtualDevice device : deviceArray.getVirtualDevice()) {
                            if (device instanceof VirtualEthernetCard) {
                                VirtualEthernetCard vm =
                                        (VirtualEthernetCard) device;
                                macAddress = vm.getMacAddress();
                                break;
                            }
                        }
                        return macAddress;
                    }
        }),

        /**
         * The environment browser moid stored here is the key that getVmConfigOption uses for its
         * cache.
         */
        ENVBROWSER("environmentBrowser", String.class, "environmentBrowser", false,
                Util.MOID_TRANSFORM),

        PRIMED_ID("config.extraConfig[\"cloneprep.primed\"].value", String.class,
                "primedId", false),

        MASTER_META_DATA("config.extraConfig[\"cloneprep.master.metadata\"].value",
                String.class, "masterMetaData", false),

        PRIMED_FQDN("config.extraConfig[\"guestinfo.primed.fqdn\"].value",
                String.class, "primedFqdn", false),

        IT_UUID("config.extraConfig[\"cloneprep.internal.template.uuid\"].value",
                String.class, "itUuid", false),

        RESOURCEPOOL("resourcePool", String.class, "resourcePool", false, Util.MOID_TRANSFORM),

        NETWORK("network", String[].class, "networks", true, Util.MOR_ARRAY_TRANSFORM),

        /**
         * Basic String array of the VM's disabled methods. updateDisabledMethods can overwrite it
         * in the cache between refreshes.
         */
        DISABLE_METHOD("disabledMethod", String[].class, "disabledMethod",
                true, Util.STRING_ARRAY_TRANSFORM),

        DEBUG_STATE(
            "config.extraConfig[\"cloneprep.debug.state\"].value",
            String.class,
            "debugState",
            true),

        DEBUG_MODE("config.extraConfig[\"cloneprep.debug.mode\"].value", String.class,
                   "masterVmDebugMode", true),

        MASTER_VM_VGPU_PROFILE("config.extraConfig[\"cloneprep.master.vgpu.profile\"].value", String.class, "masterVmVgpuProfile", true),

        MASTER_VM_DD_DEVICE_LABEL("config.extraConfig[\"cloneprep.master.dd.label\"].value", String.class, "dynamicDeviceLabel", true),

        MASTER_VM_DD_DEVICE_IDS("config.extraConfig[\"cloneprep.master.dd.ids\"].value", String.class, "dynamicDeviceId", true),

        IS_LINUX_VM("config.extraConfig[\"cloneprep.os.linux\"].value", String.class, "linuxVm", true);

        /**
         * val is the path requested from vCenter and the key in both lookup maps. clazz is the
         * declared type handed to setAttribute, propName the attribute it writes, and trans
         * converts the raw value first.
         */
        private String val;
        private Class<?> clazz;
        private String propName;
        private boolean isBasicProp;
        private Util.Transformable<Object, ?> trans;

        private VM_PROPS(String val, Class<?> clazz, String propName, boolean isBasic) {
            // Constants without their own transform get NO_TRANSFORM, so trans is never null and
            // handleObject can call transform on every property.
            this(val, clazz, propName, isBasic, Util.NO_TRANSFORM);
        }

        private VM_PROPS(String val, Class<?> clazz, String propName, boolean isBasic,
                Util.Transformable<Object, ?> tr) {
            this.val = val;
            this.clazz = clazz;
            this.propName = propName;
            this.isBasicProp = isBasic;
            this.trans = tr;
        }

        boolean isBasicProp() {
            return isBasicProp;
        }

        String getPropName() {
            return propName;
        }
    }

    @Override
    protected String getType() {
        // Reports the managed-object type this store collects.
        return MoType.VIRTUAL_MACHINE.toString();
    }

    @Override
    protected Collection<String> getBasicPropsList() {
        // Returns the key set of the static basic map, that is, the paths requested on every
        // regular population.
        return BASIC_PROPS_MAP.keySet();
    }

    @Override
    protected Collection<String> getExtendedPropsList() {
        // Paths fetched only when a refresh is extended.
        return EXTENDED_PROPS_MAP.keySet();
    }

    @Override
    protected CPVirtualMachine handleObject(ObjectContent obj) {
        ManagedObjectReference mor = obj.getObj();
        CPVirtualMachine vmCO = null;
        // Find-or-create runs under the write lock, so concurrent updates for one moid share a
        // single object. The lock is released while properties are applied and taken again for
        // indexing.
        storeWriteLock.lock();
        try {
            vmCO = moidCache.get(mor.getValue());
            if (vmCO == null) {
                vmCO = new CPVirtualMachine(this, mor.getValue());
                moidCache.put(vmCO.getMoid(), vmCO);
            }
        } finally {
            storeWriteLock.unlock();
        }
        // Each property is checked against the basic map and then the extended map. A path in both
        // goes to both holders. A path in neither, such as one the superclass asks for to track
        // the parent, goes to handleParentProperty.
        for (DynamicProperty dProp : obj.getPropSet()) {
            boolean isBasic = false;
            if (BASIC_PROPS_MAP.containsKey(dProp.getName())) {
                isBasic = true;
                VM_PROPS prop = BASIC_PROPS_MAP.get(dProp.getName());
                // The transform runs on the raw value before the attribute is set on the basic
                // holder.
                setAttribute(vmCO.basic, prop.propName, prop.clazz,
                        prop.trans.transform(dProp.getVal()));
            }
            if (EXTENDED_PROPS_MAP.containsKey(dProp.getName())) {
                // The extended holder is created lazily on the first extended property.
                // refreshObject later treats a non-null ext as a sign that this VM must keep being
                // refreshed with extended properties.
                if (vmCO.ext == null) {
                    vmCO.ext = new CPVirtualMachine.ExtendedProperties();
                }
                VM_PROPS prop = EXTENDED_PROPS_MAP.get(dProp.getName());
                setAttribute(vmCO.ext, prop.propName, prop.clazz,
                        prop.trans.transform(dProp.getVal()));
            } else {
                // any other property is handled as a parent property
                if (!isBasic) {
                    handleParentProperty(vmCO, dProp);
                }
            }
        }

        // if the VM is being populated, then all properties have been collected
        // mark it as populated, so that the on demand getters can work)
        storeWriteLock.lock();
        // Indexing happens under the write lock after every property has been applied, so the
        // UUIDs it reads are the ones just collected.
        try {
            // A VM without a clone UUID is never put in cloneGuidCache, and so cannot be found by
            // getVirtualMachineByCloneUUID.
            if (vmCO.getCloneUuid() == null) {
                if (logger.isTraceEnabled()) {
                    logger.trace("CloneUUID is not present for VM: "
                            + vmCO.getMoid() + " will not add to GUID cache.");
                }
            } else {
                CPVirtualMachine existingVm = cloneGuidCache.get(vmCO
                        .getCloneUuid());
                // An entry held by a VM with a different non-null name keeps the slot. For
                // example, if uuid U maps to vm-10 named "A" and vm-20 named "B" arrives with U,
                // an error is logged and U stays with vm-10. If vm-20 is also named "A", or the
                // existing name is null, U moves to vm-20.
                if (existingVm != null && existingVm.getName() != null
                        && !vmCO.getName().equals(existingVm.getName())) {
                    logger.error("CloneUuid collision. CloneUuid=" + vmCO.getCloneUuid()
                            + " already exists for vm=" + existingVm.getMoid() + ". This will not be added for new vm="
                            + vmCO.getMoid());
                } else {
                    cloneGuidCache.put(vmCO.getCloneUuid(), vmCO);
                }
            }

            if (vmCO.getInstanceUuid() != null) {
                // The instance UUID index is overwritten unconditionally, so the last VM handled
                // with a given instance UUID wins.
                instanceUuidCache.put(vmCO.getInstanceUuid(), vmCO);
            } else {
                log.warn("null instanceUuid for vm " + vmCO.getMoid());
            }
            // Marking the VM populated is the last step inside the lock, after both indexes are
            // updated.
            vmCO.markAsPopulated();
        } finally {
            storeWriteLock.unlock();
        }
        return vmCO;
    }

    // holds a unique cloneUuid placeholder for a VM while it is being created
    public boolean reserveVmUuid(String cloneUuid) {
        storeWriteLock.lock();
        try {
            // The check and the put happen under one write lock, so of two callers reserving the
            // same UUID only one gets true. The placeholder stored has a null moid, which lets
            // unreserveVmUuid tell it apart from a real VM.
            if (cloneGuidCache.containsKey(cloneUuid)) {
                return false;
            } else {
                // this will create an empty vm object which will be stored against the clone uuid.
                // This will get filled up with rest of the details on successful clone creation
                cloneGuidCache.put(cloneUuid, new CPVirtualMachine(this, null));
            }
            return true;
        } finally {
            storeWriteLock.unlock();
        }
    }

    /**
     * Releases a reservation only while the entry is still a moid-less placeholder. Returns false
     * if nothing is stored for the UUID or a VM with a moid already holds it. A null value stored
     * for the UUID is removed.
     */
    public boolean unreserveVmUuid(String cloneUuid) {
        storeWriteLock.lock();
        try {
            if (!cloneGuidCache.containsKey(cloneUuid)) {
                return false;
            } else {
                CPVirtualMachine vmCO = cloneGuidCache.get(cloneUuid);
                // Once a moid is attached, through associateIds or handleObject, the UUID stays
                // bound to that VM and is not released here.
                if (vmCO != null && vmCO.getMoid() != null) {
                    // a vm with a moid is already stored against this uuid, so it must not be unreserved
                    if (vmCO.getMoid() != null) {
                        log.warn("Cannot unreserve cache for cloneUUID=" + cloneUuid + ". Already assigned vm="
                                + vmCO.getMoid() + " for this uuid");
                    }
                    return false;
                }
                cloneGuidCache.remove(cloneUuid);
                return true;
            }
        } finally {
            storeWriteLock.unlock();
        }
    }

    /**
     * This method ensures both caches are updated atomically.
     */
    void associateIds(String vmMoid, String cloneUuid) {
        // Builds a new object holding only the moid and clone UUID, and puts it in both maps under
        // one lock, so a reader never sees one mapping without the other. Any existing object for
        // that moid or UUID, including a reservation placeholder, is replaced rather than updated.
        // A later handleObject for this moid finds the new object and fills in the rest.
        CPVirtualMachine vmCO = new CPVirtualMachine(this, vmMoid);
        vmCO.basic.setCloneUuid(cloneUuid);
        storeWriteLock.lock();
        try {
            cloneGuidCache.put(cloneUuid, vmCO);
            moidCache.put(vmMoid, vmCO);
        } finally {
            storeWriteLock.unlock();
        }
    }

    /**
     * Get a VM based on its vmMoid. The VM is refreshed from VC if it is not in the map.
     */
    public CPVirtualMachine getVirtualMachineByMoid(String vmMoid)
            throws CPVcSubsystemException, CPVcException  {
        CPVirtualMachine vmCO;
        // The read lock guards only the lookup. It is released before refreshObject because the
        // refresh path takes the write lock itself.
        storeReadLock.lock();
        try {
            vmCO = moidCache.get(vmMoid);
        } finally {
            storeReadLock.unlock();
        }
        if (vmCO == null) {
            // On a cache miss the VM is fetched from vCenter without extended properties.
            // handleObject then places it in moidCache for later calls.
            vmCO = refreshObject(vmMoid, false);
        }
        return vmCO;
    }

    /**
     * get cloned VM based on cloneUUID. If cloneUUID is present but vmMoid is not, then
     * the VM is still being created
     */
    public CPVirtualMachine getVirtualMachineByCloneUUID(String cloneUUID) throws CPVcSubsystemException,
            CPVcException {
        // Cache-only lookup with no fallback to vCenter. It returns null for an unknown UUID, and
        // a placeholder with a null moid while a reserved clone is still being created.
        CPVirtualMachine vmCO = cloneGuidCache.get(cloneUUID);
        return vmCO;
    }

    public CPVirtualMachine getVirtualMachineByInstanceUUID(String instanceUUID)
            throws CPVcSubsystemException, CPVcException {
        CPVirtualMachine vmCO = instanceUuidCache.get(instanceUUID);
        if (vmCO == null) {
            // not cached, look up the vm on VC
            String vmMoid = cm.getVirtualMachineByInstanceUUID(instanceUUID);
            vmCO = refreshObject(vmMoid, false);
        }
        return vmCO;
    }

    public Set<CPVirtualMachine> getAllVirtualMachines() {
        storeReadLock.lock();
        try {
            // Copying into a new set under the read lock lets callers iterate after the lock is
            // released. The set holds the same VM objects as the cache, not copies.
            Set<CPVirtualMachine> ret = new HashSet<CPVirtualMachine>();
            Collection<CPVirtualMachine> vms = moidCache.values();
            for (CPVirtualMachine vm : vms) {
                ret.add(vm);
            }
            return ret;
        } finally {
            storeReadLock.unlock();
        }
    }

    /**
     * Return all VMs in a folder
     */
    public List<CPVirtualMachine> getAllVirtualMachinesByFolder(String folderMoid) {
        storeReadLock.lock();
        try {
            List<CPVirtualMachine> ret = new ArrayList<CPVirtualMachine>();
            Collection<CPVirtualMachine> vms = moidCache.values();
            for (CPVirtualMachine vm : vms) {
                // StringUtils.equals is null-safe, so a null folderMoid matches VMs whose parent
                // is null.
                if (StringUtils.equals(vm.getParent(), folderMoid)) {
                    ret.add(vm);
                }
            }
            return ret;
        } finally {
            storeReadLock.unlock();
        }
    }

    public List<CPVirtualMachine> getMatchingInternalVirtualMachines(String folderMoid, String prefix,
            String cloneprepUuid) {

        storeReadLock.lock();
        try {
            List<CPVirtualMachine> ret = new ArrayList<CPVirtualMachine>();
            Collection<CPVirtualMachine> vms = moidCache.values();
            for (CPVirtualMachine vm : vms) {
                // Matches VMs by folder and name prefix, e.g. prefix "rep-" matches "rep-01". A
                // null cloneprepUuid drops the client filter and matches VMs of any client.
                if (StringUtils.equals(vm.getParent(), folderMoid) && vm.getName().startsWith(prefix)
                        && (cloneprepUuid == null || StringUtils.equals(vm.getClientUuid(), cloneprepUuid))) {
                    ret.add(vm);
                }
            }
            return ret;
        } finally {
            storeReadLock.unlock();
        }
    }

    /**
     * Method to find unused replicas of a client together with their parents.
     * Parents whose replica is not found are grouped under a null key.
     */
    public Map<CPVirtualMachine, Set<CPVirtualMachine>> findAllUnusedInternalVms(String clientUuid,
            Set<String> rFolderMoids, Set<String> pFolderMoids, Set<String> itFolderMoids)
                    throws CPVcSubsystemException, CPVcException {

        // build temp structures
        Set<CPVirtualMachine> allParents = new HashSet<CPVirtualMachine>();
        Map<String, CPVirtualMachine> allReplicaUuidMap = new HashMap<String, CPVirtualMachine>();
        Map<String, CPVirtualMachine> unusedReplicaUuidMap = new HashMap<String, CPVirtualMachine>();
        Set<String> usedReplicas = new HashSet<String>();
        Map<CPVirtualMachine, Set<CPVirtualMachine>> unusedReplicaParentGroup =
                new HashMap<CPVirtualMachine, Set<CPVirtualMachine>>();

        storeReadLock.lock();
        try {
            Collection<CPVirtualMachine> vms = moidCache.values();
            // Sorts this client's VMs in order: a VM in a replica folder is indexed by instance
            // UUID, a VM in a parent folder joins allParents, and any other VM outside the
            // internal-template folders that has both a replica and a clone UUID marks its replica
            // as used. Because of this order, a replica or parent VM never counts as a user of a
            // replica.
            for (CPVirtualMachine vm : vms) {
                if (clientUuid.equals(vm.getClientUuid())) {
                    if (rFolderMoids.contains(vm.getParent())) {
                        allReplicaUuidMap.put(vm.getInstanceUuid(), vm);
                    } else if (pFolderMoids.contains(vm.getParent())) {
                        allParents.add(vm);
                    } else if (!itFolderMoids.contains(vm.getParent()) && vm.getReplicaUuid() != null
                            && vm.getCloneUuid() != null) {
                        // a clone still references this replica
                        usedReplicas.add(vm.getReplicaUuid());
                    }
                }
            }
        } finally {
            storeReadLock.unlock();
        }
        // now make the replicaUuid to replicaVm map and replicaVm -> parentVMs map
        for (CPVirtualMachine replica : allReplicaUuidMap.values()) {
            // A replica is unused when no clone references its instance UUID and it is not primed.
            // Each unused replica gets an empty parent set, so it appears in the result even when
            // it has no parents.
            if (!usedReplicas.contains(replica.getInstanceUuid()) && !replica.isPrimed()) {
                unusedReplicaUuidMap.put(replica.getInstanceUuid(), replica);
                unusedReplicaParentGroup.put(replica, new HashSet<CPVirtualMachine>());
            }
        }
        HashSet<CPVirtualMachine> orphanedParents = new HashSet<CPVirtualMachine>();
        for (CPVirtualMachine parent : allParents) {
            // A parent pointing at any replica of this client is attached only when that replica
            // is unused, so parents of used replicas are left out. A parent whose replica is not
            // in the replica folders is orphaned.
            if (allReplicaUuidMap.containsKey(parent.getReplicaUuid())) {
                CPVirtualMachine unusedReplica = unusedReplicaUuidMap.get(parent.getReplicaUuid());
                if (unusedReplica != null) {
                    Set<CPVirtualMachine> unusedParents = unusedReplicaParentGroup.get(unusedReplica);
                    unusedParents.add(parent);
                }
            } else {
                orphanedParents.add(parent);
            }
        }
        // handle orphaned parents
        if (!orphanedParents.isEmpty()) {
            // HashMap accepts one null key, which groups the orphans. For example, with replicas
            // R1 (u1) and R2 (u2), a clone referencing u1, and parents P1→u1, P2→u2 and P3→u9, the
            // result is {R2:{P2}, null:{P3}}.
            unusedReplicaParentGroup.put(null, orphanedParents);
        }
        return unusedReplicaParentGroup;
    }

    /**
     * This method finds unused internal templates by the following algorithm:
     * from cloneprep cache list get all replicas for 'this' client get all internal templates for 'this' client
     * go through all internal templates and see if they are used or not, based on if replicas are referencing them
     *
     * @return moids of the unused internal templates
     */

    public List<String> findAllUnusedInternalTemplates(String clientUuid, Set<String> rFolderMoids,
            Set<String> itFolderMoids) throws CPVcSubsystemException, CPVcException {
        Set<CPVirtualMachine> allReplicas = new HashSet<CPVirtualMachine>();
        Set<CPVirtualMachine> allInternalTs = new HashSet<CPVirtualMachine>();
        List<String> unusedInternalTMoids = new ArrayList<String>();
        Set<String> usedInternalTUuids = new HashSet<String>();
        storeReadLock.lock();
        try {
            Collection<CPVirtualMachine> vms = moidCache.values();
            for (CPVirtualMachine vm : vms) {
                // Only this client's VMs are considered. A VM that is in neither a replica folder
                // nor an internal-template folder is ignored.
                if (clientUuid.equals(vm.getClientUuid())) {
                    if (rFolderMoids.contains(vm.getParent())) {
                        allReplicas.add(vm);
                    } else if (itFolderMoids.contains(vm.getParent())) {
                        allInternalTs.add(vm);
                    }
                }
            }
        } finally {
            storeReadLock.unlock();
        }
        for (CPVirtualMachine replica : allReplicas) {
            // Collects the template UUID of every replica, used or not. A replica with no template
            // UUID adds null to the set.
            usedInternalTUuids.add(replica.getItUuid());
        }
        for (CPVirtualMachine it : allInternalTs) {
            // A template is unused when no replica names its instance UUID. For example, templates
            // with instance UUIDs t1 and t2 and replicas referencing only t1 yield t2's moid.
            if (!usedInternalTUuids.contains(it.getInstanceUuid())) {
                unusedInternalTMoids.add(it.getMoid());
            }
        }
        return unusedInternalTMoids;
    }

    public boolean isReplicaUnused(String replicaVmMoid, Set<String> rFolderMoids, Set<String> pFolderMoids,
            Set<String> itFolderMoids) throws CPVcSubsystemException, CPVcException {

        CPVirtualMachine replicaVm = moidCache.get(replicaVmMoid);
        // An unknown, primed or misplaced replica is reported as not unused, so a caller acting
        // only on true leaves it in place.
        if (replicaVm == null || replicaVm.isPrimed() || !rFolderMoids.contains(replicaVm.getParent())) {
            return false;
        }
        storeReadLock.lock();
        try {
            Collection<CPVirtualMachine> vms = moidCache.values();
            for (CPVirtualMachine vm : vms) {
                // Scans only VMs of the replica's client. The replica's client UUID is
                // dereferenced, so it must be set.
                if (replicaVm.getClientUuid().equals(vm.getClientUuid())) {
                    if (!rFolderMoids.contains(vm.getParent()) && !pFolderMoids.contains(vm.getParent())
                            && !itFolderMoids.contains(vm.getParent())) {
                        if (replicaVm.getInstanceUuid().equals(vm.getReplicaUuid())) {
                            // Only a VM outside all three folder sets that references this replica
                            // and also carries a clone UUID counts as a user. Returning from
                            // inside try still runs finally and releases the lock.
                            if (vm.getCloneUuid() != null) { // a clone still references this replica
                                return false;
                            }
                        }
                    }
                }
            }
        } finally {
            storeReadLock.unlock();
        }
        return true;
    }

    public boolean isParentUnused(String parentVmMoid, String replicaVmMoid, Set<String> rFolderMoids,
            Set<String> pFolderMoids, Set<String> itFolderMoids) throws CPVcSubsystemException, CPVcException {
        // A parent with no replica moid is treated as unused without further checks.
        if (replicaVmMoid == null) {
            return true;
        }
        CPVirtualMachine replicaVm = moidCache.get(replicaVmMoid);
        CPVirtualMachine parentVm = moidCache.get(parentVmMoid);
        // Both VMs must be cached and sit in their expected folders. Otherwise the parent is
        // reported as not unused.
        if (replicaVm == null || !rFolderMoids.contains(replicaVm.getParent()) || parentVm == null
                || !pFolderMoids.contains(parentVm.getParent())) {
            return false;
        }

        if (replicaVm.isPrimed()) {
            return false;
        }

        storeReadLock.lock();
        try {
            Collection<CPVirtualMachine> vms = moidCache.values();
            for (CPVirtualMachine vm : vms) {
                if (replicaVm.getClientUuid().equals(vm.getClientUuid())) {
                    if (!rFolderMoids.contains(vm.getParent()) && !pFolderMoids.contains(vm.getParent())
                            && !itFolderMoids.contains(vm.getParent())) {
                        // Unlike isReplicaUnused, any VM of the client outside the three folder
                        // sets that references the replica keeps the parent, whether or not it has
                        // a clone UUID. The parent itself is checked only for presence and folder.
                        if (replicaVm.getInstanceUuid().equals(vm.getReplicaUuid())) {
                            return false;
                        }
                    }
                }
            }
        } finally {
            storeReadLock.unlock();
        }
        return true;
    }

    public boolean isInternalTemplateUnused(String internalTemplateMoid, Set<String> rFolderMoids,
            Set<String> itFolderMoids) throws CPVcSubsystemException, CPVcException {

        CPVirtualMachine internalTemplateVm = moidCache.get(internalTemplateMoid);
        // A template that is unknown or not in an internal-template folder is reported as not
        // unused.
        if (internalTemplateVm == null || !itFolderMoids.contains(internalTemplateVm.getParent())) {
            return false;
        }
        Set<CPVirtualMachine> allReplicas = new HashSet<CPVirtualMachine>();
        storeReadLock.lock();
        try {
            Collection<CPVirtualMachine> vms = moidCache.values();
            for (CPVirtualMachine vm : vms) {
                // Replicas are gathered under the lock and compared after it is released.
                if (internalTemplateVm.getClientUuid().equals(vm.getClientUuid())) {
                    if (rFolderMoids.contains(vm.getParent())) {
                        allReplicas.add(vm);
                    }
                }
            }
        } finally {
            storeReadLock.unlock();
        }
        for (CPVirtualMachine replica : allReplicas) {
            // Any replica that names the template's instance UUID keeps the template.
            if (internalTemplateVm.getInstanceUuid().equals(replica.getItUuid())) {
                return false;
            }
        }
        return true;
    }

    /**
     * This utility method finds all the parents for a particular host by brute-force. Goes through all
     * the parents of a particular client and checks for the host.
     */
    public Set<String> findAllParentVmsForHost(String clientUuid, String hostMoid, Set<String> pFolderMoids) {
        Set<String> parentVms = new HashSet<String>();
        List<CPVirtualMachine> vms;
        storeReadLock.lock();
        try {
            // The values are copied under the lock and scanned outside it, so the getters run
            // without holding the store lock.
            vms = new ArrayList<CPVirtualMachine>(moidCache.values());
        } finally {
            storeReadLock.unlock();
        }
        for (CPVirtualMachine vm : vms) {
            if (clientUuid.equals(vm.getClientUuid())) {
                if (pFolderMoids.contains(vm.getParent())) {
                    // The host comparison ignores case. hostMoid must be non-null, and a VM with
                    // no origination host never matches.
                    if (hostMoid.equalsIgnoreCase(vm.getOriginationHost())) {
                        parentVms.add(vm.getMoid());
                    }
                }
            }
        }
        return parentVms;
    }

    /**
     * Utility method to find matching replicas for a given internal template
     */
    public Set<String> findMatchingReplicasForIT(String clientUuid, Set<String> rFolderMoids, String itMoid)
            throws CPVcSubsystemException, CPVcException {
        Set<CPVirtualMachine> allReplicas = new HashSet<CPVirtualMachine>();
        Set<String> matchingReplicas = new HashSet<String>();
        // May fetch the template from vCenter when it is not cached. If it still cannot be found,
        // the result is an empty set.
        CPVirtualMachine itVm = getVirtualMachineByMoid(itMoid);
        if (itVm == null) {
            return matchingReplicas;
        }
        storeReadLock.lock();
        try {
            Collection<CPVirtualMachine> vms = moidCache.values();
            for (CPVirtualMachine vm : vms) {
                if (clientUuid.equals(vm.getClientUuid())) {
                    if (rFolderMoids.contains(vm.getParent())) {
                        allReplicas.add(vm);
                    }
                }
            }
        } finally {
            storeReadLock.unlock();
        }
        for (CPVirtualMachine replica : allReplicas) {
            // Replicas match on equal master metadata strings. The template's metadata is
            // dereferenced, so it must be set.
            if (itVm.getMasterMetaData().equals(replica.getMasterMetaData())) {
                matchingReplicas.add(replica.getMoid());
            }
        }
        return matchingReplicas;
    }

    /**
     * Refresh vmMoid from VC. A VM that already has extended properties is always refreshed with them.
     */
    @Override
    public CPVirtualMachine refreshObject(String vmMoid, boolean extended) throws CPVcSubsystemException, CPVcException {
        CPVirtualMachine vmCO = moidCache.get(vmMoid);
        // Once a VM has extended properties, every later refresh fetches them again so they do not
        // go stale, even when the caller asked for basic only.
        if (vmCO != null && vmCO.ext != null) {
            extended = true;
        }
        if (extended) {
            storeWriteLock.lock();
            try {
                // The moid is recorded in extendedVmSet before the fetch, under the write lock.
                extendedVmSet.add(vmMoid);
            } finally {
                storeWriteLock.unlock();
            }
        }
        // Delegates to the superclass overload with a VirtualMachine reference. Its results come
        // back through handleObject.
        return (CPVirtualMachine) refreshObject(MoType.VIRTUAL_MACHINE.getMoRef(vmMoid), extended);
    }

    void removeObject(String vmMoid) {
        storeWriteLock.lock();
        try {
            // Removing from moidCache first, under the same lock as the index cleanup, keeps the
            // three maps consistent for readers.
            CPVirtualMachine vmCO = moidCache.remove(vmMoid);
            if (vmCO != null) {
                if (vmCO.getCloneUuid() != null) {
                    CPVirtualMachine vmFromGuidCache = cloneGuidCache.get(vmCO
                            .getCloneUuid());
                    // The clone UUID entry is dropped only if it still points at this moid,
                    // compared ignoring case. An entry that belongs to another VM after a
                    // collision or re-association is kept.
                    if (vmFromGuidCache != null
                            && vmCO.getMoid().equalsIgnoreCase(vmFromGuidCache.getMoid())) {
                        cloneGuidCache.remove(vmCO.getCloneUuid());
                    }
                }
                if (vmCO.getInstanceUuid() != null) {
                    // The instance UUID entry is removed without checking which VM holds it.
                    instanceUuidCache.remove(vmCO.getInstanceUuid());
                }
            }
            // The moid is removed from extendedVmSet even when the VM was not cached.
            extendedVmSet.remove(vmMoid);
        } finally {
            storeWriteLock.unlock();
        }
    }

    void updateUuidsAndName(String vmMoid, String uuid, String name, String biosUuid)
            throws CPInternalErrorException {
        storeWriteLock.lock();
        try {
            // Every update method here throws CPInternalErrorException when the moid is not
            // cached, rather than fetching the VM.
            CPVirtualMachine vmCO = moidCache.get(vmMoid);
            if (vmCO == null) {
                throw new CPInternalErrorException("Failed to update cached VM : "
                        + vmMoid
                        + " for uuid and name since it is not in cache.");
            }
            if (vmCO != null) {
                // Changes the cached object in place, so holders of this reference see the new
                // clone UUID, name and BIOS UUID at once.
                vmCO.basic.setCloneUuid(uuid);
                vmCO.core.setName(name);
                vmCO.basic.setBiosUuid(biosUuid);
                // Indexes the VM under the new UUID, replacing whatever VM held that UUID.
                cloneGuidCache.put(uuid, vmCO);
            }
        } finally {
            storeWriteLock.unlock();
        }
    }

    void updateVmUuid(String vmMoid, String uuid) throws CPInternalErrorException {
        storeWriteLock.lock();
        try {
            CPVirtualMachine vmCO = moidCache.get(vmMoid);
            if (vmCO == null) {
                throw new CPInternalErrorException("Failed to update cached VM : "
                        + vmMoid
                        + " for uuid since it is not in cache.");
            }
            if (vmCO != null) {
                // Drops the mapping for the old clone UUID before re-keying. For example, moving
                // from A to B leaves the VM reachable only through B. A null old UUID matches
                // nothing unless a null key was stored.
                if (cloneGuidCache.containsKey(vmCO.getCloneUuid())) {
                    cloneGuidCache.remove(vmCO.getCloneUuid());
                }
                vmCO.basic.setCloneUuid(uuid);
                cloneGuidCache.put(uuid, vmCO);
            }
        } finally {
            storeWriteLock.unlock();
        }
    }

    void updateDebugState(String vmMoid, String debugState) throws CPInternalErrorException {
        storeWriteLock.lock();
        try {
            CPVirtualMachine vmCO = moidCache.get(vmMoid);
            if (vmCO == null) {
                throw new CPInternalErrorException("Failed to update cached VM : "
                        + vmMoid
                        + " for debug state since it is not in cache.");
            }
            // Changes only the cached basic property. vCenter is not touched here.
            vmCO.basic.setDebugState(debugState);
        } finally {
            storeWriteLock.unlock();
        }
    }

    /**
     * Public and declares no checked exceptions. It still throws CPInternalErrorException when the
     * moid is not cached.
     */
    public void updateDisabledMethods(String vmMoid, String[] disabledMethods) {
        storeWriteLock.lock();
        try {
            CPVirtualMachine vmCO = moidCache.get(vmMoid);
            if (vmCO == null) {
                throw new CPInternalErrorException("Failed to update cached VM : "
                        + vmMoid
                        + " for disabled methods since it is not in cache.");
            }

            if (vmCO != null) {
                vmCO.basic.setDisabledMethod(disabledMethods);
            }
        } finally {
            storeWriteLock.unlock();
        }
    }

    void updatePrimeId(String vmMoid, String primedId) throws CPVcSubsystemException, CPVcException {
        storeWriteLock.lock();
        try {
            CPVirtualMachine vmCO = moidCache.get(vmMoid);
            if (vmCO == null) {
                throw new CPInternalErrorException("Failed to update cached VM : "
                        + vmMoid
                        + " for prime id since it is not in cache.");
            }
            if (vmCO != null) {
                // Sets the primed id on the cached VM. The unused-replica checks skip primed
                // replicas, so this affects them immediately.
                vmCO.setPrimedId(primedId);
            }
        } finally {
            storeWriteLock.unlock();
        }
    }

    void updateItUuid(String vmMoid, String itUuid) throws CPVcSubsystemException, CPVcException {
        storeWriteLock.lock();
        try {
            CPVirtualMachine vmCO = moidCache.get(vmMoid);
            if (vmCO == null) {
                throw new CPInternalErrorException("Failed to update cached VM : "
                        + vmMoid
                        + " for itUuid since it is not in cache.");
            }
            if (vmCO != null) {
                // Sets the template UUID that the internal-template scans compare against instance
                // UUIDs.
                vmCO.setItUuid(itUuid);
            }
        } finally {
            storeWriteLock.unlock();
        }
    }

    void updateVmFolder(String vmMoid, String folderMoid) {
        storeWriteLock.lock();
        try {
            CPVirtualMachine vmCO = moidCache.get(vmMoid);
            if (vmCO == null) {
                throw new CPInternalErrorException("Failed to update cached VM : "
                        + vmMoid
                        + " for folder since it is not in cache.");
            }
            if (vmCO != null) {
                // Replaces the parent with a Folder reference, so the folder-based queries see the
                // move at once without waiting for a refresh.
                vmCO.core.setParentAttr(new CachedObject.ParentAttr(folderMoid,
                        MoType.FOLDER.toString()));
            }
        } finally {
            storeWriteLock.unlock();
        }
    }

    protected VirtualMachineConfigOption getVmConfigOption(String envBrowserMoid)
            throws CPVcSubsystemException, CPVcException {
        VirtualMachineConfigOption configOption;
        storeReadLock.lock();
        try {
            // Read-through cache keyed by environment browser moid. The lookup holds only the read
            // lock.
            configOption = vmConfigOptionCache.get(envBrowserMoid);
        } finally {
            storeReadLock.unlock();
        }

        if (configOption == null) {
            // Two threads that miss together both query vCenter and the later put wins. A null
            // result is cached too, and the next lookup treats it as a miss again.
            configOption = populateConfigOption(envBrowserMoid);
        }
        return configOption;

    }

    private VirtualMachineConfigOption populateConfigOption(String envBrowserMoid)
            throws CPVcSubsystemException, CPVcException {
        // The vCenter call runs with no lock held, so other cache readers and writers are not
        // blocked during the request.
        VirtualMachineConfigOption configOption = cm.getVirtualMachineConfigOption(envBrowserMoid);
        // the VC call above is made outside the lock; only the cache update is protected
        storeWriteLock.lock();
        try {
            vmConfigOptionCache.put(envBrowserMoid, configOption);
        } finally {
            storeWriteLock.unlock();
        }
        return configOption;
    }

    Set<String> getExtendedVmSet() {
        storeReadLock.lock();
        try {
            // Returns a copy, so callers can iterate or change it without holding the lock or
            // affecting the store.
            return new HashSet<String>(extendedVmSet);
        } finally {
            storeReadLock.unlock();
        }
    }

    void setExtendedVmSet(Set<String> extendedVmSet) {
        storeWriteLock.lock();
        try {
            // Stores the caller's set itself, not a copy, so later changes the caller makes to
            // that set are seen by this store.
            this.extendedVmSet = extendedVmSet;
        } finally {
            storeWriteLock.unlock();
        }
    }

    void removeExtendedVm(List<String> vmMoids) {
        storeWriteLock.lock();
        try {
            // Moids that are not in the set are ignored.
            extendedVmSet.removeAll(vmMoids);
        } finally {
            storeWriteLock.unlock();
        }
    }

    /**
     * This checks if vm is a part of cache or not.
     */
    boolean isInCache(String vmMoid) {
        // True only when the moid maps to a non-null VM. No fetch from vCenter is tried.
        if (moidCache.get(vmMoid) != null) {
            return true;
        }
        return false;
    }
}
