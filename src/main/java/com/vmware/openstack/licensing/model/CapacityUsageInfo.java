/*
 * Mutable bean pairing a capacity type with a usage count. The no-argument constructor leaves the
 * type null and the count 0 until the setters fill them.
 */
package com.vmware.openstack.licensing.model;

public class CapacityUsageInfo {
   public CapacityUsageInfo() {
   }

   public CapacityUsageInfo(CapacityType capacityType, int usageCount) {
      this.capacityType = capacityType;
      this.usageCount = usageCount;
   }

   private CapacityType capacityType;
   private int usageCount;
   public CapacityType getCapacityType() {
      return capacityType;
   }
   public void setCapacityType(CapacityType capacityType) {
      this.capacityType = capacityType;
   }
   public int getUsageCount() {
      return usageCount;
   }
   public void setUsageCount(int usageCount) {
      this.usageCount = usageCount;
   }

}
