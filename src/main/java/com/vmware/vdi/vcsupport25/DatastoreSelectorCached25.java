/*
 * Chooses datastores for new virtual machines on one vCenter. For SVI clones it picks an OS disk
 * and, unless the pool is an automated linked-clone farm, a user-data disk. For full clones it
 * picks a single datastore. Each selection reads datastore state from the shared per-vCenter
 * DatastoreSelectorDSCache, skips datastores with bad paths, inaccessible ones, ones past their
 * overcommit limit and ones short of free space, and then ranks the rest. After a choice,
 * accountForSelectedDatastore debits the cached entry by the clone's estimated size and memory, so
 * later selections see the reduced space before the cache is refreshed. Sizes come from
 * PoolSizeProperty, and tuning values are process-wide statics set through readConfiguration or
 * updateConfiguration.
 */
package com.vmware.vdi.vcsupport25;

import com.vmware.vdi.adamwrapper.objects.SVIDataStoreSpec;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualDisk;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Each instance serves one request: the constructor fixes the candidate lists, pool, vCenter and
 * VM identities, and the select methods only read them; the ranking algorithm is per instance and
 * starts as MIN_POPULATION_DENSITY.
 */
public class DatastoreSelectorCached25 {

    private String vcGuid;
    /**
     * SVI candidates; each supplies a path, a disk type (OS, UserData or Both), an overcommit
     * factor and a spec whose overcommit setting may be UNBOUNDED.
     */
    private List<SVIDatastore> sviDatastores;
    /**
     * Full-clone candidate paths; only the text after the last '/' is used to find the datastore
     * in the cache.
     */
    private List<String> fcDatastores;
    private String poolName;
    /**
     * Cache keys passed to PoolSizeProperty.populate: disk capacity and memory come from the
     * parent VM, and the swap-reservation overhead comes from vmMoid when it is non-null, else
     * from the parent.
     */
    private String parentVmMoid;
    private String vmMoid;
    
    /**
     * Keys readConfiguration looks up in the name/value map: the first two feed the static sizing
     * figures, the next four go to the datastore cache and the last toggles the memory check.
     */
    public static final String NVP_CS_DS_MAX_STEADY_STATE_SIZE = "cs-dsmaxsteadystatesize";
    public static final String NVP_CS_DS_CONSECUTIVE_SELECTION_PENALTY = "cs-dsconsecutiveselectionpenalty";
    public static final String NVP_CS_DS_CACHE_TIMEOUT = "cs-dscachetimeout";
    public static final String NVP_CS_DS_MAX_VMS_WITHOUT_REFRESH = "cs-dsmaxvmswithoutrefresh";
    public static final String NVP_CS_DS_MAX_HISTORY_SIZE = "cs-dsmaxhistorysize";
    public static final String NVP_CS_DS_FREQUENCY_THRESHOLD = "cs-dsfrequencythreshold";
    public static final String NVP_CS_DS_IGNORE_HW_MEMORY = "cs-dsignorehwmemorycheck";
    
    /**
     * Shared by all instances; when true, SVI selection skips the powered-off-memory free-space
     * check on every datastore, while full-clone selection still applies it.
     */
    private static volatile boolean ignoreGlobalHWMemoryCheck = false;
    
    private static final Logger log = Logger
            .getLogger(DatastoreSelectorCached25.class);
    
    /**
     * Discards the shared cache state that DatastoreSelectorDSCache keeps for this vCenter GUID.
     */
    public static void removeCacheInstance(String vcGuid) {
        DatastoreSelectorDSCache.removeInstance(vcGuid);
    }
    
    public DatastoreSelectorCached25(List<SVIDatastore> sviDatastores, List<String> fcDatastores, String poolName, String vcGuid, String parentVmMoid, String vmMoid) {
        this.sviDatastores = sviDatastores;
        this.fcDatastores = fcDatastores;
        this.poolName = poolName;
        this.vcGuid = vcGuid;
        this.parentVmMoid = parentVmMoid;
        this.vmMoid = vmMoid;
    }
    
    /**
     * Missing keys become 0, -1 or false here, and updateConfiguration treats a steady-state size
     * of 0 and a negative penalty factor as requests for the built-in defaults.
     */
    public static void readConfiguration(Map<String, String> nvps) {
        final int lcMaxSteadyStateSizeMb = Util.getIntNVP(nvps, NVP_CS_DS_MAX_STEADY_STATE_SIZE, 0);
        final float penaltyFactor = Util.getFloatNVP(nvps, NVP_CS_DS_CONSECUTIVE_SELECTION_PENALTY, -1f);
        final int dsTimeout = Util.getIntNVP(nvps, NVP_CS_DS_CACHE_TIMEOUT, 0);
        final int maxVmsWithoutDsRefresh = Util.getIntNVP(nvps, NVP_CS_DS_MAX_VMS_WITHOUT_REFRESH, 0);
        final int maxHistorySize = Util.getIntNVP(nvps, NVP_CS_DS_MAX_HISTORY_SIZE, 0);
        final int frequencyThreshold = Util.getIntNVP(nvps, NVP_CS_DS_FREQUENCY_THRESHOLD, 0);
        final boolean ignoreHwMem = Util.getBoolNVP(nvps, NVP_CS_DS_IGNORE_HW_MEMORY, false);
        updateConfiguration(lcMaxSteadyStateSizeMb,
                            penaltyFactor,
                            dsTimeout,
                            maxVmsWithoutDsRefresh,
                            maxHistorySize,
                            frequencyThreshold,
                            ignoreHwMem);
    }
    
