package com.vmware.vim.storage.common.vc.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.host.NasDatastoreInfo;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.VmfsDatastoreInfo;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.util.BatchArray;
import com.vmware.vim.storage.common.util.DatastoreInfo;
import com.vmware.vim.storage.common.util.DatastoreType;
import com.vmware.vim.storage.common.util.SimpleTimeCounter;
import com.vmware.vim.storage.common.util.SpbmUtil;
import com.vmware.vim.storage.common.vc.DatastoreCache;
import com.vmware.vim.storage.common.vc.VcInventory;
import com.vmware.vim.storage.common.vc.VcInventoryUtil;
import com.vmware.vim.storage.common.vc.VcQuery;
import com.vmware.vim.storage.common.vc.VirtualDiskInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no mutable state beyond the injected collaborators, so every answer reflects what the
 * inventory and cache return at the moment of the call.
 */
public class VcQueryImpl implements VcQuery {
   /**
    * Logger instance for logging.
    */
   private static final Logger logger = LoggerFactory.getLogger(VcQueryImpl.class);
   /**
    * Single property list for the batched disk-key query; it names the whole device array of each
    * VM so disks can be picked out locally.
    */
   private static final List<String> PROPERTY_VMDISK =
         Arrays.asList("config.hardware.device");
   /**
    * Number of VM references sent to the inventory in one properties request by getDiskKeysForVms;
    * 250 VMs become requests of 100, 100 and 50.
    */
   private static final int QUERY_VDISKS_BATCH_SIZE = 100;
   /**
    * Source of managed-object properties; every live query in this class goes through it.
    */
   private final VcInventory vcInventory;
   /**
    * Supplies datastore type, URL and the object-storage datastore list, so those lookups go to
    * the cache rather than to the inventory.
    */
   private final DatastoreCache datastoreCache;

   public VcQueryImpl(VcInventory vcInventory, DatastoreCache datastoreCache) {
      this.vcInventory = vcInventory;
      this.datastoreCache = datastoreCache;
   }

   @Override
   public String getDatastoreType(String datastoreMoref) {
      logger.trace("Executing : getDatastoreType for datastoreMoref id: {}", datastoreMoref);
      // A null reference is answered with null instead of being passed on to the cache.
      if (datastoreMoref == null) {
         logger.warn("Given datastoreMoref is null");
         return null;
      }

      return datastoreCache.getDatastoreType(datastoreMoref);
   }

   /**
    * Shared by the container-id, URL-map and disk-info methods; callers treat a null return as
    * "URL unknown".
    */
   private String getDatastoreUrl(String datastoreMoid) {
      if (datastoreMoid == null) {
         logger.debug("getDatastoreUrl with null datastoreMoid");
         return null;
      }
      return datastoreCache.getDatastoreUrl(datastoreMoid);
   }

   @Override
   public List<ManagedObjectReference> getDatastores(Set<String> storageIds) {
      // Reuses the storage-id matching below and keeps only the datastore references, in the same
      // order.
      List<DatastoreInfo> datastoreInfos = getDatastoreInfos(storageIds);
      List<ManagedObjectReference> dsMoRefs = new ArrayList<ManagedObjectReference>(
            datastoreInfos.size());
      for (DatastoreInfo datastoreInfo : datastoreInfos) {
         dsMoRefs.add(datastoreInfo.getDsMoRef());
      }
      return dsMoRefs;
   }

   /**
    * Finds the datastoreInfos of all datastores, backed by the given storageIds for host IDs
    * (diskName/URL/containerIds).
    *
    * @param storageIds the storage ids to look for
    * @return datastoreInfos or an empty result if not found.
    */
   @Override
   public List<DatastoreInfo> getDatastoreInfos(Set<String> storageIds) {
      List<DatastoreInfo> datastoreInfos = new ArrayList<DatastoreInfo>();
      // Fetches the "info" property of every datastore in the inventory, so the cost grows with
      // the inventory size, not with the number of requested ids.
      Map<ManagedObjectReference, Map<String, Object>> dsMoRefs =
            vcInventory.getManagedObjectsOfType(VcInventoryUtil.Type.Datastore.toString(),
                  "info");

      for (ManagedObjectReference moRef : dsMoRefs.keySet()) {
         Map<String, Object> propValues = dsMoRefs.get(moRef);
         // Datastores without an info value are skipped and cannot match any id.
         if (propValues.get("info") != null) {
            Datastore.Info info = (Datastore.Info) propValues.get("info");
            // The datastore kind decides which storage id is compared: extent disk names for VMFS,
            // a host-plus-path id for NAS, and the URL's container id for everything else.
            if (info instanceof VmfsDatastoreInfo) {
               VmfsDatastoreInfo vmfsDsInfo = (VmfsDatastoreInfo) info;
               ScsiDisk.Partition[] diskPartitions = (vmfsDsInfo).getVmfs().getExtent();
               // A datastore may span several extents; the first matching one is enough
               for (ScsiDisk.Partition diskPartition : diskPartitions) {
                  // Because of the break, a VMFS datastore adds at most one entry even when
                  // several of its extents are in storageIds.
                  if (storageIds.contains(diskPartition.getDiskName())) {
                     datastoreInfos.add(new DatastoreInfo(moRef, diskPartition.getDiskName()));
                     break;
                  }
               }
            } else if (info instanceof NasDatastoreInfo) {
               NasDatastoreInfo nasDsInfo = (NasDatastoreInfo) info;
               // The NAS storage id is derived from the remote host and remote path, so the caller
               // must build ids with the same SpbmUtil rule for a match.
               String storageId = SpbmUtil.getStorageId(nasDsInfo.getNas().getRemoteHost(),
                                                        nasDsInfo.getNas().getRemotePath());
               if (storageIds.contains(storageId)) {
                  datastoreInfos.add(new DatastoreInfo(moRef, storageId));
               }
            } else {
               // Otherwise match on the container id taken from the datastore url
               String containerId = this.getContainerId(moRef.getValue());
               // getContainerId may return null here; a Set that holds null would then match,
               // otherwise the datastore is skipped.
               if (storageIds.contains(containerId)) {
                  datastoreInfos.add(new DatastoreInfo(moRef, containerId));
               }
            }
         }
      }

      return datastoreInfos;
   }

