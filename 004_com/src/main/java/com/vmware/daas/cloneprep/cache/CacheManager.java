/*
 * Keeps an in-memory copy of one vCenter inventory (folders, resource pools, compute resources,
 * hosts, datastores, VMs, snapshots, datacenters) in per-type stores and keeps it current on
 * background threads. The constructor loads everything before returning. After that, a scheduled
 * refresher builds fresh temporary stores from one property-collector query and swaps them in
 * under this object's monitor, choosing a basic, datastore or full refresh from a run counter. A
 * second scheduled task takes VM moids queued by the update methods and re-fetches them in
 * batches. While a full refresh runs, VM changes are also queued so they can be replayed into the
 * new VM store before it replaces the old one. The VM and folder locks keep the batch refresher
 * and folder additions out of a full rebuild.
 */
package com.vmware.daas.cloneprep.cache;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.config.ConfigManager;
import com.vmware.daas.cloneprep.config.NamedConfigKey;
import com.vmware.daas.cloneprep.internalvm.HostMaintenanceEnabler;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator;
import com.vmware.daas.cloneprep.internalvm.ParentVmRecoverer;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcSubsystem25;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.vim25.CustomFieldDef;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.TraversalSpec;
import com.vmware.vim25.VirtualMachineConfigOption;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.log4j.Logger;

public class CacheManager {
   private static final Logger log = Logger.getLogger(CacheManager.class);
   private FolderStore fStore;
   private ResourcePoolStore rpStore;
   private ComputeResourceStore crStore;
   private HostStore hStore;
   private DSStore dsStore;
   private VirtualMachineStore vmStore;
   private SnapshotStore ssStore;
   private DatacenterStore dcStore;
   private final String vcGUID;
   private final VcSubsystem25 vcSubsystem;
   private int customFieldKey;
   /**
    * Maps a managed object type name to its store; the compute resource store sits under both the
    * compute resource key and the cluster key. Each refresh replaces the whole map, and stores
    * that were not rebuilt are carried over.
    */
   private Map<String, ObjectStore> storeMap = new HashMap<String, ObjectStore>();
   /**
    * Built once and shared by every instance; each array becomes the select set of a query rooted
    * at the inventory root.
    */
   private static final SelectionSpec[] fullTraversal = buildFullTraversal();
   private static final SelectionSpec[] hostDsTraversal = buildHostDatastoreTraversal();
   private static final SelectionSpec[] hostTraversal = buildHostTraversal();
   private final ScheduledExecutorService cacheRefresher;
   private final ScheduledExecutorService vmRefresher;
   private final CacheThreadFactory threadFactory;
   /**
    * Delay in minutes between scheduled cache refreshes, and also the delay before the first one.
    */
   private TimeSpan basicRefreshInterval = (TimeSpan) ConfigManager.getProperty(NamedConfigKey.CACHE_BASIC_REFRESH_INTERVAL);
   /**
    * Every dsRefreshRate-th scheduled run is a datastore refresh and every fullRefreshRate-th a
    * full one; configured values below 1 are ignored and these defaults are kept.
    */
   private int dsRefreshRate = 5;
   private int fullRefreshRate = 10;
   /**
    * When true, datastore and full refreshes first ask vCenter to refresh datastore statistics for
    * the datastores already cached.
    */
   private Boolean refreshDatastoreStats = (Boolean)ConfigManager.getProperty(NamedConfigKey.CACHE_REFRESH_DATASTORE_STATS);
   private static final long VM_REFRESH_INTERVAL = 2L;
   /**
    * Moids waiting for the VM batch refresher. While a full refresh runs, the mutating methods
    * also put moids here so the new VM store picks up their changes. The no-argument constructor
    * leaves the queue effectively unbounded, so offer returns true.
    */
   private final LinkedBlockingQueue<String> vmsToRefresh = new LinkedBlockingQueue();
   /**
    * Held by the batch refresher around each batch and by a full refresh for its whole run, so the
    * two never write VM data at the same time.
    */
   ReentrantLock vmRefreshLock = new ReentrantLock();
   /**
    * Held by a full refresh and by addFolderToCache, so a folder added by hand waits until the new
    * folder store is in place and then goes into it.
    */
   ReentrantLock folderRefreshLock = new ReentrantLock();
   private final CachedResourceSelector selector;
   /**
    * Handed to the resource selector through getSelectorLock.
    */
   private final ReentrantLock selectorLock = new ReentrantLock();
   /**
    * Set when a full refresh starts its query and cleared once its queued VMs are drained;
    * volatile because update methods on other threads read it to decide whether to queue.
    */
   private volatile boolean isFullRefreshRunning = false;

