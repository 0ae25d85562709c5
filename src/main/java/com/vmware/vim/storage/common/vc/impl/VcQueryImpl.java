/*
 * Answers storage questions about a vCenter inventory: datastore types, URLs, container and
 * storage IDs, where VM homes and disks live, FCD data, vSAN objects, and host and cluster facts.
 * Raw values come from VcInventory, either one property at a time through getProperty or in
 * batches through getProperties and getManagedObjectsOfType, and the code then parses them.
 * Datastore type and URL always come from DatastoreCache, and FCD-specific calls are passed on to
 * FcdInventory. Batch methods reuse single-item helpers such as getDatastoreUrl, getContainerId
 * and getDatastoreMorefOfDisk. The class keeps no state beyond the three injected collaborators,
 * so calls need no order. Misses are reported in different ways: through notFound collections the
 * caller supplies, by leaving the entry out, by returning null or empty, or by throwing from
 * Preconditions.
 */
package com.vmware.vim.storage.common.vc.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.host.NasDatastoreInfo;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.VmfsDatastoreInfo;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.binding.vim.vslm.VStorageObjectSnapshotInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.CommonConstants;
import com.vmware.vim.storage.common.data.VmDiskPair;
import com.vmware.vim.storage.common.data.VsanObjectInfo;
import com.vmware.vim.storage.common.logging.Level;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.util.BatchArray;
import com.vmware.vim.storage.common.util.DatastoreInfo;
import com.vmware.vim.storage.common.util.DatastoreSummary;
import com.vmware.vim.storage.common.util.DatastoreType;
import com.vmware.vim.storage.common.util.Features;
import com.vmware.vim.storage.common.util.SPBMThreadLocalUtil;
import com.vmware.vim.storage.common.util.SimpleTimeCounter;
import com.vmware.vim.storage.common.util.SpbmUtil;
import com.vmware.vim.storage.common.vc.DatastoreCache;
import com.vmware.vim.storage.common.vc.DatastoreDetails;
import com.vmware.vim.storage.common.vc.FcdInventory;
import com.vmware.vim.storage.common.vc.HostDetails;
import com.vmware.vim.storage.common.vc.VcInventory;
import com.vmware.vim.storage.common.vc.VcInventoryUtil;
import com.vmware.vim.storage.common.vc.VcQuery;
import com.vmware.vim.storage.common.vc.VirtualDiskInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;

public class VcQueryImpl implements VcQuery {
   private final static Logger logger = SPSLoggerFactory.getLogger(VcQueryImpl.class);

   /**
    * Property list holding only the VM device array. getDiskKeysForVms, queryVmDiskDatastores and
    * fetchBackingObjectIdOfVsanDiskChain pass it to getProperties, then read the
    * "config.hardware.device" key from each VM's property map.
    */
   private static final List<String> PROPERTY_VMDISK = Arrays.asList("config.hardware.device");

   /**
    * Chunk size given to BatchArray in getDiskKeysForVms. getProperties is called once per chunk
    * that BatchArray returns, which bounds how many VMs one inventory request covers.
    */
   private static final int QUERY_VDISKS_BATCH_SIZE = 100;

   /** Default retry delay for FCD backing object ID requests */
   private static final int FCD_BACKING_RETRY_DELAY_MS = 20000;

   /**
    * Source of all raw property reads. Its batch calls return a map from each moref to a map of
    * property name to value, and every method here walks that nested shape.
    */
   private final VcInventory vcInventory;

   /**
    * Supplies datastore type and URL by moid. getDatastoreType and getDatastoreUrl delegate to it,
    * and most other methods reach it only through those two.
    */
   private final DatastoreCache datastoreCache;

   /**
    * Handles FCD queries: backing object IDs, IO filters, VM-disk pairs, per-datastore FCD lists
    * and snapshot info are all delegated to it.
    */
   private final FcdInventory fcdInventory;

   /**
    * Stores the three collaborators as given. No null check is made, so a null collaborator fails
    * only when a method first uses it.
    */
   public VcQueryImpl(VcInventory vcInventory, DatastoreCache datastoreCache,
         FcdInventory fcdInventory) {
      this.vcInventory = vcInventory;
      this.datastoreCache = datastoreCache;
      this.fcdInventory = fcdInventory;
   }

   @Override
   public String getDatastoreType(String datastoreMoid) {
      logger.trace("Executing : getDatastoreType for datastoreMoref id: {}", datastoreMoid);

      // A null moid returns null before the cache is consulted. Any other moid, known or not, is
      // passed to the cache unchanged.
      if (datastoreMoid == null) {
         logger.warn("Given datastoreMoid is null");
         return null;
      }

      String datastoreType = datastoreCache.getDatastoreType(datastoreMoid);
      logger.debug("Datastore {} is of type {}", datastoreMoid, datastoreType);

      return datastoreType;
   }

   @Override
   public String getDatastoreUrl(String datastoreMoid) {
      if (datastoreMoid == null) {
         logger.debug("getDatastoreUrl with null datastoreMoid");
         return null;
      }

      return datastoreCache.getDatastoreUrl(datastoreMoid);
   }

   @Override
   public List<ManagedObjectReference> getDatastores(Set<String> storageIds) {
      // Resolves the storage IDs through getDatastoreInfos and keeps only the morefs, in the same
      // order. Storage IDs that match no datastore produce no entry.
      List<DatastoreInfo> datastoreInfos = getDatastoreInfos(storageIds);
      List<ManagedObjectReference> dsMoRefs = new ArrayList<ManagedObjectReference>(datastoreInfos
            .size());

      for (DatastoreInfo datastoreInfo : datastoreInfos) {
         dsMoRefs.add(datastoreInfo.getDsMoRef());
      }

      return dsMoRefs;
   }

   @Override
   public List<DatastoreInfo> getDatastoreInfos(Set<String> storageIds) {
      List<DatastoreInfo> datastoreInfos = new ArrayList<DatastoreInfo>();

      // Fetches the info property of every datastore in one call. Each datastore is then matched
      // against storageIds by the kind of identifier its info type carries.
      Map<ManagedObjectReference, Map<String, Object>> dsMoRefs = vcInventory
            .getManagedObjectsOfType(VcInventoryUtil.Type.Datastore.toString(), "info");

      for (Entry<ManagedObjectReference, Map<String, Object>> entry : dsMoRefs.entrySet()) {
         ManagedObjectReference moRef = entry.getKey();
         Map<String, Object> propValues = entry.getValue();

         // Datastores whose info is absent are skipped and never reported.
         if (propValues.get("info") != null) {
            Datastore.Info info = (Datastore.Info) propValues.get("info");

            // VMFS datastores are matched by extent disk name. The break stops at the first
            // matching extent, so a datastore spanning several requested disks is listed once,
            // under the first such disk in extent order.
            if (info instanceof VmfsDatastoreInfo) {
               ScsiDisk.Partition[] diskPartitions = ((VmfsDatastoreInfo) info).getVmfs().getExtent();
               for (ScsiDisk.Partition diskPartition : diskPartitions) {
                  if (storageIds.contains(diskPartition.getDiskName())) {
                     datastoreInfos.add(new DatastoreInfo(moRef, diskPartition.getDiskName()));
                     break;
                  }
               }
            } else if (info instanceof NasDatastoreInfo) {
               // NAS datastores are matched on an ID that SpbmUtil.getStorageId builds from the
               // remote host and remote path.
               NasDatastoreInfo nasDsInfo = (NasDatastoreInfo) info;
               String storageId = SpbmUtil.getStorageId(nasDsInfo.getNas().getRemoteHost(), nasDsInfo.getNas().getRemotePath());
               if (storageIds.contains(storageId)) {
                  datastoreInfos.add(new DatastoreInfo(moRef, storageId));
               }
            } else {
               // Any other info type falls back to the container ID taken from the datastore URL,
               // which costs one cache lookup per such datastore.
               String containerId = getContainerId(moRef.getValue());
               if (storageIds.contains(containerId)) {
                  datastoreInfos.add(new DatastoreInfo(moRef, containerId));
               }
            }
         }
      }

      return datastoreInfos;
   }

   @Override
   public Map<String, DatastoreSummary> getDatastoreSummary(Set<String> datastores) {
      Map<String, DatastoreSummary> datastoreSummary = new HashMap<>();
      // All datastore summaries are fetched and then filtered by moid, so the cost grows with the
      // whole inventory rather than with the requested set. Requested moids that match nothing are
      // simply absent from the result.
      Map<ManagedObjectReference, Map<String, Object>> dsMoRefs = vcInventory
            .getManagedObjectsOfType(VcInventoryUtil.Type.Datastore.toString(), "summary");

      for (Map.Entry<ManagedObjectReference, Map<String, Object>> entry : dsMoRefs.entrySet()) {
         ManagedObjectReference moRef = entry.getKey();
         Map<String, Object> propValues = entry.getValue();

         if (propValues.get("summary") != null) {
            Datastore.Summary summary = (Datastore.Summary) propValues.get("summary");
            if (datastores.contains(moRef.getValue())) {
               // The result is keyed by moid string. Each summary keeps the moref, name, type,
               // capacity and free space.
               datastoreSummary.put(moRef.getValue(), new DatastoreSummary(moRef,
                     summary.getName(), summary.getType(), summary.getCapacity(),
                     summary.getFreeSpace()));
            }
         }
      }
      return datastoreSummary;
   }

   @Override
   public List<String> getStorageIds(ManagedObjectReference datastoreMoref) {
      // Looks up the type first so the private overload can choose between the container-ID path
      // and the legacy info path.
      return getStorageIds(datastoreMoref, getDatastoreType(datastoreMoref.getValue()));
   }

   private List<String> getStorageIds(ManagedObjectReference datastoreMoref, String dsType) {
      List<String> storageIds = new ArrayList<>();

      // A datastore that DatastoreType.isLegacy rejects has exactly one storage ID, its container
      // ID. When the URL does not parse, that ID is null and the list holds a single null.
      if (!DatastoreType.isLegacy(dsType)) {
         storageIds.add(getContainerId(datastoreMoref.getValue()));
         return storageIds;
      }

      // Legacy datastores need the full info object, fetched on each call. Missing info gives an
      // empty list, not null.
      Datastore.Info info = vcInventory.getProperty(datastoreMoref, "info", Datastore.Info.class);

      if (info == null) {
         logger.error(
               "[getStorageIds] Could not find Datastore.Info for datastore {}. Returning empty result.",
               datastoreMoref);
         return storageIds;
      }
      storageIds.addAll(getLegacyStorageIds(info));
      return storageIds;
   }

   @Override
   public Pair<String, List<String>> getDsTypeAndStorageIds(ManagedObjectReference datastoreMoref) {
      // Resolves the type once and reuses it, so callers needing both values avoid a second cache
      // lookup.
      String dsType = getDatastoreType(datastoreMoref.getValue());
      return Pair.of(dsType, getStorageIds(datastoreMoref, dsType));
   }

   private List<String> getLegacyStorageIds(Datastore.Info info) {
      List<String> storageIds = new ArrayList<String>();

      // VMFS yields one ID per extent in extent order, and NAS yields the single host/path ID. Any
      // other info type, including a null info, which fails both instanceof tests, yields an empty
      // list after an error log.
      if (info instanceof VmfsDatastoreInfo) {
         ScsiDisk.Partition[] diskPartitions = ((VmfsDatastoreInfo) info).getVmfs().getExtent();

         for (ScsiDisk.Partition diskPartition : diskPartitions) {
            storageIds.add(diskPartition.getDiskName());
         }
      } else if (info instanceof NasDatastoreInfo) {
         NasDatastoreInfo nasDsInfo = (NasDatastoreInfo) info;
         String storageId = SpbmUtil.getStorageId(nasDsInfo.getNas().getRemoteHost(),
               nasDsInfo.getNas().getRemotePath());
         storageIds.add(storageId);
      } else {
         logger.error("Unexpected info type {}", info);
      }
      return storageIds;
   }

   @Override
   public Map<ManagedObjectReference, List<String>> getStorageIds(
         Collection<ManagedObjectReference> datastores) {
      // Null or empty input returns an immutable empty map.
      if (CollectionUtils.isEmpty(datastores)) {
         return Collections.emptyMap();
      }
      Map<ManagedObjectReference, List<String>> result = new HashMap<>(datastores.size());
      // partitioningBy always creates both the TRUE and FALSE keys, so the two get calls below
      // return a list even when every datastore falls on one side. Each datastore's type is read
      // once here.
      Map<Boolean, List<ManagedObjectReference>> legacyAndNonLegacy = datastores.stream()
            .collect(Collectors
                  .partitioningBy(ds -> DatastoreType.isLegacy(getDatastoreType(ds.getValue()))));

      Set<ManagedObjectReference> notFound = new HashSet<>();
      // Non-legacy datastores become single-element lists. Those whose container ID cannot be
      // derived land in notFound and are then mapped to an empty list, so every non-legacy input
      // appears in the result.
      Map<ManagedObjectReference, String> containerIdMap = getContainerId(
            legacyAndNonLegacy.get(Boolean.FALSE), notFound);
      result.putAll(containerIdMap.entrySet().stream().collect(
            Collectors.toMap(e -> e.getKey(), e -> Arrays.asList(new String[] { e.getValue() }))));
      result.putAll(notFound.stream().collect(
            Collectors.toMap(moref -> moref, moref -> Collections.<String>emptyList())));

      // Legacy datastores are resolved with one batched info fetch. Only morefs present in the
      // returned map appear in the result, so a legacy datastore the inventory does not return
      // drops out.
      Map<ManagedObjectReference, Map<String, Object>> props = vcInventory
            .getProperties(legacyAndNonLegacy.get(true), Arrays.asList("info"));
      Map<ManagedObjectReference, List<String>> legacyStorageIds = props.entrySet().stream()
            .collect(Collectors.toMap(e -> e.getKey(), e -> {
               Object info = e.getValue().get("info");
               return getLegacyStorageIds((Datastore.Info) info);
         }));
      result.putAll(legacyStorageIds);
      return result;
   }

   @Override
   public ManagedObjectReference getDatastoreForContainer(String containerId) {
      // Delegates to the list variant with one ID and returns its first hit. Matching there is by
      // substring, so when several URLs contain the ID, the first hit depends on the inventory's
      // iteration order.
      if (StringUtils.isEmpty(containerId)) {
         logger.warn("Given containerId is null or empty");
         return null;
      }

      List<ManagedObjectReference> moRefs = getDatastoresForContainers(Arrays.asList(containerId));

      return CollectionUtils.isEmpty(moRefs) ? null : moRefs.get(0);
   }