   @Override
   public List<String> getStorageIds(ManagedObjectReference datastoreMoref) {
      List<String> storageIds = new ArrayList<String>();
      // Reads a single datastore's info rather than scanning, and a missing value gives an empty
      // list rather than null.
      final Datastore.Info info =
            vcInventory.getProperty(datastoreMoref, "info", Datastore.Info.class);
      if (info == null) {
         logger.error(
               "[getStorageIds] Could not find Datastore.Info for datastore {}. Returning empty result.",
               datastoreMoref);
         return storageIds;
      }

      if (info instanceof VmfsDatastoreInfo) {
         VmfsDatastoreInfo vmfsDsInfo = (VmfsDatastoreInfo) info;
         ScsiDisk.Partition[] diskPartitions = (vmfsDsInfo).getVmfs().getExtent();
         // Unlike getDatastoreInfos, every extent's disk name is returned, so a VMFS datastore
         // spanning three disks yields three ids.
         for (ScsiDisk.Partition diskPartition : diskPartitions) {
            storageIds.add(diskPartition.getDiskName());
         }
      } else if (info instanceof NasDatastoreInfo) {
         NasDatastoreInfo nasDsInfo = (NasDatastoreInfo) info;
         String storageId = SpbmUtil.getStorageId(nasDsInfo.getNas().getRemoteHost(),
                                                  nasDsInfo.getNas().getRemotePath());
         storageIds.add(storageId);
      } else {
         // Otherwise use the container id taken from the datastore url
         storageIds.add(this.getContainerId(datastoreMoref.getValue()));
      }

      return storageIds;
   }

   /**
    * Returns the moid string of the datastore found by container id, or null when none matches.
    */
   @Override
   public String getContainerDatastoreId(String containerId) {
      ManagedObjectReference dsMoRef = getDatastoreForContainer(containerId);
      if (dsMoRef == null) {
         return null;
      }
      return dsMoRef.getValue();
   }

   @Override
   public ManagedObjectReference getDatastoreForContainer(String containerId) {
      logger.trace("Executing : getDatastoreForContainer for container id : {}", containerId);
      if (containerId == null) {
         logger.warn("Given containerId is null");
         return null;
      }
      // Each call fetches "summary.url" for all datastores and scans them linearly.
      Map<ManagedObjectReference, Map<String, Object>> result =
            this.vcInventory.getManagedObjectsOfType(VcInventoryUtil.Type.Datastore.toString(),
                  "summary.url");

      for (ManagedObjectReference moRef : result.keySet()) {
         Object url = result.get(moRef).get("summary.url");
         if (url != null
               && ((String) url).indexOf(containerId.trim()) != -1) {
            logger.trace("Found datastore {} for container {}", moRef, containerId);
            return moRef;
         }
      }

      logger.trace("Ended : getDatastoreForContainer with no result");
      return null;
   }

   @Override
   public ManagedObjectReference getDatastoreForUrl(String dsUrl) {
      logger.trace("Executing : getDatastoreForUrl for datastore URL : {}", dsUrl);
      if (dsUrl == null) {
         logger.warn("Given datastore URL is null");
         return null;
      }
      // Same full scan as the container lookup, but the comparison below is exact equality.
      Map<ManagedObjectReference, Map<String, Object>> result =
            this.vcInventory.getManagedObjectsOfType(VcInventoryUtil.Type.Datastore.toString(),
                  "summary.url");

      for (ManagedObjectReference moref : result.keySet()) {
         Object url = result.get(moref).get("summary.url");
         if (url != null && ((String) url).equals(dsUrl.trim())) {
            logger.trace("Found datastore {} for URL {}", moref, dsUrl);
            return moref;
         }
      }

      logger.trace("Ended : getDatastoreForUrl with no result");
      return null;
   }

   @Override
   public List<String> getAllObjectStorageDatastores() {
      List<String> result = datastoreCache.getAllObjectStorageDatastores();
      // result.size() is called directly, so the cache is expected to return a non-null list.
      logger.debug("getAllObjectStorageDatastores returning {} datastores", result.size());
      return result;
   }

   @Override
   public boolean isValidVirtualMachine(ManagedObjectReference vm) {
      logger.trace("Executing : isValidVirtualMachine for vm : {}", vm);
      return this.vcInventory.exists(vm);
   }

   @Override
   public boolean isValidVirtualMachineDisk(String vmId, String diskKey) {
      logger.trace("Started : isValidVirtualMachineDisk for vm: {} and diskKey: {}", vmId, diskKey);
      boolean result = false;
      // A blank key counts as missing, because it would produce the property path
      // "config.hardware.device[]".
      if ((vmId == null) || diskKey == null || diskKey.trim().length() == 0) {
         logger.warn("Given vmId or diskKey is null");
         return result;
      }

      // The bracketed property path asks the inventory for one device by its key, e.g. key " 2000
      // " becomes "config.hardware.device[2000]"; any device type counts, not only disks.
      result =
            this.vcInventory.getProperty(
                  VcInventoryUtil.getMo(VcInventoryUtil.Type.VirtualMachine.toString(), vmId),
                  "config.hardware.device[" + diskKey.trim() + "]", VirtualDevice.class) != null;
      return result;
   }

   @Override
   public boolean isStoragePodPresent(ManagedObjectReference pod) {
      logger.trace("Executing : isStoragePodPresent for storage pod : {}", pod);
      return this.vcInventory.exists(pod);
   }

   @Override
   public boolean isVmHomeOnObjectBasedStorage(ManagedObjectReference vm) {
      logger.trace("Executing : isVmHomeOnObjectBasedStorage for vm : {}", vm);
      final String dsPath = queryDatastoreAtVmHome(vm);
      logger.debug("datastore path is : {}", dsPath);
      // An unknown or blank home URL is treated as "not object-based" instead of an error.
      if (dsPath == null || dsPath.trim().length() <= 0) {
         return false;
      }
      // The two path checks are plain substring tests; the PMEM check needs a further full
      // datastore scan plus a cache lookup, and only runs when neither prefix is present.
      return (dsPath.contains("/vmfs/volumes/vsan") || dsPath.contains("/vmfs/volumes/vvol") || DatastoreType.PMEM.is(getDatastoreTypeFromDsUrl(dsPath)));
   }

