package local.stubs.vim.handlers;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.vslm.BaseConfigInfo;
import com.vmware.vim.binding.vim.vslm.CatalogChangeResult;
import com.vmware.vim.binding.vim.vslm.CatalogChangeSpec;
import com.vmware.vim.binding.vim.vslm.CreateSpec;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vim.vslm.VClockInfo;
import com.vmware.vim.binding.vim.vslm.VStorageObject;
import com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import local.stubs.soap.SoapEndpoint;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

/**
 * Stand-in part (management-server stand-in, disk catalog): first-class disks, kept per
 * datastore of the inventory in a catalog with its own clock (vclock), which each create and delete
 * advances.
 * <ul>
 * <li>CreateDisk_Task makes the disk: a new id, its file {@code [<datastore name>] fcd/<id without dashes>.vmdk}
 * (or the spec's path), the spec's name, size and metadata; the task's result is the disk;</li>
 * <li>RetrieveVStorageObject and RetrieveVStorageObjectMetadata read a disk of a datastore
 * (NotFound for an id it does not hold);</li>
 * <li>DeleteVStorageObjectEx_Task removes it; the task's result is the catalog's clock after;</li>
 * <li>the catalog sync manager's VcenterQueryCatalogChange_Task answers, as a task, the changes
 * from the spec's clock on (a full sync: the disks there now), each disk's last change with its
 * clock; VcenterSupportedByHost: true for a datastore of the inventory.</li>
 * </ul>
 * A call naming no datastore of the inventory gives InvalidDatastore. {@link #install(VimServer)} adds
 * the two managers to a server.
 */
public final class DiskCatalogHandlers {

   /** The first-class disks' manager (service content). */
   public static final ManagedObjectReference VSTORAGE_OBJECT_MANAGER =
         Inventory.ref("VcenterVStorageObjectManager", "VStorageObjectManager");

   /** The catalog sync manager (internal service content). */
   public static final ManagedObjectReference CATALOG_SYNC_MANAGER =
         Inventory.ref("VcenterCatalogSyncManager", "CatalogSyncManager");

   /** One datastore's disks and the clock of each one's last change (deleted: negative). */
   private static final class Catalog {
      long clock;
      final Map<String, VStorageObject> disks = new LinkedHashMap<String, VStorageObject>();
      final Map<String, Long> changes = new LinkedHashMap<String, Long>();
   }