   @Override
   public List<ManagedObjectReference> getDatastoresForContainers(List<String> containerIds) {
      logger.debug("Executing : getDatastoresForContainers for container ids : {}", containerIds);

      if (CollectionUtils.isEmpty(containerIds)) {
         logger.warn("Given containerIds is null or empty");
         return Collections.emptyList();
      }

      List<ManagedObjectReference> dsResult = new ArrayList<>();

      // Every datastore's summary.url is fetched once, then tested against each container ID.
      Map<ManagedObjectReference, Map<String, Object>> result = vcInventory
            .getManagedObjectsOfType(VcInventoryUtil.Type.Datastore.toString(), "summary.url");

      for (Entry<ManagedObjectReference, Map<String, Object>> entry : result.entrySet()) {
         ManagedObjectReference moRef = entry.getKey();

         Object url = entry.getValue().get("summary.url");

         for (String containerId : containerIds) {
            // Matching is a substring test on the trimmed ID, not equality, so an ID contained
            // inside another datastore's URL also matches. A datastore is appended once per
            // container ID it contains, and null IDs or null URLs are skipped.
            if (containerId != null && url != null && ((String) url).indexOf(containerId.trim()) != -1) {
               logger.debug("Found datastore {} for container {}", moRef, containerId);
               dsResult.add(moRef);
            }
         }
      }

      if (dsResult.isEmpty()) {
         logger.debug("Ended : getDatastoresForContainers with no result");
      }

      return dsResult;
   }

   /**
    * Get the Datastore MO reference corresponding to given Datastore URL.
    *
    * @param dsUrl - Datastore URL
    * @param dsMoRefsToScan - Datastore MO references to scan
    * @return Datastore MO reference, null if not found
    */
   private ManagedObjectReference getMatchingDatastore(String dsUrl,
         List<ManagedObjectReference> dsMoRefsToScan) {
      logger.debug("Executing : getMatchingDatastore for datastore URL : {}", dsUrl);

      if (dsUrl == null) {
         logger.warn("Given datastore URL is null");
         return null;
      }

      for (ManagedObjectReference dsMoRef : dsMoRefsToScan) {
         String dsMoRefUrl = getDatastoreUrl(dsMoRef.getValue());
         if (dsUrl.equals(dsMoRefUrl)) {
            logger.debug("Found datastore {} for URL {}", dsMoRef, dsUrl);
            return dsMoRef;
         }

      }

      logger.debug("Ended : getMatchingDatastore with no result");
      return null;
   }

   @Override
   public ManagedObjectReference getDatastoreForUrl(String dsUrl) {
      logger.debug("Executing : getDatastoreForUrl for datastore URL : {}", dsUrl);

      if (dsUrl == null) {
         logger.warn("Given datastore URL is null");
         return null;
      }

      Map<ManagedObjectReference, Map<String, Object>> result = vcInventory
            .getManagedObjectsOfType(VcInventoryUtil.Type.Datastore.toString(), "summary.url");

      for (Map.Entry<ManagedObjectReference, Map<String, Object>> entry : result.entrySet()) {
         ManagedObjectReference moref = entry.getKey();
         Object url = entry.getValue().get("summary.url");

         // Every datastore's summary.url is scanned. The input is trimmed but the stored URL is
         // compared as is, and when several datastores share a URL, the first in map iteration
         // order wins.
         if (url != null && ((String) url).equals(dsUrl.trim())) {
            logger.debug("Found datastore {} for URL {}", moref, dsUrl);
            return moref;
         }
      }

      logger.debug("Ended : getDatastoreForUrl with no result");
      return null;
   }
   @Override
   public Map<String, List<ManagedObjectReference>> getDatastoreForUrl(Set<String> dsUrls,
         List<String> notFound) {
      logger.trace("Executing : getDatastoreForUrl for datastore URL : {}", dsUrls);

      // Null or empty input returns an immutable empty map and leaves notFound untouched.
      if (CollectionUtils.isEmpty(dsUrls)) {
         logger.warn("Given set of datastore URLs is null/empty");
         return Collections.emptyMap();
      }

      Map<ManagedObjectReference, Map<String, Object>> propertyMap = vcInventory
            .getManagedObjectsOfType(VcInventoryUtil.Type.Datastore.toString(), "summary.url");

      Map<String, List<ManagedObjectReference>> result = new HashMap<>(dsUrls.size());
      for (Map.Entry<ManagedObjectReference, Map<String, Object>> entry : propertyMap.entrySet()) {
         Object url = entry.getValue().get("summary.url");

         // Datastores that share a URL are collected under the same key, so one value list can
         // hold several morefs.
         if (url != null && url instanceof String && dsUrls.contains(url)) {
            List<ManagedObjectReference> moRefs = result.getOrDefault((String) url, Lists.newArrayList());
            moRefs.add(entry.getKey());
            result.put((String) url, moRefs);
         }
      }

      // notFound is appended to, never cleared. It receives every requested URL and then loses the
      // ones that matched. For example, with {a, b} requested and only a found, it gains just b.
      notFound.addAll(dsUrls);
      notFound.removeAll(result.keySet());

      logger.trace("Ended : getDatastoreForUrl with result {}.", result);

      return result;
   }


   @Override
   public Map<String, List<ManagedObjectReference>> getDatastoreMorefsForUrl(Set<String> dsUrls, List<String> notFound) {
      logger.trace("Executing : getDatastoreMorefsForUrl for datastore URL : {}", dsUrls);
      Map<String, List<ManagedObjectReference>> result = new HashMap<>();
      if (CollectionUtils.isEmpty(dsUrls)) {
         logger.warn("Given set of datastore URLs is null/empty");
         return result;
      }

      Map<ManagedObjectReference, Map<String, Object>> propertyMap = vcInventory
            .getManagedObjectsOfType(VcInventoryUtil.Type.Datastore.toString(), "summary.url");
      for (Map.Entry<ManagedObjectReference, Map<String, Object>> entry : propertyMap.entrySet()) {
         ManagedObjectReference moRef = entry.getKey();
         Object url = entry.getValue().get("summary.url");

         if (url != null && url instanceof String && dsUrls.contains(url)) {
            logger.trace("Found datastore {} for URL {}", moRef, url);
            List<ManagedObjectReference> existingMorefs = result.get(url);
            if (existingMorefs == null) {
               existingMorefs = new ArrayList<>();
            }
            existingMorefs.add(moRef);
            result.put((String) url, existingMorefs);
         }
      }
      notFound.addAll(dsUrls);
      notFound.removeAll(result.keySet());
      logger.trace("Ended : getDatastoreForUrl with result {}.", result);
      return result;
   }

   private Map<String, List<ManagedObjectReference>> getMatchingDatastores(Set<String> dsUrls,
         Set<ManagedObjectReference> dsMoRefsToScan, List<String> notFound) {
      // Unlike the getDatastoreForUrl overloads, this does not scan the whole inventory. It groups
      // only the supplied candidate morefs by their cached URL, then looks up each requested URL;
      // URLs with no candidate go to notFound.
      if (CollectionUtils.isEmpty(dsUrls)) {
         return Collections.emptyMap();
      }
      // The counter is opened with try-with-resources, so it is closed on every exit path,
      // including an exception from the grouping.
      try (SimpleTimeCounter counter = new SimpleTimeCounter("getMatchingDatastores", logger,
            Level.INFO, "DatastoreURLs: {}, DatastoreMoRefs = {}", dsUrls, dsMoRefsToScan)) {
         // groupingBy with a toList downstream keeps every moref that shares a URL. For example,
         // candidates ds-1 and ds-2 both at URL u give u -> [ds-1, ds-2].
         Map<String, List<ManagedObjectReference>> dsUrlToMoRefs = dsMoRefsToScan.stream().collect(
               Collectors.groupingBy(ds -> getDatastoreUrl(ds.getValue()),
                     Collectors.mapping(Function.identity(), Collectors.toList())));

         Map<String, List<ManagedObjectReference>> result = new HashMap<>(dsUrls.size());
         for (String dsUrl : dsUrls) {
            List<ManagedObjectReference> dsMoRefs = dsUrlToMoRefs.get(dsUrl);

            if (CollectionUtils.isEmpty(dsMoRefs)) {
               logger.debug("[getMatchingDatastores] Did not find datastore for URL {}", dsUrl);
               notFound.add(dsUrl);
               continue;
            }
            result.put(dsUrl, dsMoRefs);
         }
         logger.trace("[getMatchingDatastores] Result {}", result);
         return result;
      }
   }

   @Override
   public List<String> getAllNonVsanObjectStorageDatastores() {
      // Keeps datastores whose summary.type DatastoreType.isObjectStorage accepts but which are
      // not vSAN, and returns their moids. A missing type reaches both checks as null through
      // MapUtils.getString.
      Map<ManagedObjectReference, Map<String, Object>> dsPropsMap = vcInventory
            .getManagedObjectsOfType(VcInventoryUtil.Type.Datastore.toString(), "summary.type");

      List<String> result = dsPropsMap
            .entrySet()
            .stream()
            .filter(
                  e -> {
                     final String type = MapUtils.getString(e.getValue(), "summary.type");
                     return !DatastoreType.VSAN.is(type) && DatastoreType.isObjectStorage(type);
                  }
            )
            .map(e -> e.getKey().getValue()).collect(Collectors.toList());
      logger.debug("getAllNonVsanObjectStorageDatastores returning {} datastores", result.size());
      return result;
   }

   @Override
   public List<String> getAllVsanDatastores() {
      // The list is obtained through SPBMThreadLocalUtil.cacheAndGet under this operation key,
      // with getAllVsanDatastoresImpl as the loader. The unchecked cast relies on that loader
      // returning a list of moid strings.
      return (List<String>) SPBMThreadLocalUtil.cacheAndGet(SPBMThreadLocalUtil.Operations.VCQueryImpl_getAllVsanDataStores,
            (k) -> getAllVsanDatastoresImpl());
   }

   private List<String> getAllVsanDatastoresImpl() {
      Map<ManagedObjectReference, Map<String, Object>> dsPropsMap = vcInventory
            .getManagedObjectsOfType(VcInventoryUtil.Type.Datastore.toString(), "summary.type");
      // Filters all datastores by summary.type with DatastoreType.VSAN.is and returns their moid
      // strings.
      List<String> result = dsPropsMap.entrySet().stream()
            .filter(e -> DatastoreType.VSAN.is(MapUtils.getString(e.getValue(), "summary.type")))
            .map(e -> e.getKey().getValue()).collect(Collectors.toList());
      logger.debug("getAllVsanDatastores returning {} datastores", result.size());
      return result;
   }

   @Override
   public boolean isValidVirtualMachine(ManagedObjectReference vm) {
      logger.debug("Executing : isValidVirtualMachine for vm : {}", vm);
      // Existence alone decides the answer; the moref's type is not checked, so any existing
      // object passes.
      return vcInventory.exists(vm);
   }

   @Override
   public boolean entityExists(ManagedObjectReference mor) {
      logger.debug("Executing : entityExists for object : {}", mor);
      return vcInventory.exists(mor);
   }

   @Override
   public boolean isValidVirtualMachineDisk(String vmId, String diskKey) {
      logger.debug("Started : isValidVirtualMachineDisk for vm: {} and diskKey: {}", vmId, diskKey);
      boolean result = false;

      // A null VM ID, a null key or a blank key is reported as invalid without querying the
      // inventory.
      if (vmId == null || diskKey == null || diskKey.trim().length() == 0) {
         logger.warn("Given vmId or diskKey is null");
         return result;
      }

      // The property path config.hardware.device[key] asks the inventory for a single device by
      // key; for example, key " 2000 " becomes config.hardware.device[2000] after trimming. Any
      // device found at that key counts as valid, whether or not it is a disk.
      ManagedObjectReference vm = VcInventoryUtil.getMo(VcInventoryUtil.Type.VirtualMachine
            .toString(), vmId);
      result = vcInventory.getProperty(vm,
            "config.hardware.device[" + diskKey.trim() + "]", VirtualDevice.class) != null;

      return result;
   }

   @Override
   public boolean isStoragePodPresent(ManagedObjectReference pod) {
      logger.debug("Executing : isStoragePodPresent for storage pod : {}", pod);
      return vcInventory.exists(pod);
   }

   @Override
   public boolean isDatastorePresent(ManagedObjectReference datastoreMor) {
      logger.debug("Executing : isDatastorePresent for datastore : {}", datastoreMor);
      return vcInventory.exists(datastoreMor);
   }

   @Override
   public boolean isVmHomeOnObjectBasedStorage(ManagedObjectReference vm) {
      logger.debug("Executing : isVmHomeOnObjectBasedStorage for vm : {}", vm);
      // The home URL comes from the config.datastoreUrl entry for the datastore named in the VM
      // path. A null or blank URL means false.
      String dsPath = queryDatastoreAtVmHome(vm);

      logger.debug("datastore path is : {}", dsPath);

      return (dsPath != null && dsPath.trim().length() > 0)
            ? dsPath.contains("/vmfs/volumes/vsan") || dsPath.contains("/vmfs/volumes/vvol") ||
              DatastoreType.PMEM.is(getDatastoreTypeFromDsUrl(dsPath))
            : false;
   }

   @Override
   public long getDatastoreFreeSpace(String datastoreMoId) {
      logger.debug("Executing : getDatastoreFreeSpace for datastore moref id : {}", datastoreMoId);
      // A null moid and a missing summary.freeSpace both yield 0. Callers therefore cannot tell an
      // unknown datastore from one with no free space.
      if (datastoreMoId == null) {
         logger.warn("Given datastore is null");
         return 0L;
      }
      ManagedObjectReference ds = VcInventoryUtil.getMo(VcInventoryUtil.Type.Datastore.toString(),
            datastoreMoId);

      Long result = vcInventory.getProperty(ds, "summary.freeSpace", Long.class);

      return result == null ? 0 : result;
   }

   @Override
   public ManagedObjectReference[] getAllStoragePods() {
      logger.debug("Executing : getAllStoragePods");

      // Only the keys of the type query are used. The array is sized to the map, so toArray fills
      // it in place.
      Map<ManagedObjectReference, Map<String, Object>> result = vcInventory
            .getManagedObjectsOfType(VcInventoryUtil.Type.StoragePod.toString());

      return (result.keySet().toArray(new ManagedObjectReference[result.size()]));
   }

   @Override
   public Map<String, String> getDatastoreTypeMap(List<PlacementHub> hubs) {
      // Each placement hub ID is used directly as a datastore moid and looked up through
      // getDatastoreTypes, so the returned map is keyed by hub ID.
      String hubIds[] = new String[hubs.size()];
      for (int i = 0; i < hubs.size(); i++) {
         hubIds[i] = hubs.get(i).getHubId();
      }
      return getDatastoreTypes(hubIds);
   }

