/*
 * Keeps an in-memory copy of one VC's inventory and serves lookups and resource selection from it.
 * The inventory covers folders, VMs, snapshots, hosts, pools, compute resources, datacenters,
 * datastores, datastore clusters, and distributed switches and port groups. The constructor runs a
 * blocking full load, then starts two single-thread schedulers: one rebuilds the stores
 * periodically at basic, datastore or full depth, the other re-reads queued VM moids. Each rebuild
 * fills fresh temporary stores from one PropertyFilterSpec query and then swaps them in under the
 * object monitor. Three ReentrantLocks keep local edits from interleaving with a rebuild, and VM
 * edits made during a full rebuild are queued and replayed into the new VM store before it is
 * published.
 */
package com.vmware.daas.cloneprep.cache;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPInternalErrorException;
import com.vmware.daas.cloneprep.common.CPVcConnectionException;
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
import com.vmware.daas.cloneprep.vcsubsystem.VcVersion;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.AboutInfo;
import com.vmware.vim25hic.CustomFieldDef;
import com.vmware.vim25hic.DuplicateNameFaultMsg;
import com.vmware.vim25hic.InvalidPrivilegeFaultMsg;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.ObjectContent;
import com.vmware.vim25hic.ObjectSpec;
import com.vmware.vim25hic.PropertyFilterSpec;
import com.vmware.vim25hic.PropertySpec;
import com.vmware.vim25hic.RuntimeFaultFaultMsg;
import com.vmware.vim25hic.SelectionSpec;
import com.vmware.vim25hic.TraversalSpec;
import com.vmware.vim25hic.VirtualMachineConfigOption;

import java.util.Arrays;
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
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.stream.Collectors;

import javax.xml.ws.WebServiceException;

public class CacheManager {

   private static final Logger log = Logger.getLogger(CacheManager.class);

   /**
    * Current stores, reassigned wholesale by replaceExistingStores; read them through the
    * synchronized getters so a single read never sees a swap half done.
    */
   private FolderStore fStore;
   private ResourcePoolStore rpStore;
   private ComputeResourceStore crStore;
   private HostStore hStore;
   private DSStore dsStore;
   private DSClusterStore dsClusterStore;
   private VirtualMachineStore vmStore;
   private SnapshotStore ssStore;
   private DatacenterStore dcStore;
   private DvsPortGroupStore dvspgStore;
   private DvsStore dvsStore;

   private final String vcGUID;
   private final VcSubsystem25 vcSubsystem;
   private VcVersion vcVersion;
   /**
    * Key of the host maintenance custom field, handed to each HostMaintenanceEnabler; stays at its
    * previous value (0 before any success) when the lookup fails.
    */
   private int customFieldKey;

   /**
    * Store per managed-object type name, with the compute resource store listed under both the
    * compute and the cluster compute type. After each refresh it holds the newest store of every
    * type, including types that refresh did not rebuild.
    */
   private Map<String, ObjectStore> storeMap = new HashMap<>();

   /**
    * Traversal specs are built once in the static block and shared by every instance; they are
    * only read when building ObjectSpecs.
    */
   private static final SelectionSpec[] fullTraversal;

   private static final SelectionSpec[] hostDsTraversal;
   private static final SelectionSpec[] hostTraversal;
   private final ScheduledExecutorService cacheRefresher;
   private final ScheduledExecutorService vmRefresher;
   private final CacheThreadFactory threadFactory;

   /**
    * Delay between refresh cycles in minutes; the datastore and full refresh rates are counted in
    * these cycles.
    */
   private TimeSpan basicRefreshInterval =  (TimeSpan)
         ConfigManager.getProperty(NamedConfigKey.CACHE_BASIC_REFRESH_INTERVAL);
   /**
    * Every dsRefreshRate-th cycle is a datastore refresh and every fullRefreshRate-th a full one;
    * configureRefreshRates overrides these defaults only with values of at least 1.
    */
   private int dsRefreshRate = 5;
   private int fullRefreshRate = 10;
   private Boolean refreshDatastoreStats =
         (Boolean)ConfigManager.getProperty(NamedConfigKey.CACHE_REFRESH_DATASTORE_STATS);

   private static final long VM_REFRESH_INTERVAL = 2; // 2 seconds
   /**
    * VM moids waiting to be re-read from the VC; filled by addVmsToCacheAsync and, while a full
    * refresh runs, by every VM edit method; emptied by VmRefresher or handleNewVms.
    */
   private final LinkedBlockingQueue<String> vmsToRefresh;
   /**
    * Held by a full refresh for its whole run and by VmRefresher while it loads a batch, so the
    * two never write VM data at the same time.
    */
   ReentrantLock vmRefreshLock;

   /**
    * The folder lock is shared by full refreshes and local folder edits; the host lock by every
    * refresh type and by local host edits such as vGPU slot commits.
    */
   ReentrantLock folderRefreshLock;
   ReentrantLock hostRefreshLock;

   private final CachedResourceSelector selector;

   private final ReentrantLock selectorLock = new ReentrantLock();
   /**
    * Raised when a full refresh starts its query, and cleared in handleNewVms and in the
    * refresher's finally blocks; while true, VM edits also queue their moid so the edit reaches
    * the new store.
    */
   private volatile boolean isFullRefreshRunning = false;
   /**
    * Set once after the first full load; threads blocked in ensureInitalization are woken through
    * cacheInitCondition.
    */
   private volatile boolean isCacheInitialized = false;
   private final ReentrantLock cacheInitLock = new ReentrantLock();
   private final Condition cacheInitCondition = cacheInitLock.newCondition();

   private static final long MAX_CACHE_INIT_WAIT_TIME_MIN = 10; // minutes

   static {
      fullTraversal = buildFullTraversal();
      hostDsTraversal = buildHostDatastoreTraversal();
      hostTraversal = buildHostTraversal();
   }