    /**
     * Synchronized so that concurrent updates do not interleave their writes to the statics; the
     * previous values are captured first so that a change can be logged.
     */
    public static synchronized void updateConfiguration(long lcMaxSteadyStateSizeMb, 
                                                        float consecutiveSelectionPenaltyFactor,
                                                        int dsTimeout,
                                                        int maxVmsWithoutDsRefresh,
                                                        int maxHistorySize,
                                                        int frequencyThreshold,
                                                        boolean ignoreHwMem) {
        DatastoreSelectorDSCache.updateConfiguration(dsTimeout, maxVmsWithoutDsRefresh, maxHistorySize, frequencyThreshold);
        final long prevSteadyState = PoolSizeProperty.lcMaxSteadyStateSizeMb;
        final float prevConsecutiveSPF = PoolSizeProperty.consecutiveSelectionPenaltyFactor;
        final boolean prevIgnoreHwMem = ignoreGlobalHWMemoryCheck;
        // Example: a value of 0 or -5 MB restores the 1024 MB default, while 2048 is kept.
        if (lcMaxSteadyStateSizeMb > 0) {
            PoolSizeProperty.lcMaxSteadyStateSizeMb = lcMaxSteadyStateSizeMb;
        } else {
            PoolSizeProperty.lcMaxSteadyStateSizeMb =
                PoolSizeProperty.DEFAULT_LC_MAX_STEADY_STATE_SIZE_MB;
        }
        // Zero is accepted and turns the consecutive-selection penalty off, because the penalty is
        // multiplied by this factor; negative values restore 0.7.
        if (consecutiveSelectionPenaltyFactor >= 0) {
            PoolSizeProperty.consecutiveSelectionPenaltyFactor = consecutiveSelectionPenaltyFactor;
        } else {
            PoolSizeProperty.consecutiveSelectionPenaltyFactor =
                PoolSizeProperty.DEFAULT_CONSECUTIVE_SELECTION_PENALTY_FACTOR;
        }
        if (ignoreGlobalHWMemoryCheck != ignoreHwMem) {
            ignoreGlobalHWMemoryCheck = ignoreHwMem;
        }
        if (log.isDebugEnabled()
            && (prevSteadyState != PoolSizeProperty.lcMaxSteadyStateSizeMb
            || prevConsecutiveSPF != PoolSizeProperty.consecutiveSelectionPenaltyFactor)
            || prevIgnoreHwMem != ignoreGlobalHWMemoryCheck) {
            log.debug("Got configuration update, new values: " +
                "lcMaxSteadyStateSizeMb=" + PoolSizeProperty.lcMaxSteadyStateSizeMb +
                " consecutiveSelectionPenaltyFactor=" + PoolSizeProperty.consecutiveSelectionPenaltyFactor
                +" ignoreHwMemoryCheck="+ ignoreGlobalHWMemoryCheck);
        }
    }

    /**
     * algName is the external name that setAlgorithm matches against.
     */
    public enum Algorithm {
        MAX_AVAILABLE_SPACE("maxAvailableSpace"), MIN_POPULATION_DENSITY(
                "minPopulationDensity");

        private String algName;

        private Algorithm(String name) {
            algName = name;
        }

        public String getAlgName() {
            return algName;
        }
    }

    /**
     * selectDatastoresForSviClone treats every value other than MAX_AVAILABLE_SPACE as minimum
     * density.
     */
    private Algorithm selection_algorithm = Algorithm.MIN_POPULATION_DENSITY;
    
    public void setAlgorithm(String algorithmName) {
        // A null name selects the default MIN_POPULATION_DENSITY;
        // an unknown name is ignored and the current algorithm is kept
        if (algorithmName == null) {
            selection_algorithm = Algorithm.MIN_POPULATION_DENSITY;
            return;
        }
        
        // Matching ignores case, so "MAXAVAILABLESPACE" selects MAX_AVAILABLE_SPACE.
        for (Algorithm alg : Algorithm.values()) {
            if (alg.getAlgName().equalsIgnoreCase(algorithmName)) {
                selection_algorithm = alg;
                return;
            }
        }
        log.warn("Unknown datastore selection algorithm. "
                + algorithmName + " is ignored");
    }
    
    /**
     * Collects why datastores were rejected during one selection pass. It holds a deduplicated set
     * of error kinds, used for summaries and retry decisions, and a text trail with one entry per
     * datastore.
     */
    private static class SelectionError {
        private static enum ErrorType {
            IncorrectPath("Incorrect Path. "),
            Inaccessible("Datastore Inaccessible. "),

            VirtualCapacityReached("Space reserved for expansion of VMs. "),
            FreeSpaceDeficient("Space reserved for powering on VMs. "), 
            OutOfFreeSpace("Datastores are out of free space. "),
            
