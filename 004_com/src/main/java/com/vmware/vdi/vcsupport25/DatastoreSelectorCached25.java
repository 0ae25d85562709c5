/*
 * Chooses datastores for new virtual machine clones from a per-vCenter cache of datastore
 * properties, and updates that cache's accounting after each choice. Linked (SVI) clones get an OS
 * datastore and, unless the farm is an automated linked-clone farm, a data disk datastore. These
 * are ranked by either the most weighted available space or the lowest weighted population
 * density. Full clones get the accessible datastore with the most free space. Both paths resolve
 * each path to cached properties through getDSPropertiesForSelection and skip datastores that fail
 * a capacity rule, recording why in a SelectionError. They then call accountForSelectedDatastore
 * so the next selection sees less free space, more overcommitted usage and more reserved hardware
 * memory, while static tuning values set through readConfiguration or updateConfiguration are
 * shared by every instance.
 */
package com.vmware.vdi.vcsupport25;

import com.vmware.vdi.adamwrapper.objects.SVIDataStoreSpec;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualDisk;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Each instance holds the candidate lists and VM identifiers for one provisioning request. The
 * cache it works on is looked up by vcGuid on every selection call, so instances for the same
 * vCenter see each other's reservations.
 */
public class DatastoreSelectorCached25 {
    private String vcGuid;
    /**
     * Candidates for linked clones. The list must be non-empty for selectDatastoresForSviClone,
     * its null entries are skipped, and its size is passed on as the selectionSize used by the
     * repeated-selection check.
     */
    private List<SVIDatastore> sviDatastores;
    private List<String> fcDatastores;        //For Full Clone. Just a list of Datastore paths, Don't care about whether the user has 'both', or 'OS Disk' or a 'Data Disk' being used for the farm.
    private String poolName;
    /**
     * Both VM ids are used only to size the clone in PoolSizeProperty.populate. vmMoid may be
     * null, in which case the parent's swap reservation overhead is used instead.
     */
    private String parentVmMoid;
    private String vmMoid;

    /**
     * Name-value keys read by readConfiguration. Keys that are absent fall back to the defaults
     * given there.
     */
    public static final String NVP_CS_DS_MAX_STEADY_STATE_SIZE = "cs-dsmaxsteadystatesize";
    public static final String NVP_CS_DS_CONSECUTIVE_SELECTION_PENALTY = "cs-dsconsecutiveselectionpenalty";
    public static final String NVP_CS_DS_CACHE_TIMEOUT = "cs-dscachetimeout";
    public static final String NVP_CS_DS_MAX_VMS_WITHOUT_REFRESH = "cs-dsmaxvmswithoutrefresh";
    public static final String NVP_CS_DS_MAX_HISTORY_SIZE = "cs-dsmaxhistorysize";
    public static final String NVP_CS_DS_FREQUENCY_THRESHOLD = "cs-dsfrequencythreshold";
    public static final String NVP_CS_DS_IGNORE_HW_MEMORY = "cs-dsignorehwmemorycheck";

    /**
     * Declared volatile so a value written by updateConfiguration is seen by threads that read it
     * in isHWMemCheckRequired.
     */
    private static volatile boolean ignoreGlobalHWMemoryCheck = false;

    private static final Logger log = Logger.getLogger(DatastoreSelectorCached25.class);

    /**
     * Drops the cached datastore data kept for one vCenter id by delegating to
     * DatastoreSelectorDSCache.removeInstance.
     */
    public static void removeCacheInstance(String vcGuid) {
        DatastoreSelectorDSCache.removeInstance(vcGuid);
    }

    /**
     * The lists are stored by reference without copying, so changes the caller makes later are
     * seen by the next selection.
     */
    public DatastoreSelectorCached25(final List<SVIDatastore> sviDatastores, final List<String> fcDatastores, final String poolName, final String vcGuid,
            final String parentVmMoid, final String vmMoid) {
        this.sviDatastores = sviDatastores;
        this.fcDatastores = fcDatastores;
        this.poolName = poolName;
        this.vcGuid = vcGuid;
        this.parentVmMoid = parentVmMoid;
        this.vmMoid = vmMoid;
    }

    /**
     * A missing steady-state size reads as 0 and a missing penalty as -1. updateConfiguration
     * treats both as invalid and restores 1024 MB and 0.7.
     */
    public static void readConfiguration(Map<String, String> nvps) {
        // Retrieve cache configuration parameters and apply them (subsequently)
        int lcMaxSteadyStateSizeMb = Util.getIntNVP(nvps, NVP_CS_DS_MAX_STEADY_STATE_SIZE, 0);
        // The default is -1 rather than 0 because 0 is an accepted penalty factor (any value >= 0
        // is kept). Only a missing or negative value brings back 0.7.
        float penaltyFactor = Util.getFloatNVP(nvps, NVP_CS_DS_CONSECUTIVE_SELECTION_PENALTY, -1);
        int dsTimeout = Util.getIntNVP(nvps, NVP_CS_DS_CACHE_TIMEOUT, 0);
        int maxVmsWithoutDsRefresh = Util.getIntNVP(nvps, NVP_CS_DS_MAX_VMS_WITHOUT_REFRESH, 0);
        int maxHistorySize = Util.getIntNVP(nvps, NVP_CS_DS_MAX_HISTORY_SIZE, 0);
        int frequencyThreshold = Util.getIntNVP(nvps, NVP_CS_DS_FREQUENCY_THRESHOLD, 0);
        boolean ignoreHwMem = Util.getBoolNVP(nvps, NVP_CS_DS_IGNORE_HW_MEMORY, false);
        updateConfiguration(lcMaxSteadyStateSizeMb, penaltyFactor, dsTimeout, maxVmsWithoutDsRefresh, maxHistorySize, frequencyThreshold, ignoreHwMem);
    }

