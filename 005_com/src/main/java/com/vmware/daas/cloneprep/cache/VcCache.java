/*
 * Acts as a facade over a CacheManager: nearly every public method first passes through
 * ensureCacheInitialized and then forwards to the manager or to one of its per-type stores for
 * VMs, folders, hosts, compute resources, resource pools, datastores and networks. Several
 * internal-VM queries first resolve the replica, parent and internal-template folder names to sets
 * of folder moids and hand those sets to the VM store, which does the matching.
 * findAllMovedInternalVms instead scans every cached VM itself. The only state held here is the
 * initialization flag guarded by vcInitLock and its condition; the class holds no cached inventory
 * data itself.
 */
package com.vmware.daas.cloneprep.cache;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVcUnexpectedResultException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.internalvm.InternalVmType;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.daas.vimclient.VcVersion;
import com.vmware.daas.vimclient.VimClientConfig;
import com.vmware.vim25hic.ManagedObjectNotFound;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.MethodFault;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.lang3.StringUtils;

/**
 * Provides cached lookups and updates of vCenter inventory objects (vms, folders, hosts,
 * clusters, resource pools, datastores and networks) on top of a {@link CacheManager}.
 * 
 */
public class VcCache implements IVcCache
{
   /**
    * Backing cache. Every lookup and update in this class is delegated to it or to a store it
    * exposes.
    */
   private final CacheManager cm;
   /**
    * Read only in getComputeResourceForResourcePool, where the service URL and username are
    * attached to the exceptions thrown for unknown objects.
    */
   private VimClientConfig vimConfig;
   /**
    * Read without the lock on the fast path of ensureCacheInitialized, so volatile is what makes
    * the constructor's write visible to other threads.
    */
   private volatile boolean isVcCacheInitialized = false;
   /**
    * Guards the flag. Threads that find it false park on vcInitCondition until the constructor
    * signals or the wait times out.
    */
   private final ReentrantLock vcInitLock = new ReentrantLock();
   private final Condition vcInitCondition = vcInitLock.newCondition();
   /**
    * Upper bound, in minutes, on the single wait in ensureCacheInitialized before its assertion
    * decides whether the call proceeds.
    */
   private static final long MAX_CM_INIT_WAIT_TIME_MIN = 10;
   private static final CPLogger log = new CPLogger(VcCache.class);

   /**
    * Creates new instance of a {@link VcCache}.
    * 
    * @param cm {@link CacheManager}.
    * @param vimConfig {@link VimClientConfig}.
    */
   public VcCache(CacheManager cm, VimClientConfig vimConfig)
   {
      // The connection settings are validated up front. Of these, only the service URL and
      // username are read again later, for exception messages.
      Assert.that(StringUtils.isNotEmpty(vimConfig.getServiceUrl()), "Vc url cannot be empty.");
      Assert.that(StringUtils.isNotEmpty(vimConfig.getUsername()), "Username is null or empty.");
      Assert.that(StringUtils.isNotEmpty(vimConfig.getEncryptedPassword()), "Encrypted password is null or empty.");
      this.cm = cm;
      this.vimConfig = vimConfig;
      // Condition.signalAll must be called with vcInitLock held. It wakes every thread parked in
      // ensureCacheInitialized.
      try {
         vcInitLock.lock();
         isVcCacheInitialized = true;
         vcInitCondition.signalAll();
      } finally {
         vcInitLock.unlock();
      }
      log.info("VC Cache is been initialized.");
   }

   /**
    * Gate run before cache access. If the flag is still false, the caller waits once, for up to
    * MAX_CM_INIT_WAIT_TIME_MIN minutes, on vcInitCondition. The wait is not repeated in a loop, so
    * a timeout or an early wake-up goes straight to the assertions. Both this class's flag and
    * cm.ensureInitalization() must be true, or Assert.that fails the call.
    */
   private void ensureCacheInitialized()
   {
      if (!isVcCacheInitialized) {
         try {
            vcInitLock.lock();
            vcInitCondition.await(MAX_CM_INIT_WAIT_TIME_MIN, TimeUnit.MINUTES);
         } catch (InterruptedException ie) {
            // The interrupt status is restored rather than swallowed. The assertion below still
            // decides whether the caller continues.
            Thread.currentThread().interrupt();
         } finally {
            vcInitLock.unlock();
         }
      }
      Assert.that(isVcCacheInitialized, "VcCache failed to initialize in time.");
      // The manager has its own initialization, and it is checked on every gated call, not just
      // the first.
      Assert.that(cm.ensureInitalization(), "CacheManager failed to initialize in time.");
   }

   @Override
   public boolean addVmsToCacheAsync(String vmMoid, String cloneUuid)
   {
      // Unlike addVmsToCacheSync, no moid check is made here. The boolean result is whatever the
      // manager reports.
      ensureCacheInitialized();
      return cm.addVmsToCacheAsync(vmMoid, cloneUuid);
   }

   @Override
   public CPVirtualMachine addVmsToCacheSync(String vmMoid)
   {
      // The moid is mandatory because the call returns the manager's cached VM object for it.
      Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null during cache refresh.");
      ensureCacheInitialized();
      return cm.addVmsToCacheSync(vmMoid);
   }

   /**
    * isTaskSuccess is handed through unchanged. How vGPU slots are settled for success or failure
    * is decided in the manager.
    */
   @Override
   public void commitVGpuSlotsForPowerOn(String hostMoid, String vmMoid, String profileId, boolean isTaskSuccess)
   {
      ensureCacheInitialized();
      cm.commitVGpuSlotsForPowerOn(hostMoid, vmMoid, profileId, isTaskSuccess);
   }

   @Override
   public void commitVGpuSlotsForPowerOff(String hostMoid, String vmMoid, String profileId)
   {
      ensureCacheInitialized();
      cm.commitVGpuSlotsForPowerOff(hostMoid, vmMoid, profileId);
   }