   /**
    * Loads the whole cache before returning. A vCenter failure during that load propagates out,
    * and no background task is started.
    */
   public CacheManager(String vcGUID, VcSubsystem25 vcSubsystem) throws CPVcSubsystemException, CPVcException {
      this.vcGUID = vcGUID;
      this.vcSubsystem = vcSubsystem;
      this.configureRefreshRates();
      this.selector = new CachedResourceSelector(this);
      // Must run before the initial load, because host handling during population passes the
      // custom field key to the maintenance enabler.
      this.createAndHandleCustomFieldForHost();
      log.info("Initializing cache for VC " + vcGUID);
      // No stores exist yet, so the datastore stats refresh, the parent VM recovery check and the
      // extended VM repopulation are all skipped on this first pass.
      this.populateCache(CacheManager.RefreshType.FULL);
      log.info("Cache Initialized for VC " + vcGUID);
      this.threadFactory = new CacheManager.CacheThreadFactory(vcSubsystem.getServiceUrl());
      this.cacheRefresher = Executors.newSingleThreadScheduledExecutor(this.threadFactory.setPrefix("CacheRefreshThread-"));
      // The first refresh fires one interval after construction. With a fixed delay, a slow
      // refresh pushes the next one back instead of overlapping it, and the single thread runs
      // refreshes one at a time.
      this.cacheRefresher.scheduleWithFixedDelay(new CacheManager.CacheRefresher(this), this.basicRefreshInterval.getMinutes(), this.basicRefreshInterval.getMinutes(), TimeUnit.MINUTES);
      this.vmRefresher = Executors.newSingleThreadScheduledExecutor(this.threadFactory.setPrefix("VmRefreshThread-"));
      // Reruns two seconds after each run ends, but every run blocks on the queue until a moid
      // arrives, so in practice it wakes on demand.
      this.vmRefresher.scheduleWithFixedDelay(new CacheManager.VmRefresher(this), 2L, 2L, TimeUnit.SECONDS);
   }

   /**
    * A rate below 1 would make the modulo in refreshCache divide by zero, so such values leave the
    * defaults in place; for example, configured values of 0 and 6 give a datastore rate of 5 and a
    * full rate of 6.
    */
   private void configureRefreshRates() {
      int dsRate = (Integer) ConfigManager.getProperty(NamedConfigKey.CACHE_DATASTORE_REFRESH_RATE);
      int fullRate = (Integer) ConfigManager.getProperty(NamedConfigKey.CACHE_FULL_REFRESH_RATE);
      if (dsRate >= 1) {
         this.dsRefreshRate = dsRate;
      }

      if (fullRate >= 1) {
         this.fullRefreshRate = fullRate;
      }

   }

   /**
    * Reaches every type cached here. Folders are followed recursively through childEntity,
    * datacenters into their host and VM folders, and compute resources to their hosts, datastores
    * and root pool. Resource pools are followed recursively to their child pools. Select sets
    * refer to other specs by name, so those names must match the specs in the returned array.
    */
   private static SelectionSpec[] buildFullTraversal() {
      TraversalSpec visitFolders = new TraversalSpec();
      visitFolders.setName("visitFolders");
      visitFolders.setType("Folder");
      visitFolders.setPath("childEntity");
      visitFolders.setSkip(Boolean.FALSE);
      visitFolders.setSelectSet(new SelectionSpec[]{VcUtil.newSelectionSpec("visitFolders"), VcUtil.newSelectionSpec("crToRp"), VcUtil.newSelectionSpec("dcToHf"), VcUtil.newSelectionSpec("crToH"), VcUtil.newSelectionSpec("dcToVmf"), VcUtil.newSelectionSpec("crToDs")});
      TraversalSpec crToRp = new TraversalSpec();
      crToRp.setName("crToRp");
      crToRp.setType(MoType.COMPUTE_RESOURCE.toString());
      crToRp.setPath("resourcePool");
      crToRp.setSkip(Boolean.FALSE);
      crToRp.setSelectSet(new SelectionSpec[]{VcUtil.newSelectionSpec("rpToRp")});
      TraversalSpec rpToRp = new TraversalSpec();
      rpToRp.setName("rpToRp");
      rpToRp.setType(MoType.RESOURCE_POOL.toString());
      rpToRp.setPath("resourcePool");
      rpToRp.setSkip(Boolean.FALSE);
      rpToRp.setSelectSet(new SelectionSpec[]{VcUtil.newSelectionSpec("rpToRp")});
      TraversalSpec dcToHf = new TraversalSpec();
      dcToHf.setName("dcToHf");
      dcToHf.setType(MoType.DATACENTER.toString());
      dcToHf.setPath("hostFolder");
      dcToHf.setSkip(Boolean.FALSE);
      dcToHf.setSelectSet(new SelectionSpec[]{VcUtil.newSelectionSpec("visitFolders")});
      TraversalSpec crToH = new TraversalSpec();
      crToH.setName("crToH");
      crToH.setType(MoType.COMPUTE_RESOURCE.toString());
      crToH.setPath("host");
      crToH.setSkip(Boolean.FALSE);
      TraversalSpec dcToVmf = new TraversalSpec();
      dcToVmf.setName("dcToVmf");
      dcToVmf.setType(MoType.DATACENTER.toString());
      dcToVmf.setPath("vmFolder");
      dcToVmf.setSkip(Boolean.FALSE);
      dcToVmf.setSelectSet(new SelectionSpec[]{VcUtil.newSelectionSpec("visitFolders")});
      TraversalSpec crToDs = new TraversalSpec();
      crToDs.setName("crToDs");
      crToDs.setType(MoType.COMPUTE_RESOURCE.toString());
      crToDs.setPath("datastore");
      crToDs.setSkip(Boolean.FALSE);
      SelectionSpec[] selectionSpecs = new SelectionSpec[]{visitFolders, dcToVmf, dcToHf, crToH, crToRp, rpToRp, crToDs};
      return selectionSpecs;
   }