   @Override
   public long getDatastoreFreeSpace(String datastoreMoId) {
      logger.trace("Executing : getDatastoreFreeSpace for datastore moref id : {}", datastoreMoId);
      if (datastoreMoId == null) {
         logger.warn("Given datastore is null");
         // Zero is returned both for null input and for a missing property, so callers cannot tell
         // those from a full datastore.
         return 0;
      }
      ManagedObjectReference ds =
            VcInventoryUtil.getMo(VcInventoryUtil.Type.Datastore.toString(), datastoreMoId);
      Long result = this.vcInventory.getProperty(ds, "summary.freeSpace", Long.class);

      // Unboxes explicitly so a null value never reaches the long return.
      return result == null ? 0 : (long) result;
   }

   @Override
   public ManagedObjectReference[] getAllStoragePods() {
      logger.trace("Executing : getAllStoragePods");
      Map<ManagedObjectReference, Map<String, Object>> result =
            this.vcInventory.getManagedObjectsOfType(VcInventoryUtil.Type.StoragePod.toString());
      // Only the keys of the result map are used; the properties fetched with them are ignored.
      return result.keySet().toArray(new ManagedObjectReference[result.size()]);
   }

   @Override
   public Map<String, String> getDatastoreTypeMap(List<PlacementHub> hubs) {
      // Hub ids are passed on as datastore moids, so each hub's type is looked up by its hub id.
      String[] hubIds = new String[hubs.size()];
      for (int i = 0; i < hubs.size(); i++) {
         hubIds[i] = hubs.get(i).getHubId();
      }
      return this.getDatastoreTypes(hubIds);

   }

   @Override
   public ManagedObjectReference[] getAllDatastores() {
      logger.trace("Executing : getAllDatastores");
      Map<ManagedObjectReference, Map<String, Object>> result =
            this.vcInventory.getManagedObjectsOfType(VcInventoryUtil.Type.Datastore.toString());
      return result.keySet().toArray(new ManagedObjectReference[result.size()]);
   }

   @Override
   public Map<String, String> getDatastoreTypes(String[] datastoreMorefs) {
      // A null array gives an immutable empty map, so callers must not add to it.
      if (datastoreMorefs == null) {
         return Collections.emptyMap();
      }
      Map<String, String> result = new HashMap<String, String>(datastoreMorefs.length);
      // Duplicate moids collapse into one key; a moid the cache does not know maps to whatever the
      // cache returns for it.
      for (String datastoreMoid : datastoreMorefs) {
         result.put(datastoreMoid, this.getDatastoreType(datastoreMoid));
      }
      return result;
   }

   @Override
   public String getContainerId(String datastoreMoId) {
      logger.trace("getContainerId for datastore: {}", datastoreMoId);
      if (datastoreMoId == null) {
         return null;
      }

      String result = null;
      try {
         result = this.getDatastoreUrl(datastoreMoId);
         logger.debug("datastore url is: {}", result);
         if (result == null) {
            return null;
         }
         if (result.startsWith("ds:///vmfs/volumes/") && result.endsWith("/")) {
            return result.substring("ds:///vmfs/volumes/".length(), result.length() - 1);
         } else {
            logger.debug("Can not find datastore url in given summary url : {}", result);
         }
      } catch (StringIndexOutOfBoundsException e) {
         logger.error(
               "Failed to fetch container id for given datastoreId : {}, Received : {}",
               datastoreMoId,
               result, e);
      }
      return null;
   }

   /**
    * notFound is owned by the caller and filled in place, so it must be non-null and mutable; each
    * datastore lands in exactly one of the returned map or that set.
    */
   @Override
   public Map<ManagedObjectReference, String> getContainerId(
         List<ManagedObjectReference> datastores,
         Set<ManagedObjectReference> notFound) {
      logger.trace("[getContainerId] Querying container IDs for datastores {}.", datastores);
      // Keyed by the datastore reference; a repeated reference keeps its one entry.
      Map<ManagedObjectReference, String> result = new HashMap<ManagedObjectReference, String>(16);
      for (ManagedObjectReference moref : datastores) {
         String containerId = getContainerId(moref.getValue());
         if (containerId != null) {
            result.put(moref, containerId);
         } else {
            notFound.add(moref);
         }
      }

      logger.debug("[getContainerId] Queried container map {} and not found containers {}.",
            result, notFound);

      return result;
   }

   @Override
   public String getDatastoreContainerId(String datastoreMoId) {
      logger.trace("Executing : getDatastoreContainerId for datastore moref id : {}", datastoreMoId);
      String result = getContainerId(datastoreMoId);

      // Both null and an empty container id count as no result.
      if (result == null || result.length() == 0) {
         return null;
      }
      logger.trace("container id is : {}", result);
      // Keeps only the part after the last colon, e.g. "vsan:52ab" becomes "52ab"; an id without a
      // colon is returned unchanged.
      if (result.lastIndexOf(":") != -1) {
         return result.substring(result
               .lastIndexOf(":") + 1, result.length());

      }
      return result;
   }

   @Override
   public BiMap<ManagedObjectReference, String> getDatastoreUrl(List<ManagedObjectReference> datastores,
         Set<ManagedObjectReference> notFound) {
      logger.trace("[getDatastoreUrl] Querying urls for datastores {}.", datastores);
      // A Guava BiMap rejects two keys with the same value, so two datastores reporting the same
      // URL make put throw IllegalArgumentException.
      final BiMap<ManagedObjectReference, String> map = HashBiMap.create();
      for (ManagedObjectReference moref : datastores) {
         String url = getDatastoreUrl(moref.getValue());
         if (url == null) {
            notFound.add(moref);
         } else {
            map.put(moref, url);
         }
      }
      logger.debug("[getDatastoreUrl] Queried url map {}.", map);

      return map;
   }

   @Override
   public String getVirtualDiskUuid(String vmMoRef, String diskKey) {
      logger.trace("Executing : getVirtualDiskUuid for vm moref id : {} and disk key : {}",
            vmMoRef, diskKey);

      // A blank disk key is rejected here because it is embedded in a property path by
      // getVirtualDisk.
      if (diskKey == null || vmMoRef == null || diskKey.trim().length() == 0) {
         logger.warn("Given vmMoRef or diskkey is null");
         return null;
      }

      VirtualDisk vdisk = getVirtualDisk(vmMoRef, diskKey);
      if (vdisk == null) {
         return null;
      }

      // Re-checks that the returned disk carries the requested key before reading its backing.
      if (diskKey.trim().equals(String.valueOf(vdisk.getKey()))) {
         VirtualDevice.BackingInfo bi = vdisk.getBacking();
         // Only file-backed disks expose a backing object id; any other backing yields null.
         if (bi != null && bi instanceof VirtualDevice.FileBackingInfo) {
            return ((VirtualDevice.FileBackingInfo) bi).getBackingObjectId();
         }
      }
      return null;
   }