    /**
     * Synchronized so concurrent updates of the shared static values do not interleave.
     * Non-positive sizes become 1024 and negative factors become 0.7: for example 0 turns into
     * 1024 while 2048 is kept, and -0.5 turns into 0.7 while 0 is kept.
     */
    public static synchronized void updateConfiguration(long lcMaxSteadyStateSizeMb, float consecutiveSelectionPenaltyFactor, int dsTimeout,
            int maxVmsWithoutDsRefresh, int maxHistorySize, int frequencyThreshold, boolean ignoreHwMem) {
        // Invalid pool size parameters fall back to their defaults
        DatastoreSelectorDSCache.updateConfiguration(dsTimeout, maxVmsWithoutDsRefresh, maxHistorySize, frequencyThreshold);

        // Values are taken before any change so the log statement below can compare old and new
        // values.
        long prevSteadyState = PoolSizeProperty.lcMaxSteadyStateSizeMb;
        float prevConsecutiveSPF = PoolSizeProperty.consecutiveSelectionPenaltyFactor;
        boolean prevIgnoreHwMem = ignoreGlobalHWMemoryCheck;

        if (lcMaxSteadyStateSizeMb > 0) {
            PoolSizeProperty.lcMaxSteadyStateSizeMb = lcMaxSteadyStateSizeMb;
        }
        else {
            PoolSizeProperty.lcMaxSteadyStateSizeMb = PoolSizeProperty.DEFAULT_LC_MAX_STEADY_STATE_SIZE_MB;
        }

        if (consecutiveSelectionPenaltyFactor >= 0) {
            PoolSizeProperty.consecutiveSelectionPenaltyFactor = consecutiveSelectionPenaltyFactor;
        }
        else {
            PoolSizeProperty.consecutiveSelectionPenaltyFactor = PoolSizeProperty.DEFAULT_CONSECUTIVE_SELECTION_PENALTY_FACTOR;
        }

        // The ignore flag has no invalid value, so it is taken exactly as given.
        if (ignoreGlobalHWMemoryCheck != ignoreHwMem) {
            ignoreGlobalHWMemoryCheck = ignoreHwMem;
        }

        if (log.isDebugEnabled()
                && (prevSteadyState != PoolSizeProperty.lcMaxSteadyStateSizeMb || prevConsecutiveSPF != PoolSizeProperty.consecutiveSelectionPenaltyFactor)
                || prevIgnoreHwMem != ignoreGlobalHWMemoryCheck) {
            log.debug("Got configuration update, new values: lcMaxSteadyStateSizeMb=" + PoolSizeProperty.lcMaxSteadyStateSizeMb
                    + " consecutiveSelectionPenaltyFactor=" + PoolSizeProperty.consecutiveSelectionPenaltyFactor + " ignoreHwMemoryCheck="
                    + ignoreGlobalHWMemoryCheck);
        }
    }

    /**
     * algName is the external spelling that setAlgorithm matches, ignoring case.
     */
    public enum Algorithm {
        MAX_AVAILABLE_SPACE("maxAvailableSpace"), MIN_POPULATION_DENSITY("minPopulationDensity");

        private String algName;

        Algorithm(final String name) {
            this.algName = name;
        }

        public String getAlgName() {
            return algName;
        };
    };

    /**
     * Per-instance choice. It stays MIN_POPULATION_DENSITY unless setAlgorithm finds a matching
     * name.
     */
    private Algorithm selection_algorithm = Algorithm.MIN_POPULATION_DENSITY;

    /**
     * A null name resets the choice to the default. A match ignores case, so "MAXAVAILABLESPACE"
     * selects MAX_AVAILABLE_SPACE. An unknown name only logs a warning and keeps whatever
     * algorithm was set before.
     */
    public void setAlgorithm(final String algorithmName) {
        if (algorithmName == null) {
            selection_algorithm = Algorithm.MIN_POPULATION_DENSITY;
            return;
        }

        for (Algorithm alg : Algorithm.values()) {
            if (alg.getAlgName().equalsIgnoreCase(algorithmName)) {
                selection_algorithm = alg;
                return;
            }
        }

        log.warn("Unknown datastore selection algorithm. " + algorithmName + " is ignored");
    }

    // Collects the reasons why datastores were rejected during a selection
    private static class SelectionError {
        /**
         * value is the text that getErrors joins into exception messages, while name() is what
         * addError writes into the detailed reason.
         */
        private enum ErrorType {
            IncorrectPath("Incorrect Path. "), Inaccessible("Datastore Inaccessible. "), VirtualCapacityReached("Space reserved for expansion of VMs. "), FreeSpaceDeficient(
                    "Space reserved for powering on VMs. "), OutOfFreeSpace("Datastores are out of free space. "), Unknown("Unknown");

            private String value;

            private ErrorType(final String value) {
                this.value = value;
            }

            @Override
            public String toString() {
                return this.value;
            }

        };

        /**
         * A set, so each error type appears once in getErrors however many datastores hit it.
         * HashSet order is unspecified, so the order of the joined text can vary.
         */
        private Set<ErrorType> errors;

        private StringBuilder detailedReason;

        public SelectionError() {
            errors = new HashSet<ErrorType>();
            detailedReason = new StringBuilder();
        }

        /**
         * Every call appends one entry per rejected datastore, e.g. "DS: /dc/ds1 :
         * Inaccessible,\n". The detailed reason therefore lists each datastore even when the type
         * was already in the set.
         */
        private void addError(final String dsPath, final ErrorType errorType) {

            errors.add(errorType);
            detailedReason.append("DS: ");
            detailedReason.append(dsPath);
            detailedReason.append(" : ");
            detailedReason.append(errorType.name());
            detailedReason.append(",\n");
        }

