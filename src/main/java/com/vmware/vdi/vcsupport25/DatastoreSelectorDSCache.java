package com.vmware.vdi.vcsupport25;

import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualDisk;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Internal cache to help drive the algorithm in additon to caching datastore information.
 * Maintains a cache of datstore information from VC and also the parmeters to drive how 
 * datastores are selected.
 *
 */
class DatastoreSelectorDSCache {
   // Default value for datastore refresh timeout in milliseconds
   private static final int DEFAULT_DS_TIMEOUT = 30*60*1000;
   /**
    * Shared by every instance. It is volatile so updateConfiguration's writes reach other threads
    * without locking. The default is 30 * 60 * 1000 = 1,800,000 ms, i.e. 30 minutes.
    */
   private static volatile int dsTimeout = DEFAULT_DS_TIMEOUT;

   // Default value of max number of VMs that can be provisioned before we need to refresh datastore information
   private static final int DEFAULT_MAX_VMS_WITHOUT_DS_REFRESH = 200;
   private static volatile int maxVmsWithoutDsRefresh = DEFAULT_MAX_VMS_WITHOUT_DS_REFRESH;

   // Default value for the length of the datastore history to maintain.
   // Values are appended to the head of this list on every clone operation.
   // If the list size grows larger than maxHistorySize we remove the datastore at the end of the list.
   private static final int DEFAULT_MAX_HISTORY_SIZE = 8;
   /**
    * updateConfiguration keeps this at least as large as frequencyThreshold.
    */
   private static volatile int maxHistorySize = DEFAULT_MAX_HISTORY_SIZE;

   /* The max number of times the same datastore can be selected for provisioning consecutively
    * when there is more than one datastore in the provisioning list. */
   private static final int DEFAULT_FREQUENCY_THRESHOLD = 2;
   private static volatile int frequencyThreshold = DEFAULT_FREQUENCY_THRESHOLD;

   // set the static instance holding all state to have a map based on VC GUID
   private static Map<String, DatastoreSelectorDSCache> instanceMap = new HashMap<String, DatastoreSelectorDSCache>();

   // hash map for used to fetch the DSProperties object for a corresponding datastore moid
   private Map<String, DSProperties> throwawayDSMap = new HashMap<String, DSProperties>();

   // Hash from datastore name to moid
   private Map<String, String> dsNameToMoid = new HashMap<String, String>();

   // Hash from datastore path to moid
   private Map<String, String> dsPathToMoid = new HashMap<String, String>();

   // have we successfully parsed the system at least once yet?
   private boolean initialized = false;

   // When do we calculate the next time to refresh the datastore information from vc
   private long timeForNextUpdate;

   // Number of VMs successfully provisioned between updates
   private int vmsProvisioned = 0;

   // List of most recently selected datastores.
   // Values are appended to the head of this list on every clone operation.
   // If the list size grows larger than maxHistorySize we remove the datastore at the end of the list.
   private LinkedList<String> selectedDSMoidHistory = new LinkedList<String>();
   private String vcGuid;

   private static final Logger log = Logger.getLogger(DatastoreSelectorDSCache.class);

   /**
    * Private constructor to prevent the class from being directly instantiated.
    * @param vcGuid GUID.
    */
   private DatastoreSelectorDSCache(String vcGuid)
   {
      this.vcGuid = vcGuid;
   }

   /**
    * Get the datastore selector cache instance for a vCenter.
    * @param vcGuid GUID.
    * @return unique instance of this class
    */
   public synchronized static DatastoreSelectorDSCache getInstance(String vcGuid) {
      // There is one instance per vCenter GUID, created on first request and kept until
      // removeInstance. The class lock guards the map.
      DatastoreSelectorDSCache instance = instanceMap.get(vcGuid);
      if (instance == null) {
         instance = new DatastoreSelectorDSCache(vcGuid);
         instanceMap.put(vcGuid, instance);
      }

      return instance;
   }

   /**
    * Removes the cache corresponding to the specified VC.
    *
    * @param vcGuid VC's GUID
    */
   public synchronized static void removeInstance(String vcGuid) {
      // Callers still holding the removed instance can keep using it. The next getInstance returns
      // a fresh, uninitialized cache, which refreshes on its first refreshIfNeeded call.
      if (instanceMap.remove(vcGuid) != null) {
         log.debug("Cache removed for VC: " + vcGuid);
      }
   }