   /**
    * The full traversal without the datacenter-to-VM-folder step, so objects below VM folders are
    * not reached; used by DATASTORE refreshes, which build no VM or snapshot stores.
    */
   private static SelectionSpec[] buildHostDatastoreTraversal() {
      TraversalSpec visitFolders = new TraversalSpec();
      visitFolders.setName("visitFolders");
      visitFolders.setType("Folder");
      visitFolders.setPath("childEntity");
      visitFolders.setSkip(Boolean.FALSE);
      visitFolders.setSelectSet(new SelectionSpec[]{VcUtil.newSelectionSpec("visitFolders"), VcUtil.newSelectionSpec("crToRp"), VcUtil.newSelectionSpec("dcToHf"), VcUtil.newSelectionSpec("crToH"), VcUtil.newSelectionSpec("crToDs")});
      TraversalSpec crToRp = new TraversalSpec();
      crToRp.setName("crToRp");
      crToRp.setType(MoType.COMPUTE_RESOURCE.toString());
      crToRp.setPath("resourcePool");
      crToRp.setSkip(Boolean.FALSE);
      crToRp.setSelectSet(new SelectionSpec[]{VcUtil.newSelectionSpec("rpToRp")});
      TraversalSpec rpToRp = new TraversalSpec();
      rpToRp.setName("rpToRp");
      rpToRp.setType(MoType.RESOURCE_POOL.toString());
      rpToRp.setPath("resourcePool");
      rpToRp.setSkip(Boolean.FALSE);
      rpToRp.setSelectSet(new SelectionSpec[]{VcUtil.newSelectionSpec("rpToRp")});
      TraversalSpec dcToHf = new TraversalSpec();
      dcToHf.setName("dcToHf");
      dcToHf.setType(MoType.DATACENTER.toString());
      dcToHf.setPath("hostFolder");
      dcToHf.setSkip(Boolean.FALSE);
      dcToHf.setSelectSet(new SelectionSpec[]{VcUtil.newSelectionSpec("visitFolders")});
      TraversalSpec crToH = new TraversalSpec();
      crToH.setName("crToH");
      crToH.setType(MoType.COMPUTE_RESOURCE.toString());
      crToH.setPath("host");
      crToH.setSkip(Boolean.FALSE);
      TraversalSpec crToDs = new TraversalSpec();
      crToDs.setName("crToDs");
      crToDs.setType(MoType.COMPUTE_RESOURCE.toString());
      crToDs.setPath("datastore");
      crToDs.setSkip(Boolean.FALSE);
      SelectionSpec[] selectionSpecs = new SelectionSpec[]{visitFolders, dcToHf, crToH, crToRp, rpToRp, crToDs};
      return selectionSpecs;
   }

   /**
    * Also drops the compute-resource-to-datastore step, so only folders, datacenters, compute
    * resources, hosts and resource pools are reached, matching the stores of a BASIC refresh.
    */
   private static SelectionSpec[] buildHostTraversal() {
      TraversalSpec visitFolders = new TraversalSpec();
      visitFolders.setName("visitFolders");
      visitFolders.setType("Folder");
      visitFolders.setPath("childEntity");
      visitFolders.setSkip(Boolean.FALSE);
      visitFolders.setSelectSet(new SelectionSpec[]{VcUtil.newSelectionSpec("visitFolders"), VcUtil.newSelectionSpec("crToRp"), VcUtil.newSelectionSpec("dcToHf"), VcUtil.newSelectionSpec("crToH")});
      TraversalSpec crToRp = new TraversalSpec();
      crToRp.setName("crToRp");
      crToRp.setType(MoType.COMPUTE_RESOURCE.toString());
      crToRp.setPath("resourcePool");
      crToRp.setSkip(Boolean.FALSE);
      crToRp.setSelectSet(new SelectionSpec[]{VcUtil.newSelectionSpec("rpToRp")});
      TraversalSpec rpToRp = new TraversalSpec();
      rpToRp.setName("rpToRp");
      rpToRp.setType(MoType.RESOURCE_POOL.toString());
      rpToRp.setPath("resourcePool");
      rpToRp.setSkip(Boolean.FALSE);
      rpToRp.setSelectSet(new SelectionSpec[]{VcUtil.newSelectionSpec("rpToRp")});
      TraversalSpec dcToHf = new TraversalSpec();
      dcToHf.setName("dcToHf");
      dcToHf.setType(MoType.DATACENTER.toString());
      dcToHf.setPath("hostFolder");
      dcToHf.setSkip(Boolean.FALSE);
      dcToHf.setSelectSet(new SelectionSpec[]{VcUtil.newSelectionSpec("visitFolders")});
      TraversalSpec crToH = new TraversalSpec();
      crToH.setName("crToH");
      crToH.setType(MoType.COMPUTE_RESOURCE.toString());
      crToH.setPath("host");
      crToH.setSkip(Boolean.FALSE);
      SelectionSpec[] selectionSpecs = new SelectionSpec[]{visitFolders, dcToHf, crToH, crToRp, rpToRp};
      return selectionSpecs;
   }

