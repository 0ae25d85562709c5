package com.vmware.vsphere.client.capacity.data.util;

/**
 * The capacity properties the capacity provider answers: CPU and memory (from the hosts) and
 * storage (from the datastores).
 */
public final class CapacityPropertyConstants {
   public static final String[] SUPPORTED_COMPUTE_PROPERTIES = {
         "totalCpuCapacity", "usedCpuCapacity", "freeCpuCapacity",
         "totalMemoryCapacity", "usedMemoryCapacity", "freeMemoryCapacity" };
   public static final String[] SUPPORTED_STORAGE_PROPERTIES = {
         "totalStorageCapacity", "usedStorageCapacity", "freeStorageCapacity" };
   public static final String[] SUPPORTED_PROPERTIES = {
         "totalCpuCapacity", "usedCpuCapacity", "freeCpuCapacity",
         "totalMemoryCapacity", "usedMemoryCapacity", "freeMemoryCapacity",
         "totalStorageCapacity", "usedStorageCapacity", "freeStorageCapacity" };

   private CapacityPropertyConstants() {
   }
}