   /**
    * Builds a map from resource pool moid to destination folder moid to VM moids. It covers this
    * client's parent, replica and internal-template VMs whose current parent differs from the
    * expected folder in their datacenter. VMs already in place are left out, and so are VMs whose
    * datacenter has no expected folder for their type.
    */
   @Override
   public Map<String, Map<String, Set<String>>> findAllMovedInternalVms(String clonePrepUuid) throws CPException
   {
      ensureCacheInitialized();
      // The scan runs over every cached VM, not just one folder, so its cost grows with the whole
      // VM store.
      Set<CPVirtualMachine> vms = cm.getVmStore().getAllVirtualMachines();
      // Map<ResourcePool, Map<DestFolder, Set<VmMoid>>>
      Map<String, Map<String, Set<String>>> rpFolderVmsMap = new HashMap<String, Map<String, Set<String>>>();
      // Per-call memo mapping datacenter moid to internal VM type to folder moid. Each
      // datacenter's folders are fetched from the folder store once, even when many VMs share it.
      Map<String, Map<InternalVmType, String>> dcFolderMap =
            new HashMap<String, Map<InternalVmType, String>>();

      for (CPVirtualMachine vm : vms) {
         // equals is invoked on the argument, so clonePrepUuid must be non-null once any VM is
         // cached. VMs belonging to other clients, and ordinary clones, are skipped.
         if (clonePrepUuid.equals(vm.getClientUuid())
               && (vm.isParentVm() || vm.isReplicaVm() || vm.isInternalTemplateVm())) {
            String dcMoid = vm.getDataCenterMoid();
            populateDestFoldersForInternalVms(dcMoid, dcFolderMap);
            String destFolderMoid = getDestFolderForInternalVm(vm, dcFolderMap.get(dcMoid));

            // No folder of this type exists yet in the datacenter. The VM is skipped for this
            // round instead of failing the whole scan.
            if (destFolderMoid == null) {
               if (log.isDebugEnabled()) {
                  log.debug("Cannot find folder: " + Util.getResyncVmFolderName()
                        + ". Try to move internal vm: " + vm.getMoid() + " later");
               }
               continue;
            }

            Map<String, Set<String>> folderVmsMap = null;
            // Example: a replica whose parent is group-v1, while its datacenter's replica folder
            // is group-v7, is recorded under its resource pool and group-v7. A replica already in
            // group-v7 is not recorded.
            if (!destFolderMoid.equals(vm.getParent())) {
               String rpMoid = vm.getResourcePool();
               // Creates the inner map the first time a resource pool is seen, so the get that
               // follows always finds one.
               if (!rpFolderVmsMap.containsKey(rpMoid)) {
                  folderVmsMap = rpFolderVmsMap.put(rpMoid, new HashMap<String, Set<String>>());
               }
               folderVmsMap = rpFolderVmsMap.get(rpMoid);
               if (!folderVmsMap.containsKey(destFolderMoid)) {
                  folderVmsMap.put(destFolderMoid, new HashSet<String>());
               }
               // Sets remove duplicates, so each VM moid appears once per pool and folder pair.
               folderVmsMap.get(destFolderMoid).add(vm.getMoid());
            }
         }
      }
      // An empty map, never null, means nothing needs moving.
      return rpFolderVmsMap;
   }

   /**
    * Collects the moids of every folder carrying the parent VM folder name and lets the VM store
    * match parent VMs on the host against them. A null folder list becomes an empty set instead of
    * an early return.
    */
   @Override
   public Set<String> findAllParentVmsForHost(String clientUuid, String hostMoid)
         throws CPVcSubsystemException, CPVcException
   {
      ensureCacheInitialized();
      // The lookup is by name only, so folders with that name in any datacenter contribute moids.
      List<CPFolder> pFolders = cm.getFStore().getAllFoldersByName(Util.getParentVmFolderName());
      Set<String> pFolderMoids = new HashSet<>();
      if (pFolders != null) {
         for (CPFolder pFolder : pFolders) {
            pFolderMoids.add(pFolder.getMoid());
         }
      }
      return cm.getVmStore().findAllParentVmsForHost(clientUuid, hostMoid, pFolderMoids);
   }

   /**
    * Same folder gathering as findAllParentVmsForHost, but one VM store call covers a set of
    * hosts.
    */
   @Override
   public Set<String> findAllParentVmsForHosts(String clientUuid, Set<String> hostMoids)
         throws CPVcSubsystemException, CPVcException
   {
      ensureCacheInitialized();
      List<CPFolder> pFolders = cm.getFStore().getAllFoldersByName(Util.getParentVmFolderName());
      Set<String> pFolderMoids = new HashSet<>();
      if (pFolders != null) {
         for (CPFolder pFolder : pFolders) {
            pFolderMoids.add(pFolder.getMoid());
         }
      }
      return cm.getVmStore().findAllParentVmsForHosts(clientUuid, hostMoids, pFolderMoids);
   }

   /**
    * The VM store builds the returned map from the three folder moid sets. Replica folders are
    * mandatory: with none, null is returned before the store is consulted. Missing parent or
    * internal-template folders only leave their sets empty.
    */
   @Override
   public Map<CPVirtualMachine, Set<CPVirtualMachine>> findAllUnusedInternalVms(String clientUuid)
         throws CPVcSubsystemException, CPVcException
   {
      ensureCacheInitialized();
      // All three folder lists are fetched before the null check below, so the parent and template
      // lookups run even when the method then returns null.
      List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
      List<CPFolder> pFolders = cm.getFStore().getAllFoldersByName(Util.getParentVmFolderName());
      List<CPFolder> itFolders =
            cm.getFStore().getAllFoldersByName(Util.getInternalTemplateFolderName());
      if (rFolders == null) {
         return null;
      }
      Set<String> rFolderMoids = new HashSet<>();
      Set<String> pFolderMoids = new HashSet<>();
      Set<String> itFolderMoids = new HashSet<>();
      for (CPFolder rFolder : rFolders) {
         rFolderMoids.add(rFolder.getMoid());
      }
      if (pFolders != null) {
         for (CPFolder pFolder : pFolders) {
            pFolderMoids.add(pFolder.getMoid());
         }
      }
      if (itFolders != null) {
         for (CPFolder itFolder : itFolders) {
            itFolderMoids.add(itFolder.getMoid());
         }
      }
      return cm.getVmStore().findAllUnusedInternalVms(clientUuid, rFolderMoids, pFolderMoids,
            itFolderMoids);
   }