   /**
    * The custom field key is read before the first load, because hosts that need maintenance start
    * a HostMaintenanceEnabler with that key during the load. The full load runs on the calling
    * thread, so any failure propagates out of the constructor before either scheduler exists.
    * Waiters are signalled only after the stores are published. The schedulers start last, so the
    * first periodic refresh runs one basic interval after construction.
    */
   public CacheManager(String vcGUID, VcSubsystem25 vcSubsystem)
         throws CPVcSubsystemException, CPVcException {

      this.vcVersion = null;
      this.vmsToRefresh = new LinkedBlockingQueue<>();
      this.vmRefreshLock = new ReentrantLock();
      this.folderRefreshLock = new ReentrantLock();
      this.hostRefreshLock = new ReentrantLock();
      this.vcGUID = vcGUID;

      this.vcSubsystem = vcSubsystem;

      configureRefreshRates();
      this.selector = new CachedResourceSelector(this);

      createAndHandleCustomFieldForHost();

      log.info("Initializing cache for VC " + vcGUID);
      populateCache(RefreshType.FULL);
      try {
         cacheInitLock.lock();
         this.isCacheInitialized = true;
         // Wakes every thread blocked in ensureInitalization; they then read the flag as true.
         this.cacheInitCondition.signalAll();
      } finally {
         cacheInitLock.unlock();
      }
      log.info("Cache Initialized for VC " + vcGUID);

      // The factory is shared, and setPrefix changes it in place and returns it. Each executor
      // creates its thread when its first task is scheduled, so the two threads get the
      // CacheRefreshThread- and VmRefreshThread- prefixes followed by the service url.
      this.threadFactory = new CacheThreadFactory(vcSubsystem.getServiceUrl());
      this.cacheRefresher =
            Executors.newSingleThreadScheduledExecutor(threadFactory.setPrefix("CacheRefreshThread-"));
      // With a fixed delay, the next cycle is timed from the end of the previous one, so a slow
      // full refresh pushes later cycles back instead of overlapping them.
      this.cacheRefresher.scheduleWithFixedDelay(
              new CacheRefresher(this),
              basicRefreshInterval.getMinutes(),
              basicRefreshInterval.getMinutes(),
              TimeUnit.MINUTES);

      this.vmRefresher =
            Executors.newSingleThreadScheduledExecutor(threadFactory.setPrefix("VmRefreshThread-"));
      // VmRefresher blocks inside run until a moid is queued, so this schedule mostly restarts
      // that wait 2 seconds after each batch finishes.
      this.vmRefresher.scheduleWithFixedDelay(
              new VmRefresher(this),
              VM_REFRESH_INTERVAL,
              VM_REFRESH_INTERVAL,
              TimeUnit.SECONDS);
   }

   /**
    * Returns at once after the first load; otherwise waits once on cacheInitCondition for at most
    * 10 minutes and reports the flag. False therefore means the load had not finished by the
    * timeout or an interrupt, and callers must check the result.
    */
   public boolean ensureInitalization() {
      if (this.isCacheInitialized) {
         return true;
      }
      try {
         cacheInitLock.lock();
         cacheInitCondition.await(MAX_CACHE_INIT_WAIT_TIME_MIN, TimeUnit.MINUTES);
      } catch (InterruptedException ie) {
         // Restores the interrupt status for the caller; the method then returns whatever the flag
         // holds.
         Thread.currentThread().interrupt();
      } finally {
         cacheInitLock.unlock();
      }
      return this.isCacheInitialized;
   }

   /**
    * Values below 1 are ignored because the refresher takes its cycle count modulo these rates,
    * and a 0 would divide by zero. Example: dsRate 0 and fullRate 4 leave dsRefreshRate at 5 and
    * set fullRefreshRate to 4.
    */
   private void configureRefreshRates() {
      int dsRate =  (Integer)
            ConfigManager.getProperty(NamedConfigKey.CACHE_DATASTORE_REFRESH_RATE);
      int fullRate = (Integer)
            ConfigManager.getProperty(NamedConfigKey.CACHE_FULL_REFRESH_RATE);
      if (dsRate >= 1) {
         this.dsRefreshRate = dsRate;
      }
      if (fullRate >= 1) {
         this.fullRefreshRate = fullRate;
      }
   }

   /**
    * Widest traversal from the root folder. Folders recurse into their children, datacenters lead
    * to their VM, host, datastore and network folders, compute resources lead to hosts, datastores
    * and root pools, and pools recurse into child pools. Specs refer to each other by name through
    * VcUtil.newSelectionSpec, so every name in a select set must match a TraversalSpec in the
    * returned array.
    */
   private static SelectionSpec[] buildFullTraversal() {

      TraversalSpec visitFolders = new TraversalSpec();
      visitFolders.setName("visitFolders");
      visitFolders.setType("Folder");
      visitFolders.setPath("childEntity");
      visitFolders.setSkip(false);
      visitFolders.getSelectSet().addAll(
            Arrays.asList(new SelectionSpec[]{VcUtil.newSelectionSpec("visitFolders"),
                  VcUtil.newSelectionSpec("crToRp"),
                  VcUtil.newSelectionSpec("dcToHf"),
                  VcUtil.newSelectionSpec("crToH"),
                  VcUtil.newSelectionSpec("dcToVmf"),
                  VcUtil.newSelectionSpec("crToDs"),
                  VcUtil.newSelectionSpec("dcToDsf"),
                  VcUtil.newSelectionSpec("dcToNf")}));

      TraversalSpec crToRp = new TraversalSpec();
      crToRp.setName("crToRp");
      crToRp.setType(MoType.COMPUTE_RESOURCE.toString());
      crToRp.setPath("resourcePool");
      crToRp.setSkip(false);
      crToRp.getSelectSet().addAll(
            Arrays.asList(new SelectionSpec[]{VcUtil.newSelectionSpec("rpToRp")}));

      TraversalSpec rpToRp = new TraversalSpec();
      rpToRp.setName("rpToRp");
      rpToRp.setType(MoType.RESOURCE_POOL.toString());
      rpToRp.setPath("resourcePool");
      rpToRp.setSkip(false);
      rpToRp.getSelectSet().addAll(
            Arrays.asList(new SelectionSpec[]{VcUtil.newSelectionSpec("rpToRp")}));

      TraversalSpec dcToHf = new TraversalSpec();
      dcToHf.setName("dcToHf");
      dcToHf.setType(MoType.DATACENTER.toString());
      dcToHf.setPath("hostFolder");
      dcToHf.setSkip(false);
      dcToHf.getSelectSet().addAll(
            Arrays.asList(new SelectionSpec[]{VcUtil.newSelectionSpec("visitFolders")}));

      // With no select set, traversal stops at the hosts; crToDs likewise stops at the datastores.
      TraversalSpec crToH = new TraversalSpec();
      crToH.setName("crToH");
      crToH.setType(MoType.COMPUTE_RESOURCE.toString());
      crToH.setPath("host");
      crToH.setSkip(false);

      TraversalSpec dcToVmf = new TraversalSpec();
      dcToVmf.setName("dcToVmf");
      dcToVmf.setType(MoType.DATACENTER.toString());
      dcToVmf.setPath("vmFolder");
      dcToVmf.setSkip(false);
      dcToVmf.getSelectSet().addAll(
            Arrays.asList(new SelectionSpec[]{VcUtil.newSelectionSpec("visitFolders")}));

      TraversalSpec crToDs = new TraversalSpec();
      crToDs.setName("crToDs");
      crToDs.setType(MoType.COMPUTE_RESOURCE.toString());
      crToDs.setPath("datastore");
      crToDs.setSkip(false);

      TraversalSpec dcToNf = new TraversalSpec();
      dcToNf.setName("dcToNf");
      dcToNf.setType(MoType.DATACENTER.toString());
      dcToNf.setPath("networkFolder");
      dcToNf.setSkip(false);
      dcToNf.getSelectSet().addAll(
            Arrays.asList(new SelectionSpec[]{VcUtil.newSelectionSpec("visitFolders")}));

      TraversalSpec dcToDsf = new TraversalSpec();
      dcToDsf.setName("dcToDsf");
      dcToDsf.setType(MoType.DATACENTER.toString());
      dcToDsf.setPath("datastoreFolder");
      dcToDsf.setSkip(false);
      dcToDsf.getSelectSet().addAll(
            Arrays.asList(new SelectionSpec[]{VcUtil.newSelectionSpec("visitFolders")}));

      SelectionSpec[] selectionSpecs = new SelectionSpec[] {
            visitFolders,
            dcToVmf,
            dcToHf,
            crToH,
            crToRp,
            rpToRp,
            crToDs,
            dcToDsf,
            dcToNf
      };
      return selectionSpecs;
   }

