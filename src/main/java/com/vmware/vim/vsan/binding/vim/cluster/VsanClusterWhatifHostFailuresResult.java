package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.CapacityReservationInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHealthThreshold;
import com.vmware.vim.vsan.binding.vsan.version.version14;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Result of VsanWhatifHostFailures or VsanRefreshWhatifHostFailures
 */
@versionClass(version9.class)
@wsdlName("VsanClusterWhatifHostFailuresResult")
@data
@propertyOrder({ "numFailures", "totalUsedCapacityB", "totalCapacityB",
      "totalRcReservationB", "totalRcSizeB", "usedComponents",
      "totalComponents", "componentLimitHealth", "diskFreeSpaceHealth",
      "rcFreeReservationHealth", "slackSpaceCapRequired",
      "diskSpaceThreshold", "capacityReservationInfo"})
public interface VsanClusterWhatifHostFailuresResult extends DynamicData {
   /**
    * number of host failures been simulated
    */
   @versionClass(version9.class)
   public long getNumFailures();
   // Every other figure in this result describes the cluster after this many simulated host
   // failures, so read them together with this count.
   @versionClass(version9.class)
   public void setNumFailures(long numFailures);

   /**
    * total used capacity after component recreation
    */
   @versionClass(version9.class)
   public long getTotalUsedCapacityB();
   // Read against totalCapacityB from the same result. Both describe the cluster after the
   // failures, e.g. 600 used of 800 total leaves 200 free.
   @versionClass(version9.class)
   public void setTotalUsedCapacityB(long totalUsedCapacityB);

   /**
    * total capacity after failures
    */
   @versionClass(version9.class)
   public long getTotalCapacityB();
   // This is a primitive long and carries no optional marker, so it is always present. An unset
   // value reads as 0, not null.
   @versionClass(version9.class)
   public void setTotalCapacityB(long totalCapacityB);

   /**
    * freeRc reservation after failures
    */
   @versionClass(version9.class)
   public long getTotalRcReservationB();
   // Pairs with totalRcSizeB from the same result. Both are post-failure figures, so they are
   // comparable with each other but not with pre-failure numbers.
   @versionClass(version9.class)
   public void setTotalRcReservationB(long totalRcReservationB);

   /**
    * large size after failures
    */
   @versionClass(version9.class)
   public long getTotalRcSizeB();
   @versionClass(version9.class)
   public void setTotalRcSizeB(long totalRcSizeB);

   /**
    * used components
    */
   @versionClass(version9.class)
   public long getUsedComponents();
   // Read against totalComponents, e.g. 8000 used of 9000 total leaves 1000 components of headroom
   // after the failures.
   @versionClass(version9.class)
   public void setUsedComponents(long usedComponents);

   /**
    * total components
    */
   @versionClass(version9.class)
   public long getTotalComponents();
   @versionClass(version9.class)
   public void setTotalComponents(long totalComponents);

   /**
    * component limit health
    */
   @optional
   @versionClass(version9.class)
   public String getComponentLimitHealth();
   // This is a plain String with no enum type, so nothing here limits its values. Being optional,
   // it can be null when no health verdict was produced.
   @optional
   @versionClass(version9.class)
   public void setComponentLimitHealth(String componentLimitHealth);

   /**
    * when one of 1, 2, 3 host fails, check whether the diskUsage can exceed
    * threshold.
    */
   @optional
   @versionClass(version9.class)
   public String getDiskFreeSpaceHealth();
   // This is optional like the other health strings, so it may be null even when the capacity
   // figures above are set.
   @optional
   @versionClass(version9.class)
   public void setDiskFreeSpaceHealth(String diskFreeSpaceHealth);

   /**
    * when one of 1, 2, 3 host fails, check whether freeRc can exceed
    * threshold.
    */
   @optional
   @versionClass(version9.class)
   public String getRcFreeReservationHealth();
   // This is optional, so null is possible. It relates to totalRcReservationB and totalRcSizeB
   // rather than to the disk capacity fields.
   @optional
   @versionClass(version9.class)
   public void setRcFreeReservationHealth(String rcFreeReservationHealth);

   /**
    * Capacity can be added with slack space when a new disk added to any cache
    * disk group. The amount of addition slack space depends on number of disks
    * in a disk group.
    */
   @optional
   @versionClass(version14.class)
   public Long getSlackSpaceCapRequired();
   // This is a boxed Long tagged version14, later than the type's version9. A result exchanged at
   // an older version has no value here, so expect null.
   @optional
   @versionClass(version14.class)
   public void setSlackSpaceCapRequired(Long slackSpaceCapRequired);

   /**
    * Threshold info for disk space
    */
   @optional
   @versionClass(version15.class)
   public VsanHealthThreshold getDiskSpaceThreshold();
   // This is tagged version15, so it is absent from results exchanged at earlier versions. Callers
   // must handle null.
   @optional
   @versionClass(version15.class)
   public void setDiskSpaceThreshold(VsanHealthThreshold diskSpaceThreshold);

   /**
    * Capacity reservation info of What-if Scenario (Namely host failure
    * scenario)
    */
   @optional
   @versionClass(version15.class)
   public CapacityReservationInfo getCapacityReservationInfo();
   // This is also version15 and optional. Null means no reservation info, not zero reservation.
   @optional
   @versionClass(version15.class)
   public void setCapacityReservationInfo(CapacityReservationInfo capacityReservationInfo);
}