   /**
    * Mirror of findAllUnusedInternalVms with the roles swapped. Internal-template folders are
    * required here, and null is returned without them; replica folders are optional.
    */
   @Override
   public List<String> findAllUnusedInternalTemplates(String clientUuid)
         throws CPVcSubsystemException, CPVcException
   {
      ensureCacheInitialized();
      List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
      List<CPFolder> itFolders =
            cm.getFStore().getAllFoldersByName(Util.getInternalTemplateFolderName());
      if (itFolders == null) {
         return null;
      }
      Set<String> rFolderMoids = new HashSet<>();
      Set<String> itFolderMoids = new HashSet<>();
      if (rFolders != null) {
         for (CPFolder rFolder : rFolders) {
            rFolderMoids.add(rFolder.getMoid());
         }
      }
      for (CPFolder itFolder : itFolders) {
         itFolderMoids.add(itFolder.getMoid());
      }
      return cm.getVmStore().findAllUnusedInternalTemplates(clientUuid, rFolderMoids,
            itFolderMoids);
   }

   /**
    * At least one replica folder must exist or null is returned. itMoid goes to the VM store
    * without a check here.
    */
   @Override
   public Set<String> findMatchingReplicasForIT(String clientUuid, String itMoid)
         throws CPVcSubsystemException, CPVcException
   {
      ensureCacheInitialized();
      List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
      if (rFolders == null) {
         return null;
      }
      Set<String> rFolderMoids = new HashSet<>();
      for (CPFolder rFolder : rFolders) {
         rFolderMoids.add(rFolder.getMoid());
      }
      return cm.getVmStore().findMatchingReplicasForIT(clientUuid, rFolderMoids, itMoid);
   }

   @Override
   public Set<CPComputeResource> getAllClusterComputeResources()
   {
      ensureCacheInitialized();
      return cm.getAllClusterComputeResources();
   }

   /**
    * A name can match several folders. Callers elsewhere in this class treat a null result as no
    * match.
    */
   @Override
   public List<CPFolder> getAllFoldersByName(String name)
         throws CPVcSubsystemException, CPVcException
   {
      Assert.that(StringUtils.isNotEmpty(name), "Folder name cannot be null.");
      ensureCacheInitialized();

      if (log.isDebugEnabled()) {
         log.debug("Getting folder object for folder name " + name);
      }
      return cm.getFStore().getAllFoldersByName(name);
   }

   /**
    * Resolves the pool to its owning compute resource through getComputeResourceForResourcePool,
    * which throws rather than returning null. It then loads that resource's host moids from the
    * host store.
    */
   @Override
   public List<CPHost> getAllHostsInResourcePool(String rpMoid)
         throws CPVcSubsystemException, CPVcException
   {
      ensureCacheInitialized();
      CPComputeResource crCO = getComputeResourceForResourcePool(rpMoid);
      return cm.getHStore().getAllHostsByMoids(crCO.getHosts());
   }

   /**
    * crCO must be a resolved, non-null compute resource. Only its host moid list is used.
    */
   @Override
   public List<CPHost> getAllHostsInCluster(CPComputeResource crCO)
         throws CPVcSubsystemException, CPVcException
   {
      ensureCacheInitialized();
      return cm.getHStore().getAllHostsByMoids(crCO.getHosts());
   }

   @Override
   public List<CPHost> getAllHosts() throws CPVcSubsystemException, CPVcException
   {
      ensureCacheInitialized();
      return cm.getHStore().getAllHosts();
   }

   /**
    * Same resolution path as getAllHostsInResourcePool, but the host store's non-maintenance
    * lookup is applied to the host moids.
    */
   @Override
   public List<CPHost> getAllNonMaintenanceHostsInResourcePool(String rpMoid)
         throws CPVcSubsystemException, CPVcException
   {
      ensureCacheInitialized();
      CPComputeResource crCO = getComputeResourceForResourcePool(rpMoid);
      return cm.getHStore().getAllNonMaintenanceHosts((crCO.getHosts()));
   }

   @Override
   public List<CPVirtualMachine> getAllVirtualMachinesByFolder(String folderMoid)
   {
      Assert.that(StringUtils.isNotEmpty(folderMoid), "Folder moid cannot be null.");
      ensureCacheInitialized();

      if (log.isDebugEnabled()) {
         log.debug("Getting all virtual machine object in the folder " + folderMoid);
      }
      return cm.getVmStore().getAllVirtualMachinesByFolder(folderMoid);
   }

   /**
    * Pure delegation: link ranking and filtering happen in the manager, and this method adds only
    * the initialization gate.
    */
   @Override
   public InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink getBestLink(
         List<InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink> fullLinks, String cloneName,
         String cloneUUID, InternalVmViewGenerator.LinkFilter filter, boolean isLinkedClone) throws CPException
   {
      ensureCacheInitialized();
      return cm.getBestLink(fullLinks, cloneName, cloneUUID, filter, isLinkedClone);
   }

   @Override
   public InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd getBestDSLinkForReplicaTiering(
         List<InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd> cloneDses,
         CPVirtualMachine replicaVm, InternalVmViewGenerator.ExistingInternalVmView.HostLinkEnd selectedHostLink,
         String cloneName, boolean isLC)
   {
      ensureCacheInitialized();
      return cm.getBestDSLinkForReplicaTiering(cloneDses, replicaVm, selectedHostLink, cloneName,
            isLC);
   }