   /**
    * Same graph as buildFullTraversal without dcToVmf, so the query never enters datacenter VM
    * folders; used for datastore refreshes, which build no VM or snapshot store.
    */
   private static SelectionSpec[] buildHostDatastoreTraversal() {
      TraversalSpec visitFolders = new TraversalSpec();
      visitFolders.setName("visitFolders");
      visitFolders.setType("Folder");
      visitFolders.setPath("childEntity");
      visitFolders.setSkip(false);
      visitFolders.getSelectSet().addAll(
            Arrays.asList(new SelectionSpec[]{VcUtil.newSelectionSpec("visitFolders"),
                  VcUtil.newSelectionSpec("crToRp"),
                  VcUtil.newSelectionSpec("dcToHf"),
                  VcUtil.newSelectionSpec("crToH"),
                  VcUtil.newSelectionSpec("crToDs"),
                  VcUtil.newSelectionSpec("dcToDsf"),
                  VcUtil.newSelectionSpec("dcToNf")}));

      TraversalSpec crToRp = new TraversalSpec();
      crToRp.setName("crToRp");
      crToRp.setType(MoType.COMPUTE_RESOURCE.toString());
      crToRp.setPath("resourcePool");
      crToRp.setSkip(false);
      crToRp.getSelectSet().addAll(
            Arrays.asList(new SelectionSpec[]{VcUtil.newSelectionSpec("rpToRp")}));

      TraversalSpec rpToRp = new TraversalSpec();
      rpToRp.setName("rpToRp");
      rpToRp.setType(MoType.RESOURCE_POOL.toString());
      rpToRp.setPath("resourcePool");
      rpToRp.setSkip(false);
      rpToRp.getSelectSet().addAll(
            Arrays.asList(new SelectionSpec[]{VcUtil.newSelectionSpec("rpToRp")}));

      TraversalSpec dcToHf = new TraversalSpec();
      dcToHf.setName("dcToHf");
      dcToHf.setType(MoType.DATACENTER.toString());
      dcToHf.setPath("hostFolder");
      dcToHf.setSkip(false);
      dcToHf.getSelectSet().addAll(
            Arrays.asList(new SelectionSpec[]{VcUtil.newSelectionSpec("visitFolders")}));

      TraversalSpec crToH = new TraversalSpec();
      crToH.setName("crToH");
      crToH.setType(MoType.COMPUTE_RESOURCE.toString());
      crToH.setPath("host");
      crToH.setSkip(false);

      TraversalSpec crToDs = new TraversalSpec();
      crToDs.setName("crToDs");
      crToDs.setType(MoType.COMPUTE_RESOURCE.toString());
      crToDs.setPath("datastore");
      crToDs.setSkip(false);

      TraversalSpec dcToNf = new TraversalSpec();
      dcToNf.setName("dcToNf");
      dcToNf.setType(MoType.DATACENTER.toString());
      dcToNf.setPath("networkFolder");
      dcToNf.setSkip(false);
      dcToNf.getSelectSet().addAll(
            Arrays.asList(new SelectionSpec[]{VcUtil.newSelectionSpec("visitFolders")}));

      TraversalSpec dcToDsf = new TraversalSpec();
      dcToDsf.setName("dcToDsf");
      dcToDsf.setType(MoType.DATACENTER.toString());
      dcToDsf.setPath("datastoreFolder");
      dcToDsf.setSkip(false);
      dcToDsf.getSelectSet().addAll(
            Arrays.asList(new SelectionSpec[]{VcUtil.newSelectionSpec("visitFolders")}));

      SelectionSpec[] selectionSpecs = new SelectionSpec[] {
            visitFolders,
            dcToHf,
            crToH,
            crToRp,
            rpToRp,
            crToDs,
            dcToDsf,
            dcToNf
      };
      return selectionSpecs;
   }

   /**
    * Also drops crToDs and dcToDsf, so a basic refresh reaches hosts, compute resources, pools,
    * datacenters and network folders but not datastores.
    */
   private static SelectionSpec[] buildHostTraversal() {
      TraversalSpec visitFolders = new TraversalSpec();
      visitFolders.setName("visitFolders");
      visitFolders.setType("Folder");
      visitFolders.setPath("childEntity");
      visitFolders.setSkip(false);
      visitFolders.getSelectSet().addAll(
            Arrays.asList(new SelectionSpec[]{VcUtil.newSelectionSpec("visitFolders"),
                  VcUtil.newSelectionSpec("crToRp"),
                  VcUtil.newSelectionSpec("dcToHf"),
                  VcUtil.newSelectionSpec("crToH"),
                  VcUtil.newSelectionSpec("dcToNf")}));

      TraversalSpec crToRp = new TraversalSpec();
      crToRp.setName("crToRp");
      crToRp.setType(MoType.COMPUTE_RESOURCE.toString());
      crToRp.setPath("resourcePool");
      crToRp.setSkip(false);
      crToRp.getSelectSet().addAll(
            Arrays.asList(new SelectionSpec[]{VcUtil.newSelectionSpec("rpToRp")}));

      TraversalSpec rpToRp = new TraversalSpec();
      rpToRp.setName("rpToRp");
      rpToRp.setType(MoType.RESOURCE_POOL.toString());
      rpToRp.setPath("resourcePool");
      rpToRp.setSkip(false);
      rpToRp.getSelectSet().addAll(
            Arrays.asList(new SelectionSpec[]{VcUtil.newSelectionSpec("rpToRp")}));

      TraversalSpec dcToHf = new TraversalSpec();
      dcToHf.setName("dcToHf");
      dcToHf.setType(MoType.DATACENTER.toString());
      dcToHf.setPath("hostFolder");
      dcToHf.setSkip(false);
      dcToHf.getSelectSet().addAll(
            Arrays.asList(new SelectionSpec[]{VcUtil.newSelectionSpec("visitFolders")}));

      TraversalSpec crToH = new TraversalSpec();
      crToH.setName("crToH");
      crToH.setType(MoType.COMPUTE_RESOURCE.toString());
      crToH.setPath("host");
      crToH.setSkip(false);

      TraversalSpec dcToNf = new TraversalSpec();
      dcToNf.setName("dcToNf");
      dcToNf.setType(MoType.DATACENTER.toString());
      dcToNf.setPath("networkFolder");
      dcToNf.setSkip(false);
      dcToNf.getSelectSet().addAll(
            Arrays.asList(new SelectionSpec[]{VcUtil.newSelectionSpec("visitFolders")}));

      SelectionSpec[] selectionSpecs = new SelectionSpec[] {
            visitFolders,
            dcToHf,
            crToH,
            crToRp,
            rpToRp,
            dcToNf
      };
      return selectionSpecs;
   }

