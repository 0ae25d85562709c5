/*
 * Immutable pair of a snapshot ID and its disk usage; both are kept as strings, and the
 * constructor's diskUsage argument is what getDiskUsageInBytes returns.
 */
package com.vmware.vsphere.client.commonservice;

public class SnapshotDiskUsage {
   private final String snapshotId;
   private final String diskUsageInBytes;

   public SnapshotDiskUsage(String snapshotId, String diskUsage) {
      this.snapshotId = snapshotId;
      this.diskUsageInBytes = diskUsage;
   }

   public String getSnapshotId() {
      return snapshotId;
   }

   public String getDiskUsageInBytes() {
      return diskUsageInBytes;
   }
}