   /**
    * Get the cached data for a given datastore.
    * 
    * @param dsMoid
    * @return properties for the specified datastore
    */
   public DSProperties get(String dsMoid) {
      // Returns null for a moid that the last refresh did not see or did not store.
      return throwawayDSMap.get(dsMoid);
   }

   /**
    * Update our configuration parameters. Non-positive values revert to the defaults.
    * 
    * @param _dsTimeout how long to cache datastore information
    * @param _maxVmsWithoutDsRefresh max VM's to provision before refreshing cache
    * @param _maxHistorySize length of the datastore history to maintain
    * @param _frequencyThreshold max number of times the same datastore can be selected for provisioning consecutively
    *                            when there is more than one datastore in the provisioning list.
    */
   static void updateConfiguration(
         int _dsTimeout, int _maxVmsWithoutDsRefresh,
         int _maxHistorySize, int _frequencyThreshold)
   {
      // The previous values are kept only to log when something changed.
      int prevDsTimeout = dsTimeout;
      int prevMaxVmsWithoutDsRefresh = maxVmsWithoutDsRefresh;
      int prevMaxHistorySize = maxHistorySize;
      int prevFrequencyThreshold = frequencyThreshold;

      // Each value is resolved on its own; zero or a negative value selects its default.
      if (_dsTimeout > 0) {
         dsTimeout = _dsTimeout;
      } else {
         dsTimeout = DEFAULT_DS_TIMEOUT;
      }

      if (_maxVmsWithoutDsRefresh > 0) {
         maxVmsWithoutDsRefresh = _maxVmsWithoutDsRefresh;
      } else {
         maxVmsWithoutDsRefresh = DEFAULT_MAX_VMS_WITHOUT_DS_REFRESH;
      }
      
      if (_frequencyThreshold > 0) {
         frequencyThreshold = _frequencyThreshold;
      } else {
         frequencyThreshold = DEFAULT_FREQUENCY_THRESHOLD;
      }
      
      if (_maxHistorySize > 0) {
         maxHistorySize = _maxHistorySize;
      } else {
         maxHistorySize = DEFAULT_MAX_HISTORY_SIZE;
      }
      
      // This is checked after every value is resolved, so a default can clash with an explicit
      // value too, e.g. history 1 with threshold 2; then both revert. isSelectedTooOften needs a
      // history at least as long as the threshold, or a count could never reach it. The warning
      // prints the argument, not the resolved history size.
      if (maxHistorySize < frequencyThreshold) {
         log.warn("maxHistorySize(" + _maxHistorySize + ") must be >= frequencyThreshold(" + frequencyThreshold + "), reverting both to defaults");
         frequencyThreshold = DEFAULT_FREQUENCY_THRESHOLD;
         maxHistorySize = DEFAULT_MAX_HISTORY_SIZE;
      }

      if (log.isDebugEnabled() && (prevDsTimeout != dsTimeout ||
            prevMaxVmsWithoutDsRefresh != maxVmsWithoutDsRefresh ||
            prevMaxHistorySize != maxHistorySize ||
            prevFrequencyThreshold != frequencyThreshold)) {
         log.debug("Got configuration update, new values: " +
            "dsTimeout=" + dsTimeout + " maxVmsWithoutDsRefresh=" + maxVmsWithoutDsRefresh +
            " maxHistorySize=" + maxHistorySize + " frequencyThreshold=" + frequencyThreshold);
      }
   }

   // Called when a cache initialization is complete
   private void initializationDone() {
      // The deadline uses the same elapsed-time clock that refreshCache compares against. With the
      // default timeout it falls 1,800,000 ms after this refresh.
      initialized = true;
      vmsProvisioned = 0;
      timeForNextUpdate = TimeUtil.getElapsedTimeMillis() + dsTimeout;
   }

   /**
    * Refresh datastore data if required. This method checks each of the different
    * attributes that dictate when a datastore refresh is needed  (and does not
    * force a refresh).
    */
   public void refreshIfNeeded()
      throws AllDatastoresFullException25 {

      refreshCache(false);
   }

   /**
    * Forces a refresh of the datastore data via VC.
    */
   public void forceRefresh()
      throws AllDatastoresFullException25 {

      refreshCache(true);
   }