   /**
    * Steps run in order: re-read the VC version; optionally ask the VC to refresh known
    * datastores; build empty temporary stores; fill them from one query; on a full refresh restore
    * extended VMs; then swap. Store references change only at the swap, so a failure before it
    * leaves the published stores in place.
    */
   private void populateCache(RefreshType refreshType)
         throws CPVcSubsystemException, CPVcException {
      this.vcVersion = extractVcVersion(vcSubsystem.getAbout());
      if (log.isDebugEnabled()) {
         log.debug("VC Version: " + this.vcVersion);
      }
      // On the first load getDSStore() is null, so this is skipped. Afterwards it uses the moids
      // from the currently published store, and only when the CACHE_REFRESH_DATASTORE_STATS
      // setting is true.
      if ((refreshType == RefreshType.DATASTORE || refreshType == RefreshType.FULL)
            && refreshDatastoreStats && getDSStore() != null) {
         vcSubsystem.refreshDatastore(getDSStore().getAllDatastoreMoids());
      }
      Map<String, ObjectStore> tempStoreMap = createTempStores(refreshType);
      populateTempStores(tempStoreMap, refreshType);
      if (refreshType == RefreshType.FULL) {
         handleExtendedVms((VirtualMachineStore)
               tempStoreMap.get(MoType.VIRTUAL_MACHINE.toString()));
      }
      replaceExistingStores(tempStoreMap, refreshType);
   }

   /**
    * The cases fall through with no break until BASIC. FULL adds folder, VM and snapshot stores
    * and continues into DATASTORE, which adds datastore and datastore-cluster stores and continues
    * into BASIC, which adds six more. That gives fresh empty stores: 11 for FULL, 8 for DATASTORE
    * and 6 for BASIC.
    */
   private Map<String, ObjectStore> createTempStores(RefreshType refreshType) {
      Map<String, ObjectStore> tempStoreMap = new HashMap<>();
      switch (refreshType) {
         case FULL:
            addStore(tempStoreMap, new FolderStore(this));
            addStore(tempStoreMap, new VirtualMachineStore(this));
            addStore(tempStoreMap, new SnapshotStore(this));
         case DATASTORE:
            addStore(tempStoreMap, new DSStore(this));
            addStore(tempStoreMap, new DSClusterStore(this));
         case BASIC:
            addStore(tempStoreMap, new ResourcePoolStore(this));
            addStore(tempStoreMap, new HostStore(this));
            addStore(tempStoreMap, new ComputeResourceStore(this));
            addStore(tempStoreMap, new DatacenterStore(this));
            addStore(tempStoreMap, new DvsStore(this));
            addStore(tempStoreMap, new DvsPortGroupStore(this));
            break;
         default:
            break;
      }
      return tempStoreMap;
   }

   /**
    * Builds the version from AboutInfo's product version and API version strings.
    */
   public VcVersion extractVcVersion(AboutInfo aboutInfo)
         throws CPVcConnectionException, CPInternalErrorException {

      String version = aboutInfo.getVersion();

      String apiVersion = aboutInfo.getApiVersion();

      return new VcVersion(version, apiVersion);
   }

   /**
    * Builds one ObjectSpec rooted at the VC root with the traversal for this depth and one
    * PropertySpec per temporary store. It runs the query and hands each returned object to the
    * store registered for its type, ignoring types with no store in the map. Host objects are also
    * checked against the published host store. Afterwards host membership changes are reported
    * and, if needed, one parent-VM recovery thread starts.
    */
   private void populateTempStores(Map<String, ObjectStore>tempStoreMap,
                                   RefreshType refreshType)
         throws CPVcSubsystemException, CPVcException {
      log.info("Populating temporary stores for cache from VC " + vcGUID);
      ObjectSpec objSpec = new ObjectSpec();
      objSpec.setObj(vcSubsystem.getRoot());
      switch (refreshType) {
         case FULL:
            objSpec.getSelectSet().addAll(Arrays.asList(fullTraversal));
            // Raised before the query so that VM edits made while the full query runs are queued
            // for handleNewVms.
            isFullRefreshRunning = true;
            break;
         case DATASTORE:
            objSpec.getSelectSet().addAll(Arrays.asList(hostDsTraversal));
            break;
         case BASIC:
            objSpec.getSelectSet().addAll(Arrays.asList(hostTraversal));
            break;
         default:
            break;
      }
      objSpec.setSkip(false);

      List<ObjectSpec> objectSpecs = Arrays
            .asList(new ObjectSpec[]{objSpec});

      List<PropertySpec> propSpecs = new LinkedList<>();
      for (ObjectStore store : tempStoreMap.values()) {
         PropertySpec ps = store.getBasicPropertySpec();
         propSpecs.add(ps);
      }

      PropertyFilterSpec pfSpec = new PropertyFilterSpec();
      pfSpec.getObjectSet().addAll(objectSpecs);
      pfSpec.getPropSet().addAll(propSpecs);

      ObjectContent[] objs;
      try {
         objs = vcSubsystem.initializeCache(pfSpec);
      } catch (CPVcException | CPVcSubsystemException e) {
         log.error("Cache initialization failed for VC " + vcGUID
               + " with error " + e.getMessage());
         log.debug("Cache initialization failed ", e);
         throw e;
      }
      boolean recoverParentVms = false;
      Set<String> newHostMoids = new HashSet<>();
      for (ObjectContent obj : objs) {
         ManagedObjectReference mor = obj.getObj();
         if (mor != null) {
            String type = mor.getType();

            ObjectStore store = tempStoreMap.get(type);
            if (store != null) {
               CachedObject cachedObj = store.handleObject(obj);
               // A new thread runs HostMaintenanceEnabler for each host whose putInMaintenance is
               // true. The old host object then supplies two things: a powered-off-to-on change
               // sets recoverParentVms, and its entering-maintenance-or-standby flag is copied so
               // state set through updateEnteringMaintenaceModeStatus survives the rebuild. On the
               // first load there is no host store, so neither step applies.
               if (store instanceof HostStore) {
                  CPHost oldHostCO = null;
                  CPHost newHostCO = (CPHost) cachedObj;
                  newHostMoids.add(newHostCO.getMoid());
                  if (newHostCO.putInMaintenance()) {
                     new Thread(new HostMaintenanceEnabler(newHostCO.getMoid(), vcSubsystem,
                         customFieldKey)).start();
                  }
                  if (getHStore() != null) {
                     oldHostCO = getHStore().getHostNoRefresh(newHostCO.getMoid());
                     if (newHostCO.isPoweredOn() && oldHostCO != null && !oldHostCO.isPoweredOn()) {
                        recoverParentVms = true;
                        if (log.isDebugEnabled()) {
                           log.debug("Parent vm recovery needed for host " + newHostCO.getMoid());
                        }
                     }
                     if (oldHostCO != null) {
                        newHostCO.setEnteringMaintenanceOrStandbyMode(
                                   oldHostCO.isEnteringMaintenanceOrStandbyMode());
                     }
                  }
               }
            }
         }
      }
      // Runs before replaceExistingStores, so getHStore() still returns the previous host store
      // and the comparison is old against new.
      compareHostList(newHostMoids);
      if (recoverParentVms) {
         // One recovery thread per refresh, however many hosts powered on.
         new Thread(new ParentVmRecoverer(true)).start();
      }
      log.info("Temporary stores for cache populated for VC " + vcGUID);
   }