   /**
    * @param dsUrl that ends with a "/" and starts with "ds:///vmfs/volumes/".
    * @return String of the container of the ds that follows the dsUrl.
    */
   private String getContainerIdFromUrl(String dsUrl) {
      String CONTAINER_PREFIX = "ds:///vmfs/volumes/";
      if (dsUrl.startsWith(CONTAINER_PREFIX) && dsUrl.endsWith("/")) {
         String containerId = dsUrl.substring(CONTAINER_PREFIX.length(), dsUrl.length() - 1);
         return Features.isEnabled("vSANRebranding") ? StringUtils.replace(containerId, "vsan",
               CommonConstants.GLOBAL_VSAN_NAMESPACE) : containerId;
      } else {
         logger.debug("Can not find datastore url in given summary url : {}", dsUrl);
         return null;
      }
   }

   private Map<String, List<VsanObjectInfo>> getVmsAndDisksOnVsan(
         List<ManagedObjectReference> vsanVMs, Map<String, String> dsNameToContainerId,
         Map<String, ManagedObjectReference> containerIdToVsanDsMoref) {
      // Device arrays and home paths for all the VMs are fetched in one batched call. Results are
      // grouped into lists keyed by vSAN container ID.
      List<String> vmPropertyList = Arrays.asList("config.hardware.device",
            "summary.config.vmPathName");
      Map<ManagedObjectReference, Map<String, Object>> vmProperties = vcInventory
            .getProperties(vsanVMs, vmPropertyList);

      Map<String, List<VsanObjectInfo>> resultToReturn = new HashMap<>();
      for (Entry<ManagedObjectReference, Map<String, Object>> vmInfoEntry : vmProperties
            .entrySet()) {
         ManagedObjectReference vmMoref = vmInfoEntry.getKey();
         String vmPath = (String) vmInfoEntry.getValue().get("summary.config.vmPathName");
         // A path such as [vsanDatastore] 5f1c-aa/vm.vmx yields the name vsanDatastore from
         // between the brackets. That name is the only link back to the container ID, through
         // dsNameToContainerId.
         String vmDsName = vmPath.substring(vmPath.indexOf("[") + 1, vmPath.indexOf("]"));
         if (dsNameToContainerId.containsKey(vmDsName)) {
            String vSanContainerId = dsNameToContainerId.get(vmDsName);
            // Extract backing-object-id from the vm path
            String vmBackingId =
                  vmPath.substring(vmPath.indexOf(']') + 2, vmPath.indexOf('/'));
            // For [vsanDatastore] 5f1c-aa/vm.vmx, the home object ID is 5f1c-aa: the text from two
            // characters after ] up to the first slash. The entry uses type virtualMachine with
            // the VM moid and server GUID, and gets its datastore moref from the container-ID
            // BiMap.
            VsanObjectInfo vmObject = new VsanObjectInfo(vmBackingId,
                  new com.vmware.vim.binding.impl.pbm.ServerObjectRefImpl(ServerObjectRef.ObjectType.virtualMachine.name(),
                        vmMoref.getValue(), vmMoref.getServerGuid()),
                  new DatastoreInfo(containerIdToVsanDsMoref.get(vSanContainerId), vSanContainerId));

            logger.trace("[getVmsAndDisksOnVsan] VM home {} is on VSAN datastore {}", vmObject,
                  vmDsName);
            List<VsanObjectInfo> existingResult = resultToReturn.get(vSanContainerId);
            if (existingResult == null) {
               existingResult = new ArrayList<>();
            }
            existingResult.add(vmObject);
            resultToReturn.put(vSanContainerId, existingResult);
         }

         // Disks are examined even when the VM home is not on vSAN, so a VM homed elsewhere can
         // still contribute disks stored on a vSAN datastore. A VM with no device array is skipped
         // after any home entry has been added.
         VirtualDevice[] virtualDevice = (VirtualDevice[]) vmInfoEntry.getValue().get(
               "config.hardware.device");

         if (virtualDevice == null) {
            logger.debug("[getVmsAndDisksOnVsan] No virtual devices returned for VM {}",
                  vmMoref.getValue());
            continue;
         }
         for (VirtualDevice device : virtualDevice) {
            if (device instanceof VirtualDisk) {
               VirtualDisk vdisk = (VirtualDisk) device;
               // Only file-backed disks carry a path and a backing object ID; disks with any other
               // backing are ignored.
               if (vdisk.getBacking() instanceof VirtualDevice.FileBackingInfo) {
                  VirtualDevice.FileBackingInfo bi = (VirtualDevice.FileBackingInfo) vdisk.getBacking();
                  String diskPath = bi.getFileName();
                  String diskDsName = diskPath.substring(diskPath.indexOf("[") + 1,
                        diskPath.indexOf("]"));
                  if (dsNameToContainerId.containsKey(diskDsName)) {
                     logger.trace(
                           "[getVmsAndDisksOnVsan] Disk {} is on VSAN datastore {}.", device
                           .toString(), diskDsName);
                     // Disk entries use type virtualDiskId with key vm-moid:disk-key, for example
                     // vm-42:2000, paired with the disk's own backing object ID.
                     int diskKey = vdisk.getKey();
                     String backingObjectId = bi.getBackingObjectId();
                     String vSanContainerId = dsNameToContainerId.get(diskDsName);
                     VsanObjectInfo vmdiskInfo = new VsanObjectInfo(backingObjectId, new com.vmware.vim.binding.impl.pbm.ServerObjectRefImpl(
                           ServerObjectRef.ObjectType.virtualDiskId.name(), vmMoref.getValue() + ':' + diskKey,
                           vmMoref.getServerGuid()),
                           new DatastoreInfo(containerIdToVsanDsMoref.get(vSanContainerId), vSanContainerId));

                     logger.debug(
                           "[getVmsAndDisksOnVsan] Backingid and vm-disk id returned are {} and {} for container {}",
                           backingObjectId, vmMoref.getValue() + ":" + diskKey, dsNameToContainerId.get(diskDsName));

                     List<VsanObjectInfo> existingList = resultToReturn.get(vSanContainerId);
                     if (existingList == null) {
                        existingList = new ArrayList<>();
                     }
                     existingList.add(vmdiskInfo);
                     resultToReturn.put(vSanContainerId, existingList);
                  }
               }
            }
         }
      }
      return resultToReturn;
   }

   private Map<String, List<VsanObjectInfo>> getFcdObjectsOnVsan(Map<ManagedObjectReference, String> vsanDsMorefToContainerId, Map<String, List<VsanObjectInfo>> resultToReturn,
                                                                 Map<ManagedObjectReference, Exception> datastoreWithError) throws Exception {
      // Get the fcd-ids and corresponding datastore moref. These are all fcds present on vSAN datastores
      Map<ManagedObjectReference, Collection<String>> fcdInfo = getFcdForDatastore(vsanDsMorefToContainerId.keySet(), datastoreWithError);
      // A null answer from the FCD lookup returns the map built so far, unchanged. The
      // datastoreWithError map is passed through to getFcdForDatastore.
      if (fcdInfo == null) {
         logger.debug("[getFcdObjectsOnVsan] No fcd present on any container");
         return resultToReturn;
      }
      logger.trace("[getFcdObjectsOnVsan] Fcd info is {}", fcdInfo);
      // The VC instance UUID is read once and used as the server GUID of every FCD reference,
      // because FCDs are addressed by ID rather than by a VM moref.
      String vcUid = getVcUuid();
      for (Entry<ManagedObjectReference, Collection<String>> fcdEntry : fcdInfo.entrySet()) {
         Collection<String> fcdIds = fcdEntry.getValue();
         if (CollectionUtils.isEmpty(fcdIds)) {
            logger.debug("[getFcdObjectsOnVsan] No fcd present on container {}", fcdEntry.getKey());
            continue;
         }
         for (String fcdId : fcdIds) {
            // Each FCD costs one backing-ID lookup. A failed lookup is logged inside
            // getBackingObjectIdForFcd and yields a null backing ID instead of stopping the scan.
            String backingObjectInfoId = getBackingObjectIdForFcd(fcdId, fcdEntry.getKey());
            logger.debug("[getFcdObjectsOnVsan] FCD {} with backing object id {} found on vSAN container {}", fcdId,
                  backingObjectInfoId, vsanDsMorefToContainerId.get(fcdEntry.getKey()));
            String vSanContainerId = vsanDsMorefToContainerId.get(fcdEntry.getKey());
            VsanObjectInfo fcDiskInfo = new VsanObjectInfo(backingObjectInfoId,
                  new com.vmware.vim.binding.impl.pbm.ServerObjectRefImpl(ServerObjectRef.ObjectType.virtualDiskUUID.name(), fcdId, vcUid),
                  new DatastoreInfo(fcdEntry.getKey(), vSanContainerId));

            // FCD entries go into the same container-keyed lists that already hold VM homes and
            // disks, so the input map is both mutated and returned.
            List<VsanObjectInfo> existingResult = resultToReturn.get(vSanContainerId);
            if (existingResult == null) {
               existingResult = new ArrayList<VsanObjectInfo>();
            }
            existingResult.add(fcDiskInfo);
            resultToReturn.put(vSanContainerId, existingResult);
         }
      }
      return resultToReturn;
   }

   @Override
   public Map<String, List<VsanObjectInfo>> getAllVsanObjects() throws Exception {
      try (SimpleTimeCounter counter = new SimpleTimeCounter("getAllVsanObjects", logger, Level.INFO)) {
         // Fetch all datastores on VC
         Map<ManagedObjectReference, Map<String, Object>> dsPropMap = vcInventory
               .getManagedObjectsOfType(VcInventoryUtil.Type.Datastore.toString(), "vm", "name", "summary.url");
         // A null or empty property map returns an immutable empty map.
         if (MapUtils.isEmpty(dsPropMap)) {
            logger.debug("[getAllVsanObjects] No datastores returned. Returning..");
            return Collections.emptyMap();
         }
         logger.trace("[getAllVsanObjects] Result returned for datastore is {}", dsPropMap);
         // 1. Fetch all VMs on vSAN.
         BiMap<ManagedObjectReference, String> vCDsMorefToContainerId = HashBiMap.create();
         List<ManagedObjectReference> vsanVMs = new ArrayList<>();
         Map<String, String> dsNameToContainerId = new HashMap<>();
         for (Entry<ManagedObjectReference, Map<String, Object>> dsMapEntry : dsPropMap.entrySet()) {
            ManagedObjectReference dsMoRef = dsMapEntry.getKey();
            // The type comes from the cache for each datastore. Only vSAN datastores contribute
            // container IDs, names and VM lists.
            String dsType = getDatastoreType(dsMoRef.getValue());
            if (DatastoreType.VSAN.is(dsType)) {
               ManagedObjectReference[] vmsInDs = (ManagedObjectReference[]) dsMapEntry.getValue().get("vm");
               String dsUrl = (String) dsMapEntry.getValue().get("summary.url");
               String containerId = getContainerIdFromUrl(dsUrl);
               // HashBiMap.put rejects a container ID already bound to another datastore with
               // IllegalArgumentException, so container IDs must be unique across vSAN datastores.
               // The inverse view built below maps a container ID back to its datastore moref.
               vCDsMorefToContainerId.put(dsMoRef, containerId);
               dsNameToContainerId.put((String) dsMapEntry.getValue().get("name"), containerId);
               // A VM with files on several vSAN datastores is added once per datastore.
               // getProperties returns a map keyed by moref, so the repeats collapse into one
               // property entry.
               vsanVMs.addAll(Arrays.asList(vmsInDs));
            }
         }
         logger.debug("[getAllVsanObjects] List of vsan containers retrieved are: {} .", vCDsMorefToContainerId.keySet());
         BiMap<String, ManagedObjectReference> containerIdToVsanDsMoref = vCDsMorefToContainerId.inverse();
         // Get all vms and disks present on vSAN datastores
         Map<String, List<VsanObjectInfo>> resultToReturn = getVmsAndDisksOnVsan(vsanVMs, dsNameToContainerId, containerIdToVsanDsMoref);

         // 2. Fetch all fcds present on vSAN datastores.
         Map<ManagedObjectReference, Exception> datastoreWithError = new HashMap<>();
         // FCDs are added after VMs and disks, into the same map. The logged count is the total
         // number of entries across all containers.
         resultToReturn = getFcdObjectsOnVsan(vCDsMorefToContainerId, resultToReturn, datastoreWithError);
         int countEntities = resultToReturn.values().stream().mapToInt(e -> e.size()).sum();
         logger.info("[getAllVsanObjects] Method returned {} entities.", countEntities);
         return resultToReturn;
      }
   }

   @Override
   public ManagedObjectReference[] getAllDatastores() {
      logger.debug("Executing : getAllDatastores");

      Map<ManagedObjectReference, Map<String, Object>> result = vcInventory
            .getManagedObjectsOfType(VcInventoryUtil.Type.Datastore.toString());

      return (result.keySet().toArray(new ManagedObjectReference[result.size()]));
   }

   @Override
   public Map<String, String> getDatastoreTypes(String[] datastoreMorefs) {
      if (datastoreMorefs == null) {
         return Collections.emptyMap();
      }

      // The map is sized to the input with load factor 1, so it never rehashes. Duplicate moids
      // collapse to one key, and a null array returns an immutable empty map.
      Map<String, String> result = new HashMap<String, String>(datastoreMorefs.length, 1);
      for (String datastoreMoid : datastoreMorefs) {
         result.put(datastoreMoid, getDatastoreType(datastoreMoid));
      }

      return result;
   }

   @Override
   public String getContainerId(String datastoreMoId) {
      logger.debug("getContainerId for datastore: {}", datastoreMoId);
      if (datastoreMoId == null) {
         return null;
      }

      String result = null;
      try {
         result = getDatastoreUrl(datastoreMoId);

         logger.debug("datastore url is: {}", result);
         if (result == null) {
            return null;
         }

         if (result.startsWith("ds:///vmfs/volumes/") && result.endsWith("/")) {
            String containerId = result.substring("ds:///vmfs/volumes/".length(), result.length() - 1);
            return Features.isEnabled("vSANRebranding")
                  ? StringUtils.replace(containerId, "vsan", CommonConstants.GLOBAL_VSAN_NAMESPACE)
                  : containerId;
         } else {
            logger.debug("Can not find datastore url in given summary url : {}", result);
         }
      } catch (StringIndexOutOfBoundsException e) {
         logger.error("Failed to fetch container id for given datastoreId : {}, Received : {}",
               datastoreMoId, result, e);
      }

      return null;
   }