        private String getDetailedReason() {
            return detailedReason.toString();
        }

        private String getErrors() {
            StringBuilder sb = new StringBuilder();
            if (errors == null) {
                sb.append(ErrorType.Unknown.toString());
            }
            for (ErrorType type : errors) {
                sb.append(type.toString());
            }
            return sb.toString();
        }

        /**
         * Only the two space-related rejections count as retryable, because a forced cache refresh
         * may report different free space. Path and accessibility rejections do not trigger the
         * second pass in selectDatastoresForSviClone.
         */
        private boolean isRetryableError() {
            return errors.contains(ErrorType.FreeSpaceDeficient) || errors.contains(ErrorType.OutOfFreeSpace);
        }
    }

    /**
     * The static volatile fields are global tuning values shared by all selections and set by
     * updateConfiguration. The instance fields describe the VM being cloned, are filled by
     * populate, and keep their 10 GB and 1024 MB defaults when the cache lacks the data.
     */
    private static class PoolSizeProperty {
        // Pool-setup(VM) specific information
        private static final long DEFAULT_LC_MAX_STEADY_STATE_SIZE_MB = 1024;
        /**
         * Upper bound, in MB, on the OS-disk space charged against a datastore for each new linked
         * clone. reserveSpaceForRebalance may charge less.
         */
        private static volatile long lcMaxSteadyStateSizeMb = DEFAULT_LC_MAX_STEADY_STATE_SIZE_MB;
        private static final float DEFAULT_CONSECUTIVE_SELECTION_PENALTY_FACTOR = 0.7f;
        /**
         * Multiplies the charged size plus memory to form the extra penalty added when a datastore
         * is picked too often in a row.
         */
        private static volatile float consecutiveSelectionPenaltyFactor = DEFAULT_CONSECUTIVE_SELECTION_PENALTY_FACTOR;

        /**
         * 10 * 1024 * 1024 KB is 10 GB. It is used when no parent disk capacity can be read.
         */
        private long fullVmSizeKB = 10 * 1024 * 1024; // 10 GB
        private int hwMemoryMB = 1024;

        /**
         * Adds the capacities of all the parent's disks in KB, e.g. disks of 20971520 KB and
         * 10485760 KB give 31457280 KB (30 GB). hwMemoryMB starts at the parent's configured
         * memory and then adds the swap reservation overhead, taken from vmMoid's VM when given,
         * else from the parent.
         */
        private void populate(final String vcGuid, final String parentVmMoid, final String vmMoid) {
            // The size is applied after the catch block. A sum gathered before a
            // NotInCacheException is therefore still kept, as are any memory values already read.
            long size = 0;
            try {
                CachedVirtualMachine parentVm = CachedVirtualMachine.get(vcGuid, parentVmMoid);
                // Get sizes of all of the Parent VM's disks
                List<String> vdIds = parentVm.getVirtualDiskIds();
                if (vdIds != null) {
                    for (String vdId : vdIds) {
                        // Null disk ids and disks without a capacity are skipped, so they add
                        // nothing to the total.
                        if (vdId != null) {
                            CachedVirtualDisk vd = CachedVirtualDisk.get(vcGuid, vdId);
                            if (vd.getCapacityInKB() != null) {
                                size += vd.getCapacityInKB();
                            }
                        }
                    }
                }

                if (parentVm.getConfigHardwareMemoryMB() != null) {
                    hwMemoryMB = parentVm.getConfigHardwareMemoryMB();
                }

                Long overhead;
                if (vmMoid != null) {
                    CachedVirtualMachine vm = CachedVirtualMachine.get(vcGuid, vmMoid);
                    overhead = vm.getConfigInitialOverheadInitialSwapReservation();
                }
                else {
                    overhead = parentVm.getConfigInitialOverheadInitialSwapReservation();
                }
                if (overhead != null) {
                    // The overhead is divided by 1024 * 1024 before being added, e.g. 536870912
                    // adds 512. Integer division drops any remainder.
                    hwMemoryMB += overhead / (1024 * 1024);
                }
            }
            catch (NotInCacheException e) {
                log.warn("Sizing information about " + parentVmMoid + " not available currently");
            }
            // A total of zero means no disk capacity was found, so the 10 GB default is kept
            // instead of charging nothing.
            if (size != 0) {
                // Only set when available
                this.fullVmSizeKB = size;
            }
        }

        public long getFullVmSizeKB() {
            return this.fullVmSizeKB;
        }

        public int getHwMemoryMB() {
            return this.hwMemoryMB;
        }

    }

    /**
     * Used inside selectDatastoresForSviClone() for rebalance operations
     */
    public static class CurrentDatastoreAllocation {
        /**
         * Datastores currently holding the VM's system and user data disks. Either reference may
         * be null, which reserveSpaceForRebalance treats as an unknown current location.
         */
        private ManagedObjectReference currentSystemRef;
        private ManagedObjectReference currentUDDRef;
        private long currentSystemSizeMB;
        private long currentUDDSizeMB;

        /**
         * Byte sizes become MB by integer division, e.g. 1610612736 bytes becomes 1536 MB, and
         * anything below 1 MB becomes 0.
         */
        public CurrentDatastoreAllocation(final ManagedObjectReference currentSystemRef, final ManagedObjectReference currentUDDRef,
                final long currentSystemSizeBytes, final long currentUDDSizeBytes) {
            this.currentSystemRef = currentSystemRef;
            this.currentUDDRef = currentUDDRef;
            this.currentSystemSizeMB = currentSystemSizeBytes / (1024 * 1024);
            this.currentUDDSizeMB = currentUDDSizeBytes / (1024 * 1024);
        }

        public ManagedObjectReference getCurrentSystemRef() {
            return currentSystemRef;
        }

        public ManagedObjectReference getCurrentUDDRef() {
            return currentUDDRef;
        }