   /**
    * Fetches a single device by key and returns it only when it is a VirtualDisk; callers must
    * already have rejected a null or blank key, since trim is called on it.
    */
   private VirtualDisk getVirtualDisk(String vmMoRef, String diskKey) {
      final ManagedObjectReference vm =
            VcInventoryUtil.getMo(VcInventoryUtil.Type.VirtualMachine.toString(), vmMoRef);
      final VirtualDevice vdevice =
            this.vcInventory.getProperty(vm, "config.hardware.device[" + diskKey.trim() + "]",
                  VirtualDevice.class);
      if (vdevice == null) {
         logger.warn("No virtual device found for given vm : {}, and disk key : {}", vmMoRef, diskKey);
         return null;
      }

      if (vdevice instanceof VirtualDisk) {
         return ((VirtualDisk) vdevice);
      }
      logger.warn("No virtual disk found for given vm : {}, and disk key : {}", vmMoRef, diskKey);
      return null;
   }

   @Override
   public String queryVmHomeUuid(ManagedObjectReference vm) {
      String vmPath = null;
      logger.trace("Started : queryVmHomeUuid for vm : {}", vm);
      if (vm == null) {
         logger.warn("Given vm is null");
         return null;
      }
      try {
         // vmPathName has the form "[datastore] dir/file.vmx".
         vmPath = this.vcInventory.getProperty(vm, "summary.config.vmPathName", String.class);
         if (vmPath == null) {
            logger.warn("Could not find vmPath for given vm : {}", vm.getValue());
            return null;
         }

         // Takes the text between "] " and the first slash: "[ds1] vmdir/vm.vmx" gives positions 6
         // to 11, i.e. "vmdir"; a path without these marks makes substring throw, which the catch
         // turns into null.
         return vmPath.substring(vmPath.indexOf(']') + 2, vmPath.indexOf('/'));
      } catch (StringIndexOutOfBoundsException e) {
         logger.error("Getting virtual machine Uuid for vm : {} failed, Received vmPath : {}", vm.getValue(), vmPath, e);

      } finally {
         logger.trace("Ended : queryVMHomeUuid");
      }

      return null;
   }

   @Override
   public String queryContainerId(ManagedObjectReference vm) {
      String containerId = null;
      try {
         logger.trace("Started : queryContainerId for vm : {}", vm);
         if (vm == null) {
            logger.warn("Given vm is null");
            return null;
         }

         // The home URL has the form "/vmfs/volumes/<id>".
         final String url = queryDatastoreAtVmHome(vm);
         logger.info("summary url is : {}", url);
         // Skips past "volumes/" to the end: "/vmfs/volumes/vsan:52ab" has "volumes" at 6, so the
         // id starts at 14 and is "vsan:52ab".
         containerId = (url == null) ? null : url.substring(
               url.indexOf("volumes") + "volumes".length() + 1, url.length());
         if (containerId != null) {
            logger.debug("ContainerId is : {}", containerId);
            // Every lowercase "vsan" is upper-cased, so that example becomes "VSAN:52ab".
            containerId = containerId.replaceAll("vsan", "VSAN");
         }
      } finally {
         logger.trace("Ended : queryContainerId");
      }
      return containerId;

   }

   @Override
   public ManagedObjectReference queryVmHomeDatastore(ManagedObjectReference vm) {
      logger.trace("Started : queryVmHomeDatastore for vm : {}", vm);
      if (vm == null || vm.getValue() == null) {
         logger.warn("Given vm is null");
         return null;
      }

      String datastoreUrl = queryDatastoreAtVmHome(vm);
      if (datastoreUrl == null || datastoreUrl.trim().length() == 0) {
         logger.warn("Could not query datastore url at home vm : {}", vm.getValue());
         return null;
      }
      datastoreUrl =
            "ds://" + datastoreUrl + "/";
      logger.debug("datastore url is : {}", datastoreUrl);
      return getDatastoreForUrl(datastoreUrl);
   }

   @Override
   public ManagedObjectReference queryVmDiskDatastore(ManagedObjectReference vm, String diskKey) {
      logger.trace("Executing : queryVmDiskDatastore for vm : {} and diskkey : {}", vm, diskKey);
      if (vm == null || diskKey == null || diskKey.trim().length() == 0) {
         logger.warn("Given vm or diskkey is null");
         return null;
      }

      // Reads only the one device with that key instead of the whole device array.
      VirtualDevice vd =
            this.vcInventory.getProperty(vm, "config.hardware.device[" + diskKey.trim() + "]",
                  VirtualDevice.class);
      if (vd == null) {
         logger.warn("No virtual devices found for given vm : {}", vm.getValue());
         return null;
      }

      // Returns null when the device is not a disk or is not file-backed.
      return getDatastoreMorefOfDisk(vd, diskKey);
   }

   @Override
   public ManagedObjectReference[] queryDatastoresForPod(ManagedObjectReference storagePod) {
      ManagedObjectReference[] result = new ManagedObjectReference[0];
      logger.trace("Started : queryDatastoresForPod for storage pod : {}", storagePod);
      if (storagePod == null) {
         return result;
      }

      // A storage pod's child entities are its datastores; a missing value turns the empty default
      // into null.
      result =
            this.vcInventory.getProperty(storagePod, "childEntity", ManagedObjectReference[].class);
      if (result == null) {
         logger.warn("Could not retrieve data stores for StoragePod : {}", storagePod);
      }
      logger.debug("Ended : queryDatastoresForPod");
      return result;
   }