            Unknown("Unknown");
            
            private String value;
            
            private ErrorType(String value) {
                this.value = value;
            }
            
            public String toString() {
                return this.value;
            }
        };
        
        private Set<ErrorType> errors = new HashSet<>();
        private StringBuilder detailedReason = new StringBuilder();
        
        /**
         * Each call appends a line even when the kind is already in the set, so two full
         * datastores give two "DS: path : OutOfFreeSpace," lines but only one OutOfFreeSpace kind.
         */
        private void addError(String dsPath, ErrorType errorType) {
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
        
        /**
         * Joins the display strings of the recorded kinds with no separator, relying on each
         * string's trailing ". " for spacing; the order follows the HashSet and is not fixed.
         */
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
         * Only space shortages count as retryable, because the retry forces a cache refresh that
         * can change free-space figures; path and accessibility errors never trigger a second
         * pass.
         */
        private boolean isRetryableError() {
            return errors.contains(ErrorType.FreeSpaceDeficient)
                   || errors.contains(ErrorType.OutOfFreeSpace);
        }
    }
    
    /**
     * Holds the process-wide sizing tunables as volatile statics and, per instance, the estimated
     * disk size and memory of one clone.
     */
    private static class PoolSizeProperty {
        
        private static final long DEFAULT_LC_MAX_STEADY_STATE_SIZE_MB = 1024;
        private static volatile long lcMaxSteadyStateSizeMb = DEFAULT_LC_MAX_STEADY_STATE_SIZE_MB;
        private static final float DEFAULT_CONSECUTIVE_SELECTION_PENALTY_FACTOR = 0.7f;
        private static volatile float consecutiveSelectionPenaltyFactor = DEFAULT_CONSECUTIVE_SELECTION_PENALTY_FACTOR;
        
        /**
         * Defaults used when the cache has no data: 10485760 KB (10 GiB) of disk and 1024 MB of
         * memory.
         */
        private long fullVmSizeKB = 10240L*1024L;
        private int hwMemoryMB = 1024;
        