   @Override
   public CPNetwork getBestNetwork(List<CPNetwork> networkList)
   {
      ensureCacheInitialized();
      // The manager picks one network from the list. Nothing is filtered or checked here.
      return cm.getBestNework(networkList);
   }

   @Override
   public CPDatastore getBestDatastore(String[] datastoreMoids)
   {
      ensureCacheInitialized();
      return cm.getBestDatastore(datastoreMoids);
   }

   /**
    * Unlike getBestDatastore, this variant also takes the source VM and can throw VC exceptions
    * from the manager.
    */
   @Override
   public CPDatastore getBestDatastoreReserved(String[] datastoreMoids, CPVirtualMachine sourceVM)
         throws CPVcSubsystemException, CPVcException
   {
      ensureCacheInitialized();
      return cm.getBestDatastoreReserved(datastoreMoids, sourceVM);
   }

   @Override
   public String getBestGPUHostForPowerOn(List<InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink> fullLinks,
         CPVirtualMachine vm, InternalVmViewGenerator.LinkFilter filter, Set<String> triedHosts) throws CPException
   {
      // Returns the manager's chosen host moid. The filter and triedHosts set are passed through
      // unchanged.
      ensureCacheInitialized();
      return cm.getBestGPUHostForPowerOn(fullLinks, vm, filter, triedHosts);
   }

   /**
    * Lenient counterpart of getComputeResourceForResourcePool. It walks pool, then owner moid,
    * then compute resource, and turns store exceptions into a logged error and a null result.
    */
   @Override
   public CPComputeResource getClusterForResourcePool(String rpMoid)
   {
      Assert.that(StringUtils.isNotEmpty(rpMoid), "Resource pool moid cannot be null.");
      ensureCacheInitialized();
      CPResourcePool rpCO = null;
      try {
         rpCO = cm.getRpStore().getResourcePool(rpMoid);
      } catch (CPException e) {
         log.error("Unable to find resource pool with moid " + rpMoid, e);
      }
      // Reached both when the store returned null and when it threw, since rpCO then stays null.
      if (rpCO == null) {
         return null;
      }
      try {
         return cm.getCRStore().getComputeResource(rpCO.getOwner());
      } catch (CPException e) {
         log.error("Unable to find compute resource with the moid " + rpCO.getOwner(), e);
      }
      return null;
   }

   /**
    * Same null-on-failure pattern as getClusterForResourcePool, walking host, then its parent
    * moid, then compute resource.
    */
   @Override
   public CPComputeResource getClusterForHost(String hostMoid)
   {
      Assert.that(StringUtils.isNotEmpty(hostMoid), "Host moid cannot be null.");
      ensureCacheInitialized();

      CPHost hCO = null;
      try {
         hCO = cm.getHStore().getHost(hostMoid);
      } catch (CPException e) {
         log.error("Unable to find Host with the moid " + hostMoid, e);
      }
      if (hCO == null) {
         return null;
      }
      try {
         return cm.getCRStore().getComputeResource(hCO.getParent());
      } catch (CPException e) {
         log.error("Unable to find compute resource with the moid " + hCO.getParent(), e);
      }
      return null;
   }

   @Override
   public CPDatacenter getDatacenterByMoid(String dcMoid)
         throws CPVcSubsystemException, CPVcException
   {
      ensureCacheInitialized();
      return cm.getDcStore().getDatacenter(dcMoid);
   }

   @Override
   public CPDatastore getDatastoreByMoid(String dsMoid) throws CPVcSubsystemException, CPVcException
   {
      Assert.that(StringUtils.isNotEmpty(dsMoid), "Datastore moid cannot be null.");
      ensureCacheInitialized();

      if (log.isDebugEnabled()) {
         log.debug("Getting datastore object for " + dsMoid);
      }
      return cm.getDSStore().getDatastore(dsMoid);
   }

   @Override
   public CPDatastoreCluster getDatastoreClusterByMoid(String dsClusterMoid)
         throws CPVcSubsystemException, CPVcException
   {
      Assert.that(StringUtils.isNotEmpty(dsClusterMoid), "Datastore cluster moid cannot be null.");
      ensureCacheInitialized();

      if (log.isDebugEnabled()) {
         log.debug("Getting datastore cluster object for " + dsClusterMoid);
      }
      return cm.getDSClusterStore().getDatastoreCluster(dsClusterMoid);
   }

   @Override
   public List<CPDatastore> getDatastoresByDatacenter(String dcMoid)
         throws CPVcSubsystemException, CPVcException
   {
      ensureCacheInitialized();
      return cm.getDSStore().getDatastoresByDatacenter(dcMoid);
   }

   @Override
   public CPDvs getDvsByMoid(String moid) throws CPVcSubsystemException, CPVcException
   {
      Assert.that(StringUtils.isNotEmpty(moid), "Dvs moid cannot be null.");
      ensureCacheInitialized();

      if (log.isDebugEnabled()) {
         log.debug("Getting Dvs object for " + moid);
      }
      return cm.getDvsStore().getDvs(moid);
   }

   @Override
   public List<CPDvsPortGroup> getDvsPortGroupsByDatacenter(String dcMoid)
         throws CPVcSubsystemException, CPVcException
   {
      ensureCacheInitialized();
      return cm.getDvsPortGroupStore().getDvsPortGroupByDatacenter(dcMoid);
   }

   @Override
   public CPFolder getFolderByMoid(String folderMoid) throws CPVcSubsystemException, CPVcException
   {
      Assert.that(StringUtils.isNotEmpty(folderMoid), "Folder moid cannot be null.");
      ensureCacheInitialized();

      if (log.isDebugEnabled()) {
         log.debug("Getting folder object for folder " + folderMoid);
      }
      return cm.getFStore().getFolder(folderMoid);
   }