   @Override
   public VirtualDiskInfo queryVirtualDisk(ManagedObjectReference vm, String key,
         Set<VirtualDiskInfo.DiskFieldType> fields) {
      // Returns the shared EMPTY instance rather than null for bad input or a missing device, so
      // callers can compare against it; fields must be non-null.
      if (vm == null || key == null || key.trim().length() == 0) {
         logger.warn("vm or key is null");
         return VirtualDiskInfo.EMPTY;
      }
      final VirtualDevice vdevice =
            this.vcInventory.getProperty(vm, "config.hardware.device[" + key.trim() + "]",
                  VirtualDevice.class);
      if (vdevice == null) {
         logger.warn("No virtual device found for given vm : {}, and disk key : {}", vm, key);
         return VirtualDiskInfo.EMPTY;
      }

      final VirtualDiskInfo diskInfo = VirtualDiskInfo.newInstance();
      // Only the requested fields are filled; datastore type and URL both come from the cache
      // after the disk's backing datastore is resolved.
      if (fields.contains(VirtualDiskInfo.DiskFieldType.DS_URL)) {
         final ManagedObjectReference dsmoref = getDatastoreMorefOfDisk(vdevice, key);
         if (dsmoref != null) {
            final String datastoreType = getDatastoreType(dsmoref.getValue());
            final String datastoreUrl = getDatastoreUrl(dsmoref.getValue());
            logger.trace("Datastore type is: {}, url is : {}", datastoreType, datastoreUrl);
            diskInfo.setDatastoreType(datastoreType);
            diskInfo.setDatastoreUrl(datastoreUrl);
         } else {
            logger.warn("Virtual Disk : {} does not have a FileBackingInfo", vdevice);
         }
      }

      // The cast assumes the key names a VirtualDisk, since the device was only checked for
      // existence above.
      if (fields.contains(VirtualDiskInfo.DiskFieldType.VDISKID)) {
         logger.trace("VDiskId is : {}", ((VirtualDisk) vdevice).getVDiskId());
         diskInfo.setvDiskId(((VirtualDisk) vdevice).getVDiskId());
      }
      return diskInfo;
   }

   /**
    * Resolves the datastore URL of a VM's home directory in one properties request, and returns
    * null on every failure, including any exception, instead of throwing.
    */
   private String queryDatastoreAtVmHome(ManagedObjectReference vm) {
      String vmPathName = null;
      try {
         logger.debug("Started : queryDatastoreAtVmHome for vm : {}", vm);
         if (vm == null) {
            logger.warn("Received null vm object");
            return null;
         }

         // Both properties are fetched together because the datastore name from the path is needed
         // to pick a URL pair.
         Map<ManagedObjectReference, Map<String, Object>> map =
               vcInventory.getProperties(Arrays.asList(vm),
                     Arrays.asList("summary.config.vmPathName", "config.datastoreUrl"));
         if (map == null || map.get(vm) == null) {
            logger.warn("Could not find summary.config.vmPathName and config.datastoreUrl for given vm : {}",
                  vm.getValue());
            return null;
         }

         Object value = map.get(vm).get("summary.config.vmPathName");
         if (value != null) {
            vmPathName = String.valueOf(value);
         } else {
            logger.warn("Could not find summary.config.vmPathName for given vm : {}", vm.getValue());
            return null;
         }

         String dsName = null;
         try {
            // "[ds1] vm/vm.vmx" gives the name "ds1", which is then trimmed for the comparison.
            dsName =
                  vmPathName.substring(vmPathName.indexOf('[') + 1,
                        vmPathName.indexOf(']'));

         } catch (ArrayIndexOutOfBoundsException e) {
            logger.error("Could not retrieve datastore name from vmPath : {}", vmPathName);
            return null;
         }


         value = map.get(vm).get("config.datastoreUrl");
         if (value != null) {
            // The first pair whose name equals the datastore name, ignoring case, decides the URL;
            // no match gives null.
            for (ConfigInfo.DatastoreUrlPair pair : (ConfigInfo.DatastoreUrlPair[]) value) {
               if (pair.getName().equalsIgnoreCase(dsName.trim())) {
                  return pair.getUrl();
               }
            }
         }

         return null;
      } catch (Exception e) {
         logger.error("Getting vmHome datastore for vm : {} failed:", vm.getValue(), e);

      } finally {
         logger.debug("Ended : queryDatastoreAtVMHome");
      }

      return null;
   }

   private ManagedObjectReference getDatastoreMorefOfDisk(VirtualDevice vd,
         String diskKey) {
      // Both checks are needed: the device must be a disk and its key must equal the trimmed
      // diskKey, so the same helper can filter a whole device array.
      if (vd instanceof VirtualDisk && (diskKey.trim().equals(String.valueOf(vd.getKey())))) {
         VirtualDevice.BackingInfo bi = vd.getBacking();

         if (bi != null && bi instanceof VirtualDevice.FileBackingInfo) {
            // The datastore reference comes from the file backing; other backings give null.
            return ((VirtualDevice.FileBackingInfo) vd.getBacking()).getDatastore();
         }
      }
      return null;
   }

   @Override
   public String getVmInstanceUuid(String vmMoRef) {
      logger.debug("Executing : getVmInstanceUuid for vm moref id : {}", vmMoRef);
      if (vmMoRef == null || vmMoRef.trim().length() == 0) {
         logger.warn("Given vmMoRef in not valid");
         return null;
      }

      final ManagedObjectReference vm =
            VcInventoryUtil.getMo(VcInventoryUtil.Type.VirtualMachine.toString(), vmMoRef);
      // Returns null when the inventory has no instance UUID for that VM.
      String instanceUuid =
            this.vcInventory.getProperty(vm, "config.instanceUuid", String.class);

      return instanceUuid;

   }

   @Override
   public String getVcUuid() {
      logger.debug("Executing : getVcUuid");
      AboutInfo aboutInfo = this.vcInventory.getAboutInfo();
      // getAboutInfo is dereferenced directly, so it must return a non-null AboutInfo.
      return aboutInfo.getInstanceUuid();

   }