        /**
         * Call at most once per instance, because the overhead is added onto hwMemoryMB rather
         * than assigned.
         */
        private void populate(String vcGuid, String parentVmMoid, String vmMoid) {
            long size = 0L;
            try {
                CachedVirtualMachine parentVm = CachedVirtualMachine.get(vcGuid, parentVmMoid);
                List<String> vdIds = parentVm.getVirtualDiskIds();
               
                if (vdIds != null) {
                    // Sums the capacities of the parent VM's disks; null ids and disks with no
                    // reported capacity add nothing.
                    for (String vdId : vdIds) {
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
                // A target VM's own overhead takes priority; the parent's overhead is used when
                // there is no target VM yet.
                if (vmMoid != null) {
                    CachedVirtualMachine vm = CachedVirtualMachine.get(vcGuid, vmMoid);
                    overhead = vm.getConfigInitialOverheadInitialSwapReservation();
                } else {
                	overhead = parentVm.getConfigInitialOverheadInitialSwapReservation();
                }
                
                if (overhead != null) {
                    // The overhead is in bytes, so 104857600 bytes adds 100 MB; integer division
                    // drops any remainder below 1 MB.
                    hwMemoryMB += overhead / 1048576;
                }
            } catch (NotInCacheException e) {
                log.warn("Sizing information about " + parentVmMoid
                        + " not available currently");
            }
            // A zero total, such as a parent with no sized disks, keeps the 10 GiB default.
            if (size != 0) {
                this.fullVmSizeKB = size;
            }
        }
        
        public long getFullVmSizeKB() {
            return fullVmSizeKB;
        }
        
        public int getHwMemoryMB() {
            return hwMemoryMB;
        }
    }
    
    /**
     * Describes where an existing VM's system and user-data disks live and how big they are; it is
     * used when a rebalance moves them.
     */
    public static class CurrentDatastoreAllocation {
        private ManagedObjectReference currentSystemRef;
        private ManagedObjectReference currentUDDRef;
        private long currentSystemSizeMB;
        private long currentUDDSizeMB;
        
        public CurrentDatastoreAllocation(ManagedObjectReference currentSystemRef, ManagedObjectReference currentUDDRef, long currentSystemSizeBytes, long currentUDDSizeBytes) {
            this.currentSystemRef = currentSystemRef;
            this.currentUDDRef = currentUDDRef;
            // Bytes become MB by integer division, so 1572864 bytes is stored as 1 MB.
            this.currentSystemSizeMB = currentSystemSizeBytes / 1048576;
            this.currentUDDSizeMB = currentUDDSizeBytes / 1048576;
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
     * With rebalance set, the result replaces the VM's current placement described by
     * currentDSAlloc, which must then be non-null because it is dereferenced without a check.
     * isAutomatedLinkedCloneFarm drops the user-data disk requirement.
     */
    public HashMap<SVIDatastore.DiskType, String> selectDatastoresForSviClone(boolean rebalance, CurrentDatastoreAllocation currentDSAlloc, boolean isAutomatedLinkedCloneFarm) throws AllDatastoresFullException25, DatastoresReservedException25{       
        if( sviDatastores == null || sviDatastores.size() == 0) { 
            // sviDatastores should never be empty/null here 
            log.debug("No SVI datastores provided.");
            // A null or empty list fails fast with an unchecked exception rather than producing a
            // selection error.
            throw new UnsupportedOperationException("sviDatastores is required.");
        }
       
        DatastoreSelectorDSCache dsCache = DatastoreSelectorDSCache.getInstance(vcGuid);
        // Reloads the cached datastore state only if the cache considers it stale; a forced reload
        // happens only on the retry pass.
        dsCache.refreshIfNeeded();
        
        if (log.isTraceEnabled()) {
            log.trace("Input datastore list for an SVI Clone is: ");
            for (SVIDatastore datastore : sviDatastores) {
                log.trace("Datastore: " + datastore.toString());
            }
        }
        
        String selectedSystemDatastore;
        String selectedDataDiskDatastore;
        HashMap<SVIDatastore.DiskType, String> result = new HashMap<>();
        DatastoreSelectorDSCache.DSProperties selectedSystemDsProp;
        DatastoreSelectorDSCache.DSProperties selectedDataDsProp;        
        int noOfAttempts = 0;
        boolean isRetryableError = false;
        SelectionError selectionErrors;
        // Runs at most two passes. The second runs only after the first left a required disk
        // unplaced because of space errors, and it starts from a forced cache refresh.
        do {
            if (isRetryableError) {
                dsCache.forceRefresh();
                isRetryableError = false;
            }
        
            selectedSystemDatastore = null;
            selectedDataDiskDatastore = null;
            selectedSystemDsProp = null;
            selectedDataDsProp = null;
            // Each pass starts from fresh bounds. A datastore can win only with weighted space
            // above 0 or density below 1, so one at or past its weighted capacity is never picked.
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
                // Null entries are skipped without recording an error.
                if (s == null) {
                    continue;
                }
            
                // A null result means the path was blank, malformed or inaccessible, and any
                // reason is already recorded in selectionErrors.
                DatastoreSelectorDSCache.DSProperties dsProp = getDSPropertiesForSelection(dsCache, s.getPath(), selectionErrors);
                if (dsProp == null) {
                    continue;
                }
                 
                // Overcommitted usage above capacity times the datastore's overcommit factor rules
                // the datastore out for new VMs, unless its spec says UNBOUNDED.
                if (dsProp.getOvercommittedUsage() > dsProp.getCapacity()*s.overcommitFactor) {
                    if (!isOvercommitUnbounded(s)) {
                        if (log.isDebugEnabled()) {
                            log.debug("Datastore: " +  s.getPath()
                                      + " not being considered for clone selection. "
                                      + "VirtualCapacityReached Details: " + dsProp.toString());
                        }
                        selectionErrors.addError(s.getPath(), SelectionError.ErrorType.VirtualCapacityReached);
                        continue;
                    } else {
                        log.debug("VirtualCapacityReached check ignored for Datastore: " +  s.getPath()
                                  + " as UNBOUNDED overcommit used"
                                  + "Details: " + dsProp.toString());
                    }
                }
                
                double capacity = dsProp.getCapacity();
                double freeSpace = dsProp.getFreeSpace();
                double consecutiveSelectionPenalty = dsProp.getConsecutiveSelectionPenalty();
                // Virtual usage counts space already used, penalties from recent repeated picks
                // and memory reserved for powered-off VMs. Example: capacity 100, free 40, penalty
                // 2 and memory 3 give a virtual usage of 65.
                double virtualUsage = capacity - freeSpace 
                        + consecutiveSelectionPenalty
                        + dsProp.getTotalHwMemOfPoweredOffVms();
                
                int overcommitFactor = s.getOvercommitFactor();
                // Continuing the example with overcommit factor 2: weighted space is 100*2-65 =
                // 135 and density is 65/200 = 0.325.
                double weightedAvailableSpace = getWeightedAvailableSpace(capacity, overcommitFactor, virtualUsage);
                double weightedPopulationDensity = getWeightedPopulationDensity(capacity, overcommitFactor, virtualUsage);
                
                if (log.isDebugEnabled()) {
                    log.debug("SVI Datastore Details for datastore: "
                              + " Datastore Path:" + s.getPath()
                              + "  Intended Disk Type (OS or UserData):" + s.getDiskType()
                              + "  Datastore Capacity:" + capacity+"(in GB)"
                              + "  Current FreeSpace:" + freeSpace+"(in GB)"
                              + "  Current ConsecutiveSelectionPenalty:" + consecutiveSelectionPenalty+"(in GB)"
                              + "  Virtual (consumed + committed) Usage:" + virtualUsage+"(in GB)"
                              + "  Capacity Overcommit (weight) Factor:" + overcommitFactor
                              + "  Weighted Available Space:" + weightedAvailableSpace+"(in GB)"
                              + "  Weighted Population Density:" + weightedPopulationDensity*100+"%");
                }
                // Do NOT consider datastores with no free space, OR whose freespace is 2% of capacity or less.
                if ( freeSpace > 0 &&  (freeSpace/capacity) >  0.02) {       
                    size = weightedAvailableSpace;
                    density = weightedPopulationDensity;
                    // Checked only after the 2% test. Powered-off VM memory greater than free
                    // space rejects the datastore, unless the check is globally off or overcommit
                    // is UNBOUNDED.
                    if (isHWMemCheckRequired(s) && isFreeSpaceDeficient(dsProp)) {
                        if (log.isDebugEnabled()) {
                            log.debug("Datastore: " +  s.getPath()
                                      + " not being considered for clone selection. "
                                      + "OutOfFreeSpaceForHWMem Details: " + dsProp.toString());
                        }
                        selectionErrors.addError(s.getPath(), SelectionError.ErrorType.FreeSpaceDeficient);
                        continue;
                    }
                    if (selection_algorithm == Algorithm.MAX_AVAILABLE_SPACE) {
                        // A Both datastore replaces each current choice whose best value it beats.
                        // Comparisons are strict, so on a tie the earlier datastore in the list
                        // wins. A later OS-only or UserData-only datastore can still replace just
                        // one of the two choices.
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
                        } else {
                           if (s.diskType == SVIDatastore.DiskType.OS) {
                              if (size > maxSystem) {
                                 maxSystem = size;
                                 selectedSystemDatastore = s.getPath();
                                 selectedSystemDsProp = dsProp;
                              }
                           } else if (s.diskType == SVIDatastore.DiskType.UserData) {
                              if (size > maxData) {
                                 maxData = size;
                                 selectedDataDiskDatastore = s.getPath();
                                 selectedDataDsProp = dsProp;
                              }
                           }
                        }
                     } else { // selection_algorithm == Algorithm.MIN_POPULATION_DENSITY
                        // Mirrors the branch above but keeps the lowest density; strict
                        // comparisons again keep the earlier datastore on a tie.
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
                        } else {
                           if (s.diskType == SVIDatastore.DiskType.OS) {
                              if (density < minDensitySystem) {
                                 minDensitySystem = density;
                                 selectedSystemDatastore = s.getPath();
                                 selectedSystemDsProp = dsProp;
                              }
                           } else if (s.diskType == SVIDatastore.DiskType.UserData) {
                              if (density < minDensityData) {
                                 minDensityData = density;
                                 selectedDataDiskDatastore = s.getPath();
                                 selectedDataDsProp = dsProp;
                              }
                           }
                        }
                     }
                } else {
                    log.debug("Datastore: " + s.getPath() + " is not used for clone selection. "
                               + "OutOfFreeSpace Details: " + s.toString());
                   // Recorded as OutOfFreeSpace, which makes the pass eligible for a retry if a
                   // disk stays unplaced.
                   selectionErrors.addError(s.getPath(), SelectionError.ErrorType.OutOfFreeSpace);
                }
            }   
            
            // Retries only when a required disk is unplaced and at least one datastore was
            // rejected for space. Because noOfAttempts is 1 after the first pass and 2 after the
            // second, the loop allows exactly one retry.
            isRetryableError = ((selectedSystemDatastore == null) || ( (!isAutomatedLinkedCloneFarm) && selectedDataDiskDatastore == null)) && selectionErrors.isRetryableError();
        } while(isRetryableError && noOfAttempts <= 1);

        // Success needs the OS datastore, plus the data datastore unless this is an automated
        // linked-clone farm; a farm's result has no UserData entry.
        if (selectedSystemDatastore != null && (isAutomatedLinkedCloneFarm || selectedDataDiskDatastore != null)) {
           if (log.isDebugEnabled()) {
               log.debug("Datastores " + selectedSystemDatastore + " (for OS disk)" + " and "+ selectedDataDiskDatastore + " (for data disk)" + " are selected based on "+ selection_algorithm.toString());
           }
           result.put(SVIDatastore.DiskType.OS, selectedSystemDatastore);
           if (!isAutomatedLinkedCloneFarm) {
               result.put(SVIDatastore.DiskType.UserData, selectedDataDiskDatastore);
           }
           
           // Only the OS-disk datastore is debited, and by the steady-state size rather than the
           // full VM size; the data-disk choice changes no cached figures here.
           if (!rebalance) {
               accountForSelectedDatastore(dsCache, selectedSystemDsProp, true /*isSVI*/, null, PoolSizeProperty.lcMaxSteadyStateSizeMb, sviDatastores.size());
           } else {
               // A rebalance first returns the VM's current charges to its old datastores, then
               // charges the new system datastore.
               reserveSpaceForRebalance(dsCache, selectedSystemDsProp, selectedDataDsProp, currentDSAlloc, sviDatastores.size());
           }
           return result;
        } else {
            if (isAutomatedLinkedCloneFarm) {
                log.info("There is not enough space for provisioning a new: OS disk for the automated farm's SVI clone.");
            } else {
                log.info("There is not enough space for provisioning a new: "
                        + (selectedSystemDatastore == null ? "OS disk. " : "")
                        + (selectedDataDiskDatastore == null ? "Persistent disk. " : "")
                        + selectionErrors.getDetailedReason());
            }
            log.warn("Pool control for desktop " + poolName
                    + " - No datastores available to accommodate the new virtual machine. "
                    + selectionErrors.getErrors());
            // Every failure ends in DatastoresReservedException25, listing the kinds of rejection
            // seen on the last pass only.
            throw new DatastoresReservedException25(
                    "Datastores unable to accommodate the new virtual machine because of one or more errors. "
                            + selectionErrors.getErrors());
        }
    }
    