   /**
    * Builds empty stores, fills them from one query, re-fetches extended VMs on a full refresh,
    * then swaps them in. If any step throws, the swap never happens and the previous stores stay
    * live.
    */
   private void populateCache(CacheManager.RefreshType refreshType) throws CPVcSubsystemException, CPVcException {
      // Uses the moids in the current datastore store, so this is skipped on the initial load when
      // no store exists yet.
      if ((refreshType == CacheManager.RefreshType.DATASTORE || refreshType == CacheManager.RefreshType.FULL) && this.refreshDatastoreStats && this.getDSStore() != null) {
         this.vcSubsystem.refreshDatastore(this.getDSStore().getAllDatastoreMoids());
      }

      Map<String, ObjectStore> tempStoreMap = this.createTempStores(refreshType);
      this.populateTempStores(tempStoreMap, refreshType);
      if (refreshType == CacheManager.RefreshType.FULL) {
         // Runs before the swap, while the old VM store still holds the extended set to carry
         // over.
         this.handleExtendedVms((VirtualMachineStore)tempStoreMap.get(MoType.VIRTUAL_MACHINE.toString()));
      }

      this.replaceExistingStores(tempStoreMap, refreshType);
   }

   private Map<String, ObjectStore> createTempStores(CacheManager.RefreshType refreshType) {
      Map<String, ObjectStore> tempStoreMap = new HashMap();
      // Cases fall through: each refresh type also includes the stores of the lighter types below it.
      switch(refreshType) {
      // A FULL map ends up with eight stores, DATASTORE with five and BASIC with four, each plus
      // the cluster key added by addStore.
      case FULL:
         this.addStore(tempStoreMap, new FolderStore(this));
         this.addStore(tempStoreMap, new VirtualMachineStore(this));
         this.addStore(tempStoreMap, new SnapshotStore(this));
      case DATASTORE:
         this.addStore(tempStoreMap, new DSStore(this));
      case BASIC:
         this.addStore(tempStoreMap, new ResourcePoolStore(this));
         this.addStore(tempStoreMap, new HostStore(this));
         this.addStore(tempStoreMap, new ComputeResourceStore(this));
         this.addStore(tempStoreMap, new DatacenterStore(this));
      default:
         return tempStoreMap;
      }
   }

   /**
    * Sends one property-collector query from the root, using the traversal for the refresh type
    * and the basic property spec of each store. Each returned object goes to the store keyed by
    * its reference type, and host results can start maintenance or parent VM recovery threads.
    */
   private void populateTempStores(Map<String, ObjectStore> tempStoreMap, CacheManager.RefreshType refreshType) throws CPVcSubsystemException, CPVcException {
      log.info("Populating temporary stores for cache from VC " + this.vcGUID);
      ObjectSpec objSpec = new ObjectSpec();
      objSpec.setObj(this.vcSubsystem.getRoot());
      switch(refreshType) {
      case FULL:
         objSpec.setSelectSet(fullTraversal);
         // Set before the query, so any VM change made while it runs is also queued and replayed
         // into the new VM store.
         this.isFullRefreshRunning = true;
         break;
      case DATASTORE:
         objSpec.setSelectSet(hostDsTraversal);
         break;
      case BASIC:
         objSpec.setSelectSet(hostTraversal);
      }

      objSpec.setSkip(Boolean.FALSE);
      ObjectSpec[] objectSpecs = new ObjectSpec[]{objSpec};
      List<PropertySpec> pSList = new LinkedList();

      for (ObjectStore store : tempStoreMap.values()) {
         PropertySpec ps = store.getBasicPropertySpec();
         pSList.add(ps);
      }

      PropertySpec[] propSpecs = pSList.toArray(new PropertySpec[pSList.size()]);
      PropertyFilterSpec pfSpec = new PropertyFilterSpec();
      pfSpec.setObjectSet(objectSpecs);
      pfSpec.setPropSet(propSpecs);

      ObjectContent[] objs;
      try {
         objs = this.vcSubsystem.initializeCache(pfSpec);
      } catch (CPVcSubsystemException | CPVcException e) {
         log.error("Cache initialization failed for VC " + this.vcGUID + " with error " + e.getMessage());
         log.debug("Cache initialization failed ", e);
         // Rethrown so populateCache stops before the swap; for a full refresh, the finally block
         // in CacheRefresher clears the flag set above.
         throw e;
      }

      boolean recoverParentVms = false;

      for (ObjectContent obj : objs) {
         ManagedObjectReference mor = obj.getObj();
         if (mor != null) {
            String type = mor.getType();
            // Objects whose type has no store in this map are skipped.
            ObjectStore store = tempStoreMap.get(type);
            if (store != null) {
               CachedObject cachedObj = store.handleObject(obj);
               if (store instanceof HostStore) {
                  CPHost newHostCO = (CPHost)cachedObj;
                  // A flagged host is put into maintenance on its own thread, so the refresh does
                  // not wait for that.
                  if (newHostCO.putInMaintenance()) {
                     (new Thread(new HostMaintenanceEnabler(newHostCO.getMoid(), this.vcSubsystem, this.customFieldKey))).start();
                  }

                  // Compares against the host store still live from the previous refresh; that
                  // store is null on the initial load, so no recovery is triggered then.
                  if (this.getHStore() != null) {
                     CPHost oldHostCO = this.getHStore().getHostNoRefresh(newHostCO.getMoid());
                     // Only a known host going from powered off to powered on counts; a host new
                     // to the cache has no old entry and triggers nothing.
                     if (newHostCO.isPoweredOn() && oldHostCO != null && !oldHostCO.isPoweredOn()) {
                        recoverParentVms = true;
                        if (log.isDebugEnabled()) {
                           log.debug("Parent vm recovery needed for host " + newHostCO.getMoid());
                        }
                     }
                  }
               }
            }
         }
      }

      // At most one recovery thread starts per refresh, however many hosts came back.
      if (recoverParentVms) {
         (new Thread(new ParentVmRecoverer(true))).start();
      }

      log.info("Temporary stores for cache populated for VC " + this.vcGUID);
   }