   /**
    * The pool is used only to find its datacenter. The folder is then looked up by name within
    * that datacenter, not across all datacenters as getAllFoldersByName does.
    */
   @Override
   public CPFolder getFolderForRPByName(String name, String rpMoid)
         throws CPVcSubsystemException, CPVcException
   {
      Assert.that(StringUtils.isNotEmpty(name), "Folder name cannot be null.");
      Assert.that(StringUtils.isNotEmpty(rpMoid), "Resource pool moid cannot be null.");
      ensureCacheInitialized();

      if (log.isDebugEnabled()) {
         log.debug("Getting folder object for folder name " + name + " and resourcePool " + rpMoid);
      }
      CPResourcePool rpCO = cm.getRpStore().getResourcePool(rpMoid);
      return cm.getFStore().getFolderForDCByName(name, rpCO.getDataCenterMoid());
   }

   @Override
   public CPHost getHostByMoid(String hostMoid) throws CPVcSubsystemException, CPVcException
   {
      Assert.that(StringUtils.isNotEmpty(hostMoid), "Host moid cannot be null.");
      ensureCacheInitialized();

      if (log.isDebugEnabled()) {
         log.debug("Getting host object for " + hostMoid);
      }
      return cm.getHStore().getHost(hostMoid);
   }

   @Override
   public List<CPVirtualMachine> getMatchingInternalVirtualMachines(String folderMoid,
         InternalVmType type, String cloneprepUuid) throws CPVcSubsystemException, CPVcException
   {
      Assert.that(StringUtils.isNotEmpty(folderMoid), "Folder moid cannot be null.");
      ensureCacheInitialized();

      if (log.isDebugEnabled()) {
         log.debug("Getting matching virtual machine object in the folder=" + folderMoid
               + " for type=" + type + " and cloneprep client id=" + cloneprepUuid);
      }
      return cm.getVmStore().getMatchingInternalVirtualMachines(folderMoid, type, cloneprepUuid);
   }

   /**
    * The moid alone decides which store is asked. Distributed port groups are checked first, then
    * opaque networks, and anything else goes to the standard-switch network store.
    */
   @Override
   public CPNetwork getNetworkByMoid(String networkMoid) throws CPVcSubsystemException, CPVcException
   {
      Assert.that(StringUtils.isNotEmpty(networkMoid), "Network moid cannot be null.");
      ensureCacheInitialized();
      if (log.isDebugEnabled()) {
         log.debug("Getting CPNetwork object for " + networkMoid);
      }
      CPNetwork network = null;
      if (VcUtil.isMoidDvsPortGroup(networkMoid)) {
         network = cm.getDvsPortGroupStore().getDvsPortGroup(networkMoid);
      } else if (VcUtil.isMoidOpaqueNetwork(networkMoid)) {
         network = cm.getOpaqueNetworkStore().getOpaqueNetwork(networkMoid);
      } else {
         // Any other network is treated as a standard switch network, which instant clone
         // supports only minimally.
         network = cm.getNetworkStore().getStandardSwitchNetwork(networkMoid);
         // Logged at warn level on every standard-switch lookup, not just the first, so frequent
         // lookups repeat it.
         log.warn("The network {} is neither a DistributedVirtualPortgroup nor an OpaqueNetwork."
               + " Assume it's standard switch and instant clone has minimal support on it.",
               networkMoid);
      }
      return network;
   }

   @Override
   public CPOpaqueNetwork getOpaqueNetworkByMoid(String onMoid)
         throws CPVcSubsystemException, CPVcException
   {
      Assert.that(StringUtils.isNotEmpty(onMoid), "opaque network moid cannot be null.");
      ensureCacheInitialized();

      if (log.isDebugEnabled()) {
         log.debug("Getting opaque network object for onMoid " + onMoid);
      }
      return cm.getOpaqueNetworkStore().getOpaqueNetwork(onMoid);
   }

   @Override
   public CPOpaqueNetwork getOpaqueNetworkByNetworkId(String networkId)
         throws CPVcSubsystemException, CPVcException
   {
      Assert.that(StringUtils.isNotEmpty(networkId), "opaque network id cannot be null.");
      ensureCacheInitialized();

      if (log.isDebugEnabled()) {
         log.debug("Getting opaque network object for networkId " + networkId);
      }
      return cm.getOpaqueNetworkStore().getOpaqueNetworkByNetworkId(networkId);
   }

   @Override
   public List<CPResourcePool> getResourcePoolsByDatacenter(String dcMoid)
         throws CPVcSubsystemException, CPVcException
   {
      ensureCacheInitialized();
      return cm.getRpStore().getResourcePoolsInDatacenter(dcMoid);
   }

   @Override
   public CPResourcePool getResourcePoolByMoid(String rpMoid)
         throws CPVcSubsystemException, CPVcException
   {
      ensureCacheInitialized();
      return cm.getRpStore().getResourcePool(rpMoid);
   }

   /**
    * Only null is rejected here, so an empty moid still reaches the snapshot store.
    */
   @Override
   public CPSnapshot getSnapshotByMoid(String snapshotMoId)
         throws CPVcSubsystemException, CPVcException
   {
      Assert.notNull(snapshotMoId, "Invalid snapshot MOId");
      ensureCacheInitialized();

      if (log.isDebugEnabled()) {
         log.debug("Getting snapshot object for moid " + snapshotMoId);
      }
      return cm.getSSStore().getSnapshot(snapshotMoId);
   }

   /**
    * Reads straight from the manager without passing through ensureCacheInitialized.
    */
   @Override
   public VcVersion getVcVersion()
   {
      return cm.getVcVersion();
   }

