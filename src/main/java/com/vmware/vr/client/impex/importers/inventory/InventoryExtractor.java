/*
 * Walks a vCenter inventory, read through the property collector, alongside an expected
 * IeInventory tree. Wherever a live entity's name matches an expected node of the right type at
 * the same level, it records that node's id against the live managed object reference. traverse
 * runs this walk once for the local server and once for the remote server. Both walks write into
 * the same two concurrent maps, and traverse wraps those maps in an InventoryLookup once both
 * promises complete. getInventory dispatches each child reference by type to an extract method,
 * which matches it with getMatch and recurses into the child lists of both trees together. An
 * unmatched entity ends the descent of its branch, and an id already present keeps its first
 * reference.
 */
package com.vmware.vr.client.impex.importers.inventory;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.infrastructure.pc.utils.PCUtil;
import com.vmware.srm.client.infrastructure.pc.utils.PcResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.constants.vim.VIRTUAL_MACHINE;
import com.vmware.vr.client.impex.configurables.inventory.IeInventory;
import com.vmware.vr.client.impex.configurables.inventory.IeInventoryFolder;
import com.vmware.vr.client.impex.configurables.inventory.IeInventoryTree;
import com.vmware.vr.client.impex.configurables.inventory.InventoryConverter;
import com.vmware.vr.client.impex.configurables.inventory.datacenter.IeComputeResource;
import com.vmware.vr.client.impex.configurables.inventory.datacenter.IeDatacenter;
import com.vmware.vr.client.impex.configurables.inventory.datacenter.IeDatastore;
import com.vmware.vr.client.impex.configurables.inventory.datacenter.IeHost;
import com.vmware.vr.client.impex.configurables.inventory.datacenter.IeNetwork;
import com.vmware.vr.client.impex.configurables.inventory.datacenter.IeResourcePool;
import com.vmware.vr.client.impex.configurables.inventory.datacenter.IeStoragePod;
import com.vmware.vr.client.impex.configurables.inventory.datacenter.IeVirtualApp;
import com.vmware.vr.client.impex.configurables.inventory.datacenter.IeVirtualMachine;
import com.vmware.vr.client.impex.tool.HmsConfigurablesWrapper;
import com.vmware.vr.client.impex.tool.ServersDataWrapper;
import com.vmware.vr.client.impex.utils.Lookup;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class InventoryExtractor {

   /**
    * Lookup over the map from expected VM id to that VM's config instance UUID, as collected by
    * extractVm.
    */
   public static class VmKeysLookup extends Lookup<String, String> {

      public VmKeysLookup(Map<String, String> vmIdToKey) {
         super(vmIdToKey);
      }
   }

   /**
    * Result of traverse: resolves expected inventory ids to live references, and keeps the VM
    * id-to-instance-UUID map for getVmKeysLookup.
    */
   public static class InventoryLookup extends Lookup<String, ManagedObjectReference> {

      private final Map<String, String> _vmIdToKey;

      InventoryLookup(Map<String, ManagedObjectReference> inventory, Map<String, String> vmIdToKey) {
         super(inventory);
         _vmIdToKey = vmIdToKey;
      }

      /**
       * Builds a new VmKeysLookup on every call from the id-to-key map given to this lookup's
       * constructor.
       */
      public VmKeysLookup getVmKeysLookup() {
         return new VmKeysLookup(_vmIdToKey);
      }
   }

   private static final Logger LOGGER = LoggerFactory.getLogger(InventoryExtractor.class);

   /**
    * Called at the start of each traverseInventory, so twice per traverse; its local and remote
    * pairs supply the vCenter guids, and its view is what the property collector queries.
    */
   protected abstract ServersDataWrapper getServersDataWrapper();

   /**
    * Source of the expected inventory trees; getTree picks the local or the remote one out of its
    * getInventory collection.
    */
   protected abstract HmsConfigurablesWrapper getConfigurablesWrapper();

   /* Traverses the local and remote inventories against the known IeInventory
    * structure and fills 2 lookup tables - id->moRef, id->key.
    * */
   public Promise<InventoryLookup> traverse() {

      // Both side traversals write into these maps, possibly from different threads as their
      // property results arrive, so concurrent maps with putIfAbsent are used; if the local and
      // remote trees share an id, whichever side stores it first keeps it.
      Map<String, ManagedObjectReference> inventory = new ConcurrentHashMap<>(new HashMap<>());
      Map<String, String> vmIdToKey = new ConcurrentHashMap<>(new HashMap<>());

      // Both traversals are started before either is awaited, so the two property retrievals can
      // be in flight at the same time.
      Promise<Void> traverseLocalInventory = traverseInventory(inventory, vmIdToKey, true);
      Promise<Void> traverseRemoteInventory = traverseInventory(inventory, vmIdToKey, false);

      // The combined promise completes only after both sides finish; their Void results are
      // ignored and the filled maps are wrapped.
      return traverseLocalInventory.thenCombine(traverseRemoteInventory, (lUnused, rUnused) ->
      new InventoryLookup(inventory, vmIdToKey));
   }

   private Promise<Void> traverseInventory(Map<String, ManagedObjectReference> inventory,
         Map<String, String> vmIdToKey, boolean local) {
      ServersDataWrapper serversData = getServersDataWrapper();
      // The local flag picks both the vCenter guid, which drives the filter spec and the root
      // folder, and the tree with the matching isLocal flag.
      String vcGuid = local ? serversData.getLocalPair().server().vc().guid() :
         serversData.getRemotePair().server().vc().guid();

      IeInventoryTree ieTree = getTree(getConfigurablesWrapper().getInventory(), local);
      // With no expected tree or root for this side, the traversal resolves at once and adds
      // nothing to the maps, while the other side still runs.
      if (Objects.isNull(ieTree) || Objects.isNull(ieTree.getRoot())) {
         LOGGER.debug("Tree or its root is null for guid: '{}'.", vcGuid);
         return Promises.resolve(null);
      }

      // The filter spec built for this vCenter decides which objects and properties the later
      // pcResult.getProperty calls can read.
      return PCUtil.retrieveProperties(serversData.getView(),
            new PropertyCollector.FilterSpec[]{InventoryConverter.getFilterSpec(vcGuid)}).
         thenApply(pcResult -> {
            ManagedObjectReference root = InventoryConverter.getRootFolder(vcGuid);
            // The walk starts at the root folder's children, matched against the children of the
            // expected root, so the root folder itself never goes into the inventory map.
            ManagedObjectReference[] children = pcResult.getProperty(root, "childEntity");

            List<IeInventory> ieChildren = ieTree.getRoot().getChildren();

            getInventory(inventory, vmIdToKey, pcResult, children, ieChildren);

            return null;
         });
   }

   /**
    * Dispatches each live reference by its managed object type, passing down the expected entities
    * of the same level; any other type is logged as a warning and its subtree is not visited,
    * while resource pools, hosts and networks are reached through their parents instead.
    */
   private void getInventory(Map<String, ManagedObjectReference> inventory,
         Map<String, String> vmIdToKey, PcResult pcResult,
         ManagedObjectReference[] entities, List<IeInventory> ieEntities) {
      Arrays.stream(entities).forEach(entity -> {
         switch (entity.getType()) {
            case "Folder": extractFolder(inventory, vmIdToKey, pcResult, entity, ieEntities);
               break;
            case "Datacenter": extractDatacenter(inventory, vmIdToKey, pcResult, entity, ieEntities);
               break;
            case "VirtualMachine": extractVm(inventory, vmIdToKey, pcResult, entity, ieEntities);
               break;
            // Standalone hosts and clusters share one handler, and both are matched as
            // IeComputeResource.
            case "ComputeResource":
            case "ClusterComputeResource": extractComputeResource(inventory, vmIdToKey, pcResult,
               entity, ieEntities);
               break;
            case "StoragePod": extractStoragePod(inventory, pcResult, entity, ieEntities);
               break;
            default: LOGGER.warn("Unexpected entity found '{}'", entity);
         }
      });
   }

   private void extractFolder(Map<String, ManagedObjectReference> inventory,
         Map<String, String> vmIdToKey, PcResult pcResult,
         ManagedObjectReference folder, List<IeInventory> ieEntities) {
      // Matching is by display name within the current level only, so a folder with no expected
      // counterpart is skipped together with everything beneath it.
      String name = pcResult.getProperty(folder, "name");
      IeInventoryFolder ieFolder = getMatch(IeInventoryFolder.class, name, ieEntities);

      if (Objects.isNull(ieFolder)) {
         LOGGER.debug("IeFolder is null");
         return;
      }

      ManagedObjectReference[] children = pcResult.getProperty(folder, "childEntity");
      // The folder is stored before its children are visited; a duplicate id only logs and still
      // lets the descent continue.
      if (Objects.nonNull(inventory.putIfAbsent(ieFolder.getId(), folder))) {
         LOGGER.debug("Folder with id: '{}' and moRef: '{}' is already put.", ieFolder.getId(), folder);
      }
      // Recursing with ieFolder's own children keeps the live tree and the expected tree aligned
      // one level at a time.
      getInventory(inventory, vmIdToKey, pcResult, children, ieFolder.getChildren());
   }

   private void extractDatacenter(Map<String, ManagedObjectReference> inventory,
         Map<String, String> vmIdToKey, PcResult pcResult, ManagedObjectReference datacenter,
         List<IeInventory> ieEntities) {
      String name = pcResult.getProperty(datacenter, "name");
      IeDatacenter ieDc = getMatch(IeDatacenter.class, name, ieEntities);

      if (Objects.isNull(ieDc)) {
         LOGGER.debug("IeDatacenter is null");
         return;
      }

      if (Objects.nonNull(inventory.putIfAbsent(ieDc.getId(), datacenter))) {
         LOGGER.debug("Datacenter with id: '{}' and moRef: '{}' is already put.", ieDc.getId(), datacenter);
      }

      // Networks and datastores are matched against the datacenter's flat lists, independently of
      // the three folder walks below.
      extractNetworks(inventory, pcResult, datacenter, ieDc);

      extractDatastores(inventory, pcResult, datacenter, ieDc);

      // The vm, host and datastore folders are not matched by name: each is stored and descended
      // only when the expected datacenter gives it an id, and otherwise its whole subtree is
      // skipped.
      ManagedObjectReference vmFolder = pcResult.getProperty(datacenter, "vmFolder");
      IeInventoryFolder ieVmFolder = ieDc.getVmFolder();

      if (Objects.nonNull(ieVmFolder) && Objects.nonNull(ieVmFolder.getId())) {
         if (Objects.nonNull(inventory.putIfAbsent(ieVmFolder.getId(), vmFolder))) {
            LOGGER.debug("Vm folder with id: '{}' and moRef: '{}' is already put.", ieVmFolder.getId(), vmFolder);
         }
         ManagedObjectReference[] vmChildren = pcResult.getProperty(vmFolder, "childEntity");
         // This folder walk reaches virtual machines whatever resource pool they run in, through
         // getInventory's VirtualMachine case.
         getInventory(inventory, vmIdToKey, pcResult, vmChildren, ieVmFolder.getChildren());
      }

      ManagedObjectReference hostFolder = pcResult.getProperty(datacenter, "hostFolder");
      IeInventoryFolder ieHostFolder = ieDc.getHostFolder();

      if (Objects.nonNull(ieHostFolder) && Objects.nonNull(ieHostFolder.getId())) {
         if (Objects.nonNull(inventory.putIfAbsent(ieDc.getHostFolder().getId(), hostFolder))) {
            LOGGER.debug("Host folder with id: '{}' and moRef: '{}' is already put.", ieDc.getHostFolder().getId(),
               hostFolder);
         }
         ManagedObjectReference[] hostChildren = pcResult.getProperty(hostFolder, "childEntity");
         getInventory(inventory, vmIdToKey, pcResult, hostChildren, ieHostFolder.getChildren());
      }

      ManagedObjectReference datastoreFolder = pcResult.getProperty(datacenter, "datastoreFolder");
      IeInventoryFolder ieDatastoreFolder = ieDc.getDatastoreFolder();

      if (Objects.nonNull(ieDatastoreFolder) && Objects.nonNull(ieDatastoreFolder.getId())) {
         if (Objects.nonNull(inventory.putIfAbsent(ieDatastoreFolder.getId(), datastoreFolder))) {
            LOGGER.debug("Datastore folder with id: '{}' and moRef: '{}' is already put.", ieDatastoreFolder.getId(),
               datastoreFolder);
         }

         ManagedObjectReference[] datastoreFolderChildren = pcResult.getProperty(datastoreFolder, "childEntity");
         getInventory(inventory, vmIdToKey, pcResult, datastoreFolderChildren, ieDatastoreFolder.getChildren());
      }
   }

   private void extractNetworks(Map<String, ManagedObjectReference> inventory, PcResult pcResult,
         ManagedObjectReference datacenter, IeDatacenter ieDc) {
      ManagedObjectReference[] networks = pcResult.getProperty(datacenter, "network");
      Arrays.stream(networks).forEach(network -> {
         String name = pcResult.getProperty(network, "name");
         IeNetwork ieNetwork = getMatch(IeNetwork.class, name, ieDc.getNetworks());
         if (Objects.nonNull(ieNetwork) && Objects.nonNull(inventory.putIfAbsent(ieNetwork.getId(), network))) {
            LOGGER.debug("Network with id: '{}' and moRef: '{}' is already put.", ieNetwork.getId(), network);
         }
      });
   }

   private void extractDatastores(Map<String, ManagedObjectReference> inventory, PcResult pcResult,
         ManagedObjectReference datacenter, IeDatacenter ieDc) {
      ManagedObjectReference[] datastores = pcResult.getProperty(datacenter, "datastore");
      Arrays.stream(datastores).forEach(datastore -> {
         String name = pcResult.getProperty(datastore, "name");
         IeDatastore ieDatastore = getMatch(IeDatastore.class, name, ieDc.getDatastores());
         if (Objects.nonNull(ieDatastore) && Objects.nonNull(inventory.putIfAbsent(ieDatastore.getId(), datastore))) {
            LOGGER.debug("Datastore with id: '{}' and moRef: '{}' is already put.", ieDatastore.getId(), datastore);
         }
      });
   }

   /**
    * Keys the VM twice under the same expected id: its reference in inventory and its config
    * instance UUID in vmIdToKey.
    */
   private void extractVm(Map<String, ManagedObjectReference> inventory,
         Map<String, String> vmIdToKey, PcResult pcResult, ManagedObjectReference vm,
         List<? extends IeInventory> ieEntities) {
      String name = pcResult.getProperty(vm, "name");
      IeVirtualMachine ieVm = getMatch(IeVirtualMachine.class, name, ieEntities);

      if (Objects.isNull(ieVm)) {
         LOGGER.debug("IeVm is null");
         return;
      }
      String id = ieVm.getId();
      String key = pcResult.getProperty(vm, VIRTUAL_MACHINE.CONFIG_.INSTANCE_UUID);
      LOGGER.debug("Extracting Vm with id: '{}', name: '{}' and key: '{}'.", id, name, key);

      // A null or empty id or UUID skips the VM with an error log and leaves both maps unchanged
      // for it.
      if (vm != null && !StringUtils.isEmpty(id) && !StringUtils.isEmpty(key)) {
         if (Objects.nonNull(inventory.putIfAbsent(id, vm))) {
            LOGGER.debug("Vm with id: '{}' and key: '{}' is already put in inventory.", id, vm);
         }
         if (Objects.nonNull(vmIdToKey.putIfAbsent(id, key))) {
            LOGGER.debug("Vm with id: '{}' and key: '{}' is already put in vmKeys.", id, vm);
         }
      } else {
         LOGGER.error("Failed to extract Vm with id: '{}', name: '{}' and key: '{}'. Ignore.", id, name, key);
      }
   }

   /**
    * VMs directly in a resource pool or vApp are matched only against that pool's expected virtual
    * machines, not against the wider level.
    */
   private void extractVmInfo(Map<String, ManagedObjectReference> inventory,
         Map<String, String> vmIdToKey, PcResult pcResult,
         IeResourcePool ieResourcePool, ManagedObjectReference resourcePool) {
      ManagedObjectReference[] vms = pcResult.getProperty(resourcePool, "vm");
      Arrays.stream(vms).forEach(vm -> extractVm(inventory, vmIdToKey, pcResult, vm, ieResourcePool.getVirtualMachines()));
   }

   /**
    * Hosts are matched against the compute resource's expected host list; an unmatched host gets
    * no entry, only getMatch's warning.
    */
   private void extractHosts(Map<String, ManagedObjectReference> inventory, PcResult pcResult,
         ManagedObjectReference[] hosts, List<IeHost> ieHosts) {
      Arrays.stream(hosts).forEach(host -> {
         String name = pcResult.getProperty(host, "name");
         IeHost ieHost = getMatch(IeHost.class, name, ieHosts);
         if (Objects.nonNull(ieHost) && Objects.nonNull(inventory.putIfAbsent(ieHost.getId(), host))) {
            LOGGER.debug("Host with id: '{}' and moRef: '{}' is already put.", ieHost.getId(), host);
         }
      });
   }

   private void extractComputeResource(Map<String, ManagedObjectReference> inventory,
         Map<String, String> vmIdToKey, PcResult pcResult, ManagedObjectReference computeResource,
         List<IeInventory> ieEntities) {
      String name = pcResult.getProperty(computeResource, "name");
      IeComputeResource ieComputeResource = getMatch(IeComputeResource.class, name, ieEntities);

      if (Objects.isNull(ieComputeResource)) {
         LOGGER.debug("IeComputeResource is null");
         return;
      }

      // Hosts are recorded before the resource pool check, so a compute resource with no expected
      // resource pool still contributes its hosts.
      ManagedObjectReference[] hosts = pcResult.getProperty(computeResource, "host");
      extractHosts(inventory, pcResult, hosts, ieComputeResource.getHosts());

      IeResourcePool ieResourcePool = ieComputeResource.getResourcePool();
      if (Objects.isNull(ieResourcePool)) {
         LOGGER.debug("IeResourcePool is null");
         return;
      }

      // The root resource pool is stored only if its expected node has an id, but its children are
      // walked either way.
      ManagedObjectReference resourcePool = pcResult.getProperty(computeResource, "resourcePool");
      if (Objects.nonNull(ieResourcePool.getId()) && Objects.nonNull(inventory.putIfAbsent(ieResourcePool.getId(), resourcePool))) {
         LOGGER.debug("Resource pool with id: '{}' and moRef: '{}' is already put.", ieResourcePool.getId(),
               resourcePool);
      }

      ManagedObjectReference[] resourcePoolChildren = pcResult.getProperty(resourcePool, "resourcePool");
      // extractVms starts false, so VMs of the root pool and of plain child pools are not read
      // here; only a VirtualApp turns it on for itself and everything nested in it. For example,
      // with root pool > pool A > vApp B > pool C, the VMs of B and C are extracted and those of A
      // are not.
      extractResourcePoolChildren(inventory, vmIdToKey, pcResult, resourcePoolChildren, ieResourcePool.getChildren(), false);
   }

   private void extractResourcePoolChildren(Map<String, ManagedObjectReference> inventory,
         Map<String, String> vmIdToKey, PcResult pcResult, ManagedObjectReference[] resourcePools,
         List<IeResourcePool> ieResourcePools, boolean extractVms) {
      Arrays.stream(resourcePools).forEach(resourcePool -> {
         String name = pcResult.getProperty(resourcePool, "name");
         // Children are told apart by moRef type, and any other type is ignored without a log.
         if ("ResourcePool".equals(resourcePool.getType())) {
            // getMatch uses isInstance, and IeVirtualApp is passed where an IeResourcePool is
            // expected, so an expected vApp with the same name can also satisfy this ResourcePool
            // lookup.
            IeResourcePool ieResourcePool = getMatch(IeResourcePool.class, name, ieResourcePools);
            extractResourcePoolInfo(inventory, vmIdToKey, pcResult, ieResourcePool, resourcePool, extractVms);
            if ( extractVms ) {
               extractVmInfo(inventory, vmIdToKey, pcResult, ieResourcePool, resourcePool);
            }
         } else if ("VirtualApp".equals(resourcePool.getType())) {
            IeVirtualApp ieVirtualApp = getMatch(IeVirtualApp.class, name, ieResourcePools);
            // A vApp always extracts its own VMs and passes true down, so pools nested inside it
            // extract theirs too.
            extractResourcePoolInfo(inventory, vmIdToKey, pcResult, ieVirtualApp, resourcePool, true);
            extractVmInfo(inventory, vmIdToKey, pcResult, ieVirtualApp, resourcePool);
         }
      });
   }

   private void extractResourcePoolInfo(Map<String, ManagedObjectReference> inventory,
         Map<String, String> vmIdToKey, PcResult pcResult, IeResourcePool ieResourcePool,
         ManagedObjectReference resourcePool, boolean extractVms) {
      // A missing match or id returns before the recursion, so this pool's nested pools are not
      // visited either.
      if (Objects.isNull(ieResourcePool) || Objects.isNull(ieResourcePool.getId())) {
         return;
      }
      if (Objects.nonNull(inventory.putIfAbsent(ieResourcePool.getId(), resourcePool))) {
         LOGGER.debug("Resource pool with id: '{}' and moRef: '{}' is already put.", ieResourcePool.getId(),
            resourcePool);
      }
      ManagedObjectReference[] resourcePoolChildren = pcResult.getProperty(resourcePool, "resourcePool");
      extractResourcePoolChildren(inventory, vmIdToKey, pcResult, resourcePoolChildren, ieResourcePool.getChildren(), extractVms);
   }

   private void extractStoragePod(Map<String, ManagedObjectReference> inventory, PcResult pcResult,
         ManagedObjectReference storagePod, List<IeInventory> ieEntities) {
      String name = pcResult.getProperty(storagePod, "name");
      IeStoragePod ieStoragePod = getMatch(IeStoragePod.class, name, ieEntities);

      if (Objects.isNull(ieStoragePod)) {
         LOGGER.debug("IeStoragePod is null");
         return;
      }

      if (Objects.nonNull(inventory.putIfAbsent(ieStoragePod.getId(), storagePod))) {
         LOGGER.debug("Storage pod with id: '{}' is already put in inventory.", ieStoragePod.getId());
      }

      ManagedObjectReference[] datastores = pcResult.getProperty(storagePod, "childEntity");
      // Datastores inside a storage pod are matched against the same expected list as the pod
      // itself, not against a list owned by the pod.
      extractDatastores(inventory, pcResult, datastores, ieEntities);
   }

   /**
    * Overload for datastores given as an array, used for storage pod children; it does the same
    * match-and-put step as the datacenter version.
    */
   private void extractDatastores(Map<String, ManagedObjectReference> inventory, PcResult pcResult,
         ManagedObjectReference[] datastores, List<IeInventory> ieEntities) {
      Arrays.stream(datastores).forEach(datastore -> {
         String name = pcResult.getProperty(datastore, "name");
         IeDatastore ieDatastore = getMatch(IeDatastore.class, name, ieEntities);
         if (Objects.nonNull(ieDatastore) && Objects.nonNull(inventory.putIfAbsent(ieDatastore.getId(), datastore))) {
            LOGGER.debug("Datastore with id: '{}' and moRef: '{}' is already put.", ieDatastore.getId(), datastore);
         }
      });
   }

   /**
    * Returns the first expected entity, in list order, whose name equals the given name, whose id
    * is not null and which is an instance of type; with duplicate names the earlier entry wins. A
    * null name or list returns null with a debug log, no match returns null with a warning, and a
    * null type throws.
    */
   private <T> T getMatch(Class<T> type, final String name,
         List<? extends IeInventory> ieEntities) {
      Objects.requireNonNull(type);
      if (Objects.isNull(name)) {
         LOGGER.debug("Match name is null for type '{}'.", type.getName());
         return null;
      }
      if (Objects.isNull(ieEntities)) {
         LOGGER.debug("Match entities are null for type '{}' and name '{}'.", type.getName(), name);
         return null;
      }

      T result = ieEntities.stream()
         .filter(ieEntity -> name.equals(ieEntity.getName()) && Objects.nonNull(ieEntity.getId())
            && type.isInstance(ieEntity))
         .findFirst()
         .map(type::cast)
         .orElse(null);
      if (Objects.isNull(result)) {
         LOGGER.warn("No match found for '{}', with type '{}'.", name, type.getName());
      }
      return result;
   }

   /**
    * Returns the first tree whose isLocal flag equals the requested side, or null when none does,
    * including for an empty collection; traverseInventory treats null as nothing to walk.
    */
   private IeInventoryTree getTree(Collection<IeInventoryTree> trees, boolean isLocal) {
      return trees.stream().filter(tree -> tree.isLocal() == isLocal).findFirst().orElse(null);
   }

}