    /**
     * Resolves each path to its moid through the cache and drops nulls and paths that do not
     * resolve. Returns null, never an empty array, for empty input or when nothing resolved.
     */
    public static String[] getDatastoreMoids(List<SVIDatastore> datastoresList, String vcId) throws AllDatastoresFullException25 {   

        if (datastoresList == null || datastoresList.size() == 0) {
            return null;
        }

        DatastoreSelectorDSCache dsCache = DatastoreSelectorDSCache.getInstance(vcId);
        dsCache.refreshIfNeeded();

        List<String> result = new ArrayList<>();
        for (SVIDatastore ds : datastoresList) {
            if (ds == null) {
                continue;
            }
            String dsMoid = dsCache.getMoidFromPath(ds.getPath());
            if (dsMoid != null) {
                result.add(dsMoid);
            }
        }
        if (!result.isEmpty()) {
            return result.toArray(new String[result.size()]);
        } else {
            return null;
        }
    }
    
    /**
     * Refreshes the cache if it is stale, then resolves a full datastore path to its moid.
     */
    public static String getDatastoreMoidByPath(String datastorePath, String vcId) throws AllDatastoresFullException25 {
        DatastoreSelectorDSCache dsCache = DatastoreSelectorDSCache.getInstance(vcId);
        dsCache.refreshIfNeeded();
        String dsMoid = dsCache.getMoidFromPath(datastorePath);
        return dsMoid;
    }

    
    /**
     * Moves the cached accounting of an existing VM from its current datastores to the newly
     * selected ones; it does nothing when both disks stay where they are.
     */
    private void reserveSpaceForRebalance(DatastoreSelectorDSCache dsCache, DatastoreSelectorDSCache.DSProperties selectedSystemDsProp, DatastoreSelectorDSCache.DSProperties selectedDataDsProp,
                                          CurrentDatastoreAllocation currentDSAlloc, int selectionSize) {
        DatastoreSelectorDSCache.DSProperties currentSystemDsProp = null;
        DatastoreSelectorDSCache.DSProperties currentDataDsProp = null;
        if (currentDSAlloc.getCurrentSystemRef() != null) {
            currentSystemDsProp = dsCache.get(currentDSAlloc.getCurrentSystemRef().getValue());
        }
        if (currentDSAlloc.getCurrentUDDRef() != null) {
            currentDataDsProp = dsCache.get(currentDSAlloc.getCurrentUDDRef().getValue());
        }
        // Runs when the data disk moves to another datastore, when the system disk moves, or when
        // the cache does not know the current system datastore.
        if ((currentDataDsProp != null  && !currentDataDsProp.getDsMoid().equalsIgnoreCase(selectedDataDsProp.getDsMoid()))
           || (currentSystemDsProp == null || !currentSystemDsProp.getDsMoid().equalsIgnoreCase(selectedSystemDsProp.getDsMoid()))) {
            PoolSizeProperty poolSizeProp = new  PoolSizeProperty();
            poolSizeProp.populate(vcGuid, parentVmMoid, vmMoid);
            // Returns to the old system datastore what the earlier accounting took: its used
            // space, the full VM size and the VM's memory.
            if (currentSystemDsProp != null) {
                currentSystemDsProp.addFreeSpace(currentDSAlloc.getCurrentSystemSizeMB());
                currentSystemDsProp.subtractOvercommittedUsage(poolSizeProp.getFullVmSizeKB());
                currentSystemDsProp.subtractTotalHwMemOfPoweredOffVms(poolSizeProp.getHwMemoryMB());
            }
            // The user-data disk's space moves directly from the old datastore to the new one,
            // with no history or penalty update.
            if (currentDataDsProp != null) {
                currentDataDsProp.addFreeSpace(currentDSAlloc.getCurrentUDDSizeMB());
                selectedDataDsProp.subtractFreeSpace(currentDSAlloc.getCurrentUDDSizeMB());
            }
            // Example with the 1024 MB steady-state limit: a current system size of 600 MB charges
            // 600, while 0 or 2000 MB charges 1024.
            long systemSizeMB = (currentDSAlloc.getCurrentSystemSizeMB() != 0 && currentDSAlloc.getCurrentSystemSizeMB() < PoolSizeProperty.lcMaxSteadyStateSizeMb) ? currentDSAlloc.getCurrentSystemSizeMB():PoolSizeProperty.lcMaxSteadyStateSizeMb;
            // Reuses the populated sizes so that the new datastore gains the same figures the old
            // one lost.
            accountForSelectedDatastore(dsCache, selectedSystemDsProp, true /*isSVI*/, poolSizeProp, systemSizeMB, selectionSize);
        }
    }
        