   /**
    * Diffs the new host moids against the published host store and reports both lists to the
    * update tracker only if either is non-empty. Example: old {host-1, host-2} and new {host-2,
    * host-3} give added [host-3] and removed [host-1]. With no published host store, as on the
    * first load, nothing is reported.
    */
   private void compareHostList(Set<String> newHostMoids)
             throws CPVcSubsystemException, CPVcException {
      if (getHStore() == null) {
         return;
      }
      List<CPHost> oldHosts = getHStore().getAllHosts();
      Set<String> oldHostMoids = oldHosts.stream()
                                              .map(cpHost -> cpHost.getMoid())
                                              .collect(Collectors.toSet());

      List<ManagedObjectReference> addedHostMoRefs =
                                   newHostMoids.stream()
                                               .filter(hostId -> !oldHostMoids.contains(hostId))
                                               .map(hostId -> MoType.HOST.getMoRef(hostId))
                                               .collect(Collectors.toList());

      List<ManagedObjectReference> removedHostMoRefs =
                                   oldHostMoids.stream()
                                               .filter(hostId -> !newHostMoids.contains(hostId))
                                               .map(hostId -> MoType.HOST.getMoRef(hostId))
                                               .collect(Collectors.toList());

      if (!addedHostMoRefs.isEmpty() || !removedHostMoRefs.isEmpty()) {
         vcSubsystem.updateTracker.addRemoveHosts(addedHostMoRefs, removedHostMoRefs);
      }
   }

   /**
    * Synchronized like the store getters, so a getter blocks until every field is reassigned. On a
    * full refresh, queued VMs are first resolved into the new VM store. Keys missing from the
    * temporary map, such as folders and VMs after a basic refresh, are copied from the old map so
    * storeMap still covers every type. The cluster compute key matches no field and lives only in
    * the map.
    */
   private synchronized void replaceExistingStores(
         Map<String, ObjectStore> tempStoreMap, RefreshType refreshType)
               throws CPVcSubsystemException, CPVcException {
      if (refreshType == RefreshType.FULL) {
         handleNewVms((VirtualMachineStore)
               tempStoreMap.get(MoType.VIRTUAL_MACHINE.toString()));
      }

      for (String key : tempStoreMap.keySet()) {
         if (MoType.FOLDER.toString().equals(key)) {
            this.fStore = (FolderStore) tempStoreMap.get(key);
         } else if (MoType.RESOURCE_POOL.toString().equals(key)) {
            this.rpStore = (ResourcePoolStore) tempStoreMap.get(key);
         } else if (MoType.COMPUTE_RESOURCE.toString().equals(key)) {
            this.crStore = (ComputeResourceStore) tempStoreMap.get(key);
         } else if (MoType.DATACENTER.toString().equals(key)) {
            this.dcStore = (DatacenterStore) tempStoreMap.get(key);
         } else if (MoType.HOST.toString().equals(key)) {
            this.hStore = (HostStore) tempStoreMap.get(key);
         } else if (MoType.DATASTORE.toString().equals(key)) {
            this.dsStore = (DSStore) tempStoreMap.get(key);
         } else if (MoType.DATASTORE_CLUSTER.toString().equals(key)) {
            this.dsClusterStore = (DSClusterStore) tempStoreMap.get(key);
         } else if (MoType.SNAPSHOT.toString().equals(key)) {
            this.ssStore = (SnapshotStore) tempStoreMap.get(key);
         } else if (MoType.VIRTUAL_MACHINE.toString().equals(key)) {
            this.vmStore = (VirtualMachineStore) tempStoreMap.get(key);
         } else if (MoType.DVS_PORT_GROUP.toString().equals(key)) {
            this.dvspgStore = (DvsPortGroupStore) tempStoreMap.get(key);
         } else if (MoType.DVS.toString().equals(key)) {
            this.dvsStore = (DvsStore) tempStoreMap.get(key);
         }
      }

      for (String key : storeMap.keySet()) {
         if (!tempStoreMap.containsKey(key)) {
            tempStoreMap.put(key, storeMap.get(key));
         }
      }
      this.storeMap = tempStoreMap;
   }

   /**
    * Carries the old VM store's extended set over to the new store, dropping moids the full query
    * no longer returned, then re-reads the survivors with the extended path set. Example: extended
    * {vm-1, vm-2} with only vm-1 in the new store leaves {vm-1}, fetched in full. Skipped on the
    * first load, when no VM store exists.
    */
   private void handleExtendedVms(VirtualMachineStore tempVmStore)
         throws CPVcSubsystemException, CPVcException {
      if (getVmStore() != null) {
         Set<String> extendedVms = getVmStore().getExtendedVmSet();
         Set<String> removedVms = new HashSet<>();
         for (String vmMoid : extendedVms) {
            if (!tempVmStore.isInCache(vmMoid)) {
               removedVms.add(vmMoid);
            }
         }
         extendedVms.removeAll(removedVms);
         tempVmStore.setExtendedVmSet(extendedVms);
         log.info("Repopulating cache with " + extendedVms.size()
               + " extended vms post full cache refresh.");
         populateVms(tempVmStore, extendedVms, true); // retrieve all properties
      }
   }

   /**
    * Clears the flag, drains every moid queued during the full refresh into a set (removing
    * duplicates), and re-reads them with basic properties into the new store. Edits that arrive
    * after the flag is cleared block in getVmStore() until the swap ends, since this runs under
    * the same monitor, so they land in the new store.
    */
   private synchronized void handleNewVms(VirtualMachineStore tempVmStore)
         throws CPVcSubsystemException, CPVcException {
      isFullRefreshRunning = false;
      Set<String> newVms = new HashSet<>();
      this.vmsToRefresh.drainTo(newVms);
      log.info(newVms.size()
            + " vms added, edited and removed during full cache refresh operation. "
            + "Resolving them in the cache");
      populateVms(tempVmStore, newVms, false); // retrieve basic properties
   }

   /**
    * shutdownNow interrupts running tasks, which ends a VmRefresher blocked in take() through its
    * InterruptedException handler.
    */
   public void shutdown() {
      this.cacheRefresher.shutdownNow();
      this.vmRefresher.shutdownNow();
   }

   /**
    * Keys each store by its type; the compute resource store is also registered under the cluster
    * compute type so objects of both types land in one store.
    */
   private void addStore(Map<String, ObjectStore> sMap, ObjectStore store) {
      sMap.put(store.getType(), store);
      if (MoType.COMPUTE_RESOURCE.toString().equals(store.getType())) {
         sMap.put(MoType.CLUSTER_COMPUTE_RESOURCE.toString(), store);
      }
   }

