package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyCapacityState;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version8;

/**
 * Only totalCapacityB is a primitive long and so is always set; every other field is optional and
 * may be null. Fields ending in B are byte counts. efficientCapacity and uncommittedB use vsan
 * version classes. whatifCapacities names the vsan version9 fully qualified, because the imported
 * version9 is the vim one. Changing that import would move the type and its vim-versioned fields
 * to another version namespace.
 */
@data
@versionClass(version9.class)
@propertyOrder(value = {"totalCapacityB",
   "freeCapacityB",
   "spaceOverview",
   "spaceDetail",
   "efficientCapacity",
   "whatifCapacities",
   "uncommittedB",
})
@wsdlName("VsanSpaceUsage")
public interface VsanSpaceUsage extends DynamicData {

   /**
    * The VSAN datastore capacity in Bytes
    */
   @versionClass(version9.class)
   public long getTotalCapacityB();

   /**
    * The VSAN datastore capacity in Bytes
    */
   @versionClass(version9.class)
   public void setTotalCapacityB(long totalCapacityB);

   /**
    * The free space for provision in Bytes.
    */
   @optional
   @versionClass(version9.class)
   public Long getFreeCapacityB();

   /**
    * The free space for provision in Bytes.
    */
   @optional
   @versionClass(version9.class)
   public void setFreeCapacityB(Long freeCapacityB);

   /**
    * The space usage break down by Replicas, Witnesses, Disk Overhead etc.
    */
   @optional
   @versionClass(version9.class)
   public VsanObjectSpaceSummary getSpaceOverview();

   /**
    * The space usage break down by Replicas, Witnesses, Disk Overhead etc.
    */
   @optional
   @versionClass(version9.class)
   public void setSpaceOverview(VsanObjectSpaceSummary spaceOverview);

   /**
    * The space usage breakdown by VM Objects
    */
   @optional
   @versionClass(version9.class)
   public VsanSpaceUsageDetailResult getSpaceDetail();

   /**
    * The space usage breakdown by VM Objects
    */
   @optional
   @versionClass(version9.class)
   public void setSpaceDetail(VsanSpaceUsageDetailResult spaceDetail);

   /**
    * The effective capacity after dedupe and compression
    */
   @optional
   @versionClass(version7.class)
   public DataEfficiencyCapacityState getEfficientCapacity();

   /**
    * The effective capacity after dedupe and compression
    */
   @optional
   @versionClass(version7.class)
   public void setEfficientCapacity(DataEfficiencyCapacityState efficientCapacity);

   /**
    * The what-if capacity for configuration: DEDUP_AND_COMPRESSION, COMPRESSION_ONLY and RAID5/6
    */
   @optional
   @list
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   public VsanWhatifCapacity[] getWhatifCapacities();

   /**
    * The what-if capacity for configuration: DEDUP_AND_COMPRESSION, COMPRESSION_ONLY and RAID5/6
    */
   @optional
   @list
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   public void setWhatifCapacities(VsanWhatifCapacity[] whatifCapacities);

   /**
    * The uncommitted space due to object thin provisioning but yet written to disk, in bytes
    */
   @optional 
   @versionClass(version8.class) 
   public Long getUncommittedB();

   /**
    * The uncommitted space due to object thin provisioning but yet written to disk, in bytes
    */
   @optional 
   @versionClass(version8.class) 
   public void setUncommittedB(Long uncommittedB);
}