    /**
     * Debits one selection from a cached datastore entry and counts it in the cache's VM counter.
     * poolSizeProp may be null, in which case sizes are read from the VM cache.
     */
    private void accountForSelectedDatastore(DatastoreSelectorDSCache dsCache,
            DatastoreSelectorDSCache.DSProperties dsProp, boolean svi,
            PoolSizeProperty poolSizeProp, long systemSizeMB, int selectionSize) {
        dsCache.incrementVMCount();
        if (poolSizeProp == null) {
            poolSizeProp = new  PoolSizeProperty();
            poolSizeProp.populate(vcGuid, parentVmMoid, vmMoid);
        }
        long fullVmSizeKB = poolSizeProp.getFullVmSizeKB();
        if (!svi) {
            // Full clones ignore systemSizeMB and are charged the whole VM, so the default
            // 10485760 KB becomes 10240 MB.
            systemSizeMB = fullVmSizeKB / 1024;
        }
        dsProp.subtractFreeSpace(systemSizeMB);
        // Overcommitted usage is charged in KB and memory in MB, the units PoolSizeProperty
        // provides.
        dsProp.addOvercommittedUsage(fullVmSizeKB);
        dsProp.addTotalHwMemOfPoweredOffVms(poolSizeProp.getHwMemoryMB());
        
        // Only SVI selections feed the history that decides when a datastore has been picked too
        // often.
        if (svi) {
            if (dsCache.isSelectedTooOften(dsProp.getDsMoid(), selectionSize)) {
                // Example with defaults: (1024 + 1024) * 0.7 = 1433.6, truncated to a 1433 MB
                // penalty. The penalty raises virtual usage in later rankings.
                long offsetSize = (long) (
                        (systemSizeMB + poolSizeProp.getHwMemoryMB()) *
                        PoolSizeProperty.consecutiveSelectionPenaltyFactor);
                dsProp.addConsecutiveSelectionPenalty(offsetSize);
                if (log.isDebugEnabled()) {
                    log.debug("Datastores "
                            + dsProp.getDsMoid()
                            + " selected too often. Adjusting penalty by an additional "
                            + offsetSize + " MB");
                }
            }
            // Added after the check, so the current pick does not count toward its own penalty.
            dsCache.addToHistory(dsProp.getDsMoid());
        }
    }
    
