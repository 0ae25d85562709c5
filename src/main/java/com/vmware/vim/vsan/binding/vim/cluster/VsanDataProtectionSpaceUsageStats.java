package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Breakdown of the utilization for a given Data Protection Target Site.
 */
@versionClass(version20.class)
@wsdlName("VsanDataProtectionSpaceUsageStats")
@data
@propertyOrder({ "overheadB", "fragmentationOverheadB",
      "raidPolicyOverheadB" })
public interface VsanDataProtectionSpaceUsageStats extends DynamicData {
   /**
    * Space used by an unprotected VM disk and its snapshots, including overhead
    * due to stripes, witnesses and Raid1. This value is guaranteed to be
    * accurate (different than 0) for unprotected snapshots (which are those
    * whose VSI namespace does not follow the disk file path namespace)
    */
   @versionClass(version20.class)
   public long getOverheadB();
   // This is a primitive and can never be null, so 0 may simply mean unset. A non-zero value is
   // guaranteed only for unprotected snapshots.
   @versionClass(version20.class)
   public void setOverheadB(long overheadB);

   /**
    * By-product of attempting to separate the utilization by disk. Represents
    * all the space that cannot be attributed to any snapshot even though it
    * belongs to the snapshot set and not the disk file itself. For an
    * unprotected snapshot, this adds up to its overhead. For a snapshot on a
    * protected disk, this adds up to delta disks that share their extent and
    * hence are not counted on their own as overhead. Represents inaccuracy and
    * hence both warning states.
    */
   @versionClass(version20.class)
   public long getFragmentationOverheadB();
   // This is kept non-negative by design. A non-zero value marks the same inaccuracy that
   // VsanDataProtectionSpaceUsage.warning reports.
   @versionClass(version20.class)
   public void setFragmentationOverheadB(long fragmentationOverheadB);

   /**
    * Mirror space used by a protected (including nonclustered) VM disk and its
    * snapshots. This metric includes only Raid1 mirror extents. Parity extents
    * come in on top of this number, but in order to keep fragmentation
    * overhead, as an inaccuracy indicator, non-negative, overlapping extents
    * cannot be unified.
    */
   @versionClass(version20.class)
   public long getRaidPolicyOverheadB();
   // This counts Raid1 mirror extents only. Folding parity extents in would double count
   // overlapping extents and could push fragmentationOverheadB below zero.
   @versionClass(version20.class)
   public void setRaidPolicyOverheadB(long raidPolicyOverheadB);
}