   /**
    * Returns a map between the provided datastore moref recognizable by VC and the SP format
    * container IDs. Missing moref-containerId pairs go into the not found set provided as a
    * parameter.
    */
   @Override
   public Map<ManagedObjectReference, String> getContainerId(List<ManagedObjectReference> datastores,
         Set<ManagedObjectReference> notFound) {
      logger.trace("[getContainerId] Querying container IDs for datastores {}.", datastores);
      Map<ManagedObjectReference, String> result = new HashMap<>();
      // Resolves each datastore separately through the moid overload. Duplicates in the list
      // overwrite the same key, and null results are added to the caller's notFound set, which is
      // never cleared.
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

      // Keeps only the text after the last colon: vsan:52ab-cd gives 52ab-cd, and an ID with no
      // colon is returned whole. A null or empty container ID gives null.
      String result = getContainerId(datastoreMoId);

      if (result == null || result.length() == 0) {
         return null;
      }
      logger.trace("container id is : {}", result);

      if (result.lastIndexOf(":") != -1) {
         return result.substring(result.lastIndexOf(":") + 1, result.length());
      }

      return result;
   }
   @Override
   public Map<ManagedObjectReference, String> getDatastoreUrl(Collection<ManagedObjectReference> datastores,
         Set<ManagedObjectReference> notFound) {
      logger.trace("[getDatastoreUrl] Querying urls for datastores {}.", datastores);
      Map<ManagedObjectReference, String> result = new HashMap<>();
      // Makes one cache lookup per datastore. Morefs without a URL go into notFound and are left
      // out of the map.
      for (ManagedObjectReference moref : datastores) {
         String url = getDatastoreUrl(moref.getValue());
         if (url == null) {
            notFound.add(moref);
            continue;
         }
         result.put(moref, url);
      }
      logger.debug("[getDatastoreUrl] Queried url map {}.", result);
      return result;
   }
   /**
    * Returns the retry delay in milliseconds for FCD backing object ID requests.
    */
   protected int getFcdBackingRetryDelayMs() {
      // Protected, so a subclass can supply a different delay; this implementation returns the
      // constant.
      return FCD_BACKING_RETRY_DELAY_MS;
   }

   @Override
   public String getBackingObjectIdForFcd(String fcdId, ManagedObjectReference datastoreMoRef) {

      String backingObjectId = null;
      try {
         // Any exception from the FCD inventory is logged and swallowed. A null result therefore
         // means either that there is no backing ID or that the lookup failed.
         backingObjectId = fcdInventory.retrieveBackingObjectId(fcdId, datastoreMoRef);
      } catch (Exception e) {
         logger.warn("Not able to get backing object id for FCD {}", fcdId, e);
      }
      return backingObjectId;
   }

   @Override
   public String getVirtualDiskUuid(String vmMoRef, String diskKey) {
      logger.debug("Executing : getVirtualDiskUuid for vm moref id : {} and disk key : {}", vmMoRef,
            diskKey);

      // A null VM, a null key or a blank key returns null before any inventory call.
      if (diskKey == null || vmMoRef == null || diskKey.trim().length() == 0) {
         logger.warn("Given vmMoRef or diskkey is null");
         return null;
      }
      VirtualDisk vdisk = getVirtualDisk(vmMoRef, diskKey);

      if (vdisk == null) {
         return null;
      }

      // The device key must equal the trimmed requested key. The disk's file backing supplies the
      // backing object ID, and any other kind of backing gives null.
      if (diskKey.trim().equals(String.valueOf(vdisk.getKey()))) {
         VirtualDevice.BackingInfo bi = vdisk.getBacking();
         if (bi != null && bi instanceof VirtualDevice.FileBackingInfo) {
            return ((VirtualDevice.FileBackingInfo) bi).getBackingObjectId();
         }
      }

      return null;
   }

   /**
    * @param vmMoRef vm's moref
    * @param diskKey disk key
    * @return the virtual disk corresponding to the given vm moref and disk key, or null
    */
   private VirtualDisk getVirtualDisk(String vmMoRef, String diskKey) {
      // Fetches a single device by key through the indexed property path.
      ManagedObjectReference vm = VcInventoryUtil
            .getMo(VcInventoryUtil.Type.VirtualMachine.toString(), vmMoRef);

      VirtualDevice vdevice = vcInventory.getProperty(vm,
            "config.hardware.device[" + diskKey.trim() + "]", VirtualDevice.class);

      if (vdevice == null) {
         logger.warn("No virtual device found for given vm : {}, and disk key : {}", vmMoRef,
               diskKey);
         return null;
      }

      // A device that exists at the key but is not a VirtualDisk is treated like a missing one: a
      // warning is logged and null is returned.
      if (vdevice instanceof VirtualDisk) {
         return (VirtualDisk) vdevice;
      } else {
         logger.warn("No virtual disk found for given vm : {}, and disk key : {}", vmMoRef,
               diskKey);
         return null;
      }
   }

   @Override
   public String queryVmHomeUuid(ManagedObjectReference vm) {
      logger.debug("Started : queryVmHomeUuid for vm : {}", vm);

      String vmPath = null;
      if (vm == null) {
         logger.warn("Given vm is null");
         return null;
      }

      try {
         // vmPathName looks like [ds1] 5f1c-aa/vm.vmx. The ID starts two characters after ],
         // skipping the bracket and the space, and ends before the first slash, giving 5f1c-aa. A
         // path without those markers makes substring throw; that exception is caught below and
         // yields null.
         vmPath = vcInventory.getProperty(vm, "summary.config.vmPathName", String.class);
         if (vmPath == null) {
            logger.warn("Could not find vmPath for given vm : {}", vm.getValue());
            return null;
         }
         return vmPath.substring(vmPath.indexOf(']') + 2, vmPath.indexOf('/'));
      } catch (StringIndexOutOfBoundsException e) {
         logger.error("Getting virtual machine Uuid for vm : {} failed, Received vmPath : {}", vm
               .getValue(), vmPath, e);
         return null;
      } finally {
         logger.debug("Ended : queryVMHomeUuid");
      }

   }

   @Override
   public Map<ManagedObjectReference, String> queryVmHomeUuids(List<ManagedObjectReference> vms) {
      logger.trace("queryVmHomeUuids for vms: {}", vms);

      if (CollectionUtils.isEmpty(vms)) {
         return Collections.emptyMap();
      }

      // Uses the same parsing as queryVmHomeUuid, applied to one batched fetch of vmPathName. VMs
      // missing from the property map are left out of the result.
      Map<ManagedObjectReference, Map<String, Object>> props = vcInventory.getProperties(vms,
            Arrays.asList("summary.config.vmPathName"));
      if (MapUtils.isEmpty(props)) {
         logger.warn("Could not fetch vmPath for given vms: {}", vms);
         return Collections.emptyMap();
      }

      return props.entrySet().stream().collect(Collectors.toMap(e -> e.getKey(), e -> {
         String vmPath = (String) e.getValue().get("summary.config.vmPathName");
         return vmPath != null ? vmPath.substring(vmPath.indexOf(']') + 2, vmPath.indexOf('/')) : null;
      }));
   }

   @Override
   public String queryContainerId(ManagedObjectReference vm) {
      String containerId = null;
      try {
         logger.debug("Started : queryContainerId for vm : {}", vm);
         if (vm == null) {
            logger.warn("Given vm is null");
            return null;
         }

         String url = queryDatastoreAtVmHome(vm);
         logger.info("summary url is : {}", url);

         // The container ID is everything after volumes/ in the home URL, so
         // /vmfs/volumes/vsan:52ab gives vsan:52ab. Unlike getContainerId, vsan is replaced by the
         // global namespace here whether or not vSANRebranding is on. StringUtils.replace passes a
         // null ID through as null.
         containerId = url != null ? url.substring(url.indexOf("volumes") + "volumes".length() + 1,
               url.length()) : null;

         containerId = StringUtils.replace(containerId, "vsan",
               CommonConstants.GLOBAL_VSAN_NAMESPACE);

         logger.debug("ContainerId is : {}", containerId);

      } finally {
         logger.debug("Ended : queryContainerId");
      }

      return containerId;
   }

   @Override
   public ManagedObjectReference queryVmHomeDatastore(ManagedObjectReference vm) {
      logger.debug("Started : queryVmHomeDatastore for vm : {}", vm);
      if (vm == null || vm.getValue() == null) {
         logger.warn("Given vm is null");
      }

      // The pair holds the home URL from config.datastoreUrl and the VM's datastore list. That
      // list limits which datastores are compared by URL.
      Pair<String, List<ManagedObjectReference>> dsInfo = queryDatastoreInfoAtVmHome(vm);

      String datastoreUrl = dsInfo == null ? null : dsInfo.getLeft();
      if (datastoreUrl == null || datastoreUrl.trim().length() == 0) {
         logger.warn("Could not query datastore url at home vm : {}", vm.getValue());
         return null;
      }

      datastoreUrl = "ds://" + datastoreUrl + "/";

      logger.debug("datastore url is : {}", datastoreUrl);

      // Prefer the datastore at the config location
      return getMatchingDatastore(datastoreUrl, dsInfo.getRight());
   }

   @Override
   public ManagedObjectReference queryVmDiskDatastore(ManagedObjectReference vm, String diskKey) {
      logger.debug("Executing : queryVmDiskDatastore for vm : {} and diskkey : {}", vm, diskKey);
      if (vm == null || diskKey == null || diskKey.trim().length() == 0) {
         logger.warn("Given vm or diskkey is null");
         return null;
      }

      // Reads one device by key and returns its file-backing datastore. A non-disk device or a
      // non-file backing gives null through getDatastoreMorefOfDisk.
      VirtualDevice vd = vcInventory.getProperty(vm,
            "config.hardware.device[" + diskKey.trim() + "]", VirtualDevice.class);
      if (vd == null) {
         logger.warn("No virtual devices found for given vm : {}", vm.getValue());
         return null;
      }

      return getDatastoreMorefOfDisk(vd, diskKey);
   }

   @Override
   public ManagedObjectReference[] queryDatastoresForPod(ManagedObjectReference storagePod) {
      // A null pod returns an empty array, but a pod whose childEntity cannot be read returns
      // null, so callers must handle both.
      ManagedObjectReference[] result = new ManagedObjectReference[0];
      logger.debug("Started : queryDatastoresForPod for storage pod : {}", storagePod);

      if (storagePod == null) {
         return result;
      }

      // childEntity is read as a moref array and returned as stored, without filtering by type.
      result = vcInventory.getProperty(storagePod, "childEntity", ManagedObjectReference[].class);
      if (result == null) {
         logger.warn("Could not retrieve data stores for StoragePod : {}", storagePod);
      }

      logger.debug("Ended : queryDatastoresForPod");
      return result;
   }

   @Override
   public VirtualDiskInfo queryVirtualDisk(ManagedObjectReference vm, String key,
         Set<VirtualDiskInfo.DiskFieldType> fields) {

      // Blank input or a missing device gives the shared VirtualDiskInfo.EMPTY. Otherwise a new
      // instance is filled with only the requested fields, and fields must not be null.
      if (vm == null || key == null || key.trim().length() == 0) {
         logger.warn("vm or key is null");
         return VirtualDiskInfo.EMPTY;
      }

      VirtualDevice vdevice = vcInventory.getProperty(vm, "config.hardware.device[" + key.trim()
            + "]", VirtualDevice.class);

      if (vdevice == null) {
         logger.warn("No virtual device found for given vm : {}, and disk key : {}", vm, key);
         return VirtualDiskInfo.EMPTY;
      }

      VirtualDiskInfo diskInfo = VirtualDiskInfo.newInstance();
      if (fields.contains(VirtualDiskInfo.DiskFieldType.DS_URL)) {
         // DS_URL resolves the disk's file-backing datastore and records its type and URL from the
         // cache. Without such a backing, both values stay unset.
         ManagedObjectReference dsmoref = getDatastoreMorefOfDisk(vdevice, key);
         if (dsmoref != null) {
            String datastoreType = getDatastoreType(dsmoref.getValue());
            String datastoreUrl = getDatastoreUrl(dsmoref.getValue());

            logger.debug("Datastore type is: {}, url is : {}", datastoreType, datastoreUrl);

            diskInfo.setDatastoreType(datastoreType);
            diskInfo.setDatastoreUrl(datastoreUrl);
         } else {
            logger.warn("Virtual Disk : {} does not have a FileBackingInfo", vdevice);
         }
      }

      // VDISKID reads getVDiskId from the device, which is cast to VirtualDisk for this purpose.
      if (fields.contains(VirtualDiskInfo.DiskFieldType.VDISKID)) {
         logger.debug("VDiskId is : {}", ((VirtualDisk) vdevice).getVDiskId());

         diskInfo.setvDiskId(((VirtualDisk) vdevice).getVDiskId());
      }
      return diskInfo;
   }

   @Override
   public String queryDatastoreAtVmHome(ManagedObjectReference vm) {
      // Returns only the URL half of the home-datastore pair, or null when the pair cannot be
      // built.
      Pair<String, List<ManagedObjectReference>> dsInfo = queryDatastoreInfoAtVmHome(vm);
      return dsInfo == null ? null : dsInfo.getLeft();
   }

   /**
    * Returns the datastore url and list of morefs for the given vm
    *
    * @param vm
    * @return datastoreUrl and list of morefs
    */
   private Pair<String, List<ManagedObjectReference>> queryDatastoreInfoAtVmHome(
         ManagedObjectReference vm) {
      logger.debug("Started : queryDatastoreInfoAtVmHome for vm : {}", vm);

      if (vm == null) {
         logger.warn("Received null vm object");
         return null;
      }

      try {
         // The path, the per-datastore URL pairs and the datastore list are fetched in one call
         // for this single VM.
         Map<ManagedObjectReference, Map<String, Object>> map = vcInventory.getProperties(Arrays
               .asList(vm), Arrays.asList("summary.config.vmPathName", "config.datastoreUrl",
               "datastore"));
         if (map == null || map.get(vm) == null) {
            logger.warn("Could not find summary.config.vmPathName and config.datastoreUrl for given vm : {}", vm.getValue());
            return null;
         }

         Object value = map.get(vm).get("summary.config.vmPathName");
         if (value == null) {
            logger.warn("Could not find summary.config.vmPathName for given vm : {}", vm.getValue());
            return null;
         }

         String vmPathName = String.valueOf(value);
         String dsName = null;

         try {
            // The datastore name is the text between [ and ] in the path, for example ds1 from
            // [ds1] x/vm.vmx. A path lacking ] makes substring throw an index exception, which
            // reaches the outer catch; that catch logs and returns null.
            dsName = vmPathName.substring(vmPathName.indexOf('[') + 1, vmPathName.indexOf(']'));
         } catch (ArrayIndexOutOfBoundsException e) {
            logger.error("Could not retrieve datastore name from vmPath : {}", vmPathName);
            return null;
         }

         // An empty datastore list means null, even when a URL would be found below.
         ManagedObjectReference[] dsMorefs = (ManagedObjectReference[]) map.get(vm).get("datastore");
         if (ArrayUtils.isEmpty(dsMorefs)) {
            logger.warn("Could not find {} for given vm : {}", "datastore", vm.getValue());
            return null;
         }

         value = map.get(vm).get("config.datastoreUrl");

         if (value != null) {
            // config.datastoreUrl pairs datastore names with URLs. The pair whose name equals the
            // trimmed path name, ignoring case, supplies the URL, and no match returns null.
            for (ConfigInfo.DatastoreUrlPair pair : (ConfigInfo.DatastoreUrlPair[]) value) {
               if (pair.getName().equalsIgnoreCase(dsName.trim())) {
                  return Pair.of(pair.getUrl(), Arrays.asList(dsMorefs));

               }
            }
         }
         return null;
      } catch (Exception e) {
         logger.error("Getting vmHome datastore for vm : {} failed:", vm.getValue(), e);
         return null;
      } finally {
         logger.debug("Ended : queryDatastoreInfoAtVmHome");
      }
   }