    /**
     * Picks the accessible full-clone datastore with the most free space, then checks that the
     * whole VM fits before debiting it.
     */
    public String selectDatastoreForFullClone() throws AllDatastoresFullException25, VmException25 {
        // Pre-condition Check
        if (fcDatastores == null || fcDatastores.size() == 0) {
            // datastores should never be empty/null here
            log.debug("No full clone datastores provided.");
            throw new UnsupportedOperationException("fcDatastores is required.");
        }
        DatastoreSelectorDSCache dsCache = DatastoreSelectorDSCache.getInstance(vcGuid);
        dsCache.refreshIfNeeded();
       
        SelectionError selectionErrors = new SelectionError();
        double maxFreeSpace = 0;
        String selectedDatastore = null;
        DatastoreSelectorDSCache.DSProperties selectedDsProp = null;
        for (String datastorePath : fcDatastores) { 
            DatastoreSelectorDSCache.DSProperties dsProp = getDSPropertiesForSelection(dsCache, datastorePath, selectionErrors);
            if (dsProp == null) {
                continue;
            }
            
            double freeSpace = dsProp.getFreeSpace();
            if (log.isDebugEnabled()) {
                double capacity = dsProp.getCapacity();    
                log.debug("Full clone datastore details for datastore: path = "
                        + datastorePath + ", capacity = " + capacity
                        + " GB, free space = " + freeSpace + " GB");
            }
            // Unlike SVI selection, this memory check ignores both the global switch and the
            // overcommit setting.
            if (isFreeSpaceDeficient(dsProp)) {
                if (log.isDebugEnabled()) {
                    log.debug("Datastore: " +  datastorePath
                            + " not being considered for clone selection. "
                            + "OutOfFreeSpaceForHWMem Details: " + dsProp.toString());
                }
                selectionErrors.addError(datastorePath, SelectionError.ErrorType.FreeSpaceDeficient);
                continue;
            }
            // The strict comparison starting from 0 means a datastore with no free space is never
            // chosen, and the first of several equal datastores wins.
            if (freeSpace > maxFreeSpace) {
                maxFreeSpace = freeSpace;
                selectedDatastore = datastorePath;
                selectedDsProp = dsProp;
            }
        }
        
        if (selectedDatastore == null || selectedDsProp == null) {
            log.warn("No suitable datastores found for provisioning a full clone: "
                    + selectionErrors.getDetailedReason());
            throw new DatastoresReservedException25("No suitable datastores.");
        }
        
        PoolSizeProperty poolSizeProp = new  PoolSizeProperty();
        poolSizeProp.populate(vcGuid, parentVmMoid, vmMoid);
        // The free space returned from above is in GB, not KB.
        // So convert free space back to KB.
        // Factor 1.048576E06 = 1024x1024 KB per GB.
        double freeSpaceGB = selectedDsProp.getFreeSpace();
        long freeSpaceKB = (long)(1.048576E06 * freeSpaceGB);
        if (log.isDebugEnabled()) {
            double fullVmSizeGB = poolSizeProp.getFullVmSizeKB() / 1.048576E06;
            log.debug("Approximate space required for cloning is: " + fullVmSizeGB +" GB.");
        }
        // Example: 5 GB free is 5242880 KB, which is below the 10485760 KB default, so the clone
        // is refused with AllDatastoresFullException25.
        if (freeSpaceKB < poolSizeProp.getFullVmSizeKB()) {
            log.info("Insufficient space for new full clone. Datastore "
                    + selectedDatastore + " only has " + freeSpaceGB
                    + " GB available.");
            throw new AllDatastoresFullException25("Insufficient disk space.");
        }

        // The -1 size is replaced inside accountForSelectedDatastore by the full VM size, because
        // isSVI is false.
        accountForSelectedDatastore(dsCache, selectedDsProp, false /*isSVI*/, null, -1, fcDatastores.size());
        log.info("Pool control for " + poolName + " - Datastore " + selectedDatastore
                        + " selected for cloning (current free space: " + freeSpaceGB + " GB)");
        
        return selectedDatastore;
    }

