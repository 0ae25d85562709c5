/*
 * Holds the result that VsanSpaceReportSystem's querySpaceUsage returns, and
 * VsanSpaceUsageWithDatastoreType wraps one per datastore type. Only the total capacity is a
 * primitive long and so always has a value; every other property is optional and may be null.
 * Properties are serialized in the propertyOrder listed, and each getter and setter pair carries
 * the same versionClass, which differs between properties.
 */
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
import com.vmware.vim.vsan.binding.vim.vsan.VsanHealthThreshold;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version8;

@versionClass(version9.class)
@wsdlName("VsanSpaceUsage")
@data
@propertyOrder({
   "totalCapacityB",
   "freeCapacityB",
   "spaceOverview",
   "spaceDetail",
   "efficientCapacity",
   "whatifCapacities",
   "uncommittedB",
   "capacityHealthThreshold",
   })
public interface VsanSpaceUsage extends DynamicData {

   // Primitive long, so it can never be null, unlike the boxed Long freeCapacityB and
   // uncommittedB.
   @versionClass(version9.class)
   long getTotalCapacityB();

   @versionClass(version9.class)
   void setTotalCapacityB(long totalCapacityB);

   // Boxed Long so that an absent value can be told apart from zero; callers must check for null
   // before unboxing.
   @optional
   @versionClass(version9.class)
   Long getFreeCapacityB();

   @optional
   @versionClass(version9.class)
   void setFreeCapacityB(Long freeCapacityB);

   @optional
   @versionClass(version9.class)
   VsanObjectSpaceSummary getSpaceOverview();

   @optional
   @versionClass(version9.class)
   void setSpaceOverview(VsanObjectSpaceSummary spaceOverview);

   @optional
   @versionClass(version9.class)
   VsanSpaceUsageDetailResult getSpaceDetail();

   @optional
   @versionClass(version9.class)
   void setSpaceDetail(VsanSpaceUsageDetailResult spaceDetail);

   @optional
   @versionClass(version7.class)
   DataEfficiencyCapacityState getEfficientCapacity();

   @optional
   @versionClass(version7.class)
   void setEfficientCapacity(DataEfficiencyCapacityState efficientCapacity);

   // Its versionClass is the vsan package's version9, fully qualified because the simple name
   // version9 in this file is already imported from the vim version package.
   @list
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   VsanWhatifCapacity[] getWhatifCapacities();

   @list
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   void setWhatifCapacities(VsanWhatifCapacity[] whatifCapacities);

   // Boxed like freeCapacityB, so null means no value was reported.
   @optional
   @versionClass(version8.class)
   Long getUncommittedB();

   @optional
   @versionClass(version8.class)
   void setUncommittedB(Long uncommittedB);

   /**
    * Information about vSAN slack space and skip reservation.
    */
   @optional
   @versionClass(version15.class)
   VsanHealthThreshold getCapacityHealthThreshold();

   /**
    * Information about vSAN slack space and skip reservation.
    */
   @optional
   @versionClass(version15.class)
   void setCapacityHealthThreshold(VsanHealthThreshold capacityHealthThreshold);

}