        public long getCurrentSystemSizeMB() {
            return currentSystemSizeMB;
        }

        public long getCurrentUDDSizeMB() {
            return currentUDDSizeMB;
        }
    }

    /**
     * Throws UnsupportedOperationException when no SVI datastores are given. It runs up to two
     * selection passes, the second only after a forced cache refresh, and returns OS mapped to a
     * path plus UserData mapped to a path unless the farm is automated. Before returning it
     * charges the cache, either as a new clone or as a rebalance move.
     */
    public HashMap<SVIDatastore.DiskType, String> selectDatastoresForSviClone(final boolean rebalance, final CurrentDatastoreAllocation currentDSAlloc,
            final boolean isAutomatedLinkedCloneFarm) throws AllDatastoresFullException25, DatastoresReservedException25 {
        if (sviDatastores == null || sviDatastores.size() == 0) {
            log.debug("No SVI datastores provided.");
            throw new UnsupportedOperationException("sviDatastores is required.");
        }
        // One cache object per vCenter is shared by all selectors. Reservations made by earlier
        // calls are therefore already reflected in what this call reads.
        DatastoreSelectorDSCache dsCache = DatastoreSelectorDSCache.getInstance(vcGuid);
        dsCache.refreshIfNeeded();

        if (log.isTraceEnabled()) {
            log.trace("Input datastore list for an SVI Clone is: ");
            for (SVIDatastore datastore : sviDatastores) {
                log.trace("Datastore: " + datastore.toString());
            }
        }

        HashMap<SVIDatastore.DiskType, String> result = new HashMap<SVIDatastore.DiskType, String>();

        int noOfAttempts = 0;
        boolean isRetryableError = false;
        String selectedSystemDatastore;
        String selectedDataDiskDatastore;
        DatastoreSelectorDSCache.DSProperties selectedSystemDsProp;
        DatastoreSelectorDSCache.DSProperties selectedDataDsProp;
        SelectionError selectionErrors;

        // The loop condition noOfAttempts <= 1 allows a second pass only after the first. Together
        // with the forced refresh at the top, this gives at most one retry with newer data.
        do {
            if (isRetryableError) {
                dsCache.forceRefresh();
                isRetryableError = false;
            }

            // Choices are reset on every pass so results from a stale first pass cannot survive
            // into the retry.
            selectedSystemDatastore = null;
            selectedDataDiskDatastore = null;
            selectedSystemDsProp = null;
            selectedDataDsProp = null;
            // Starting the maximums at 0 means a datastore needs positive weighted available space
            // to be chosen. Starting the densities at 1 means its density must be below 100
            // percent.
            double maxSystem = 0;
            double maxData = 0;
            double minDensitySystem = 1;
            double minDensityData = 1;
            selectionErrors = new SelectionError();

            noOfAttempts++;

            if (rebalance) {
                log.debug("Populating datastores for a rebalance operation");
            }

            for (SVIDatastore s : sviDatastores) {

                double size = 0;
                double density = 1;
                // Null entries are skipped without adding any error to the reasons.
                if (s == null) {
                    continue;
                }

                DatastoreSelectorDSCache.DSProperties dsProp = getDSPropertiesForSelection(dsCache, s.getPath(), selectionErrors);

                if (dsProp == null) {
                    // getDSPropertiesForSelection() logs the reason for a null return
                    continue;
                }

                // Virtual Capacity Rule
                if (dsProp.getOvercommittedUsage() > dsProp.getCapacity() * s.overcommitFactor) {
                    // A datastore whose overcommitted usage exceeds capacity times its overcommit
                    // factor is rejected; for example, capacity 500 with factor 4 allows up to
                    // 2000. With UNBOUNDED overcommit the check is only logged and the datastore
                    // is still evaluated.
                    if (!isOvercommitUnbounded(s)) {
                        if (log.isDebugEnabled()) {
                            log.debug("Datastore: " + s.getPath() + " not being considered for clone selection. VirtualCapacityReached " + "Details: "
                                    + dsProp.toString());
                        }
                        selectionErrors.addError(s.getPath(), SelectionError.ErrorType.VirtualCapacityReached);
                        continue;
                    }
                    else {
                        log.debug("VirtualCapacityReached check ignored for Datastore: " + s.getPath() + " as UNBOUNDED overcommit used" + "Details: "
                                + dsProp.toString());
                    }
                }

                double capacity = dsProp.getCapacity();

                // Free Space Rule
                double freeSpace = dsProp.getFreeSpace();
                double consecutiveSelectionPenalty = dsProp.getConsecutiveSelectionPenalty();
                // Virtual usage is used space plus the accumulated selection penalty plus the
                // memory reserved for powered-off VMs. For example, capacity 1000, free 400,
                // penalty 20 and memory 30 give 600 + 20 + 30 = 650.
                double virtualUsage = (capacity - freeSpace) + consecutiveSelectionPenalty + dsProp.getTotalHwMemOfPoweredOffVms();
                int overcommitFactor = s.getOvercommitFactor();
                // With capacity 1000, factor 4 and usage 650, the available space is 4000 - 650 =
                // 3350 and the density is 650 / 4000 = 0.1625. Both are computed here, but only
                // the one the chosen algorithm uses affects the result.
                double weightedAvailableSpace = getWeightedAvailableSpace(capacity, overcommitFactor, virtualUsage);
                double weightedPopulationDensity = getWeightedPopulationDensity(capacity, overcommitFactor, virtualUsage);

                if(log.isDebugEnabled()){
                    log.debug("SVI Datastore Details for datastore: " + " Datastore Path:"+s.getPath() 
                    + "  Intended Disk Type (OS or UserData):"+s.getDiskType() 
                    + "  Datastore Capacity:"+capacity+"(in GB)"
                    + "  Current FreeSpace:" + freeSpace+"(in GB)" 
                    + "  Current ConsecutiveSelectionPenalty:"+ consecutiveSelectionPenalty+"(in GB)"
                    + "  Virtual (consumed + committed) Usage:" + virtualUsage+"(in GB)"
                    + "  Capacity Overcommit (weight) Factor:"+overcommitFactor
                    + "  Weighted Available Space:"+weightedAvailableSpace+"(in GB)"
                    + "  Weighted Population Density:" + weightedPopulationDensity * 100 + "%");
                }

                // Free space must be positive and above 2 percent of capacity; for capacity 1000
                // that means more than 20. Otherwise the datastore is rejected as OutOfFreeSpace,
                // which is retryable.
                if (freeSpace > 0 && freeSpace / capacity > 0.02) {
                    size = weightedAvailableSpace;
                    density = weightedPopulationDensity;

                    // HW Memory Rule
                    if (isHWMemCheckRequired(s) && isFreeSpaceDeficient(dsProp)) {
                        // Reached when the global check is on, overcommit is not UNBOUNDED, and
                        // the memory of powered-off VMs exceeds free space. The FreeSpaceDeficient
                        // type recorded here is also retryable.
                        if (log.isDebugEnabled()) {
                            log.debug("Datastore: " + s.getPath() + " not being considered for clone selection. OutOfFreeSpaceForHWMem " + "Details: "
                                    + dsProp.toString());
                        }
                        selectionErrors.addError(s.getPath(), SelectionError.ErrorType.FreeSpaceDeficient);
                        continue;
                    }
                }
                else {
                    log.debug("Datastore: " + s.getPath() + " is not used for clone selection. OutOfFreeSpace " + "Details: " + s.toString());
                    selectionErrors.addError(s.getPath(), SelectionError.ErrorType.OutOfFreeSpace);
                    continue;
                }

                // A datastore whose diskType is not Both, OS or UserData passes every rule above
                // but is never chosen by either branch.
                if (selection_algorithm == Algorithm.MAX_AVAILABLE_SPACE) {
                    // A Both datastore serves both roles: it replaces each best it beats, for OS
                    // and for data. A later OS-only or UserData-only datastore can still replace
                    // it for just one role. The comparison is strict, so on a tie the earlier
                    // datastore in list order is kept.
                    if (s.diskType == SVIDatastore.DiskType.Both) {
                        if (size > maxSystem) {
                            maxSystem = size;
                            selectedSystemDatastore = s.getPath();
                            selectedSystemDsProp = dsProp;
                        }
                        if (size > maxData) {
                            maxData = size;
                            selectedDataDiskDatastore = s.getPath();
                            selectedDataDsProp = dsProp;
                        }
                    }
                    else if (s.diskType == SVIDatastore.DiskType.OS) {
                        if (size > maxSystem) {
                            maxSystem = size;
                            selectedSystemDatastore = s.getPath();
                            selectedSystemDsProp = dsProp;
                        }
                    }
                    else if (s.diskType == SVIDatastore.DiskType.UserData) {
                        if (size > maxData) {
                            maxData = size;
                            selectedDataDiskDatastore = s.getPath();
                            selectedDataDsProp = dsProp;
                        }
                    }
                }
                else {
                    // This mirrors the space branch but keeps the lowest density. A Both datastore
                    // replaces each current minimum it is lower than.
                    if (s.diskType == SVIDatastore.DiskType.Both) {
                        if (density < minDensitySystem) {
                            minDensitySystem = density;
                            selectedSystemDatastore = s.getPath();
                            selectedSystemDsProp = dsProp;
                        }
                        if (density < minDensityData) {
                            minDensityData = density;
                            selectedDataDiskDatastore = s.getPath();
                            selectedDataDsProp = dsProp;
                        }
                    }
                    else if (s.diskType == SVIDatastore.DiskType.OS) {
                        if (density < minDensitySystem) {
                            minDensitySystem = density;
                            selectedSystemDatastore = s.getPath();
                            selectedSystemDsProp = dsProp;
                        }
                    }
                    else if (s.diskType == SVIDatastore.DiskType.UserData) {
                        if (density < minDensityData) {
                            minDensityData = density;
                            selectedDataDiskDatastore = s.getPath();
                            selectedDataDsProp = dsProp;
                        }
                    }
                }

            }

            // A retry happens only when a required role is still empty and at least one rejection
            // was space-related. An automated farm with an OS datastore but no data datastore
            // counts as success, so it is not retried.
            isRetryableError = (selectedSystemDatastore == null || (!isAutomatedLinkedCloneFarm && selectedDataDiskDatastore == null))
                    && selectionErrors.isRetryableError();
        }
        while (isRetryableError && noOfAttempts <= 1);

        // NON-RETRYABLE FAILURE
        if (selectedSystemDatastore == null || (!isAutomatedLinkedCloneFarm && selectedDataDiskDatastore == null)) {
            // Automated farms only need an OS disk, so only that is reported. Otherwise the
            // message names each missing role and appends the per-datastore reasons.
            if (isAutomatedLinkedCloneFarm) {
                log.info("There is not enough space for provisioning a new: OS disk for the automated farm's SVI clone.");
            }
            else {
                log.info("There is not enough space for provisioning a new: "
                        + (selectedSystemDatastore == null ? "OS disk. " : "")
                        + (selectedDataDiskDatastore == null ? "Persistent disk. " : "")
                        + selectionErrors.getDetailedReason());
            }

            log.warn("Pool control for desktop " + poolName + " - No datastores available to accommodate the new virtual machine. " + selectionErrors.getErrors());
            // Thrown even after a successful retry pass found nothing. The message carries the
            // de-duplicated error texts from the last pass only.
            throw new DatastoresReservedException25("Datastores unable to accommodate the new virtual machine because of one or more errors. "+selectionErrors.getErrors());
        }

        if (log.isDebugEnabled()) {
            log.debug("Datastores " + selectedSystemDatastore + " (for OS disk) and " + selectedDataDiskDatastore + " (for data disk) are selected based on "
                    + selection_algorithm.toString());
        }

        // A Both datastore that won both roles appears under both keys with the same path.
        result.put(SVIDatastore.DiskType.OS, selectedSystemDatastore);
        if (!isAutomatedLinkedCloneFarm) {
            result.put(SVIDatastore.DiskType.UserData, selectedDataDiskDatastore);
        }

        // For a new clone only the OS datastore's cached values are charged, capped at
        // lcMaxSteadyStateSizeMb. The data datastore's entry is left as it is here, and a
        // rebalance instead moves charges between the old and new datastores.
        if (!rebalance) {
            accountForSelectedDatastore(dsCache, selectedSystemDsProp, true, null, PoolSizeProperty.lcMaxSteadyStateSizeMb, sviDatastores.size());
        }
        else {
            reserveSpaceForRebalance(dsCache, selectedSystemDsProp, selectedDataDsProp, currentDSAlloc,
                    sviDatastores.size());
        }
        return result;
    }