   private void refreshCache(boolean forceRefresh)
      throws AllDatastoresFullException25 {

      // Any one condition triggers a refresh. vmsProvisioned grows through incrementVMCount and is
      // reset, together with the timer, only when a refresh completes.
      if (forceRefresh ||
            !initialized ||
            TimeUtil.getElapsedTimeMillis() > timeForNextUpdate ||
            vmsProvisioned >= maxVmsWithoutDsRefresh) {
         if (log.isDebugEnabled()) {
            log.debug("Refreshing DSCache: initialized=" + initialized + " vmsProvisioned=" + vmsProvisioned +
                  " forceRefresh=" + forceRefresh);
         }
         refreshDSCacheFromVCCache();
      }
   }

   /**
    * Convenience method to return a datastore moid given its name.
    * @param dsName given name of the datastore.
    * @return the moid for the datastore.
    */
   public String getMoidFromName(String dsName) {
      return dsNameToMoid.get(dsName);
   }

   /**
    * Convenience method to return a datastore moid given its path.
    * @param dsPath given path to the datastore.
    * @return the moid for the datastore.
    */
   public String getMoidFromPath(String dsPath) {
      return dsPathToMoid.get(dsPath);
   }

   /* Increments counter of number of VMs provisioned */
   public void incrementVMCount()
   {
      vmsProvisioned++;
   }

   /**
    * Update the cache of datastore info from the VC cache.  We get a list of datastore moids,
    * read the accessibility, capacity and free space of each datastore, and build the
    * name and path lookups for them.
    */
   private void refreshDSCacheFromVCCache() throws AllDatastoresFullException25
   {
      // The lookups and the history are emptied before anything is read from the VC cache. If the
      // datastore or compute resource lists are unavailable, the exception propagates with the
      // maps left empty and the timer and VM counter untouched. A refresh that was due by time or
      // count is then retried on the next call.
      dsNameToMoid.clear();
      dsPathToMoid.clear();
      throwawayDSMap.clear();

      // clear history
      selectedDSMoidHistory.clear();

      try {
         // Only a failure of these list lookups counts as no datastore being available; a single
         // missing datastore is just skipped.
         List<String> computeResourceMoids = CachedComputeResource.getMoids(vcGuid);
         List<String> dsMoids = CachedDatastore.getMoids(vcGuid);

         Map <String, String> dsMoidToName = new HashMap<String, String>();
         for (String dsMoid : dsMoids) {
            DSProperties dsProp = null;
            try {
               CachedDatastore ds = CachedDatastore.get(vcGuid, dsMoid);
               // A datastore with a null summary field is still stored and named, but as
               // inaccessible with zero sizes, so the later passes skip it.
               dsProp = new DSProperties(ds.getSummaryAccessible(), ds.getSummaryCapacity(), ds.getSummaryFreeSpace(), dsMoid);
               // If two datastores share a name, the one read last owns the name lookup.
               dsNameToMoid.put(ds.getSummaryName(), dsMoid);
               dsMoidToName.put(dsMoid, ds.getSummaryName());
               throwawayDSMap.put(dsMoid, dsProp);
            } catch (NotInCacheException e) {
               log.warn("Datastore " + dsMoid + " not in cache. Ignoring it.");
            }
         }
         // Needs dsMoidToName from the loop above; datastores skipped there get no path.
         populateDatastorePaths(computeResourceMoids, dsMoidToName);
      } catch (NotInCacheException e) {
         log.warn("Need some more time for system to initialize or none of the specified datastores is accessible from the connected hosts");
         throw new AllDatastoresFullException25("None of the specified datastores is accessible from connected hosts. " +
               "Or we need to give the system a few minutes to be initialized");
      }

      // Both passes resolve datastores through the maps filled above and add onto the freshly
      // built DSProperties. They must therefore run after the maps are filled, and only once per
      // refresh, or the totals double. Each pass logs and carries on when its VC data is missing.
      populateHWMem();
      populateOvercommittedUsage();

      initializationDone();

      log.debug("Done refreshing DSCache");
   }