   @Override
   public CPVirtualMachine getVirtualMachineByMoid(String vmMoid)
         throws CPVcSubsystemException, CPVcException
   {
      Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null.");
      ensureCacheInitialized();

      if (log.isDebugEnabled()) {
         log.debug("Getting virtual machine object for vm " + vmMoid);
      }
      return cm.getVmStore().getVirtualMachineByMoid(vmMoid);
   }

   @Override
   public CPVirtualMachine getVirtualMachineByCloneUUID(String cloneUUID)
         throws CPVcSubsystemException, CPVcException
   {
      Assert.that(StringUtils.isNotEmpty(cloneUUID), "Vm cloneUUID cannot be null.");
      ensureCacheInitialized();

      if (log.isDebugEnabled()) {
         log.debug("Getting virtual machine object for cloneUUID " + cloneUUID);
      }
      return cm.getVmStore().getVirtualMachineByCloneUUID(cloneUUID);
   }

   @Override
   public CPVirtualMachine getVirtualMachineByInstanceUUID(String instanceUUID)
         throws CPVcSubsystemException, CPVcException
   {
      Assert.that(StringUtils.isNotEmpty(instanceUUID), "Vm instanceUUID cannot be null.");
      ensureCacheInitialized();

      if (log.isDebugEnabled()) {
         log.debug("Getting virtual machine object for instanceUUID " + instanceUUID);
      }
      return cm.getVmStore().getVirtualMachineByInstanceUUID(instanceUUID);
   }

   /**
    * Only ManagedObjectNotFound faults are acted on; any other fault is ignored. When the
    * reference is present, a VM or folder is evicted, and in every case a full refresh is
    * requested so the next collection rebuilds whatever eviction did not cover. A null reference
    * returns early, before the refresh flag is set.
    */
   @Override
   public void handleMONF(MethodFault methodFault)
   {
      if (methodFault instanceof ManagedObjectNotFound) {
         ManagedObjectReference mor = ((ManagedObjectNotFound) methodFault).getObj();
         if (mor == null) {
            log.warn("Null MOR for " + methodFault.getFaultMessage());
            return;
         }
         if (log.isDebugEnabled()) {
            log.debug("Handling MONF for " + mor.getValue());
         }
         // The reference type is compared case-insensitively with the string form of the MoType
         // constants.
         if (MoType.VIRTUAL_MACHINE.toString().equalsIgnoreCase(mor.getType())) {
            // received a VM MONF.  just remove the vm from cache.
            removeVMFromCache(mor.getValue());
         } else if (MoType.FOLDER.toString().equalsIgnoreCase(mor.getType())) {
            // received a folder MONF. just remove the folder from cache.
            removeFolderFromCache(mor.getValue());
         } else {
            // unexpected type, nothing is removed from cache.
            log.warn("Removal from cache is not handled for " + mor.getValue());
         }
         // force the next VC property collection to be a full refresh so the cache gets
         // corrected.
         log.debug("Enforcing full cache refresh.");
         cm.setForceFullCacheRefresh(true);
      }
   }

   /**
    * Not unused is reported when no replica folder exists at all. Otherwise the three folder moid
    * sets go to the VM store, which makes the decision.
    */
   @Override
   public boolean isReplicaUnused(String replicaVmMoid)
         throws CPVcSubsystemException, CPVcException
   {
      ensureCacheInitialized();
      List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
      List<CPFolder> pFolders = cm.getFStore().getAllFoldersByName(Util.getParentVmFolderName());
      List<CPFolder> itFolders =
            cm.getFStore().getAllFoldersByName(Util.getInternalTemplateFolderName());

      if (rFolders == null) {
         return false;
      }
      Set<String> rFolderMoids = new HashSet<String>();
      Set<String> pFolderMoids = new HashSet<String>();
      Set<String> itFolderMoids = new HashSet<String>();
      for (CPFolder rFolder : rFolders) {
         rFolderMoids.add(rFolder.getMoid());
      }
      if (pFolders != null) {
         for (CPFolder pFolder : pFolders) {
            pFolderMoids.add(pFolder.getMoid());
         }
      }
      if (itFolders != null) {
         for (CPFolder itFolder : itFolders) {
            itFolderMoids.add(itFolder.getMoid());
         }
      }
      return cm.getVmStore().isReplicaUnused(replicaVmMoid, rFolderMoids, pFolderMoids,
            itFolderMoids);
   }

   /**
    * Same folder gathering and no-replica-folder result as isReplicaUnused. The replica moid is
    * passed with the parent moid to the VM store.
    */
   @Override
   public boolean isParentUnused(String parentVmMoid, String replicaVmMoid)
         throws CPVcSubsystemException, CPVcException
   {
      ensureCacheInitialized();
      List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
      List<CPFolder> pFolders = cm.getFStore().getAllFoldersByName(Util.getParentVmFolderName());
      List<CPFolder> itFolders =
            cm.getFStore().getAllFoldersByName(Util.getInternalTemplateFolderName());

      if (rFolders == null) {
         return false;
      }
      Set<String> rFolderMoids = new HashSet<String>();
      Set<String> pFolderMoids = new HashSet<String>();
      Set<String> itFolderMoids = new HashSet<String>();
      for (CPFolder rFolder : rFolders) {
         rFolderMoids.add(rFolder.getMoid());
      }
      if (pFolders != null) {
         for (CPFolder pFolder : pFolders) {
            pFolderMoids.add(pFolder.getMoid());
         }
      }
      if (itFolders != null) {
         for (CPFolder itFolder : itFolders) {
            itFolderMoids.add(itFolder.getMoid());
         }
      }
      return cm.getVmStore().isParentUnused(parentVmMoid, replicaVmMoid, rFolderMoids, pFolderMoids,
            itFolderMoids);
   }