   /**
    * Reassigned at the start of every refresh, so it reflects the latest AboutInfo read.
    */
   public VcVersion getVcVersion() {
      return vcVersion;
   }

   /**
    * Each store getter shares the monitor with replaceExistingStores; a store is null until the
    * first load that builds its type has been swapped in.
    */
   public synchronized FolderStore getFStore() {
      return fStore;
   }

   public synchronized VirtualMachineStore getVmStore() {
      return vmStore;
   }

   public synchronized ResourcePoolStore getRpStore() {
      return rpStore;
   }

   public synchronized HostStore getHStore() {
      return hStore;
   }

   public synchronized ComputeResourceStore getCRStore() {
      return crStore;
   }

   public synchronized DSStore getDSStore() {
      return dsStore;
   }

   public synchronized DSClusterStore getDSClusterStore() {
      return dsClusterStore;
   }

   public synchronized SnapshotStore getSSStore() {
      return ssStore;
   }

   public synchronized DvsPortGroupStore getDvsPortGroupStore() {
      return dvspgStore;
   }

   public synchronized DvsStore getDvsStore() {
      return dvsStore;
   }

   public synchronized DatacenterStore getDcStore() {
      return dcStore;
   }

   /**
    * Dispatches on the type name to the matching store's lookup; cluster compute resources resolve
    * through the compute resource store, and an unknown type gives null.
    */
   CachedObject getObject(String type, String moid)
         throws CPVcSubsystemException, CPVcException {
      if (MoType.FOLDER.toString().equals(type)) {
         return getFStore().getFolder(moid);
      }
      if (MoType.RESOURCE_POOL.toString().equals(type)) {
         return getRpStore().getResourcePool(moid);
      }
      if (MoType.COMPUTE_RESOURCE.toString().equals(type)
            || MoType.CLUSTER_COMPUTE_RESOURCE.toString().equals(type)) {
         return getCRStore().getComputeResource(moid);
      }
      if (MoType.DATACENTER.toString().equals(type)) {
         return getDcStore().getDatacenter(moid);
      }
      if (MoType.HOST.toString().equals(type)) {
         return getHStore().getHost(moid);
      }
      if (MoType.DATASTORE.toString().equals(type)) {
         return getDSStore().getDatastore(moid);
      }
      if (MoType.DATASTORE_CLUSTER.toString().equals(type)) {
         return getDSClusterStore().getDatastoreCluster(moid);
      }
      if (MoType.SNAPSHOT.toString().equals(type)) {
         return getSSStore().getSnapshot(moid);
      }
      if (MoType.VIRTUAL_MACHINE.toString().equals(type)) {
         return getVmStore().getVirtualMachineByMoid(moid);
      }
      if (MoType.DVS_PORT_GROUP.toString().equals(type)) {
         return getDvsPortGroupStore().getDvsPortGroup(moid);
      }
      if (MoType.DVS.toString().equals(type)) {
         return getDvsStore().getDvs(moid);
      }
      return null;
   }

   public int getCustomFieldKey() {
      return customFieldKey;
   }

   /**
    * Reads the given properties of one object straight from the VC, without touching the stores.
    */
   public ObjectContent populateProperties(
         ManagedObjectReference moRef, String[] pathSet)
                     throws CPVcSubsystemException, CPVcException {
      return vcSubsystem.getObjectContent(moRef, pathSet);
   }

   /**
    * Fetches all given moids in one call, using the target store's extended or basic path set, and
    * hands each returned object to that store. A requested moid missing from the reply is removed,
    * so absence in the VC counts as deletion. Example: request {vm-1, vm-2} and reply vm-1 updates
    * vm-1 and removes vm-2. Null or empty input returns before any VC call.
    */
   private void populateVms(VirtualMachineStore usedVmStore, Set<String> vmMoids, boolean extended)
         throws CPVcSubsystemException, CPVcException {
      if (vmMoids == null || vmMoids.isEmpty()) {
         return;
      }

      String[] pathSet;
      if (extended) {
         pathSet = usedVmStore.getExtendedPathSet();
      } else {
         pathSet = usedVmStore.getBasicPathSet();
      }
      ObjectContent[] objs = vcSubsystem.getObjectContents(
            vmMoids, MoType.VIRTUAL_MACHINE, pathSet);
      Set<String> moidsInVC = new HashSet<>();
      for (ObjectContent obj : objs) {
         ManagedObjectReference mor = obj.getObj();
         if (mor != null) {
            usedVmStore.handleObject(obj);
            moidsInVC.add(mor.getValue());
         }
      }
      for (String vmMoid : vmMoids) {
         if (!moidsInVC.contains(vmMoid)) {
            if (log.isDebugEnabled()) {
               log.debug("Removing vm " + vmMoid
                     + " from the cache as it no longer exists in the VC.");
            }
            usedVmStore.removeObject(vmMoid);
         }
      }
   }

   /**
    * Links the clone uuid first when one is given, then queues the moid for VmRefresher. The queue
    * has no capacity bound, so offer returns true unless it already holds Integer.MAX_VALUE
    * entries.
    */
   public boolean addVmsToCacheAsync(String vmMoid, String cloneUuid) {
      if (cloneUuid != null) {
         getVmStore().associateIds(vmMoid, cloneUuid);
      }
      return vmsToRefresh.offer(vmMoid);
   }

   /**
    * Refreshes the VM in the published store at once with basic properties; during a full refresh
    * the moid is also queued so the new store gets it too. A refresh failure is logged and null is
    * returned.
    */
   public CPVirtualMachine addVmsToCacheSync(String vmMoid) {
      CPVirtualMachine vm = null;
      if (log.isDebugEnabled()) {
         log.debug("Refreshing cached data for " + vmMoid);
      }
      if (isFullRefreshRunning) {
         vmsToRefresh.offer(vmMoid);
      }
      try {
         vm = getVmStore().refreshObject(vmMoid, false);
      } catch (CPVcSubsystemException | CPVcException e) {
         log.warn("Failed to refesh VM " + vmMoid + " in cache. Ignoring");
         if (log.isDebugEnabled()) {  // ignore exception
            log.debug("Ignoring failure to refesh VM " + vmMoid, e);
         }
      }
      return vm;
   }

   public void updateVmUuidsAndName(String vmMoid, String uuid, String name, String biosUuid) {
      // Queued during a full refresh because this edit lands in the current VM store, which the
      // refresh is about to replace; handleNewVms then re-reads the VM from the VC into the new
      // store. The VM edit methods below use the same pattern.
      if (isFullRefreshRunning) {
         vmsToRefresh.offer(vmMoid);
      }
      getVmStore().updateUuidsAndName(vmMoid, uuid, name, biosUuid);
   }

   public void updateVmUuid(String vmMoid, String uuid) {
      if (isFullRefreshRunning) {
         vmsToRefresh.offer(vmMoid);
      }
      getVmStore().updateVmUuid(vmMoid, uuid);
   }