   /**
    * Returns the datastore moref corresponding to the given FileBackingInfo device and diskKey
    */
   private ManagedObjectReference getDatastoreMorefOfDisk(VirtualDevice vd, String diskKey) {
      // Requires a VirtualDisk whose key matches the trimmed diskKey, plus a file backing. A null
      // device fails the instanceof test and returns null, which batch callers use to skip
      // entities whose device was not found.
      if (vd instanceof VirtualDisk && diskKey.trim().equals(String.valueOf(vd.getKey()))) {
         VirtualDevice.BackingInfo bi = vd.getBacking();
         if (bi != null && bi instanceof VirtualDevice.FileBackingInfo) {
            return ((VirtualDevice.FileBackingInfo) vd.getBacking()).getDatastore();
         }
      }

      return null;
   }

   @Override
   public String getVmInstanceUuid(String vmMoRef) {
      logger.debug("Executing : getVmInstanceUuid for vm moref id : {}", vmMoRef);

      // A null or blank moid returns null; otherwise config.instanceUuid is read directly as a
      // string.
      if (vmMoRef == null || vmMoRef.trim().length() == 0) {
         logger.warn("Given vmMoRef in not valid");
         return null;
      }
      ManagedObjectReference vm = VcInventoryUtil
            .getMo(VcInventoryUtil.Type.VirtualMachine.toString(), vmMoRef);

      String instanceUuid = vcInventory.getProperty(vm, "config.instanceUuid", String.class);

      return instanceUuid;
   }

   @Override
   public String getVcUuid() {
      logger.debug("Executing : getVcUuid");

      return vcInventory.getVcInstanceUuid();
   }

   @Override
   public Map<String, List<String>> getDiskKeysForVms(List<ManagedObjectReference> morefList) {
      // Null or empty input returns an immutable empty map. The result is sized to the VM count
      // with load factor 1.
      if (morefList == null || morefList.size() == 0) {
         return Collections.emptyMap();
      }
      Map<String, List<String>> vcQueryResults = new HashMap<String, List<String>>(morefList.size(),
            1);

      // The VM list is copied into an array for BatchArray, and getProperties is called once for
      // each batch it returns.
      BatchArray<ManagedObjectReference> batchArray = new BatchArray<ManagedObjectReference>(
            morefList.toArray(new ManagedObjectReference[morefList.size()]),
            QUERY_VDISKS_BATCH_SIZE);

      while (batchArray.hasNextBatch()) {
         ManagedObjectReference[] vmMorefs = batchArray.getNextBatch();
         List<ManagedObjectReference> batch = Arrays.asList(vmMorefs);
         Map<ManagedObjectReference, Map<String, Object>> vmDeviceMapping = vcInventory.getProperties(
               batch, PROPERTY_VMDISK);
         for (Entry<ManagedObjectReference, Map<String, Object>> entry : vmDeviceMapping
               .entrySet()) {
            ManagedObjectReference vmMoref = entry.getKey();
            Map<String, Object> propertyValueMap = entry.getValue();
            Object vdsObj = propertyValueMap.get("config.hardware.device");
            // VMs with no device array, or a value of another type, are logged and skipped.
            if (vdsObj == null || !(vdsObj instanceof VirtualDevice[])) {
               logger.error("Could not retrieve disks for vm : {}", vmMoref);
               continue;
            }
            VirtualDevice[] vdsArr = (VirtualDevice[]) vdsObj;
            List<String> vmDiskKeyList = null;
            for (VirtualDevice vd : vdsArr) {
               if (vd instanceof VirtualDisk) {
                  // The list is created lazily, so a VM without any VirtualDisk gets no entry
                  // rather than an empty list. Keys are device keys as decimal strings, for
                  // example 2000.
                  if (vmDiskKeyList == null) {
                     vmDiskKeyList = new ArrayList<String>();
                  }
                  vmDiskKeyList.add(Integer.toString(vd.getKey()));
               }
            }
            if (vmDiskKeyList != null) {
               vcQueryResults.put(vmMoref.getValue(), vmDiskKeyList);
            }
         }
      }
      return vcQueryResults;
   }

   @Override
   public Map<ManagedObjectReference, String> querycontainerIdForDatastores(
         List<ManagedObjectReference> datastoresMorefs) {
      Map<ManagedObjectReference, String> result = new HashMap<>(datastoresMorefs.size(), 1);

      for (ManagedObjectReference dsMoref : datastoresMorefs) {
         String dsUrl = getDatastoreUrl(dsMoref.getValue());

         if (dsUrl == null) {
            logger.error("Could not find datastore url for {}", dsMoref);
            continue;
         }

         if (dsUrl.endsWith("/")) {
            dsUrl = dsUrl.substring(0, dsUrl.length() - 1);
         }
         String containerId = dsUrl.substring(dsUrl.indexOf("volumes")
               + "volumes".length() + 1, dsUrl.length());
         result.put(dsMoref, containerId);
      }

      return result;

   }

   @Override
   public Map<ServerObjectRef, ManagedObjectReference> queryVmHomeDatastores(
         List<ServerObjectRef> entities) {

      // Null or empty input gives a new empty map.
      if (CollectionUtils.isEmpty(entities)) {
         return new HashMap<>();
      }

      try (SimpleTimeCounter counter = new SimpleTimeCounter("queryVmHomeDatastores", logger,
            Level.INFO, "Number of entities: {}", entities.size())) {
         Map<ManagedObjectReference, ServerObjectRef> vmMoRefToEntity = new HashMap<>(
               entities.size(), 1);
         // Only virtualMachine entities are resolved, with the type compared ignoring case; any
         // other entity is logged and left out of the result. Each VM moref keeps a link back to
         // its entity for the final map.
         for (ServerObjectRef entity : entities) {
            if (entity.getObjectType().equalsIgnoreCase(
                  ServerObjectRef.ObjectType.virtualMachine.toString())) {
               ManagedObjectReference vm = VcInventoryUtil.getMo(
                     VcInventoryUtil.Type.VirtualMachine.toString(), entity.getKey());
               vmMoRefToEntity.put(vm, entity);
            } else {
               logger.error("[queryVmHomeDatastores] Invalid entity type. Entity {}", entity);
            }
         }

         Map<ManagedObjectReference, Pair<String, List<ManagedObjectReference>>> vmMoRefToDsInfo = queryConfigDatastores(Lists
               .newArrayList(vmMoRefToEntity.keySet()));

         // URLs and candidate datastores from all VMs are pooled, so getMatchingDatastores can
         // group the candidates by URL in a single pass.
         Set<String> dsUrlSet = new HashSet<>(vmMoRefToEntity.size(), 1);
         Set<ManagedObjectReference> dsMoRefsToScan = new HashSet<>();
         for (ManagedObjectReference vmMoref : vmMoRefToEntity.keySet()) {
            Pair<String, List<ManagedObjectReference>> urlToMoRefs = vmMoRefToDsInfo
                  .get(vmMoref);

            if (urlToMoRefs == null) {
               logger.error("Datastore url is null for {}", vmMoref);
               continue;
            }
            dsUrlSet.add(urlToMoRefs.getLeft());
            dsMoRefsToScan.addAll(urlToMoRefs.getRight());
         }

         Map<String, List<ManagedObjectReference>> dsUrlToMorefs = getMatchingDatastores(dsUrlSet,
               dsMoRefsToScan, new ArrayList<>());
         Map<ServerObjectRef, ManagedObjectReference> result = new HashMap<>(entities.size(), 1);
         for (Map.Entry<ManagedObjectReference, ServerObjectRef> entry : vmMoRefToEntity.entrySet()) {
            ManagedObjectReference vmMoref = entry.getKey();
            Pair<String, List<ManagedObjectReference>> retrivedVmDsInfo = vmMoRefToDsInfo
                  .get(vmMoref);

            String dsUrl = retrivedVmDsInfo == null ? null : retrivedVmDsInfo.getLeft();
            if (dsUrl == null) {
               logger.error("Datastore url is null for {}", vmMoref);
               continue;
            }
            List<ManagedObjectReference> dsMoRefs = dsUrlToMorefs.get(dsUrl);
            if (CollectionUtils.isEmpty(dsMoRefs)) {
               logger.error("Unable to find datastore for url {} and VM {}", dsUrl,
                     vmMoref.getValue());
               continue;
            }
            // At this point, we have dsUrl corresponding to home namespace of VM
            //  and we have dsMoRef which corresponds to datastore on which this VM resides
            // There could be multiple datastores with same datastore url and VM may be
            //  registered on one of these datastores only.
            // Find the correct datastore for the given VM
            ManagedObjectReference vmDatastore = null;
            // If a URL is shared by ds-1 and ds-2 and the VM lists only ds-2, ds-1 is passed over
            // and ds-2 is chosen. The first match in the grouped list wins.
            List<ManagedObjectReference> retrievedVmDsRefs = retrivedVmDsInfo.getRight();
            for (ManagedObjectReference dsMoRef : dsMoRefs) {
               if (retrievedVmDsRefs.contains(dsMoRef)) {
                  vmDatastore = dsMoRef;
                  break;
               }
            }
            if (vmDatastore == null) {
               logger.error("[queryVmHomeDatastores] Couldn't find datastore for {}", vmMoref);
               continue;
            }
            result.put(entry.getValue(), vmDatastore);
         }
         return result;
      }
   }

   @Override
   public Map<ServerObjectRef, ManagedObjectReference> queryVmDiskDatastores(
         List<ServerObjectRef> sors) {

      if (CollectionUtils.isEmpty(sors)) {
         return new HashMap<>();
      }

      try (SimpleTimeCounter counter = new SimpleTimeCounter("queryVmDiskDatastores", logger,
            Level.INFO, "Number of entities: {}", sors.size())) {

         // SpbmUtil.getMoRefToEntities groups the disk entities by VM moref, so each VM's devices
         // are fetched once in the batch.
         Map<ManagedObjectReference, List<ServerObjectRef>> vmMorefToEntityMap = SpbmUtil
               .getMoRefToEntities(sors);

         Map<ManagedObjectReference, Map<String, Object>> morefToDeviceInfo = vcInventory
               .getProperties(Lists.newArrayList(vmMorefToEntityMap.keySet()), PROPERTY_VMDISK);

         Map<ServerObjectRef, ManagedObjectReference> result = new HashMap<>(sors.size(), 1);
         for (Entry<ManagedObjectReference, Map<String, Object>> entry : morefToDeviceInfo
               .entrySet()) {
            /*
             * Get list of disk keys for this entity
             */
            ManagedObjectReference vmMoref = entry.getKey();
            List<ServerObjectRef> entities = vmMorefToEntityMap.get(vmMoref);
            if (CollectionUtils.isEmpty(entities)) {
               logger.trace("entity list is null or empty for vmMoref {}", vmMoref);
               continue;
            }

            Map<String, Object> values = entry.getValue();
            if (MapUtils.isEmpty(values)) {
               logger.error("{} map returned null or empty for {}", PROPERTY_VMDISK, vmMoref
                     .getValue());
               continue;
            }
            Object configHardwareDevice = values.get("config.hardware.device");
            if (configHardwareDevice == null) {
               logger.error("{} value returned null or empty for {}",
                     "config.hardware.device", vmMoref.getValue());
               continue;
            }

            /*
             * Put virtualdevices for vm in a map with key as disk key
             */
            VirtualDevice[] devices = (VirtualDevice[]) configHardwareDevice;
            // Every device, disk or not, is indexed by its key string, so each entity's disk key
            // is found with one map lookup.
            Map<String, VirtualDevice> diskKeyToDevice = new HashMap<>(devices.length);
            for (VirtualDevice device : devices) {
               diskKeyToDevice.put(String.valueOf(device.getKey()), device);
            }
            /*
             * Now extract datastore moref for each disk and put it in result map
             */
            for (ServerObjectRef entity : entities) {
               // Entity keys take the form vm-42:2000, and the value part from parseVirtualDiskKey
               // is the disk key. A key with no device, or a device that is not a file-backed
               // disk, gives null, and that entity is left out of the result.
               KeyValue kv = SpbmUtil.parseVirtualDiskKey(entity.getKey());
               String diskKey = kv.getValue();
               VirtualDevice diskDevice = diskKeyToDevice.get(diskKey);
               ManagedObjectReference dsMoref = getDatastoreMorefOfDisk(diskDevice, diskKey);
               if (dsMoref != null) {
                  result.put(entity, dsMoref);
               }
            }
         }
         return result;
      }
   }

