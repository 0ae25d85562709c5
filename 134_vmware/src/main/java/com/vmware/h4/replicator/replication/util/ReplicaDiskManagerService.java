/*
 * Works out where each disk of a protected VM is replicated on the target side, and turns that
 * into the specs used to set up replication. Disks are sorted into three groups. Seed disks are
 * found by a ReplicaDiskSeedFinder. Disks that already have a replica are rebuilt from stored
 * ReplicaDiskInfo. The remaining disks get a placement for a new placeholder disk.
 * setupReplicaDisks then merges the groups into matching SourceDiskInfo and DiskSpec lists. Each
 * replication disk id comes from generateDiskId, so the same replication id and disk uuid always
 * give the same id.
 */
package com.vmware.h4.replicator.replication.util;

import com.vmware.h4.common.error.ExceptionConversionService;
import com.vmware.h4.common.model.DatastoreInfo;
import com.vmware.h4.manager.api.replication.TargetDiskType;
import com.vmware.h4.replicator.api.ReplicaDiskInfo;
import com.vmware.h4.replicator.api.SourceDiskInfo;
import com.vmware.h4.replicator.api.inventory.DiskInfo;
import com.vmware.h4.replicator.api.replication.destination.DiskPlacement;
import com.vmware.h4.replicator.model.ReplicatedDisks;
import com.vmware.h4.replicator.util.DatastoreHelper;
import com.vmware.h4.replicator.util.MonitorBackedTaskHelper;
import com.vmware.h4.replicator.vc.VcConnector;
import com.vmware.vim.binding.hbr.replica.DiskSpec;
import com.vmware.vim.binding.hbr.replica.HostFilePathLocation;
import com.vmware.vim.binding.hbr.replica.IdentSpec;
import com.vmware.vim.binding.vim.VirtualDiskManager;
import com.vmware.vlsi.client.vc.VcConnection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang.RandomStringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReplicaDiskManagerService {
   private final static Logger log = LoggerFactory.getLogger(ReplicaDiskManagerService.class);
   @Autowired
   protected DatastoreHelper datastoreHelper;

   @Autowired
   protected VcConnector vcConnector;

   @Autowired
   protected MonitorBackedTaskHelper taskHelper;

   @Autowired
   protected ExceptionConversionService exceptionConverter;

   @Autowired
   protected DiskHelper diskHelper;

   @Autowired
   protected StorageHelper storageHelper;

   /**
    * Builds a new ReplicaDiskSeedFinder for each call from this service's collaborators and the
    * arguments, and returns its result unchanged.
    */
   public Map<Integer, DiskConfigInfo> findSeedDisks(
      String replicationId,
      String vcId,
      Collection<DiskInfo> vmDisks,
      Collection<DiskPlacement> seedPlacementInfos,
      boolean validateUuids) {
      return new ReplicaDiskSeedFinder(vcConnector, datastoreHelper, taskHelper, exceptionConverter,
         replicationId, vcId, vmDisks, seedPlacementInfos, validateUuids).find();
   }

   public Set<DiskConfigInfo> getNewDisks(
      String replicationId,
      Collection<Integer> seedDiskKeys,
      Collection<UUID> configuredDisks,
      Collection<DiskInfo> vmDisks,
      List<UUID> excludedDiskUuids,
      String vcId,
      DatastoreInfo defaultDatastore,
      String replicationFolder,
      List<DiskPlacement> diskPlacementInfos,
      TargetDiskType targetDiskType,
      String storageProfileId) {
      // Collectors.toMap throws IllegalStateException if two placements share a diskKey.
      Map<Integer, DiskPlacement> placementMap = diskPlacementInfos.stream()
         .collect(Collectors.toMap(p -> p.diskKey, p -> p));
      Set<UUID> excludedDiskSet = createExcludedDisksSet(excludedDiskUuids);
      // Every getDatastore call in this loop gets this map, and it is dropped when the method
      // returns.
      Map<String, DatastoreInfo> datastoreCache = new HashMap<>();
      Set<DiskConfigInfo> disksToCreate = new HashSet<>();

      for (DiskInfo disk : vmDisks) {
         // Excluded disks and disks whose uuid already has a replica produce nothing here;
         // getConfiguredDisks covers the latter.
         if (excludedDiskSet.contains(disk.uuid) || configuredDisks.contains(disk.uuid)) {
            continue;
         }

         // A disk with a seed keeps the seed as its replica, so no placeholder is planned for it.
         if (seedDiskKeys.contains(disk.diskKey)) {
            log.debug("Found seed for disk {} {}. It will be used for replication", disk.uuid, disk.diskName);
            continue;
         }

         log.debug("No seed found for disk {}. A new placeholder disk will be created", disk.uuid);

         // Without a placement for the disk, it goes to the default datastore, into the
         // replication folder, under the replication-wide storage profile.
         String dsId = defaultDatastore.moId;
         String dsFolder = replicationFolder;
         String diskFileName;
         DiskPlacement placement = placementMap.get(disk.diskKey);
         String diskStorageProfile = storageProfileId;
         // A placement overrides datastore, folder and file name. Its storage profile is used only
         // when the placement names a datastore; otherwise storageProfileId stays.
         if (placement != null) {
            dsId = placement.datastoreId;
            dsFolder = datastoreHelper.getFolderFromPath(placement.diskPath);
            diskFileName = datastoreHelper.getFileNameFromPath(placement.diskPath);
            diskStorageProfile = storageHelper.resolveDiskStorageProfileId(placement, storageProfileId);
         } else {
            // Four random alphanumerics are appended to the source disk name through
            // insertSuffixBeforeExtension, so the placeholder name differs between runs.
            String suffix = "_" + RandomStringUtils.randomAlphanumeric(4);
            diskFileName = datastoreHelper.insertSuffixBeforeExtension(disk.diskName, suffix);
         }

         // A VC connection is acquired for each disk and closed by try-with-resources before the
         // next disk.
         try (VcConnection vcConn = vcConnector.acquire(vcId)) {
            // The disk type comes from targetDiskType, so a null or unmapped type throws, but only
            // once some disk actually needs a placeholder.
            disksToCreate.add(new DiskConfigInfo(
               disk.uuid,
               disk.diskKey,
               disk.capacity,
               vcId,
               datastoreHelper.getDatastore(vcConn, dsId, datastoreCache)
                  .withFolder(datastoreHelper.normalizePath(dsFolder)),
               diskFileName,
               generateDiskId(replicationId, disk.uuid.toString()),
               diskTypeToVirtualDiskTypeStr(targetDiskType),
               diskStorageProfile,
               disk.cryptoKey));
         }
      }

      return disksToCreate;
   }

   /**
    * Only VM disks whose uuid matches a stored ReplicaDiskInfo.diskId are returned. The folder and
    * file name are split from the stored datastorePath, the storage profile is left null, and the
    * disk type comes from the source disk. Duplicate diskIds make toMap throw.
    */
   public Map<UUID, DiskConfigInfo> getConfiguredDisks(
      String replicationId,
      Collection<ReplicaDiskInfo> configuredDisks,
      Collection<DiskInfo> vmDisks) {
      Map<UUID, DiskConfigInfo> result = new HashMap<>();
      Map<String, DatastoreInfo> datastoreCache = new HashMap<>();
      Map<UUID, ReplicaDiskInfo> configuredDisksMap = configuredDisks.stream()
         .collect(Collectors.toMap(disk -> disk.diskId, disk -> disk));

      for (DiskInfo vmDisk : vmDisks) {
         ReplicaDiskInfo configuredDisk = configuredDisksMap.get(vmDisk.uuid);
         if (configuredDisk == null)
            continue;

         String dsFolder = datastoreHelper.getFolderFromPath(configuredDisk.datastorePath);
         String diskFileName = datastoreHelper.getFileNameFromPath(configuredDisk.datastorePath);
         try (VcConnection vcConn = vcConnector.acquire(configuredDisk.vcId)) {
            result.put(vmDisk.uuid, new DiskConfigInfo(
               vmDisk.uuid,
               vmDisk.diskKey,
               vmDisk.capacity,
               configuredDisk.vcId,
               datastoreHelper.getDatastore(vcConn, configuredDisk.datastoreId, datastoreCache)
                  .withFolder(dsFolder),
               diskFileName,
               generateDiskId(replicationId, vmDisk.uuid.toString()),
               vmDisk.diskType,
               null,
               vmDisk.cryptoKey));
         }
      }

      return result;
   }

   /**
    * Seeds come first in the output, then new disks, then configured ones; sourceDisks and
    * diskSpec stay index-aligned in that order.
    */
   public ReplicatedDisks setupReplicaDisks(
      Collection<DiskInfo> vmDisks,
      Collection<DiskConfigInfo> newDisks,
      Collection<DiskConfigInfo> seedDisks,
      Collection<DiskConfigInfo> configuredDisks,
      Collection<DiskPlacement> diskPlacements) {
      Map<Integer, DiskInfo> vmDisksByKey = vmDisks.stream().collect(
         Collectors.toMap(disk -> disk.diskKey, Function.identity()));
      List<SourceDiskInfo> sourceDisks = new ArrayList<>();
      List<DiskSpec> diskSpec = new ArrayList<>();

      // Each seed takes the uuid of the VM disk with the same key and loses its storage profile. A
      // seed whose key is missing from vmDisks makes the .uuid lookup throw NullPointerException.
      List<DiskConfigInfo> disksToReplicate = new ArrayList<>(seedDisks.stream()
         .map(seed -> new DiskConfigInfo(
            vmDisksByKey.get(seed.diskKey).uuid,
            seed.diskKey,
            seed.capacity,
            seed.vcId,
            seed.datastore,
            seed.fileName,
            seed.hbrDiskId,
            seed.diskType,
            null,
            seed.cryptoKey))
         .collect(Collectors.toList()));
      disksToReplicate.addAll(newDisks);
      disksToReplicate.addAll(configuredDisks);


      // Only placements with a contentId contribute. A null diskPlacements gives an empty map, so
      // every DiskSpec then gets a null content id.
      Map<Integer, String> diskContentIdByKey = diskPlacements != null
         ? diskPlacements.stream()
            .filter(d -> d.contentId != null)
            .collect(Collectors.toMap(k -> k.diskKey, v -> v.contentId))
         : Collections.<Integer, String>emptyMap();
      for (DiskConfigInfo diskConfig : disksToReplicate) {
         sourceDisks.add(new SourceDiskInfo(diskConfig.diskKey,
            diskConfig.uuid, diskConfig.hbrDiskId));

         // The replica file is named by datastore uuid and the normalized path folder + "/" +
         // fileName, under the disk's hbrDiskId.
         diskSpec.add(
            new DiskSpec(mkIdentSpec(
               diskConfig.hbrDiskId,
               diskConfig.datastore.uuid,
               datastoreHelper.normalizePathToFile(diskConfig.datastore.folder + "/" + diskConfig.fileName)),
               false,
               null,
               diskContentIdByKey.get(diskConfig.diskKey),
               null,
               null));
      }
      return new ReplicatedDisks(sourceDisks, diskSpec);
   }

   /**
    * A null list yields the immutable empty set, so callers can still call contains.
    */
   protected Set<UUID> createExcludedDisksSet(List<UUID> excludedDiskUuids) {
      Set<UUID> result = Collections.emptySet();
      if (excludedDiskUuids != null) {
         result = excludedDiskUuids.stream().collect(Collectors.toSet());
      }
      return result;
   }

   protected IdentSpec mkIdentSpec(String diskReplicationId, String datastoreUuid, String folder) {
      return new IdentSpec(
         diskReplicationId,
         new HostFilePathLocation(datastoreUuid, folder));
   }


   /**
    * The id is "H4D-", the hex hashCode of replicationId, "-", then the disk uuid. For
    * replicationId "a" (hashCode 97) and uuid "u" it gives "H4D-61-u". A negative hashCode prints
    * as eight hex digits.
    */
   public static String generateDiskId(String replicationId, String diskUuid) {
      return "H4D-" + Integer.toHexString(replicationId.hashCode()) + "-" + diskUuid;
   }

   /**
    * THIN, PREALLOCATED and PREALLOCATED_ZEROS map to the thin, preallocated and eagerZeroedThick
    * names. Null throws IllegalArgumentException, and any other constant reaches the
    * RuntimeException.
    */
   protected static String diskTypeToVirtualDiskTypeStr(TargetDiskType diskType) {
      if (diskType == null) {
         throw new IllegalArgumentException("diskType");
      }

      switch (diskType) {
         case THIN:
            return VirtualDiskManager.VirtualDiskType.thin.name();
         case PREALLOCATED:
            return VirtualDiskManager.VirtualDiskType.preallocated.name();
         case PREALLOCATED_ZEROS:
            return VirtualDiskManager.VirtualDiskType.eagerZeroedThick.name();
      }

      throw new RuntimeException("Unable to map TargetDiskType to VirtualDiskType");
   }

   /**
    * The uuid is written to the disk file through DiskHelper first. The returned DiskConfigInfo
    * then carries that uuid and an hbrDiskId regenerated from it, so the id keeps matching the
    * file.
    */
   public DiskConfigInfo setDiskUuid(
      String vcId, String replicationId, DiskConfigInfo diskInfo, UUID uuid) {
      diskHelper.setDiskUuid(vcId, diskInfo.datastore, diskInfo.fileName, uuid);
      return diskInfo
         .withUuid(uuid)
         .withHbrDiskId(generateDiskId(replicationId, uuid.toString()));

   }
}
