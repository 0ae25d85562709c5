package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vim.version.version12;

/**
 * One ranked candidate of a placement ranking with its space figures and faults; implemented by
 * PlacementRankResultImpl.
 */
@versionClass(version12.class)
@wsdlName("PlacementRankResult")
@data
@propertyOrder({"key", "candidate", "reservedSpaceMB", "usedSpaceMB", "totalSpaceMB", "utilization", "faults"})
public interface PlacementRankResult extends DynamicData {

   @optional
   @versionClass(version12.class)
   java.lang.String getKey();

   @optional
   @versionClass(version12.class)
   void setKey(java.lang.String key);

   @optional
   @versionClass(version12.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getCandidate();

   @optional
   @versionClass(version12.class)
   void setCandidate(com.vmware.vim.binding.evdatix.ManagedObjectReference candidate);

   @versionClass(version12.class)
   long getReservedSpaceMB();

   @versionClass(version12.class)
   void setReservedSpaceMB(long reservedSpaceMB);

   @versionClass(version12.class)
   long getUsedSpaceMB();

   @versionClass(version12.class)
   void setUsedSpaceMB(long usedSpaceMB);

   @versionClass(version12.class)
   long getTotalSpaceMB();

   @versionClass(version12.class)
   void setTotalSpaceMB(long totalSpaceMB);

   @versionClass(version12.class)
   double getUtilization();

   @versionClass(version12.class)
   void setUtilization(double utilization);

   @optional
   @versionClass(version12.class)
   java.lang.Exception[] getFaults();

   @optional
   @versionClass(version12.class)
   void setFaults(java.lang.Exception[] faults);
}