    /**
     * @param datastoresList List of SVIDatastores
     * @param vcId
     *
     * @return
     *      - If 'datastoresList' is 'null' or empty, returns 'null'.
     *      - Else if no Moids were found for the datastores in the list, returns 'null'.
     *      - Else returns an array of the found Moids, in the order in which the paths of the respective datastores were received.
     * @throws AllDatastoresFullException25
     */
    public static String[] getDatastoreMoids(final List<SVIDatastore> datastoresList, final String vcId) throws AllDatastoresFullException25 {

        if (datastoresList == null || datastoresList.size() == 0) {
            return null;
        }

        // The refresh runs before any lookup so the paths are resolved against cache data that
        // refreshIfNeeded considers current.
        DatastoreSelectorDSCache dsCache = DatastoreSelectorDSCache.getInstance(vcId);
        dsCache.refreshIfNeeded();

        String dsMoid;
        List<String> result = new ArrayList<String>();
        for (SVIDatastore ds : datastoresList) {
            if (ds == null) {
                continue;
            }

            // Paths with no cached Moid are dropped. The array can therefore be shorter than the
            // input, and its positions need not line up with the input list.
            dsMoid = dsCache.getMoidFromPath(ds.getPath());
            if (dsMoid != null) {
                result.add(dsMoid);
            }
        }
        // If no Moid was found the list is empty, but 'null' is returned in that case.
        if (!result.isEmpty()) {
            return result.toArray(new String[result.size()]);
        }
        else {
            return null;
        }
    }