   /**
    * Populate values for the datastore attribute to keep track of HW Memory
    * of powered off VM's configured on a datastore.
    */
   private void populateHWMem()
   {
      try {
         List<String> vmMoids = CachedVirtualMachine.getMoids(vcGuid);
         for (String vmMoid : vmMoids) {
            try {
               CachedVirtualMachine vm = CachedVirtualMachine.get(vcGuid, vmMoid);
               // Only powered-off VMs are counted, charged to the datastore that holds their
               // config file.
               if (CachedVirtualMachine.PowerState.POWERED_OFF.equals(vm.getRuntimePowerState()))
               {
                  // Instead of fetching the datastores for all powered off VMs or
                  // read object for <path, datastore moid> and then doing a reverse lookup
                  // on this hashmap to see which datastore this VM belongs to.
                  // Lets try to fetch the backing file's location (path, name) and in turn deduce the datastore info

                  if (vm.getDatastoreMoids() != null)
                  {
                     // The datastore comes from the bracketed name in the config file path, not
                     // from the datastore list checked above.
                     String configFilePath = vm.getConfigFilesVmPathName();
                     String configFileDatastoreName = getDatastoreNameFromPath(configFilePath);
                     if (configFileDatastoreName != null)
                     {
                        // OK, let's map the name to moid;
                        String dsMoid = getMoidFromName(configFileDatastoreName);
                        // An unknown name yields a null moid and then a null lookup result, so the
                        // VM is skipped.
                        DSProperties dsProp = get(dsMoid);
                        if (dsProp != null && dsProp.isAccessible()) {
                           dsProp.addTotalHwMemOfPoweredOffVms(vm.getConfigHardwareMemoryMB());
                           Long overhead = vm.getConfigInitialOverheadInitialSwapReservation();
                           if (overhead != null) {
                              // The reservation is taken as bytes and converted to whole MB by
                              // integer division, e.g. 157,286,400 / 1,048,576 = 150 MB. Any
                              // remainder below 1 MB is dropped.
                              dsProp.addTotalHwMemOfPoweredOffVms((int)(overhead / (1024 * 1024)));
                           }
                        }
                     }
                  }
               }
            } catch (NotInCacheException e) {
               if (log.isDebugEnabled()) {
                  log.debug("VM " + vmMoid + " not in cache. Ignoring it for HWMem calculation.");
               }
            }
         }
      } catch (NotInCacheException e) {
         log.warn("VM information unavailable currently. Will ignore powered-off VMs while performing datastore selection.");
      }
   }

   /**
    * Calculates overcommittedUsage for each datastore based on the virtual disks on it.
    */
   private void populateOvercommittedUsage()
   {
      try {
         List<String> vdIds = CachedVirtualDisk.getIds(vcGuid);
         for (String vdId : vdIds) {
            try {
               CachedVirtualDisk vd = CachedVirtualDisk.get(vcGuid, vdId);
               // Disks without a datastore, or on an unknown or inaccessible one, are left out.
               // The total is the sum of the declared disk capacities, in KB.
               String dsMoid = vd.getDatastoreMoid();
               if (dsMoid != null) {
                  DSProperties dsProp = get(dsMoid);
                  if (dsProp != null && dsProp.isAccessible) {
                     dsProp.addOvercommittedUsage(vd.getCapacityInKB());
                  }
               }
            } catch (NotInCacheException e) {
               if (log.isDebugEnabled()) {
                  log.debug("Disk " + vdId + " not in cache. Ignoring it for OvercommittedUsage calculation.");
               }
            }
         }
      } catch (NotInCacheException e) {
         log.warn("Virtual Disks information currently unavailable. Will temporarily ignore Overcommitted " +
               "storage checks during datastore selection.");
      }
   }

   /**
    * Uses the cluster and datastore info from the cache to create a <"path", "datastore moid">  pair.
    * Useful in mapping a VM's back file path to its datastore moid.
    * Eg:  "/dc/Python-Ubuntu-Desktops/Snapshot Replicas/" -> "datastore-1008"
    */
   private void populateDatastorePaths(List<String> computeResourceMoids, Map <String, String> dsMoidToName) {
      for (String computeResourceMoid : computeResourceMoids) {
         try {
            CachedComputeResource computeResource = CachedComputeResource.get(vcGuid, computeResourceMoid);
            if (computeResource != null) {
               String path = computeResource.getFullVcPath();
               List<String> dsMoidsForCR = computeResource.getDatastoreMoids();
               if (dsMoidsForCR != null) {
                  for (String dsMoid : dsMoidsForCR) {
                     String dsName = dsMoidToName.get(dsMoid);
                     if (dsName != null) {
                        // The key is the compute resource's full path plus "/" plus the datastore
                        // name. A datastore shared by several compute resources gets one key per
                        // path.
                        dsPathToMoid.put(path + "/" + dsName, dsMoid);  // eg: \Python-Ubuntu-Desktops\Snapshot Replicas\nfs
                     } else {
                        log.warn("Partially populated datastore cache. Missing datastore properties for " + dsMoid);
                     }
                  }
               } else if (log.isDebugEnabled()) {
                  log.debug("No datastores for cluster " + computeResource.getName());
               }
            }
         } catch (NotInCacheException e) {
            log.warn("Cluster " + computeResourceMoid +
                  " not in cache. Some datastore paths might be missing.");
         }
      }
   }

