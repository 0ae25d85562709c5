/*
 * Enumerates the units that capacity usage is counted in. Each carries a key and a display name,
 * and toString returns the key, so CPUPACKAGES prints as cpuPackage.
 */
package com.vmware.openstack.licensing.model;

public enum CapacityType {
   CPUPACKAGES("cpuPackage", "CPUs");

   private String capacityTypeKey;
   private String capacityTypeName;

   private CapacityType (String capacityTypeKey, String capacityTypeName) {
      this.capacityTypeKey = capacityTypeKey;
      this.capacityTypeName = capacityTypeName;
   }

   public String getName() {
      return capacityTypeName;
   }

   public String getCapacityTypeKey() {
      return capacityTypeKey;
   }

   @Override
   public String toString() {
      return capacityTypeKey;
   }

}