    /**
     * Returns null for any path that cannot be used and records IncorrectPath or Inaccessible; a
     * blank path returns null with no recorded error.
     */
    private DatastoreSelectorDSCache.DSProperties getDSPropertiesForSelection(DatastoreSelectorDSCache dsCache, String datastorePath, SelectionError selectionErrors) {
        if (StringUtils.isBlank(datastorePath)) {
            log.debug("Datastore path empty or null");
            return null;
        }
       
        int index = datastorePath.lastIndexOf('/');
        if (index == -1) {
            if (log.isDebugEnabled()) {
                log.debug("Datastore path: " + datastorePath
                       + " incorrect. This datastore is not being considered for selection.");
            }
            selectionErrors.addError(datastorePath, SelectionError.ErrorType.IncorrectPath);
            return null;
        }
        
        // Only the last segment is the datastore name, so "/dc/datastore/ds1" looks up "ds1"; a
        // trailing '/' yields an empty name.
        String datastoreName = datastorePath.substring(index + 1);
        String dsMoid = dsCache.getMoidFromName(datastoreName);
        DatastoreSelectorDSCache.DSProperties dsProp = dsCache.get(dsMoid);
        // An unknown name and an inaccessible datastore are reported the same way.
        if (dsProp == null || !dsProp.isAccessible()) {
            if (log.isDebugEnabled()) {
                log.debug("Datastore path: " + datastorePath
                        + " not being considered as it is inaccessible.");
            }
            selectionErrors.addError(datastorePath, SelectionError.ErrorType.Inaccessible);
            return null;
        }
        
        return dsProp;
    }
    
    /**
     *
     * @param capacity
     * @param overcommitFactor
     * @param virtualUsage
     * @return available space in capacity in GB after factoring overcommit
     */
    private double getWeightedAvailableSpace(double capacity,
            double overcommitFactor, double virtualUsage) {
        // The result goes negative once virtual usage exceeds the weighted capacity, and such
        // values never beat the starting bound of 0.
        return capacity * overcommitFactor - virtualUsage;
    }

    /**
     *
     * @param capacity
     * @param overcommitFactor
     * @param virtualUsage
     * @return fraction of the weighted datastore capacity being used
     */
    private double getWeightedPopulationDensity(double capacity,
            double overcommitFactor, double virtualUsage) {
        // A capacity or factor of zero makes the double division give infinity or NaN, and neither
        // compares below 1, so such a datastore is never chosen by density.
        return virtualUsage / (capacity * overcommitFactor);
    }
    
    private boolean isOvercommitUnbounded(SVIDatastore s) {
        // Compares case-insensitively against the spec's overcommit text; s.spec must be non-null.
        return SVIDataStoreSpec.Overcommit.UNBOUNDED.toString().equalsIgnoreCase(s.spec.getOverCommit());        
    }
    
    private boolean isHWMemCheckRequired(SVIDatastore s) {
        // False when the global switch is on or the datastore's overcommit is UNBOUNDED; otherwise
        // the memory check applies.
        return !ignoreGlobalHWMemoryCheck && !SVIDataStoreSpec.Overcommit.UNBOUNDED.toString().equalsIgnoreCase(s.spec.getOverCommit());        
    }
    
    private boolean isFreeSpaceDeficient(DatastoreSelectorDSCache.DSProperties dsProp) {
        // Equal values pass; only memory strictly greater than free space counts as deficient.
        return dsProp.getTotalHwMemOfPoweredOffVms() > dsProp.getFreeSpace();
    }
    
   public static String getMoidFromName(String dsName, String vcId) throws AllDatastoresFullException25 {
        
        // Like the other static lookups, it refreshes a stale cache before resolving the name.
        DatastoreSelectorDSCache dsCache = DatastoreSelectorDSCache.getInstance(vcId);
        dsCache.refreshIfNeeded();
        return dsCache.getMoidFromName(dsName); 
    }
}