   @Override
   public Map<String, List<String>> getDiskKeysForVms(List<ManagedObjectReference> morefList) {
      // Null or empty input gives an immutable empty map.
      if (morefList == null || morefList.size() == 0) {
         return Collections.emptyMap();
      }

      // Key - vm-moid, value - List of disk keys
      final Map<String, List<String>> vcQueryResults =
            new HashMap<String, List<String>>(morefList.size(), 1);
      // Query the vms in batches
      BatchArray<ManagedObjectReference> batchArray =
            new BatchArray<ManagedObjectReference>(
                  morefList.toArray(new ManagedObjectReference[morefList.size()]),
                  QUERY_VDISKS_BATCH_SIZE);
      // Each batch is one properties request; results from all batches are merged into the same
      // map.
      while (batchArray.hasNextBatch()) {
         List<ManagedObjectReference> batch =
               Arrays.asList(batchArray.getNextBatch());
         Map<ManagedObjectReference, Map<String, Object>> vmDeviceMapping =
               vcInventory.getProperties(batch, PROPERTY_VMDISK);
          for (Map.Entry<ManagedObjectReference, Map<String, Object>> entry : vmDeviceMapping
                .entrySet()) {
            ManagedObjectReference vmMoref = entry.getKey();
            Map<String, Object> propertyValueMap = entry.getValue();
            Object vdsObj = propertyValueMap.get("config.hardware.device");
            if (vdsObj != null && vdsObj instanceof VirtualDevice[]) {
               List<String> vmDiskKeyList = null;
               // Collects the keys of disk devices only, as decimal strings such as "2000".
               for (VirtualDevice vd : (VirtualDevice[]) vdsObj) {
                  if (vd instanceof VirtualDisk) {
                     if (vmDiskKeyList == null) {
                        vmDiskKeyList = new ArrayList<String>();
                     }
                     vmDiskKeyList.add(Integer.toString(vd.getKey()));
                  }
               }
               // A VM with no disks gets no entry at all, so an absent key means either no disks
               // or no device array.
               if (vmDiskKeyList != null) {
                  vcQueryResults.put(vmMoref.getValue(), vmDiskKeyList);
               }
            } else {
               // Should not happen
               logger.error("Could not retrieve disks for vm : {}", vmMoref);
            }
          }
      }
      return vcQueryResults;
   }

   @Override
   public Map<ManagedObjectReference, String> querycontainerIdForDatastores(List<ManagedObjectReference> datastoresMorefs) {
      // Datastores whose URL is unknown are left out of the map rather than mapped to null.
      Map<ManagedObjectReference, String> result =
            new HashMap<ManagedObjectReference, String>(datastoresMorefs.size());
      for (ManagedObjectReference dsMoref : datastoresMorefs) {
         String dsUrl = getDatastoreUrl(dsMoref.getValue());
         if (dsUrl == null) {
            logger.error("Could not find datastore url for {}", dsMoref);
            continue;
         }

         // Strip the trailing slash, /vmfs/volumes/xyz/ = xyz
         if (dsUrl.endsWith("/")) {
            dsUrl = dsUrl.substring(0, dsUrl.length() - 1);
         }
         final String containerId = dsUrl.substring(dsUrl.indexOf("volumes")
               + "volumes".length() + 1, dsUrl.length());
         result.put(dsMoref, containerId);
      }
      return result;
   }

   @Override
   public Map<ServerObjectRef, ManagedObjectReference> queryVmHomeDatastores(
         List<ServerObjectRef> entityList) {
      // Times the whole call; the finally block stops it on every exit path, including exceptions.
      SimpleTimeCounter counter = new SimpleTimeCounter("VcQueryImpl: queryVmHomeDatastore");
      try {
         if (entityList == null || entityList.isEmpty()) {
            logger.trace("entity list is null or empty {}", entityList);
            return new HashMap<ServerObjectRef, ManagedObjectReference>();
         }

         logger.debug("queryVmHomeDatastore for vm home. Number of entities is : {}",
               entityList.size());

         Map<ManagedObjectReference, ServerObjectRef> vmMorefToEntityMap =
               new HashMap<ManagedObjectReference, ServerObjectRef>(entityList.size());
         for (ServerObjectRef entity : entityList) {
            // Only virtual-machine entities, compared ignoring case, are resolved; others are
            // logged and get no result.
            if (entity.getObjectType().equalsIgnoreCase(
                  ServerObjectRef.ObjectType.virtualMachine.toString())) {
               final ManagedObjectReference vm =
                     VcInventoryUtil.getMo(VcInventoryUtil.Type.VirtualMachine.toString(),
                           entity.getKey());
               // Entities with the same VM key collapse to one entry, and the last one seen is
               // kept.
               vmMorefToEntityMap.put(vm, entity);
            } else {
               logger.error("Invalid entity type. Entity Id: {}, Entity Type: {}", entity.getKey(),
                     entity.getObjectType());
            }
         }

         Map<ManagedObjectReference, String> vmMorefToDsUrlMap =
               queryConfigDatastores(Lists.newArrayList(vmMorefToEntityMap.keySet()));
         // Throws IllegalArgumentException when no VM resolved to any URL, while partial results
         // are allowed.
         Preconditions.checkArgument(vmMorefToDsUrlMap != null && !vmMorefToDsUrlMap.isEmpty(),
               "Could not query datastore url for vm %s", entityList);

         Map<ServerObjectRef, ManagedObjectReference> result =
               new HashMap<ServerObjectRef, ManagedObjectReference>(entityList.size());
         for (Map.Entry<ManagedObjectReference, ServerObjectRef> entry : vmMorefToEntityMap
               .entrySet()) {
            ManagedObjectReference vmMoref = entry.getKey();
            String dsUrl = vmMorefToDsUrlMap.get(vmMoref);
            if (dsUrl == null) {
               logger.error("Datastore url is null for {}", vmMoref);
               continue;
            }
            // Each VM triggers its own full datastore scan, so cost is VMs times datastores.
            ManagedObjectReference dsMoref = getDatastoreForUrl(dsUrl);
            if (dsMoref == null) {
               logger.error("dsMoref is null for {}", dsUrl);
               continue;
            }
            result.put(entry.getValue(), dsMoref);
         }
         return result;
      } finally {
         counter.stop();
      }
   }

