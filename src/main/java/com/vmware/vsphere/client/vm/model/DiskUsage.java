/*
 * Holds a virtual machine's current and total disk usage, both as byte counts in string form, plus
 * a per-snapshot usage list. Values are set only in the constructor and read through getters. The
 * list is stored as passed, so later changes by the caller show through getSnapshotDiskUsage.
 */
package com.vmware.vsphere.client.vm.model;

import com.vmware.vsphere.client.commonservice.SnapshotDiskUsage;

import java.util.List;

public class DiskUsage {

   private String currentDiskUsageInBytes;
   private String totalDiskUsageInBytes;
   private List<SnapshotDiskUsage> snapshotDiskUsage;

   public DiskUsage(String currentDiskUsage, String totalDiskUsage,
         List<SnapshotDiskUsage> snapshotDiskUsage) {
      this.currentDiskUsageInBytes = currentDiskUsage;
      this.totalDiskUsageInBytes = totalDiskUsage;
      this.snapshotDiskUsage = snapshotDiskUsage;
   }

   public String getCurrentDiskUsageInBytes() {
      return currentDiskUsageInBytes;
   }

   public String getTotalDiskUsageInBytes() {
      return totalDiskUsageInBytes;
   }

   public List<SnapshotDiskUsage> getSnapshotDiskUsage() {
      return snapshotDiskUsage;
   }
}