   /**
    * Here the internal-template folders are required, and false is returned without them. Replica
    * folders are optional and may leave an empty set.
    */
   @Override
   public boolean isInternalTemplateUnused(String internalTemplateMoid)
         throws CPVcSubsystemException, CPVcException
   {
      ensureCacheInitialized();
      List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
      List<CPFolder> itFolders =
            cm.getFStore().getAllFoldersByName(Util.getInternalTemplateFolderName());

      if (itFolders == null) {
         return false;
      }
      Set<String> rFolderMoids = new HashSet<String>();
      Set<String> itFolderMoids = new HashSet<String>();
      if (rFolders != null) {
         for (CPFolder rFolder : rFolders) {
            rFolderMoids.add(rFolder.getMoid());
         }
      }
      for (CPFolder itFolder : itFolders) {
         itFolderMoids.add(itFolder.getMoid());
      }
      return cm.getVmStore().isInternalTemplateUnused(internalTemplateMoid, rFolderMoids,
            itFolderMoids);
   }

   @Override
   public void updateItUuidForReplicaVm(String vmMoid, String newItUuid)
         throws CPVcSubsystemException, CPVcException
   {
      // Passed straight to the manager without ensureCacheInitialized or any argument checks.
      cm.updateItUuidForReplicaVm(vmMoid, newItUuid);
   }

   /**
    * Uses the folder store's refresh-and-get path, in contrast to getFolderByMoid, which uses its
    * plain lookup.
    */
   @Override
   public CPFolder refreshAndGetFolderByMoid(String folderMoid)
         throws CPVcSubsystemException, CPVcException
   {
      Assert.that(StringUtils.isNotEmpty(folderMoid), "Folder moid cannot be null.");
      ensureCacheInitialized();

      if (log.isDebugEnabled()) {
         log.debug("Getting folder object for folder " + folderMoid);
      }
      return cm.getFStore().refreshAndGetFolder(folderMoid);
   }

   /**
    * Also reached from handleMONF for VM faults.
    */
   @Override
   public void removeVMFromCache(String vmMoid)
   {
      Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null during cache update.");
      ensureCacheInitialized();

      if (log.isDebugEnabled()) {
         log.debug("Removing cached data for " + vmMoid);
      }
      cm.removeVM(vmMoid);
   }

   @Override
   public void removeFolderFromCache(String folderMoid)
   {
      Assert.that(StringUtils.isNotEmpty(folderMoid), "Folder moid cannot be null");
      ensureCacheInitialized();

      if (log.isDebugEnabled()) {
         log.debug("Removing cached data for " + folderMoid);
      }
      cm.removeFolder(folderMoid);
   }

   /**
    * Returns the VM store's result for reserving the UUID. unreserveVmUuid is the matching release
    * call.
    */
   @Override
   public boolean reserveVmUuid(String cloneUuid)
   {
      ensureCacheInitialized();
      return cm.getVmStore().reserveVmUuid(cloneUuid);
   }

   /**
    * Returns the manager's result. unreservePortOnCache is the matching release call for the same
    * network.
    */
   @Override
   public boolean reservePortOnCache(CPNetwork network)
   {
      ensureCacheInitialized();
      return cm.reservePort(network);
   }

   @Override
   public boolean unreserveVmUuid(String cloneUuid)
   {
      ensureCacheInitialized();
      return cm.getVmStore().unreserveVmUuid(cloneUuid);
   }

   @Override
   public boolean unreservePortOnCache(CPNetwork network)
   {
      ensureCacheInitialized();
      return cm.unreservePort(network);
   }

   /**
    * Unlike most updates here, this one does not call ensureCacheInitialized. disableMethods is
    * not validated and goes to the manager as given.
    */
   @Override
   public void updateDisabledMethodsInCache(MoType type, String moId, String[] disableMethods)
   {
      Assert.notNull(type, "Type cannot be null for updating disabled methods cache.");
      Assert.that(StringUtils.isNotEmpty(moId),
            "Vm moid cannot be null for updating disabled methods cache.");
      if (log.isDebugEnabled()) {
         log.debug("Updating cache for " + type + " moid = " + moId + " with diabled methods: "
               + disableMethods);
      }
      cm.updateDisabledMethods(type, moId, disableMethods);
   }

   @Override
   public void updateEnteringMaintenaceModeStatus(String hostMoid, boolean isEntering,
         boolean updateInMaintenace)
   {
      // Both flags go through unchanged; their combined meaning is handled in the manager.
      ensureCacheInitialized();
      cm.updateEnteringMaintenaceModeStatus(hostMoid, isEntering, updateInMaintenace);
   }

   @Override
   public void updatePrimeIdInCache(String vmMoid, String newValue)
         throws CPVcSubsystemException, CPVcException
   {
      Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null for cache update.");
      ensureCacheInitialized();

      if (log.isDebugEnabled()) {
         log.debug("Updating cached VM " + vmMoid + " with prime id = " + newValue);
      }
      cm.updatePrimeId(vmMoid, newValue);
   }

   /**
    * All four values are required. To change just the UUID, use updateVmUuidInCache instead.
    */
   @Override
   public void updateVmUuidsAndNameInCache(String vmMoid, String uuid, String name, String biosUuid)
   {
      Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null for cache update.");
      Assert.that(StringUtils.isNotEmpty(uuid), "Vm uuid cannot be null for cache update.");
      Assert.that(StringUtils.isNotEmpty(name), "Vm name cannot be null for cache update.");
      Assert.that(StringUtils.isNotEmpty(biosUuid), "Vm bios uuid cannot be null for cache update.");
      ensureCacheInitialized();

      if (log.isDebugEnabled()) {
         log.debug("Updating cached VM " + vmMoid + " with uuid = " + uuid + ", name = " + name
               + ", bios uuid = " + biosUuid);
      }
      cm.updateVmUuidsAndName(vmMoid, uuid, name, biosUuid);
   }