   /**
    * Synchronized on the same monitor as the store getters, so readers see either the old set of
    * stores or the new one, never a mix.
    */
   private synchronized void replaceExistingStores(Map<String, ObjectStore> tempStoreMap, CacheManager.RefreshType refreshType) throws CPVcSubsystemException, CPVcException {
      if (refreshType == CacheManager.RefreshType.FULL) {
         // Replays queued VM changes into the new VM store before it becomes visible. Update
         // methods that call getVmStore during this time block on the monitor until the swap is
         // done, and so write into the new store.
         this.handleNewVms((VirtualMachineStore)tempStoreMap.get(MoType.VIRTUAL_MACHINE.toString()));
      }

      for (String key : tempStoreMap.keySet()) {
         if (MoType.FOLDER.toString().equals(key)) {
            this.fStore = (FolderStore)tempStoreMap.get(key);
         } else if (MoType.RESOURCE_POOL.toString().equals(key)) {
            this.rpStore = (ResourcePoolStore)tempStoreMap.get(key);
         } else if (MoType.COMPUTE_RESOURCE.toString().equals(key)) {
            this.crStore = (ComputeResourceStore)tempStoreMap.get(key);
         } else if (MoType.DATACENTER.toString().equals(key)) {
            this.dcStore = (DatacenterStore)tempStoreMap.get(key);
         } else if (MoType.HOST.toString().equals(key)) {
            this.hStore = (HostStore)tempStoreMap.get(key);
         } else if (MoType.DATASTORE.toString().equals(key)) {
            this.dsStore = (DSStore)tempStoreMap.get(key);
         } else if (MoType.SNAPSHOT.toString().equals(key)) {
            this.ssStore = (SnapshotStore)tempStoreMap.get(key);
         } else if (MoType.VIRTUAL_MACHINE.toString().equals(key)) {
            this.vmStore = (VirtualMachineStore)tempStoreMap.get(key);
         }
      }

      // Stores this refresh type did not rebuild, such as folders, VMs and snapshots after a BASIC
      // refresh, are copied across so the map still covers every type; their fields keep the old
      // stores.
      for (String key : this.storeMap.keySet()) {
         if (!tempStoreMap.containsKey(key)) {
            tempStoreMap.put(key, this.storeMap.get(key));
         }
      }

      this.storeMap = tempStoreMap;
   }

   /**
    * The full query fetches only basic properties. VMs in the old store's extended set are
    * therefore re-fetched with the extended path set into the new store, after moids the new store
    * lacks are dropped. This is skipped when no VM store exists yet.
    */
   private void handleExtendedVms(VirtualMachineStore tempVmStore) throws CPVcSubsystemException, CPVcException {
      if (this.getVmStore() != null) {
         Set<String> extendedVms = this.getVmStore().getExtendedVmSet();
         Set<String> removedVms = new HashSet();

         for (String vmMoid : extendedVms) {
            if (!tempVmStore.isInCache(vmMoid)) {
               removedVms.add(vmMoid);
            }
         }

         extendedVms.removeAll(removedVms);
         tempVmStore.setExtendedVmSet(extendedVms);
         log.info("Repopulating cache with " + extendedVms.size() + " extended vms post full cache refresh.");
         this.populateVms(tempVmStore, extendedVms, true);
      }
   }

