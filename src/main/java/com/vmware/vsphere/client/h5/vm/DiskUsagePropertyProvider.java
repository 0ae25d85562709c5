/*
 * Computes a VM's disk usage from its extended file layout as three figures: current usage (swap
 * files plus the files of the last unit of each disk's chain), total usage (every file in the
 * layout) and a per-snapshot usage list, each formatted as a storage string. getDiskUsage reads
 * layoutEx once through the query executor and hands it to the private helpers. Every helper turns
 * file keys into sizes through getFileSize, which scans the layout's file list.
 */
package com.vmware.vsphere.client.h5.vm;

import com.google.common.collect.Lists;
import com.vmware.vim.binding.vim.vm.FileLayoutEx;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.util.FormatUtil;
import com.vmware.vsphere.client.commonservice.SnapshotDiskUsage;
import com.vmware.vsphere.client.vm.model.DiskUsage;

import java.util.List;

/**
 * Property provider for the disk usage of a virtual machine.
 *
 */
public class DiskUsagePropertyProvider implements PropertyProviderBean {

   private QueryExecutor queryExecutor;

   /**
    * Public constructor
    *
    * @param queryExecutor
    *           executor to query for properties not available through standard
    *           query services
    */
   public DiskUsagePropertyProvider(final QueryExecutor queryExecutor) {
      this.queryExecutor = queryExecutor;
   }

   /**
    * Returns {@link DiskUsage} for the input VM reference
    *
    * @param vmRef
    *           reference to the VM
    * @return the {@link DiskUsage}
    * @throws Exception
    */
   @type("VirtualMachine")
   public DiskUsage getDiskUsage(final ManagedObjectReference vmRef) throws Exception {
      // The layout is read once and shared by all three computations, so they all work from the
      // same file list.
      FileLayoutEx layoutEx = (FileLayoutEx) this.queryExecutor.getProperty(vmRef, "layoutEx");

      return new DiskUsage(FormatUtil.getStorageFormatted(getCurrentDiskUsage(layoutEx),
            1L, -1L),
            FormatUtil.getStorageFormatted(getTotalDiskUsage(layoutEx), 1L,
                  -1L),
            getSnapshotDiskUsage(layoutEx));
   }

   private List<SnapshotDiskUsage> getSnapshotDiskUsage(final FileLayoutEx layoutEx) {
      FileLayoutEx.SnapshotLayout[] snapshotLayouts = layoutEx.getSnapshot();
      // A VM with no snapshot layouts yields an empty list rather than null.
      if (snapshotLayouts == null) {
         return Lists.newArrayList();
      }
      List<SnapshotDiskUsage> snapshotDiskUsage = Lists.newArrayList();
      // Each snapshot's figure is its data file (found by data key) plus the last-unit files of
      // each of its disks. For example, a 10-byte data file and unit files of 200 and 50 bytes
      // give 260 before formatting.
      for (FileLayoutEx.SnapshotLayout snapshot : snapshotLayouts) {

         // get the file size of the current delta vmdk
         long currentSnapshotDiskUsage = getFileSize(snapshot.getDataKey(), layoutEx);

         // get disk size associated with the snapshot
         currentSnapshotDiskUsage += getSnapshotDiskSize(layoutEx, snapshot);

         String formattedDiskUsage = FormatUtil.getStorageFormatted(currentSnapshotDiskUsage,
               1L, -1L);

         // Entries keep the order of layoutEx.getSnapshot() and are labelled with the snapshot
         // reference's value.
         snapshotDiskUsage.add(new SnapshotDiskUsage(snapshot.getKey().getValue(),
               formattedDiskUsage));
      }

      return snapshotDiskUsage;
   }

   private long getSnapshotDiskSize(final FileLayoutEx layoutEx,
         final FileLayoutEx.SnapshotLayout snapshot) {
      long snapshotDiskSize = 0L;
      for (FileLayoutEx.DiskLayout disk : snapshot.getDisk()) {
         // Only the last unit of each chain is counted; files of earlier units are not added here.
         // Each disk must have at least one chain unit.
         FileLayoutEx.DiskUnit lastDiskChain = disk.getChain()[disk.getChain().length - 1];
         for (int fileKey : lastDiskChain.getFileKey()) {
            snapshotDiskSize += getFileSize(fileKey, layoutEx);
         }
      }
      return snapshotDiskSize;
   }

   private long getTotalDiskUsage(final FileLayoutEx layoutEx) {
      long totalSize = 0L;
      // Adds every file regardless of type, so this covers the files the other helpers count as
      // well.
      for (FileLayoutEx.FileInfo fileInfo : layoutEx.getFile()) {
         totalSize += fileInfo.getSize();
      }
      return totalSize;
   }

   private long getCurrentDiskUsage(final FileLayoutEx layoutEx) {
      long totalSize = 0L;
      for (FileLayoutEx.FileInfo fileInfo : layoutEx.getFile()) {
         // Only files whose type is exactly "swap" are added, and every file must have a non-null
         // type.
         if (fileInfo.getType().equals("swap")) {
            totalSize += fileInfo.getSize();
         }
      }
      totalSize += getDiskSize(layoutEx);

      return totalSize;
   }

   private long getDiskSize(final FileLayoutEx layoutEx) {
      long totalSize = 0L;
      for (FileLayoutEx.DiskLayout disk: layoutEx.getDisk()) {
         // Same last-unit rule as the snapshot helper, applied to the VM's current disks.
         FileLayoutEx.DiskUnit lastDiskChain = disk.getChain()[disk.getChain().length - 1];
         for (int fileKey : lastDiskChain.getFileKey()) {
            totalSize += getFileSize(fileKey, layoutEx);
         }
      }
      return totalSize;
   }

   /**
    * Linear scan that returns the first file with a matching key. An unknown key contributes 0
    * bytes rather than failing.
    */
   private long getFileSize(int fileKey, FileLayoutEx layoutEx) {
      for (FileLayoutEx.FileInfo file : layoutEx.getFile()) {
         if (file.key == fileKey) {
            return file.getSize();
         }
      }
      return 0L;
   }

}