    /**
     * @param datastorePath path of datastore for which to return MOID
     * @param vcId
     *
     * @return the MOID of the datastore at the given path
     * @throws AllDatastoresFullException25
     */
    public static String getDatastoreMoidByPath(final String datastorePath, final String vcId) throws AllDatastoresFullException25 {
        // Unlike getDatastoreMoids, the path is passed to the cache without a null or blank check.
        // The result is whatever getMoidFromPath returns.
        DatastoreSelectorDSCache dsCache = DatastoreSelectorDSCache.getInstance(vcId);
        dsCache.refreshIfNeeded();
        String dsMoid = dsCache.getMoidFromPath(datastorePath);
        return dsMoid;
    }

    // Moves the cached space accounting from the current datastores to the selected ones.
    private void reserveSpaceForRebalance(final DatastoreSelectorDSCache dsCache,
            final DatastoreSelectorDSCache.DSProperties selectedSystemDsProp, final DatastoreSelectorDSCache.DSProperties selectedDataDsProp,
            final CurrentDatastoreAllocation currentDSAlloc, final int selectionSize) {
        // These stay null when the allocation has no reference or the cache has no entry for that
        // Moid.
        DatastoreSelectorDSCache.DSProperties currentSystemDsProp = null;
        DatastoreSelectorDSCache.DSProperties currentDataDsProp = null;

        if (currentDSAlloc.getCurrentSystemRef() != null) {
            currentSystemDsProp = dsCache.get(currentDSAlloc.getCurrentSystemRef().get_value());
        }

        if (currentDSAlloc.getCurrentUDDRef() != null) {
            currentDataDsProp = dsCache.get(currentDSAlloc.getCurrentUDDRef().get_value());
        }

        // Only reserve when the data datastore changed, or the current system datastore is unknown or changed

        if ((currentDataDsProp != null && !currentDataDsProp.getDsMoid().equalsIgnoreCase(selectedDataDsProp.getDsMoid()))
                || (currentSystemDsProp == null || !currentSystemDsProp.getDsMoid().equalsIgnoreCase(selectedSystemDsProp.getDsMoid()))) {
            // Reached when the data datastore is known and changed, or the system datastore is
            // unknown or changed. Whenever the current data datastore is known, selectedDataDsProp
            // is dereferenced, so a data datastore must have been selected in that case.
            PoolSizeProperty poolSizeProp = new PoolSizeProperty();
            poolSizeProp.populate(vcGuid, parentVmMoid, vmMoid);

            // Gives back to the old system datastore what accountForSelectedDatastore charged for
            // this VM: its current disk size, the full VM size in overcommitted usage, and its
            // memory.
            if (currentSystemDsProp != null) {
                currentSystemDsProp.addFreeSpace(currentDSAlloc.getCurrentSystemSizeMB());
                currentSystemDsProp.subtractOvercommittedUsage(poolSizeProp.getFullVmSizeKB());
                currentSystemDsProp.subtractTotalHwMemOfPoweredOffVms(poolSizeProp.getHwMemoryMB());
            }

            if (currentDataDsProp != null) {
                // Moves the user data size from the old data datastore to the selected one. If the
                // data datastore did not change but the system one did, the add and the subtract
                // hit the same entry and cancel out.
                currentDataDsProp.addFreeSpace(currentDSAlloc.getCurrentUDDSizeMB());

                // Reserve the user data space on the selected userData datastore.
                selectedDataDsProp.subtractFreeSpace(currentDSAlloc.getCurrentUDDSizeMB());
            }

            // Charges the current system disk size when it is nonzero and below the cap, otherwise
            // the cap. With a cap of 1024, a current size of 700 charges 700, while 0 or 3000
            // charges 1024.
            long systemSizeMB = (currentDSAlloc.getCurrentSystemSizeMB() != 0 && currentDSAlloc.getCurrentSystemSizeMB() < PoolSizeProperty.lcMaxSteadyStateSizeMb) ? currentDSAlloc
                    .getCurrentSystemSizeMB() : PoolSizeProperty.lcMaxSteadyStateSizeMb;

            // Here we already handled all of the cases for different systemDs and dataDs. So it's enough to account only for the selectedSystemDatastore
            accountForSelectedDatastore(dsCache, selectedSystemDsProp, true, poolSizeProp, systemSizeMB, selectionSize);
        }

    }