   /**
    * Clears the flag before draining, then fetches basic properties for every moid queued during
    * the refresh. For example, a VM created mid-refresh is added to the temp store, and a VM
    * removed mid-refresh is dropped if vCenter no longer returns it.
    */
   private synchronized void handleNewVms(VirtualMachineStore tempVmStore) throws CPVcSubsystemException, CPVcException {
      this.isFullRefreshRunning = false;
      Set<String> newVms = new HashSet();
      this.vmsToRefresh.drainTo(newVms);
      log.info(newVms.size() + " vms added, edited and removed during full cache refresh operation. Resolving them in the cache");
      this.populateVms(tempVmStore, newVms, false);
   }

   /**
    * shutdownNow interrupts running tasks; a VM refresher blocked on take gets
    * InterruptedException, logs it and returns, and neither executor runs again.
    */
   public void shutdown() {
      this.cacheRefresher.shutdownNow();
      this.vmRefresher.shutdownNow();
   }

   /**
    * Results are routed by reference type, so objects typed as clusters must find the compute
    * resource store under their own key.
    */
   private void addStore(Map<String, ObjectStore> sMap, ObjectStore store) {
      sMap.put(store.getType(), store);
      if (MoType.COMPUTE_RESOURCE.toString().equals(store.getType())) {
         sMap.put(MoType.CLUSTER_COMPUTE_RESOURCE.toString(), store);
      }

   }

   /**
    * The getters share the monitor used by the swap, so they never return a store while it is
    * being replaced.
    */
   public synchronized FolderStore getFStore() {
      return this.fStore;
   }

   public synchronized VirtualMachineStore getVmStore() {
      return this.vmStore;
   }

   public synchronized ResourcePoolStore getRpStore() {
      return this.rpStore;
   }

   public synchronized HostStore getHStore() {
      return this.hStore;
   }

   public synchronized ComputeResourceStore getCRStore() {
      return this.crStore;
   }

   public synchronized DSStore getDSStore() {
      return this.dsStore;
   }

   public synchronized SnapshotStore getSSStore() {
      return this.ssStore;
   }

   public synchronized DatacenterStore getDcStore() {
      return this.dcStore;
   }

   /**
    * Picks the store by type name; compute resources and clusters share one store, and an
    * unrecognized type returns null.
    */
   CachedObject getObject(String type, String moid) throws CPVcSubsystemException, CPVcException {
      if (MoType.FOLDER.toString().equals(type)) {
         return this.getFStore().getFolder(moid);
      } else if (MoType.RESOURCE_POOL.toString().equals(type)) {
         return this.getRpStore().getResourcePool(moid);
      } else if (!MoType.COMPUTE_RESOURCE.toString().equals(type) && !MoType.CLUSTER_COMPUTE_RESOURCE.toString().equals(type)) {
         if (MoType.DATACENTER.toString().equals(type)) {
            return this.getDcStore().getDatacenter(moid);
         } else if (MoType.HOST.toString().equals(type)) {
            return this.getHStore().getHost(moid);
         } else if (MoType.DATASTORE.toString().equals(type)) {
            return this.getDSStore().getDatastore(moid);
         } else if (MoType.SNAPSHOT.toString().equals(type)) {
            return this.getSSStore().getSnapshot(moid);
         } else {
            return MoType.VIRTUAL_MACHINE.toString().equals(type) ? this.getVmStore().getVirtualMachineByMoid(moid) : null;
         }
      } else {
         return this.getCRStore().getComputeResource(moid);
      }
   }

   public int getCustomFieldKey() {
      return this.customFieldKey;
   }

   /**
    * Fetches the given properties of one object straight from vCenter, bypassing the stores.
    */
   public ObjectContent populateProperties(ManagedObjectReference moRef, String[] pathSet) throws CPVcSubsystemException, CPVcException {
      return this.vcSubsystem.getObjectContent(moRef, pathSet);
   }

   /**
    * Fetches the path set for all moids in one call and passes each returned object to the store.
    * Any requested moid that vCenter did not return is removed: asking for vm-1 and vm-2 and
    * getting back only vm-1 updates vm-1 and removes vm-2. A null or empty set does nothing.
    */
   private void populateVms(VirtualMachineStore usedVmStore, Set<String> vmMoids, boolean extended) throws CPVcSubsystemException, CPVcException {
      if (vmMoids != null && !vmMoids.isEmpty()) {
         String[] pathSet;
         if (extended) {
            pathSet = usedVmStore.getExtendedPathSet();
         } else {
            pathSet = usedVmStore.getBasicPathSet();
         }

         ObjectContent[] objs = this.vcSubsystem.getObjectContents(vmMoids, MoType.VIRTUAL_MACHINE, pathSet);
         Set<String> moidsInVC = new HashSet();

         for (ObjectContent obj : objs) {
            ManagedObjectReference mor = obj.getObj();
            if (mor != null) {
               usedVmStore.handleObject(obj);
               moidsInVC.add(mor.get_value());
            }
         }

         for (String vmMoid : vmMoids) {
            if (!moidsInVC.contains(vmMoid)) {
               if (log.isDebugEnabled()) {
                  log.debug("Removing vm " + vmMoid + " from the cache as it no longer exists in the VC.");
               }

               usedVmStore.removeObject(vmMoid);
            }
         }
      }
   }