   @Override
   public Map<ServerObjectRef, ManagedObjectReference> queryVmDiskDatastores(
         List<ServerObjectRef> entityList) {
      // Timed like the home-datastore query, with the counter stopped in finally.
      SimpleTimeCounter counter = new SimpleTimeCounter("VcQueryImpl: queryVmDiskDatastore");
      try {
         if (entityList == null || entityList.isEmpty()) {
            logger.trace("entity list is null or empty {}", entityList);
            return new HashMap<ServerObjectRef, ManagedObjectReference>();
         }

         logger.trace("Executing : queryVmDiskDatastore for vm disks. Number of entities: {}",
               entityList.size());

         // make a vm to list of vm disk entities mapping
         Map<ManagedObjectReference, List<ServerObjectRef>> vmMorefToEntityMap =
               new HashMap<ManagedObjectReference, List<ServerObjectRef>>(
                     entityList.size());
         for (ServerObjectRef ref : entityList) {
            if (ref.getObjectType().equals(ServerObjectRef.ObjectType.virtualDiskId.toString())) {
               // The entity key splits into a VM moid (the key part) and a disk key (the value
               // part).
               KeyValue kv = SpbmUtil.parseVirtualDiskKey(ref.getKey());
               String vmMor = kv.getKey();
               final ManagedObjectReference vm =
                     VcInventoryUtil.getMo(VcInventoryUtil.Type.VirtualMachine.toString(), vmMor);
               // Groups disk entities per VM so each VM's device array is fetched once.
               List<ServerObjectRef> entities = vmMorefToEntityMap.get(vm);
               if (entities == null) {
                  entities = new ArrayList<ServerObjectRef>();
                  vmMorefToEntityMap.put(vm, entities);
               }
               entities.add(ref);
            } else {
               logger.error("Invalid entity type. Entity Id: {}, Entity Type: {}", ref.getKey(),
                     ref.getObjectType());
            }
         }
         Map<ServerObjectRef, ManagedObjectReference> result =
               new HashMap<ServerObjectRef, ManagedObjectReference>(entityList.size());

         List<String> properties = Arrays.asList("config.hardware.device");
         // query VM disk Ids and datastore for each vm
         Map<ManagedObjectReference, Map<String, Object>> morefToDeviceInfo =
               vcInventory.getProperties(Lists.newArrayList(vmMorefToEntityMap.keySet()),
                     properties);
         // Throws IllegalArgumentException when the inventory returns nothing for all VMs
         // together.
         Preconditions.checkArgument(
               morefToDeviceInfo != null && !morefToDeviceInfo.isEmpty(), "%s returned empty or null",
               properties);
         for (Map.Entry<ManagedObjectReference, Map<String, Object>> entry : morefToDeviceInfo
               .entrySet()) {
            ManagedObjectReference vmMoref = entry.getKey();
            List<ServerObjectRef> entities = vmMorefToEntityMap.get(vmMoref);
            if (entities == null || entities.isEmpty()) {
               logger.trace("entity list is null or empty for vmMoref {]", vmMoref);
               continue;
            }
            Map<String, Object> values = entry.getValue();
            if (values == null || values.isEmpty()) {
               logger.error("{} map returned null or empty for {}", properties, vmMoref.getValue());
               continue;
            }
            Object configHardwareDevice = values.get("config.hardware.device");
            if (configHardwareDevice == null) {
               logger.error("config.hardware.device value returned null or empty for {}",
                     vmMoref.getValue());
               continue;
            }
            VirtualDevice[] devices = (VirtualDevice[]) configHardwareDevice;
            // A disk whose key matches no file-backed disk device gets no entry; duplicate
            // entities share one map key.
            for (ServerObjectRef entity : entities) {
               KeyValue kv = SpbmUtil.parseVirtualDiskKey(entity.getKey());
               String diskKey = kv.getValue();
               for (VirtualDevice device : devices) {
                  // The helper's key check does the filtering, so the first matching file-backed
                  // disk decides the datastore.
                  ManagedObjectReference dsMoref = getDatastoreMorefOfDisk(device, diskKey);
                  if (dsMoref != null) {
                     result.put(entity, dsMoref);
                     break;
                  }
               }
            }
         }
         return result;
      } finally {
         counter.stop();
      }
   }

   /**
    * Finds the config datastore urls for the given vm list using "summary.config.vmPathName" and "config.datastoreUrl"
    * property keys.
    *
    * @param vmList The list of vm references
    * @return Map of vm morefs and their corresponding datastore url
    */
   private Map<ManagedObjectReference, String> queryConfigDatastores(
         List<ManagedObjectReference> vmList) {
      // Batch form of the home-datastore lookup; unlike the single-VM version, a missing property
      // throws instead of returning null.
      SimpleTimeCounter counter = new SimpleTimeCounter("VcQueryImpl: queryDatastoreAtVmHome");
      try {
         if (vmList == null || vmList.isEmpty()) {
            logger.trace("entity list is null or empty {}", vmList);
            return new HashMap<ManagedObjectReference, String>();
         }

         logger.debug("queryDatastoreAtVmHome for vm home. Number of entities is : {}",
               vmList.size());

         Map<ManagedObjectReference, Map<String, Object>> vmSummarymap =
               this.vcInventory.getProperties(vmList,
                     Arrays.asList("summary.config.vmPathName", "config.datastoreUrl"));
         Preconditions.checkArgument(vmSummarymap != null && !vmSummarymap.isEmpty(),
               "Could not find summary.config.vmPathName and config.datastoreUrl for given vms: %s",
               vmList);

         Map<ManagedObjectReference, String> result =
               new HashMap<ManagedObjectReference, String>(vmList.size());
         for (Map.Entry<ManagedObjectReference, Map<String, Object>> entry : vmSummarymap.entrySet()) {
            final ManagedObjectReference vmMoref = entry.getKey();

            Object value = entry.getValue().get("summary.config.vmPathName");
            // A VM without a path name fails the whole call with IllegalArgumentException.
            Preconditions.checkArgument(value != null,
                  "summary.config.vmPathName cannot be null for %s ", vmMoref);
            String vmPathName = String.valueOf(value);

            String dsName = null;
            try {
               dsName =
                     vmPathName.substring(vmPathName
                           .indexOf('[') + 1, vmPathName.indexOf(']'));
            } catch (IndexOutOfBoundsException e) {
               logger.error("Could not retrieve datastore name from vmPath : {}", vmPathName);
               continue;
            }

            value = entry.getValue().get("config.datastoreUrl");
            Preconditions.checkArgument(value != null, "config.datastoreUrl cannot be null for %s ",
                  vmMoref);

            // When several pairs match the name ignoring case, the last one overwrites the earlier
            // ones.
            for (ConfigInfo.DatastoreUrlPair pair : (ConfigInfo.DatastoreUrlPair[]) value) {
               if (pair.getName().equalsIgnoreCase(dsName.trim())) {
                  // Prefix with "ds://" and append a trailing slash
                  final String datastoreUrl =
                        "ds://" + pair.getUrl()
                              + "/";
                  result.put(vmMoref, datastoreUrl);
               }
            }
         }
         return result;
      } finally {
         counter.stop();
      }
   }