   /**
    * At least one network moid is required, so an empty array is rejected rather than clearing the
    * VM's networks.
    */
   @Override
   public void updateVmNetworksInCache(String vmMoid, String[] networkMoids)
   {
      Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null for cache update.");
      Assert.that(networkMoids != null && networkMoids.length > 0,
            "networkMoids cannot be null or empty.");
      ensureCacheInitialized();

      if (log.isDebugEnabled()) {
         log.debug("Updating cached VM " + vmMoid + " with networkMoids = "
               + Arrays.toString(networkMoids));
      }
      cm.updateVmNetworksInCache(vmMoid, networkMoids);
   }

   @Override
   public void updateVmUuidInCache(String vmMoid, String uuid)
   {
      Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null for cache update.");
      Assert.that(StringUtils.isNotEmpty(uuid), "Vm uuid cannot be null for cache update.");
      ensureCacheInitialized();

      if (log.isDebugEnabled()) {
         log.debug("Updating cached VM " + vmMoid + " with uuid = " + uuid);
      }
      cm.updateVmUuid(vmMoid, uuid);
   }

   /**
    * Gated pass-through of the VM's new folder moid to the manager.
    */
   @Override
   public void updateVmFolderInCache(String vmMoid, String folderMoid)
   {
      Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null for cache update.");
      Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm folder moid cannot be null for cache update.");
      ensureCacheInitialized();

      if (log.isDebugEnabled()) {
         log.debug("Updating cached VM " + vmMoid + " with folder moid = " + folderMoid);
      }
      cm.updateVmFolder(vmMoid, folderMoid);
   }

   /**
    * Like updateDisabledMethodsInCache, this skips ensureCacheInitialized. Both the moid and the
    * debug state must be non-empty.
    */
   @Override
   public void updateVmDebugStateInCache(String vmMoid, String debugState)
   {
      Assert.that(StringUtils.isNotEmpty(vmMoid),
            "Vm moid cannot be null for updating debug state cache.");
      Assert.that(StringUtils.isNotEmpty(debugState),
            "Debug state cannot be null for updating debug state cache.");
      if (log.isDebugEnabled()) {
         log.debug("Updating debug state for vm: " + vmMoid + " with debug state: " + debugState);
      }
      cm.updateDebugState(vmMoid, debugState);
   }

   /**
    * Both moids must be non-empty before the manager records the root snapshot for the VM.
    */
   @Override
   public void updateVmRootSnapshot(String vmMoId, String rootSnapshotMoid)
   {
      Assert.that(StringUtils.isNotEmpty(vmMoId), "Vm moid cannot be null for cache update.");
      Assert.that(StringUtils.isNotEmpty(rootSnapshotMoid),
            "RootSnapshotMoid cannot be null for cache update.");
      ensureCacheInitialized();

      if (log.isDebugEnabled()) {
         log.debug("Updating cached VM {} with root snapshot {}", vmMoId, rootSnapshotMoid);
      }
      cm.updateVmRootSnapshot(vmMoId, rootSnapshotMoid);
   }

   /**
    * Strict counterpart of getClusterForResourcePool, so callers never receive null. A pool or
    * owning compute resource missing from the cache raises CPVcUnexpectedResultException carrying
    * the service URL and username. Store exceptions propagate unchanged.
    */
   private CPComputeResource getComputeResourceForResourcePool(String rpMoid)
         throws CPVcSubsystemException, CPVcException
   {
      Assert.that(StringUtils.isNotEmpty(rpMoid), "Resource pool moid cannot be null.");
      ensureCacheInitialized();
      if (log.isDebugEnabled()) {
         log.debug("Getting hosts for resource pool " + rpMoid);
      }
      CPResourcePool rpCO = cm.getRpStore().getResourcePool(rpMoid);
      if (rpCO == null) {
         throw new CPVcUnexpectedResultException("Unknown resource pool " + rpMoid,
               vimConfig.getServiceUrl(), vimConfig.getUsername());
      }
      CPComputeResource crCO = cm.getCRStore().getComputeResource(rpCO.getOwner());
      if (crCO == null) {
         throw new CPVcUnexpectedResultException(
               "Unknown compute resource " + rpCO.getOwner() + " for Resource pool " + rpMoid,
               this.vimConfig.getServiceUrl(), this.vimConfig.getUsername());
      }
      return crCO;
   }

   /**
    * Fills the per-call memo lazily. A datacenter's folder map is fetched once, and later VMs in
    * the same datacenter reuse the stored result.
    */
   private void populateDestFoldersForInternalVms(String dcMoid,
         Map<String, Map<InternalVmType, String>> dcFolderMap) throws CPException
   {
      if (!dcFolderMap.containsKey(dcMoid)) {
         Map<InternalVmType, String> internalFolderMap = getInternalFolderMoids(dcMoid);
         dcFolderMap.put(dcMoid, internalFolderMap);
      }
   }

   /**
    * An empty datacenter moid fails the assertion, which aborts the whole findAllMovedInternalVms
    * scan instead of skipping that VM.
    */
   private Map<InternalVmType, String> getInternalFolderMoids(String dcMoid)
         throws CPVcSubsystemException, CPVcException
   {
      Assert.that(StringUtils.isNotEmpty(dcMoid), "Data center moid cannot be null.");
      ensureCacheInitialized();
      return cm.getFStore().getInternalFolderMoids(dcMoid);
   }

   /**
    * Type checks run in a fixed order: internal template first, then replica, and anything else is
    * treated as a parent. Null is returned when the datacenter's map lacks a folder for that type.
    */
   private String getDestFolderForInternalVm(CPVirtualMachine vm,
         Map<InternalVmType, String> internalFolderMap) throws CPException
   {
      String folderMoid = null;
      if (vm.isInternalTemplateVm()) {
         folderMoid = internalFolderMap.get(InternalVmType.INTERNAL_TEMPLATE);
      } else if (vm.isReplicaVm()) {
         folderMoid = internalFolderMap.get(InternalVmType.REPLICA);
      } else {
         folderMoid = internalFolderMap.get(InternalVmType.PARENT);
      }
      return folderMoid;
   }
}