    /**
     * Increments the cache's VM count, then reuses the given sizing or builds a fresh one from the
     * VM ids. Free space is charged with systemSizeMB for SVI or the full size in MB for full
     * clones, overcommitted usage always grows by the full size in KB, and reserved memory grows
     * by the VM's memory.
     */
    private void accountForSelectedDatastore(final DatastoreSelectorDSCache dsCache, final DatastoreSelectorDSCache.DSProperties dsProp,
            final boolean svi, final PoolSizeProperty poolSizeProp, final long systemSizeMB, final int selectionSize) {
        dsCache.incrementVMCount();
        PoolSizeProperty poolSize;
        if (poolSizeProp == null) {
            poolSize = new PoolSizeProperty();
            poolSize.populate(vcGuid, parentVmMoid, vmMoid);
        }
        else {
            poolSize = poolSizeProp;
        }

        long fullVmSizeKB = (long) poolSize.getFullVmSizeKB();
        long size;
        if (svi) {
            size = systemSizeMB;
        }
        else {
            // Full clones are charged their whole size, converted from KB to MB, e.g. 10485760 KB
            // becomes 10240 MB.
            size = (long) fullVmSizeKB / 1024; // in MB
        }
        dsProp.subtractFreeSpace(size);

        // Overcommit is accounted using the full disk size
        dsProp.addOvercommittedUsage(fullVmSizeKB);

        // for HW Memory Rule
        // we need to adjust the HW Memory of Powered off VM's both for SVI and full Clones (FC)
        dsProp.addTotalHwMemOfPoweredOffVms(poolSize.getHwMemoryMB());

        if (svi) {
            // Logic for avoiding reusing the same datastore several times in a row.
            if (dsCache.isSelectedTooOften(dsProp.getDsMoid(), selectionSize)) {
                // The penalty is the charged size plus memory times the factor, truncated: for
                // example (1024 + 2048) * 0.7 = 2150.4 becomes 2150. It accumulates on every
                // too-frequent selection and feeds into virtualUsage on later passes.
                long offsetSize = (long) ((size + poolSize.getHwMemoryMB()) * PoolSizeProperty.consecutiveSelectionPenaltyFactor);

                dsProp.addConsecutiveSelectionPenalty(offsetSize);
                if (log.isDebugEnabled()) {
                    log.debug("Datastores " + dsProp.getDsMoid() + " selected too often. Adjusting penalty by an additional " + offsetSize + " MB");
                }
            }

            // The datastore is added to the history only after the frequency check, so the current
            // pick is not counted against itself.
            dsCache.addToHistory(dsProp.getDsMoid());
        }
    }