   /**
    * Only folders and VMs keep disabled methods in the cache; any other type throws.
    */
   public void updateDisabledMethods(MoType type, String moid, String[] disabledMethods)
                                    throws CPInternalErrorException {
      if (type == MoType.FOLDER) {
         getFStore().updateDisabledMethods(moid, disabledMethods);
      } else if (type == MoType.VIRTUAL_MACHINE) {
         getVmStore().updateDisabledMethods(moid, disabledMethods);
      } else {
         throw new CPInternalErrorException("No cached disabled methods for type : " + type.toString());
      }
   }

   public void updateDebugState(String vmMoid, String debugState) {
      if (isFullRefreshRunning) {
         vmsToRefresh.offer(vmMoid);
      }
      getVmStore().updateDebugState(vmMoid, debugState);
   }

   public void updateVmFolder(String vmMoid, String folderMoid) {
      if (isFullRefreshRunning) {
         vmsToRefresh.offer(vmMoid);
      }
      getVmStore().updateVmFolder(vmMoid, folderMoid);
   }

   public void updatePrimeId(String vmMoid, String newValue) throws CPVcSubsystemException, CPVcException {
      if (isFullRefreshRunning) {
         vmsToRefresh.offer(vmMoid);
      }
      getVmStore().updatePrimeId(vmMoid, newValue);
   }

   public void updateItUuidForReplicaVm(String vmMoid, String newItUuid)
         throws CPVcSubsystemException, CPVcException {
      if (isFullRefreshRunning) {
         vmsToRefresh.offer(vmMoid);
      }
      getVmStore().updateItUuid(vmMoid, newItUuid);
   }

   /**
    * If the VC no longer has the VM, the queued moid makes populateVms drop it from the new store
    * as well.
    */
   public void removeVM(String vmMoid) {
      if (isFullRefreshRunning) {
         vmsToRefresh.offer(vmMoid);
      }
      getVmStore().removeObject(vmMoid);
   }

   /**
    * A full refresh holds folderRefreshLock for its whole run, so this edit waits until the
    * refresh ends and then applies to the newly published folder store.
    */
   public void removeFolder(String folderMoid) {
      folderRefreshLock.lock();
      try {
         getFStore().removeFolderFromCache(folderMoid);
      } finally {
         folderRefreshLock.unlock();
      }
   }

   public VirtualMachineConfigOption getVirtualMachineConfigOption(String envBrowserMoid)
         throws CPVcSubsystemException, CPVcException {
      return vcSubsystem.getVirtualMachineConfigOption(envBrowserMoid);
   }

   /**
    * Prefers the profile cached on the VM. It falls back to a VC query when no VM store exists,
    * the VM is not cached, or the cached profile is null.
    */
   public String getVirtualMachineVgpuProfile(String vmMoid)
         throws CPVcSubsystemException, CPVcException {
      String vgpuProfileId = null;
      if (getVmStore() != null) {
         CPVirtualMachine vm = getVmStore().getVirtualMachineByMoid(vmMoid);
         if (vm != null) {
            vgpuProfileId = vm.getVgpuProfileId();
         }
      }
      return vgpuProfileId != null ? vgpuProfileId
            : vcSubsystem.getVirtualMachineVgpuProfile(vmMoid);
   }

   /**
    * Resolved by a VC query; the stores are not consulted.
    */
   public String getVirtualMachineByInstanceUUID(String instanceUUID)
         throws CPVcSubsystemException, CPVcException {
      return vcSubsystem.getVmMoId(instanceUUID);
   }

   public void addFolderToCache(String moid, String name, String parent) {
      folderRefreshLock.lock();
      try {
         getFStore().addFolderToCache(moid, name, parent);
      } finally {
         folderRefreshLock.unlock();
      }
   }

   public InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink getBestLink(
         List<InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink> fullLinks,
         String cloneName,
         InternalVmViewGenerator.LinkFilter filter)
         throws CPException {
      return selector.getBestLink(fullLinks, cloneName, filter);
   }

   public InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd getBestDSLink(
         List<InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd> cloneDses,
         InternalVmViewGenerator.ExistingInternalVmView.HostLinkEnd selectedHostLink,
         String cloneName) {
      return selector.getBestDSLink(cloneDses, selectedHostLink, cloneName);
   }

   public CPDvsPortGroup getBestPortGroup(List<CPDvsPortGroup> pgList) {
      return selector.getBestPortGroup(pgList);
   }

   public CPDatastore getBestDatastore(String[] datastoreMoids) {
      return selector.getBestDatastore(datastoreMoids);
   }

   public String getBestGPUHostForPowerOn(
                 List<InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink> fullLinks,
                 CPVirtualMachine vm, InternalVmViewGenerator.LinkFilter filter, Set<String> triedHosts)
                 throws CPException {
      return selector.getBestGPUHostForPowerOn(fullLinks, vm, filter, triedHosts);
   }

   public boolean reservePort(CPDvsPortGroup pg) {
      return selector.reservePort(pg);
   }

   public boolean unreservePort(CPDvsPortGroup pg) {
      return selector.unreservePort(pg);
   }

   /**
    * Every refresh type holds hostRefreshLock and rebuilds the host store, so the commit waits for
    * a running refresh and lands on the host object that is then published. A failed host lookup
    * is logged and the commit is skipped.
    */
   public void commitVGpuSlotsForPowerOn(String hostMoid, String vmMoid, String cloneName,
                                         String profileId, boolean isTaskSuccess) {
      hostRefreshLock.lock();
      try {
         CPHost host = getHStore().getHost(hostMoid);
         host.commitVGpuSlotsForPowerOn(vmMoid, cloneName, profileId, isTaskSuccess);
      } catch (CPVcSubsystemException | CPVcException e) {
         log.warn("Unexpected failure getting the host " + hostMoid
               + " from the cache during vGPU poweron commit. Ignoring.");
      } finally {
         hostRefreshLock.unlock();
      }
   }

   public void commitVGpuSlotsForPowerOff(String hostMoid, String vmMoid, String profileId) {
      hostRefreshLock.lock();
      try {
         CPHost host = getHStore().getHost(hostMoid);
         host.commitVGpuSlotsForPowerOff(vmMoid, profileId);
      } catch (CPVcSubsystemException | CPVcException e) {
         log.warn("Unexpected failure getting the host " + hostMoid
               + " from the cache during vGPU poweroff commit. Ignoring.");
      } finally {
         hostRefreshLock.unlock();
      }
   }

   /**
    * Package-private; nothing in this class locks it itself.
    */
   ReentrantLock getSelectorLock() {
      return selectorLock;
   }

   /**
    * Looks up, or creates when needed, the host custom field InstantClone.Maintenance and keeps
    * its key. Any listed failure is logged and leaves customFieldKey unchanged. Called at
    * construction and before each full refresh.
    */
   private void createAndHandleCustomFieldForHost() {
      try {
         CustomFieldDef field =
               vcSubsystem.createCustomFieldForHostIfNeeded("InstantClone.Maintenance");
         this.customFieldKey = field.getKey();
      } catch (DuplicateNameFaultMsg | InvalidPrivilegeFaultMsg | RuntimeFaultFaultMsg |
            CPVcSubsystemException | CPVcException | WebServiceException e) {
         log.warn("Unable to read the custom field for maintenance: InstantClone.Maintenance Ignoring.");
      }
   }