   /**
    * Given a path to a file backing the disk, this fucntion deduces the datastore name from the path
    * and returns it.
    * Eg: input "[nfs (1)] Python-Ubuntu-Desktops/master.vmdk" would result in output "nfs (1)"
    */
   private String getDatastoreNameFromPath(String path)
   {
      if (path == null || path.isEmpty()) {
         log.debug("getDatastoreNameFromPath: No path provided.");
         return null;
      }

      // Uses the first '[' and the first ']', e.g. "[nfs (1)] Python-Ubuntu-Desktops/master.vmdk"
      // gives "nfs (1)". A missing bracket, or a ']' before the first '[', yields null.
      int begin = path.indexOf('[');
      int end = path.indexOf(']');
      if (begin != -1 && end != -1 && begin < end) {
         return path.substring(begin+1, end);
      }

      if (log.isDebugEnabled()) {
         log.debug("getDatastoreNameFromPath: Unable to find datastore name in path: " + path);
      }

      // Return null if the name could not be found in the path.
      return null;
   }

   /**
    * "helper" class to hold the accessibility, capacity and free space
    * for a datastore.  The capacity and free space are stored internally as
    * GB.
    */
   public static class DSProperties {
      /**
       * Package-visible so populateOvercommittedUsage can read it directly. It stays false unless
       * the summary reported the datastore accessible.
       */
      boolean isAccessible = false;
      private String dsMoid;
      private double capacityGB;
      private double freeSpaceGB;
      private double consecutiveSelectionPenaltyGB;
      private double totalHwMemOfPoweredOffVmsGB;
      private double overcommittedUsageGB;

      /**
       * Helper to hold the properties of datastore.
       */
      public DSProperties(Boolean summaryAccessible, Long summaryCapacity, Long summaryFreeSpace, String dsMoid) {
         // Any null summary value leaves the entry inaccessible, with a null moid and every size
         // at zero.
         if (summaryAccessible == null || summaryCapacity == null || summaryFreeSpace == null) {
            // Ignore this datastore (isAccessible stays false)
            return;
         }

         isAccessible = summaryAccessible;
         this.dsMoid = dsMoid;
         this.capacityGB = bytesToGB(summaryCapacity);
         this.freeSpaceGB = bytesToGB(summaryFreeSpace);
      }

      public boolean isAccessible() {
         return isAccessible;
      }

      public String getDsMoid() {
         return dsMoid;
      }

      public double getCapacity() {
         return capacityGB;
      }

      public double getFreeSpace() {
         return freeSpaceGB;
      }

      public double getConsecutiveSelectionPenalty() {
         return consecutiveSelectionPenaltyGB;
      }

      public double getTotalHwMemOfPoweredOffVms() {
         return totalHwMemOfPoweredOffVmsGB;
      }

      public void addTotalHwMemOfPoweredOffVms(Integer hwMemInMB) {
         if (hwMemInMB != null) {
            totalHwMemOfPoweredOffVmsGB = totalHwMemOfPoweredOffVmsGB + megaBytesToGB(hwMemInMB);
         }
      }

      public void subtractTotalHwMemOfPoweredOffVms(Integer hwMemInMB) {
         if (hwMemInMB != null) {
            totalHwMemOfPoweredOffVmsGB = totalHwMemOfPoweredOffVmsGB - megaBytesToGB(hwMemInMB);
         }
      }

      public double getOvercommittedUsage() {
         return overcommittedUsageGB;
      }

      public void addOvercommittedUsage(Long capacityInKB) {
         if (capacityInKB != null) {
            overcommittedUsageGB = overcommittedUsageGB + kiloBytesToGB(capacityInKB);
         }
      }