   /**
    * Returns the datastore url and list of morefs for the given vm
    *
    * @param vmList
    * @return Map of vm moref and Pair<datastoreUrl, list of morefs>
    */
   private Map<ManagedObjectReference, Pair<String, List<ManagedObjectReference>>> queryConfigDatastores(
         List<ManagedObjectReference> vmList) {
      try (SimpleTimeCounter counter = new SimpleTimeCounter("queryDatastoreAtVmHome", logger,
            Level.INFO)) {
         // Null or empty input gives a new empty map.
         if (vmList == null || vmList.isEmpty()) {
            logger.trace("entity list is null or empty {}", vmList);
            return new HashMap<>();
         }
         logger.debug("queryDatastoreAtVmHome for vm home. Number of entities is : {}",
               vmList.size());
         Map<ManagedObjectReference, Map<String, Object>> vmSummarymap = vcInventory
               .getProperties(vmList, Arrays.asList("summary.config.vmPathName",
                     "config.datastoreUrl", "datastore"));
         // These Preconditions checks make a missing property map, datastore list, path or
         // URL-pair list throw for the whole batch, rather than skipping that one VM.
         Preconditions.checkNotNull(vmSummarymap,
               "Could not find summary.config.vmPathName and config.datastoreUrl for given vms: %s",
               vmList);

         Map<ManagedObjectReference, Pair<String, List<ManagedObjectReference>>> result = new HashMap<>(
               vmList.size(), 1);
         for (Map.Entry<ManagedObjectReference, Map<String, Object>> entry : vmSummarymap
               .entrySet()) {
            ManagedObjectReference vmMoref = entry.getKey();

            ManagedObjectReference[] dsMorefs = (ManagedObjectReference[]) entry.getValue().get("datastore");
            Preconditions.checkArgument(ArrayUtils.isNotEmpty(dsMorefs),
                  "datastore cannot be empty/null for %s ", vmMoref);

            Object value = entry.getValue().get("summary.config.vmPathName");
            Preconditions.checkArgument(value != null,
                  "summary.config.vmPathName cannot be null for %s ", vmMoref);
            String vmPathName = String.valueOf(value);
            String dsName = null;
            try {
               dsName = vmPathName.substring(vmPathName.indexOf('[') + 1,
                     vmPathName.indexOf(']'));
            } catch (ArrayIndexOutOfBoundsException e) {
               logger.error("Could not retrieve datastore name from vmPath : {}", vmPathName);
               continue;
            }

            value = entry.getValue().get("config.datastoreUrl");

            Preconditions.checkNotNull(value, "config.datastoreUrl cannot be null for %s ",
                  vmMoref);
            for (ConfigInfo.DatastoreUrlPair pair : (ConfigInfo.DatastoreUrlPair[]) value) {
               if (pair.getName().equalsIgnoreCase(dsName.trim())) {
                  String datastoreUrl = "ds://" + pair.getUrl() + "/";
                  result.put(vmMoref, Pair.of(datastoreUrl, Arrays.asList(dsMorefs)));
               }
            }
         }

         return result;
      }
   }

   /**
    * Determines the ds type from given ds url fragment.
    * Uses the VC and get the ds url corresponding to the input
    * filepath
    *
    * @param datastoreUrlFragment datastore name
    * @return datastore type
    */
   private String getDatastoreTypeFromDsUrl(String datastoreUrlFragment) {
      // Completes the fragment, finds the datastore by exact URL across the whole inventory and
      // reads its type. An unknown URL yields null.
      String dsUrl = ensureCompleteDsUrlForm(datastoreUrlFragment);
      ManagedObjectReference dsMoref = getDatastoreForUrl(dsUrl);
      logger.trace("[getDatastoreTypeFromDsUrl] Datastore URL: {}, Moref: {}", dsUrl, dsMoref);
      String dsType = dsMoref == null ? null : getDatastoreType(dsMoref.getValue());
      logger.debug("[getDatastoreTypeFromDsUrl] Datastore URL: {}, Moref: {}, Type:{}",
            dsUrl, dsMoref, dsType);
      return dsType;
   }

   /**
    * Checks whether the given datastore URL is in complete form. Also accounts for the different ds
    * url formats.
    *
    * @param datastoreUrlFragment
    * @return Complete datastore URL
    */
   private String ensureCompleteDsUrlForm(String datastoreUrlFragment) {
      logger.trace("[ensureCompleteDsUrlForm] Datatore URLfragment:{}", datastoreUrlFragment);
      String completeDsUrl = datastoreUrlFragment;
      String prefix = "ds://";
      if (!datastoreUrlFragment.startsWith(prefix)) {
         completeDsUrl = prefix + completeDsUrl;
      }
      if (!datastoreUrlFragment.endsWith("/")) {
         completeDsUrl = completeDsUrl + "/";
      }
      logger.trace("[ensureCompleteDsUrlForm] Datastore URL:{}", completeDsUrl);
      return completeDsUrl;
   }

   @Override
   public Map<String, Set<String>> getIOFiltersForVm(Set<ManagedObjectReference> vmMorefs) {
      try {
         try (SimpleTimeCounter counter = new SimpleTimeCounter("getIOFiltersForVm", logger,
               Level.INFO)) {
            // Null or empty input returns an immutable empty map before any inventory call.
            if (vmMorefs == null || vmMorefs.size() == 0) {
               logger.warn("Received null or empty vm moref set");
               return Collections.emptyMap();
            }

            Map<ManagedObjectReference, Map<String, Object>> map = vcInventory.getProperties(
                  Lists.newArrayList(vmMorefs), Arrays.asList("config.hardware.device"));

            // A null or empty property map makes Preconditions throw. The outer catch logs that
            // exception and rethrows it.
            Preconditions.checkNotNull(map, "Could not find %s for given vms",
                  "config.hardware.device");
            Preconditions.checkArgument(!map.isEmpty(), "Could not find %s for given vms",
                  "config.hardware.device");

            Map<String, Set<String>> diskKeyToIOfilter = new HashMap<>(map.size());

            // Iterate over vm morefs
            for (ManagedObjectReference vmRef : vmMorefs) {
               // VMs are iterated from the input set, so a VM absent from the property map is
               // logged and skipped.
               Object vdsObj = map.get(vmRef) == null ? null : map.get(vmRef).get("config.hardware.device");
               if (vdsObj == null || !(vdsObj instanceof VirtualDevice[])) {
                  logger.error("Could not retrieve disks for vm : {}", vmRef.getValue());
                  continue;
               }
               VirtualDevice[] vdsArr = (VirtualDevice[]) vdsObj;

               VirtualDisk virtualDisk = null;
               String entityKey;

               for (VirtualDevice vd : vdsArr) {
                  if (vd instanceof VirtualDisk) {
                     virtualDisk = (VirtualDisk) vd;

                     // Result keys take the form vm-moid:disk-key, for example vm-42:2000. Disks
                     // whose iofilter array is null or empty get no entry.
                     entityKey = vmRef.getValue() + ":" + vd.getKey();

                     String[] iofiltersArray = virtualDisk.getIofilter();

                     if (iofiltersArray != null && iofiltersArray.length > 0) {
                        diskKeyToIOfilter.put(entityKey, Sets.newHashSet(iofiltersArray));
                     }
                  }
               }
            }

            return diskKeyToIOfilter;
         }
      } catch (Exception ex) {
         // This outer try only logs the failure before rethrowing it unchanged; nothing is
         // swallowed.
         logger.error("getIOFiltersForVm() failed:", ex);
         throw ex;
      }
   }

   @Override
   public Map<String, String> getDiskToFcdIds(Collection<ServerObjectRef> entityList) {
      // Reduces each disk's FCD data to the FCD ID alone, keeping the same vm:disk keys.
      Map<String, FcdDatastoreData> diskToFcdData = getDiskToFcdData(entityList);
      Map<String, String> diskToFcdId = new HashMap<>(diskToFcdData.size());
      for (Map.Entry<String, FcdDatastoreData> diskToFcd : diskToFcdData
            .entrySet()) {
         diskToFcdId.put(diskToFcd.getKey(), diskToFcd.getValue().getFcdId());
      }
      return diskToFcdId;
   }