    /**
     * Throws UnsupportedOperationException when no paths are given, and
     * DatastoresReservedException25 when every path is rejected. If the winner's free space is
     * smaller than the VM's full size, it throws AllDatastoresFullException25 without charging the
     * cache.
     */
    public String selectDatastoreForFullClone() throws AllDatastoresFullException25, VmException25 {
        if (fcDatastores == null || fcDatastores.size() == 0) {
            log.debug("No full clone datastores provided.");
            throw new UnsupportedOperationException("fcDatastores is required.");
        }

        DatastoreSelectorDSCache dsCache = DatastoreSelectorDSCache.getInstance(vcGuid);
        dsCache.refreshIfNeeded();

        SelectionError selectionErrors = new SelectionError();
        // A datastore with zero or negative free space is never chosen. On equal free space the
        // earlier path in the list is kept.
        double maxFreeSpace = 0;
        String selectedDatastore = null;
        DatastoreSelectorDSCache.DSProperties selectedDsProp = null;

        // iterate and select a datastore that meets following criteria
        // - datastore must be accessible and
        // - have the largest free space
        for (String datastorePath : fcDatastores) {
            DatastoreSelectorDSCache.DSProperties dsProp = getDSPropertiesForSelection(dsCache, datastorePath, selectionErrors);

            if (dsProp == null) {
                // getDSPropertiesForSelection() logs the reason for a null return
                continue;
            }

            double freeSpace = dsProp.getFreeSpace();

            if (log.isDebugEnabled()) {
                double capacity = dsProp.getCapacity();
                log.debug("Full clone datastore details for datastore: " + "path = " + datastorePath + ", " + "capacity = " + capacity + " GB" + ", " + "free space = "
                        + freeSpace + " GB");
            }

            // HW Memory Rule
            if (isFreeSpaceDeficient(dsProp)) {
                if (log.isDebugEnabled()) {
                    log.debug("Datastore: " + datastorePath + " not being considered for clone selection. OutOfFreeSpaceForHWMem " + "Details: "
                            + dsProp.toString());
                }
                selectionErrors.addError(datastorePath, SelectionError.ErrorType.FreeSpaceDeficient);
                continue;
            }

            if (freeSpace > maxFreeSpace) {
                maxFreeSpace = freeSpace;
                selectedDatastore = datastorePath;
                selectedDsProp = dsProp;
            }
        }

        // NON-RETRYABLE FAILURE
        if (selectedDatastore == null || selectedDsProp == null) {
            log.warn("No suitable datastores found for provisioning a full clone: " + selectionErrors.getDetailedReason());
            throw new DatastoresReservedException25("No suitable datastores.");
        }

        PoolSizeProperty poolSize = new PoolSizeProperty();
        poolSize.populate(vcGuid, parentVmMoid, vmMoid);

        double freeSpaceGB = selectedDsProp.getFreeSpace();
        // Free space in GB is converted to KB to compare it with fullVmSizeKB, e.g. 25.5 GB
        // becomes 26738688 KB.
        long freeSpaceKB = (long) (freeSpaceGB * 1024 * 1024);

        // check whether there is enough free space for the full clone
        // if not, throw an error
        if (log.isDebugEnabled()) {
            double fullVmSizeGB = (double) ((double) (poolSize.getFullVmSizeKB()) / (1024 * 1024));
            log.debug("Approximate space required for cloning is: " + fullVmSizeGB + " GB.");
        }

        // With the 10 GB default size, 8 GB free (8388608 KB) is below 10485760 KB, so selection
        // fails here.
        if (freeSpaceKB < poolSize.getFullVmSizeKB()) {
            log.info("Insufficient space for new full clone. Datastore " + selectedDatastore + " only has " + freeSpaceGB + " GB available.");
            throw new AllDatastoresFullException25("Insufficient disk space.");
        }

        // The -1 size is not used because the svi flag is false, which makes the size come from
        // the full VM size instead.
        accountForSelectedDatastore(dsCache, selectedDsProp, false, null, -1, fcDatastores.size());

        log.info("Pool control for " + poolName + " - Datastore " + selectedDatastore + " selected for cloning (current free space: " + freeSpaceGB + " GB)");
        return selectedDatastore;
    }

    // Validate path presence in other data structures as necessary
    private DatastoreSelectorDSCache.DSProperties getDSPropertiesForSelection(final DatastoreSelectorDSCache dsCache, final String datastorePath,
            final SelectionError selectionErrors) {
        // A blank path returns null without recording an error, so it does not appear in the
        // failure reasons.
        if (StringUtils.isBlank(datastorePath)) {
            log.debug("Datastore path empty or null");
            return null;
        }

        // Only the text after the last '/' is used to find the Moid, e.g.
        // "/dc/datastore/SharedLUN1" gives "SharedLUN1". A path with no '/' is rejected as
        // IncorrectPath.
        int index = datastorePath.lastIndexOf('/');
        if (index == -1) {
            if (log.isDebugEnabled()) {
                log.debug("Datastore path: " + datastorePath + " incorrect. This datastore is not being considered for selection.");
            }
            selectionErrors.addError(datastorePath, SelectionError.ErrorType.IncorrectPath);
            return null;
        }

        String datastoreName = datastorePath.substring(index + 1);
        String dsMoid = dsCache.getMoidFromName(datastoreName);
        DatastoreSelectorDSCache.DSProperties dsProp = dsCache.get(dsMoid);

        // A name with no cached properties is reported the same way as one the cache marks
        // inaccessible.
        if (dsProp == null || dsProp.isAccessible() == false) {
            if (log.isDebugEnabled()) {
                log.debug("Datastore path: " + datastorePath + " not being considered as it is inaccessible.");
            }
            selectionErrors.addError(datastorePath, SelectionError.ErrorType.Inaccessible);
            return null;
        }

        return dsProp;
    }

    /*
     * MAX_AVAILABLE_SPACE - weighted capacity minus virtual usage
     */
    private double getWeightedAvailableSpace(final double capacity, final double overcommitFactor, final double virtualUsage) {
        // For example, capacity 1000, factor 4 and usage 650 give 3350. A larger value is better
        // for MAX_AVAILABLE_SPACE.
        return capacity * overcommitFactor - virtualUsage;
    }

    /*
     * MIN_POPULATION_DENSITY - virtual usage relative to weighted capacity
     */
    private double getWeightedPopulationDensity(final double capacity, final double overcommitFactor, final double virtualUsage) {
        // For example, 650 / (1000 * 4) = 0.1625. Lower is better, and a datastore must come in
        // under 1 to be chosen.
        return virtualUsage / (capacity * overcommitFactor);
    }

    private boolean isOvercommitUnbounded(final SVIDatastore s) {
        // Compares the datastore spec's overcommit string with UNBOUNDED, ignoring case.
        return (SVIDataStoreSpec.Overcommit.UNBOUNDED.toString().equalsIgnoreCase(s.spec.getOverCommit()));
    }

    private boolean isHWMemCheckRequired(final SVIDatastore s) {
        // The memory rule applies unless it is turned off globally or the datastore's overcommit
        // is UNBOUNDED.
        return (!ignoreGlobalHWMemoryCheck && !SVIDataStoreSpec.Overcommit.UNBOUNDED.toString().equalsIgnoreCase(s.spec.getOverCommit()));
    }

    private boolean isFreeSpaceDeficient(final DatastoreSelectorDSCache.DSProperties dsProp) {
        // The comparison is strict, so memory exactly equal to free space still passes.
        return (dsProp.getTotalHwMemOfPoweredOffVms() > dsProp.getFreeSpace());
    }
}
