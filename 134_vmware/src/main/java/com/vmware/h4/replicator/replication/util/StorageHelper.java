/*
 * Creates replica disk files on target datastores and reports the work as progress of a running
 * job. Two createVmdks variants make base disks. One takes prepared DiskConfigInfo placements. The
 * other takes source DiskInfo and a single folder from ensureDatastoreDirectories.
 * createChildVmdks adds a child disk on the newest disk of each base disk's chain. Each of these
 * splits the span from the job's current progress up to progressTo evenly across the disks, and
 * progress maps each VC task percentage into the current disk's slice. The
 * resolveDiskStorageProfileId overloads pick a per-disk storage profile or fall back to the
 * replication-wide one.
 */
package com.vmware.h4.replicator.replication.util;

import com.vmware.h4.common.model.DatastoreInfo;
import com.vmware.h4.jobengine.JobExecution;
import com.vmware.h4.replicator.api.inventory.DiskInfo;
import com.vmware.h4.replicator.api.replication.destination.DiskPlacement;
import com.vmware.h4.replicator.api.replication.destination.ReplicationPlacement;
import com.vmware.h4.replicator.h4dm.model.DmReplicatedChildDiskInfo;
import com.vmware.h4.replicator.h4dm.model.DmReplicatedDiskInfo;
import com.vmware.h4.replicator.util.DatastoreHelper;
import com.vmware.h4.replicator.vc.VcConnector;
import com.vmware.vlsi.client.vc.VcConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang.RandomStringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StorageHelper {
   private final static Logger log = LoggerFactory.getLogger(StorageHelper.class);

   @Autowired
   protected DatastoreHelper datastoreHelper;

   @Autowired
   protected VcConnector vcConnector;

   @Autowired
   protected DiskHelper diskHelper;


   /**
    * All directories are ensured in one pass, touching the job after each, before any disk is
    * created. The early return on an empty set also avoids dividing by zero below.
    */
   public void createVmdks(
      Set<DiskConfigInfo> newDisks,
      JobExecution<?> jobExecution,
      int progressTo) {
      if (newDisks.isEmpty()) {
         return;
      }

      newDisks.forEach(disk -> {
         try (VcConnection vcConn = vcConnector.acquire(disk.vcId)) {
            datastoreHelper.ensureDirectoriesExist(vcConn, disk.datastore, disk.storageProfileId);
            jobExecution.touch();
         }
      });

      // With progress at 20, progressTo 80 and 7 disks, each disk gets 60 / 7 = 8 points. Integer
      // division leaves 4 points unassigned. Each slice starts from the job's progress as read
      // after the previous disk.
      int rangePerDisk = (progressTo - jobExecution.getProgress()) / newDisks.size();
      for (DiskConfigInfo diskConfig : newDisks) {
         int diskProgressFrom = jobExecution.getProgress();
         int diskProgressTo = diskProgressFrom + rangePerDisk;
         // The path has the form "[datastore] folder/file", with a trailing slash ensured on the
         // folder.
         diskHelper.makeDisk(jobExecution, String.format("[%s] %s%s",
               diskConfig.datastore.name,
               datastoreHelper.includeTrailingSlash(diskConfig.datastore.folder),
               diskConfig.fileName),
            diskConfig.datastore.dcRef,
            diskConfig.vcId,
            diskConfig.uuid.toString(),
            diskConfig.diskType,
            diskConfig.capacity,
            p -> progress(jobExecution, diskProgressFrom, diskProgressTo, p),
            diskConfig.datastore.moId,
            diskConfig.storageProfileId,
            diskConfig.cryptoKey);
      }
   }

   /**
    * All disks go into the one datastore folder of pathInfo. The returned entries record the
    * suffixed file name along with the source disk's uuid and controller kind, bus and unit.
    */
   public List<DmReplicatedDiskInfo> createVmdks(
      List<DiskInfo> newDisks,
      PathInfo pathInfo,
      String vcId,
      String storageProfileId,
      JobExecution<?> jobExecution,
      int progressTo) {
      if (newDisks.isEmpty()) {
         return Collections.emptyList();
      }

      int rangePerDisk = (progressTo - jobExecution.getProgress()) / newDisks.size();
      List<DmReplicatedDiskInfo> createdDisks = new ArrayList<>();
      for (DiskInfo disk : newDisks) {
         int diskProgressFrom = jobExecution.getProgress();
         int diskProgressTo = diskProgressFrom + rangePerDisk;

         // A random four-character suffix separates this file from others created from the same
         // source disk name.
         String suffix = "_" + RandomStringUtils.randomAlphanumeric(4);
         String diskName = datastoreHelper.insertSuffixBeforeExtension(disk.diskName, suffix);
         diskHelper.makeDisk(jobExecution,
            datastoreHelper.getDatastorePath(pathInfo.datastore.name, pathInfo.datastore.folder, diskName),
            pathInfo.datastore.dcRef,
            vcId,
            disk.uuid.toString(),
            disk.diskType,
            disk.capacity,
            p -> progress(jobExecution, diskProgressFrom, diskProgressTo, p),
            pathInfo.datastore.moId,
            storageProfileId,
            disk.cryptoKey);

         createdDisks.add(new DmReplicatedDiskInfo(
            diskName, disk.uuid,
            disk.controllerInfo.kind,
            disk.controllerInfo.busNumber,
            disk.controllerInfo.unitNumber));
      }

      return createdDisks;
   }

   /**
    * Each disk's uuid must be a key of baseDisks, or the baseDisk lookup leaves null and the name
    * lookup throws NullPointerException.
    */
   public List<DmReplicatedChildDiskInfo> createChildVmdks(
      List<DiskInfo> newDisks,
      Map<UUID, DmReplicatedDiskInfo> baseDisks,
      PathInfo pathInfo,
      String vcId,
      JobExecution<?> jobExecution,
      int progressTo) {
      if (newDisks.isEmpty()) {
         return Collections.emptyList();
      }

      int rangePerDisk = (progressTo - jobExecution.getProgress()) / newDisks.size();
      List<DmReplicatedChildDiskInfo> createdDisks = new ArrayList<>();
      for (DiskInfo disk : newDisks) {
         int diskProgressFrom = jobExecution.getProgress();
         int diskProgressTo = diskProgressFrom + rangePerDisk;

         DmReplicatedDiskInfo baseDisk = baseDisks.get(disk.uuid);
         // The child number is the existing child count plus one, zero-padded to four digits: with
         // two children the suffix is "_0003".
         String childDiskName = datastoreHelper.insertSuffixBeforeExtension(baseDisk.name,
            "_" + String.format("%04d", baseDisk.childDisks.size() + 1));
         String childDiskPath = datastoreHelper.getDatastorePath(pathInfo.datastore.name, pathInfo.datastore.folder,
            childDiskName);

         // The parent is the newest child, or the base disk when there are none, so each new child
         // extends the chain.
         String parentDiskName = baseDisk.childDisks.isEmpty()
            ? baseDisk.name : baseDisk.childDisks.get(baseDisk.childDisks.size() - 1).name;
         String parentDiskPath = datastoreHelper.getDatastorePath(pathInfo.datastore.name, pathInfo.datastore.folder,
            parentDiskName);

         diskHelper.makeChildDisk(vcId,
            pathInfo.datastore.dcRef,
            parentDiskPath,
            childDiskPath,
            p -> progress(jobExecution, diskProgressFrom, diskProgressTo, p));

         createdDisks.add(new DmReplicatedChildDiskInfo(
            disk.uuid,
            null,
            false,
            childDiskName));
      }

      return createdDisks;
   }


   /**
    * Returns the datastore built over the given folder, together with the path returned by
    * ensureDirectoriesExist.
    */
   public PathInfo ensureDatastoreDirectories(String vcId, String datastoreId, String datastoreFolder,
                                              String storageProfileId) {
      DatastoreInfo datastore;
      String path;
      try (VcConnection vcConn = vcConnector.acquire(vcId)) {
         datastore = new DatastoreInfo(vcConn, datastoreId, datastoreFolder);
         path = datastoreHelper.ensureDirectoriesExist(vcConn, datastore, storageProfileId);
      }

      return new PathInfo(datastore, path);
   }

   public String resolveDiskStorageProfileId(DiskPlacement diskPlacement, ReplicationPlacement placement) {
      return resolveDiskStorageProfileId(diskPlacement, placement.storageProfileId);
   }

   /**
    * The placement's profile is used whenever the placement names a datastore, even if that
    * profile is null. With no datastore it falls back to storageProfileId.
    */
   public String resolveDiskStorageProfileId(DiskPlacement diskPlacement, String storageProfileId) {
      return diskPlacement.datastoreId != null ? diskPlacement.storageProfileId : storageProfileId;
   }

   public String resolveDiskStorageProfileId(Optional<DiskPlacement> diskPlacement, ReplicationPlacement placement) {
      return resolveDiskStorageProfileId(diskPlacement, placement.storageProfileId);
   }

   /**
    * This overload ignores datastoreId. A present placement with a null profile maps to an empty
    * Optional, so it falls back to storageProfileId too.
    */
   public String resolveDiskStorageProfileId(Optional<DiskPlacement> diskPlacement, String storageProfileId) {
      return diskPlacement.map(dp -> dp.storageProfileId).orElse(storageProfileId);
   }

   /**
    * The task percentage scales into the disk's slice: with from 20, to 40 and a task at 50%, it
    * reports 20 + 20 * 0.5 = 30.0.
    */
   protected void progress(JobExecution<?> jobExecution, int from, int to, int vcTaskProgress) {
      int progressRange = to - from;
      double ourProgress = from + (progressRange * (vcTaskProgress / 100.0f));
      jobExecution.onProgress(ourProgress);
   }
}