   static {
      try {
         // the calls that the binding gives in their blocking form only
         SoapEndpoint.declare("DeleteVStorageObjectEx_Task", VStorageObjectManager.class.getMethod(
               "deleteVStorageObjectEx", ID.class, ManagedObjectReference.class));
         SoapEndpoint.declare("RetrieveVStorageObjectMetadata", VStorageObjectManager.class.getMethod(
               "retrieveVStorageObjectMetadata", ID.class, ManagedObjectReference.class, ID.class, String.class));
      } catch (NoSuchMethodException e) {
         throw new ExceptionInInitializerError(e);
      }
      VimServer.register("CreateDisk_Task", request -> {
         CreateSpec spec = request.arg("spec");
         ManagedObjectReference datastore = spec.getBackingSpec().getDatastore();
         Catalog catalog = catalog(request, datastore);
         String id = UUID.randomUUID().toString();
         String path = spec.getBackingSpec().getPath() != null ? spec.getBackingSpec().getPath() : "fcd/"
               + id.replace("-", "") + ".vmdk";
         String provisioning = spec.getBackingSpec() instanceof CreateSpec.DiskFileBackingSpec
               ? ((CreateSpec.DiskFileBackingSpec) spec.getBackingSpec()).getProvisioningType() : null;
         VStorageObject.ConfigInfo config = new VStorageObject.ConfigInfo();
         config.setId(new ID(id));
         config.setName(spec.getName());
         config.setCreateTime(Calendar.getInstance());
         config.setKeepAfterDeleteVm(spec.getKeepAfterDeleteVm());
         config.setBacking(new BaseConfigInfo.DiskFileBackingInfo(datastore, "["
               + request.inventory().get(datastore, "name") + "] " + path, null, null, null,
               provisioning != null ? provisioning : "thin"));
         config.setCapacityInMB(spec.getCapacityInMB());
         config.setMetadata(spec.getMetadata());
         VStorageObject disk = new VStorageObject();
         disk.setConfig(config);
         synchronized (catalog) {
            config.setVclock(new VClockInfo(++catalog.clock));
            catalog.disks.put(id, disk);
            catalog.changes.remove(id);
            catalog.changes.put(id, catalog.clock);
         }
         return InventoryHandlers.task(request.inventory(), datastore,
               "vslm.vcenter.VStorageObjectManager.createDisk", disk);
      });
      VimServer.register("RetrieveVStorageObject", request -> disk(request));
      VimServer.register("RetrieveVStorageObjectMetadata", request -> {
         String prefix = request.arg("prefix");
         List<KeyValue> found = new ArrayList<KeyValue>();
         KeyValue[] metadata = disk(request).getConfig().getMetadata();
         for (KeyValue entry : metadata != null ? metadata : new KeyValue[0]) {
            if (prefix == null || entry.getKey().startsWith(prefix)) {
               found.add(entry);
            }
         }
         return found.toArray(new KeyValue[found.size()]);
      });
      VimServer.register("DeleteVStorageObjectEx_Task", request -> {
         ManagedObjectReference datastore = request.arg("datastore");
         String id = request.<ID>arg("id").getId();
         Catalog catalog = catalog(request, datastore);
         long clock;
         synchronized (catalog) {
            if (catalog.disks.remove(id) == null) {
               throw new NotFound();
            }
            clock = ++catalog.clock;
            catalog.changes.remove(id);
            catalog.changes.put(id, -clock);
         }
         return InventoryHandlers.task(request.inventory(), datastore,
               "vslm.vcenter.VStorageObjectManager.deleteVStorageObjectEx", new VClockInfo(clock));
      });
      VimServer.register("VcenterQueryCatalogChange_Task", request -> {
         CatalogChangeSpec spec = request.arg("catalogChangeSpec");
         Catalog catalog = catalog(request, spec.getDatastore());
         long from = spec.isFullSync() || spec.getStartVClockTime() == null ? 0
               : spec.getStartVClockTime().getVClockTime();
         List<CatalogChangeResult.VStorageObjectInfo> changed = new ArrayList<CatalogChangeResult.VStorageObjectInfo>();
         long last;
         synchronized (catalog) {
            last = catalog.clock;
            for (Map.Entry<String, Long> change : catalog.changes.entrySet()) {
               long clock = Math.abs(change.getValue());
               boolean deleted = change.getValue() < 0;
               if (clock >= from && !(deleted && spec.isFullSync())) {
                  changed.add(new CatalogChangeResult.VStorageObjectInfo(new ID(change.getKey()),
                        new VClockInfo(clock), deleted ? "objectDeleted" : "objectModified"));
               }
            }
         }
         CatalogChangeResult result = new CatalogChangeResult(new VClockInfo(last), new VClockInfo(0), false, true,
               changed.toArray(new CatalogChangeResult.VStorageObjectInfo[changed.size()]));
         return InventoryHandlers.task(request.inventory(), spec.getDatastore(),
               "vslm.vcenter.CatalogSyncManager.queryCatalogChange", result);
      });
      VimServer.register("VcenterSupportedByHost", request -> {
         catalog(request, request.arg("datastore"));
         return true;
      });
   }

   private DiskCatalogHandlers() {
   }

   /**
    * Names the disk manager in the server's service content and the catalog sync manager in its
    * internal content (clients of an older API read neither).
    */
   public static void install(VimServer server) {
      server.inventory().add(VSTORAGE_OBJECT_MANAGER.getType(), VSTORAGE_OBJECT_MANAGER.getValue());
      server.inventory().add(CATALOG_SYNC_MANAGER.getType(), CATALOG_SYNC_MANAGER.getValue());
      server.content().setVStorageObjectManager(VSTORAGE_OBJECT_MANAGER);
   }

   /** The catalog of a datastore of the inventory. */
   private static Catalog catalog(VimServer.Request request, ManagedObjectReference datastore)
         throws InvalidDatastore {
      if (datastore == null || !"Datastore".equals(datastore.getType()) || !request.inventory().contains(datastore)) {
         InvalidDatastore fault = new InvalidDatastore();
         fault.setDatastore(datastore);
         throw fault;
      }
      Map<String, Catalog> catalogs = request.server.state("diskCatalogs", ConcurrentHashMap::new);
      return catalogs.computeIfAbsent(datastore.getValue(), k -> new Catalog());
   }

   /** The disk that the request's id and datastore name. */
   private static VStorageObject disk(VimServer.Request request) throws Exception {
      Catalog catalog = catalog(request, request.arg("datastore"));
      synchronized (catalog) {
         VStorageObject disk = catalog.disks.get(request.<ID>arg("id").getId());
         if (disk == null) {
            throw new NotFound();
         }
         return disk;
      }
   }
}