   /**
    * The clone uuid is associated at once, while the VM's properties are fetched later by the
    * batch refresher.
    */
   public boolean addVmsToCacheAsync(String vmMoid, String cloneUuid) {
      if (cloneUuid != null) {
         this.getVmStore().associateIds(vmMoid, cloneUuid);
      }

      return this.vmsToRefresh.offer(vmMoid);
   }

   /**
    * Refreshes one VM on the calling thread and returns null if that fails. During a full refresh
    * this writes into the old store, so the moid is also queued for the new one.
    */
   public CPVirtualMachine addVmsToCacheSync(String vmMoid) {
      CPVirtualMachine vm = null;
      if (log.isDebugEnabled()) {
         log.debug("Refreshing cached data for " + vmMoid);
      }

      if (this.isFullRefreshRunning) {
         this.vmsToRefresh.offer(vmMoid);
      }

      try {
         vm = this.getVmStore().refreshObject(vmMoid, false);
      } catch (CPVcSubsystemException | CPVcException e) {
         log.warn("Failed to refesh VM " + vmMoid + " in cache. Ignoring");
         if (log.isDebugEnabled()) {
            log.debug("Ignoring failure to refesh VM " + vmMoid, e);
         }
      }

      return vm;
   }

   /**
    * Same pattern as the other mutators: the direct edit goes to the current store, and during a
    * full refresh the queued moid is re-fetched into the new store.
    */
   public void updateVmUuidsAndName(String vmMoid, String uuid, String name, String biosUuid) {
      if (this.isFullRefreshRunning) {
         this.vmsToRefresh.offer(vmMoid);
      }

      this.getVmStore().updateUuidsAndName(vmMoid, uuid, name, biosUuid);
   }

   public void updateVmFolder(String vmMoid, String folderMoid) {
      if (this.isFullRefreshRunning) {
         this.vmsToRefresh.offer(vmMoid);
      }

      this.getVmStore().updateVmFolder(vmMoid, folderMoid);
   }

   public void updatePrimeId(String vmMoid, String newValue) throws CPVcSubsystemException, CPVcException {
      if (this.isFullRefreshRunning) {
         this.vmsToRefresh.offer(vmMoid);
      }

      this.getVmStore().updatePrimeId(vmMoid, newValue);
   }

   /**
    * During a full refresh the queued moid is fetched again, and if vCenter no longer returns it,
    * populateVms removes it from the new store as well.
    */
   public void removeVM(String vmMoid) {
      if (this.isFullRefreshRunning) {
         this.vmsToRefresh.offer(vmMoid);
      }

      this.getVmStore().removeObject(vmMoid);
   }

   public VirtualMachineConfigOption getVirtualMachineConfigOption(String envBrowserMoid) throws CPVcSubsystemException, CPVcException {
      return this.vcSubsystem.getVirtualMachineConfigOption(envBrowserMoid);
   }

   public String getVirtualMachineByUUID(String cloneUUID) throws CPVcSubsystemException, CPVcException {
      return null;
   }

   /**
    * Waits on the folder lock while a full refresh runs, so the folder lands in the folder store
    * that refresh installs.
    */
   public void addFolderToCache(String moid, String name, String parent) {
      this.folderRefreshLock.lock();

      try {
         this.getFStore().addFolderToCache(moid, name, parent);
      } finally {
         this.folderRefreshLock.unlock();
      }

   }

   public InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink getBestLink(List<InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink> fullLinks, String cloneName, boolean isTiered) throws CPException {
      return this.selector.getBestLink(fullLinks, cloneName, isTiered);
   }

   public InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd getBestDSLink(List<InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd> cloneDses, InternalVmViewGenerator.ExistingInternalVmView.HostLinkEnd selectedHostLink, String cloneName) {
      return this.selector.getBestDSLink(cloneDses, selectedHostLink, cloneName);
   }

   ReentrantLock getSelectorLock() {
      return this.selectorLock;
   }

   /**
    * Reads or creates the host maintenance custom field and keeps its key. A failure is only
    * logged and leaves the key unchanged. Runs at construction and before each full refresh.
    */
   private void createAndHandleCustomFieldForHost() {
      try {
         CustomFieldDef field = this.vcSubsystem.createCustomFieldForHostIfNeeded("InstantClone.Maintenance");
         this.customFieldKey = field.getKey();
      } catch (RemoteException | CPVcSubsystemException | CPVcException e) {
         log.warn("Unable to read the custom field for maintenance: InstantClone.Maintenance Ignoring.");
      }

   }