   private String getDatastoreTypeFromDsUrl(String datastoreUrlFragment) {
      // Normalises the fragment first because getDatastoreForUrl compares exactly.
      final String dsUrl = ensureCompleteDsUrlForm(datastoreUrlFragment);

      ManagedObjectReference dsMoref = getDatastoreForUrl(dsUrl);
      logger.trace("[getDatastoreTypeFromDsUrl] Datastore URL: {}, Moref: {}", dsUrl, dsMoref);
      // An unmatched URL gives a null type, which the PMEM check treats as "not PMEM".
      String dsType = dsMoref == null ? null : getDatastoreType(dsMoref.getValue());
      logger.debug("[getDatastoreTypeFromDsUrl] Datastore URL: {}, Moref: {}, Type:{}", dsUrl, dsMoref, dsType);
      return dsType;
   }

   private String ensureCompleteDsUrlForm(String datastoreUrlFragment) {
      logger.trace("[ensureCompleteDsUrlForm] Datatore URLfragment:{}", datastoreUrlFragment);
      String completeDsUrl = datastoreUrlFragment;
      String prefix = "ds://";
      if (!datastoreUrlFragment.startsWith(prefix)) {
         completeDsUrl = prefix + completeDsUrl;
      }
      if (!datastoreUrlFragment.endsWith("/")) {
         completeDsUrl += "/";
      }
      logger.trace("[ensureCompleteDsUrlForm] Datastore URL:{}", completeDsUrl);
      return completeDsUrl;
   }

   @Override
   public Map<String, Set<String>> getIOFiltersForVm(Set<ManagedObjectReference> vmMorefs) {
      SimpleTimeCounter counter = new SimpleTimeCounter("VcQueryImpl: getIOFiltersForVm");
      try {
         if (vmMorefs == null || vmMorefs.size() == 0) {
            logger.warn("Received null or empty vm moref set");
            return Collections.emptyMap();
         }
         Map<ManagedObjectReference, Map<String, Object>> map =
               vcInventory.getProperties(Lists.newArrayList(vmMorefs), Arrays.asList("config.hardware.device"));
         // Throws IllegalArgumentException when the inventory returns nothing for all VMs.
         Preconditions.checkArgument(map != null && !map.isEmpty(), "Could not find %s for given vms", "config.hardware.device");

         final Map<String, Set<String>> diskKeyToIOfilter = new HashMap<String, Set<String>>(map.size());
         // Iterates the requested set rather than the result map, so VMs missing from the result
         // are logged instead of skipped silently.
         for (ManagedObjectReference vmRef : vmMorefs) {
            Object vdsObj = map.get(vmRef) == null ? null : map.get(vmRef).get("config.hardware.device");
            if (vdsObj != null && vdsObj instanceof VirtualDevice[]) {
               for (VirtualDevice vd : (VirtualDevice[]) vdsObj) {
                  if (vd instanceof VirtualDisk) {
                     VirtualDisk virtualDisk = (VirtualDisk) vd;
                     // Keys have the form "vm-moid:diskKey", e.g. "vm-12:2000"; only disks with at
                     // least one IO filter get an entry.
                     String entityKey = vmRef.getValue() + ":" + vd.getKey();
                     String[] iofiltersArray = virtualDisk.getIofilter();
                     if (iofiltersArray != null && iofiltersArray.length > 0) {
                        diskKeyToIOfilter.put(entityKey, Sets.newHashSet(iofiltersArray));
                     }
                  }
               }
            } else {
               // Should not happen
               logger.error("Could not retrieve disks for vm : {}", vmRef.getValue());
            }
         }
         return diskKeyToIOfilter;
      } catch (Exception ex) {
         logger.error("getIOFiltersForVm() failed:", ex);
         throw ex;
      } finally {
         counter.stop();
      }
   }

   @Override
   public Map<String, List<ManagedObjectReference>> fetchDatastoreHostMounts(List<String> datastoreMoids) {
      if (CollectionUtils.isEmpty(datastoreMoids)) {
         return Collections.emptyMap();
      }

      List<ManagedObjectReference> datastores = new ArrayList<ManagedObjectReference>(datastoreMoids.size());
      for (String dsMoid : datastoreMoids) {
         // Builds datastore references from plain moids so all mounts can be read in one
         // properties request.
         datastores.add(VcInventoryUtil.getMo(VcInventoryUtil.Type.Datastore.name(), dsMoid));
      }

      Map<ManagedObjectReference, Map<String, Object>> properties =
            vcInventory.getProperties(datastores, Arrays.asList("host"));
      Map<String, List<ManagedObjectReference>> result =
            new HashMap<String, List<ManagedObjectReference>>(datastores.size());

      for (Map.Entry<ManagedObjectReference, Map<String, Object>> entry : properties.entrySet()) {
         Datastore.HostMount[] hostMounts = (Datastore.HostMount[]) entry.getValue().get("host");
         // Datastores without a host property are left out of the result.
         if (hostMounts != null) {
            List<ManagedObjectReference> hosts = new ArrayList<ManagedObjectReference>(hostMounts.length);
            for (Datastore.HostMount hm : hostMounts) {
               // Each HostMount key is the reference of a host that mounts the datastore.
               hosts.add(hm.getKey());
            }
            result.put(entry.getKey().getValue(), hosts);
         }
      }

      return result;
   }

   @Override
   public Map<String, String> getHostName(List<String> hostMoids) {
      if (CollectionUtils.isEmpty(hostMoids)) {
         return Collections.emptyMap();
      }

      List<ManagedObjectReference> hosts = new ArrayList<ManagedObjectReference>(hostMoids.size());
      for (String hostMoid : hostMoids) {
         // All host names are read in one request; duplicate moids collapse to one entry.
         hosts.add(VcInventoryUtil.getMo(VcInventoryUtil.Type.HostSystem.name(), hostMoid));
      }

      Map<ManagedObjectReference, Map<String, Object>> properties =
            vcInventory.getProperties(hosts, Arrays.asList("name"));
      Map<String, String> result = new HashMap<String, String>(hostMoids.size());

      for (Map.Entry<ManagedObjectReference, Map<String, Object>> entry : properties.entrySet()) {
         // A host without a name maps to null rather than being dropped.
         result.put(entry.getKey().getValue(), (String) entry.getValue().get("name"));
      }

      return result;
   }
}