      public void subtractOvercommittedUsage(Long capacityInKB) {
         if (capacityInKB != null) {
            overcommittedUsageGB = overcommittedUsageGB - kiloBytesToGB(capacityInKB);
         }
      }

      /**
       * Free space is not clamped and can go below zero. addFreeSpace applies the inverse change
       * for the same MB value.
       */
      public void subtractFreeSpace(long capacityInMB) {
         freeSpaceGB = freeSpaceGB - megaBytesToGB(capacityInMB);
      }

      public void addFreeSpace(long capacityInMB)
      {
         freeSpaceGB = freeSpaceGB + megaBytesToGB(capacityInMB);
      }

      /**
       * The penalty only grows; it returns to zero only when a refresh builds new DSProperties.
       */
      public void addConsecutiveSelectionPenalty(long capacityInMB)
      {
         consecutiveSelectionPenaltyGB = consecutiveSelectionPenaltyGB + megaBytesToGB(capacityInMB);
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder();
         sb.append("DSProperties [isAccessible=");
         sb.append(isAccessible);
         sb.append(", dsMoid=");
         sb.append(dsMoid);
         sb.append(", capacityGB=");
         sb.append(capacityGB);
         sb.append(", freeSpaceGB=");
         sb.append(freeSpaceGB);
         sb.append(", consecutiveSelectionPenaltyGB=");
         sb.append(consecutiveSelectionPenaltyGB);
         sb.append(", totalHwMemOfPoweredOffVmsGB=");
         sb.append(totalHwMemOfPoweredOffVmsGB);
         sb.append(", overcommittedUsageGB=");
         sb.append(overcommittedUsageGB);
         sb.append("]");

         return sb.toString();
      }
   }

   /**
    * The divisor is cast to double so fractions survive; 1024*1024*1024 = 1,073,741,824 still fits
    * an int. E.g. 536,870,912 bytes gives 0.5 GB.
    */
   private static double bytesToGB(long bytes) {
      return bytes / (double) (1024 * 1024 * 1024);
   }

   /**
    * The argument is in KB despite its name: 1,048,576 KB gives 1.0 GB.
    */
   private static double kiloBytesToGB(long bytes) {
      return bytes / (double) (1024 * 1024);
   }

   /**
    * The argument is in MB: 512 gives 0.5 GB.
    */
   private static double megaBytesToGB(long bytes) {
      return bytes / (double) (1024);
   }

   /**
    * The newest entry goes first. The oldest is dropped once the list holds maxHistorySize
    * entries, so with the default of 8 it keeps the last 8 selections.
    */
   public void addToHistory(String selectedDSMoid) {
      // append to beginning of list
      if (selectedDSMoidHistory.size() >= maxHistorySize) {
         selectedDSMoidHistory.removeLast();
      }
      selectedDSMoidHistory.addFirst(selectedDSMoid);
   }


   /**
    * Returns true once selectedDSMoid fills threshold slots of the history, compared
    * case-insensitively. With the defaults (history 8, threshold 2): selectionSize 5 gives 5 > 8/2
    * = 4, so the threshold is 2. selectionSize 3 gives ceil(8/3) + 1 = 4, and selectionSize 4
    * gives ceil(8/4) + 1 = 3. A selectionSize of 1 is never too often.
    */
   public boolean isSelectedTooOften(String selectedDSMoid, int selectionSize) {
      // if we only have one datastore selicted, return false.
      if (selectionSize == 1) {
         return false;
      }

      // if we have many datastores,  history size is expected
      // to be quite small so this function should return quick.
      int threshold;
      // frequencyThreshold is always positive after updateConfiguration, so this integer division
      // cannot divide by zero. It rounds down, e.g. 8 / 3 = 2.
      if (selectionSize > (maxHistorySize / frequencyThreshold)) {
         threshold = frequencyThreshold;
      } else {
         threshold = ((int) Math.ceil((double) maxHistorySize / selectionSize)) + 1;
      }

      int selections = 0;
      for (String dsMoid : selectedDSMoidHistory) {
         if (selectedDSMoid.equalsIgnoreCase(dsMoid)) {
            selections++;
            if (selections >= threshold) {
               return true;
            }
         }
      }

      return false;
   }

}