   /**
    * Ordered from lightest to heaviest; createTempStores falls through its cases in reverse of
    * this order.
    */
   private static enum RefreshType {
      BASIC,
      DATASTORE,
      FULL
   }

   private static final class CacheRefresher implements Runnable {
      /**
       * Position in the refresh cycle, starting at 1.
       */
      private int count = 1;
      private final CacheManager cm;

      private CacheRefresher(CacheManager cm) {
         this.cm = cm;
      }

      /**
       * Catching every exception keeps the scheduled task alive, because a periodic task that
       * throws is not run again.
       */
      public void run() {
         try {
            this.refreshCache();
         } catch (Exception e) {
            CacheManager.log.error("Cache refresh failed " + e.getMessage());
            if (CacheManager.log.isDebugEnabled()) {
               CacheManager.log.debug("Cache refresh failed. Will refresh at the next scheduled cycle ", e);
            }
         }

      }

      /**
       * With the default rates, counts 1 to 4 and 6 to 9 give BASIC, 5 gives DATASTORE and 10
       * gives FULL, so every tenth run is full. A count that matches both rates, such as 10, is
       * FULL because it is checked first.
       */
      private void refreshCache() throws CPVcSubsystemException, CPVcException {
         CacheManager.RefreshType refreshType;
         if (this.count % this.cm.fullRefreshRate == 0) {
            refreshType = CacheManager.RefreshType.FULL;
         } else if (this.count % this.cm.dsRefreshRate == 0) {
            refreshType = CacheManager.RefreshType.DATASTORE;
         } else {
            refreshType = CacheManager.RefreshType.BASIC;
         }

         if (CacheManager.log.isDebugEnabled()) {
            CacheManager.log.debug("Starting " + refreshType + " refresh of cache");
         }

         switch(refreshType) {
         case FULL:
            this.cm.createAndHandleCustomFieldForHost();
            // Taken in the order VM then folder and released in reverse; this stops batch
            // refreshes and manual folder additions for the whole rebuild.
            this.cm.vmRefreshLock.lock();
            this.cm.folderRefreshLock.lock();

            try {
               this.cm.populateCache(refreshType);
            } finally {
               this.cm.folderRefreshLock.unlock();
               this.cm.vmRefreshLock.unlock();
               // Cleared here as well because a failure before handleNewVms would otherwise leave
               // the mutators queueing indefinitely.
               this.cm.isFullRefreshRunning = false;
            }

            // Reset only when the refresh succeeds. After a failure the count is unchanged, so the
            // next run retries the same refresh type; the same holds for the increment below.
            this.count = 1;
            break;
         case DATASTORE:
         case BASIC:
            this.cm.populateCache(refreshType);
            ++this.count;
         }

         if (CacheManager.log.isDebugEnabled()) {
            CacheManager.log.debug(refreshType + " refresh of cache completed");
         }

      }
   }

   /**
    * Each run handles one batch: it waits for a moid, then takes everything else queued and
    * re-fetches basic properties for the whole set.
    */
   private static final class VmRefresher implements Runnable {
      private final CacheManager cm;

      private VmRefresher(CacheManager cm) {
         this.cm = cm;
      }

      public void run() {
         try {
            // Blocks outside the lock, so a full refresh can proceed while nothing is queued.
            String vmMoid = (String)this.cm.vmsToRefresh.take();
            this.cm.vmRefreshLock.lock();

            try {
               Set<String> newVms = new HashSet();
               // Drained after the lock is taken, so moids queued while a full refresh held the
               // lock go out together in one call.
               this.cm.vmsToRefresh.drainTo(newVms);
               newVms.add(vmMoid);
               if (CacheManager.log.isDebugEnabled()) {
                  CacheManager.log.debug(newVms.size() + " new vms will be added to the cache.");
               }

               this.cm.populateVms(this.cm.getVmStore(), newVms, false);
            } finally {
               this.cm.vmRefreshLock.unlock();
            }
         } catch (InterruptedException e) {
            CacheManager.log.error("VM refresher interrupted. Shutting down.");
         } catch (Exception e) {
            CacheManager.log.error("VM refresh failed " + e.getMessage());
            if (CacheManager.log.isDebugEnabled()) {
               CacheManager.log.debug("VM refresh failed. Will refresh at the next scheduled cycle ", e);
            }
         }

      }
   }

   /**
    * Names threads with a prefix followed by the vCenter service URL.
    */
   private static final class CacheThreadFactory implements ThreadFactory {
      private final String vcUrl;
      private String prefix = "CacheRefresh";

      public CacheThreadFactory(String vcUrl) {
         this.vcUrl = vcUrl;
      }

      /**
       * Changes shared state and returns this for chaining; a thread gets whichever prefix is set
       * when it is created.
       */
      public CacheManager.CacheThreadFactory setPrefix(String prefix) {
         this.prefix = prefix;
         return this;
      }

      public Thread newThread(Runnable r) {
         return new Thread(r, this.prefix + this.vcUrl);
      }
   }
}