   @Override
   public Map<String, FcdDatastoreData> getDiskToFcdData(
         Collection<ServerObjectRef> entityList) {
      logger.debug("getDiskToFcdData for vm disks. Number of entities: {}", entityList.size());
      try (SimpleTimeCounter counter = new SimpleTimeCounter("getDiskToFcdData", logger,
            Level.DEBUG)) {
         // Entities are grouped by VM so the device fetch can be batched. When no entity is
         // usable, an immutable empty map is returned.
         Map<ManagedObjectReference, List<ServerObjectRef>> vmMorefToEntityMap = SpbmUtil.getMoRefToEntities(entityList);
         if (vmMorefToEntityMap.isEmpty()) {
            logger.warn("Input {} has no valid entities", entityList);
            return Collections.emptyMap();
         }

         // The full entity keys, such as vm-42:2000, are kept so that only requested disks are
         // reported, even though every device of each VM is scanned.
         Set<String> diskKeys = new HashSet<>();
         for (ServerObjectRef entity : entityList) {
            diskKeys.add(entity.getKey());
         }

         List<String> properties = Arrays
               .asList("config.hardware.device");
         Map<ManagedObjectReference, Map<String, Object>> morefToDeviceInfo = vcInventory
               .getProperties(Lists.newArrayList(vmMorefToEntityMap.keySet()), properties);
         if (morefToDeviceInfo == null || morefToDeviceInfo.isEmpty()) {
            logger.warn("Input {} has no valid entities", entityList);
            return Collections.emptyMap();
         }

         Map<String, FcdDatastoreData> diskKeyToFcdData = new HashMap<>();
         for (Entry<ManagedObjectReference, Map<String, Object>> entry : morefToDeviceInfo
               .entrySet()) {
            ManagedObjectReference vmMoref = entry.getKey();
            List<ServerObjectRef> entities = vmMorefToEntityMap.get(vmMoref);
            if (entities == null || entities.isEmpty()) {
               logger.trace("entity list is null or empty for vmMoref {}", vmMoref);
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
            for (VirtualDevice device : devices) {
               if (device instanceof VirtualDisk) {
                  VirtualDisk vdisk = (VirtualDisk) device;
                  String entityKey = vmMoref.getValue() + ":" + vdisk.getKey();
                  // Only requested disks that have a vDiskId are included. For those disks, a
                  // missing datastore or datastore URL throws IllegalArgumentException and aborts
                  // the whole call instead of skipping the disk.
                  if (diskKeys.contains(entityKey) && vdisk.getVDiskId() != null) {
                     String fcdId = vdisk.getVDiskId().getId();
                     ManagedObjectReference dsMoref = getDatastoreMorefOfDisk(device,
                           Integer.toString(vdisk.getKey()));
                     Preconditions
                           .checkArgument(dsMoref != null,
                                 "Datastore is not found in VC for FCD %s", fcdId);
                     String datastoreUrl = getDatastoreUrl(dsMoref.getValue());
                     Preconditions.checkArgument(datastoreUrl != null,
                           "DatastoreUrl not found in VC for datastore : %s", dsMoref.getValue());
                     diskKeyToFcdData.put(entityKey, new FcdDatastoreData(fcdId, dsMoref
                           .getValue(), datastoreUrl));
                  }
               }
            }
         }
         return diskKeyToFcdData;
      }
   }

   @Override
   public Map<String, Set<String>> getIoFiltersForFcds(Map<String, String> fcdToDatastore) {

      Map<String, Set<String>> result = new HashMap<>();
      // All distinct datastore URLs are resolved in one inventory pass. The unmatched-URL list is
      // created here and then discarded.
      Map<String, List<ManagedObjectReference>> dsUrlToMorefs = getDatastoreForUrl(
            new HashSet<>(fcdToDatastore.values()), new ArrayList<>(fcdToDatastore.size()));

      for (Entry<String, String> entry : fcdToDatastore.entrySet()) {
         String datastoreUrl = entry.getValue();
         String fcdId = entry.getKey();
         try {
            // Each FCD is handled in its own try. An FCD whose URL has no datastore, which fails
            // this checkArgument, or whose inventory call fails, is logged and skipped on its own.
            List<ManagedObjectReference> datastoreMorefs = dsUrlToMorefs.get(datastoreUrl);
            Preconditions.checkArgument(CollectionUtils.isNotEmpty(datastoreMorefs),
                  "datastoreMoref is null/empty");

            // When a URL maps to several datastores, the first one in the list is used for the
            // filter query. FCDs with no filters get no entry.
            Set<String> ioFilters = fcdInventory.getIoFilters(fcdId, datastoreMorefs.get(0));
            if (CollectionUtils.isEmpty(ioFilters)) {
               continue;
            }
            result.put(fcdId, ioFilters);
         } catch (Exception e) {
            logger.error("Error occurred during io-filter retrieval for fcd: {}", fcdId, e);
         }
      }
      return result;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.storage.common.vc.VcQuery#getVmDiskPairForFcd(java.util.Map, java.util.Map)
    */
   @Override
   public Map<String, Set<VmDiskPair>> getVmDiskPairForFcd(
         Map<String, ManagedObjectReference> fcdIdToDatastore,
         Map<String, Exception> fcdWithError) throws Exception {
      // Passed straight to the FCD inventory, with fcdWithError handed on as given.
      return fcdInventory.getVmDiskPairForFcd(fcdIdToDatastore, fcdWithError);
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.storage.common.vc.VcQuery#getFcdForDatastore(java.util.Set, java.util.Map)
    */
   @Override
   public Map<ManagedObjectReference, Collection<String>> getFcdForDatastore(
         Set<ManagedObjectReference> datastores,
         Map<ManagedObjectReference, Exception> datastoreWithError) throws Exception {
      // Passed straight to the FCD inventory, with datastoreWithError handed on as given.
      return fcdInventory.getFcdForDatastore(datastores, datastoreWithError);
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.storage.common.vc.VcQuery#getFcdsForAllDatastores(java.util.Map)
    */
   @Override
   public Map<ManagedObjectReference, Collection<String>> getFcdsForAllDatastores(
         Map<ManagedObjectReference, Exception> datastoreWithError) throws Exception {
      // Every datastore in the inventory is queried. An empty inventory returns an immutable empty
      // map without calling the FCD inventory.
      ManagedObjectReference[] datastores = getAllDatastores();
      if (datastores == null || datastores.length < 1) {
         // Empty result. return collections
         return Collections.emptyMap();
      }
      // The set gets the exact size and load factor 1, so copying the array never rehashes it.
      Set<ManagedObjectReference> datastoresSet = new HashSet<>(datastores.length, 1);
      for (ManagedObjectReference datastore : datastores) {
         datastoresSet.add(datastore);
      }
      return getFcdForDatastore(datastoresSet, datastoreWithError);
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.storage.common.vc.VcQuery#getFcdEntitiesOnDatastore(com.vmware.vim.binding.evdatix.ManagedObjectReference, java.util.Map)
    */
   @Override
   public void getFcdEntitiesOnDatastore(ManagedObjectReference datastoreMoref,
         Map<String, ServerObjectRef> entitiesMap) throws Exception {
      Set<ManagedObjectReference> dsMorefs = new HashSet<>();
      Map<ManagedObjectReference, Exception> datastoreWithError = new HashMap<>();

      dsMorefs.add(datastoreMoref);
      // Queries just this one datastore. A null result returns without touching entitiesMap, and
      // the error map is local to this call and then discarded.
      Map<ManagedObjectReference, Collection<String>> dsTofcdIds = getFcdForDatastore(dsMorefs, datastoreWithError);
      if (dsTofcdIds == null) {
         logger.debug("[getFcdEntitiesOnDatastore] No fcd entity present on datastore");
         return;
      }
      logger.trace("[getFcdEntitiesOnDatastore] Fcd info is {}", dsTofcdIds);
      for (Entry<ManagedObjectReference, Collection<String>> fcdEntry : dsTofcdIds.entrySet()) {
         ManagedObjectReference dsMoref = fcdEntry.getKey();
         Collection<String> fcdIds = fcdEntry.getValue();
         if (CollectionUtils.isEmpty(fcdIds)) {
            logger.debug("[getFcdEntitiesOnDatastore] No fcd entity present on datastore {}", dsMoref);
            continue;
         }
         // Entities are keyed by FCD ID, with type virtualDiskUUID and the datastore moref's
         // server GUID. An existing entry with the same key in entitiesMap is overwritten.
         fcdIds.stream().forEach(e -> entitiesMap.put(e, new com.vmware.vim.binding.impl.pbm.ServerObjectRefImpl(ServerObjectRef.ObjectType.virtualDiskUUID
               .toString(), e, dsMoref.getServerGuid())));
      }
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.storage.common.vc.VcQuery#getVmVmdkEntitiesOnDatastore(com.vmware.vim.binding.evdatix.ManagedObjectReference, java.util.Map)
    */
   @Override
   public void getVmVmdkEntitiesOnDatastore(ManagedObjectReference datastoreMoref,
         Map<String, ServerObjectRef> entitiesMap) {

      // The datastore's name and VM list are read in one call. A missing or non-string name, or a
      // missing VM array, is logged and the method returns with entitiesMap unchanged.
      Map<ManagedObjectReference, Map<String, Object>> result = vcInventory.getProperties(Arrays.asList(datastoreMoref), Arrays.asList("vm", "name"));
      Object obj = result.get(datastoreMoref) != null ? result.get(datastoreMoref).get("name") : null;
      if (obj == null || !(obj instanceof String)) {
         logger.error("[getVmVmdkEntitiesOnDatastore] Could not fetch name of the given datastore : {}", datastoreMoref);
         return;
      }
      String dsName = (String) obj;
      obj = result.get(datastoreMoref).get("vm");
      if (obj == null || !(obj instanceof ManagedObjectReference[])) {
         logger.error("[getVmVmdkEntitiesOnDatastore] Could not fetch all VMs associated with given datastore : {}", datastoreMoref);
         return;
      }

      // Paths and devices for all VMs on the datastore are fetched in one batch.
      Map<ManagedObjectReference, Map<String, Object>> vmDeviceMapping = vcInventory.getProperties(
            Arrays.asList((ManagedObjectReference[]) obj), Arrays.asList(
                  "summary.config.vmPathName", "config.hardware.device"));
      for (Entry<ManagedObjectReference, Map<String, Object>> entry : vmDeviceMapping.entrySet()) {
         ManagedObjectReference ref = entry.getKey();
         Map<String, Object> propertyValueMap = entry.getValue();

         Object vmPathName = propertyValueMap.get("summary.config.vmPathName");

         if (vmPathName == null || !(vmPathName instanceof String)) {
            logger.warn("[getVmVmdkEntitiesOnDatastore] Could not find vmPath for given vm : " + ref);
            continue;
         }

         String vmPath = (String) vmPathName;

         try {
            // Only the bracketed datastore name is compared, ignoring case and surrounding spaces.
            // A VM whose home is on this datastore is added as a virtualMachine entity keyed by
            // its moid.
            vmPath = vmPath.substring(vmPath.indexOf('[') + 1, vmPath.indexOf(']'));
         } catch (ArrayIndexOutOfBoundsException e) {
            logger.error("[getVmVmdkEntitiesOnDatastore] Could not retrieve datastore name from vmPath : {}", vmPathName);
            continue;
         }

         if (dsName.equalsIgnoreCase(vmPath.trim())) {
            entitiesMap.put(ref.getValue(), new com.vmware.vim.binding.impl.pbm.ServerObjectRefImpl(ServerObjectRef.ObjectType.virtualMachine
                  .toString(), ref.getValue(),ref.getServerGuid()));
         }

         // Disks are checked even when the VM home is elsewhere. A file-backed disk whose
         // datastore moid equals this datastore's moid is added as a virtualDiskId entity keyed
         // vm-moid:disk-key.
         Object vdsObj = propertyValueMap.get("config.hardware.device");
         if (vdsObj == null || !(vdsObj instanceof VirtualDevice[])) {
            logger.error("[getVmVmdkEntitiesOnDatastore] Could not retrieve datastores for vm : {}", ref);
            continue;
         }

         for (VirtualDevice vd : (VirtualDevice[]) vdsObj) {
            if (vd instanceof VirtualDisk) {
               VirtualDevice.BackingInfo backing = vd.getBacking();
               if (backing != null && backing instanceof VirtualDevice.FileBackingInfo) {
                  VirtualDevice.FileBackingInfo fileBacking = (VirtualDevice.FileBackingInfo) vd.getBacking();
                  if (fileBacking.getDatastore().getValue().equals(datastoreMoref.getValue())) {
                     String vmDiskKey = ref.getValue() + ":" + vd.getKey();
                     entitiesMap.put(vmDiskKey, new com.vmware.vim.binding.impl.pbm.ServerObjectRefImpl(ServerObjectRef.ObjectType.
                           virtualDiskId.toString(), vmDiskKey, ref.getServerGuid()));
                  }
               }
            }
         }
      }
   }

   @Override
   public Map<String, List<ManagedObjectReference>> fetchDatastoreHostMounts(List<String> datastoreMoids) {
      if (CollectionUtils.isEmpty(datastoreMoids)) {
         return Collections.emptyMap();
      }

      // Morefs are built from the Datastore type's enum name and each moid. One batched host fetch
      // then gives, per datastore moid, the host morefs of its mounts in array order.
      List<ManagedObjectReference> datastores = datastoreMoids.stream().map(
            moid -> new ManagedObjectReference(VcInventoryUtil.Type.Datastore.name(), moid)).collect(Collectors.toList());
      Map<ManagedObjectReference, Map<String, Object>> properties = vcInventory.getProperties(datastores,
            Arrays.asList("host"));
      Map<String, List<ManagedObjectReference>> result = new HashMap<>(datastores.size(), 1);
      for (Map.Entry<ManagedObjectReference, Map<String, Object>> entry : properties.entrySet()) {
         Datastore.HostMount[] hostMounts = (Datastore.HostMount[]) entry.getValue().get("host");
         result.put(entry.getKey().getValue(), Arrays.stream(hostMounts)
               .map(hm -> hm.getKey()).collect(Collectors.toList()));
      }
      return result;
   }

   @Override
   public Map<ManagedObjectReference, Boolean> fetchDsAccessibilityInfo(List<ManagedObjectReference> dsMorefs) {
      if (CollectionUtils.isEmpty(dsMorefs)) {
         return Collections.emptyMap();
      }

      // Values are copied from summary.accessible as Boolean, so a missing value becomes a null
      // entry. Datastores absent from the property map are absent from the result.
      Map<ManagedObjectReference, Map<String, Object>> properties = vcInventory.getProperties(dsMorefs,
            Arrays.asList("summary.accessible"));
      Map<ManagedObjectReference, Boolean> dsToAccessibleInfo = new HashMap<>();
      for (Map.Entry<ManagedObjectReference, Map<String, Object>> entry : properties.entrySet()) {
         dsToAccessibleInfo.put(entry.getKey(), (Boolean) entry.getValue().get("summary.accessible"));
      }
      return dsToAccessibleInfo;
   }


   @Override
   public Map<ManagedObjectReference, Map<ManagedObjectReference, Boolean>> fetchDsAccessibilityInfoForHostMounts(List<ManagedObjectReference> dsMorefs) {
      if (CollectionUtils.isEmpty(dsMorefs)) {
         return Collections.emptyMap();
      }
      // Makes two batched fetches: first the host mounts of each datastore, then the maintenance
      // mode of every distinct host seen. The host set means a host shared by several datastores
      // is queried only once.
      Map<ManagedObjectReference, Map<String, Object>> properties = vcInventory.getProperties(dsMorefs,
            Arrays.asList("host"));
      Map<ManagedObjectReference, Map<ManagedObjectReference, Boolean>> dsToAccessibleInfoOnHost
            = new HashMap<>(dsMorefs.size(), 1);
      Set<ManagedObjectReference> hostMoRefs = new HashSet<>();
      for (Map.Entry<ManagedObjectReference, Map<String, Object>> entry : properties.entrySet()) {
         Map<ManagedObjectReference, Boolean> hostMountMap = new HashMap<>();
         Datastore.HostMount[] hostMounts = (Datastore.HostMount[]) entry.getValue().get("host");
         Arrays.asList(hostMounts).stream().forEach(h -> {
            hostMoRefs.add(h.getKey());
            hostMountMap.put(h.getKey(), h.getMountInfo().getAccessible());

         });
         dsToAccessibleInfoOnHost.put(entry.getKey(), hostMountMap);
      }
      Map<ManagedObjectReference, Map<String, Object>> hostProperties = vcInventory.getProperties(
            hostMoRefs.stream().collect(Collectors.toList()),
            Arrays.asList("summary.runtime.inMaintenanceMode"));
      Map<ManagedObjectReference, Boolean> hostToMaintenanceInfo = new HashMap<>();
      for (Map.Entry<ManagedObjectReference, Map<String, Object>> hostEntry : hostProperties.entrySet()) {
         hostToMaintenanceInfo.put(hostEntry.getKey(),
               (Boolean) hostEntry.getValue().get("summary.runtime.inMaintenanceMode"));
      }

      // A host in maintenance mode is reported inaccessible on every datastore it mounts, whatever
      // its mount info says. For example, host-1 marked accessible on ds-1 but in maintenance mode
      // ends up false.
      for (Map.Entry<ManagedObjectReference, Map<ManagedObjectReference, Boolean>> entry :
            dsToAccessibleInfoOnHost.entrySet()) {
         Map<ManagedObjectReference, Boolean> hostToAccessibleInfo = entry.getValue();
         for (Map.Entry<ManagedObjectReference, Boolean> hostEntry : hostToAccessibleInfo.entrySet()) {
            if (hostToMaintenanceInfo.get(hostEntry.getKey())) {
               hostEntry.setValue(false);
            }
         }
      }
      return dsToAccessibleInfoOnHost;
   }

   @Override
   public ManagedObjectReference[] fetchMountedDatastores(ManagedObjectReference hostOrCluster) {
      if (hostOrCluster == null) {
         logger.warn("Given host or cluster is null");
         return null;
      }
      // Returns the datastore property of a host or cluster as stored. A null input returns null.
      ManagedObjectReference[] result = vcInventory.getProperty(hostOrCluster, "datastore",
            ManagedObjectReference[].class);
      return result;
   }

   @Override
   public Map<String, HostDetails> getHostDetails(List<String> hostMoids) {
      if (CollectionUtils.isEmpty(hostMoids)) {
         return Collections.emptyMap();
      }
      // Host morefs are built from the moids, and name plus connection state are fetched in one
      // batch. The result is keyed by host moid, and hosts the inventory does not return are
      // omitted.
      Map<ManagedObjectReference, Map<String, Object>> properties = vcInventory.getProperties(
            hostMoids.stream()
                  .map(h -> VcInventoryUtil.getMo(VcInventoryUtil.Type.HostSystem.name(), h))
                  .collect(Collectors.toList()),
            Arrays.asList("name", "runtime.connectionState"));

      Map<String, HostDetails> result = new HashMap<>(hostMoids.size(), 1);
      for (Entry<ManagedObjectReference, Map<String, Object>> entry : properties.entrySet()) {
         String hostName = (String) entry.getValue().get("name");
         HostSystem.ConnectionState connectionState = (HostSystem.ConnectionState) entry.getValue()
               .get("runtime.connectionState");

         logger.debug("[getHostDetails] Host: {}, HostName: {}, ConnectionState: {}", entry
               .getKey().getValue(), hostName, connectionState.toString());

         HostDetails hostDetails = new HostDetails(hostName, connectionState);
         result.put(entry.getKey().getValue(), hostDetails);
      }
      return result;
   }

   @Override
   public Map<String, DatastoreDetails> getDatastoreDetails(List<String> datastoreMoIds) {

      if(CollectionUtils.isEmpty(datastoreMoIds)) {
         return Collections.emptyMap();
      }
      // Storage IDs come from the batched getStorageIds, so legacy datastores missing from its
      // info fetch drop out of the result. The URL is then read from the cache for each datastore
      // and may be null.
      Map<ManagedObjectReference, List<String>> datastoreMoIdToStorageIdsMap = this.getStorageIds(
            datastoreMoIds.stream()
                  .map(dsMoId -> new ManagedObjectReference(VcInventoryUtil.Type.Datastore.toString(), dsMoId))
                  .collect(Collectors.toList()));
      Map<String, DatastoreDetails> resultMap = new HashMap<>(datastoreMoIds.size());
      for (Map.Entry<ManagedObjectReference, List<String>> entry : datastoreMoIdToStorageIdsMap.entrySet()) {
         String dsMoId = entry.getKey().getValue();
         List<String> storageIds = entry.getValue();
         String datastoreUrl = this.getDatastoreUrl(dsMoId);
         DatastoreDetails datastoreDetails = new DatastoreDetails(storageIds, datastoreUrl);
         resultMap.put(dsMoId, datastoreDetails);
      }

      return resultMap;
   }

   private boolean isHostVersionCompatibleWithMinVersion(String hostVersion, String minHostVersion)
         throws NumberFormatException {
      // Compares dot-separated numeric parts left to right, over the length of the minimum
      // version. 7.0.3 against 7.0 passes on equal parts, 6.7 against 7.0 fails at 6<7, and 8.0
      // against 7.5 passes at 8>7. Extra host parts are ignored, the host version needs at least
      // as many parts as the minimum, and non-numeric parts throw NumberFormatException.
      String[] hostVersionParts = hostVersion.split("\\.");
      String[] minHostVersionParts = minHostVersion.split("\\.");
      int length = minHostVersionParts.length;
      for (int i = 0; i < length; i++) {
         int hostVersionPart = Integer.parseInt(hostVersionParts[i]);
         int minHostVersionPart = Integer.parseInt(minHostVersionParts[i]);
         if (hostVersionPart < minHostVersionPart) {
            return false;
         } else if (hostVersionPart > minHostVersionPart) {
            return true;
         }
      }
      return true;
   }

   @Override
   public Map<String, String> getVsanHostsWithMinVersion(String minHostVersion) throws NumberFormatException {
      // One inventory scan reads the API version and the vSAN enabled flag of every host.
      // BooleanUtils.toBoolean treats a missing flag as false, and the short-circuit && means the
      // version check runs only for vSAN-enabled hosts.
      Map<ManagedObjectReference, Map<String, Object>> hostToPropertiesMap = vcInventory
            .getManagedObjectsOfType(VcInventoryUtil.Type.HostSystem.name(),
                  "summary.config.product.apiVersion", "config.vsanHostConfig.enabled");
      Map<String, String> compVsanHostIdToVersion =
            new HashMap<String, String>(hostToPropertiesMap.size());
      for (Entry<ManagedObjectReference, Map<String, Object>> entry : hostToPropertiesMap
            .entrySet()) {
         boolean isVsanEnabledHost = BooleanUtils.toBoolean((Boolean) entry.getValue()
               .get("config.vsanHostConfig.enabled"));
         String hostVersion = (String) entry.getValue().get("summary.config.product.apiVersion");
         if (isVsanEnabledHost && isHostVersionCompatibleWithMinVersion(hostVersion, minHostVersion)) {
            // The result maps each host moid to its API version string.
            compVsanHostIdToVersion.put(entry.getKey().getValue(), hostVersion);
            logger.trace("{} is compatible.", entry.getKey().getValue());
         }
      }

      logger.debug("No of compatible vSAN hosts are {}", compVsanHostIdToVersion.size());
      return compVsanHostIdToVersion;
   }

   @Override
   public List<ManagedObjectReference> getAllVsanClusters() {
      // configurationEx is read for every cluster, and a cluster is kept when its vSAN config
      // reports enabled.
      Map<ManagedObjectReference, Map<String, Object>> clusterToPropertyMap
            = this.vcInventory.getManagedObjectsOfType(VcInventoryUtil.Type.ClusterComputeResource.name(),
                  "configurationEx");
      List<ManagedObjectReference> vsanClusters = new ArrayList<>();
      for (Entry<ManagedObjectReference, Map<String, Object>> entry : clusterToPropertyMap.entrySet()) {
         ConfigInfoEx configInfo = (ConfigInfoEx) entry.getValue().get("configurationEx");
         if (configInfo.getVsanConfigInfo().getEnabled()) {
            vsanClusters.add(entry.getKey());
         }
      }

      logger.debug("[getAllVsanClusters] Number of vsan clusters returned are {}",
            vsanClusters.size());
      return vsanClusters;
   }

   @Override
   public Map<ManagedObjectReference, List<ManagedObjectReference>> fetchMountedDSforAllClusters() {
      Map<ManagedObjectReference, Map<String, Object>> clusterToPropertyMap
            = this.vcInventory.getManagedObjectsOfType(VcInventoryUtil.Type.ClusterComputeResource.name(),
                  "configurationEx");
      List<ManagedObjectReference> allClusters = new ArrayList<>();
      for (Entry<ManagedObjectReference, Map<String, Object>> entry : clusterToPropertyMap.entrySet()) {
         allClusters.add(entry.getKey());
      }

      logger.debug("[fetchMountedDSforAllClusters] Number of clusters returned {}",
            allClusters.size());
      Map<ManagedObjectReference, List<ManagedObjectReference>> clusterToMountedDS = new HashMap<>();
      // The mounted datastores of each cluster are read with one getProperty call per cluster.
      for (ManagedObjectReference clusterEntry : allClusters) {
         List<ManagedObjectReference> datastores =
               Arrays.asList(this.fetchMountedDatastores(clusterEntry));
         clusterToMountedDS.put(clusterEntry, datastores);
      }
      return clusterToMountedDS;
   }

   @Override
   public Map<String, List<String>> fetchBackingObjectIdOfVsanDiskChain(
         Collection<ServerObjectRef> entityList) {
      logger.trace("[fetchBackingObjectIdOfVsanDiskChain] Entities: {}", entityList);
      try (SimpleTimeCounter counter = new SimpleTimeCounter(
            "fetchBackingObjectIdOfVsanDiskChain", logger, Level.DEBUG,
            "Number of entities: {}", entityList.size())) {
         if (CollectionUtils.isEmpty(entityList)) {
            return Collections.emptyMap();
         }

         /* Filter the input entities of type vm disk and create a map of their keys and objectref.
          * Also create a set of vm-morefs corresponding to these disks.
          */
         Set<ManagedObjectReference> vmMoRefs = new HashSet<>(entityList.size());
         Map<String, ServerObjectRef> diskKeyToDiskRef = new HashMap<>(entityList.size(), 1);
         // Only virtualDiskId entities count. The key part from parseVirtualDiskKey, such as vm-42
         // from vm-42:2000, names the VM whose devices must be fetched, and the full key is kept
         // to pick out the requested disks.
         for (ServerObjectRef ref : entityList) {
            if (ref.getObjectType().equals(ServerObjectRef.ObjectType.virtualDiskId.toString())) {
               ManagedObjectReference vmMoref = VcInventoryUtil.getMo(
                     VcInventoryUtil.Type.VirtualMachine.toString(),
                     SpbmUtil.parseVirtualDiskKey(ref.getKey()).getKey());
               vmMoRefs.add(vmMoref);
               diskKeyToDiskRef.put(ref.getKey(), ref);
            }
         }
         if (diskKeyToDiskRef.isEmpty()) {
            logger.warn("Input {} has no valid entities", entityList);
            return Collections.emptyMap();
         }

         Map<ManagedObjectReference, Map<String, Object>> morefToDeviceInfo = vcInventory
               .getProperties(Lists.newArrayList(vmMoRefs), PROPERTY_VMDISK);
         if (morefToDeviceInfo == null || morefToDeviceInfo.isEmpty()) {
            logger.warn("Input {} has no valid entities", vmMoRefs);
            return Collections.emptyMap();
         }

         // Keys take the form vm-moid:disk-key. Each value lists the backing IDs of the disk's
         // parent disks only.
         Map<String, List<String>> diskToSnapBackingIds = new HashMap<>(vmMoRefs.size(), 1);
         for (Entry<ManagedObjectReference, Map<String, Object>> vmInfo : morefToDeviceInfo
               .entrySet()) {
            /* Get the list of VM disks for this entity. */
            ManagedObjectReference vmMoref = vmInfo.getKey();
            if (!vmMoRefs.contains(vmMoref)) {
               logger.trace("No VirtualDisk is passed in input for vmMoref {}", vmMoref);
               continue;
            }

            Map<String, Object> values = vmInfo.getValue();
            if (MapUtils.isEmpty(values)) {
               logger.error("{} map returned null or empty for {}", PROPERTY_VMDISK,
                     vmMoref.getValue());
               continue;
            }
            Object configHardwareDevice = values.get("config.hardware.device");
            if (configHardwareDevice == null) {
               logger.error("config.hardware.device value returned null or empty for {}",
                     vmMoref.getValue());
               continue;
            }

            VirtualDevice[] devices = (VirtualDevice[]) configHardwareDevice;
            for (VirtualDevice device : devices) {
               if (device instanceof VirtualDisk) {
                  VirtualDisk vdisk = (VirtualDisk) device;
                  String diskKey = vmMoref.getValue() + ":" + String.valueOf(vdisk.getKey());
                  if (!diskKeyToDiskRef.containsKey(diskKey)) {
                     logger
                           .debug("Virtual disk {} is not present in input entities {}", diskKey);
                  } else {
                     VirtualDevice.BackingInfo vDiskBacking = vdisk.getBacking();
                     // Only file-backed disks whose datastore type is vSAN are walked. A disk with
                     // no parent, or whose parents lack IDs, gets no entry.
                     if (vDiskBacking instanceof VirtualDevice.FileBackingInfo) {
                        VirtualDevice.FileBackingInfo fileBackingInfo = (VirtualDevice.FileBackingInfo) vDiskBacking;
                        String dsType = getDatastoreType(fileBackingInfo.getDatastore().getValue());
                        if (DatastoreType.VSAN.is(dsType)) {
                           List<String> snapshotIds = getSnapshotChain(fileBackingInfo);
                           if (!snapshotIds.isEmpty()) {
                              diskToSnapBackingIds.put(diskKey.trim(),
                                    getSnapshotChain(fileBackingInfo));
                           }
                        }
                     }
                  }
               }
            }
         }
         logger.debug("Map of diskKey to backingIds of it's disk chain = {}", diskToSnapBackingIds);
         return diskToSnapBackingIds;
      }
   }

   /**
    * Accept the file backing info of a disk and walk its parent and grand-parent chain till the
    * base disk.
    *
    * @param backingInfo file backing info for disk
    * @return a list of backing object ids of the parent disks
    */
   private List<String> getSnapshotChain(VirtualDevice.FileBackingInfo backingInfo) {
      // The walk starts at the parent, so the disk's own backing ID is excluded. If the disk's
      // parent is P1 and P1's parent is P2, the list is [P1's ID, P2's ID], nearest parent first.
      // Parents without a backing ID are skipped, and the walk continues past them.
      List<String> diskChainBackingIds = new ArrayList<>();
      VirtualDevice.FileBackingInfo vDiskBackingInfo = getParentFileBackingInfo(backingInfo);
      while (vDiskBackingInfo != null) {
         String backingObjectId = vDiskBackingInfo.getBackingObjectId();
         if (backingObjectId != null) {
            diskChainBackingIds.add(backingObjectId);
         }
         vDiskBackingInfo = getParentFileBackingInfo(vDiskBackingInfo);
      }

      return diskChainBackingIds;
   }

   private VirtualDevice.FileBackingInfo getParentFileBackingInfo(VirtualDevice.FileBackingInfo backingInfo) {
      VirtualDevice.FileBackingInfo parentInfo = null;
      // Only the backing kinds listed below expose a parent. Any other backing type, or a null
      // parent, ends the walk in getSnapshotChain.
      if (backingInfo instanceof VirtualDisk.FlatVer2BackingInfo) {
         parentInfo = ((VirtualDisk.FlatVer2BackingInfo) backingInfo).getParent();
      } else if (backingInfo instanceof VirtualDisk.FlatVer1BackingInfo) {
         parentInfo = ((VirtualDisk.FlatVer1BackingInfo) backingInfo).getParent();
      } else if (backingInfo instanceof VirtualDisk.SeSparseBackingInfo) {
         parentInfo = ((VirtualDisk.SeSparseBackingInfo) backingInfo).getParent();
      } else if (backingInfo instanceof VirtualDisk.SparseVer1BackingInfo) {
         parentInfo = ((VirtualDisk.SparseVer1BackingInfo) backingInfo).getParent();
      } else if (backingInfo instanceof VirtualDisk.SparseVer2BackingInfo) {
         parentInfo = ((VirtualDisk.SparseVer2BackingInfo) backingInfo).getParent();
      } else if (backingInfo instanceof VirtualDisk.LocalPMemBackingInfo) {
         parentInfo = ((VirtualDisk.LocalPMemBackingInfo) backingInfo).getParent();
      } else if (backingInfo instanceof VirtualDisk.RawDiskMappingVer1BackingInfo) {
         parentInfo = ((VirtualDisk.RawDiskMappingVer1BackingInfo) backingInfo).getParent();
      }
      return parentInfo;
   }

   @Override
   public Map<String, List<String>> fetchBackingObjectIdOfVsanFcdSnapshotChain(Map<String, String> fcdIdToDatastoreUrl) throws Exception {
      logger.trace("[fetchBackingObjectIdOfFcds] Entities: {}", fcdIdToDatastoreUrl);
      try (SimpleTimeCounter counter = new SimpleTimeCounter("fetchBackingObjectIdOfFcds", logger,
            Level.DEBUG, "Number of entities = {}", fcdIdToDatastoreUrl.size())) {
         // Datastore lookups are cached per URL in datastoreIdToDsMor, so a URL that resolves
         // costs one inventory scan. An unresolved URL is not cached, so it is looked up again for
         // each FCD that uses it, and those FCDs are dropped.
         Map<String, ManagedObjectReference> vsanFcdIdToDatastore = new HashMap<>(fcdIdToDatastoreUrl.size());
         Map<String, String> datastoreUrlToType = new HashMap<>();
         Map<String, ManagedObjectReference> datastoreIdToDsMor = new HashMap<>();
         // Filter vSAN FCDs from input
         for (Entry<String, String> fcdIdToDsUrl : fcdIdToDatastoreUrl.entrySet()) {
            String datastoreUrl = fcdIdToDsUrl.getValue();
            if (!datastoreIdToDsMor.containsKey(datastoreUrl)) {
               ManagedObjectReference dsMoref = this.getDatastoreForUrl(datastoreUrl);
               if (dsMoref == null) {
                  continue;
               }
               datastoreIdToDsMor.put(datastoreUrl, dsMoref);
               datastoreUrlToType.put(datastoreUrl, this.getDatastoreType(dsMoref.getValue()));
            }
            // Only FCDs on vSAN datastores are passed to getFcdSnapshotInfo.
            if (DatastoreType.VSAN.is(datastoreUrlToType.get(datastoreUrl))) {
               vsanFcdIdToDatastore.putIfAbsent(fcdIdToDsUrl.getKey(), datastoreIdToDsMor.get(datastoreUrl));
            }
         }
         Map<String, VStorageObjectSnapshotInfo> fcdIdToSnapshotInfos = fcdInventory.
               getFcdSnapshotInfo(vsanFcdIdToDatastore);

         // A null or empty snapshot map returns an immutable empty map.
         if (MapUtils.isEmpty(fcdIdToSnapshotInfos)) {
            return Collections.emptyMap();
         }

         Map<String, List<String>> fcdIdToSnapBackingIds = new HashMap<>(fcdIdToSnapshotInfos.size());
         for (Entry<String, VStorageObjectSnapshotInfo> fcdIdToSnapshotInfo : fcdIdToSnapshotInfos.entrySet()) {
            VStorageObjectSnapshotInfo snapshots = fcdIdToSnapshotInfo.getValue();
            // FCDs with no snapshots get no entry. Snapshots with a null or empty backing ID are
            // skipped, so an FCD can still map to an empty list when none of its snapshots has an
            // ID.
            if (snapshots != null && snapshots.getSnapshots() != null
                  && snapshots.getSnapshots().length > 0) {
               List<String> snapBackingIds = new ArrayList<>();
               for (VStorageObjectSnapshotInfo.VStorageObjectSnapshot snap : snapshots.getSnapshots()) {
                  if (snap != null && StringUtils.isNotEmpty(snap.getBackingObjectId())) {
                     snapBackingIds.add(snap.getBackingObjectId());
                  }
               }
               fcdIdToSnapBackingIds.put(fcdIdToSnapshotInfo.getKey(), snapBackingIds);
            }
         }
         logger.debug("Map of Fcd Id to backingIds of it's snapshots = {}", fcdIdToSnapBackingIds);
         return fcdIdToSnapBackingIds;
      }
   }

}