   /**
    * RuntimeFault and WebServiceException are rethrown as CPVcException carrying the service url
    * and user name.
    */
   int getDvsFreePorts(String dvsMoid, String portGroupKey) throws CPVcException {
      try {
         return this.vcSubsystem.getFreePortCount(dvsMoid, portGroupKey);
      } catch (RuntimeFaultFaultMsg | WebServiceException re) {
         throw new CPVcException("RemoteException encountered while retrieving free port count for dvs: ",
               vcSubsystem.getServiceUrl(),
               vcSubsystem.getServiceUsername(), re);
      }
   }

   /**
    * Names each thread as the prefix plus the VC service url, so threads serving different VCs can
    * be told apart.
    */
   private final static class CacheThreadFactory implements ThreadFactory {
      private final String vcUrl;
      private String prefix = "CacheRefresh";

      public CacheThreadFactory(String vcUrl) {
         this.vcUrl = vcUrl;
      }

      public CacheThreadFactory setPrefix(String prefix) {
         this.prefix = prefix;
         return this;
      }

      @Override
      public Thread newThread(Runnable r) {
         return new Thread(r, this.prefix + this.vcUrl);
      }
   }

   /**
    * Refresh depths, each covering the stores of the one before: BASIC the host-side stores,
    * DATASTORE adds datastores and clusters, FULL adds folders, VMs and snapshots.
    */
   private enum RefreshType {
      BASIC, DATASTORE, FULL
   }

   private final static class CacheRefresher implements Runnable {
      /**
       * Cycle counter starting at 1; reset to 1 after a full refresh and incremented after the
       * others.
       */
      private int count = 1;
      private final CacheManager cm;

      private CacheRefresher(CacheManager cm) {
         this.cm = cm;
      }

      /**
       * Catches every exception because ScheduledExecutorService never reruns a periodic task that
       * throws; a failed cycle is logged and the next one still runs.
       */
      @Override
      public void run() {
         try {
            refreshCache();
         } catch (Exception e) {
            log.error("Cache refresh failed " + e.getMessage());
            if (log.isDebugEnabled()) {
               log.debug("Cache refresh failed. Will refresh at the next scheduled cycle ", e);
            }
         }
      }

      /**
       * Full is tested first, so a cycle that is a multiple of both rates does a full refresh.
       * With the defaults 5 and 10: cycles 1-4 basic, 5 datastore, 6-9 basic, 10 full, then count
       * restarts at 1. With full 3 and datastore 5, count never reaches 5, so no datastore refresh
       * happens. Count changes only after populateCache returns, so a failed cycle repeats the
       * same depth next time.
       */
      private void refreshCache()
            throws CPVcSubsystemException, CPVcException {
         RefreshType refreshType;
         if ((count % cm.fullRefreshRate) == 0) {
            refreshType = RefreshType.FULL;
         } else if ((count % cm.dsRefreshRate) == 0) {
            refreshType = RefreshType.DATASTORE;
         } else {
            refreshType = RefreshType.BASIC;
         }
         if (log.isDebugEnabled()) {
            log.debug("Starting " + refreshType + " refresh of cache");
         }
         switch (refreshType) {
            case FULL:
               // Re-read before each full load so hosts flagged for maintenance get a current key.
               cm.createAndHandleCustomFieldForHost();
               // Locks are taken in the order vm, folder, host and released in reverse. Clearing
               // the flag in finally covers a populateCache failure after it was raised.
               cm.vmRefreshLock.lock();
               cm.folderRefreshLock.lock();
               cm.hostRefreshLock.lock();
               try {
                  cm.populateCache(refreshType);
               } finally {
                  cm.hostRefreshLock.unlock();
                  cm.folderRefreshLock.unlock();
                  cm.vmRefreshLock.unlock();
                  cm.isFullRefreshRunning = false;
               }
               count = 1;
               break;
            case DATASTORE:
            case BASIC:
               // Only the host lock is needed, since these depths replace no VM or folder store.
               cm.hostRefreshLock.lock();

               try {
                  cm.populateCache(refreshType);
               } finally {
                  cm.hostRefreshLock.unlock();
                  cm.isFullRefreshRunning = false;
               }
               count++;
               break;
            default:
               break;
         }
         if (log.isDebugEnabled()) {
            log.debug(refreshType + " refresh of cache completed");
         }
      }
   }

   private final static class VmRefresher implements Runnable {
      private final CacheManager cm;

      private VmRefresher(CacheManager cm) {
         this.cm = cm;
      }

      /**
       * Blocks in take() until a moid arrives, takes vmRefreshLock, drains the rest of the queue
       * into a set, and re-reads them all with basic properties. The store is fetched after the
       * lock, so a batch waiting behind a full refresh goes to the newly published VM store.
       * Example: queued vm-7, vm-9, vm-7 gives one call for {vm-7, vm-9}.
       */
      @Override
      public void run() {
         try {
            String vmMoid = cm.vmsToRefresh.take();
            cm.vmRefreshLock.lock();
            try {
               Set<String> newVms = new HashSet<>();
               cm.vmsToRefresh.drainTo(newVms);
               newVms.add(vmMoid);
               if (log.isDebugEnabled()) {
                  log.debug(newVms.size() + " new vms will be added to the cache.");
               }
               cm.populateVms(cm.getVmStore(), newVms, false);
            } finally {
               cm.vmRefreshLock.unlock();
            }
         } catch (InterruptedException e) {
            // The interrupt comes from shutdownNow; its status is restored for the executor.
            log.error("VM refresher interrupted. Shutting down.");
            Thread.currentThread().interrupt();
         } catch (Exception e) {
            log.error("VM refresh failed " + e.getMessage());
            if (log.isDebugEnabled()) {
               log.debug("VM refresh failed. Will refresh at the next scheduled cycle ", e);
            }
         }
      }
   }

   /**
    * Sets the entering-maintenance-or-standby flag on the cached host; inMaintenanceMode is only
    * ever set to true here, and only when updateInMaintenace is true. It runs under
    * hostRefreshLock so the change lands on the published host, and populateTempStores copies the
    * flag into the next rebuild. Lookup failures are logged and ignored.
    */
   public void updateEnteringMaintenaceModeStatus(String hostMoid,
                                                  boolean isEnteringMaintenance,
                                                  boolean updateInMaintenace) {
      hostRefreshLock.lock();
      try {
         CPHost host = getHStore().getHost(hostMoid);
         host.setEnteringMaintenanceOrStandbyMode(isEnteringMaintenance);
         if (updateInMaintenace) {
            host.basic.setInMaintenanceMode(updateInMaintenace);
         }
      } catch (CPVcSubsystemException | CPVcException e) {
         log.warn("Unexpected failure getting the host " + hostMoid
                  + " from the cache");
      } finally {
         hostRefreshLock.unlock();
      }
   }
}
